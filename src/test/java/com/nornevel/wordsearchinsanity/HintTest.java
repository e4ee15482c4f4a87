/*
 * Checks that each hint's start and end cells hold its word's first and last letters. It also
 * checks that a hint taken from the in-game menu adds five minutes, draws a blue line over a word
 * not yet found, and is cleared once that word is found.
 */
package com.nornevel.wordsearchinsanity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.nornevel.wordsearchinsanity.model.Game;
import com.nornevel.wordsearchinsanity.model.GlobalVars;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HintTest {
    private AppHost app;

    @After
    public void close() {
        app.close();
    }

    /** Whether the frame shows the hint's blue line over the centre of the hint's first cell. */
    private static boolean lineOver(Bitmap frame, Game.Hint hint) {
        int pixel = frame.getPixel((int) AppHost.cellX(hint.colStart), (int) AppHost.cellY(hint.rowStart));
        // At that pixel, blue must exceed both red and green by more than 100.
        return Color.blue(pixel) - Color.red(pixel) > 100 && Color.blue(pixel) - Color.green(pixel) > 100;
    }

    @Test
    public void everyHintRunsFromItsWordsFirstLetterToItsLast() throws Exception {
        app = AppHost.launch();
        app.startGame("Classic");

        for (Game.Hint hint : GlobalVars.hints) {
            String word = hint.word;
            assertEquals(word, word.substring(0, 1), GlobalVars.gameBoard[hint.rowStart][hint.colStart]);
            assertEquals(word, word.substring(word.length() - 1), GlobalVars.gameBoard[hint.rowEnd][hint.colEnd]);
        }
    }

    @Test
    public void aHintCostsFiveMinutesAndDrawsTheLineOfAWordNotYetFound() throws Exception {
        app = AppHost.launch();
        app.startGame("Classic");
        // Finding the first hinted word leaves the second one unfound for the hint.
        app.find(GlobalVars.hints.get(0).word);
        Game.Hint next = GlobalVars.hints.get(1);
        // Before the hint, no blue line lies over the word's first cell.
        assertFalse(lineOver(app.frame(1), next));
        app.openMenu();
        long before = GlobalVars.elapsedTime;

        app.tap(GlobalVars.rectHint);

        assertEquals(2, GlobalVars.screenState);
        assertEquals(1, GlobalVars.noOfHints);
        long cost = GlobalVars.elapsedTime - before;
        // Five minutes is 300000 ms; the 10 s margin covers the time that passes during the tap.
        assertTrue(cost + " ms", cost >= 300000 && cost < 310000);
        assertTrue(lineOver(app.frame(2), next));

        app.find(next.word);
        assertTrue(next.found);
        // Finding the hinted word turns GlobalVars.hint off.
        assertFalse(GlobalVars.hint);
    }
}
