package com.nornevel.wordsearchinsanity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.nornevel.wordsearchinsanity.model.GlobalVars;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class WinScreenTest {
    private AppHost app;

    @After
    public void close() {
        app.close();
    }

    @Test
    public void aTapBeforeTheButtonsShowHitsNothing() throws Exception {
        app = AppHost.launch();
        app.startGame("Classic");
        app.win();
        assertEquals(3, GlobalVars.screenState);

        app.tap(GlobalVars.availableWidth / 2f, GlobalVars.deviceScreenHeight / 2f);

        assertEquals(3, GlobalVars.screenState);
        assertTrue(GlobalVars.gameWin);
    }

    @Test
    public void shareTellsTheRankAndStarsThatTheWinScreenCounts() throws Exception {
        // Earlier games' points: with a quick Classic win (60) the total is 750.
        RuntimeEnvironment.getApplication().getSharedPreferences("WordSearchInsanity", 0).edit()
                .putLong("Missing Letters scores 1 scoreIncrement", 690).commit();
        app = AppHost.launch();
        app.startGame("Classic");
        app.win();
        assertEquals("750", GlobalVars.getTotalOfAllHighScores());
        Thread.sleep(3200);
        app.frame(2);

        app.tap(GlobalVars.rectFShare);

        Intent chooser = Shadows.shadowOf(app.activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        assertTrue(text, text.contains("I am a 5-star Nube"));
    }
}
