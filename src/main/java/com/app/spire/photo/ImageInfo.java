package com.app.spire.photo;

import java.io.Serializable;

public class ImageInfo implements Serializable{
    public String path;
    public long photoId;
    public int width;
    public int height;

    private static final String prefix = "file://";

    public ImageInfo(String imgPath) {
        path = pathAddPreFix(imgPath);
    }

    public static  String pathAddPreFix(String imgPath) {
        return imgPath.startsWith(prefix) ? imgPath : prefix + imgPath;
    }

    @Override
    public String toString() {
        return "ImageInfo{" +
                "path='" + path + '\'' +
                ", photoId=" + photoId +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
