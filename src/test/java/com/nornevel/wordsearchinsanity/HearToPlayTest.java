/*
 * Checks the Hear to Play button against the song's preparation. A tap before the player is
 * prepared shows a toast and plays nothing, and later taps toggle play and pause. A win pauses the
 * song, and a new game started while the last song is still preparing plays the new one.
 * Preparation is held on a latch so the test decides when it ends.
 */
package com.nornevel.wordsearchinsanity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.nornevel.wordsearchinsanity.model.GlobalVars;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HearToPlayTest {
    /**
     * Counted down when the background preparation reaches the media info provider.
     */
    private final CountDownLatch reached = new CountDownLatch(1);
    /**
     * Counted down to let the held preparation finish; close() does this too, so a held thread
     * does not wait out its 20 s.
     */
    private final CountDownLatch streamed = new CountDownLatch(1);
    private AppHost app;

    @After
    public void close() {
        streamed.countDown();
        app.close();
    }

    /** Taps the play button in the middle of the top band. */
    private void tapPlay() {
        app.tap(GlobalVars.availableWidth / 2f, (GlobalVars.topOfWordReveal + GlobalVars.bottomOfWordReveal) / 2);
    }

    /** The song streams on a background thread: it waits here until the test lets it through. */
    private void holdTheSong() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            // Only calls off the main looper are held; main-thread calls return the 1 s clip at
            // once.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                reached.countDown();
                try {
                    streamed.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
    }

    private void awaitPrepared() throws InterruptedException {
        // Polls pm.prepared every 20 ms for up to 10 s.
        for (long end = System.currentTimeMillis() + 10000; !GlobalVars.pm.prepared && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
    }

    @Test
    public void thePlayButtonPlaysAndPausesTheSongOncePreparedAndAWinPausesIt() throws Exception {
        app = AppHost.launch();
        holdTheSong();
        app.startGame("Hear to Play");
        assertTrue(reached.await(10, TimeUnit.SECONDS));

        tapPlay();
        assertEquals("Retry, music player still preparing.", ShadowToast.getTextOfLatestToast());
        assertFalse(GlobalVars.pm.mp.isPlaying());

        streamed.countDown();
        awaitPrepared();
        tapPlay();
        assertTrue(GlobalVars.pm.mp.isPlaying());
        tapPlay();
        assertFalse(GlobalVars.pm.mp.isPlaying());

        tapPlay();
        app.win();
        assertEquals(3, GlobalVars.screenState);
        assertFalse(GlobalVars.pm.mp.isPlaying());
    }

    @Test
    public void aNewGameWhileTheLastSongIsStillPreparingPlaysTheNewOne() throws Exception {
        app = AppHost.launch();
        holdTheSong();
        app.startGame("Hear to Play");
        assertTrue(reached.await(10, TimeUnit.SECONDS));
        // Back leaves the game while its song is still held partway through preparation.
        app.activity.onBackPressed();
        app.frame(1);

        app.startGame("Hear to Play");
        streamed.countDown();
        awaitPrepared();
        // A short wait lets the released first preparation finish, so any error it throws lands in
        // uncaught before the checks.
        Thread.sleep(200);

        assertTrue(AppHost.uncaught.toString(), AppHost.uncaught.isEmpty());
        tapPlay();
        assertTrue(GlobalVars.pm.mp.isPlaying());
    }
}
