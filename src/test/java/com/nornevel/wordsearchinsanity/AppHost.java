package com.nornevel.wordsearchinsanity;

import android.graphics.Bitmap;

import com.nornevel.wordsearchinsanity.view.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app in its host: MainActivity through its lifecycle, the surface made valid once setup()
 * has laid the views out, and the frames that the render thread posts.
 */
public final class AppHost {
    /** Whatever any thread, the render thread among them, let go uncaught. */
    public static final List<Throwable> uncaught = new CopyOnWriteArrayList<>();

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    private AppHost(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    public static AppHost launch() throws InterruptedException {
        // Sounds and songs have no media to read here: every data source is a short clip.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        SurfaceShadow.valid = false;
        AppHost app = new AppHost(Robolectric.buildActivity(MainActivity.class).setup());
        SurfaceShadow.valid = true;
        // The first frame finishes the views' set-up; the second draws the screen.
        app.frame(2);
        return app;
    }

    /** A copy of the frame posted {@code count} frames from now. */
    public Bitmap frame(int count) throws InterruptedException {
        return SurfaceShadow.holder.awaitFrames(count);
    }

    /** Pause joins the render thread. */
    public void close() {
        controller.pause().stop().destroy();
    }
}
