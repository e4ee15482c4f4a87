/*
 * Checks that a game left partway is restored for its mode after a fresh launch. It also checks
 * that dragging the game menu moves its boxes within bounds without starting a game. game()
 * flattens the mode, the screen, both boards, the list lines and every word's and hint's state
 * into one string for comparison.
 */
package com.nornevel.wordsearchinsanity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.nornevel.wordsearchinsanity.model.Game;
import com.nornevel.wordsearchinsanity.model.GlobalVars;
import com.nornevel.wordsearchinsanity.view.MenuItemBoxView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GameMenuTest {
    private AppHost app;

    @After
    public void close() {
        app.close();
    }

    /** The game as the player sees it: mode, screen, boards, word list and every word's state. */
    private static String game() {
        // The mode is followed directly by screenState, so a saved game in play starts "More
        // Missing Letters2".
        StringBuilder game = new StringBuilder(GlobalVars.gameSelected + GlobalVars.screenState
                + Arrays.deepToString(GlobalVars.showBoard) + Arrays.deepToString(GlobalVars.hideBoard)
                + GlobalVars.s1 + "|" + GlobalVars.s2 + "|" + GlobalVars.s1Found + "|" + GlobalVars.s2Found);
        for (Game.Word word : GlobalVars.gameWords) {
            game.append(';').append(word.word).append(word.found).append(word.line).append(word.color);
        }
        for (Game.Hint hint : GlobalVars.hints) {
            game.append(';').append(hint.word).append(hint.rowStart).append(hint.colStart).append(hint.direction);
        }
        return game.toString();
    }

    @Test
    public void aGameLeftInProgressComesBackForItsMode() throws Exception {
        app = AppHost.launch();
        app.startGame("More Missing Letters");
        Game.Word word = GlobalVars.gameWords.get(0);
        app.find(word.word);
        assertTrue(word.found);
        String left = game();
        // Closing and then launching resets the app's statics, so an equal game() afterwards can
        // only come from what the app kept across the restart.
        app.close();

        app = AppHost.launch();
        app.frame(2);

        assertEquals(left, game());
        assertTrue(left.startsWith("More Missing Letters2"));
        Game.Word next = GlobalVars.gameWords.get(1);
        app.find(next.word);
        assertTrue(next.found);
        // Any error thrown on another thread, the render thread included, would land in uncaught.
        assertTrue(AppHost.uncaught.toString(), AppHost.uncaught.isEmpty());
    }

    @Test
    public void aDragMovesTheBoxesWithinTheirBoundsAndSelectsNoGame() throws Exception {
        app = AppHost.launch();
        String board = Arrays.deepToString(GlobalVars.showBoard);
        MenuItemBoxView box = GlobalVars.menuItemBoxViewArray.get(1);
        int x = GlobalVars.availableWidth / 2;
        int y = box.offsetYFixed + 100;
        // Pressing 300 px below the box and moving up onto it shifts the menu by -300.
        app.touch(MotionEvent.ACTION_DOWN, x, y + 300);
        app.touch(MotionEvent.ACTION_MOVE, x, y);
        assertEquals(-300, GlobalVars.menuBoxOffset);
        app.frame(2);
        // The box now answers touches 300 px higher than before.
        assertTrue(box.touched(x, y - 300));
        assertFalse(box.touched(x, y));

        app.touch(MotionEvent.ACTION_MOVE, x, y - 20000);
        // Far drags clamp the offset between -maxMenuBoxOffsetUp and 0.
        assertEquals(-GlobalVars.maxMenuBoxOffsetUp, GlobalVars.menuBoxOffset);
        app.touch(MotionEvent.ACTION_MOVE, x, y + 20000);
        assertEquals(0, GlobalVars.menuBoxOffset);
        app.touch(MotionEvent.ACTION_UP, x, y + 20000);

        // A drag of 30 px released over a box flings the list and selects nothing.
        app.touch(MotionEvent.ACTION_DOWN, x, y + 30);
        app.touch(MotionEvent.ACTION_MOVE, x, y);
        app.touch(MotionEvent.ACTION_UP, x, y);
        // The fling runs on a background thread, some 100 steps of 10 ms: wait till it has stopped.
        int flung;
        do {
            flung = GlobalVars.menuBoxOffset;
            Thread.sleep(1500);
        } while (flung != GlobalVars.menuBoxOffset);
        app.frame(2);
        assertEquals(1, GlobalVars.screenState);
        // The app stays on screen 1 and the board is the one from before, so no game was started.
        assertEquals(board, Arrays.deepToString(GlobalVars.showBoard));
        assertTrue(GlobalVars.menuBoxOffset <= 0 && GlobalVars.menuBoxOffset >= -GlobalVars.maxMenuBoxOffsetUp);
    }
}
