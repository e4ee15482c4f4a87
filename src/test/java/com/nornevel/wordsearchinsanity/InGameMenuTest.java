package com.nornevel.wordsearchinsanity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nornevel.wordsearchinsanity.model.GlobalVars;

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

    /** Opens the in-game menu and waits out its 500 ms slide. */
    private void openMenu() throws InterruptedException {
        app.tapMenuBox();
        Thread.sleep(600);
        app.frame(2);
    }

    @Test
    public void mainMenuGoesToTheGameMenuAndStartsNoGame() throws Exception {
        app = AppHost.launch();
        app.startGame("Classic");
        String[][] board = GlobalVars.showBoard.clone();
        openMenu();

        app.tap(GlobalVars.rectMainMenu);

        assertEquals(1, GlobalVars.screenState);
        assertEquals("Classic", GlobalVars.gameSelected);
        assertArrayEquals(board, GlobalVars.showBoard);
    }

    @Test
    public void aMenuRestoredFromThePreferencesSlidesOnScreen() throws Exception {
        app = AppHost.launch();
        app.startGame("Classic");
        openMenu();
        app.close();

        app = AppHost.start();
        assertEquals(4, GlobalVars.screenState);
        Thread.sleep(600);
        app.frame(2);

        assertTrue(GlobalVars.rectResume.right <= GlobalVars.availableWidth);
        app.tap(GlobalVars.rectResume);
        assertEquals(2, GlobalVars.screenState);
    }
}
