package com.nornevel.wordsearchinsanity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;

import com.nornevel.wordsearchinsanity.model.GlobalVars;
import com.nornevel.wordsearchinsanity.view.HyperTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class HowToPlayTest {
    private AppHost app;

    @After
    public void close() {
        app.close();
    }

    /** Waits until the fling that a release starts has come to rest. */
    private static float settled() throws InterruptedException {
        float last;
        do {
            last = GlobalVars.instructionsDynamicOffsetY;
            Thread.sleep(300);
        } while (last != GlobalVars.instructionsDynamicOffsetY);
        return last;
    }

    /** Puts a finger down and moves it in steps of 50 px. */
    private void press(int fromY, int toY) {
        app.touch(MotionEvent.ACTION_DOWN, 360, fromY);
        for (int y = fromY; y != toY; ) {
            y += Math.max(-50, Math.min(50, toY - y));
            app.touch(MotionEvent.ACTION_MOVE, 360, y);
        }
    }

    @Test
    public void aDragScrollsWithinTheBoundsAndEachLinkOpensItsAddress() throws Exception {
        app = AppHost.launch();
        app.startGame("Classic");
        app.openMenu();
        app.tap(GlobalVars.rectHowToPlay);
        assertEquals(7, GlobalVars.screenState);
        float top = GlobalVars.cellHeight / 5;

        // Down past the top: the page stays at its top.
        press(600, 690);
        assertEquals(0, GlobalVars.instructionsDynamicOffsetY, 0);
        app.touch(MotionEvent.ACTION_UP, 360, 690);
        float offset = settled();
        assertTrue(offset + "", offset >= 0 && offset <= top);

        // Up: the page follows the finger.
        press(900, 600);
        assertEquals(offset - 300, GlobalVars.instructionsDynamicOffsetY, 0);
        app.touch(MotionEvent.ACTION_UP, 360, 600);

        // Up past the end: the page stops with its last picture at the bottom of the screen.
        for (int i = 0; i < 20 && settled() > GlobalVars.instructionsDynamicOffsetYMax; i++) {
            press(1200, 100);
            app.touch(MotionEvent.ACTION_UP, 360, 100);
        }
        assertEquals(GlobalVars.instructionsDynamicOffsetYMax, settled(), 0);
        // Back down a little, slowly, so that the first link shows too.
        press(300, 700);
        Thread.sleep(1000);
        app.touch(MotionEvent.ACTION_MOVE, 360, 700);
        app.touch(MotionEvent.ACTION_UP, 360, 700);
        settled();
        app.frame(2);

        HyperTextView[] links = {GlobalVars.rcHomePage, GlobalVars.rcYouTubeChannel, GlobalVars.rcPlayList};
        String[] addresses = {"http://www.band-homepage.example", "http://www.youtube.com/channel/CHANNEL_ID",
                "http://www.youtube.com/watch?v=VIDEO_ID&list=PLAYLIST_ID"};
        for (int i = 0; i < links.length; i++) {
            assertTrue(links[i].getTop() > 0 && links[i].getBottom() < GlobalVars.deviceScreenHeight);
            app.tap(GlobalVars.availableWidth / 2f, (links[i].getTop() + links[i].getBottom()) / 2f);
            Intent view = Shadows.shadowOf(app.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(addresses[i], view.getDataString());
        }
    }
}
