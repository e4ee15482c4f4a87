package com.nornevel.wordsearchinsanity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nornevel.wordsearchinsanity.model.Game;
import com.nornevel.wordsearchinsanity.model.GlobalVars;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

        app.find(word.word);

        assertTrue(word.found);
        assertEquals(word.color, GlobalVars.newWordFoundColor);
    }
}
