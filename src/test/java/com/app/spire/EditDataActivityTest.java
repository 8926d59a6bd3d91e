/*
 * Drives the profile editor end to end against the local API server. After login it waits for the
 * stored nickname to load, checks one layout width, replaces the avatar through a faked picker
 * result, edits the form and saves. The saved member in server.store() is then checked field by
 * field. The intent the editor starts on save is fed to a fresh MainActivity to confirm that the
 * profile fragment shows the new values. Each step waits on the one before, because loading,
 * uploading and saving finish asynchronously.
 */
package com.app.spire;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.spire.activity.EditDataActivity;
import com.app.spire.activity.MainActivity;
import com.app.spire.fragment.MyInformFragment;
import com.app.spire.photo.ImageInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import apiserver.ApiServer;
import apiserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EditDataActivityTest extends AppTestBase {
    /**
     * TemporaryFolder gives each test run a fresh directory for the avatar file and deletes it
     * afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void changedProfileShowsInMyInform() throws Exception {
        login();
        // as MyInformFragment's edit menu starts it
        EditDataActivity edit = start(EditDataActivity.class, new Intent());
        final EditText nickname = (EditText) edit.findViewById(R.id.nickname);
        waitFor(() -> "小明".equals(nickname.getText().toString()));
        // on the default screen the last degree option gets its full width
        View doctor = edit.findViewById(R.id.degree_doctor);
        // The width laid out on screen must equal the width the view asks for when measured with
        // unspecified specs (0, 0), so the option's label is not squeezed.
        int width = doctor.getWidth();
        doctor.measure(0, 0);
        assertEquals(doctor.getMeasuredWidth(), width);

        final View head = edit.findViewById(R.id.head_img);
        // The head view's tag is captured before the pick, so the wait below can tell that a new
        // tag was set after the upload.
        final Object before = head.getTag();
        click(edit, R.id.head_img);
        Intent pick = shadowOf(edit).getNextStartedActivity();
        // The editor must ask the picker for exactly one picture; 0 is the fallback when the extra
        // is missing, so a missing extra also fails here.
        assertEquals(1, pick.getIntExtra("EXTRA_MAX", 0));
        File file = folder.newFile("me.png");
        // The file handed back as the picked photo is a real PNG copied from the API server's
        // avatar3.png resource.
        try (InputStream in = ApiServer.class.getResourceAsStream("avatar3.png")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        ArrayList<ImageInfo> photos = new ArrayList<>();
        photos.add(new ImageInfo(file.getAbsolutePath()));
        // receiveResult delivers the faked picker answer to the editor as if the picker had
        // returned a list holding this one file.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("photoList", photos));
        // Both conditions are needed: the server must hold exactly one uploaded image, and the
        // head view's tag must differ from its earlier value.
        waitFor(() -> server.store().images.size() == 1 && !before.equals(head.getTag()));

        nickname.setText("小明同学");
        ((RadioGroup) edit.findViewById(R.id.gender_group)).check(R.id.gender_female);
        ((RadioGroup) edit.findViewById(R.id.degree_group)).check(R.id.degree_graduate);
        ((EditText) edit.findViewById(R.id.attend_year)).setText("2015");
        click(edit, R.id.save_btn);
        waitFor(() -> "资料修改成功".equals(toast()));
        Store.Member me = server.store().member("1");
        assertEquals("小明同学", me.nickname);
        // The radio choices are stored as codes: the female option is saved as gender 2 and the
        // graduate option as degree 2.
        assertEquals(2, me.gender);
        assertEquals(2, me.degree);
        assertEquals("2015", me.attendYear);
        // The avatar URL must end in the uploaded image's key; everything up to and including the
        // last slash is cut off before the lookup.
        assertTrue(server.store().images.containsKey(me.avatar.substring(me.avatar.lastIndexOf('/') + 1)));
        // The university field was not edited on the form and must still be 1001 after the save.
        assertEquals("1001", me.university);

        Intent back = shadowOf(edit).getNextStartedActivity();
        // On save the editor starts another activity carrying checkedId "3", and that intent is
        // handed unchanged to MainActivity below.
        assertEquals("3", back.getStringExtra("checkedId"));
        MainActivity main = start(MainActivity.class, back);
        View inform = null;
        // All attached fragments are scanned; if more than one were a MyInformFragment, the last
        // one's view would be used.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyInformFragment) {
                inform = f.getView();
            }
        }
        final TextView shown = (TextView) inform.findViewById(R.id.nickName);
        waitFor(() -> "小明同学".equals(shown.getText().toString()));
        assertEquals("女", ((TextView) inform.findViewById(R.id.gender)).getText().toString());
        // Degree code 2 is shown as its label, and university 1001 is shown as the university's
        // name.
        assertEquals("硕士", ((TextView) inform.findViewById(R.id.college_level)).getText().toString());
        assertEquals("北京大学", ((TextView) inform.findViewById(R.id.college)).getText().toString());
    }
}
