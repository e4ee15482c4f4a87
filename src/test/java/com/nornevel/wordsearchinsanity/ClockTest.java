/*
 * Checks three things about the clock. The render thread advances elapsedTime and its formatted
 * clockTime during play. Both hold still while the in-game menu is open and resume without
 * counting the menu time. getTimeFormat renders milliseconds as hh:mm:ss.
 */
package com.nornevel.wordsearchinsanity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nornevel.wordsearchinsanity.model.GlobalVars;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClockTest {
    private AppHost app;

    @After
    public void close() {
        if (app != null) {
            app.close();
        }
    }

    /** elapsedTime and clockTime as the render thread left them between two frames. */
    private static String clock() {
        // The holder's lock is the one touches take between two frames, so both fields are read as
        // a single frame left them.
        synchronized (SurfaceShadow.holder) {
            return GlobalVars.elapsedTime + " " + GlobalVars.clockTime;
        }
    }

    @Test
    public void theClockRunsWhilePlayingAndHoldsStillInTheInGameMenu() throws Exception {
        app = AppHost.launch();
        app.startGame("Classic");
        Thread.sleep(2000);
        // Seventy frames after a 2 s sleep give the render thread time to fold at least 1 s into
        // elapsedTime.
        app.frame(70);
        String[] played = clock().split(" ");
        long elapsed = Long.parseLong(played[0]);
        assertTrue(played[0], elapsed >= 1000);
        assertEquals(GlobalVars.getTimeFormat(elapsed), played[1]);

        app.tapMenuBox();
        String held = clock();
        Thread.sleep(2000);
        app.frame(5);
        assertEquals(held, clock());

        // Back in play the clock counts on from where it stood, without the time in the menu.
        long resumed = System.currentTimeMillis();
        app.tap(GlobalVars.rectResume);
        assertEquals(2, GlobalVars.screenState);
        app.frame(70);
        long grown = Long.parseLong(clock().split(" ")[0]) - Long.parseLong(held.split(" ")[0]);
        // The growth must fit within the wall time since resume, so the 2 s spent in the menu
        // cannot be part of it.
        assertTrue(grown + " ms", grown >= 0 && grown <= System.currentTimeMillis() - resumed);
    }

    @Test
    public void timesShowAsHoursMinutesAndSeconds() {
        assertEquals("00:00:00", GlobalVars.getTimeFormat(0));
        assertEquals("00:00:59", GlobalVars.getTimeFormat(59999));
        assertEquals("00:01:00", GlobalVars.getTimeFormat(60000));
        // 3725000 ms is 3725 s, which is 1 h, 2 min and 5 s.
        assertEquals("01:02:05", GlobalVars.getTimeFormat(3725000));
        assertEquals("23:59:59", GlobalVars.getTimeFormat(86399999));
    }
}
