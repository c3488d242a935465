package com.obrevex.warmbud;

import android.content.Intent;

import com.obrevex.warmbud.module.splash.AdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start (README): opens the launcher with the manifest's Application against the server
 * stand-in, lets the start path run, prints the screen that shows and saves target/start.png.
 * With -Dstart.agree=true it agrees to the first-run dialog and follows the screens that open.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        AppRun run = new AppRun();
        run.open(AdActivity.class, new Intent());
        if (Boolean.getBoolean("start.agree")) {
            run.texts();
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            dialog.findViewById(com.obrevex.warmbud.R.id.btn_right).performClick();
            run.settle();
            while (run.follow() != null) {
                run.settle();
            }
        }
        System.out.println("Screen: " + run.current.getClass().getName());
        for (String text : run.texts()) {
            System.out.println("  " + text);
        }
        run.screenshot(new File("target/start.png"));
        System.out.println("Screenshot: target/start.png");
    }
}
