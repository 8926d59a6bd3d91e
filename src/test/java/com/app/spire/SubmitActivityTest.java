/*
 * Submits an answer with two pictures to task "1". Picking photos from the grid's add cell opens
 * the photo picker, and each returned photo starts an upload. The screen records the returned
 * address in its private imgUrls list, which the test reads by reflection to know when uploads are
 * done. Submitting is refused with no pictures or while one still uploads. A successful submit
 * stores content and picture addresses on the server, and the screen finishes with a result
 * pointing to MainActivity.
 */
package com.app.spire;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.app.spire.activity.MainActivity;
import com.app.spire.activity.PhotoPickActivity;
import com.app.spire.activity.SubmitActivity;
import com.app.spire.adapter.ImageAdapter;
import com.app.spire.photo.ImageInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import apiserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SubmitActivityTest extends AppTestBase {
    /**
     * The folder holds the picture files given to the screen, and JUnit deletes it after each
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void submitsAnAnswerWithUploadedPictures() throws Exception {
        login();
        // as MyMatchFragment starts it for a task in its answering phase
        final SubmitActivity activity = start(SubmitActivity.class, new Intent()
                .putExtra("content", "说明").putExtra("tid", "1").putExtra("tagId", "1"));
        click(activity, R.id.submit_btn);
        assertEquals("必须上传图片", toast());

        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        // With no pictures, the grid holds only the add cell.
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        ShadowActivity shadow = shadowOf(activity);
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(PhotoPickActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is told it may return at most 9 photos.
        assertEquals(9, pick.getIntExtra("EXTRA_MAX", 0));

        ArrayList<ImageInfo> photos = new ArrayList<>();
        photos.add(new ImageInfo(picture("a.png")));
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("photoList", photos));
        // the screen keeps the uploaded addresses it was answered with
        final java.lang.reflect.Field imgUrls = SubmitActivity.class.getDeclaredField("imgUrls");
        imgUrls.setAccessible(true);
        waitFor(() -> ((List<?>) imgUrls.get(activity)).size() == 1);
        // The list now holds only b.png, so the second result adds one new photo rather than
        // sending a.png again.
        photos.set(0, new ImageInfo(picture("b.png")));
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("photoList", photos));
        // Two pictures plus the add cell make 3 cells.
        assertEquals(3, grid.getAdapter().getCount());
        // a picture still uploading holds the submit back
        click(activity, R.id.submit_btn);
        assertEquals("图片上传中，请稍候", toast());
        waitFor(() -> ((List<?>) imgUrls.get(activity)).size() == 2);

        ((EditText) activity.findViewById(R.id.edittext)).setText("我的海报");
        click(activity, R.id.submit_btn);
        waitFor(activity::isFinishing);
        Store.Answer answer = server.store().answerOf("1", "1");
        assertEquals("我的海报", answer.content);
        assertEquals(2, answer.imgs.size());
        for (String url : answer.imgs) {
            // Each stored address ends in a name that the server keeps among its uploaded images.
            assertTrue(server.store().images.containsKey(url.substring(url.lastIndexOf('/') + 1)));
        }
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(MainActivity.class.getName(), shadow.getResultIntent().getComponent().getClassName());
    }

    @Test
    public void imageAdapterShowsTheAddCellOnlyBelowTheMaximum() {
        ArrayList<String> paths = new ArrayList<>();
        // A null list and an empty list both show only the add cell, count 1. Two paths below the
        // maximum of 3 add it again, making 3. Three paths reach the maximum, so there is no add
        // cell and the count stays 3.
        assertEquals(1, new ImageAdapter(RuntimeEnvironment.getApplication(), null, 3).getCount());
        assertEquals(1, new ImageAdapter(RuntimeEnvironment.getApplication(), paths, 3).getCount());
        paths.add("a");
        paths.add("b");
        assertEquals(3, new ImageAdapter(RuntimeEnvironment.getApplication(), paths, 3).getCount());
        paths.add("c");
        assertEquals(3, new ImageAdapter(RuntimeEnvironment.getApplication(), paths, 3).getCount());
    }

    /** A real picture file, as the phone's gallery holds them. */
    private String picture(String name) throws Exception {
        // The bundled avatar1.png beside ApiServer is copied into a new temporary file, and its
        // absolute path is what the screen receives.
        File file = folder.newFile(name);
        try (InputStream in = ApiServer.class.getResourceAsStream("avatar1.png")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file.getAbsolutePath();
    }
}
