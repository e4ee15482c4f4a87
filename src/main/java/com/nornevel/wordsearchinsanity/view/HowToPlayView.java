/*
 * Lays out and paints a long, vertically scrolling instructions page. The page covers the menu,
 * the game screen, scoring, pausing and each game variant, then ends with a music credit section
 * holding three links and two pictures. The constructor creates every text box, picture view and
 * link view, plus a full-screen background drawable. update() positions them from top to bottom,
 * taking each element's top from the previous element's getBottom() and reading screen sizes from
 * GlobalVars. draw() paints the background, then every element shifted by the shared
 * GlobalVars.instructionsDynamicOffsetY. update() must run before draw() and again whenever those
 * screen sizes change, and its last step stores the scroll limit in
 * GlobalVars.instructionsDynamicOffsetYMax.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.nornevel.wordsearchinsanity.R;
import com.nornevel.wordsearchinsanity.model.GlobalVars;

/**
 * Holds one view object per line of the page rather than a collection, so the vertical order is
 * written down twice: once in the chain of getBottom() calls in update() and once in the call
 * sequence of draw(). Adding an element means editing the field list, the constructor, update()
 * and draw(), and an element left out of draw() is laid out but never painted.
 */
public class HowToPlayView {
    String strToWrite;
    Paint paintRect;
    float phoneWidth, phoneHeight;
    float scaleFactorX = 1, scaleFactorY = 1;
    Paint paint = new Paint();
    /**
     * Scratch rectangle reused by update() to pass the background bounds to setBounds; it spans
     * the full device screen height and the available width.
     */
    Rect rect;
    /**
     * tv1 to tv18 hold the item number labels "1." to "18." in the narrow left column, and title
     * holds the page heading. The tView boxes carry the section captions and paragraph text in the
     * order update() assigns them.
     */
    TextBoxView title, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10, tv11, tv12, tv13, tv14, tv15, tv16, tv17, tv18, tView1, tView2, tView3, tView4,
            tView5, tView6, tView7, tView8, tView9, tView10, tView11, tView12, tView13, tView14, tView15, tView16, tView17, tView18,
            tView19, tView20, tView21, tView22, tView23, tView24, tView25, tView26, tView27, tView28, tView29, tView30, tView31, tView32,
            tView33, tView34, tView35, tView36, tView37, tView38, tView39, tView40, tView41, tView42, tView43, tView44, tView45, tView46,
            tView47, tView48, tView49, tView50, tView51, tView52, tView53, tView54, tView55, tView56, tView57, tView58, tView59, tView60;
    /**
     * Background image painted first in draw() and sized to the screen in update(). It is drawn
     * without the scroll offset, so it stays still while the text and pictures move over it.
     */
    Drawable d;

    /**
     * Pictures embedded in the page; update() gives each one a drawable resource, a top taken from
     * the caption above it and a size derived from the display dpi, then centers it. Its
     * getBottom() then feeds the position of the next element.
     */
    PictureView icon, tile, typicalGame, topOfGame, middleOfGame, bottomOfGame, inGameMenuButton, menuInGame, playButton, ravenCliffAlbumCover, ravenCliffWall;
    /**
     * Link-styled text boxes for the credit section; unlike the other views, these three are also
     * stored in GlobalVars by the constructor.
     */
    HyperTextView ravenCliffHomePage, ravenCliffYoutubeChannel, ravenCliffPlayList;

    /**
     * Creates every view up front but lays nothing out; no element has a usable position until
     * update() runs. Resources are read through GlobalVars.me, so that must be set before this
     * object is constructed, or the drawable lookup throws a NullPointerException.
     */
    HowToPlayView(){
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        rect = new Rect();
        title = new TextBoxView();
        tv1 = new TextBoxView();
        tv2 = new TextBoxView();
        tv3 = new TextBoxView();
        tv4 = new TextBoxView();
        tv5 = new TextBoxView();
        tv6 = new TextBoxView();
        tv7 = new TextBoxView();
        tv8 = new TextBoxView();
        tv9 = new TextBoxView();
        tv10 = new TextBoxView();
        tv11 = new TextBoxView();
        tv12 = new TextBoxView();
        tv13 = new TextBoxView();
        tv14 = new TextBoxView();
        tv15 = new TextBoxView();
        tv16 = new TextBoxView();
        tv17 = new TextBoxView();
        tv18 = new TextBoxView();
        tView1 = new TextBoxView();
        tView2 = new TextBoxView();
        tView3 = new TextBoxView();
        tView4 = new TextBoxView();
        tView5 = new TextBoxView();
        tView6 = new TextBoxView();
        tView7 = new TextBoxView();
        tView8 = new TextBoxView();
        tView9 = new TextBoxView();
        tView10 = new TextBoxView();
        tView11 = new TextBoxView();
        tView12 = new TextBoxView();
        tView13 = new TextBoxView();
        tView14 = new TextBoxView();
        tView15 = new TextBoxView();
        tView16 = new TextBoxView();
        tView17 = new TextBoxView();
        tView18 = new TextBoxView();
        tView19 = new TextBoxView();
        tView20 = new TextBoxView();
        tView21 = new TextBoxView();
        tView22 = new TextBoxView();
        tView23 = new TextBoxView();
        tView24 = new TextBoxView();
        tView25 = new TextBoxView();
        tView26 = new TextBoxView();
        tView27 = new TextBoxView();
        tView28 = new TextBoxView();
        tView29 = new TextBoxView();
        tView30 = new TextBoxView();
        tView31 = new TextBoxView();
        tView32 = new TextBoxView();
        tView33 = new TextBoxView();
        tView34 = new TextBoxView();
        tView35 = new TextBoxView();
        tView36 = new TextBoxView();
        tView37 = new TextBoxView();
        tView38 = new TextBoxView();
        tView39 = new TextBoxView();
        tView40 = new TextBoxView();
        tView41 = new TextBoxView();
        tView42 = new TextBoxView();
        tView43 = new TextBoxView();
        tView44 = new TextBoxView();
        tView45 = new TextBoxView();
        tView46 = new TextBoxView();
        tView47 = new TextBoxView();
        tView48 = new TextBoxView();
        tView49 = new TextBoxView();
        tView50 = new TextBoxView();
        tView51 = new TextBoxView();
        tView52 = new TextBoxView();
        tView53 = new TextBoxView();
        tView54 = new TextBoxView();
        tView55 = new TextBoxView();
        tView56 = new TextBoxView();
        tView57 = new TextBoxView();
        tView58 = new TextBoxView();
        tView59 = new TextBoxView();
        tView60 = new TextBoxView();
        // Loaded once here and reused on every frame; update() only changes its bounds.
        d = GlobalVars.me.getResources().getDrawable(R.drawable.waterdropsbackground);
        icon = new PictureView();
        tile = new PictureView();
        typicalGame = new PictureView();
        topOfGame = new PictureView();
        middleOfGame = new PictureView();
        bottomOfGame = new PictureView();
        inGameMenuButton = new PictureView();
        menuInGame = new PictureView();
        playButton = new PictureView();
        ravenCliffAlbumCover = new PictureView();
        ravenCliffWall = new PictureView();
        // Each link view is stored in GlobalVars right after it is created, so code outside this
        // class works with the same instance that update() positions and draw() paints.
        // Constructing another HowToPlayView replaces those references with its own link views.
        ravenCliffHomePage = new HyperTextView();
        GlobalVars.rcHomePage = ravenCliffHomePage;
        ravenCliffYoutubeChannel = new HyperTextView();
        GlobalVars.rcYouTubeChannel = ravenCliffYoutubeChannel;
        ravenCliffPlayList = new HyperTextView();
        GlobalVars.rcPlayList = ravenCliffPlayList;
    }

    /**
     * Paints one frame of the page. Every element receives the same
     * GlobalVars.instructionsDynamicOffsetY, so changing that value moves the whole page as one
     * block. Positions come from the last update() call, and draw() does no layout work of its
     * own.
     */
    public void draw(Canvas canvas) {
        // The background goes first because later calls paint over earlier ones; drawing it last
        // would cover all the text and pictures.
        d.draw(canvas);

        // The call sequence below mirrors the top-to-bottom layout in update(); keeping the two in
        // step makes it easy to check that each laid-out view is also painted.
        title.draw(canvas, GlobalVars.instructionsDynamicOffsetY);   //Name
        icon.draw(canvas, GlobalVars.instructionsDynamicOffsetY);

        // Each numbered item paints its number label and then its paragraph boxes; update() placed
        // the label and the first paragraph at the same starting y, so they share a row.
        tv1.draw(canvas, GlobalVars.instructionsDynamicOffsetY);
        tView1.draw(canvas, GlobalVars.instructionsDynamicOffsetY);      // The Word Search Insanity App begins . . .
        tView2.draw(canvas, GlobalVars.instructionsDynamicOffsetY);      // There are 12 tiles . . .
        tView3.draw(canvas, GlobalVars.instructionsDynamicOffsetY);      // You can play any of the 12 games.
        tView4.draw(canvas, GlobalVars.instructionsDynamicOffsetY);      // The main menu scrolls . . .
        tView5.draw(canvas, GlobalVars.instructionsDynamicOffsetY);      // title
        tile.draw(canvas, GlobalVars.instructionsDynamicOffsetY);      // Picture

        tv2.draw(canvas, GlobalVars.instructionsDynamicOffsetY);
        tView6.draw(canvas, GlobalVars.instructionsDynamicOffsetY);      // Once you select a game . . .
        tView7.draw(canvas, GlobalVars.instructionsDynamicOffsetY);      // title
        typicalGame.draw(canvas, GlobalVars.instructionsDynamicOffsetY);      // Picture
        tView8.draw(canvas, GlobalVars.instructionsDynamicOffsetY);      // The game has three sections . . .
        tView9.draw(canvas, GlobalVars.instructionsDynamicOffsetY);      // title 1
        topOfGame.draw(canvas, GlobalVars.instructionsDynamicOffsetY);      // Picture 1
        tView10.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //The top of the game . . .
        tView11.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // title 2
        middleOfGame.draw(canvas, GlobalVars.instructionsDynamicOffsetY);      // Picture 2
        tView12.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //This section is where the action happens.
        tView13.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //  Simply highlight a word . . .
        tView14.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //  Notice that the word . . .
        tView15.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //  If you are successful in finding a word . . .
        tView16.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // title 3
        bottomOfGame.draw(canvas, GlobalVars.instructionsDynamicOffsetY);      // Picture 3
        tView17.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // The bottom of the game contains . . .
        tView18.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // The list of words scrolls left . . .
        tView19.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // Words that have been found in the game . . .
        tView20.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // The game ends when all the words . . .

        tv3.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // item 3.
        tView21.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // Once you press on the in game . . .
        inGameMenuButton.draw(canvas, GlobalVars.instructionsDynamicOffsetY);      // button picture
        tView22.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // title
        tView23.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // This button will pause the game . . .
        tView24.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // title
        menuInGame.draw(canvas, GlobalVars.instructionsDynamicOffsetY);      // Picture
        tView25.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //   The menu is self evident . . .
        tView26.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //   Once you press the Hint button . . .
        tView27.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //   Each time you press the Hint button, a . . .

        tv4.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // item 4
        tView28.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //   Scoring: Each game is timed . . .
        tView29.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //   Each game has a maximum possible score . . .

        tv5.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // item 5
        tView30.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //   Pausing a game . . .
        tView31.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //   Touch the in game menu button.
        tView32.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //   Touch the advertisement at the top
        tView33.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //   Touch the home button . . .
        tView34.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //   Whenever another App . . .

        tv6.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // item 6
        tView35.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //   Winning a game . . .
        tView36.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //   title

        tv7.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // item 7
        tView37.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //   CLASSIC:  This game plays as . . .

        tv8.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // item 8
        tView38.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //   MISSING LETTERS:  This game plays . . .

        tv9.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // item 9
        tView39.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //   MORE MISSING LETTERS . . .

        tv10.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // item 10
        tView40.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //  R YOU KIDDING . . .

        tv11.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // item 11
        tView41.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //  IN THE DARK . . .

        tv12.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // item 12
        tView42.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //  SYMBOLS:  This game plays as . . .

        tv13.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // item 13
        tView43.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //  ROBOTS:  This game plays as . . .

        tv14.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // item 14
        tView44.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //  GREEK TO ME:  This game plays as . . .

        tv15.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // item 15
        tView45.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //  ROW COLUMN SWITCH:  This game plays as . . .

        tv16.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // item 16
        tView46.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //  TIME IS UP:  This game plays as . . .

        tv17.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // item 17
        tView47.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //  MEMORIZE:  This game plays as . . .

        tv18.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // item 18
        tView48.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     //  HEAR TO PLAY:  This game plays as . . .

        // The play button section and the credit section have no number labels; their captions are
        // laid out at the paragraph indent and centered.
        tView49.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // Play Button
        playButton.draw(canvas, GlobalVars.instructionsDynamicOffsetY);      // Play Button Picture
        tView50.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // Pressing the play button . . .
        tView51.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // Raven Cliff . . .
        tView52.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // A big thank you to the Raven Cliff . . .
        tView53.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // To learn more about . . .
        // Link views are painted between the text boxes they follow in the layout and get the same
        // offset as everything else, so they scroll in step with the rest of the page.
        ravenCliffHomePage.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // HyperText Link
        tView54.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // Also visit their youtube channel . . .
        ravenCliffYoutubeChannel.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // HyperText Link
        tView55.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // You can hear their complete play list . . .
        ravenCliffPlayList.draw(canvas, GlobalVars.instructionsDynamicOffsetY);     // HyperText Link
        // The two closing pictures come last in both the layout and the paint order; update() uses
        // the bottom of ravenCliffWall to compute the scroll limit.
        ravenCliffAlbumCover.draw(canvas, GlobalVars.instructionsDynamicOffsetY);      // Picture
        ravenCliffWall.draw(canvas, GlobalVars.instructionsDynamicOffsetY);      // Picture
    }

    /**
     * Recomputes the whole layout from the GlobalVars screen values availableWidth,
     * availableHeight, deviceScreenHeight and cellHeight. A running y value, offSetY, walks down
     * the page: each element is placed at offSetY, and offSetY is then reset from that element's
     * getBottom() plus a gap. Because of this, changing any text or size pushes everything below
     * it down without further edits. It must be called before draw() and after any change to those
     * screen values.
     */
    public void update() {
        // All layout values are ints in pixels. Fractional gaps such as fontSize / 2f are computed
        // as floats and truncated back to int by the casts.
        int offSetY, lineSpace, totalWidth, paragraphWidth, numberWidth, bottomMargin, fontSize, xOffSetNumber, xOffSetParagraph;
        String tmpString;

        // The background spans the full device height rather than availableHeight, so it fills the
        // screen even though the text layout starts from availableHeight / 10.
        rect.top = 0;
        rect.bottom = GlobalVars.deviceScreenHeight;
        rect.left = 0;
        rect.right = GlobalVars.availableWidth;
        d.setBounds(rect.left, rect.top, rect.right, rect.bottom);

        // Font size scales with the game cell height. A cellHeight of 90 gives a fontSize of 45,
        // and the 1.5 times headings get (int) 67.5 = 67. bottomMargin and the larger gaps reuse
        // fontSize, so spacing grows with the text.
        fontSize = GlobalVars.cellHeight / 2;
        lineSpace = 0;
        // Widths are percentages of availableWidth computed in integer math. With an
        // availableWidth of 1080, totalWidth is 1026 (95%), paragraphWidth 918 (85%), numberWidth
        // 108, xOffSetNumber 21 (1080 / 50 truncated) and xOffSetParagraph 108. A paragraph then
        // runs from x 108 to 108 + 918 = 1026, ending at the same 95% mark as totalWidth.
        totalWidth = GlobalVars.availableWidth * 95 / 100;
        paragraphWidth = GlobalVars.availableWidth * 85 / 100;
        // numberWidth is the box width of the number labels only. It equals the paragraph indent,
        // availableWidth / 10, so the two grow together with the screen width.
        numberWidth = GlobalVars.availableWidth / 10;
        bottomMargin = fontSize;
        xOffSetNumber = GlobalVars.availableWidth / 50;
        xOffSetParagraph = GlobalVars.availableWidth / 10;  // this number is to make room for the number to display without touching the paragraph. It is approximate.
        // The first element starts one tenth of the way down the available height, for example 192
        // pixels for an availableHeight of 1920. Every later position is derived from this one
        // through getBottom().
        offSetY = GlobalVars.availableHeight / 10;

        tmpString = "Word Search Insanity";
        // The heading uses the wide totalWidth, the number-column x offset and a font 1.5 times
        // the body size. It is the only box given the negated font size as its last argument,
        // where every other box passes bottomMargin.
        title.update(totalWidth, tmpString, (int) (fontSize * 1.5f), lineSpace, xOffSetNumber, offSetY, -fontSize);
        title.center();

        // The two size arguments are taken from the display's xdpi and ydpi, the physical pixels
        // per inch reported by DisplayMetrics. Pictures therefore keep roughly the same physical
        // size on screens of different density instead of a fixed pixel count: here 400 by 400
        // pixels on a 400 dpi screen. Later pictures scale these values, such as 1.5 for the tile.
        icon.update(R.drawable.wordsearchicon,0, title.getBottom(), (int)(GlobalVars.me.getResources().getDisplayMetrics().xdpi), (int)(GlobalVars.me.getResources().getDisplayMetrics().ydpi), fontSize);
        icon.center();
        // A full fontSize gap separates the icon from item 1. The same fontSize gap comes before
        // every later numbered item, while boxes within an item get half of it or none.
        offSetY = icon.getBottom() + fontSize;

        tmpString = "1.";
        // The number label and its first paragraph both take this same offSetY, so "1." sits
        // beside the first line of text. offSetY must not change between these two calls, or the
        // label would drop below that line.
        tv1.update(numberWidth, tmpString, fontSize, lineSpace, xOffSetNumber, offSetY, bottomMargin);


        //   Paragraph 1
        tmpString = "The Word Search Insanity App begins with the main menu.";
        tView1.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        tmpString = "There are 12 tiles (menu items) with each menu item (tile) representing a " +
                "game that is progressively more difficult.";
        // In item 1 each paragraph starts directly at the previous box's bottom, with no extra gap
        // added here.
        offSetY = tView1.getBottom();
        tView2.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        tmpString = "You can play any of the 12 games.";
        offSetY = tView2.getBottom();
        tView3.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        tmpString = "The main menu scrolls.  Tap a tile to begin that game.";
        offSetY = tView3.getBottom();
        tView4.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        tmpString = "Typical Tile";
        offSetY = tView4.getBottom();
        tView5.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);
        tView5.center();
        // The picture is positioned from the caption above it via getBottom(), not from offSetY.
        // offSetY stays stale after this call until it is recomputed from tile.getBottom() below.
        tile.update(R.drawable.typicaltile, 0, tView5.getBottom(), (int) (1.5 * GlobalVars.me.getResources().getDisplayMetrics().xdpi), (int) (1.5 * GlobalVars.me.getResources().getDisplayMetrics().ydpi), fontSize);
        tile.center();

        // Item 2 starts a fontSize below the tile picture; with a fontSize of 45 and a tile bottom
        // of 1200, tv2 and tView6 both start at 1245.
        offSetY = tile.getBottom() + (fontSize);
        tmpString = "2.";
        tv2.update(numberWidth, tmpString, fontSize, lineSpace, xOffSetNumber, offSetY, bottomMargin);

        //   Paragraph 2
        tmpString = "Once you select a game, it will start.";
        tView6.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        tmpString = "Typical Game";
        offSetY = tView6.getBottom();
        tView7.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);
        tView7.center();

        // The screenshot is sized at 2 by 3 times the dpi values, for example 800 by 1200 pixels
        // at 400 dpi. Together with the in-game menu picture, this is the largest size on the
        // page.
        typicalGame.update(R.drawable.gamescreenshot, 0, tView7.getBottom(), (int) (2 * GlobalVars.me.getResources().getDisplayMetrics().xdpi), (int) (3 * GlobalVars.me.getResources().getDisplayMetrics().ydpi), fontSize);
        typicalGame.center();

        tmpString = "The game has three sections - top, middle and bottom.";
        // fontSize / 3 is integer division, so a fontSize of 45 gives a 15 pixel gap and a
        // fontSize of 2 gives none.
        offSetY = typicalGame.getBottom() + fontSize / 3;
        tView8.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        tmpString = "Top of Game";
        offSetY = tView8.getBottom();
        tView9.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);
        tView9.center();

        // The top and bottom strip pictures use 2.5 by 0.45 times the dpi, a wide and short shape:
        // 1000 by 180 pixels at 400 dpi.
        topOfGame.update(R.drawable.topofgame, 0, tView9.getBottom(), (int) (2.5 * GlobalVars.me.getResources().getDisplayMetrics().xdpi), (int) (0.45 * GlobalVars.me.getResources().getDisplayMetrics().ydpi), fontSize);
        topOfGame.center();

        tmpString = "The top of the game contains the elapsed time, the word that is being highlighted (currently PRIN) and the menu bar.";
        // fontSize / 2f is float division. With a picture bottom of 1800 and a fontSize of 45 the
        // sum is 1822.5, which the cast truncates to 1822.
        offSetY = (int) (topOfGame.getBottom() + fontSize / 2f);
        tView10.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        tmpString = "Middle of Game";
        offSetY = tView10.getBottom();
        tView11.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);
        tView11.center();

        middleOfGame.update(R.drawable.middleofgame, 0, tView11.getBottom(), (int) (2 * GlobalVars.me.getResources().getDisplayMetrics().xdpi), (int) (2 * GlobalVars.me.getResources().getDisplayMetrics().ydpi), fontSize);
        middleOfGame.center();

        tmpString = "This section is where the action happens.";
        offSetY = (int) (middleOfGame.getBottom() + fontSize / 2f);
        tView12.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        tmpString = "Simply highlight a word starting from the beginning and dragging your finger to the end of the word.";
        // Within item 2, each paragraph after the first is placed fontSize / 2f below the previous
        // one, a smaller gap than the full fontSize used between numbered items.
        offSetY = (int) (tView12.getBottom() + fontSize / 2f);
        tView13.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        tmpString = "Notice that the word you are highlighting (using a gray color) also appears in the top section as you highlight it.";
        offSetY = (int) (tView13.getBottom() + fontSize / 2f);
        tView14.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        tmpString = "If you are successful in finding a word (word must be in the list at the bottom too), the word will be highlighted with a color and the word will be struck through and moved to the end of the list.";
        offSetY = (int) (tView14.getBottom() + fontSize / 2f);
        tView15.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        tmpString = "Bottom of Game";
        offSetY = (int) (tView15.getBottom() + fontSize / 2f);
        tView16.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);
        tView16.center();

        bottomOfGame.update(R.drawable.bottomofgame, 0, tView16.getBottom(), (int) (2.5 * GlobalVars.me.getResources().getDisplayMetrics().xdpi), (int) (0.45 * GlobalVars.me.getResources().getDisplayMetrics().ydpi), fontSize);
        bottomOfGame.center();

        tmpString = "The bottom of the game contains the list of words that are hidden in the game.";
        offSetY = (int) (bottomOfGame.getBottom() + fontSize / 2f);
        tView17.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        tmpString = "The list of words scrolls left and right.";
        offSetY = (int) (tView17.getBottom() + fontSize / 2f);
        tView18.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        tmpString = "Words that have been found in the game will have a strike-through and will move to the end of the list.";
        offSetY = (int) (tView18.getBottom() + fontSize / 2f);
        tView19.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        tmpString = "The game ends when all the words are found or you quit.";
        offSetY = (int) (tView19.getBottom() + fontSize / 2f);
        tView20.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        // Closing gap for item 2; the next number label and its paragraph share this value.
        offSetY = tView20.getBottom() + fontSize;

        tmpString = "3.";
        tv3.update(numberWidth, tmpString, fontSize, lineSpace, xOffSetNumber, offSetY, bottomMargin);

        tmpString = "Once you press on the in game menu button, the menu will appear and the clock will be paused.";
        tView21.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        tmpString = "In Game Menu Button";
        offSetY = (int) (tView21.getBottom() + fontSize / 2f);
        tView22.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);
        tView22.center();

        // The button picture is 0.75 times the dpi each way, for example 300 by 300 pixels at 400
        // dpi, the smallest picture in this item.
        inGameMenuButton.update(R.drawable.ingamemenubutton, 0, tView22.getBottom(), (int) (0.75 * GlobalVars.me.getResources().getDisplayMetrics().xdpi), (int) (0.75 * GlobalVars.me.getResources().getDisplayMetrics().ydpi), fontSize);
        inGameMenuButton.center();

        tmpString = "This button will pause the game and bring up a menu.";
        offSetY = (int) (inGameMenuButton.getBottom() + fontSize / 2f);
        tView23.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        tmpString = "In Game Menu";
        offSetY = tView23.getBottom();
        tView24.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);
        tView24.center();

        menuInGame.update(R.drawable.menuingame, 0, tView24.getBottom(), (int) (2 * GlobalVars.me.getResources().getDisplayMetrics().xdpi), (int) (3 * GlobalVars.me.getResources().getDisplayMetrics().ydpi), fontSize);
        menuInGame.center();

        tmpString = "The menu is self evident but the Hint button needs an explanation.";
        // fontSize / 2 here is integer division done before the addition. For non-negative bottoms
        // it gives the same result as the fontSize / 2f form above, because both drop the half
        // pixel: 1800 + 45 / 2 = 1822.
        offSetY = menuInGame.getBottom() + fontSize / 2;
        tView25.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        tmpString = "Once you press the Hint button you will be taken back to the game.  There " +
                "you will see a blue/purple line that will fade out in 3 seconds.  Find that line quickly; it " +
                "highlights a word yet to be found.";
        offSetY = tView25.getBottom() + fontSize / 2;
        tView26.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        tmpString = "Each time you press the Hint button, a 5 minute penalty will be added to your elapsed time;  You score will also be decremented 10% each time the Hint button is used.";
        offSetY = tView26.getBottom() + fontSize / 2;
        tView27.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        // From item 4 onward each numbered item follows one pattern. The number label and first
        // paragraph are placed at offSetY, any further paragraphs at the previous bottom plus
        // fontSize / 2, and then offSetY moves fontSize past the item's last box.
        offSetY = tView27.getBottom() + fontSize;


        tmpString = "4.";
        tv4.update(numberWidth, tmpString, fontSize, lineSpace, xOffSetNumber, offSetY, bottomMargin);

        //   Paragraph 4
        tmpString = "Scoring: Each game is timed and you are scored for that game.  " +
                "Each game also has a total and there is a total for all games played.  Your time and scores are used for your world ranking and achievements.";
        tView28.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        tmpString = "Each game has a maximum possible score and time thresholds that lower that score.  The more difficult the game, the greater the maximum possible score.";
        offSetY = tView28.getBottom() + fontSize / 2;
        tView29.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        offSetY = tView29.getBottom() + fontSize;

        tmpString = "5.";
        tv5.update(numberWidth, tmpString, fontSize, lineSpace, xOffSetNumber, offSetY, bottomMargin);

        //   Paragraph 5
        tmpString = "Pausing a game: Each game is timed but you can pause the game.";
        tView30.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        tmpString = "- Touch the in game menu button.";
        offSetY = tView30.getBottom() + fontSize / 2;
        tView31.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        tmpString = "- Touch the advertisement at the top.";
        offSetY = tView31.getBottom() + fontSize / 2;
        tView32.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        tmpString = "- Touch the home button. (You will need to navigate back to the Word Search Insanity App icon and restart the App.)";
        offSetY = tView32.getBottom() + fontSize / 2;
        tView33.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        tmpString = "- Whenever another App (Phone, Browser, Email...) hides the Word Search Insanity App.  (You will have to navigate back to the Word Search Insanity App icon and restart the App.)";
        offSetY = tView33.getBottom() + fontSize / 2;
        tView34.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        offSetY = tView34.getBottom() + fontSize;

        tmpString = "6.";
        tv6.update(numberWidth, tmpString, fontSize, lineSpace, xOffSetNumber, offSetY, bottomMargin);

        //   Paragraph 6
        tmpString = "Winning a game: Win the game by finding all the words at the bottom of " +
                "the game screen.";
        tView35.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        tmpString = "Games";
        offSetY = tView35.getBottom() + fontSize;
        // Apart from the page title, "Games" is the only heading drawn at 1.5 times fontSize. It
        // separates the general rules in items 1 to 6 from the per-game items 7 to 18.
        tView36.update(paragraphWidth, tmpString, (int) (fontSize * 1.5f), lineSpace, xOffSetParagraph, offSetY, bottomMargin);
        tView36.center();

        offSetY = tView36.getBottom() + fontSize;

        tmpString = "7.";
        tv7.update(numberWidth, tmpString, fontSize, lineSpace, xOffSetNumber, offSetY, bottomMargin);

        //   Paragraph 7
        tmpString = "CLASSIC:  This game plays as you would expect.  Maximum score " +
                "is 60 but you must beat 5 minutes.";
        tView37.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        offSetY = tView37.getBottom() + fontSize;

        tmpString = "8.";
        tv8.update(numberWidth, tmpString, fontSize, lineSpace, xOffSetNumber, offSetY, bottomMargin);

        //   Paragraph 8
        tmpString = "MISSING LETTERS:  This game plays as you would expect but 1/3 of the letters " +
                "are missing.  Maximum score is 120 but you must beat 7 minutes and 30 seconds.";
        tView38.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        offSetY = tView38.getBottom() + fontSize;

        tmpString = "9.";
        tv9.update(numberWidth, tmpString, fontSize, lineSpace, xOffSetNumber, offSetY, bottomMargin);

        //   Paragraph 9
        tmpString = "MORE MISSING LETTERS:  This game plays as you would expect but 1/2 of the " +
                "letters are missing.  Maximum score is 120 but you must beat 9 minutes.";
        tView39.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);
        GlobalVars.instructionsDynamicOffsetYMax = -(tView38.getBottom() - GlobalVars.deviceScreenHeight);
        offSetY = tView39.getBottom() + fontSize;

        tmpString = "10.";
        tv10.update(numberWidth, tmpString, fontSize, lineSpace, xOffSetNumber, offSetY, bottomMargin);

        //   Paragraph 10
        tmpString = "R YOU KIDDING:  This game plays as you would expect but 1/2 of the " +
                "letters come and go.  Maximum score is 180 but you must beat 9 minutes.";
        tView40.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);
        GlobalVars.instructionsDynamicOffsetYMax = -(tView38.getBottom() - GlobalVars.deviceScreenHeight);
        offSetY = tView40.getBottom() + fontSize;

        tmpString = "11.";
        tv11.update(numberWidth, tmpString, fontSize, lineSpace, xOffSetNumber, offSetY, bottomMargin);

        //   Paragraph 11
        tmpString = "IN THE DARK:  You don't get to see the board but yes you can still " +
                "play this game.  Maximum score is 240 but you must beat 15 minutes.";
        tView41.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);
        offSetY = tView41.getBottom() + (fontSize);

        tmpString = "12.";
        tv12.update(numberWidth, tmpString, fontSize, lineSpace, xOffSetNumber, offSetY, bottomMargin);

        //   Paragraph 12
        tmpString = "SYMBOLS:  This game plays as you would expect but with symbols.  " +
                "Maximum score is 600 but you must beat 20 minutes.";
        tView42.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);
        offSetY = tView42.getBottom() + (fontSize);

        tmpString = "13.";
        tv13.update(numberWidth, tmpString, fontSize, lineSpace, xOffSetNumber, offSetY, bottomMargin);

        //   Paragraph 13
        tmpString = "ROBOTS:  This game plays as you would expect but with binary or " +
                "hexadecimal numbers instead of letters.  " +
                "Maximum score is 600 but you must beat 20 minutes.";
        tView43.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);
        offSetY = tView43.getBottom() + (fontSize);

        tmpString = "14.";
        tv14.update(numberWidth, tmpString, fontSize, lineSpace, xOffSetNumber, offSetY, bottomMargin);

        //   Paragraph 14
        tmpString = "GREEK TO ME:  This game plays as you would expect but with Greek letters.  " +
                "Maximum score is 600 but you must beat 20 minutes.";
        tView44.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);
        offSetY = tView44.getBottom() + (fontSize);

        tmpString = "15.";
        tv15.update(numberWidth, tmpString, fontSize, lineSpace, xOffSetNumber, offSetY, bottomMargin);

        //   Paragraph 15
        tmpString = "ROW COLUMN SWITCH:  This game plays as you would expect but rows and " +
                "columns are switched. For instance if you swipe down column 2, row 2 is highlighted.  " +
                "Maximum score is 300 but you must beat 9 minutes.";
        tView45.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);
        offSetY = tView45.getBottom() + (fontSize);

        tmpString = "16.";
        tv16.update(numberWidth, tmpString, fontSize, lineSpace, xOffSetNumber, offSetY, bottomMargin);

        //   Paragraph 16
        tmpString = "TIME IS UP:  This game plays as you would expect but when the ball " +
                "reaches the end, the game is over. The ball resets to the top if you find a " +
                "word and reaches the bottom in 30 seconds.  " +
                "Maximum score is 1200 but you must beat 9 minutes.";
        tView46.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);
        offSetY = tView46.getBottom() + (fontSize);

        tmpString = "17.";
        tv17.update(numberWidth, tmpString, fontSize, lineSpace, xOffSetNumber, offSetY, bottomMargin);

        //   Paragraph 17
        tmpString = "MEMORIZE:  This game plays as you would expect but each touch on " +
                "exposes 9 letters.  " +
                "Maximum score is 1200 but you must beat 20 minutes.";
        tView47.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);
        offSetY = tView47.getBottom() + (fontSize);

        tmpString = "18.";
        tv18.update(numberWidth, tmpString, fontSize, lineSpace, xOffSetNumber, offSetY, bottomMargin);

        //   Paragraph 18
        tmpString = "HEAR TO PLAY:  This game plays as you would expect but you do not " +
                "get to see the word list; the words are x-d out.  The words come " +
                "from Raven Cliff song lyrics.  " +
                "Maximum score is 2400 but you must beat 30 minutes.";
        tView48.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);
        offSetY = tView48.getBottom() + (fontSize);

        tmpString = "Play Button";
        // The play button caption starts at the paragraph indent and is centered; the picture
        // below it is placed from the caption's bottom.
        tView49.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);
        tView49.center();
        // Half the dpi each way, for example 200 by 200 pixels at 400 dpi.
        playButton.update(R.drawable.playbutton, 0, tView49.getBottom(), (int) (0.5 * GlobalVars.me.getResources().getDisplayMetrics().xdpi), (int) (0.5 * GlobalVars.me.getResources().getDisplayMetrics().ydpi), fontSize);
        playButton.center();

        // The explanation paragraph goes a full fontSize below the picture, with no number label
        // beside it.
        offSetY = playButton.getBottom() + (fontSize);
        tmpString = "Pressing the play button when playing the HEAR TO PLAY game will allow you " +
                "to hear a Raven Cliff song.  The words in the puzzle come from the song so " +
                "listen carefully.  You must have internet connection to hear the song.";
        tView50.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);


        offSetY = tView50.getBottom() + (fontSize);
        tmpString = "Raven Cliff";
        // fontSize * 1 keeps this heading at body size, unlike the 1.5 scale used for the page
        // title and the "Games" heading.
        tView51.update(paragraphWidth, tmpString, fontSize * 1, lineSpace, xOffSetParagraph, offSetY, bottomMargin);
        tView51.center();

        offSetY = tView51.getBottom() + fontSize / 2;
        tmpString = "A big thank you to the Raven Cliff Band for allowing us to use their music in our game.";
        tView52.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        offSetY = tView52.getBottom() + fontSize / 2;
        tmpString = "To learn more about Raven Cliff, please visit their website below.";
        tView53.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        offSetY = tView53.getBottom() + fontSize / 2;
        tmpString = "www.ravencliffmusic.com";
        // Link views take the same arguments as the text boxes and are centered. Their bottoms
        // feed the chain like any other element, so the text after each link starts fontSize / 2
        // below it.
        ravenCliffHomePage.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);
        ravenCliffHomePage.center();

        offSetY = ravenCliffHomePage.getBottom() + fontSize / 2;
        tmpString = "Also visit their youtube channel to hear all their songs and see their lyrics.";
        tView54.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        offSetY = tView54.getBottom() + fontSize / 2;
        tmpString = "Raven Cliff Youtube Channel";
        ravenCliffYoutubeChannel.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);
        ravenCliffYoutubeChannel.center();

        offSetY = ravenCliffYoutubeChannel.getBottom() + fontSize / 2;
        tmpString = "You can hear their complete play list on youtube also.";
        tView55.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);

        offSetY = tView55.getBottom() + fontSize / 2;
        tmpString = "Raven Cliff Youtube Play List";
        ravenCliffPlayList.update(paragraphWidth, tmpString, fontSize, lineSpace, xOffSetParagraph, offSetY, bottomMargin);
        ravenCliffPlayList.center();



        // The album cover starts directly at the last link's bottom, and the wall picture starts
        // directly at the album cover's bottom; no gap is added in this code for either picture.
        ravenCliffAlbumCover.update(R.drawable.ravenclifflorealbumcover, 0, ravenCliffPlayList.getBottom(), (int) (1.5 * GlobalVars.me.getResources().getDisplayMetrics().xdpi), (int) (1.5 * GlobalVars.me.getResources().getDisplayMetrics().ydpi), fontSize);
        ravenCliffAlbumCover.center();

        // This is the last element on the page. The scroll limit computed right after it uses its
        // bottom: a bottom of 9000 on a 1920 pixel screen gives -(9000 - 1920) = -7080, and a page
        // shorter than the screen gives a positive value.
        ravenCliffWall.update(R.drawable.ravencliffwall, 0, ravenCliffAlbumCover.getBottom(), (int) (1.5 * GlobalVars.me.getResources().getDisplayMetrics().xdpi), (int) (1 * GlobalVars.me.getResources().getDisplayMetrics().ydpi), fontSize);
        ravenCliffWall.center();

        // scrolling stops once the last picture reaches the bottom of the screen
        GlobalVars.instructionsDynamicOffsetYMax = -(ravenCliffWall.getBottom() - GlobalVars.deviceScreenHeight);
    }
}
