/*
 * Each test starts a Classic game, opens the in-game menu, taps one of its GlobalVars rectangles
 * and checks the screen state and flags that follow. The states asserted are 1 for the game menu,
 * 2 in a game, 3 on the win screen, and 4 or 8 for the menu during or after a game.
 */
package com.nornevel.wordsearchinsanity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nornevel.wordsearchinsanity.model.GlobalVars;
import com.nornevel.wordsearchinsanity.view.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InGameMenuTest {
    private AppHost app;

    @After
    public void close() {
        app.close();
    }

    @Test
    public void mainMenuGoesToTheGameMenuAndStartsNoGame() throws Exception {
        app = AppHost.launch();
        app.startGame("Classic");
        // Copied before the menu opens, so that after Main Menu an unchanged board shows that no
        // new game was dealt.
        String[][] board = GlobalVars.showBoard.clone();
        app.openMenu();

        app.tap(GlobalVars.rectMainMenu);

        assertEquals(1, GlobalVars.screenState);
        assertEquals("Classic", GlobalVars.gameSelected);
        assertArrayEquals(board, GlobalVars.showBoard);
    }

    @Test
    public void aMenuRestoredFromThePreferencesSlidesOnScreen() throws Exception {
        app = AppHost.launch();
        app.startGame("Classic");
        app.openMenu();
        app.close();

        // Unlike launch, start comes up from the saved preferences, which the close above left
        // with the menu open.
        app = AppHost.start();
        assertEquals(4, GlobalVars.screenState);
        // The wait and frames give the restored menu time to slide in before its Resume rectangle
        // is checked against the screen's width.
        Thread.sleep(600);
        app.frame(2);

        assertTrue(GlobalVars.rectResume.right <= GlobalVars.availableWidth);
        app.tap(GlobalVars.rectResume);
        assertEquals(2, GlobalVars.screenState);
    }

    /** The clock's stop in the menu and Resume are ClockTest's. */
    @Test
    public void exitGameFinishesTheActivity() throws Exception {
        app = AppHost.launch();
        app.startGame("Classic");
        app.openMenu();
        assertEquals(4, GlobalVars.screenState);

        app.tap(GlobalVars.rectExit);

        assertTrue(app.activity.isFinishing());
    }

    @Test
    public void afterAWinResumeShowsTheWinScreenAndSignOutSignsOut() throws Exception {
        app = AppHost.launch();
        app.startGame("Classic");
        app.win();
        // Signing in first gives Sign Out something to undo.
        MainActivity.signInClicked();
        app.openMenu();
        assertEquals(8, GlobalVars.screenState);

        app.tap(GlobalVars.rectSignOut);
        assertFalse(GlobalVars.isSignedIn());
        assertFalse(GlobalVars.mSignInClicked);

        app.tap(GlobalVars.rectResume);
        assertEquals(3, GlobalVars.screenState);
    }
}
