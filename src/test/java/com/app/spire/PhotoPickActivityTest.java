/*
 * Fills the emulated media store with three PNG images, opens PhotoPickActivity with a limit of
 * two and an empty picked list, and taps all three grid items. The third tap must be refused with
 * a toast. Confirming must return RESULT_OK with the two picked images, each pointing at a file
 * that exists. A second instance left with the back key must return RESULT_CANCELED.
 */
package com.app.spire;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import com.app.spire.activity.PhotoPickActivity;
import com.app.spire.photo.ImageInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PhotoPickActivityTest extends AppTestBase {
    @Test
    @SuppressWarnings("unchecked")
    public void picksUpToTheMaximumAndReturnsThem() throws Exception {
        // three pictures in the phone's gallery, stored as an app stores them since Android 10
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            ContentValues values = new ContentValues();
            // Each entry gets only a display name and a MIME type; the insert returns the content
            // URI that the image bytes are then written to.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (InputStream in = ApiServer.class.getResourceAsStream("avatar2.png");
                 OutputStream out = resolver.openOutputStream(uri)) {
                // transferTo copies the whole resource into the media entry, and
                // try-with-resources closes both streams.
                in.transferTo(out);
            }
        }
        // as SubmitActivity asks for the free places
        Intent intent = new Intent().putExtra("EXTRA_MODE", 12).putExtra("EXTRA_MAX", 2)
                .putExtra("EXTRA_PICKED", new ArrayList<ImageInfo>());
        PhotoPickActivity activity = start(PhotoPickActivity.class, intent);
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        // Waits until the grid has a view for each of the three images.
        waitFor(() -> grid.getChildCount() == 3);
        for (int i = 0; i < 3; i++) {
            grid.getChildAt(i).findViewById(R.id.gv_item_img).performClick();
        }
        // The third tap would exceed the limit of two, so it is rejected with a toast naming that
        // limit.
        assertEquals("最多只能选择2张图片", toast());
        click(activity, R.id.done_btn);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ArrayList<ImageInfo> picked = (ArrayList<ImageInfo>) shadow.getResultIntent().getSerializableExtra("photoList");
        assertEquals(2, picked.size());
        for (ImageInfo info : picked) {
            assertTrue(new File(info.path.substring("file://".length())).isFile());
        }

        // The same intent starts a second instance, this time to check cancelling.
        PhotoPickActivity back = start(PhotoPickActivity.class, intent);
        back.onBackPressed();
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
    }
}
