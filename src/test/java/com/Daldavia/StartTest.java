/*
 * Starts the app the way the launcher would: it takes the launch intent from the package manager,
 * builds the activity it names, and checks that with no saved state the first started screen is
 * phone verification. That screen is then built visible, its visible text and hints are printed
 * through the recursive collectText walk, and it is drawn at 1080 by 1920 pixels into a PNG under
 * target. NATIVE graphics mode lets the draw produce real pixels for the file.
 */
package com.Daldavia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Daldavia.application.KrestBizApplication;
import com.Daldavia.view.activity.NumberAuthenticationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start: starts the report-server stand-in, then the host creates the manifest's
 * application and the launcher activity, which sends a new user to phone verification. Prints what that first screen shows and saves a
 * PNG of it in target/first-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherOpensPhoneVerification() throws Exception {
        System.out.println("Report-server stand-in on " + ReportServerRule.address());
        assertTrue(RuntimeEnvironment.getApplication() instanceof KrestBizApplication);
        // The activity class is loaded from the intent's component name, so the test follows
        // whichever activity the manifest marks as launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.Daldavia");
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        // A fresh test application has nothing saved, so the launcher is expected to go straight
        // to phone verification.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(NumberAuthenticationActivity.class.getName(), next.getComponent().getClassName());

        Activity first = Robolectric.buildActivity(NumberAuthenticationActivity.class, next).setup().visible().get();
        View root = first.getWindow().getDecorView();
        StringBuilder shown = new StringBuilder();
        collectText(root, shown);
        System.out.println("First screen (" + first.getTitle() + "):" + shown);

        // Views are only measured and laid out when told to, so this fixes an exact 1080 by 1920
        // size before drawing, matching the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so it resolves against the directory the tests run in.
        File png = new File("target/first-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static void collectText(View view, StringBuilder shown) {
        // Returning early skips whole invisible or gone subtrees, not just the one view.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Falls back to the hint, so an empty phone field prints its hint instead of nothing.
            CharSequence value = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (value != null && value.length() > 0) {
                shown.append("\n  ").append(value);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
