/*
 * Starts the local API server on a free loopback port, points the app at it through the
 * spire.api.url property, and launches MainActivity under Robolectric with native graphics. It
 * then runs the main looper until the task list has rows or 100 rounds pass, prints every visible
 * text and each listed task's subject, draws the window into a PNG under target, and stops the
 * server.
 */
package com.app.spire;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.app.spire.activity.MainActivity;
import com.app.spire.network.result.TaskListsResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import apiserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (build/start.sh): the API server replacement on a loopback port, then the app
 * from its launcher under Robolectric; prints what the launcher screen shows and saves a picture of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(0);
        // Set before the activity is built, so the app's network client picks up this address.
        System.setProperty("spire.api.url", server.baseUrl());
        System.out.println("API server replacement: " + server.baseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView tasks = (ListView) activity.findViewById(R.id.listView);
        // Each round sleeps 50 ms of real time, letting background responses arrive, then advances
        // the looper 100 ms so their callbacks run; the loop ends early once the adapter has rows.
        for (int i = 0; i < 100 && (tasks.getAdapter() == null || tasks.getAdapter().getCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // the pictures of the rows
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View screen = activity.getWindow().getDecorView();
        print(screen);
        // the rows show only their banners: these are the tasks behind them
        for (int i = 0; i < tasks.getAdapter().getCount(); i++) {
            System.out.println("任务: " + ((TaskListsResult.TaskLists) tasks.getAdapter().getItem(i)).getSubject());
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(bitmap));
        File file = new File("target/start-screen.png").getAbsoluteFile();
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Screen saved to " + file);
        server.stop();
    }

    /**
     * Walks the view tree depth first, skipping a whole subtree whose root is not VISIBLE, and
     * prints the text of each TextView that has any.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
