/*
 * Draws the end-of-game winner screen onto a Canvas and hands the tappable button areas to
 * GlobalVars. Every draw reads a shared Winner clock, which the constructor stores in
 * GlobalVars.winner, and which sums real milliseconds since startTime. The lower area fades in
 * over the first 3 s. From 3 s on, the picture, headings, times, buttons, rank line and an
 * optional link appear, and two text sizes grow in. From 7 s a ball falls and bounces. The button
 * RectF objects are created once and given to GlobalVars at construction, then refilled in place
 * as each button is drawn, so hit tests elsewhere see the current bounds; layout is measured in
 * cell heights and widths below bottomOfWordReveal.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.Drawable;

import com.nornevel.wordsearchinsanity.R;
import com.nornevel.wordsearchinsanity.model.GlobalVars;

/**
 * Fields such as top, bottom, startX, strTemp, rx and ry are scratch values shared by every draw
 * helper, so a value only holds within the helper that last set it.
 */
public class WinView {
	int i = 0;
	int startWriteFoundWordX = 0;
	int startX = 0;
	int scoreI = 0;
	String strTemp = "";
	float top;
	float bottom;
	float rx;
	float ry;
	int radius = 0;
	int xOffset;
	int yOffset;
	int xFireWorks;
	int yFireWorks;
	float negOrPosNumber1 = 1;
	float negOrPosNumber2 = 1;
	Paint paint;
	Paint paintWin;
	Paint paintYouFinished;
	Paint paintTimes;
	Paint paintFireWorks;
	Paint paintButton;
	int stars = 0;
	int hiScore = 0;
	int j = 0;
	
	//Each threshold doubles the previous one
	int[] thresholds = { 500, 1000, 2000, 4000, 8000, 16000, 32000, 64000, 128000, 256000, 512000, 1024000, 2048000}; 
    /**
     * Rank titles match thresholds by index: once j thresholds are reached the rank is names[j-1],
     * e.g. 3000 points passes 500, 1000 and 2000 and gives Spotter.
     */
    String[] names = {"Nube","Sniffer","Spotter","Seeker","Scout","Tracker","Agent",
    		"Detective","Investigator","Private Eye","Bloodhound","Sleuth","Super Sleuth"
    };
    /**
     * The constructor gives these same instances to GlobalVars, and each button helper rewrites
     * their edges in place rather than making new rectangles.
     */
    RectF rectfWorldRank = new RectF();
    RectF rectfShare = new RectF();
    RectF rectfMainMenu = new RectF();
    RectF rectfRavenCliff = new RectF();
    Paint paintRavenCliff;
    RectF rectfAchievement = new RectF();
    RectF rectfPrize = new RectF();
    RectF rectfSignIn = new RectF();
    /**
     * Ball under constant downward acceleration, advanced by real elapsed time and drawn on
     * GlobalVars.winCanvas, so its draw works only after WinView.draw has stored a canvas there.
     */
    private class FallingWinnerBall
    {
    	double x = 100;
    	double y = 100;
    	double radius = 50;
    	double velocity = 0;
    	double acceleration;
    	double nextTime;
    	double previousTime;
    	double dropTime = 0;
    	Paint paintBall = new Paint();
    	public FallingWinnerBall()
    	{
    		paintBall.setColor(Color.BLUE);
    		paintBall.setStyle(Paint.Style.FILL_AND_STROKE);
    		paintBall.setAntiAlias(true);
    		//time since the last frame; 0 means the drop has not started yet
    		dropTime = 0;
    	}
    	public void draw()
    	{
    		// Backdating previousTime by 1 ms makes the first step last about 1 ms, so dropTime is
    		// nonzero and the next frame skips this setup.
    		if(dropTime==0)
    		{
    			previousTime = System.currentTimeMillis()-1;
        		velocity = 0; //px/s
        		// A fifth of a third of the screen height per second squared, e.g. a 1500 px
        		// screen gives 100 px/s².
        		acceleration = (double)GlobalVars.deviceScreenHeight/3.0*0.20; //px/s/s
    		}
    		nextTime = System.currentTimeMillis();
    		// Milliseconds since the previous frame; the divisions by 1000 below turn them into
    		// seconds so velocity stays in px/s.
    		dropTime = nextTime - previousTime;
    		previousTime = nextTime;
    		velocity += acceleration*dropTime/1000;  //v = v0 + a*t
    		y += velocity*dropTime/1000; //y = y0 + v*t
    		GlobalVars.winCanvas.drawCircle((float)x, (float)y, (float)radius, paintBall);
    		// Bounce: velocity flips and is divided by 1.1, e.g. 500 px/s down becomes about 455
    		// px/s up, and y is put back above the bounce line so the ball starts the next frame
    		// rising.
    		if(y > GlobalVars.deviceScreenHeight -radius)
    		{
    			velocity = -velocity/1.1;
    			y = GlobalVars.deviceScreenHeight-radius*1.1;
    		}
    		// If a bounce carries the ball above the top edge, it restarts at its start point with
    		// zero speed, keeping the same acceleration.
    		if(y<0)
    		{
    			x = 100;
    			y = 100;
    			radius = 50;
    			velocity = 0;
    		}
    	}
    }
    /**
     * One ball for the whole screen, so its fall continues from frame to frame.
     */
    FallingWinnerBall fallingWinnerBall1 = new FallingWinnerBall(); 
    /**
     * Win animation clock. getElapsedWinnerTime adds the time since its own previous call to a
     * running total, and the getters below call it first, so reading it any number of times per
     * frame still counts each millisecond once. startTime must run before the first reading,
     * because with previousTime still 0 the first total would be the whole current epoch time and
     * every timed stage would show at once.
     */
    public static class Winner
    {
        FallingWinnerBall fallingWinnerBall1; 
        Long previousTime = (long) 0;
        Long nextTime = (long) 0;
        Long elapsedWinnerTime = (long) 0;
        int alphaBackground = 0;
    	/**
    	 * Stage times in ms after startTime; each start and end pair bounds a linear ramp in the
    	 * getters below.
    	 */
    	final float timeToFade = 3000;
    	final float timeToStartCongratulations = 3000;
    	final float timeToEndCongratulations = 4000;
    	final float timeToStartYouFinished = 3000;
    	final float timeToEndYouFinished = 4000;
    	final float timeToStartGameTypeSize = 3000;
    	final float timeToEndGameTypeSize = 4000;
    	final float timeToStartTimers = 3000;
    	final float timeToEndTimers = 4500;
    	float delta=0;
    	int congratulationsStartX=0;
    	int startX=0;
    	int textSize=0;
    	int textSizeTimerScore=0;
    	
    	public Winner()
    	{
    	}
    	/**
    	 * Call when the win begins: it sets the reference time and zeroes the total and the values
    	 * that animate up from zero.
    	 */
    	public void startTime()
    	{
    		previousTime = System.currentTimeMillis();
    		alphaBackground = 0;
    		congratulationsStartX = 0;
    		startX = 0; 
    		elapsedWinnerTime = (long) 0;
    		textSize = 0;
    	}
        public Long getElapsedWinnerTime()
    	{
    		nextTime = System.currentTimeMillis();
    		// The total grows by summing the gaps between calls instead of being taken from a
    		// fixed start.
    		elapsedWinnerTime = (nextTime-previousTime) + elapsedWinnerTime; 
    		previousTime = nextTime;
    		return elapsedWinnerTime;
    	}
    	/**
    	 * Fades from 0 to 255 over timeToFade, e.g. 1500 ms gives 127. Once 255 is reached it
    	 * returns at once without reading the clock.
    	 */
    	public int getAlphaBackground() 
    	{
    		if( alphaBackground < 255)
    		{
        		getElapsedWinnerTime();
        		alphaBackground = (int) ((elapsedWinnerTime/timeToFade)*255);
        		if(alphaBackground > 255)
        		{
        			alphaBackground = 255;
        		}
    		}
    		return alphaBackground;
    	}
    	/**
    	 * Slides from 0 to availableWidth between 3000 and 4000 ms, e.g. 3500 ms gives half the
    	 * width. Outside that window it returns the last value set, so it stays 0 before and keeps
    	 * the last frame's value after.
    	 */
    	public int getCongratulationsStartX()
    	{
    		getElapsedWinnerTime();
    		if((elapsedWinnerTime>timeToStartCongratulations) && (elapsedWinnerTime<timeToEndCongratulations))
    		{
    			delta = timeToEndCongratulations-timeToStartCongratulations;
    			congratulationsStartX = (int) (((elapsedWinnerTime-timeToStartCongratulations)/delta)*GlobalVars.availableWidth);
    		}
    		return congratulationsStartX;
    	}
    	/**
    	 * Same 3000 to 4000 ms ramp as getCongratulationsStartX, but kept in its own startX field.
    	 */
    	public int getYouFinishedStartX()
    	{
    		getElapsedWinnerTime();
    		if((elapsedWinnerTime>timeToStartYouFinished) && (elapsedWinnerTime<timeToEndYouFinished))
    		{
    			delta = timeToEndYouFinished-timeToStartYouFinished;
    			startX = (int) (((elapsedWinnerTime-timeToStartYouFinished)/delta)*GlobalVars.availableWidth);
    		}
    		return startX;
    	}
    	/**
    	 * Grows from 0 to three quarters of a cell height over 3000 to 4000 ms, with Math.min
    	 * capping progress at 1, e.g. 3500 ms gives 0.375*cellHeight and 6000 ms gives
    	 * 0.75*cellHeight.
    	 */
    	public int getGameTypeTextSize()
    	{
    		getElapsedWinnerTime();
    		if(elapsedWinnerTime>timeToStartGameTypeSize)
    		{
    			delta = timeToEndGameTypeSize-timeToStartGameTypeSize;
    			textSize = (int) ((Math.min(elapsedWinnerTime-timeToStartGameTypeSize, delta)/delta)*GlobalVars.cellHeight*0.75f);
    		}
    		return textSize;
    	}
    	public int getTimesTextSize()
    	{
    		getElapsedWinnerTime();
    		if(elapsedWinnerTime>timeToStartTimers)
    		{
    			delta = timeToEndTimers-timeToStartTimers;
    			// Grows to half a cell height over 3000 to 4500 ms; 3750 ms gives cellHeight*0.25.
    			// It stays 0 until the window opens and keeps the full size after it.
    			textSizeTimerScore = (int) ((Math.min(elapsedWinnerTime-timeToStartTimers, delta)/delta)*GlobalVars.cellHeight*0.5f);
    		}
    		return textSizeTimerScore;
    	}
    }
	/**
	 * Loaded once in the constructor and drawn over the lower area from 3000 ms on.
	 */
	Drawable winnerDrawable;
	/**
	 * Reused for getTextBounds when sizing the link's tap area.
	 */
	Rect bounds = new Rect();

	/**
	 * Needs GlobalVars.me for resources and a set GlobalVars.cellHeight, since stroke widths are
	 * fixed here from it. It also puts a fresh clock in GlobalVars.winner, which then needs
	 * startTime before drawing.
	 */
	WinView()
	{
		paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(GlobalVars.cellHeight/2);
		
		paintWin = new Paint();
		paintWin.setColor(Color.WHITE);
		// Starts faint; draw sets the real alpha every frame from the fade clock.
		paintWin.setAlpha(50);
		paintWin.setAntiAlias(true);
		paintWin.setStrokeWidth(GlobalVars.cellHeight/2);
		
		paintYouFinished = new Paint();
		paintYouFinished.setColor(Color.BLACK);
		paintYouFinished.setAntiAlias(true);
		paintYouFinished.setStrokeWidth(GlobalVars.cellHeight/2);
		
		paintTimes = new Paint();
		paintTimes.setColor(Color.BLACK);
		paintTimes.setAntiAlias(true);
		paintTimes.setStrokeWidth(GlobalVars.cellHeight/2);
		
		paintFireWorks = new Paint();
		paintFireWorks.setColor(Color.RED);
		paintFireWorks.setAntiAlias(true);
		paintFireWorks.setStrokeWidth(GlobalVars.cellHeight/2);
		
		paintButton = new Paint();
		paintButton.setColor(Color.LTGRAY);
		paintButton.setStyle(Paint.Style.FILL);
		// Each button helper replaces this shader with one fitted to its own rectangle.
		paintButton.setShader(new LinearGradient(40, 100, 40, 40, Color.DKGRAY, Color.LTGRAY, TileMode.MIRROR));
		paintButton.setAntiAlias(true);
		
		paintRavenCliff = new Paint();
		paintRavenCliff.setColor(Color.rgb(0x00, 0x00, 0xFF));
		paintRavenCliff.setAntiAlias(true);
		paintRavenCliff.setUnderlineText(true);
		paintRavenCliff.setStrokeWidth(GlobalVars.cellHeight/2);
		winnerDrawable = GlobalVars.me.getResources().getDrawable(R.drawable.winnerscreen2);
		GlobalVars.winner = new Winner();
		// Handed on now, empty, so a tap before the buttons are drawn hits nothing.
		GlobalVars.rectFMainMenu = rectfMainMenu;
		GlobalVars.rectFWorldRank = rectfWorldRank;
		GlobalVars.rectFShare = rectfShare;
		GlobalVars.rectFRavenCliff = rectfRavenCliff;
		GlobalVars.rectfAchievement = rectfAchievement;
		GlobalVars.rectfSignIn = rectfSignIn;
		GlobalVars.rectfPrize = rectfPrize;
	}
	/**
	 * Draws one frame. The canvas is stored first because the falling ball draws to
	 * GlobalVars.winCanvas. The clock is read many times per frame, and each read adds only the
	 * time since the one before.
	 */
	public void draw(Canvas canvas)
	{
		GlobalVars.winCanvas = canvas;
		paintWin.setAlpha(GlobalVars.winner.getAlphaBackground());
		// Set again every frame because the game-type block below changes this paint to its
		// growing size.
		paint.setTextSize((float) (GlobalVars.cellHeight*0.75));
		startWriteFoundWordX = GlobalVars.availableWidth/2 -(int) (paint.measureText("WINNER!")/2);
		// Centres the baseline in the reveal band: the middle plus half of |ascent+descent|, e.g.
		// ascent -30 and descent 8 move it down 11 px so the glyphs sit on the middle.
		canvas.drawText("WINNER!", startWriteFoundWordX, (GlobalVars.bottomOfWordReveal+GlobalVars.topOfWordReveal)/2 + (Math.abs(paint.ascent()+paint.descent())/2), paint);
		// Translucent white layer over everything below the reveal band, using the alpha set from
		// the fade at the top.
		canvas.drawRect(0, GlobalVars.bottomOfWordReveal, GlobalVars.availableWidth, GlobalVars.deviceScreenHeight, paintWin);
		if(GlobalVars.winner.getElapsedWinnerTime()>3000)
		{
			winnerDrawable.setBounds(0, (int) GlobalVars.bottomOfWordReveal, GlobalVars.availableWidth, GlobalVars.deviceScreenHeight);
			winnerDrawable.draw(canvas);
		}
		
		// Drawn after the picture but before the text and buttons, so the ball passes behind them.
		if(GlobalVars.winner.getElapsedWinnerTime()>7000)
		{
			fallingWinnerBall1.draw();
		}
		
		if(GlobalVars.winner.getElapsedWinnerTime()>3000)
		{
			//Congratulations
			top = GlobalVars.bottomOfWordReveal + GlobalVars.cellHeight*0.1f;
			bottom = GlobalVars.bottomOfWordReveal + GlobalVars.cellHeight;
			startX = GlobalVars.availableWidth/2 -(int) (paint.measureText("CONGRATULATIONS!")/2);
			canvas.drawText("CONGRATULATIONS!", startX, bottom, paint);
		}

		if(GlobalVars.winner.getElapsedWinnerTime()>3000)
		{
			//YOU FINISHED!
			paintYouFinished.setTextSize((float) (GlobalVars.cellHeight*0.5));
			top = GlobalVars.bottomOfWordReveal + GlobalVars.cellHeight*1.1f;
			bottom = GlobalVars.bottomOfWordReveal + GlobalVars.cellHeight*1.5f + (Math.abs(paintYouFinished.ascent()+paintYouFinished.descent())/2);
			startX = GlobalVars.availableWidth/2 -(int) (paintYouFinished.measureText("YOU FINISHED")/2);
			canvas.drawText("YOU FINISHED", startX, bottom, paintYouFinished);
		}

		if(GlobalVars.winner.getElapsedWinnerTime()>3000)
		{
			//paint Game Type Text Size small to large
			paint.setTextSize((float) (GlobalVars.winner.getGameTypeTextSize()));
			// The line moves down as its text grows: the baseline is two cells below the band plus
			// the full |ascent+descent|.
			bottom = GlobalVars.bottomOfWordReveal + GlobalVars.cellHeight*2.0f + (Math.abs(paint.ascent()+paint.descent()));
			startX = GlobalVars.availableWidth/2 -(int) (paint.measureText(GlobalVars.gameSelected.toUpperCase())/2);
			canvas.drawText(GlobalVars.gameSelected.toUpperCase(), startX, bottom, paint);
		}
		
		if(GlobalVars.winner.getElapsedWinnerTime()>3000)
		{
			//Your time & Score
			paintTimes.setTextSize((float) (GlobalVars.winner.getTimesTextSize()));
			bottom = GlobalVars.bottomOfWordReveal + GlobalVars.cellHeight*3.2f;
			strTemp = "YOUR TIME";
			startX = (int) (GlobalVars.availableWidth*0.10f);
			canvas.drawText(strTemp, startX, bottom, paintTimes);
			canvas.drawText(GlobalVars.clockTime, GlobalVars.availableWidth*0.90f -  paintTimes.measureText(GlobalVars.clockTime), bottom, paintTimes);
			
			bottom = GlobalVars.bottomOfWordReveal + GlobalVars.cellHeight*4.0f;
			strTemp = "YOUR BEST TIME";
			scoreI = GlobalVars.getScoresIndexOfCurrentGame();
			startX = (int) (GlobalVars.availableWidth*0.10f);
			canvas.drawText(strTemp, startX, bottom, paintTimes);
			canvas.drawText(String.valueOf(GlobalVars.getTimeFormat(GlobalVars.scores.get(scoreI).fastestTime)), GlobalVars.availableWidth*0.90f -  paintTimes.measureText(String.valueOf(GlobalVars.getTimeFormat(GlobalVars.scores.get(scoreI).fastestTime))), bottom, paintTimes);

			bottom = GlobalVars.bottomOfWordReveal + GlobalVars.cellHeight*4.8f;
			strTemp = "POINTS EARNED";
			scoreI = GlobalVars.getScoresIndexOfCurrentGame();
			startX = (int) (GlobalVars.availableWidth*0.10f);
			canvas.drawText(strTemp, startX, bottom, paintTimes);
			canvas.drawText(String.valueOf(GlobalVars.addedScore), GlobalVars.availableWidth*0.90f -  paintTimes.measureText(String.valueOf(GlobalVars.addedScore)), bottom, paintTimes);
		
			// Signed-in players get the achievements and world-rank buttons. Others get one taller
			// sign-in button in the same 5.7-cell slot as world rank.
			if(GlobalVars.isSignedIn())
			{
				//Check Achievements means they have been signed in Succesfully.
				drawAchievementsButton(canvas);
				drawWorldRankButton(canvas);
				
			}
			else
			{
				drawSignInButton(canvas);
			}
			drawCheckForPrizeButton(canvas);
			drawGoToMainMenuButton(canvas);
			drawShareButton(canvas);
			// The total arrives as a String and is parsed inside drawAchievements.
			drawAchievements(canvas, GlobalVars.getTotalOfAllHighScores());
			
			//Draw the music site link
			paintRavenCliff.setTextSize((float) (GlobalVars.winner.getTimesTextSize()));
			// Link baseline is half a cell above the bottom of the available area, measured from
			// topOfWordReveal.
			bottom = (float) (GlobalVars.availableHeight + GlobalVars.topOfWordReveal - GlobalVars.cellHeight*0.5);
			if(GlobalVars.gameSelected.equals("Hear to Play"))
			{
				strTemp = "www.musicpartner.example";
				startX = GlobalVars.availableWidth/2 -(int) (paintRavenCliff.measureText(strTemp)/2);
				canvas.drawText(strTemp, startX, bottom, paintRavenCliff);
				paintRavenCliff.getTextBounds(strTemp, 0, strTemp.length(), bounds);
				// bounds.top is negative, above the baseline, so doubling it reaches twice the
				// text height upward. The sides add 10% of the text width on each side.
				rectfRavenCliff.top = bottom + bounds.top*2;
				rectfRavenCliff.left = startX - bounds.right*0.1f;
				rectfRavenCliff.bottom = bounds.bottom + bottom;
				rectfRavenCliff.right = startX + bounds.right*1.1f;
			}
			else
			{
				// Other games draw no link, so no tap may open it.
				rectfRavenCliff.setEmpty();
			}
			GlobalVars.rectFRavenCliff = rectfRavenCliff;
		}
	}
	/**
	 * The rectangle is two cells high, from half a cell above the first baseline, so one tap area
	 * covers both text lines, with the second line one cell lower. It overlaps the achievements
	 * slot, but the two are never drawn together.
	 */
	private void drawSignInButton(Canvas canvas) {
		//Rounded Rectangle
		
		bottom = GlobalVars.bottomOfWordReveal + GlobalVars.cellHeight*5.7f;
		strTemp = "Sign In for World Rank";
		startX = GlobalVars.availableWidth/2 - (int)(paintTimes.measureText(strTemp)/2);
		rectfSignIn.top = bottom - 0.5f*GlobalVars.cellHeight;
		rectfSignIn.left = (float) (startX-(GlobalVars.cellWidth*0.25));
		rectfSignIn.bottom = rectfSignIn.top + (GlobalVars.cellHeight*2);
		rectfSignIn.right = startX + (int)(paintTimes.measureText(strTemp) + GlobalVars.cellWidth*0.25);
		rx = 0.25f*GlobalVars.cellWidth;
		ry = rx;
		// Grey at the top fading to light grey at the vertical middle, then mirrored, so the
		// button is darker at both edges and lighter in the middle.
		paintButton.setShader(new LinearGradient(rectfSignIn.left, rectfSignIn.top, rectfSignIn.left, (rectfSignIn.top+rectfSignIn.bottom)/2, Color.rgb(160, 160, 160), Color.LTGRAY, TileMode.MIRROR));
		canvas.drawRoundRect(rectfSignIn, rx, ry, paintButton);
		canvas.drawText(strTemp, startX, bottom + (Math.abs(paintTimes.ascent()+paintTimes.descent())/2), paintTimes);
		
		strTemp = "and Achievement";
		startX = GlobalVars.availableWidth/2 - (int)(paintTimes.measureText(strTemp)/2);
		canvas.drawText(strTemp, startX, bottom + (GlobalVars.cellHeight) + (Math.abs(paintTimes.ascent()+paintTimes.descent())/2), paintTimes);
		GlobalVars.rectfSignIn = rectfSignIn;
	}
	/**
	 * Turns the total of all high scores into a rank name and 0 to 10 stars, stores both in
	 * GlobalVars and draws the summary line. Integer.valueOf throws NumberFormatException on a
	 * non-numeric total.
	 */
	private void drawAchievements(Canvas canvas, String totalOfAllHighScores) 
	{
		hiScore = Integer.valueOf(totalOfAllHighScores);
		strTemp = "Nube ";
		stars = 0;
		
    	j = 0;
    	// j ends as the count of thresholds reached. The array must stay ascending for the loop to
    	// stop at the right rank.
    	while (j < thresholds.length && hiScore >= thresholds[j]) {
    		strTemp = names[j];
    		j++;
    	}
    	//Calculate the number of Stars out of 10 to fill up the circle at 2x thresholds to full
    	try {
    		// Maps progress from the reached threshold toward its double onto 0 to 11, e.g. 3000
    		// over threshold 2000 gives 1000/2000*11 = 5.5, cut to 5. Below 500, j is 0,
    		// thresholds[-1] throws, and the catch leaves 0 stars with the name Nube.
    		stars = (int) (((float)(hiScore - thresholds[j-1]) / (float)thresholds[j-1])*11);
    	} catch (Exception e) {
    		stars = 0;
    	}
    	//get stars under control
    	if(stars > 10){
    		stars = 10;
    	}

		GlobalVars.rankName = strTemp;
		GlobalVars.noOfStars = stars;
		if(stars == 1)
		{
			// The bracket shows j, the thresholds reached, over a fixed 12.
			strTemp = "Achieved: " + strTemp + " - " + stars + " Star (" + (j) + "/" + (12) + ")";
		}
		else
		{
			strTemp = "Achieved: " + strTemp + " - " + stars + " Stars (" + (j) + "/" + (12) + ")";
		}
		// Baseline at 7.5 cells, just under the achievements button slot.
		bottom = GlobalVars.bottomOfWordReveal + GlobalVars.cellHeight*7.5f;
		startX = GlobalVars.availableWidth/2 - (int)(paintTimes.measureText(strTemp)/2);
		canvas.drawText("" + strTemp, startX, bottom + (Math.abs(paintTimes.ascent()+paintTimes.descent())/2), paintTimes);
	}
	/**
	 * Firework centred two cells right and three cells below topOfWordReveal. Before 5000 ms the
	 * radius stays 0. After that it grows on every call by 0.1*cellHeight times elapsed/20000;
	 * with cellHeight 40 at 10000 ms that adds 2 px. The int cast drops fractions of a pixel each
	 * call.
	 */
	private void drawExplosion(Canvas canvas) 
	{
		if(GlobalVars.winner.getElapsedWinnerTime()>5000)
		{
			radius = (int) (radius + ((0.1*GlobalVars.cellHeight)*(GlobalVars.winner.getElapsedWinnerTime()/20000f)));
			// Past one cell height the growing circle turns into scattered sparks at a fixed
			// radius.
			if(radius>GlobalVars.cellHeight)
			{
				radius = GlobalVars.cellHeight;
				for(int i=0; i<50; i++)
				{
					negOrPosNumber1 = 1;
					negOrPosNumber2 = 1;
					if(Math.random()>.5)
					{
						negOrPosNumber1 = -1;
					}
					if(Math.random()>.5)
					{
						negOrPosNumber2 = -1;
					}
					xOffset = (int) (radius*Math.random()*negOrPosNumber1);
					yOffset = (int) (radius*Math.random()*negOrPosNumber2);
					xFireWorks = GlobalVars.cellWidth*2 + xOffset;
					yFireWorks = (int) (GlobalVars.cellHeight*3 + (GlobalVars.topOfWordReveal + yOffset));
					// Offsets are chosen in a square, and only those inside the circle are drawn,
					// so a frame shows up to 50 points.
					if((xOffset*xOffset + yOffset*yOffset) <= (radius*radius))
					{
						canvas.drawPoint(xFireWorks, yFireWorks, paintFireWorks);
					}
				}
			}
			else
			{
				canvas.drawCircle(GlobalVars.cellWidth*2, GlobalVars.cellHeight*3 + GlobalVars.topOfWordReveal, radius, paintFireWorks);
			}
		}
		else
		{
			radius = 0;
		}
		return;
	}
	/**
	 * Same 5.7-cell slot as the sign-in button but one cell high. The rectangle is rebuilt every
	 * frame from the current, growing text size.
	 */
	private void drawWorldRankButton(Canvas canvas) {
		//Rounded Rectangle
		
		bottom = GlobalVars.bottomOfWordReveal + GlobalVars.cellHeight*5.7f;
		strTemp = "See Your World Rank";
		startX = GlobalVars.availableWidth/2 - (int)(paintTimes.measureText(strTemp)/2);
		rectfWorldRank.top = bottom - 0.5f*GlobalVars.cellHeight;
		rectfWorldRank.left = (float) (startX-(GlobalVars.cellWidth*0.25));
		rectfWorldRank.bottom = rectfWorldRank.top + (GlobalVars.cellHeight);
		rectfWorldRank.right = startX + (int)(paintTimes.measureText(strTemp) + GlobalVars.cellWidth*0.25);
		rx = 0.25f*GlobalVars.cellWidth;
		ry = rx;
		paintButton.setShader(new LinearGradient(rectfWorldRank.left, rectfWorldRank.top, rectfWorldRank.left, (rectfWorldRank.top+rectfWorldRank.bottom)/2, Color.rgb(160, 160, 160), Color.LTGRAY, TileMode.MIRROR));
		canvas.drawRoundRect(rectfWorldRank, rx, ry, paintButton);
		canvas.drawText(strTemp, startX, bottom + (Math.abs(paintTimes.ascent()+paintTimes.descent())/2), paintTimes);
		GlobalVars.rectFWorldRank = rectfWorldRank;
	}
	/**
	 * Button baselines run 5.7, 7.0, 8.3, 9.6 and 10.9 cells down. Each box runs half a cell
	 * either side of its baseline, leaving 0.3 cell between neighbours.
	 */
	private void drawAchievementsButton(Canvas canvas) {
		//Rounded Rectangle
		bottom = GlobalVars.bottomOfWordReveal + GlobalVars.cellHeight*7.0f;
		strTemp = "Check Achievements";
		startX = GlobalVars.availableWidth/2 - (int)(paintTimes.measureText(strTemp)/2);
		rectfAchievement.top = bottom - 0.5f*GlobalVars.cellHeight;
		rectfAchievement.left = (float) (startX-(GlobalVars.cellWidth*0.25));
		rectfAchievement.bottom = rectfAchievement.top + (GlobalVars.cellHeight);
		rectfAchievement.right = startX + (int)(paintTimes.measureText(strTemp) + GlobalVars.cellWidth*0.25);
		rx = 0.25f*GlobalVars.cellWidth;
		ry = rx;
		paintButton.setShader(new LinearGradient(rectfAchievement.left, rectfAchievement.top, rectfAchievement.left, (rectfAchievement.top+rectfAchievement.bottom)/2, Color.rgb(160, 160, 160), Color.LTGRAY, TileMode.MIRROR));
		canvas.drawRoundRect(rectfAchievement, rx, ry, paintButton);
		canvas.drawText(strTemp, startX, bottom + (Math.abs(paintTimes.ascent()+paintTimes.descent())/2), paintTimes);
		GlobalVars.rectfAchievement = rectfAchievement;
	}
	/**
	 * Third slot, at 8.3 cells, drawn for signed-in and signed-out players alike.
	 */
	private void drawCheckForPrizeButton(Canvas canvas) {
		//Rounded Rectangle
		bottom = GlobalVars.bottomOfWordReveal + GlobalVars.cellHeight*8.3f;
		strTemp = "Check For Reward";
		startX = GlobalVars.availableWidth/2 - (int)(paintTimes.measureText(strTemp)/2);
		rectfPrize.top = bottom - 0.5f*GlobalVars.cellHeight;
		rectfPrize.left = (float) (startX-(GlobalVars.cellWidth*0.25));
		rectfPrize.bottom = rectfPrize.top + (GlobalVars.cellHeight);
		rectfPrize.right = startX + (int)(paintTimes.measureText(strTemp) + GlobalVars.cellWidth*0.25);
		rx = 0.25f*GlobalVars.cellWidth;
		ry = rx;
		paintButton.setShader(new LinearGradient(rectfPrize.left, rectfPrize.top, rectfPrize.left, (rectfPrize.top+rectfPrize.bottom)/2, Color.rgb(160, 160, 160), Color.LTGRAY, TileMode.MIRROR));
		canvas.drawRoundRect(rectfPrize, rx, ry, paintButton);
		canvas.drawText(strTemp, startX, bottom + (Math.abs(paintTimes.ascent()+paintTimes.descent())/2), paintTimes);
		GlobalVars.rectfPrize = rectfPrize;
	}
	/**
	 * Fourth slot, at 9.6 cells. The rectangle handed to GlobalVars is this same object, updated
	 * every frame.
	 */
	private void drawGoToMainMenuButton(Canvas canvas) 
	{
		//Rounded Rectangle
		
		bottom = GlobalVars.bottomOfWordReveal + GlobalVars.cellHeight*9.6f;
		strTemp = "Go To Main Menu";
		startX = GlobalVars.availableWidth/2 - (int)(paintTimes.measureText(strTemp)/2);
		rectfMainMenu.top = bottom - 0.5f*GlobalVars.cellHeight;
		rectfMainMenu.left = (float) (startX-(GlobalVars.cellWidth*0.25));
		rectfMainMenu.bottom = rectfMainMenu.top + (GlobalVars.cellHeight);
		rectfMainMenu.right = startX + (int)(paintTimes.measureText(strTemp) + GlobalVars.cellWidth*0.25);
		rx = 0.25f*GlobalVars.cellWidth;
		ry = rx;
		paintButton.setShader(new LinearGradient(rectfMainMenu.left, rectfMainMenu.top, rectfMainMenu.left, (rectfMainMenu.top+rectfMainMenu.bottom)/2, Color.rgb(160, 160, 160), Color.LTGRAY, TileMode.MIRROR));
		canvas.drawRoundRect(rectfMainMenu, rx, ry, paintButton);
		canvas.drawText(strTemp, startX, bottom + (Math.abs(paintTimes.ascent()+paintTimes.descent())/2), paintTimes);
		GlobalVars.rectFMainMenu = rectfMainMenu;
	}
	/**
	 * Last slot, at 10.9 cells, so it needs about 11.4 cells below bottomOfWordReveal to stay
	 * fully on screen.
	 */
	private void drawShareButton(Canvas canvas) 
	{
		//Rounded Rectangle
		
		bottom = GlobalVars.bottomOfWordReveal + GlobalVars.cellHeight*10.9f;
		strTemp = "Share";
		startX = GlobalVars.availableWidth/2 - (int)(paintTimes.measureText(strTemp)/2);
		rectfShare.top = bottom - 0.5f*GlobalVars.cellHeight;
		rectfShare.left = (float) (startX-(GlobalVars.cellWidth*0.25));
		rectfShare.bottom = rectfShare.top + (GlobalVars.cellHeight);
		rectfShare.right = startX + (int)(paintTimes.measureText(strTemp) + GlobalVars.cellWidth*0.25);
		rx = 0.25f*GlobalVars.cellWidth;
		ry = rx;
		paintButton.setShader(new LinearGradient(rectfShare.left, rectfShare.top, rectfShare.left, (rectfShare.top+rectfShare.bottom)/2, Color.rgb(160, 160, 160), Color.LTGRAY, TileMode.MIRROR));
		canvas.drawRoundRect(rectfShare, rx, ry, paintButton);
		canvas.drawText(strTemp, startX, bottom + (Math.abs(paintTimes.ascent()+paintTimes.descent())/2), paintTimes);
		GlobalVars.rectFShare = rectfShare;
	}
	
	/**
	 * Restores the heading text size, as draw also does at its start.
	 */
	public void update()
	{
		paint.setTextSize((float) (GlobalVars.cellHeight*0.75));
	}
}
