/*
 * Turns touch events into game actions for a word-search game. onTouch copies each event's
 * coordinates and action into static fields, and handleEvent routes it by GlobalVars.screenState
 * to the handler for the game list, the scrolling help page, one of the two in-game menus, the win
 * screen, or the playing grid. During play a press, moves and a release build a selection line:
 * findRowNo and findColNo map pixels to cells, findDirection snaps the line to one of eight
 * directions, setUpPotentialLineDraw computes its pixel ends, showWord reads its letters into
 * GlobalVars.foundWord, and checkWord matches that text against the word list on release. Fling
 * scrolling of the game list and help page runs in two AsyncTasks that decay a velocity measured
 * during moves. All state lives in static fields here and in GlobalVars, so values carry over from
 * one event to the next. updateClock is called separately to advance the play timer.
 */
package com.nornevel.wordsearchinsanity.controller;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.nornevel.wordsearchinsanity.R;
import com.nornevel.wordsearchinsanity.model.GlobalVars;
import com.nornevel.wordsearchinsanity.view.HyperTextView;
import com.nornevel.wordsearchinsanity.view.MainActivity;
import com.nornevel.wordsearchinsanity.view.TimerStartStopPauseResumeClass;
import com.nornevel.wordsearchinsanity.view.PlayMusicActivity;

import java.util.Random;

public class Controller {
	public static GlobalVars gv;
	/**
	 * Clock parts recomputed by updateClock from GlobalVars.elapsedTime; the txt strings hold each
	 * part padded to two digits for GlobalVars.clockTime.
	 */
	public static int seconds = 0;
	public static int minutes = 0;
	public static int hours = 0;
	public static String txtSeconds = "00";
	public static String txtMinutes = "00";
	public static String txtHours = "00";
	/**
	 * Coordinates of the event being handled, written by onTouch before every dispatch and read by
	 * every handler.
	 */
	public static float x = 0;
	public static float y = 0;
	public static float xDown = 0;
	public static float yDown = 0;
	/**
	 * Previous x of a drag in the word-list strip, so each move adds only the change since the
	 * last event to the list's scroll offset.
	 */
	public static float lastX = 0;
	/**
	 * Static loop counters shared across methods: i by unHideFoundLetters and the diagonal end
	 * searches, j by showWord, k by checkWord, l by getColor, m by didIWin, and n as updateClock's
	 * call counter.
	 */
	public static int i = 0;
	public static int j = 0;
	public static int k = 0;
	public static int l = 0;
	public static int m = 0;
	public static int n = 0;
	/**
	 * Scratch copies of one found word's start and end cells, filled by unHideFoundLetters just
	 * before it passes them to unHideLetters.
	 */
	public static int rowStartKidding;
	public static int colStartKidding;
	public static int rowEndKidding;
	public static int colEndKidding;
	/**
	 * Last grid cell under the finger, -1 until a drag sets them. R You Kidding? compares against
	 * them so it reshuffles hidden letters only when the finger enters a new cell, and Memorize
	 * centres its visible window on them.
	 */
	public static int lastCol = -1;
	public static int lastRow = -1;
	/**
	 * Vertical drag tracking for the scrolling screens: dy is the change since the previous event
	 * at yold, sumDys adds up absolute changes to tell a tap from a drag, and realDys keeps the
	 * signed total used for the fling velocity.
	 */
	public static float dy = 0;
	public static float yold = 0;
	public static float sumDys = 0;
	public static float realDys = 0;
	/**
	 * Row and column loop counters shared by every loop that fills GlobalVars.hideBoard.
	 */
	public static int row = 0;
	public static int col = 0;
	/**
	 * Last direction from findDirection, one of the eight constants below; showWord reads the
	 * letters along it and checkWord stores it with a found word.
	 */
	public static int direction = 0;
	/**
	 * Slope scratch for findDirection: rows moved divided by columns moved on a diagonal drag.
	 */
	public static float ratio = 0f;
	public static float numerator = 0f;
	public static float denominator = 1f;
	public static boolean RCpause = true;
	public static boolean RCfirstTime = true;	
	public static boolean firstTimeThru = true;
	/**
	 * nextTime is the current time inside updateClock; startTime marks the start of a scroll drag
	 * so velocity can be measured over it; velocity is in pixels per second.
	 */
	public static long nextTime = 0L;
	public static long startTime = 0L;
	public static float velocity = 0;
	/**
	 * Lookup tables for hiding letters: a random index picks one entry per cell, so a 1 comes up
	 * for about one cell in three from oneThirdGone and one in two from oneHalfGone. unHideLetters
	 * sets cells to 0 to show them again.
	 */
	public static int [] oneThirdGone = {0, 0 ,1};
	public static int [] oneHalfGone = {0, 0 , 1, 1};
	public static long elapsedTimeForInstructions = 0L;	

	
	public static int motionType;
	
	
	/**
	 * Direction codes returned by findDirection and switched on by setUpPotentialLineDraw,
	 * showWord and unHideLetters. Rows grow downward, so UP lowers the row number; the 45 variants
	 * move to higher columns and the 135 variants to lower ones.
	 */
	public static final int DOWN = 3;
	public static final int UP = 2;
	public static final int LEFT = 1;
	public static final int RIGHT = 0;
	public static final int DOWN45 = 6;
	public static final int DOWN135 = 7;
	public static final int UP45 = 4;
	public static final int UP135 = 5;


	
	/**
	 * Returning true tells Android the gesture is consumed, which keeps the later MOVE and UP
	 * events of the same gesture coming to this listener.
	 */
	public static boolean onTouch(View v, MotionEvent event) {
		x = event.getX();
		y = event.getY();
		motionType = event.getAction();
		handleEvent(); 
		return true; // indicate event was handled
	}
	
	private static void handleEvent() {

		// Each listed screen state sends the event to its own handler; every other state, the
		// playing grid included, goes to the default branch.
		switch (GlobalVars.screenState) {
			case GlobalVars.MENULIST:
				handleMenuList();  //menu list mode
				break;
			
			case GlobalVars.HOWTOPLAY:
				handleInstructionScroll();
				break;
				
			case GlobalVars.INGAMEMENU:
				lastState = GlobalVars.INGAMEMENU;
				handleInGameMenuButtonClicks();
				break;		
				
			case GlobalVars.INGAMEMENUAFTERWIN:
				lastState = GlobalVars.INGAMEMENUAFTERWIN;
				handleInGameMenuAfterWinButtonClicks();
				break;
				
			// On the win screen the touch goes first to the win-screen buttons and then to the
			// menu-button test, which on a press opens the after-win menu.
			case GlobalVars.YOUWIN:
				handleYouWinTouch();
				handleInGameMenuTouchAfterWin();				
				break;
			
			default:

				// INGAMEMENU is handled above, so this test is always true here.
				if (GlobalVars.screenState != GlobalVars.INGAMEMENU)
				{
					// Within one event the music toggle, word-list scroll and grid selection run
					// before the menu-button test, which can switch screenState to INGAMEMENU for
					// the next event.
					handlePlayMusic(); 
					handleWordListScroll();
					handleGridTouch();
				}
				
				handleInGameMenuTouch();
				
				break;
		}
	}
	
	/**
	 * Which of the two in-game menus handled the most recent event, set in handleEvent.
	 */
	public static int lastState;
	
	private static void handleInstructionScroll() {
		final int THRESHOLD = 10; //min finger travel before a fling velocity is computed

		// A vertical drag moves GlobalVars.instructionsDynamicOffsetY directly; on release a short
		// drag may open a link, and a fling starts in every case.
		switch (motionType) {
			case MotionEvent.ACTION_DOWN:
				// A new touch zeroes both travel totals and the shared fling velocity; a running
				// fling task multiplies that velocity each step, so zeroing it stops the motion.
				yold = y;
				realDys = 0;
				sumDys = 0;
				startTime = System.currentTimeMillis();
				velocity = 0;
				GlobalVars.instructionVelocity = velocity;
				
				break;

		case MotionEvent.ACTION_UP:
			
			//See if they touched one of the external LINKS
			if (sumDys < 30.0F) {
				
				// Less than 30 pixels of total travel counts as a tap. Each link's bounds are
				// tested in turn, and the first hit opens its page in the browser through
				// ACTION_VIEW.
				if (hitLink(GlobalVars.rcHomePage)) {
					GlobalVars.me.startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("http://www.band-homepage.example")));
				}
				else if(hitLink(GlobalVars.rcYouTubeChannel))
				{
					GlobalVars.me.startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("http://www.youtube.com/channel/CHANNEL_ID")));
				}	
				else if (hitLink(GlobalVars.rcPlayList))
				{
					GlobalVars.me.startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("http://www.youtube.com/watch?v=VIDEO_ID&list=PLAYLIST_ID")));
				}

			}

			// NOTE: This should be calculated BEFORE the finger is lifted
			// (on a touch move)

			GlobalVars.instructionVelocity = velocity;

			// The fling starts on every release. After a tap whose net travel stayed within 10
			// pixels, velocity is still the 0 set on ACTION_DOWN, so the task only rechecks the
			// offset bounds.
			InstructionsScrollingAsyncTask moveBox = new InstructionsScrollingAsyncTask();
			// From Honeycomb on, execute() runs tasks one at a time on a shared serial executor;
			// the thread pool lets the fling start without waiting behind other tasks.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				moveBox.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else {
				moveBox.execute();
			}

			break;			
			
		case MotionEvent.ACTION_MOVE:

			// Do this code ONCE when we just start touching. Reset the timer
			// for finger motion (calculate velocities during finger moves)
			if (realDys == 0) {
				// realDys is still 0 on the first move after a press, so the velocity timer starts
				// there and not at the press, leaving out any hold before the drag.
				startTime = System.currentTimeMillis();
				GlobalVars.instructionVelocity = 0;
			}

			dy = y - yold;
			
			// A jump of more than 100 pixels downward in one event is treated as no movement;
			// upward jumps are not capped.
			if (dy > 100) {
				dy = 0;
			}
			yold = y;

			sumDys += Math.abs(dy);

			realDys += dy;

			// Velocity in pixels per second from the net travel since the timer started; the +1
			// keeps the divisor above zero. Example: realDys 200 after 99 ms gives 200 / 100 *
			// 1000 = 2000. Under the 10-pixel threshold the previous velocity is kept.
			if (Math.abs(realDys) > THRESHOLD) {
				velocity = (realDys) / (System.currentTimeMillis() - startTime + 1) * 1000;

			}
		
			// Dragging down raises the offset. Above cellHeight/5 it snaps to
			// instructionsDynamicOffsetYMin, and below instructionsDynamicOffsetYMax it is held
			// there, so the field named Max acts as the lowest offset allowed.
			GlobalVars.instructionsDynamicOffsetY += dy;
			
			if (GlobalVars.instructionsDynamicOffsetY > GlobalVars.cellHeight/5) {
				GlobalVars.instructionsDynamicOffsetY = GlobalVars.instructionsDynamicOffsetYMin;
			}
			
			if (GlobalVars.instructionsDynamicOffsetY < GlobalVars.instructionsDynamicOffsetYMax) {
				GlobalVars.instructionsDynamicOffsetY = GlobalVars.instructionsDynamicOffsetYMax;
			}
			
			break;			
			
		}		
	}

	/**
	 * Strict inequalities on both axes, so a touch exactly on the link's edge is a miss. getLeft,
	 * getTop, getRight and getBottom give the view's position within its parent.
	 */
	private static boolean hitLink(HyperTextView ht) {

		boolean retVal = false;
		
		if (x > ht.getLeft() && x < ht.getRight() && y > ht.getTop()
				&& y < ht.getBottom()) {
			retVal = true; 
		
		}
		
		return retVal;
	}
	/**
	 * The button tests are not chained with else. Each later test sees the screenState set by an
	 * earlier one, and overlapping rectangles would all fire. Buttons act on the release, so the
	 * touch ends on the screen where it began.
	 */
	private static void handleInGameMenuButtonClicks() {
		
		if (GlobalVars.screenState == GlobalVars.INGAMEMENU)
		{
		
			//////////////////////////////////////////////////////////////////////////////////////////////
			/////////////////////////////I N   G A M E   M E N U 	//////////////////////////////
			//////////////////////////////////////////////////////////////////////////////////////////////
			
		
						if (y > GlobalVars.rectResume.top && y < GlobalVars.rectResume.bottom && x > GlobalVars.rectResume.left && x < GlobalVars.rectResume.right && motionType == MotionEvent.ACTION_UP)
						{			
							
							// previousTime is reset so updateClock's next step measures from the
							// moment of resume and the time spent in the menu is not added to
							// elapsedTime.
							GlobalVars.screenState = GlobalVars.GAME;
				        	previousTime = System.currentTimeMillis();
				        	GlobalVars.stopTime = false;	
				        	
			
						}
						
						if (y > GlobalVars.rectMainMenu.top && y < GlobalVars.rectMainMenu.bottom && x > GlobalVars.rectMainMenu.left && x < GlobalVars.rectMainMenu.right && motionType == MotionEvent.ACTION_UP)
						{
								GlobalVars.screenState = GlobalVars.MENULIST; 
						}
						
						if (y > GlobalVars.rectExit.top && y < GlobalVars.rectExit.bottom && x > GlobalVars.rectExit.left && x < GlobalVars.rectExit.right && motionType == MotionEvent.ACTION_UP)
						{
								// Exit sets the state back to the game list and then closes the
								// hosting activity with finish().
								GlobalVars.screenState = GlobalVars.MENULIST; 
								GlobalVars.me.finish();
						}

						
						if (y > GlobalVars.rectHowToPlay.top && y < GlobalVars.rectHowToPlay.bottom && x > GlobalVars.rectHowToPlay.left && x < GlobalVars.rectHowToPlay.right && motionType == MotionEvent.ACTION_UP)
						{
								GlobalVars.screenState = GlobalVars.HOWTOPLAY; 
						}	
						
						// screenState is INGAMEMENU or was just set above, so this test is
						// always true here.
						if (GlobalVars.screenState != GlobalVars.INGAMEMENUAFTERWIN)
						{
							if (y > GlobalVars.rectHint.top && y < GlobalVars.rectHint.bottom && x > GlobalVars.rectHint.left && x < GlobalVars.rectHint.right && motionType == MotionEvent.ACTION_UP)
							{
								// A hint resumes play the same way as Resume and adds a 5-minute
								// penalty: 5 * 60 * 1000 = 300000 ms on elapsedTime, which feeds
								// both the clock and the time passed to updateScores on a win.
								GlobalVars.hint = true;
								GlobalVars.screenState = GlobalVars.GAME; 
					        	previousTime = System.currentTimeMillis();
					        	GlobalVars.stopTime = false;	
					        	
					        	GlobalVars.elapsedTime += 5*60*1000;	//5 minutes
					        	GlobalVars.noOfHints++;
								GlobalVars.hintFirstTimeThru = true;	//prep it
					        	
							}					
						}
					
		}
		
	}		
	
	private static void handleInGameMenuAfterWinButtonClicks() {
		
		// Same release-only rectangle tests as the in-game menu, also not chained with else, but
		// Resume returns to the win screen and a Sign Out button takes the place of the hint.
		if (GlobalVars.screenState == GlobalVars.INGAMEMENUAFTERWIN)
		{
		
			//////////////////////////////////////////////////////////////////////////////////////////////
			/////////////////////////////I N   G A M E   M E N U 	//////////////////////////////
			//////////////////////////////////////////////////////////////////////////////////////////////
			
		
						if (y > GlobalVars.rectResume.top && y < GlobalVars.rectResume.bottom && x > GlobalVars.rectResume.left && x < GlobalVars.rectResume.right && motionType == MotionEvent.ACTION_UP)
						{			
							
							GlobalVars.screenState = GlobalVars.YOUWIN;
			
						}
						
						if (y > GlobalVars.rectMainMenu.top && y < GlobalVars.rectMainMenu.bottom && x > GlobalVars.rectMainMenu.left && x < GlobalVars.rectMainMenu.right && motionType == MotionEvent.ACTION_UP)
						{
								GlobalVars.screenState = GlobalVars.MENULIST; 
						}
						
						if (y > GlobalVars.rectExit.top && y < GlobalVars.rectExit.bottom && x > GlobalVars.rectExit.left && x < GlobalVars.rectExit.right && motionType == MotionEvent.ACTION_UP)
						{
								GlobalVars.screenState = GlobalVars.MENULIST; 
								GlobalVars.me.finish();
						}

						
						if (y > GlobalVars.rectHowToPlay.top && y < GlobalVars.rectHowToPlay.bottom && x > GlobalVars.rectHowToPlay.left && x < GlobalVars.rectHowToPlay.right && motionType == MotionEvent.ACTION_UP)
						{
								GlobalVars.screenState = GlobalVars.HOWTOPLAY; 
						}	
						
						if (y > GlobalVars.rectSignOut.top && y < GlobalVars.rectSignOut.bottom && x > GlobalVars.rectSignOut.left && x < GlobalVars.rectSignOut.right && motionType == MotionEvent.ACTION_UP)
						{
								MainActivity.signOutClicked(); 
						}	
						
					
		}
		
	}	
	
	private static void handleYouWinTouch() {

		// Tracks vertical travel like the scrolling screens, only to tell a tap from a drag;
		// nothing on this screen moves with the finger.
		switch (motionType) {
			case MotionEvent.ACTION_DOWN:
				
				sumDys = 0;
				realDys = 0;
				yold = y;
				
				break;
			case MotionEvent.ACTION_MOVE:
				
				dy = y - yold;
				sumDys += Math.abs(dy);
				realDys += dy;				
				yold = y;	
				
				break;
			case MotionEvent.ACTION_UP:
				
				if (sumDys < 30.0F) {
					
					// On a tap the buttons are tested in an else-if chain, so the first rectangle
					// containing the point wins. Leaderboards and achievements respond only when
					// signed in, and Sign In only when signed out.
					if (x > GlobalVars.rectFMainMenu.left && x < GlobalVars.rectFMainMenu.right && y > GlobalVars.rectFMainMenu.top && y < GlobalVars.rectFMainMenu.bottom)
					{
						
						// Main Menu sets kill and clears gameWin before returning to the game
						// list.
						GlobalVars.kill = true;
						GlobalVars.gameWin = false;
						GlobalVars.screenState = GlobalVars.MENULIST;
						
					}
					else if (GlobalVars.isSignedIn() && x > GlobalVars.rectFWorldRank.left && x < GlobalVars.rectFWorldRank.right && y > GlobalVars.rectFWorldRank.top && y < GlobalVars.rectFWorldRank.bottom)
					{
						Toast t = Toast.makeText(GlobalVars.me, "Checking Leaderboards..", Toast.LENGTH_SHORT);
						t.show();
						GlobalVars.updateLeaderboards();
					}		
					else if (x > GlobalVars.rectFShare.left && x < GlobalVars.rectFShare.right && y > GlobalVars.rectFShare.top && y < GlobalVars.rectFShare.bottom)
					{
						String shareText = "";
						
						// The message is written as HTML and converted with Html.fromHtml, so
						// EXTRA_TEXT carries styled text; createChooser lets the player pick the
						// app that sends it.
						Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
						sharingIntent.setType("text/html");
						
						shareText = "<p>I am playing Word Search Insanity for Android.</p>" +
								"<p>I currently have a grand total of " + GlobalVars.getTotalOfAllHighScores() + " points.</p>" +
								"<p>I am a " + GlobalVars.noOfStars + "-star " + GlobalVars.rankName + " working my way up the latter.</p></p>" +
								"So go to the Google Play Store and join in the fun." + 
								"<p></p>" +
								"Just Search for Word Search Insanity, download and let the fun begin!  It's free.";
						
						sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,Html.fromHtml(shareText));								
						
						
						GlobalVars.me.startActivity(Intent.createChooser(sharingIntent, "Share using"));
						
						
					}		
					else if (x > GlobalVars.rectFRavenCliff.left && x < GlobalVars.rectFRavenCliff.right && y > GlobalVars.rectFRavenCliff.top && y < GlobalVars.rectFRavenCliff.bottom)
					{
						GlobalVars.me.startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("http://www.band-homepage.example")));						
					}	
					else if (GlobalVars.isSignedIn() && x > GlobalVars.rectfAchievement.left && x < GlobalVars.rectfAchievement.right && y > GlobalVars.rectfAchievement.top && y < GlobalVars.rectfAchievement.bottom)
					{
						Toast t = Toast.makeText(GlobalVars.me, "Checking Achievements..", Toast.LENGTH_SHORT);
						t.show();						
						GlobalVars.verifyShowAchievements();
					}		
					else if (!GlobalVars.isSignedIn() && x > GlobalVars.rectfSignIn.left && x < GlobalVars.rectfSignIn.right && y > GlobalVars.rectfSignIn.top && y < GlobalVars.rectfSignIn.bottom)
					{
						Toast.makeText(GlobalVars.me, "Attempting to Login..", Toast.LENGTH_SHORT).show();
						MainActivity.signInClicked();
					}		
					else if (x > GlobalVars.rectfPrize.left && x < GlobalVars.rectfPrize.right && y > GlobalVars.rectfPrize.top && y < GlobalVars.rectfPrize.bottom)
					{
						Toast t = Toast.makeText(GlobalVars.me, "Checking for Prizes", Toast.LENGTH_SHORT);
						t.show();						
						
						Intent myIntent = new Intent(GlobalVars.me, PlayMusicActivity.class);
						GlobalVars.me.startActivity(myIntent);	
					}							
			
				}				
				
				break;
		}
	}	
	
	private static void handlePlayMusic() {
		// Is this Hear to Play, with no letters selected yet?
		// Is touch in the Play/Pause area?
		// If so, toggle between playing and paused.
		if (GlobalVars.gameSelected.equals("Hear to Play") && GlobalVars.foundWord.length() < 1 && !GlobalVars.gameWin
				&& motionType == MotionEvent.ACTION_UP) {
			// The Play/Pause area is a square as tall as the word-reveal band and centred across
			// the screen. With availableWidth 1080, top 100 and bottom 300, x must lie between
			// (1080 - 200) / 2 = 440 and (1080 + 200) / 2 = 640.
			if (y > GlobalVars.topOfWordReveal
					&& y < GlobalVars.bottomOfWordReveal
					&& x > (GlobalVars.availableWidth
							- GlobalVars.bottomOfWordReveal
							+ GlobalVars.topOfWordReveal) / 2.0F
					&& x < (GlobalVars.availableWidth
							+ GlobalVars.bottomOfWordReveal
							- GlobalVars.topOfWordReveal) / 2.0F) {
				
					// Any exception from toggling the player is caught and ignored, so a failed
					// toggle leaves the game running.
					try {

						GlobalVars.pm.toggle();


					} catch (Exception e2) {
					}

		       
			}
		}
	}
	private static void handleMenuList()
	{
		final int THRESHOLD = 10; //min finger travel before a fling velocity is computed

		// Scrolling follows the help page, with the offset clamped on every move between
		// -maxMenuBoxOffsetUp and 0. A release counts as a tap on a game entry only when total
		// travel stayed under 30 pixels; otherwise it starts a fling.
		switch (motionType) {
		case MotionEvent.ACTION_DOWN:
			sumDys = 0;
			realDys = 0;
			yold = y;
			time = System.currentTimeMillis();
			velocity = 0;

			GlobalVars.menuBoxVelocity = velocity;							
			break;
		case MotionEvent.ACTION_MOVE:
			//Keep adding up the motions - we will need this in order to tell if jiggy scrolling

			dy = y - yold;
			sumDys += Math.abs(dy);
			
			//Do this code ONCE when we just start touching.  Reset the timer for finger motion (calculate velocities during finger moves)
			if (realDys == 0) {
				startTime = System.currentTimeMillis();					
			}
			realDys += dy;
			yold = y;	
			GlobalVars.menuBoxOffset+= dy;
			
			if (GlobalVars.menuBoxOffset < - GlobalVars.maxMenuBoxOffsetUp) //scroll past the bottom of the list?
				GlobalVars.menuBoxOffset = - GlobalVars.maxMenuBoxOffsetUp;
			
			if (GlobalVars.menuBoxOffset > 0) //scroll past the top of the list?
				GlobalVars.menuBoxOffset = 0;
			
			if (Math.abs(realDys) > THRESHOLD) {
				velocity = (realDys) / (System.currentTimeMillis() - startTime + 1) * 1000;
			}

			break;
		case MotionEvent.ACTION_UP:
			if (sumDys < 30.0F) {
				
				//clear all menu item game names
				GlobalVars.gameSelected = "";
				
				// Boxes are tested in menu order and the first hit wins. gameSelected was cleared
				// first, so a tap between boxes leaves it empty, starts no game and leaves the
				// screen state as it was. The bound is gameMenu.length, so menuItemBoxViewArray
				// must hold at least that many boxes.
				for (int i=0; i < GlobalVars.gameMenu.length; i++)
				{
					if (GlobalVars.menuItemBoxViewArray.get(i).touched((int) x,(int)  y))
					{
						GlobalVars.gameSelected = GlobalVars.menuItemBoxViewArray.get(i).gameName;
						GlobalVars.screenState = GlobalVars.GAME;
						
						break;
					}
				}
				
				if (!GlobalVars.gameSelected.equals("")) { //only new game if user selected a valid menu item
					
					// Here we are only generating a new game, settings hidden values, etc.
					// The GlobalVars variable called "gameSelected" should be set to the game name
					
					if (GlobalVars.gameSelected.equals("Classic")) {
						// Each branch calls newGame first, then modes that hide letters fill
						// hideBoard over noOfRowsInGame by noOfColsInGame cells.
						GlobalVars.newGame();
					}
					else if (GlobalVars.gameSelected.equals("Missing Letters")){
						
						GlobalVars.newGame();
						
						for (row = 0; row < GlobalVars.noOfRowsInGame; row++) {
							for (col = 0; col < GlobalVars.noOfColsInGame; col++) {			
								// Math.random() * 3 truncates to 0, 1 or 2, so each cell draws its
								// own table entry and is hidden with a chance of about one in
								// three.
								GlobalVars.hideBoard[row][col] = oneThirdGone[(int) (Math.random()*3)];
							}
						}
						
					}		
					else if (GlobalVars.gameSelected.equals("More Missing Letters")){

						GlobalVars.newGame();
						
						for (row = 0; row < GlobalVars.noOfRowsInGame; row++) {
							for (col = 0; col < GlobalVars.noOfColsInGame; col++) {			
								// Index 0 to 3 into oneHalfGone, so each cell is hidden with a
								// chance of about one in two.
								GlobalVars.hideBoard[row][col] = oneHalfGone[(int) (Math.random()*4)];
							}
						}
						
					}											
					else if (GlobalVars.gameSelected.equals("R You Kidding?")) {

						GlobalVars.newGame();
						
						for (row = 0; row < GlobalVars.noOfRowsInGame; row++) {
							for (col = 0; col < GlobalVars.noOfColsInGame; col++) {								
								// Starts half hidden like More Missing Letters; doActionMoveNormal
								// then reshuffles the mask each time the finger reaches a new
								// cell.
								GlobalVars.hideBoard[row][col] = oneHalfGone[(int) (Math.random()*4)];
							}
						}
					}
					else if (GlobalVars.gameSelected.equals("In The Dark")) {

						GlobalVars.newGame();	
						
						for (row = 0; row < GlobalVars.noOfRowsInGame; row++) {
							for (col = 0; col < GlobalVars.noOfColsInGame; col++) {								
								// Every cell starts hidden; in this class only found words are
								// shown again, through unHideLetters.
								GlobalVars.hideBoard[row][col] = 1;
							}
						}
					}
					else if (GlobalVars.gameSelected.equals("Symbols")) {
						GlobalVars.gameSelected = "Symbols";
						GlobalVars.newGame();
					}
					else if (GlobalVars.gameSelected.equals("Robots")) {
						
						GlobalVars.newGame();
					}					
					else if (GlobalVars.gameSelected.equals("Greek to Me")) {
						
						GlobalVars.gameSelected= "Greek to Me";
						GlobalVars.newGame();
					}
					else if (GlobalVars.gameSelected.equals("Row Column Switch")) {
						
						GlobalVars.gameSelected= "Row Column Switch";
						GlobalVars.newGame();
					}
					else if (GlobalVars.gameSelected.equals("Time's Up")) {
						
						GlobalVars.gameSelected= "Time's Up";
						GlobalVars.newGame();
					}
					else if (GlobalVars.gameSelected.equals("Memorize")) {
						
						GlobalVars.gameSelected= "Memorize";
						GlobalVars.newGame();
						
						for (row = 0; row < GlobalVars.noOfRowsInGame; row++) {
							for (col = 0; col < GlobalVars.noOfColsInGame; col++) {		
								// Memorize also starts fully hidden; doActionMoveForMemorize then
								// rebuilds the mask on each move to show a 3x3 window around the
								// finger.
								GlobalVars.hideBoard[row][col] = 1;
							}
						}	

						
					}
					else if (GlobalVars.gameSelected.equals("Hear to Play")) {

						GlobalVars.newGame();
						
					}					
				}
			}			
			else {
				// A drag release hands the measured velocity to the fling task, which decays it
				// while moving the list.
				GlobalVars.menuBoxVelocity = velocity;					
				MenuScrollingAsyncTask moveBox = new MenuScrollingAsyncTask();
				
				//execute in parallel if android >= honeycomb
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {				
					moveBox.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				}
				else {
					moveBox.execute();					
				}				
			}

			break;
		}
	}		
	
	/**
	 * Time of the last clock step; updateClock adds the gap since then to elapsedTime. Setting it
	 * to now, as Resume and the hint do, drops the time in between, and 0 makes the next step
	 * count from that call.
	 */
	public static long previousTime = 0L;
	public static long time = 0L;
	
	
	/////////////////////////////////////////////////////////////////////handleInGameMenuTouch	
	private static void handleInGameMenuTouch() {

			
			// The menu opens on the press itself, while the menu buttons wait for the release;
			// stopTime halts updateClock, and any active hint is turned off.
			if (y > GlobalVars.menuTop && y < GlobalVars.menuBottom && x > GlobalVars.menuLeft && x < GlobalVars.menuRight 
					&& motionType == MotionEvent.ACTION_DOWN) {
				GlobalVars.screenState = GlobalVars.INGAMEMENU;
				GlobalVars.stopTime = true;
				GlobalVars.timerInGameMenuView.startTime();	
				GlobalVars.hint = false;
			}	
			
	}		
	/////////////////////////////////////////////////////////////////////handleInGameMenuTouchAfterWin	
	private static void handleInGameMenuTouchAfterWin() {

		
		
		if (y > GlobalVars.menuTop && y < GlobalVars.menuBottom && x > GlobalVars.menuLeft && x < GlobalVars.menuRight 
				&& motionType == MotionEvent.ACTION_DOWN) {
			// Same menu-button test, but it opens the after-win menu.
			GlobalVars.screenState = GlobalVars.INGAMEMENUAFTERWIN;
			GlobalVars.stopTime = true;
			GlobalVars.timerInGameMenuView.startTime();	
			GlobalVars.hint = false;			
		}
		
			
	}			
	/////////////////////////////////////////////////////////////////////handleGridTouch	
	private static void handleGridTouch() {
		
		// Are they clicking in the grid?
		if (y < GlobalVars.topOfGameWordsView && y > GlobalVars.bottomOfWordReveal) {

			// The grid lies between the word-reveal band and the word list. Row Column Switch has
			// its own press, move and release handlers; Memorize differs only on move.
			if (motionType == MotionEvent.ACTION_DOWN) {
				
				if (GlobalVars.gameSelected.equals("Row Column Switch")) {
					doActionDownRowColumnSwitch();
				}
				else {
					doActionDownNormal();
				}

			} else if (motionType == MotionEvent.ACTION_MOVE) {
				
				if (GlobalVars.gameSelected.equals("Row Column Switch")) {
					doActionMoveRowColumnSwitch();
				}
				else if (GlobalVars.gameSelected.equals("Memorize")){
					doActionMoveForMemorize();
				}
				else {
					doActionMoveNormal();
				}				
				
			} else if (motionType == MotionEvent.ACTION_UP) {
				
				if (GlobalVars.gameSelected.equals("Row Column Switch")) {
					doActionUpRowColumnSwitch();
				}
				else {
					doActionUpNormal();
				}					
				
			
			}
			

		}	
		else 
		{
			// A touch outside the grid ends the selection for any action: checkWord tests the
			// letters read so far, and the line is cleared. If nothing was selected foundWord is
			// empty and checkWord stays silent.
			if (cellColStart >= 0) {
				checkWord();
				GlobalVars.potentialLine.clear();
			} else {
				GlobalVars.potentialLine.clear();
			}			
		}
	}


	/**
	 * Fling for the help page: 100 steps 10 ms apart, each multiplying
	 * GlobalVars.instructionVelocity by 0.95 and moving the offset by velocity * 10 / 1000, the
	 * distance covered in 10 ms. From 2000 px/s the first step moves 19 pixels and the whole fling
	 * about 378 before the int truncation. It stops early at either offset bound, and an interrupt
	 * ends it quietly.
	 */
	private static class InstructionsScrollingAsyncTask extends AsyncTask {

		@Override
		protected Object doInBackground(Object... params) {
			
			try {
				for (int i = 0; i < 100; i++) {
											
					Thread.sleep(10);
					
					GlobalVars.instructionVelocity *= 0.95f;
					
										
					GlobalVars.instructionsDynamicOffsetY = (int) (GlobalVars.instructionsDynamicOffsetY + GlobalVars.instructionVelocity * 10 / 1000);
					
					if (GlobalVars.instructionsDynamicOffsetY > GlobalVars.cellHeight/5) {
						GlobalVars.instructionsDynamicOffsetY = GlobalVars.instructionsDynamicOffsetYMin;
						break;
					}
					
					if (GlobalVars.instructionsDynamicOffsetY < GlobalVars.instructionsDynamicOffsetYMax) {
						GlobalVars.instructionsDynamicOffsetY = GlobalVars.instructionsDynamicOffsetYMax;
						break;
					}									
					

				}
			} catch (InterruptedException e) {

			}
			return null;
		}		
		

		
	}

	/**
	 * Game-list fling with the same decay and step as the help-page fling, working on
	 * GlobalVars.menuBoxOffset and menuBoxVelocity. Besides stopping at both ends of the list, it
	 * snaps to 0 once within deviceScreenHeight/20 of the top; on a 1920-pixel screen that is
	 * within 96 pixels.
	 */
	private static class MenuScrollingAsyncTask extends AsyncTask {

		@Override
		protected Object doInBackground(Object... params) {
			
			try {
				for (int i = 0; i < 100; i++) {
											
					Thread.sleep(10);
					
					GlobalVars.menuBoxVelocity *= 0.95f;
										
					GlobalVars.menuBoxOffset = (int) (GlobalVars.menuBoxOffset + GlobalVars.menuBoxVelocity * 10 / 1000);
					
					if (GlobalVars.menuBoxOffset < - GlobalVars.maxMenuBoxOffsetUp) //scroll past the bottom of the list?
					{
						GlobalVars.menuBoxOffset = - GlobalVars.maxMenuBoxOffsetUp;
						break;
					}
					
					if (GlobalVars.menuBoxOffset > 0) //scroll past the top of the list?
					{
						GlobalVars.menuBoxOffset = 0;
						break;
					}					

					
					if (Math.abs(GlobalVars.menuBoxOffset) < GlobalVars.deviceScreenHeight/20.0f) {
						
						GlobalVars.menuBoxOffset = 0;
						break;
					}
					

				}
			} catch (InterruptedException e) {

			}
			return null;
		}				
		
	}	
	
	
	/**
	 * Memorize keeps only the cells around the finger visible: the mask is reset to all hidden,
	 * then the 3x3 block centred on the current cell is cleared. Neighbours off the grid throw
	 * ArrayIndexOutOfBoundsException, which is caught, so at row 0, column 0 only (0,0), (0,1),
	 * (1,0) and (1,1) show.
	 */
	private static void doActionMoveForMemorize() {
		
		GlobalVars.potentialLine.colEnd = findColNo(x);
		GlobalVars.potentialLine.rowEnd = findRowNo(y);
		
		if (GlobalVars.potentialLine.colStart < 0) {
			GlobalVars.potentialLine.colStart = GlobalVars.potentialLine.colEnd;
			GlobalVars.potentialLine.rowStart = GlobalVars.potentialLine.rowEnd;					
		}


		lastCol = GlobalVars.potentialLine.colEnd;
		lastRow = GlobalVars.potentialLine.rowEnd;

		setUpPotentialLineDraw();
		
		for (row = 0; row < GlobalVars.noOfRowsInGame; row++) {
			for (col = 0; col < GlobalVars.noOfColsInGame; col++) {		
				GlobalVars.hideBoard[row][col] = 1;
			}
		}		
		
		try {
			GlobalVars.hideBoard[lastRow][lastCol] = 0;
		} catch (Exception e) {
		
		}
		try {
			GlobalVars.hideBoard[lastRow][lastCol+1] = 0;
		} catch (Exception e) {
		
		}	
		try {
			GlobalVars.hideBoard[lastRow][lastCol-1] = 0;
		} catch (Exception e) {
		
		}	
		
		try {
			GlobalVars.hideBoard[lastRow+1][lastCol] = 0;
		} catch (Exception e) {
		
		}
		try {
			GlobalVars.hideBoard[lastRow+1][lastCol+1] = 0;
		} catch (Exception e) {
		
		}	
		try {
			GlobalVars.hideBoard[lastRow+1][lastCol-1] = 0;
		} catch (Exception e) {
		
		}		
		
		try {
			GlobalVars.hideBoard[lastRow-1][lastCol] = 0;
		} catch (Exception e) {
		
		}
		try {
			GlobalVars.hideBoard[lastRow-1][lastCol+1] = 0;
		} catch (Exception e) {
		
		}	
		try {
			GlobalVars.hideBoard[lastRow-1][lastCol-1] = 0;
		} catch (Exception e) {
		
		}			
		
		
        GlobalVars.hideBoard[lastRow][lastCol] = 0;    //safety set the "current position" always at the end
        				
	}	
	
	
	/**
	 * Ends a Row Column Switch drag the same way as doActionUpNormal: check the word, clear the
	 * line and show the timer again.
	 */
	private static void doActionUpRowColumnSwitch() {
		if (cellColStart >= 0) {
			checkWord();
			GlobalVars.potentialLine.clear();
			GlobalVars.TimerView_ShowTimer = true;
		}		
	}	

	/**
	 * Axes are swapped: the row from y goes into colEnd and the column from x into rowEnd, so a
	 * touch at screen row r, column c puts line cell (row c, column r) in the selection and
	 * showWord reads showBoard[c][r]. lastRow and lastCol still get the screen row and column.
	 */
	private static void doActionMoveRowColumnSwitch() {
		GlobalVars.potentialLine.colEnd = findRowNo(y);
		GlobalVars.potentialLine.rowEnd = findColNo(x);
		
		if (GlobalVars.potentialLine.colStart < 0) {
			GlobalVars.potentialLine.colStart = GlobalVars.potentialLine.colEnd;
			GlobalVars.potentialLine.rowStart = GlobalVars.potentialLine.rowEnd;					
		}


		lastRow = GlobalVars.potentialLine.colEnd;
		lastCol = GlobalVars.potentialLine.rowEnd;

		setUpPotentialLineDraw();			
		
	}	

	/**
	 * Press for Row Column Switch with the same axis swap as its move handler; cellColStart
	 * receives the screen row.
	 */
	private static void doActionDownRowColumnSwitch() {
		
		cellColStart = findRowNo(y);
		cellRowStart = findColNo(x);
		
		lastCol = cellRowStart;
		lastRow = cellColStart;
	
		GlobalVars.potentialLine.colStart = cellColStart;
		GlobalVars.potentialLine.rowStart = cellRowStart;
		
		GlobalVars.potentialLine.colEnd = GlobalVars.potentialLine.colStart;
		GlobalVars.potentialLine.rowEnd = GlobalVars.potentialLine.rowStart;
			
	}		
	//This Method can be used for all common games.
	private static void doActionUpNormal() {
		
		// In this class cellColStart is set only by the press handlers and starts at 0, so this
		// test passes after any press in the grid. The timer is shown again because showWord hides
		// it for long words.
		if (cellColStart >= 0) {
			checkWord();
			GlobalVars.potentialLine.clear();
			GlobalVars.TimerView_ShowTimer = true;
		}
		
	}
	
	//This Method can be used for all common games.
	private static void doActionMoveNormal() {
		
		// Each move reads the end cell under the finger again; the start stays where the press set
		// it unless it is negative, in which case this first cell becomes the start.
		GlobalVars.potentialLine.colEnd = findColNo(x);
		GlobalVars.potentialLine.rowEnd = findRowNo(y);
		
		if (GlobalVars.potentialLine.colStart < 0) {
			GlobalVars.potentialLine.colStart = GlobalVars.potentialLine.colEnd;
			GlobalVars.potentialLine.rowStart = GlobalVars.potentialLine.rowEnd;					
		}

		// In R You Kidding? the hidden-letter mask is redrawn whenever the finger crosses into a
		// different cell, before lastCol and lastRow move to that cell.
		if (GlobalVars.gameSelected.equals("R You Kidding?")) {
			if (lastCol!=GlobalVars.potentialLine.colEnd || lastRow !=GlobalVars.potentialLine.rowEnd) {
				resetHideBoardView();
			}
		}	
		
		
		lastCol = GlobalVars.potentialLine.colEnd;
		lastRow = GlobalVars.potentialLine.rowEnd;

		// Direction, pixel line and GlobalVars.foundWord are all recomputed on every move, so the
		// selection always matches the finger's current cell.
		setUpPotentialLineDraw();		
		
	}	
	
	//This Method can be used for all common games.
	private static void doActionDownNormal() {
		
		// A press starts a zero-length line at the pressed cell; with no move, showWord never runs
		// and foundWord keeps the empty value checkWord left.
		cellColStart = findColNo(x);
		cellRowStart = findRowNo(y);
		
		lastCol = cellColStart;
		lastRow = cellRowStart;
	
		GlobalVars.potentialLine.colStart = cellColStart;
		GlobalVars.potentialLine.rowStart = cellRowStart;
		
		GlobalVars.potentialLine.colEnd = GlobalVars.potentialLine.colStart;
		GlobalVars.potentialLine.rowEnd = GlobalVars.potentialLine.rowStart;
		
	}

	/**
	 * Draws a new random half-hidden mask, then shows every found word again through
	 * unHideFoundLetters so found words stay visible.
	 */
	private static void resetHideBoardView() {

		for (row = 0; row < GlobalVars.noOfRowsInGame; row++) {
			for (col = 0; col < GlobalVars.noOfColsInGame; col++) {								
				GlobalVars.hideBoard[row][col] = oneHalfGone[(int) (Math.random()*4)];
			}
			unHideFoundLetters();		//when resetting the hideBoard, must always recompute foundWords
		}
		
	}

	/**
	 * Walks gameWords and clears the hidden flags along each found word's start, end and direction
	 * as checkWord recorded them.
	 */
	private static void unHideFoundLetters() {

		for (i=0; i < GlobalVars.gameWords.size(); i++) {
								
			if(GlobalVars.gameWords.get(i).found) 
			
			{
				rowStartKidding = GlobalVars.gameWords.get(i).rowStart;
				colStartKidding= GlobalVars.gameWords.get(i).colStart;
				rowEndKidding = GlobalVars.gameWords.get(i).rowEnd;
				colEndKidding = GlobalVars.gameWords.get(i).colEnd;
				direction = GlobalVars.gameWords.get(i).direction;
				
				unHideLetters(rowStartKidding, colStartKidding, rowEndKidding, colEndKidding, direction);
			}
		
		}		
	}

	public static int tempRow = 0;
	public static int tempCol = 0;
	
	/**
	 * Maps y to a row by its share of the grid height below the word-reveal band, clamped to the
	 * last row. Example: gridHeight 900, 10 rows, y = bottomOfWordReveal + 455 gives 455 / 900 *
	 * 10 = 5.05, row 5; y at the grid's bottom edge gives 10, clamped to 9. There is no lower
	 * clamp, so callers pass y below the band.
	 */
	private static int findRowNo(float yValue) {
		tempRow = (int) ((yValue - GlobalVars.bottomOfWordReveal) /GlobalVars.gridHeight * GlobalVars.noOfRowsInGame);
		
		if (tempRow >= GlobalVars.noOfRowsInGame) {
			tempRow = GlobalVars.noOfRowsInGame-1;
		}		
		
		return tempRow;
	}
	
	/**
	 * Same mapping across the width from x = 0: gridWidth 1080 with 12 columns puts x = 500 at 500
	 * / 1080 * 12 = 5.55, column 5.
	 */
	private static int findColNo(float xValue) {
		tempCol = (int) (xValue / GlobalVars.gridWidth * GlobalVars.noOfColsInGame);
		
		if (tempCol >= GlobalVars.noOfColsInGame) {
			tempCol = GlobalVars.noOfColsInGame-1;
		}
		
		return tempCol;
	}
	/**
	 * Cell where the current drag was pressed, with row and column swapped in Row Column Switch.
	 */
	public static int cellRowStart = 0;
	public static int cellColStart = 0;
	/**
	 * The finger's end cell, saved by setUpPotentialLineDraw before it searches for an exact
	 * diagonal end, so the search knows where to stop.
	 */
	public static int colEndStop = 0;
	public static int rowEndStop = 0;
	
	
	/**
	 * Only a word not yet found can match, so selecting a found word again plays the wrong sound.
	 * A match marks the word, plays the right sound, updates hints, records the line's cells,
	 * colour and direction, shows the letters and checks for a win. foundWord is cleared in every
	 * case, ready for the next drag.
	 */
	private static void checkWord() {
		boolean gotWord = false;

		// LOOP over all game words and see if one matches what they've
		// iterated (letters found)
		for (k = 0; k < GlobalVars.gameWords.size(); k++) {
			if (!GlobalVars.gameWords.get(k).found && GlobalVars.foundWord.equals(GlobalVars.gameWords.get(k).word)) {
				gotWord = true;
				GlobalVars.gameWords.get(k).found = true;

				// The previous player is released before a new one is created for each sound, so
				// one MediaPlayer is held at a time.
				GlobalVars.mp.release();
				GlobalVars.mp = MediaPlayer.create(GlobalVars.me, R.raw.right);
				GlobalVars.mp.start();

				//update hint 
				updateHints();
				
				
				GlobalVars.newWordFoundForFloat = true;
				// newWordFound keeps a copy of the word because foundWord is cleared at the end of
				// this method.
				GlobalVars.newWordFound = GlobalVars.foundWord;
				
				if (GlobalVars.gameWords.get(k).line == 1)
				{
					// The word moves from the line's remaining-words string to its found string.
					// The removal needs a space on both sides: with s1 ' CAT DOG ', finding CAT
					// leaves ' DOG '; the second replace turns any triple space into one.
					GlobalVars.s1Found = GlobalVars.s1Found + GlobalVars.foundWord + " ";					
					GlobalVars.s1 = GlobalVars.s1.replace(" " + GlobalVars.foundWord + " ", " ");
					GlobalVars.s1 = GlobalVars.s1.replace("   ", " ");
					
					GlobalVars.gameWords.get(k).colStart = GlobalVars.potentialLine.colStart;
					GlobalVars.gameWords.get(k).rowStart = GlobalVars.potentialLine.rowStart;
					GlobalVars.gameWords.get(k).colEnd = GlobalVars.potentialLine.colEnd;
					GlobalVars.gameWords.get(k).rowEnd = GlobalVars.potentialLine.rowEnd;
					GlobalVars.gameWords.get(k).color = getColor();
					// direction is the value setUpPotentialLineDraw left for this selection;
					// unHideFoundLetters reuses it when the mask is redrawn.
					GlobalVars.gameWords.get(k).direction = direction;
					
					unHideLetters(GlobalVars.potentialLine.rowStart, GlobalVars.potentialLine.colStart, GlobalVars.potentialLine.rowEnd, GlobalVars.potentialLine.colEnd, direction);
					
					GlobalVars.ballStartTime = System.currentTimeMillis();
					

				}
				// Same bookkeeping for words listed on the second line.
				if (GlobalVars.gameWords.get(k).line == 2)
				{
					GlobalVars.s2Found = GlobalVars.s2Found + GlobalVars.foundWord + " ";
					GlobalVars.s2 = GlobalVars.s2.replace(" " + GlobalVars.foundWord + " ", " ");
					GlobalVars.s2 = GlobalVars.s2.replace("   ", " ");
					
					GlobalVars.gameWords.get(k).colStart = GlobalVars.potentialLine.colStart;
					GlobalVars.gameWords.get(k).rowStart = GlobalVars.potentialLine.rowStart;
					GlobalVars.gameWords.get(k).colEnd = GlobalVars.potentialLine.colEnd;
					GlobalVars.gameWords.get(k).rowEnd = GlobalVars.potentialLine.rowEnd;
					GlobalVars.gameWords.get(k).color = getColor();
					GlobalVars.gameWords.get(k).direction = direction;				
					
					unHideLetters(GlobalVars.potentialLine.rowStart, GlobalVars.potentialLine.colStart, GlobalVars.potentialLine.rowEnd, GlobalVars.potentialLine.colEnd, direction);
					
					GlobalVars.ballStartTime = System.currentTimeMillis();
			
				}				
				
				// The floating word takes the colour of the word's line.
				GlobalVars.newWordFoundColor = GlobalVars.gameWords.get(k).color;

				// didIWin runs after each match and switches to the win screen once the last word
				// is found.
				GlobalVars.gameWin = didIWin();

				break; // one word per selection
			}
		}

		// The wrong sound plays only for a non-empty selection, so a release with nothing selected
		// stays silent.
		if (gotWord == false && GlobalVars.foundWord.length() > 0)
		{
			GlobalVars.mp.release();
			GlobalVars.mp = MediaPlayer.create(GlobalVars.me, R.raw.wrong);
			GlobalVars.mp.start();
		}
		GlobalVars.foundWord = "";
	}



	/**
	 * Marks the first hint whose word equals foundWord as found and turns the active hint off. It
	 * reads foundWord, so checkWord must call it before clearing that field.
	 */
	private static void updateHints() {

		boolean breakOut = false;
		
		GlobalVars.hint = false;
		
		for (int i=0; i < GlobalVars.hints.size(); i++) {
			
			if (GlobalVars.hints.get(i).word.equals(GlobalVars.foundWord)) {
				GlobalVars.hints.get(i).found = true;

				breakOut = true;
			}
			
			if (breakOut) {
				break;
			}
		}
		
	}

	/**
	 * Sets hideBoard to 0, shown, on every cell from start to end along the given direction.
	 * Straight cases loop from the smaller index up; diagonals step the column once per row.
	 * Example: DOWN45 from row 2, column 3 to row 4, column 5 clears (2,3), (3,4) and (4,5).
	 */
	private static void unHideLetters(int rowStart, int colStart, int rowEnd, int colEnd, int thisDirection) {
		int currentRow = 0;
		int currentCol = 0;		
		
		//depending on the direction, unhide every letter between the start and end cells
		
		switch(thisDirection) {
		
			case RIGHT:
				currentRow = rowStart;
				for (currentCol=colStart; currentCol <= colEnd; currentCol++) {
					
					GlobalVars.hideBoard[currentRow][currentCol] = 0;
				}			
				break;
			case LEFT:
				currentRow = rowStart;
				for (currentCol=colEnd; currentCol <= colStart; currentCol++) {
					
					GlobalVars.hideBoard[currentRow][currentCol] = 0;
				}				
				break;
			case UP:
				currentCol = colStart;
				for (currentRow=rowEnd; currentRow <= rowStart; currentRow++) {
					
					GlobalVars.hideBoard[currentRow][currentCol] = 0;
				}				
				break;
			case DOWN:
				currentCol = colStart;
				for (currentRow=rowStart; currentRow <= rowEnd; currentRow++) {
					
					GlobalVars.hideBoard[currentRow][currentCol] = 0;
				}				
				break;	
				
			case DOWN45:
				currentCol = colStart;
				for (currentRow=rowStart; currentRow <= rowEnd; currentRow++) {
					
					GlobalVars.hideBoard[currentRow][currentCol] = 0;
					currentCol++;
				}					
				break;
			case DOWN135:
				currentCol = colStart;
				for (currentRow=rowStart; currentRow <= rowEnd; currentRow++) {
					
					GlobalVars.hideBoard[currentRow][currentCol] = 0;
					currentCol--;
				}					
				break;
			case UP45:
				currentCol = colStart;
				for (currentRow=rowStart; currentRow >= rowEnd; currentRow--) {
					
					GlobalVars.hideBoard[currentRow][currentCol] = 0;
					currentCol++;
				}		
				break;
			case UP135:
				currentCol = colStart;
				for (currentRow=rowStart; currentRow >= rowEnd; currentRow--) {
					
					GlobalVars.hideBoard[currentRow][currentCol] = 0;
					currentCol--;
				}						
				break;				
				
				
		}
		
		
	}


	/**
	 * An empty gameWords list counts as a win. The win side effects run only once every word is
	 * found: the timer stops, music pauses, scores and achievements update, and the win screen
	 * starts.
	 */
	private static boolean didIWin() {
		for (m = 0; m < GlobalVars.gameWords.size(); m++) {
			if (!GlobalVars.gameWords.get(m).found) {
				return false;
			}
		}
		GlobalVars.timerGameStarted = false;
		GlobalVars.stopTime = true;
		
		// Exceptions from pausing the player are caught and ignored so the win is still recorded.
		try {
			GlobalVars.pm.onPause();
		} catch (Exception e) {

		}
	
		// The time scored is elapsedTime, which includes every hint penalty.
		GlobalVars.updateScores(GlobalVars.gameSelected, GlobalVars.elapsedTime);
		GlobalVars.updateAchievements();		
		
		GlobalVars.screenState = GlobalVars.YOUWIN;
		GlobalVars.winner.startTime();
		return true;
	}

	/**
	 * Picks one of 16 fixed colours at random, from the first set when GlobalVars.palette is 0 and
	 * from the second for any other value. Math.random() * 16 truncates to 0 through 15. Alpha 100
	 * of 255 keeps the highlight see-through over the letters.
	 */
	public static int getColor() {
		l = (int) (Math.random() * 16);

		int alpha = 100; // transparent=0 - opaque=255

		if (GlobalVars.palette == 0) {
			switch (l) {
				case 0:
					return Color.argb(alpha, 253, 202, 162);
				case 1:
					return Color.argb(alpha, 252, 169, 133);
				case 2:
					return Color.argb(alpha, 192, 186, 153);
				case 3:
					return Color.argb(alpha, 191, 228, 118);
				case 4:
					return Color.argb(alpha, 133, 202, 93);
				case 5:
					return Color.argb(alpha, 255, 237, 81);
				case 6:
					return Color.argb(alpha, 255, 250, 129);
				case 7:
					return Color.argb(alpha, 134, 207, 190);
				case 8:
					return Color.argb(alpha, 148 ,168 ,208);
				case 9:
					return Color.argb(alpha, 117 ,137 ,191);
				case 10:
					return Color.argb(alpha, 111 ,183 ,214);
				case 11:
					return Color.argb(alpha, 145 ,210 ,144);
				case 12:
					return Color.argb(alpha, 72 ,181 ,163);
				case 13:
					return Color.argb(alpha, 165 ,137 ,193);
				case 14:
					return Color.argb(alpha, 251 ,182 ,209);
				case 15:
					return Color.argb(alpha, 249 ,140 ,182);
				default:
					return Color.argb(alpha, (int) Math.random() * 256, (int) Math.random() * 256, (int) (Math.random()* 256));
			}

		} else {
			
			switch (l) {
				case 0:
					return Color.argb(alpha, 242, 109, 125);
				case 1:
					return Color.argb(alpha, 242, 101, 34);
				case 2:
					return Color.argb(alpha, 247, 148, 29);
				case 3:
					return Color.argb(alpha, 255, 242, 0);
				case 4:
					return Color.argb(alpha, 141, 198, 63);
				case 5:
					return Color.argb(alpha, 57, 181, 74);
				case 6:
					return Color.argb(alpha, 0, 166, 81);
				case 7:
					return Color.argb(alpha, 0, 169, 157);
				case 8:
					return Color.argb(alpha, 0, 174, 239);
				case 9:
					return Color.argb(alpha, 0, 114, 88);
				case 10:
					return Color.argb(alpha, 0, 84, 166);
				case 11:
					return Color.argb(alpha, 49, 49, 146);
				case 12:
					return Color.argb(alpha, 46, 49, 146);
				case 13:
					return Color.argb(alpha, 146, 39, 143);
				case 14:
					return Color.argb(alpha, 236, 0, 140);
				case 15:
					return Color.argb(alpha, 237, 20, 91);
				default:
					return Color.argb(alpha, (int) Math.random() * 256, (int) Math.random() * 256, (int) (Math.random()* 256));
			}				
			
			
		}

	}
	private static int generateRandomColor() {
		Random rand = new Random();
		int red = rand.nextInt(256) + 0;
		int green = rand.nextInt(256) + 0;
		int blue = rand.nextInt(256) + 0;
		red = (red + 255) / 2;
		green = (green + 255) / 2;
		blue = (blue + 100) / 2;

		return Color.argb(100, red, green, blue);

	}


	/**
	 * Computes the drawn line's pixel ends with calculateX and calculateY, whose fraction picks a
	 * point in a cell: 0 its left or top edge, 1 its right or bottom edge, 0.5 its middle. A RIGHT
	 * line runs from the left edge of the start cell to the right edge of the end cell at mid
	 * height. Each case ends with showWord on the same cells.
	 */
	private static void setUpPotentialLineDraw() {

		direction = findDirection();
		float divisor = 2.0f; // middle of a cell
		
		switch(direction)
		{

			case RIGHT: 
				
				GlobalVars.potentialLineX1 = calculateX(GlobalVars.potentialLine.colStart, 0);
				GlobalVars.potentialLineY1 = calculateY(GlobalVars.potentialLine.rowStart, 1/divisor);
				GlobalVars.potentialLineX2 = calculateX(GlobalVars.potentialLine.colEnd, 1);
				GlobalVars.potentialLineY2 = GlobalVars.potentialLineY1;
				
				showWord();
				break;
				
			case LEFT: 
				
				GlobalVars.potentialLineX1 = calculateX(GlobalVars.potentialLine.colStart, 1);
				GlobalVars.potentialLineY1 = calculateY(GlobalVars.potentialLine.rowStart, 1/divisor);
				GlobalVars.potentialLineX2 = calculateX(GlobalVars.potentialLine.colEnd, 0);
				GlobalVars.potentialLineY2 = GlobalVars.potentialLineY1;

				showWord();
				break;
				
			case UP: 
				
				GlobalVars.potentialLineX1 = calculateX(GlobalVars.potentialLine.colStart, 1/divisor);
				GlobalVars.potentialLineY1 = calculateY(GlobalVars.potentialLine.rowStart, 1);
				GlobalVars.potentialLineX2 = GlobalVars.potentialLineX1;
				GlobalVars.potentialLineY2 = calculateY(GlobalVars.potentialLine.rowEnd, 0);

				showWord();
				break;	
				
			case DOWN: 
				
				GlobalVars.potentialLineX1 = calculateX(GlobalVars.potentialLine.colStart, 1/divisor);
				GlobalVars.potentialLineY1 = calculateY(GlobalVars.potentialLine.rowStart, 0);
				GlobalVars.potentialLineX2 = GlobalVars.potentialLineX1;
				GlobalVars.potentialLineY2 = calculateY(GlobalVars.potentialLine.rowEnd, 1);

				showWord();
				break;			
			
			case UP45: 
				GlobalVars.potentialLineX1 = calculateX(GlobalVars.potentialLine.colStart, 0);
				GlobalVars.potentialLineY1 = calculateY(GlobalVars.potentialLine.rowStart, 1);
				
				colEndStop = GlobalVars.potentialLine.colEnd;
				rowEndStop = GlobalVars.potentialLine.rowEnd;

				// A diagonal drag that is not exactly 45 degrees is corrected by walking up and
				// right from the start one cell at a time until the finger's column or row or an
				// edge test is reached, overwriting potentialLine's end. Example: start row 5,
				// column 2 with the finger at row 1, column 4 stops at row 3, column 4.
				if (Math.abs(GlobalVars.potentialLine.colEnd - GlobalVars.potentialLine.colStart)!=Math.abs((GlobalVars.potentialLine.rowEnd-GlobalVars.potentialLine.rowStart))) {  //if (not a 45 degree angle)
					
					//try to find end
					for (i=0; i < 20; i++) { //should be out of cols or rows long before 20 but just in case
	
						GlobalVars.potentialLine.colEnd = GlobalVars.potentialLine.colStart+i;
						GlobalVars.potentialLine.rowEnd = GlobalVars.potentialLine.rowStart-i;
						
						if (GlobalVars.potentialLine.colEnd==GlobalVars.noOfColsInGame || GlobalVars.potentialLine.rowEnd==0 || GlobalVars.potentialLine.colEnd >= colEndStop || GlobalVars.potentialLine.rowEnd <= rowEndStop) {
							break;
						}
					}					

					
				}
				
				GlobalVars.potentialLineX2 = calculateX(GlobalVars.potentialLine.colEnd, 1);
				GlobalVars.potentialLineY2 = calculateY(GlobalVars.potentialLine.rowEnd, 0);
				

				showWord();
				break;	
				
			case UP135: 
				GlobalVars.potentialLineX1 = calculateX(GlobalVars.potentialLine.colStart, 1);
				GlobalVars.potentialLineY1 = calculateY(GlobalVars.potentialLine.rowStart, 1);
				
				colEndStop = GlobalVars.potentialLine.colEnd;
				rowEndStop = GlobalVars.potentialLine.rowEnd;				
				
				// Same end correction, walking up and left.
				if (Math.abs(GlobalVars.potentialLine.colEnd - GlobalVars.potentialLine.colStart)!=Math.abs((GlobalVars.potentialLine.rowEnd-GlobalVars.potentialLine.rowStart))) {  //if (not a 45 degree angle)
					
					//try to find end
					for (i=0; i < 20; i++) { //should be out of cols or rows long before 20 but just in case
	
						GlobalVars.potentialLine.colEnd = GlobalVars.potentialLine.colStart-i;
						GlobalVars.potentialLine.rowEnd = GlobalVars.potentialLine.rowStart-i;
						
						if (GlobalVars.potentialLine.colEnd==0 || GlobalVars.potentialLine.rowEnd==0 || GlobalVars.potentialLine.colEnd <= colEndStop || GlobalVars.potentialLine.rowEnd <= rowEndStop) {
							break;
						}
					}					

					
				}
				
				GlobalVars.potentialLineX2 = calculateX(GlobalVars.potentialLine.colEnd, 0);
				GlobalVars.potentialLineY2 = calculateY(GlobalVars.potentialLine.rowEnd, 0);
						

				showWord();
				break;					

			case DOWN45: 
				GlobalVars.potentialLineX1 = calculateX(GlobalVars.potentialLine.colStart, 0);
				GlobalVars.potentialLineY1 = calculateY(GlobalVars.potentialLine.rowStart, 0);
				
				colEndStop = GlobalVars.potentialLine.colEnd;
				rowEndStop = GlobalVars.potentialLine.rowEnd;						
				
				// Same end correction, walking down and right.
				if (Math.abs(GlobalVars.potentialLine.colEnd - GlobalVars.potentialLine.colStart)!=Math.abs((GlobalVars.potentialLine.rowEnd-GlobalVars.potentialLine.rowStart))) {  //if (not a 45 degree angle)
					
					//try to find end
					for (i=0; i < 20; i++) { //should be out of cols or rows long before 20 but just in case
	
						GlobalVars.potentialLine.colEnd = GlobalVars.potentialLine.colStart+i;
						GlobalVars.potentialLine.rowEnd = GlobalVars.potentialLine.rowStart+i;
						
						if (GlobalVars.potentialLine.colEnd==GlobalVars.noOfColsInGame || GlobalVars.potentialLine.rowEnd==GlobalVars.noOfRowsInGame || GlobalVars.potentialLine.colEnd >= colEndStop || GlobalVars.potentialLine.rowEnd >= rowEndStop) {
							break;
						}
					}					

					
				}
				
				GlobalVars.potentialLineX2 = calculateX(GlobalVars.potentialLine.colEnd, 1);
				GlobalVars.potentialLineY2 = calculateY(GlobalVars.potentialLine.rowEnd, 1);

				showWord();
				break;								
				
			case DOWN135: 
				GlobalVars.potentialLineX1 = calculateX(GlobalVars.potentialLine.colStart, 1);
				GlobalVars.potentialLineY1 = calculateY(GlobalVars.potentialLine.rowStart, 0);
				
				colEndStop = GlobalVars.potentialLine.colEnd;
				rowEndStop = GlobalVars.potentialLine.rowEnd;
				
				// Same end correction, walking down and left.
				if (Math.abs(GlobalVars.potentialLine.colEnd - GlobalVars.potentialLine.colStart)!=Math.abs((GlobalVars.potentialLine.rowEnd-GlobalVars.potentialLine.rowStart))) {  //if (not a 45 degree angle)
				
					//try to find end
					for (i=0; i < 20; i++) { //should be out of cols or rows long before 20 but just in case
	
						GlobalVars.potentialLine.colEnd = GlobalVars.potentialLine.colStart-i;
						GlobalVars.potentialLine.rowEnd = GlobalVars.potentialLine.rowStart+i;
						
						if (GlobalVars.potentialLine.colEnd==0 || GlobalVars.potentialLine.rowEnd==GlobalVars.noOfRowsInGame || GlobalVars.potentialLine.colEnd <= colEndStop || GlobalVars.potentialLine.rowEnd >= rowEndStop) {
							break;
						}
					}	
				}
				
				GlobalVars.potentialLineX2 = calculateX(GlobalVars.potentialLine.colEnd, 0);
				GlobalVars.potentialLineY2 = calculateY(GlobalVars.potentialLine.rowEnd, 1);

				showWord();
				break;						
				
		}
	
		
		
	}


	/**
	 * Straight lines are found by equal rows or columns, and a zero-length line counts as RIGHT. A
	 * diagonal drag gets a slope of rows over columns and snaps to the nearer straight direction
	 * when shallower than 1:2 or steeper than 2:1. Example: from row 5, column 2 to row 4, column
	 * 6 the slope is -1/4 = -0.25, above -0.5, so UP45 becomes RIGHT. The result is stored in
	 * direction as well as returned.
	 */
	private static int findDirection() {
		
		// same row 
		if (GlobalVars.potentialLine.rowStart == GlobalVars.potentialLine.rowEnd && GlobalVars.potentialLine.colEnd >= GlobalVars.potentialLine.colStart) {
			direction = RIGHT;
			
			return direction;
		} else if (GlobalVars.potentialLine.rowStart == GlobalVars.potentialLine.rowEnd && GlobalVars.potentialLine.colEnd < GlobalVars.potentialLine.colStart) {
			direction = LEFT;
			
			return direction;
		}		
		// same column  
		
		else if (GlobalVars.potentialLine.colStart == GlobalVars.potentialLine.colEnd && GlobalVars.potentialLine.rowEnd < GlobalVars.potentialLine.rowStart) {
			direction = UP;
			
			return direction;
		} else if (GlobalVars.potentialLine.colStart == GlobalVars.potentialLine.colEnd && GlobalVars.potentialLine.rowEnd >= GlobalVars.potentialLine.rowStart) {
			direction = DOWN;
			
			return direction;
		}		
		else if ((GlobalVars.potentialLine.colStart < GlobalVars.potentialLine.colEnd && GlobalVars.potentialLine.rowEnd < GlobalVars.potentialLine.rowStart  )) { 
			direction = UP45;
			
			numerator = (float)(GlobalVars.potentialLine.rowEnd - GlobalVars.potentialLine.rowStart); 
			denominator = (float)(GlobalVars.potentialLine.colEnd - GlobalVars.potentialLine.colStart);
			
			if (denominator==0) {
				denominator=1;
			}
			ratio = numerator/denominator;

			if (ratio > -0.5f) {
				direction = RIGHT;
			} else if (ratio < -2f) {
				direction = UP;
			}
			
			return direction;
		
		} 		
		else if ((GlobalVars.potentialLine.colStart > GlobalVars.potentialLine.colEnd && GlobalVars.potentialLine.rowEnd < GlobalVars.potentialLine.rowStart  )) { 
			direction = UP135;
			
			numerator = (float)(GlobalVars.potentialLine.rowEnd - GlobalVars.potentialLine.rowStart); 
			denominator = (float)(GlobalVars.potentialLine.colEnd - GlobalVars.potentialLine.colStart);
			
			if (denominator==0) {
				denominator=1;
			}
			ratio = numerator/denominator;

			if (ratio < 0.5f) {
				direction = LEFT;
			} else if (ratio > 2f) {
				direction = UP;
			}
			
			return direction;
		
		} 				
		
		else if ((GlobalVars.potentialLine.colStart < GlobalVars.potentialLine.colEnd && GlobalVars.potentialLine.rowEnd > GlobalVars.potentialLine.rowStart  )) { 
			direction = DOWN45;
			
			numerator = (float)(GlobalVars.potentialLine.rowEnd - GlobalVars.potentialLine.rowStart); 
			denominator = (float)(GlobalVars.potentialLine.colEnd - GlobalVars.potentialLine.colStart);
			
			if (denominator==0) {
				denominator=1;
			}
			ratio = numerator/denominator;

			if (ratio < 0.5f) {
				direction = RIGHT;
			} else if (ratio > 2f) {
				direction = DOWN;
			}
			
			return direction;
		
		} 		
		
		else if ((GlobalVars.potentialLine.colStart > GlobalVars.potentialLine.colEnd && GlobalVars.potentialLine.rowEnd > GlobalVars.potentialLine.rowStart  )) { 
			direction = DOWN135;
			
			numerator = (float)(GlobalVars.potentialLine.rowEnd - GlobalVars.potentialLine.rowStart); 
			denominator = (float)(GlobalVars.potentialLine.colEnd - GlobalVars.potentialLine.colStart);
			
			if (denominator==0) {
				denominator=1;
			}
			ratio = numerator/denominator;

			if (ratio < -2f) {
				direction = DOWN;
			} else if (ratio > -0.5f) {
				direction = LEFT;
			}
			
			return direction;
		
		} 				
		
				
		
		//shouldnt get here unless a prob
		direction = 20;
		return direction;
	}
	/**
	 * Pixel y of a point in a row, with rows starting at bottomOfWordReveal. Example: row 3,
	 * fraction 0.5, cellHeight 90, bottomOfWordReveal 300 gives 3.5 * 90 + 300 = 615.
	 */
	private static int calculateY(int someRow, float offsetPercentage) {
		return (int) ((someRow + offsetPercentage) * GlobalVars.cellHeight + GlobalVars.bottomOfWordReveal);
	}
	/**
	 * Pixel x with the grid starting at x = 0: column 4 at fraction 1 with cellWidth 90 ends at
	 * 450.
	 */
	private static int calculateX(int someCol, float offsetPercentage) {

		return (int) ((someCol + offsetPercentage) * GlobalVars.cellWidth);
	}
	

	public static String wordStringFound = "";


	/**
	 * Reads the letters of GlobalVars.showBoard from start to end cell in selection order, so a
	 * LEFT drag reads right to left. foundWord is updated after each letter, so if an index runs
	 * out of range the exception is printed and foundWord keeps the letters read before it.
	 */
	private static void showWord() {
		try {
	
			wordStringFound = "";
	
			// ROW STAYS THE SAME
			switch (direction) {
				case RIGHT:
					for (j = GlobalVars.potentialLine.colStart; j <= GlobalVars.potentialLine.colEnd; j++) {
						wordStringFound += GlobalVars.showBoard[GlobalVars.potentialLine.rowStart][j];
						GlobalVars.foundWord = wordStringFound;
					}
					break;
				case LEFT:
					
					 for (j = GlobalVars.potentialLine.colStart; j >= GlobalVars.potentialLine.colEnd; j--) { 
						 wordStringFound += GlobalVars.showBoard[GlobalVars.potentialLine.rowStart][j]; 
						 GlobalVars.foundWord = wordStringFound; 
					}
					 
					break;
	
	
				// COLUMN STAYS THE SAME
				case UP:
					
					for (j = GlobalVars.potentialLine.rowStart; j >= GlobalVars.potentialLine.rowEnd; j--) {
						
						wordStringFound += GlobalVars.showBoard[j][GlobalVars.potentialLine.colStart];
						GlobalVars.foundWord = wordStringFound;
					}
					
					break;
				case DOWN:
					for (j = GlobalVars.potentialLine.rowStart; j <= GlobalVars.potentialLine.rowEnd; j++) {
						
						wordStringFound += GlobalVars.showBoard[j][GlobalVars.potentialLine.colStart];
						GlobalVars.foundWord = wordStringFound;
					}
					break;			
					
					
				case UP45:
					
					for (j = GlobalVars.potentialLine.rowStart; j >= GlobalVars.potentialLine.rowEnd; j--) {
						
						// Diagonal reads shift the column by the number of rows travelled: UP45 at
						// row j uses column colStart + (rowStart - j).
						wordStringFound += GlobalVars.showBoard[j][GlobalVars.potentialLine.colStart+(GlobalVars.potentialLine.rowStart-j)];
						GlobalVars.foundWord = wordStringFound;
					}
					
					break;
				case UP135:
					
					for (j = GlobalVars.potentialLine.rowStart; j >= GlobalVars.potentialLine.rowEnd; j--) {
						
						wordStringFound += GlobalVars.showBoard[j][GlobalVars.potentialLine.colStart-(GlobalVars.potentialLine.rowStart-j)];
						GlobalVars.foundWord = wordStringFound;
					}
					
					break;	
				case DOWN45:
					
					for (j = GlobalVars.potentialLine.rowStart; j <= GlobalVars.potentialLine.rowEnd; j++) {
						
						wordStringFound += GlobalVars.showBoard[j][GlobalVars.potentialLine.colStart+(j-GlobalVars.potentialLine.rowStart)];
						GlobalVars.foundWord = wordStringFound;
					}
					
					break;	
				case DOWN135:
					
					for (j = GlobalVars.potentialLine.rowStart; j <= GlobalVars.potentialLine.rowEnd; j++) {
						
						wordStringFound += GlobalVars.showBoard[j][GlobalVars.potentialLine.colStart-(j-GlobalVars.potentialLine.rowStart)];
						GlobalVars.foundWord = wordStringFound;
					}
					
					break;						
					
				default:
					break;
			}
			
			
			//hide timer only if the word is (usually) visible
			if (GlobalVars.foundWord.length() > 8) { 
				// The timer is shown again when a drag ends in doActionUpNormal or
				// doActionUpRowColumnSwitch.
				GlobalVars.TimerView_ShowTimer = false;
			}
	
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	
	/**
	 * The offset is kept between -maxScrollingLength and 0.
	 */
	private static void handleWordListScroll() {
		// SCROLL the list of words
		if (y > GlobalVars.topOfGameWordsView) {
			// Only the area below topOfGameWordsView scrolls the word list, and only sideways:
			// each move adds x minus the previous x, then clamps. Example: maxScrollingLength 600
			// and offset -590, dragging 20 pixels left gives -610, held at -600.
			if (motionType == MotionEvent.ACTION_DOWN) {
				xDown = x;
				yDown = y;
				lastX = x;
			} else if (motionType == MotionEvent.ACTION_MOVE) {
				GlobalVars.scrollOffsetXDirection += (int) (x - lastX);

				lastX = x;

				if (GlobalVars.scrollOffsetXDirection < -GlobalVars.maxScrollingLength) {
					GlobalVars.scrollOffsetXDirection = -GlobalVars.maxScrollingLength;
				}
				if (GlobalVars.scrollOffsetXDirection > 0) {
					GlobalVars.scrollOffsetXDirection = 0;
				}
			}
		}
		

	}
	
	/**
	 * Marks the timed game as over and stops the clock; updateClock adds no time while stopTime is
	 * set.
	 */
	public static void signalGameOver() {
		
		GlobalVars.timerGameOver = true;
		GlobalVars.timerGameStarted = false;
		GlobalVars.stopTime = true;
		
	}	
	
	public static TimerStartStopPauseResumeClass timerInstructionScroll;	

	/**
	 * Advances GlobalVars.elapsedTime by real time between refreshes and formats it as hh:mm:ss in
	 * GlobalVars.clockTime. The first call while firstTimeThru is set starts timing and, for
	 * Time's Up, sets the countdown flags. A refresh runs when the increment takes n to 31, then n
	 * resets; while stopTime is set n keeps rising, so the first call after it clears refreshes at
	 * once.
	 */
	public static void updateClock() {
		if (firstTimeThru) {
			GlobalVars.startTime = System.currentTimeMillis();
			GlobalVars.stopTime = false;
			if (GlobalVars.gameSelected.equals("Time's Up")) {
				GlobalVars.ballStartTime = GlobalVars.startTime;
				GlobalVars.timerGameOver = false;
				GlobalVars.timerGameStarted = true;
			}
			firstTimeThru = false;
		}
		n++;
		// only refresh the clock every 30 calls
		if (n > 30 && !GlobalVars.stopTime) {
			n = 0;

			// startTime above 0 means timing has begun; before that no time is added.
			if (GlobalVars.startTime > 0) {

					nextTime = System.currentTimeMillis();

					// previousTime of 0 means no earlier step, so this first step adds nothing.
					if (previousTime == 0) {
						previousTime = nextTime;
					}

					// add the time passed since the last update
					GlobalVars.elapsedTime += (nextTime - previousTime);

					previousTime = nextTime;
					// Example: elapsedTime 3725000 ms is 3725 s, giving seconds 5, minutes 62 % 60
					// = 2 and hours 1, shown as 01:02:05. Hours wrap after 24.
					seconds = (int) (GlobalVars.elapsedTime / 1000) % 60; // current second in the minute
					minutes = (int) ((GlobalVars.elapsedTime / (1000 * 60)) % 60); // current minute in the hour
					hours = (int) ((GlobalVars.elapsedTime / (1000 * 60 * 60)) % 24); // current hour in the day

					if (seconds < 10) {
						txtSeconds = "0" + seconds; // set to format 00:00:00
					} else {
						txtSeconds = "" + seconds;
					}
					if (minutes < 10) {
						txtMinutes = "0" + minutes;
					} else {
						txtMinutes = "" + minutes;
					}
					if (hours < 10) {
						txtHours = "0" + hours;
					} else {
						txtHours = "" + hours;
					}

					GlobalVars.clockTime = txtHours + ":" + txtMinutes + ":"
							+ txtSeconds;


			}
		}
	}
}
