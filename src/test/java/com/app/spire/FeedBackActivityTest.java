/*
 * Sends feedback made of text, a WeChat id and one picture. The picture comes from a faked
 * PhotoPickActivity result and is uploaded before the form is sent. The final submission is then
 * checked in server.store().feedbacks. The WeChat id is typed with surrounding spaces and must be
 * stored without them.
 */
package com.app.spire;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.app.spire.activity.FeedBackActivity;
import com.app.spire.activity.PhotoPickActivity;
import com.app.spire.photo.ImageInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeedBackActivityTest extends AppTestBase {
    /**
     * Fresh directory per run for the generated screenshot, removed after the test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void sendsTextPictureAndWechatId() throws Exception {
        login();
        final FeedBackActivity activity = start(FeedBackActivity.class, null);
        ((EditText) activity.findViewById(R.id.edittext)).setText("投票按钮太小了");
        ((EditText) activity.findViewById(R.id.wechat_num)).setText(" wx_ming ");

        // the picker answers with one picture
        click(activity, R.id.add_img);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoPickActivity.class.getName(), pick.getComponent().getClassName());
        // Only one picture may be requested; the 0 default makes a missing extra fail as well.
        assertEquals(1, pick.getIntExtra("EXTRA_MAX", 0));
        File png = temp.newFile("shot.png");
        // A blank 40 by 30 RGB image is written as PNG so that the upload has a real file to send.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        ArrayList<ImageInfo> photos = new ArrayList<>();
        photos.add(new ImageInfo(png.getPath()));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("photoList", photos));
        // the uploaded picture is shown in place of the add button
        waitFor(() -> activity.findViewById(R.id.add_img).getTag() != null);

        click(activity, R.id.feedback_btn);
        // The activity finishes after a successful send, so the toast is checked only once it is
        // finishing.
        waitFor(() -> activity.isFinishing());
        assertEquals("反馈成功", toast());
        Map<String, String> stored = server.store().feedbacks.get(0);
        assertEquals("投票按钮太小了", stored.get("message"));
        // The spaces typed around the id have been trimmed.
        assertEquals("wx_ming", stored.get("wx_id"));
        // The first image key in the store is taken as the uploaded picture's name, and the
        // feedback's img field must end with /img/ followed by that name.
        String name = server.store().images.keySet().iterator().next();
        assertTrue(stored.get("img").endsWith("/img/" + name));
    }
}
