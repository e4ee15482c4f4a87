/*
 * Tests the win screen that AppHost.win reaches. It covers taps before the buttons show, text
 * sizes after a stalled frame, and the share text. It also covers the band link and reward video
 * after Hear to Play, and the sign-in, world-rank and achievement buttons against the Games
 * classes' leaderboards and unlocks. Several tests seed the WordSearchInsanity preferences before
 * launch, so that earlier games' points and times are already there.
 */
package com.nornevel.wordsearchinsanity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.gms.games.Games;
import com.google.android.youtube.player.YouTubePlayerView;
import com.nornevel.wordsearchinsanity.model.Game;
import com.nornevel.wordsearchinsanity.model.GlobalVars;
import com.nornevel.wordsearchinsanity.view.PlayMusicActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class WinScreenTest {
    private AppHost app;

    @After
    public void close() {
        app.close();
    }

    /** The game's saved data, as earlier games left it. */
    private static android.content.SharedPreferences.Editor saved() {
        // Returns an editor, so callers must commit before launch for the game to load the values.
        return RuntimeEnvironment.getApplication().getSharedPreferences("WordSearchInsanity", 0).edit();
    }

    /** The score the games service holds on a leaderboard. */
    private static long held(String leaderboard) {
        // A one-element array, because the callback lambda cannot assign a local variable.
        final long[] score = new long[1];
        Games.Leaderboards.loadCurrentPlayerLeaderboardScore(GlobalVars.mGoogleApiClient, leaderboard, 2, 0)
                .setResultCallback(result -> score[0] = result.getScore().getRawScore());
        return score[0];
    }

    @Test
    public void aTapBeforeTheButtonsShowHitsNothing() throws Exception {
        app = AppHost.launch();
        app.startGame("Classic");
        app.win();
        assertEquals(3, GlobalVars.screenState);

        // The middle of the screen, tapped straight after the win, before any button is shown.
        app.tap(GlobalVars.availableWidth / 2f, GlobalVars.deviceScreenHeight / 2f);

        assertEquals(3, GlobalVars.screenState);
        assertTrue(GlobalVars.gameWin);
    }

    @Test
    public void aFrameStalledPastTheTextsGrowthShowsItWhole() throws Exception {
        app = AppHost.launch();
        app.startGame("Classic");
        app.win();
        // The render thread posts no frame from the win until 4.7 s after it.
        synchronized (SurfaceShadow.holder) {
            Thread.sleep(4700);
        }
        app.frame(2);

        // At full size the game-type text is three quarters of a cell's height and the times text
        // is half of it.
        assertEquals((int) (GlobalVars.cellHeight * 0.75f), GlobalVars.winner.getGameTypeTextSize());
        assertEquals((int) (GlobalVars.cellHeight * 0.5f), GlobalVars.winner.getTimesTextSize());
    }

    @Test
    public void shareTellsTheRankAndStarsThatTheWinScreenCounts() throws Exception {
        // Earlier games' points: with a quick Classic win (60) the total is 750.
        saved().putLong("Missing Letters scores 1 scoreIncrement", 690).commit();
        app = AppHost.launch();
        app.startGame("Classic");
        app.win();
        assertEquals("750", GlobalVars.getTotalOfAllHighScores());
        // The 3.2 s wait lets the buttons show, since a tap straight after the win hits nothing.
        Thread.sleep(3200);
        app.frame(2);

        app.tap(GlobalVars.rectFShare);

        // Share starts a chooser wrapping an ACTION_SEND intent whose text carries the rank, the
        // stars and the total.
        Intent chooser = Shadows.shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        assertTrue(text, text.contains("I am a 5-star Nube"));
        assertTrue(text, text.contains("grand total of 750 points"));
    }

    @Test
    public void hearToPlaysBandLinkTheRewardsVideoAndGoToMainMenu() throws Exception {
        app = AppHost.launch();
        app.startGame("Hear to Play");
        app.win();
        // The link's text grows until 4.5 s.
        Thread.sleep(4700);
        app.frame(2);

        app.tap(GlobalVars.rectFRavenCliff);
        Intent link = Shadows.shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://www.band-homepage.example", link.getDataString());

        app.tap(GlobalVars.rectfPrize);
        Intent reward = Shadows.shadowOf(app.activity).getNextStartedActivity();
        assertEquals(PlayMusicActivity.class.getName(), reward.getComponent().getClassName());
        // The player view keeps its cued player in a private field, which is read by reflection to
        // check which video was cued.
        Field player = YouTubePlayerView.class.getDeclaredField("player");
        player.setAccessible(true);
        // Children 0 and 2 of the video layout each finish the activity when clicked; a fresh
        // activity is built for each child, so one click cannot hide the other's result.
        for (int bar : new int[] {0, 2}) {
            PlayMusicActivity video = Robolectric.buildActivity(PlayMusicActivity.class, reward).setup().get();
            // The content view's first child is the layout, and its child 1 is the player view.
            ViewGroup layout = (ViewGroup) ((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(GlobalVars.songVideoID, ((YouTubePlayerView.CuedPlayer) player.get(layout.getChildAt(1))).videoId);
            layout.getChildAt(bar).performClick();
            assertTrue(video.isFinishing());
        }

        // The link's centre is kept, so that the Classic win below can be tapped at the same spot.
        float linkX = GlobalVars.rectFRavenCliff.centerX();
        float linkY = GlobalVars.rectFRavenCliff.centerY();
        app.tap(GlobalVars.rectFMainMenu);
        assertEquals(1, GlobalVars.screenState);
        assertFalse(GlobalVars.gameWin);

        // Other games draw no band link, and none answers where it was.
        app.startGame("Classic");
        app.win();
        Thread.sleep(3200);
        app.frame(2);
        app.tap(linkX, linkY);
        // No started activity means the tap hit nothing.
        assertNull(Shadows.shadowOf(app.activity).getNextStartedActivity());
    }

    @Test
    public void signInThenWorldRankSubmitsThePointsAndAchievementsUnlockEveryRank() throws Exception {
        // 1500 points not yet on the leaderboard, ranks 1 and 2 unlocked before, a best time.
        saved().putLong("Missing Letters scores 1 scoreIncrement", 1500).putInt("highestAchievementLevel", 2)
                .putLong("Hear to Play scores 11 fastestTime", 654321).commit();
        app = AppHost.launch();
        // Seeds the leaderboards: 1000 points already held on the all-time board, and -1 on the
        // Classic board, so the later check sees the submitted best time in its place.
        Games.Leaderboards.submitScore(GlobalVars.mGoogleApiClient, "leaderboard_alltime_score", 1000);
        Games.Leaderboards.submitScore(GlobalVars.mGoogleApiClient, "leaderboard_classic", -1);
        Games.Achievements.unlocked.clear();
        app.startGame("Classic");
        app.win();
        Thread.sleep(3200);
        app.frame(2);
        // The world-rank button is an empty rectangle until sign-in.
        assertTrue(GlobalVars.rectFWorldRank.isEmpty());

        app.tap(GlobalVars.rectfSignIn);
        assertTrue(GlobalVars.isSignedIn());
        // A frame after sign-in lays out the world-rank and achievement buttons.
        app.frame(2);
        assertFalse(GlobalVars.rectFWorldRank.isEmpty());
        assertFalse(GlobalVars.rectfAchievement.isEmpty());

        app.tap(GlobalVars.rectFWorldRank);
        // World Rank submits the held points plus the pending increments, 1000 + 1500 seeded + 60
        // from this win = 2560, then zeroes every increment in memory and in the preferences.
        assertEquals(1000 + 1500 + 60, held("leaderboard_alltime_score"));
        for (Game.Score score : GlobalVars.scores) {
            assertEquals(0, score.scoreIncrement);
        }
        assertEquals(0, GlobalVars.wordSearchInsanitySharedPreferences.getLong("Missing Letters scores 1 scoreIncrement", -1));
        // Fastest times go to each mode's own board, including the seeded Hear to Play time from a
        // game not played here.
        assertEquals(GlobalVars.scores.get(0).fastestTime, held("leaderboard_classic"));
        assertEquals(654321, held("leaderboard_hear_to_play"));
        // After submitting, the leaderboard list is started for a result.
        ShadowActivity.IntentForResult board = Shadows.shadowOf(app.activity).getNextStartedActivityForResult();
        assertTrue(board.intent.getAction().endsWith("ALL_LEADERBOARDS"));

        // The leaderboard's 2560 points reach rank 3: ranks 1 and 2 are unlocked again.
        app.tap(GlobalVars.rectfAchievement);
        assertEquals(new HashSet<>(Arrays.asList("achievement_word_nube", "achievement_word_sniffer",
                "achievement_word_spotter")), Games.Achievements.unlocked);
        ShadowActivity.IntentForResult shown = Shadows.shadowOf(app.activity).getNextStartedActivityForResult();
        assertTrue(shown.intent.getAction().endsWith("ACHIEVEMENTS"));
    }
}
