/*
 * Reads an image file at reduced resolution and can turn it into text for upload: bitmapToString
 * decodes through getSmallBitmap, compresses to JPEG at quality 60 and prefixes the Base64 text
 * with Constants.BASE64_HEAD.
 */
package com.app.spire.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.app.spire.constants.Constants;

import java.io.ByteArrayOutputStream;

public class PictureUtil {

    /**
     * 图片压缩后转成base64字符串，用于上传
     */
    public static String bitmapToString(String path) {
        Bitmap bitmap = getSmallBitmap(path);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, output);
        return Constants.BASE64_HEAD + Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 按比例缩小读取，长边不超过800像素
     */
    static Bitmap getSmallBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this pass only fills outWidth and outHeight, without
        // allocating pixels.
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // The factor doubles until the long side divided by it is at most 800: a 3000x2000 image
        // gives 3000, 1500, then 750, so inSampleSize ends at 4.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 800) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
