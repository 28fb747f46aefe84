/*
 * Launches the dashboard under Robolectric with native graphics, drawing against feeds that Host
 * serves, then dumps the visible texts and a 480x800 picture of the window. serveFeeds runs once
 * before the test so the feeds are up before the activity is built. start then runs the service
 * the app asked for, waits for data and only then prints and draws.
 */
package com.alraZo.CricketScoreboard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alraZo.CricketScoreboard.App.Config;
import com.alraZo.CricketScoreboard.UI.DashboardActivity;

import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs Cric Alerts under Robolectric, its host here, with stubs/feeds served on
 * 127.0.0.1. It launches DashboardActivity, starts the ScoreUpdateService that the app asks for,
 * prints the texts on the screen and writes target/cric-alerts.png. Run: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @BeforeClass
    public static void serveFeeds() throws Exception {
        Host.serveFeeds();
        System.out.println("Feeds served at " + Config.APIUrl);
    }

    @Test
    public void start() throws Exception {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Host.runAskedService();
        TextView title = activity.findViewById(R.id.txtMatchTitle);
        // Waits until the match title is non-empty, so the dump and the picture show loaded data
        // rather than a blank dashboard.
        Host.idleUntil(() -> title.getText().length() > 0);

        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        // The view tree is never attached to a real screen, so it is measured and laid out at
        // exactly the bitmap's 480x800 before draw; without this it may have no size and draw
        // nothing.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // try-with-resources closes the file even if compress throws; FileOutputStream fails if
        // the target directory does not exist.
        try (FileOutputStream png = new FileOutputStream("target/cric-alerts.png")) {
            // The quality argument 100 is ignored for PNG, which is lossless.
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Screen written to target/cric-alerts.png");
    }

    /**
     * Depth-first walk that prints each shown, non-empty TextView (buttons included, as they are
     * TextViews) in tree order. It recurses into every ViewGroup, and isShown filters out views
     * hidden by themselves or by any ancestor.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("| " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
