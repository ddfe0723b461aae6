/*
 * Drives the app from its launcher screen to MainActivity one step at a time. start loops until it
 * reaches MainActivity, and launch builds each new activity, draws its window into a bitmap and
 * writes that out as a PNG named after the class.
 */
package com.lanlevio.languages.voicetyping;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start, with Robolectric as its host: the manifest's launcher activity under the app's
 * own Application, the main looper's clock run until the app reaches MainActivity, and a PNG of
 * each screen shown in target/screens/. Run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The same intent a launcher would send, so the start follows the manifest.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = launch(intent);
        // Each step does one thing: launch an activity the screen started, else tap a visible next
        // button, else let 100 ms pass on the main looper; after 600 steps, at most 60 seconds of
        // looper time, the test fails.
        for (int step = 0; !(screen instanceof MainActivity); step++) {
            if (step == 600) throw new AssertionError("MainActivity not reached from " + screen);
            Intent next = shadowOf(screen).getNextStartedActivity();
            View nextButton = screen.findViewById(R.id.nextButton_txtv);
            if (next != null) {
                screen = launch(next);
            } else if (nextButton != null && nextButton.getVisibility() == View.VISIBLE) {
                nextButton.performClick();
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws Exception {
        // The launch intent names its activity class outright, so the class can be loaded by name.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // One file per class name, so a screen shown twice keeps only its last picture.
        try (FileOutputStream out = new FileOutputStream(new File(dir, cls.getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("AppStart: " + cls.getSimpleName() + " shown, saved to target/screens/");
        return activity;
    }
}
