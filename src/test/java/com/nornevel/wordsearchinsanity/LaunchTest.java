/*
 * Launches the app and checks its first screen: state 1, twelve menu boxes in the order of
 * GlobalVars.gameMenu, each answering a touch inside it, and no uncaught exception.
 */
package com.nornevel.wordsearchinsanity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nornevel.wordsearchinsanity.model.GlobalVars;
import com.nornevel.wordsearchinsanity.view.MenuItemBoxView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void opensOnTheGameMenuWithItsTwelveModeBoxesLaidOut() throws Exception {
        AppHost app = AppHost.launch();
        try {
            // Three frames let the render thread lay the boxes out before they are read.
            app.frame(3);
            assertEquals(1, GlobalVars.screenState);
            assertEquals(12, GlobalVars.menuItemBoxViewArray.size());
            for (int i = 0; i < 12; i++) {
                MenuItemBoxView box = GlobalVars.menuItemBoxViewArray.get(i);
                assertEquals(GlobalVars.gameMenu[i], box.gameName);
                int middle = GlobalVars.availableWidth / 2;
                // The test point is the screen's horizontal middle, a quarter of the width below
                // the box's fixed top.
                assertTrue(box.gameName, box.touched(middle, box.offsetYFixed + GlobalVars.availableWidth / 4));
            }
            assertTrue(AppHost.uncaught.toString(), AppHost.uncaught.isEmpty());
        } finally {
            app.close();
        }
    }
}
