/*
 * Runs the app end to end under Robolectric to look at its screens, with no assertions. launch
 * starts the local server first so the API base URL is set, then launches the splash activity,
 * waits for the activity it starts, and builds that one too. Between steps it drives the main
 * looper by hand, because nothing runs on it otherwise. print and texts walk each window's view
 * tree, and the final window is drawn into a bitmap and written as a PNG.
 */
package com.zalvizo.dianysmvoerf;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.ui.index.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the backend stand-in, launches the app from its launcher
 * intent (MyApp -> SplashActivity -> the screen it opens) and prints the visible texts of each
 * screen; the last one is also saved as target/start-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void launch() throws Exception {
        System.out.println("backend stand-in: " + TestBackend.get().baseUrl());
        // Granted up front so any permission check on the launch path succeeds without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup runs create, start and resume and makes the activity visible before its texts are
        // printed.
        Activity screen = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        print(screen);
        // Advances the main looper's clock by one second, so delayed tasks posted by the splash
        // screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The next activity may only start after a server reply, so the looper is run until one is
        // queued.
        TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> target = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        screen = Robolectric.buildActivity(target, next).setup().get();
        // For three seconds the looper is idled every 50 ms, letting the new screen's requests
        // come back and fill its views before printing.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        print(screen);
        View root = screen.getWindow().getDecorView();
        // Sized from the decor view's last layout; a zero width or height makes createBitmap
        // throw.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(shot));
        // FileOutputStream does not create directories, so the target directory must already
        // exist.
        try (FileOutputStream out = new FileOutputStream(new File("target", "start-screen.png"))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        texts(screen.getWindow().getDecorView(), "  ");
    }

    /**
     * Prints every non-empty TextView text depth first. An invisible or gone view hides its whole
     * subtree, and the indent stays the same at every depth.
     */
    private static void texts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
