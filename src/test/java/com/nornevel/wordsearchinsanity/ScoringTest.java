/*
 * Tests scoring. A win or a direct call to GlobalVars.updateScores sets addedScore and adds it to
 * the mode's scoreIncrement. It keeps the lowest fastestTime and writes both values to the
 * WordSearchInsanity preferences. updateAchievements turns the cumulative leaderboard total into a
 * rank, which is unlocked only once the player is signed in.
 */
package com.nornevel.wordsearchinsanity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.google.android.gms.games.Games;
import com.nornevel.wordsearchinsanity.model.Game;
import com.nornevel.wordsearchinsanity.model.GlobalVars;
import com.nornevel.wordsearchinsanity.view.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ScoringTest {
    private AppHost app;

    @After
    public void close() {
        app.close();
    }

    /**
     * The app's own preferences file, opened in mode 0, so the test reads the values the game
     * wrote.
     */
    private static SharedPreferences saved() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("WordSearchInsanity", 0);
    }

    @Test
    public void findingTheLastWordScoresTheGameKeepsTheBestTimeAndShowsTheWinScreen() throws Exception {
        app = AppHost.launch();
        app.startGame("Classic");
        app.win();
        assertTrue(GlobalVars.gameWin);
        assertEquals(3, GlobalVars.screenState);
        app.frame(2);
        // Index 0 of scores is Classic, as the preference keys "Classic scores 0" show.
        Game.Score classic = GlobalVars.scores.get(0);
        long best = GlobalVars.elapsedTime;
        // A quick Classic game earns its 10 points six times.
        assertEquals(60, classic.scoreIncrement);
        assertEquals(best, classic.fastestTime);

        app.activity.onBackPressed();
        app.startGame("Classic");
        app.tapMenuBox();
        Thread.sleep(600);
        app.frame(2);
        app.tap(GlobalVars.rectHint);
        app.win();

        // Five minutes for the hint leave the 10 points once, less a tenth for the hint.
        assertEquals(3, GlobalVars.screenState);
        assertEquals(69, classic.scoreIncrement);
        // The second game was slower, so the first game's best time stays; 69 is the first 60 plus
        // this game's 9.
        assertEquals(best, classic.fastestTime);
        assertEquals(69, saved().getLong("Classic scores 0 scoreIncrement", 0));
        assertEquals(best, saved().getLong("Classic scores 0 fastestTime", 0));
    }

    @Test
    public void theTimeBonusStepsAndEachHintTakesATenth() throws Exception {
        app = AppHost.launch();
        // Classic: 10 points, bonus time 300000 ms; each step is a time under a fraction of it.
        long[][] timesAndFactors = {{300000, 1}, {299999, 2}, {150000, 2}, {149999, 3}, {100000, 3},
                {99999, 4}, {75000, 4}, {74999, 5}, {60000, 5}, {59999, 6}, {0, 6}};
        long total = 0;
        // Worked case: 99999 ms is under 300000, 150000 and 100000 but not under 75000, so the
        // factor is 4 and 40 points are added. The times fall step by step, so each one becomes
        // the new fastestTime.
        for (long[] step : timesAndFactors) {
            GlobalVars.updateScores("Classic", step[0]);
            assertEquals(step[0] + " ms", 10 * step[1], GlobalVars.addedScore);
            assertEquals(step[0], GlobalVars.scores.get(0).fastestTime);
            total += 10 * step[1];
        }
        // Hints are capped at 10 and integer division rounds down: with 3 hints, 500000 ms earns
        // 10*7/10 = 7 and 0 ms earns 60*7/10 = 42; from 10 hints on, both earn 0.
        for (int hints = 1; hints <= 12; hints++) {
            GlobalVars.noOfHints = hints;
            GlobalVars.updateScores("Classic", 500000L);
            assertEquals(hints + " hints", 10 * (10 - Math.min(hints, 10)) / 10, GlobalVars.addedScore);
            // Set again before the second call, so that both calls score the same number of hints.
            GlobalVars.noOfHints = hints;
            GlobalVars.updateScores("Classic", 0L);
            assertEquals(hints + " hints", 60 * (10 - Math.min(hints, 10)) / 10, GlobalVars.addedScore);
            total += (10 + 60) * (10 - Math.min(hints, 10)) / 10;
        }
        assertEquals(total, GlobalVars.scores.get(0).scoreIncrement);
        assertEquals(total, saved().getLong("Classic scores 0 scoreIncrement", 0));
        // The default -1 tells a missing key apart from the 0 ms best time stored last.
        assertEquals(0, saved().getLong("Classic scores 0 fastestTime", -1));

        // Hear to Play's own points and bonus time: 400 points, 1800000 ms.
        GlobalVars.gameSelected = "Hear to Play";
        GlobalVars.noOfHints = 0;
        GlobalVars.updateScores("Hear to Play", 1799999L);
        // 1799999 ms is just under the full bonus time, so the factor is 2 and the 400 points
        // double to 800; Hear to Play is index 11.
        assertEquals(800, GlobalVars.addedScore);
        assertEquals(800, GlobalVars.scores.get(11).scoreIncrement);
    }

    @Test
    public void eachRankIsReachedPastItsThresholdAndUnlockedOnceSignedIn() throws Exception {
        app = AppHost.launch();
        // Cleared so that only this test's unlocks are counted.
        Games.Achievements.unlocked.clear();
        int[] ranks = {R.string.achievement_word_nube, R.string.achievement_word_sniffer,
                R.string.achievement_word_spotter, R.string.achievement_word_seeker,
                R.string.achievement_word_scout, R.string.achievement_word_tracker,
                R.string.achievement_word_agent, R.string.achievement_word_detective,
                R.string.achievement_word_investigator, R.string.achievement_word_private_eye,
                R.string.achievement_word_bloodhound, R.string.achievement_word_sleuth,
                R.string.achievement_word_super_sleuth};

        GlobalVars.cumulativeLeaderBoardScore = 5000;
        GlobalVars.updateAchievements();
        // Without sign-in the update reaches no rank and unlocks nothing, even at 5000 points.
        assertEquals(0, GlobalVars.highestAchievementLevel);
        assertTrue(Games.Achievements.unlocked.isEmpty());

        MainActivity.signInClicked();
        // Totals of all points and the rank each reaches: a rank needs more than its threshold,
        // and a lower total never takes a rank away.
        long[][] totalsAndRanks = {{500, 0}, {501, 1}, {1000, 1}, {2000, 2}, {2001, 3}, {5000, 4},
                {1000, 4}, {2048000, 12}, {2048001, 13}};
        // Each step's expected set holds the ranks from 0 up to its level, so a level unlocks
        // every lower rank too; the drop from 5000 to 1000 keeps level 4 and its four unlocks.
        for (long[] step : totalsAndRanks) {
            GlobalVars.cumulativeLeaderBoardScore = step[0];
            GlobalVars.updateAchievements();
            assertEquals(step[0] + " points", step[1], GlobalVars.highestAchievementLevel);
            Set<String> unlocked = new HashSet<>();
            for (int rank = 0; rank < step[1]; rank++) {
                unlocked.add(app.activity.getString(ranks[rank]));
            }
            assertEquals(step[0] + " points", unlocked, Games.Achievements.unlocked);
        }
    }
}
