/*
 * Exercises word finding through touches on the render view. A drag from a word's first letter to
 * its last marks it found, strikes it in its list line, reveals its cells in hideBoard and plays
 * the right sound, while a wrong pick plays the wrong one. Other tests cover the transposed touch
 * of Row Column Switch, the revealing window of Memorize and R You Kidding?, the snapping of
 * slanted drags and the sideways scrolling of the word list.
 */
package com.nornevel.wordsearchinsanity;

import static com.nornevel.wordsearchinsanity.AppHost.cellX;
import static com.nornevel.wordsearchinsanity.AppHost.cellY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;

import com.nornevel.wordsearchinsanity.model.Game;
import com.nornevel.wordsearchinsanity.model.GlobalVars;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FindWordTest {
    private AppHost app;

    @After
    public void close() {
        app.close();
    }

    @Test
    public void theFloatingWordTakesTheColourOfItsLine() throws Exception {
        app = AppHost.launch();
        app.startGame("Classic");
        Game.Word word = GlobalVars.gameWords.get(0);

        // Drags from the centre of the word's first cell to its last, as the word's hint places
        // them.
        app.find(word.word);

        assertTrue(word.found);
        assertEquals(word.color, GlobalVars.newWordFoundColor);
    }

    private static int[][] hideBoard() {
        // Copies each of the 11 rows, so later changes to GlobalVars.hideBoard leave the snapshot
        // as it was.
        int[][] copy = new int[11][];
        for (int row = 0; row < 11; row++) {
            copy[row] = GlobalVars.hideBoard[row].clone();
        }
        return copy;
    }

    private static boolean isUnfoundWord(String letters) {
        for (Game.Word word : GlobalVars.gameWords) {
            if (!word.found && word.word.equals(letters)) {
                return true;
            }
        }
        return false;
    }

    /** Pixels of the frame, round the word's cells, that show the word's colour over white. */
    private static int tinted(Bitmap frame, Game.Word word) {
        int[][] cells = AppHost.cells(AppHost.hint(word.word));
        int[] first = cells[0], last = cells[cells.length - 1];
        int count = 0;
        // Scans the whole rectangle spanned by the first and last cells, so a diagonal word also
        // samples cells off its line.
        for (int row = Math.min(first[0], last[0]); row <= Math.max(first[0], last[0]); row++) {
            for (int col = Math.min(first[1], last[1]); col <= Math.max(first[1], last[1]); col++) {
                // Every second pixel is sampled within 20 px above and below and 30 px either side
                // of each cell centre.
                for (int y = (int) cellY(row) - 20; y < cellY(row) + 20; y += 2) {
                    for (int x = (int) cellX(col) - 30; x < cellX(col) + 30; x += 2) {
                        int pixel = frame.getPixel(x, y);
                        int[] seen = {Color.red(pixel), Color.green(pixel), Color.blue(pixel)};
                        int[] line = {Color.red(word.color), Color.green(word.color), Color.blue(word.color)};
                        boolean match = true;
                        for (int c = 0; c < 3; c++) {
                            // The expected channel is the line colour laid over white at 100/255.
                            // A channel of 0 gives (0 + 39525) / 255 = 155 and one of 255 gives
                            // 255, and each channel may differ by up to 3.
                            match &= Math.abs(seen[c] - (line[c] * 100 + 255 * 155) / 255) <= 3;
                        }
                        count += match ? 1 : 0;
                    }
                }
            }
        }
        return count;
    }

    @Test
    public void straightReversedAndDiagonalPicksFindTheirWordsAndAWrongPickFindsNothing() throws Exception {
        app = AppHost.launch();
        Game.Word[] picks = new Game.Word[3];
        // Starts up to 10 games until one holds a word in each class. Class 0 is Game.RIGHT or
        // Game.DOWN, class 1 is the other directions numbered up to Game.DOWN, and class 2 is
        // those numbered above it.
        for (int game = 0; picks[0] == null || picks[1] == null || picks[2] == null; game++) {
            assertTrue(game < 10);
            if (game > 0) {
                // Back leaves the current game for the game menu before the next game is started.
                app.activity.onBackPressed();
            }
            app.startGame("More Missing Letters");
            Arrays.fill(picks, null);
            for (Game.Word word : GlobalVars.gameWords) {
                int direction = AppHost.hint(word.word).direction;
                picks[direction == Game.RIGHT || direction == Game.DOWN ? 0 : direction <= Game.DOWN ? 1 : 2] = word;
            }
        }

        int row = 0;
        // Moves down until the first two letters of a row spell no unfound word, so the drag
        // across them is a wrong pick.
        while (isUnfoundWord(GlobalVars.showBoard[row][0] + GlobalVars.showBoard[row][1])) {
            row++;
        }
        // Kept to check that the wrong pick leaves both list lines as they were.
        String list = GlobalVars.s1 + GlobalVars.s2;
        app.drag(cellX(0), cellY(row), cellX(1), cellY(row));
        for (Game.Word word : GlobalVars.gameWords) {
            assertFalse(word.found);
        }
        assertEquals(list, GlobalVars.s1 + GlobalVars.s2);
        assertEquals(R.raw.wrong, shadowOf(GlobalVars.mp).getSourceResId());

        for (Game.Word word : picks) {
            // Kept to check that finding a word does not move it to the other list line.
            int line = word.line;
            app.find(word.word);

            assertTrue(word.word, word.found);
            assertEquals(line, word.line);
            String unfound = line == 1 ? GlobalVars.s1 : GlobalVars.s2;
            String struck = line == 1 ? GlobalVars.s1Found : GlobalVars.s2Found;
            assertFalse(unfound.contains(" " + word.word + " "));
            // A space is put before the struck line so that a word at its very start still matches
            // " word ".
            assertTrue((" " + struck).contains(" " + word.word + " "));
            for (int[] cell : AppHost.cells(AppHost.hint(word.word))) {
                // A 0 in hideBoard means the cell is shown, and every cell of a found word must be
                // shown.
                assertEquals(word.word, 0, GlobalVars.hideBoard[cell[0]][cell[1]]);
            }
            assertEquals(R.raw.right, shadowOf(GlobalVars.mp).getSourceResId());
            assertTrue(GlobalVars.mp.isPlaying());
        }
        // Once the floating words have gone (2 s), each found word keeps its coloured line.
        Thread.sleep(2200);
        Bitmap frame = app.frame(2);
        for (Game.Word word : picks) {
            // More than 100 sampled pixels must carry the tinted colour for each found word.
            assertTrue(word.word, tinted(frame, word) > 100);
        }
    }

    @Test
    public void rowColumnSwitchFindsAWordByTheTransposedTouch() throws Exception {
        app = AppHost.launch();
        app.startGame("Row Column Switch");
        Game.Hint hint = null;
        for (Game.Hint placed : GlobalVars.hints) {
            // Takes the last hint whose start row and start column differ, so the transposed start
            // cell is not the word's real start.
            if (placed.rowStart != placed.colStart) {
                hint = placed;
            }
        }
        int[] last = AppHost.cells(hint)[hint.word.length() - 1];

        // Row and column are swapped in the touch: the start row gives x and the start column
        // gives y, and the same holds for the last cell.
        app.drag(cellX(hint.rowStart), cellY(hint.colStart), cellX(last[0]), cellY(last[1]));

        for (Game.Word word : GlobalVars.gameWords) {
            // Only the hinted word may be found by the transposed drag.
            assertEquals(word.word, word.word.equals(hint.word), word.found);
        }
    }

    private static void assertShownOnlyRound(int row, int col) {
        for (int r = 0; r < 11; r++) {
            for (int c = 0; c < 11; c++) {
                // The 3x3 block round the finger must be 0 and every other cell 1. At an edge the
                // block is cut, so at (10, 0) only four cells are shown.
                boolean near = Math.abs(r - row) <= 1 && Math.abs(c - col) <= 1;
                assertEquals(r + "," + c, near ? 0 : 1, GlobalVars.hideBoard[r][c]);
            }
        }
    }

    @Test
    public void memorizeShowsOnlyTheCellsRoundTheFinger() throws Exception {
        app = AppHost.launch();
        app.startGame("Memorize");
        app.touch(MotionEvent.ACTION_DOWN, cellX(5), cellY(5));
        app.touch(MotionEvent.ACTION_MOVE, cellX(8), cellY(3));
        assertShownOnlyRound(3, 8);
        app.touch(MotionEvent.ACTION_MOVE, cellX(0), cellY(10));
        assertShownOnlyRound(10, 0);
        app.touch(MotionEvent.ACTION_UP, cellX(0), cellY(10));
    }

    @Test
    public void rYouKiddingHidesAnewAsTheFingerMovesAndFoundWordsStayShown() throws Exception {
        app = AppHost.launch();
        app.startGame("R You Kidding?");
        Game.Word found = GlobalVars.gameWords.get(0);
        app.find(found.word);
        assertTrue(found.found);

        app.touch(MotionEvent.ACTION_DOWN, cellX(0), cellY(0));
        for (int col = 1; col < 4; col++) {
            int[][] before = hideBoard();
            app.touch(MotionEvent.ACTION_MOVE, cellX(col), cellY(0));
            assertFalse(Arrays.deepEquals(before, GlobalVars.hideBoard));
            for (int[] cell : AppHost.cells(AppHost.hint(found.word))) {
                // Cells of the word already found stay shown, whatever else is hidden anew.
                assertEquals(0, GlobalVars.hideBoard[cell[0]][cell[1]]);
            }
        }
        app.touch(MotionEvent.ACTION_UP, cellX(3), cellY(0));
    }

    @Test
    public void aSlantedDragSnapsToHorizontalVerticalOrDiagonal() throws Exception {
        app = AppHost.launch();
        app.startGame("Classic");
        // From cell (5,5) to {row, col}: the word read steps {row, col} for so many letters.
        int[][] picks = {
                {4, 8, 0, 1, 4}, {1, 6, -1, 0, 5}, {3, 7, -1, 1, 3}, {2, 7, -1, 1, 3}, {4, 7, -1, 1, 2},
                {4, 1, 0, -1, 5}, {1, 4, -1, 0, 5}, {2, 3, -1, -1, 3},
                {6, 9, 0, 1, 5}, {9, 6, 1, 0, 5}, {7, 8, 1, 1, 3}, {7, 6, 1, 1, 2},
                {6, 1, 0, -1, 5}, {9, 4, 1, 0, 5}, {8, 2, 1, -1, 4}};
        // For example, {4, 8, 0, 1, 4} ends one row up and three columns right, snaps to
        // horizontal and reads 4 letters. {4, 7, -1, 1, 2} ends one up and two right, snaps to the
        // diagonal and reads 2 letters.
        for (int[] pick : picks) {
            String expected = "";
            for (int i = 0; i < pick[4]; i++) {
                expected += GlobalVars.showBoard[5 + i * pick[2]][5 + i * pick[3]];
            }
            app.touch(MotionEvent.ACTION_DOWN, cellX(5), cellY(5));
            app.touch(MotionEvent.ACTION_MOVE, cellX(pick[1]), cellY(pick[0]));
            String to = Arrays.toString(pick);
            assertEquals(to, expected, GlobalVars.foundWord);
            // A horizontal pick keeps the line's two y ends equal, and a vertical pick keeps its
            // two x ends equal.
            assertEquals(to, pick[2] == 0, GlobalVars.potentialLineY1 == GlobalVars.potentialLineY2);
            assertEquals(to, pick[3] == 0, GlobalVars.potentialLineX1 == GlobalVars.potentialLineX2);
            app.touch(MotionEvent.ACTION_UP, cellX(pick[1]), cellY(pick[0]));
        }
    }

    @Test
    public void theWordListScrollsSidewaysBetweenItsEnds() throws Exception {
        app = AppHost.launch();
        app.startGame("Classic");
        Bitmap before = app.frame(2);
        float y = GlobalVars.s1StrikeThruY;
        assertTrue(GlobalVars.maxScrollingLength > 300);

        app.touch(MotionEvent.ACTION_DOWN, 600, y);
        app.touch(MotionEvent.ACTION_MOVE, 500, y);
        app.touch(MotionEvent.ACTION_MOVE, 400, y);
        app.touch(MotionEvent.ACTION_UP, 400, y);
        assertEquals(-200, GlobalVars.scrollOffsetXDirection, 0);
        Bitmap after = app.frame(2);
        // The list's pixels now stand 200 px to the left of where they stood (a few may round otherwise).
        int pixels = 0, moved = 0, still = 0;
        for (int row = (int) GlobalVars.topOfGameWordsView + 6; row < GlobalVars.deviceScreenHeight - 6; row += 2) {
            for (int x = 20; x < 500; x++, pixels++) {
                // moved counts pixels that differ from the old frame 200 px to the right; still
                // counts pixels that differ from the old frame at the same place.
                moved += before.getPixel(x + 200, row) == after.getPixel(x, row) ? 0 : 1;
                still += before.getPixel(x, row) == after.getPixel(x, row) ? 0 : 1;
            }
        }
        assertTrue(moved + " of " + pixels, moved * 100 < pixels);
        // Under 1% may differ from the shifted frame, yet over 10% must differ from the unshifted
        // one, which shows the list did move.
        assertTrue(still + " of " + pixels, still * 10 > pixels);

        app.touch(MotionEvent.ACTION_DOWN, 100, y);
        app.touch(MotionEvent.ACTION_MOVE, 300, y);
        app.touch(MotionEvent.ACTION_MOVE, 500, y);
        app.touch(MotionEvent.ACTION_UP, 500, y);
        // Dragging 400 px right from -200 stops at 0 rather than at +200.
        assertEquals(0, GlobalVars.scrollOffsetXDirection, 0);

        for (int drag = 0; drag < 8; drag++) {
            // Eight drags of 700 px to the left overshoot the far end, so the offset stops at
            // -maxScrollingLength.
            app.drag(700, y, 0, y);
        }
        assertEquals(-GlobalVars.maxScrollingLength, GlobalVars.scrollOffsetXDirection, 0);
    }
}
