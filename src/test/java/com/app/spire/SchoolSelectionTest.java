/*
 * Edits the profile's school and major through the selection screens. It picks from lists, uses
 * search, types free text, and finally tries a failed load. Robolectric starts no screens itself,
 * so each step starts the next screen from the intent its caller left behind. It then hands the
 * finished screen's result back with answer. tapRow finds rows by their text through the adapter,
 * and searchView waits for the toolbar menu to exist. At the end the saved profile is checked in
 * the server's store.
 */
package com.app.spire;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.spire.activity.EditDataActivity;
import com.app.spire.activity.SearchSchoolActivity;
import com.app.spire.activity.SelectMajorActivity;
import com.app.spire.activity.SelectSchoolActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import apiserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SchoolSelectionTest extends AppTestBase {

    @Test
    public void selectsSchoolAndMajorForTheProfile() throws Exception {
        login();
        EditDataActivity edit = start(EditDataActivity.class, new Intent());
        final TextView school = (TextView) edit.findViewById(R.id.school);
        TextView major = (TextView) edit.findViewById(R.id.major);
        // The profile has loaded once the member's current school is shown.
        waitFor(() -> "北京大学".equals(school.getText().toString()));

        // a hot school, then one of its majors
        click(edit, R.id.school);
        SelectSchoolActivity select = start(SelectSchoolActivity.class, started(edit));
        // The first list holds 4 rows.
        tapRow(select, "清华大学", 4);
        answer(edit, select);
        assertEquals("清华大学", school.getText().toString());
        // Choosing another school empties the major.
        assertEquals("", major.getText().toString());
        click(edit, R.id.major);
        Intent toMajor = started(edit);
        // The school chosen above goes to the major screen as its id "1002".
        assertEquals("1002", toMajor.getStringExtra("select_schoolid"));
        SelectMajorActivity selectMajor = start(SelectMajorActivity.class, toMajor);
        tapRow(selectMajor, "工商管理", 2);
        answer(edit, selectMajor);
        assertEquals("工商管理", major.getText().toString());

        // a searched school, through the select screen
        click(edit, R.id.school);
        select = start(SelectSchoolActivity.class, started(edit));
        click(select, R.id.linear_tosearch);
        SearchSchoolActivity search = start(SearchSchoolActivity.class, started(select));
        waitFor(() -> searchView(search) != null);
        final TextView error = (TextView) search.findViewById(R.id.error);
        // A query with no matches shows the error text.
        searchView(search).setQuery("火星大学", false);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("对不起，没有搜索到您要的内容", error.getText().toString());
        searchView(search).setQuery("复旦", false);
        tapRow(search, "复旦大学", 1);
        // The answers go back in order: the search screen answers the select screen, which then
        // answers the profile.
        answer(select, search);
        answer(edit, select);
        assertEquals("复旦大学", school.getText().toString());

        // a typed school and major, saved with the profile
        click(edit, R.id.school);
        select = start(SelectSchoolActivity.class, started(edit));
        ((EditText) select.findViewById(R.id.et_subcountry)).setText("中国");
        ((EditText) select.findViewById(R.id.et_subcity)).setText("杭州");
        ((EditText) select.findViewById(R.id.et_subschool)).setText("中国美术学院");
        // The three typed fields are submitted in place of a list choice.
        click(select, R.id.btn_submitinfo);
        answer(edit, select);
        click(edit, R.id.major);
        selectMajor = start(SelectMajorActivity.class, started(edit));
        ((EditText) selectMajor.findViewById(R.id.et_submajor)).setText("油画");
        click(selectMajor, R.id.btn_submajor);
        answer(edit, selectMajor);
        click(edit, R.id.save_btn);
        final Store.Member me = server.store().member("1");
        // A typed school is saved with university "-1", and its three fields are joined with '|'
        // in universityOther; a typed major is saved the same way.
        waitFor(() -> "-1".equals(me.university));
        assertEquals("中国|杭州|中国美术学院", me.universityOther);
        assertEquals("-1", me.department);
        assertEquals("油画", me.departmentOther);

        // the majors that fail to load say so
        server.stop();
        // The major screen's intent from earlier is reused against the stopped server.
        final SelectMajorActivity failed = start(SelectMajorActivity.class, toMajor);
        waitFor(() -> failed.findViewById(R.id.error).getVisibility() == View.VISIBLE);
    }

    private static Intent started(Activity activity) {
        // Only screens started for a result are found here.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /** Hands the finished screen's result to the screen that started it. */
    private static void answer(Activity caller, Activity finished) {
        ShadowActivity shadow = shadowOf(finished);
        assertTrue(finished.isFinishing());
        // The finished screen's own intent is used as the request it answers.
        shadowOf(caller).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    /** Taps the row showing text, once the list holds its rows. */
    private static void tapRow(Activity activity, String text, int rows) throws Exception {
        final ListView list = (ListView) activity.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == rows);
        for (int i = 0; i < rows; i++) {
            // Each row is built with getView, so rows are found even when they are not on screen.
            View row = list.getAdapter().getView(i, null, list).findViewById(R.id.select_text_content);
            if (text.equals(((TextView) row).getText().toString())) {
                row.performClick();
                return;
            }
        }
        // The error message is the text that no row showed.
        throw new AssertionError(text);
    }

    private static SearchView searchView(SearchSchoolActivity search) {
        Toolbar toolbar = (Toolbar) search.findViewById(R.id.title_toolbar);
        // The menu item is absent until the toolbar's menu is built, so null here means not ready
        // yet.
        return toolbar.getMenu().findItem(R.id.ab_search) == null ? null
                : (SearchView) toolbar.getMenu().findItem(R.id.ab_search).getActionView();
    }
}
