/*
 * Checks that achievement ranks reached by a stored score are held back while signed out, are sent
 * once sign-in happens, and that later calls send only ranks newly passed.
 * GlobalVars.updateAchievements is called signed out, after MainActivity.signInClicked, again with
 * nothing changed, and after the score is raised.
 */
package com.nornevel.wordsearchinsanity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.games.Games;
import com.nornevel.wordsearchinsanity.model.GlobalVars;
import com.nornevel.wordsearchinsanity.view.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {
    private AppHost app;

    @After
    public void close() {
        app.close();
    }

    @Test
    public void ranksReachedSignedOutAreUnlockedOnceWhenNextSignedIn() throws Exception {
        // Written before launch, so the app starts with 1500 already stored for this entry.
        RuntimeEnvironment.getApplication().getSharedPreferences("WordSearchInsanity", 0).edit()
                .putLong("Missing Letters scores 1 scoreIncrement", 1500).commit();
        app = AppHost.launch();
        // Emptied after launch so that only unlocks made by the calls below are counted.
        Games.Achievements.unlocked.clear();

        GlobalVars.updateAchievements();
        assertTrue(Games.Achievements.unlocked.isEmpty());
        assertEquals(0, GlobalVars.highestAchievementLevel);

        MainActivity.signInClicked();
        GlobalVars.updateAchievements();
        assertEquals(new HashSet<>(Arrays.asList("achievement_word_nube", "achievement_word_sniffer")),
                Games.Achievements.unlocked);
        assertEquals(2, GlobalVars.highestAchievementLevel);

        // Only the ranks newly passed are unlocked after that.
        Games.Achievements.unlocked.clear();
        GlobalVars.updateAchievements();
        assertTrue(Games.Achievements.unlocked.isEmpty());
        // Going from 1500 to 4500 passes two more ranks, so the level goes from 2 to 4 and only
        // those two are sent.
        GlobalVars.scores.get(1).scoreIncrement = 4500;
        GlobalVars.updateAchievements();
        assertEquals(new HashSet<>(Arrays.asList("achievement_word_spotter", "achievement_word_seeker")),
                Games.Achievements.unlocked);
        assertEquals(4, GlobalVars.highestAchievementLevel);
    }
}
