/*
 * Builds the main menu's box views and draws them over a full-screen background image. update()
 * creates the twelve boxes in a fixed order and stores them in a list shared through GlobalVars.
 * It also computes the list area, the strip above it, the first item's y, item spacing and the
 * upward scroll limit from GlobalVars screen sizes. The constructor publishes the list and both
 * menu rectangles before update() fills them, and draw() indexes into the list, so update() must
 * run first.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.nornevel.wordsearchinsanity.R;
import com.nornevel.wordsearchinsanity.model.GlobalVars;

import java.util.ArrayList;

/**
 * Builds the list of menu boxes and draws them over the background image
 */
public class MenuDynamicView {

    GlobalVars gv;
    /**
     * Used as the loop counter in draw().
     */
    int i = 0;
    int j = 0;

    Paint paint = new Paint();
    Paint paintBox;
    Paint paintBackground;
    Paint paintTitle;
    Rect rect;
    Drawable d;
    int topPadding = 0;
    int insideTop = 0;
    int outsideBottom = 0;
    ArrayList<MenuItemBoxView> menuItemBoxViewArray;
    MenuItemBoxView mibv;

    /**
     * draw() stores wall-clock milliseconds in timeStart and timeEnd, before and after drawing.
     */
    Long timeStart;
    Long timeEnd;
    Long timeDiff;

    MenuDynamicView(){
        paint.setColor(Color.argb(100, 0, 84, 166));
        paint.setAntiAlias(true);
        // update() sets this text size again with the same formula.
        paint.setTextSize(GlobalVars.availableHeight / 20);

        paint.setStrokeWidth(GlobalVars.cellHeight / 2);

        paintBox = new Paint();
        paintBox.setColor(Color.CYAN);
        paintBox.setAntiAlias(true);
        paintBox.setStyle(Paint.Style.FILL);

        GlobalVars.menuListRectF = new RectF();
        GlobalVars.menuListRectFHider = new RectF();

        paintBackground = new Paint();
        paintBackground.setColor(Color.argb(255, 200, 200, 200));
        paintBackground.setAntiAlias(true);
        paintBackground.setStyle(Paint.Style.FILL);

        paintTitle = new Paint();
        paintTitle.setColor(Color.BLACK);
        paintTitle.setAntiAlias(true);

        menuItemBoxViewArray = new ArrayList<MenuItemBoxView>();
        // The same list object is published, so boxes added later in update() are reachable
        // through GlobalVars without reassignment.
        GlobalVars.menuItemBoxViewArray = menuItemBoxViewArray;

        rect = new Rect();
        // The background is loaded once here; its bounds are only set by update().
        d = GlobalVars.me.getResources().getDrawable(R.drawable.waterdropsopeningscreen);
    }


    /**
     * Display the menu
     * @param c a Canvas
     */
    public void draw(Canvas c){

        timeStart = System.currentTimeMillis();
        // The background goes first, so the boxes draw on top of it.
        d.draw(c);
        //cycle through the arrayList and draw every thing
        for(i = 0; (i < GlobalVars.gameMenu.length); i++){
            // Only the first gameMenu.length entries are drawn, so the list must already hold that
            // many, which means update() has run.
            menuItemBoxViewArray.get(i).draw(c);
        }

        timeEnd = System.currentTimeMillis();

    }

    /**
     * Create each menu box, add it to the list and calculate the menu limits
     */
    public void update(){
        //do this first to adjust any numbers later . . .
        //1
        mibv = new MenuBoxClassicView();
        // Each box gets its index before its own update() runs and before it joins the list; the
        // indexes run from 0 to 11 in the order the boxes are added.
        mibv.index = 0;
        mibv.update();
        // Each call to update() appends twelve new boxes without clearing the list, while draw()
        // reads only the first gameMenu.length entries.
        menuItemBoxViewArray.add(mibv);

        //2
        mibv = new MenuBoxMissingLettersView();
        mibv.index = 1;
        mibv.update();
        menuItemBoxViewArray.add(mibv);

        //3
        mibv = new MenuBoxMoreMissingLettersView();
        mibv.index = 2;
        mibv.update();
        menuItemBoxViewArray.add(mibv);

        //4
        mibv = new MenuBoxRYouKiddingView();
        mibv.index = 3;
        mibv.update();
        menuItemBoxViewArray.add(mibv);

        //5
        mibv = new MenuBoxInTheDarkView();
        mibv.index = 4;
        mibv.update();
        menuItemBoxViewArray.add(mibv);

        //6
        mibv = new MenuBoxSymbolsView();
        mibv.index = 5;
        mibv.update();
        menuItemBoxViewArray.add(mibv);

        //7
        mibv = new MenuBoxRobotsView();
        mibv.index = 6;
        mibv.update();
        menuItemBoxViewArray.add(mibv);

        //8
        mibv = new MenuBoxGreekToMeView();
        mibv.index = 7;
        mibv.update();
        menuItemBoxViewArray.add(mibv);

        //9
        mibv = new MenuBoxRowColumnSwitchView();
        mibv.index = 8;
        mibv.update();
        menuItemBoxViewArray.add(mibv);

        //10
        mibv = new MenuBoxTimeIsUpView();
        mibv.index = 9;
        mibv.update();
        menuItemBoxViewArray.add(mibv);

        //11
        mibv = new MenuBoxMemorizeView();
        mibv.index = 10;
        mibv.update();
        menuItemBoxViewArray.add(mibv);

        //12
        mibv = new MenuBoxHearToPlayView();
        mibv.index = 11;
        mibv.update();
        menuItemBoxViewArray.add(mibv);



        // Text sizes and the box stroke are recomputed from the current available height and
        // width.
        paint.setTextSize(GlobalVars.availableHeight / 20);
        paintTitle.setTextSize(GlobalVars.availableHeight / 20);
        paintBox.setStrokeWidth(GlobalVars.availableWidth * 0.01f);
        // The list spans 15% to 90% of the screen height and 5% to 95% of the width; the hider is
        // the 10% to 15% strip just above it. A 2000 px tall screen gives a list from 300 to 1800
        // and a hider from 200 to 300.
        GlobalVars.menuListRectF.top = (float)(GlobalVars.deviceScreenHeight * 0.15);
        GlobalVars.menuListRectF.bottom = (float)(GlobalVars.deviceScreenHeight * 0.9);
        GlobalVars.menuListRectF.left = (float)(GlobalVars.availableWidth * .05);
        GlobalVars.menuListRectF.right = (float)(GlobalVars.availableWidth * .95);
        GlobalVars.menuListRectFHider.top = (float)(GlobalVars.deviceScreenHeight * .10);
        GlobalVars.menuListRectFHider.bottom = (float)(GlobalVars.deviceScreenHeight * .15);
        GlobalVars.menuListRectFHider.left = (float)(GlobalVars.availableWidth * .05);
        GlobalVars.menuListRectFHider.right = (float)(GlobalVars.availableWidth * .95);

        topPadding = (int)(paint.getTextSize() / 2); //add a little extra padding on the top
        // With a text size of 90, this gives 45 px of top padding and 157 px between items.
        GlobalVars.menuItemSeparationDistance = (int)(paint.getTextSize() * 1.75);
        //reposition the inside items
        insideTop = (int)(GlobalVars.menuListRectF.top + paintBox.getStrokeWidth());
        outsideBottom = (int)(GlobalVars.menuListRectF.bottom);
        // The first item's y is the list top plus the box stroke, one text height and the padding;
        // top 300, stroke 10.8, text 90 and padding 45 give 445.
        GlobalVars.startY = (int)(GlobalVars.menuListRectF.top + paintBox.getStrokeWidth() + paint.getTextSize() + topPadding);
        // Upward limit: the height of all items at 110% spacing, minus the available height, plus
        // a tenth of a box, with the box height taken from mibv, the last box built. Twelve 200 px
        // items and 1800 available give 2640 - 1800 + 20 = 860.
        GlobalVars.maxMenuBoxOffsetUp = (int)(GlobalVars.gameMenu.length * (mibv.bottom - mibv.top) * 1.1 - GlobalVars.availableHeight + (mibv.bottom - mibv.top)*.1);
        GlobalVars.maxMenuBoxOffsetDown = 0;

        rect.top = 0;
        rect.bottom = GlobalVars.deviceScreenHeight;
        rect.left = 0;
        rect.right = GlobalVars.availableWidth;

        // The background covers the full device height and the available width from the top-left
        // corner.
        d.setBounds(rect.left, rect.top, rect.right, rect.bottom);

    }

}
