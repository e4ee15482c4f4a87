/*
 * Plays a Time's Up game to its end. The test checks that the ball's clock started, moves the
 * clock's start 30 s back so the next frames see the time run out, then draws frames until the
 * game menu returns.
 */
package com.nornevel.wordsearchinsanity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nornevel.wordsearchinsanity.model.GlobalVars;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimesUpTest {
    private AppHost app;

    @After
    public void close() {
        app.close();
    }

    @Test
    public void whenTheBallsThirtySecondsRunOutTheLettersFallAndTheMenuReturns() throws Exception {
        // Taken before launch, so the ball's start time must fall between this moment and the
        // check.
        long tapped = System.currentTimeMillis();
        app = AppHost.launch();
        app.startGame("Time's Up");
        app.frame(2);
        assertTrue(GlobalVars.timerGameStarted);
        assertFalse(GlobalVars.timerGameOver);
        assertTrue(GlobalVars.ballStartTime >= tapped && GlobalVars.ballStartTime <= System.currentTimeMillis());

        long runOut = System.currentTimeMillis();
        // Moving the start back by 30000 ms makes 30 s appear to have passed without waiting for
        // them.
        GlobalVars.ballStartTime -= 30000;
        app.frame(2);
        assertTrue(GlobalVars.timerGameOver);
        assertFalse(GlobalVars.timerGameStarted);
        assertEquals(2, GlobalVars.screenState);

        // The letters fall and fade for 3.5 s, then the game menu returns.
        while (GlobalVars.screenState != 1 && System.currentTimeMillis() - runOut < 15000) {
            // One frame at a time for at most 15 s, so the loop stops soon after state 1 is
            // reached.
            app.frame(1);
        }
        long played = System.currentTimeMillis() - runOut;
        assertTrue(played + " ms", GlobalVars.screenState == 1 && played >= 3500);
        assertFalse(GlobalVars.timerGameOver);
        app.frame(2);
        assertTrue(AppHost.uncaught.toString(), AppHost.uncaught.isEmpty());
    }
}
