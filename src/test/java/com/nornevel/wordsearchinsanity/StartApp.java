package com.nornevel.wordsearchinsanity;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start (README): runs the app in its host, Robolectric, and saves the game menu that the
 * render thread draws to target/start.png. Left out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost app = AppHost.launch();
        try {
            Bitmap menu = app.frame(2);
            File file = new File("target/start.png").getAbsoluteFile();
            try (OutputStream out = new FileOutputStream(file)) {
                menu.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("The game menu, as drawn: " + file);
        } finally {
            app.close();
        }
    }
}
