/*
 * Walks back presses through the game, its in-game menu, how-to-play and the win screens. After
 * each press it checks which screenState is drawn and that the clock runs again, and it ends by
 * checking that back from the game menu finishes MainActivity.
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
public class BackTest {
    private AppHost app;

    @After
    public void close() {
        app.close();
    }

    /** Back, and the screen it leads to once drawn. */
    private int back() throws InterruptedException {
        app.activity.onBackPressed();
        // Two frames let the render thread act on the back press before screenState is read.
        app.frame(2);
        return GlobalVars.screenState;
    }

    @Test
    public void backStepsToTheScreenBeforeAndLeavesFromTheGameMenu() throws Exception {
        app = AppHost.launch();
        app.startGame("Classic");
        app.openMenu();
        assertEquals(2, back());
        assertFalse(GlobalVars.stopTime);

        app.openMenu();
        app.tap(GlobalVars.rectHowToPlay);
        assertEquals(4, back());
        assertEquals(2, back());
        assertEquals(1, back());

        app.startGame("Classic");
        app.win();
        app.openMenu();
        app.tap(GlobalVars.rectHowToPlay);
        // How-to-play opened from the menu after a win is screen 7, not 4 as it is during play.
        assertEquals(7, GlobalVars.screenState);
        assertEquals(8, back());
        assertEquals(3, back());
        assertEquals(1, back());
        assertFalse(GlobalVars.gameWin);
        assertFalse(app.activity.isFinishing());

        // No frame is needed here: from screen 1, back finishes the activity at once.
        app.activity.onBackPressed();
        assertTrue(app.activity.isFinishing());
    }
}
