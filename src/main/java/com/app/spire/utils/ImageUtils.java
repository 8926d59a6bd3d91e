/*
 * Loads a picture from an http address or a local file path on a pool of three background threads,
 * optionally crops it to a circle, and posts the result to the main thread for an ImageView. Each
 * request tags the view with its address, and a result is shown only if that address is still the
 * view's tag, so a recycled list row ends up with its latest request rather than whichever
 * download finished last.
 */
package com.app.spire.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片加载：网络地址或本地文件，后台读取后在主线程显示
 */
public class ImageUtils {

    private static ImageUtils instance;
    private ExecutorService executor = Executors.newFixedThreadPool(3);
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Created lazily on the first call; later calls return the same instance and so share its pool
     * and main-thread handler.
     */
    public static ImageUtils getInstance() {
        if (instance == null) {
            instance = new ImageUtils();
        }
        return instance;
    }

    public void displayImage(Context context, String url, ImageView imageView) {
        load(url, imageView, false);
    }

    /**
     * 圆形图片
     */
    public void displayCricleImage(Context context, String url, ImageView imageView) {
        load(url, imageView, true);
    }

    private void load(final String url, final ImageView imageView, final boolean circle) {
        // 列表复用的ImageView只显示最后一次请求的图片
        imageView.setTag(url);
        // The tag is already set when a null address returns here, so any load still running for
        // this view will not show its picture.
        if (url == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    if (url.startsWith("http")) {
                        InputStream in = new URL(url).openStream();
                        bitmap = BitmapFactory.decodeStream(in);
                        in.close();
                    } else {
                        bitmap = PictureUtil.getSmallBitmap(url.replace("file://", ""));
                    }
                } catch (Exception e) {
                    // A failed read leaves bitmap null, so nothing is posted to the view and it
                    // keeps its previous image.
                    e.printStackTrace();
                }
                if (bitmap != null && circle) {
                    bitmap = toCircle(bitmap);
                }
                final Bitmap result = bitmap;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // This runs on the main thread, so the tag check and setImageBitmap cannot
                        // interleave with a newer load call made there.
                        if (result != null && url.equals(imageView.getTag())) {
                            imageView.setImageBitmap(result);
                        }
                    }
                });
            }
        });
    }

    /**
     * Crops to the centred square of side min(width, height): a 200x100 bitmap gives a 100x100
     * output with the source drawn at x = -50, so its middle shows. The circle is painted first,
     * then SRC_IN keeps source pixels only where the circle is.
     */
    private static Bitmap toCircle(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, (size - source.getWidth()) / 2f, (size - source.getHeight()) / 2f, paint);
        return output;
    }
}
