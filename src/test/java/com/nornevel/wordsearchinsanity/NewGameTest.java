/*
 * Checks the boards that new games deal. assertWordsLieOn walks every placed word through its
 * hint's cells on an 11 by 11 board and counts how many words cover each cell. The first test
 * starts every menu mode through its box and also checks the hidden-cell counts, alphabets, timer
 * and song that each mode sets up. The second deals every word list directly through Game.newGame
 * to check the blank cells and the crossings.
 */
package com.nornevel.wordsearchinsanity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.nornevel.wordsearchinsanity.model.Game;
import com.nornevel.wordsearchinsanity.model.GlobalVars;
import com.nornevel.wordsearchinsanity.model.PlayMusic;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class NewGameTest {
    private AppHost app;

    @After
    public void close() {
        app.close();
    }

    /** Each placed word lies on the board along its hint; returns how many words cover each cell. */
    private static int[][] assertWordsLieOn(String[][] board, String mode) {
        // Cover counts per cell; a count above 1 marks a crossing, where the letter check below
        // has already shown that all the words agree.
        int[][] cover = new int[11][11];
        assertTrue(mode, GlobalVars.gameWords.size() > 0 && GlobalVars.gameWords.size() <= 25);
        assertEquals(mode, GlobalVars.gameWords.size(), GlobalVars.hints.size());
        for (Game.Word word : GlobalVars.gameWords) {
            assertTrue(mode + " " + word.word, word.word.length() <= 11);
            // AppHost.cells gives one row and column pair per letter in word order, which is why
            // cell i must hold the word's i-th letter.
            Game.Hint hint = AppHost.hint(word.word);
            int[][] cells = AppHost.cells(hint);
            for (int i = 0; i < cells.length; i++) {
                int row = cells[i][0], col = cells[i][1];
                assertTrue(mode + " " + word.word, row >= 0 && row < 11 && col >= 0 && col < 11);
                assertEquals(mode + " " + word.word, word.word.substring(i, i + 1), board[row][col]);
                cover[row][col]++;
            }
            // The last cell must match the hint's end: the end column for every word, the end row
            // only for directions above Game.LEFT.
            int[] last = cells[cells.length - 1];
            assertEquals(mode + " " + word.word, hint.colEnd, last[1]);
            if (hint.direction > Game.LEFT) {
                assertEquals(mode + " " + word.word, hint.rowEnd, last[0]);
            }
        }
        return cover;
    }

    @Test
    public void eachModesBoxStartsItsKindOfGame() throws Exception {
        app = AppHost.launch();
        for (String mode : GlobalVars.gameMenu) {
            app.startGame(mode);
            app.frame(2);
            assertEquals(mode, 2, GlobalVars.screenState);
            assertEquals(mode, GlobalVars.gameSelected);
            assertWordsLieOn(GlobalVars.showBoard, mode);

            // All the words' letters joined, so that every board cell, filler included, must be
            // one of them.
            String letters = "";
            for (Game.Word word : GlobalVars.gameWords) {
                letters += word.word;
            }
            int hidden = 0;
            for (int row = 0; row < 11; row++) {
                for (int col = 0; col < 11; col++) {
                    assertTrue(mode, letters.contains(GlobalVars.showBoard[row][col]));
                    hidden += GlobalVars.hideBoard[row][col];
                }
            }
            // A third of 121 cells is 40 and a half is 60: the bounds are over 4.7 standard deviations out.
            if (mode.equals("Missing Letters")) {
                assertTrue(mode + " " + hidden, hidden >= 15 && hidden <= 65);
            } else if (mode.equals("More Missing Letters") || mode.equals("R You Kidding?")) {
                assertTrue(mode + " " + hidden, hidden >= 33 && hidden <= 88);
            } else if (mode.equals("In The Dark") || mode.equals("Memorize")) {
                assertEquals(mode, 121, hidden);
            } else {
                assertEquals(mode, 0, hidden);
            }

            // Robots words are checked as 8 binary digits when every letter dealt is 0 or 1, and
            // as 6 or 7 hex digits otherwise; for example 01100110 and 10011001 join to a binary
            // string and choose the first pattern.
            String alphabet = mode.equals("Symbols") ? "[\u00a0-\u036f]+"
                    : mode.equals("Greek to Me") ? "[\u0391-\u03c9]+"
                    : mode.equals("Robots") ? (letters.matches("[01]+") ? "[01]{8}" : "[0-9A-F]{6,7}") : "[A-Z]+";
            for (Game.Word word : GlobalVars.gameWords) {
                assertTrue(mode + " " + word.word, word.word.matches(alphabet));
            }
            if (mode.equals("Time's Up")) {
                assertTrue(GlobalVars.timerGameStarted);
            }
            if (mode.equals("Hear to Play")) {
                PlayMusic song = GlobalVars.pm;
                assertFalse(GlobalVars.songName.isEmpty());
                assertFalse(song.myUri.toString().endsWith("01 - VooDoo Whiskey.mp3"));
                // Polls up to 100 times at 100 ms, about 10 s, while the player prepares.
                for (int wait = 0; !song.prepared && wait < 100; wait++) {
                    Thread.sleep(100);
                }
                assertTrue(song.prepared);
                assertEquals(DataSource.toDataSource(song.myUri.toString()), shadowOf(song.mp).getDataSource());
            }
            // Back leaves the game, so the next mode's box can be tapped on the game menu.
            app.activity.onBackPressed();
        }
        assertTrue(AppHost.uncaught.toString(), AppHost.uncaught.isEmpty());
    }

    @Test
    public void wordsCrossOnlyOnASharedLetterAndNeverLeaveTheBoard() throws Exception {
        app = AppHost.launch();
        // Twenty numbered lists plus 1000 and 1001, each dealt three times: 66 boards in all.
        int[] lists = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 1000, 1001};
        int crossings = 0;
        for (int round = 0; round < 3; round++) {
            for (int list : lists) {
                GlobalVars.game.newGame(list);
                // Lists 8, 10, 11, 12 and 15 hold words of 12 and 13 letters: none may be placed.
                int[][] cover = assertWordsLieOn(GlobalVars.gameBoard, "list " + list);
                for (int row = 0; row < 11; row++) {
                    for (int col = 0; col < 11; col++) {
                        // A cell holds "." exactly when no word covers it, so no blank is left
                        // under a word and no filler appears outside one.
                        assertEquals("list " + list, cover[row][col] == 0, GlobalVars.gameBoard[row][col].equals("."));
                        crossings += cover[row][col] > 1 ? 1 : 0;
                    }
                }
            }
        }
        // At least one crossing must occur across the 66 boards, so that the shared-letter check
        // has been exercised.
        assertTrue(crossings > 0);
    }
}
