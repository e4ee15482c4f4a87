/*
 * Hosts the game: a full-screen SurfaceView is drawn by its own thread, a banner ad sits at the
 * top, and touches on the surface go to Controller.onTouch. onCreate builds every view object, but
 * real sizes are only set once the first layout pass reports the screen size. The render thread's
 * first frame then sets the grid offsets that depend on those sizes. What is drawn and where Back
 * leads both depend on GlobalVars.screenState, shared with Controller. Lifecycle methods start and
 * join the render thread, stop and restart the clock, save persistent data, and connect the Google
 * API client once the player has asked to sign in.
 */
package com.nornevel.wordsearchinsanity.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.google.android.gms.plus.Plus;
import com.google.example.games.basegameutils.BaseGameUtils;
import com.nornevel.wordsearchinsanity.R;
import com.nornevel.wordsearchinsanity.controller.Controller;
import com.nornevel.wordsearchinsanity.model.Game;
import com.nornevel.wordsearchinsanity.model.GlobalVars;

public class MainActivity extends FragmentActivity implements View.OnTouchListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
	
	// view stuff
	boolean firstTimeThru = true;
	
	Canvas canvas;
	RelativeLayout layout;
	Activity me;
	FastRenderView renderView;
	/**
	 * Pixel height reserved for the banner, set in the layout listener and used as the top of the
	 * word-reveal box.
	 */
	int advertisementHeight;
	
	Game game;
	GameGridView gameGridView;
	BackgroundBoxView boxShowWord;
	BackgroundBoxView boxWordList;
	GameWordsView gameWordsString;
	HideBoardView hideBoardView;
	FoundWordView foundWordView;
	WinView winView;
	BallView ballView;
	GameOverView gameOverView;
	
	MenuBoxView menuBoxView;
	MenuListView menuListView;
	MenuDynamicView menuDynamicView;
	
	HintLinesView hintLinesView;
	LinesView linesView;
	HintLineView hintLineView;
	PotentialLineView potentialLineView;
	PlayMusicButtonView playMusicButtonView;

	RestartCircleView restartCircleView;
	TimerView timerView;
	InGameMenuView inGameMenuView;
	HowToPlayView howToPlayView;
	
	@Override
	public void onBackPressed() {
		// From the board or the win screen, Back sets the kill flag and returns to the menu list,
		// clearing gameWin so the next game does not start already won.
		if (GlobalVars.screenState == GlobalVars.GAME || GlobalVars.screenState == GlobalVars.YOUWIN) {
			GlobalVars.kill = true;
			GlobalVars.screenState = GlobalVars.MENULIST;
			try {
				GlobalVars.pm.onStop();
			} catch (Exception e) {
				
			}
			GlobalVars.gameWin = false;
		} else if (GlobalVars.screenState == GlobalVars.INGAMEMENU) {
			// Leaving the in-game menu restarts the clock and resets Controller.previousTime to
			// now, the same step onResume takes after a pause.
			GlobalVars.screenState = GlobalVars.GAME;
			GlobalVars.stopTime = false;
			Controller.previousTime = System.currentTimeMillis();
		} 
		else if (GlobalVars.screenState == GlobalVars.HOWTOPLAY) {
			// How-to-play is entered from either in-game menu, and Controller.lastState records which
			// one to return to.
			if(Controller.lastState == GlobalVars.INGAMEMENUAFTERWIN){
				GlobalVars.screenState = GlobalVars.INGAMEMENUAFTERWIN;
			} else{
				GlobalVars.screenState = GlobalVars.INGAMEMENU;
			}
		} 
		else if (GlobalVars.screenState == GlobalVars.INGAMEMENUAFTERWIN) {
			// Back from the after-win menu returns to the win screen rather than to the game.
			GlobalVars.screenState = GlobalVars.YOUWIN;
		} 
		else {
			// The menu list and any other state fall through to the default Back handling, which
			// finishes the activity.
			super.onBackPressed();
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// randNo tags this instance in the lifecycle notes appended to GlobalVars.note, so entries
		// from different activity instances can be told apart.
		GlobalVars.randNo = 1000 * Math.random();
		GlobalVars.note = GlobalVars.note + "\r\n*****************Creating="
				+ GlobalVars.randNo + " *******************\r\n";
		super.onCreate(savedInstanceState);

		me = this;
		getDerivedData();
		GlobalVars.getPersistentData();
		
		GlobalVars.note = GlobalVars.note + "\r\n"
				+ "..........AvailableHeight="
				+ GlobalVars.availableHeight + ", AvailableWidth="
				+ GlobalVars.availableWidth;
		// create api client object to communicate with Google APIs
		GlobalVars.mGoogleApiClient = new GoogleApiClient.Builder(this)
	        .addConnectionCallbacks(this)
	        .addOnConnectionFailedListener(this)
			.addApi(Plus.API).addScope(Plus.SCOPE_PLUS_LOGIN)
	        .addApi(Games.API).addScope(Games.SCOPE_GAMES)
	        .build();
	}

	/**
	 * Window features must be requested before setContentView, so the no-title request comes
	 * first. The render surface fills the layout, and the ad, added second, is drawn above it at
	 * the top. Views are created here without real sizes; the layout listener supplies those
	 * later.
	 */
	private void getDerivedData() {
		GlobalVars.me = this;
		GlobalVars.palette = 1;
		// getting rid of title screen
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// forcing portrait mode
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		renderView = new FastRenderView(this);
		
		// now we want to get notified when touch occurs
		renderView.setOnTouchListener(this);

		// whats in this window is what will be on the screen
		AdView adView = makeAdvertisement();
		layout = new RelativeLayout(this);
		layout.addView(renderView);
		layout.addView(adView);
		setContentView(layout);
		
		// Start the class of game
		game = new Game();
		// Shared through GlobalVars; of the views built here, only GameGridView receives the game
		// directly.
		GlobalVars.game = game;
		// Make and update all the views, lines first
	    gameGridView = new GameGridView(game,100,200);
      	gameWordsString = new GameWordsView();
      	hideBoardView = new HideBoardView();
      	linesView = new LinesView();
      	hintLinesView = new HintLinesView();
      	hintLineView = new HintLineView();
      	// Line is an inner class of Game, so it needs the game instance; potentialLine is created
      	// before the view that draws it.
      	GlobalVars.potentialLine = game.new Line();
      	potentialLineView = new PotentialLineView();
      	foundWordView = new FoundWordView();
      	winView = new WinView();
      	timerView = new TimerView();
  		playMusicButtonView = new PlayMusicButtonView();
  		ballView = new BallView();
  		gameOverView = new GameOverView();

  		menuBoxView = new MenuBoxView();
  	    menuListView = new  MenuListView();
  	    menuDynamicView = new MenuDynamicView();
  	    restartCircleView = new RestartCircleView();

		// now wait until layout sizes are calculated
		// to put in the correct sizes
		ViewTreeObserver vto = layout.getViewTreeObserver();
		// Runs after layout, when the layout's real size is known; the listener removes itself on
		// the first pass, so sizing happens once.
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@SuppressWarnings("deprecation")
					@Override
					public void onGlobalLayout() {
						if (firstTimeThru) {
							layout.getViewTreeObserver()
									.removeGlobalOnLayoutListener(this);
							int height = layout.getHeight();
							int width = layout.getWidth();
							GlobalVars.deviceScreenHeight = height;
							GlobalVars.deviceScreenWidth = width;
							GlobalVars.phoneScaledDensity = me.getResources().getDisplayMetrics().scaledDensity;
							// A banner is 50 dp tall, converted with density plus 1 px. For
							// example, density 2.0 gives 101 px.
							advertisementHeight = (int) (50*me.getResources().getDisplayMetrics().density) + 1;
							// Space below the banner, of which the game areas take percentages.
							// For example, a 1920 px screen with a 101 px banner leaves 1819 px.
							GlobalVars.availableHeight = GlobalVars.deviceScreenHeight - advertisementHeight;
							GlobalVars.availableWidth = GlobalVars.deviceScreenWidth;
							// The grid gets gamePercent of the available height, and the
							// hide-board view is given the same width and height as the grid.
							gameGridView.update(GlobalVars.availableWidth, (int)(GlobalVars.availableHeight*GlobalVars.gamePercent));
							hideBoardView.update(GlobalVars.availableWidth, (int) (GlobalVars.availableHeight*GlobalVars.gamePercent));
							foundWordView.update();
							winView.update();
							timerView.update();
							ballView.update();
							
							// set up the boxes
							setUpBoxes();
							GlobalVars.initialize();

							// set up menu views
							menuBoxView.bottom = (int) (GlobalVars.bottomOfWordReveal - (GlobalVars.cellHeight / 3));
							menuBoxView.top = (int) (GlobalVars.topOfWordReveal + (GlobalVars.cellHeight / 3));
							menuBoxView.left = (int) (GlobalVars.availableWidth * .85f); 
							menuBoxView.right = (int) (GlobalVars.availableWidth * .95f); 
							menuBoxView.stroke = GlobalVars.cellHeight /15; 
							menuBoxView.update();
							menuListView.update();
							menuDynamicView.update();
							playMusicButtonView.update();
							// InGameMenuView and HowToPlayView are constructed only here, after
							// sizing, so both fields are null until the first layout pass.
							inGameMenuView = new InGameMenuView();
							inGameMenuView.update();
							howToPlayView = new HowToPlayView();
							howToPlayView.update();
							gameOverView.update();
						}

					}

					// Builds two framed boxes. The word-reveal strip starts just under the banner
					// and is wordShowPercent of the available height tall. The word-list box runs
					// from the grid's bottom (reveal bottom plus grid height) to the screen
					// bottom. The first frame sets the grid's drawYOffset to the reveal bottom, so
					// the three areas stack without gaps.
					private void setUpBoxes() {
						boxShowWord = new BackgroundBoxView();
						boxShowWord.stroke = 4;
						boxShowWord.left = 0;
						boxShowWord.backGroundPaint.setShader(null);
						boxShowWord.top = advertisementHeight;
						boxShowWord.right = GlobalVars.availableWidth;
						boxShowWord.bottom = (int) (advertisementHeight + GlobalVars.wordShowPercent * GlobalVars.availableHeight);
						boxShowWord.update();
						
						boxWordList = new BackgroundBoxView();
						boxWordList.stroke = 4;
						boxWordList.left = 0;
						boxWordList.backGroundPaint.setShader(null);
						boxWordList.top = boxShowWord.bottom + gameGridView.gameHeight;
						boxWordList.right = GlobalVars.availableWidth;
						boxWordList.bottom = GlobalVars.deviceScreenHeight;
						boxWordList.update();

					}
				});
	}

	/**
	 * A SurfaceView drawn by its own thread rather than through onDraw; resume and pause start and
	 * join that thread, and running is volatile so the loop sees the write made by pause.
	 */
	class FastRenderView extends SurfaceView implements Runnable {

		  Thread renderThread = null;
		  SurfaceHolder holder;
		  volatile  boolean running = false;
		  Canvas canvas;

		  public FastRenderView(Context context) {
		    super(context);
		    holder = getHolder();
		    
		  }

		  /**
		   * Called from onResume; each call starts a new thread, so it relies on pause having
		   * joined the previous one.
		   */
		  public void resume() {
		    running = true;
		    renderThread = new Thread(this);
		    renderThread.start();
		  }

		  @Override
		public void run() {
			String fpsReport = "";
			double startTime = System.nanoTime();
			Paint paint = new Paint();
			paint.setTextSize(50f);

			while (running) {
				if (holder.getSurface().isValid()) {
					// Each locked canvas is posted by unlockCanvasAndPost before the next lock.
					canvas = holder.lockCanvas();
					synchronized (holder) {
						// draw background
						canvas.drawRGB(255, 255, 255);
						
						// the first frame only finishes setting up the views
						if (firstTimeThru) {
							firstTimeThru = false;
							// The grid starts just below the word-reveal box; the line views are
							// updated here, after this offset is set, rather than in the layout
							// listener.
							gameGridView.drawYOffset = boxShowWord.bottom;
							hideBoardView.drawYOffset = gameGridView.drawYOffset;
							linesView.update();
							hintLinesView.update();
							hintLineView.update();
							potentialLineView.update();
						}
						else {
							// Every other state draws the board.
							switch (GlobalVars.screenState) {
							// The menu list draws only the menu and the fpsReport text.
							case GlobalVars.MENULIST:
				
								menuDynamicView.draw(canvas);
								canvas.drawText(fpsReport, GlobalVars.availableWidth * .8f,
										GlobalVars.availableHeight / 2f, paint);
								break;
							// Both in-game menus draw the header strip, clock, music button and
							// menu button with the menu on top, but not the board.
							case GlobalVars.INGAMEMENU:
								
								boxShowWord.draw(canvas);
								timerView.draw(canvas);
								playMusicButtonView.draw(canvas);
								menuBoxView.draw(canvas);
								inGameMenuView.draw(canvas);
								break;
							case GlobalVars.HOWTOPLAY:
								howToPlayView.draw(canvas);
								break;
							case GlobalVars.INGAMEMENUAFTERWIN:
								boxShowWord.draw(canvas);
								timerView.draw(canvas);
								playMusicButtonView.draw(canvas);
								menuBoxView.draw(canvas);
								inGameMenuView.draw(canvas);
								break;
								
							// The board is drawn back to front: strip, ball, grid, cover, word
							// list, found lines, optional hint lines, the line being dragged, then
							// the overlays.
							default:
								
										boxShowWord.draw(canvas);
										ballView.draw(canvas);
										gameGridView.draw(canvas);
										hideBoardView.draw(canvas);
										boxWordList.draw(canvas);
										gameWordsString.draw(canvas);
										linesView.draw(canvas);
										if (GlobalVars.showSkinnyLines) {
											hintLinesView.draw(canvas);
										}
										if (GlobalVars.hint) {
											hintLineView.draw(canvas);
										}
										potentialLineView.draw(canvas);
										foundWordView.draw(canvas);
										if (GlobalVars.gameWin) {
											winView.draw(canvas);
											// While the win overlay shows, timerGameStarted is
											// cleared on every frame.
											GlobalVars.timerGameStarted = false;
										}
										// updateClock is called once per frame, and only in the
										// board states.
										Controller.updateClock();
										timerView.draw(canvas);
										playMusicButtonView.draw(canvas);
										menuBoxView.draw(canvas);
										gameOverView.draw(canvas);
									}
							}
						holder.unlockCanvasAndPost(canvas);
					}
				}
			}
		}
		  
	  
	  /**
	   * Blocks until the render thread exits; an interrupt just retries the join, so pause returns
	   * only after the current frame has finished.
	   */
	  public void pause() {
	    running = false;
	    boolean go = true;
	    while(go) {
	      try {
	        renderThread.join();
	        go = false;
	      } catch (InterruptedException e) {
	        // retry
	      }
	    }
	  }
	}

	/**
	 * Builds a standard banner pinned to the top centre of the RelativeLayout and starts loading
	 * an ad at once. Its height is not read from the view but recomputed as 50 dp in the layout
	 * listener.
	 */
	private AdView makeAdvertisement() {
		// now put up an advertisement
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// now set a location
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		adView.setLayoutParams(lp);

		// now make and add the ad request
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		return adView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Every touch on the surface is passed to Controller and consumed by returning true, so
		// the later events of the same gesture keep arriving.
		Controller.onTouch(v, event);
		return true;
	}

	@Override
	protected void onStart() {
		GlobalVars.note = GlobalVars.note + "\r\n Starting =" + GlobalVars.randNo;
		super.onStart();
		
		// connect to the Google Games if necessary
		if(GlobalVars.mSignInClicked) {
			Log.d(GlobalVars.TAG, "onStart(): connecting");
			GlobalVars.mGoogleApiClient.connect();
		}

	}

	@Override
	protected void onResume() {
		// reconnect to the Google Games if necessary
		if(GlobalVars.mSignInClicked && !GlobalVars.isSignedIn()) {
			Log.d(GlobalVars.TAG, "onResume(): connecting");
			GlobalVars.mGoogleApiClient.connect();
		}
		
		
		GlobalVars.note = GlobalVars.note + "\r\n resume =" + GlobalVars.randNo;
		super.onResume();
		GlobalVars.note = GlobalVars.note + "\r\n"
				+ "..........AvailableHeight="
				+ GlobalVars.availableHeight + ", AvailableWidth="
				+ GlobalVars.availableWidth;
		Configuration config = getResources().getConfiguration();
		GlobalVars.note = GlobalVars.note + "\r\n..........config="
				+ config.orientation;
		// Clearing kill and restarting the clock undo what onPause set; while a win is in place
		// the clock stays stopped, and winner.startTime() is called only if the win screen is
		// showing.
		GlobalVars.kill = false;

		if(!GlobalVars.gameWin) {
			GlobalVars.stopTime = false;
			Controller.previousTime = System.currentTimeMillis();
		}
		if (GlobalVars.gameWin && GlobalVars.screenState == GlobalVars.YOUWIN) {
			GlobalVars.winner.startTime();
		}

		// The render thread starts last, after the flags it reads have been set.
		renderView.resume();

	}

	@Override
	protected void onPause() {
		GlobalVars.note = GlobalVars.note + "\r\n pause =" + GlobalVars.randNo;
		super.onPause();
		GlobalVars.note = GlobalVars.note + "\r\n"
				+ "..........AvailableHeight="
				+ GlobalVars.availableHeight + ", AvailableWidth="
				+ GlobalVars.availableWidth;
		Configuration config = getResources().getConfiguration();
		GlobalVars.note = GlobalVars.note + "\r\n..........config="
				+ config.orientation;
		
		try {
			GlobalVars.pm.onPause();
		} catch (Exception e) {
			
		}
		
		// Sets the kill and stop flags and saves data on every pause, before the render thread is
		// joined.
		GlobalVars.kill = true;
		GlobalVars.stopTime = true;
		GlobalVars.persistData();
		// Joining here means no frame is drawn after onPause returns.
		renderView.pause();
	}
	
	@Override
	protected void onDestroy() {
		GlobalVars.note = GlobalVars.note + "\r\n destroy =" + GlobalVars.randNo;
		// disconnect from Google Game service
		if(GlobalVars.mGoogleApiClient.isConnected()) {
			Log.d(GlobalVars.TAG, "onStop(): disconnecting");
			GlobalVars.mGoogleApiClient.disconnect();
		}
		super.onDestroy();
	}
	
	@Override
	protected void onStop() {
		GlobalVars.note = GlobalVars.note + "\r\n stop =" + GlobalVars.randNo;
		super.onStop();
		// disconnect from Google Game service
		if(GlobalVars.mGoogleApiClient.isConnected()) {
			Log.d(GlobalVars.TAG, "onStop(): disconnecting");
			GlobalVars.mGoogleApiClient.disconnect();
		}
	}
	
	@Override
	protected void onRestart() {
		GlobalVars.note = GlobalVars.note + "\r\n" + "restart =" + GlobalVars.randNo;
		super.onRestart();
		// reconnect to the Google Games if necessary
		if(GlobalVars.mSignInClicked && !GlobalVars.isSignedIn()) {
			Log.d(GlobalVars.TAG, "onRestart(): connecting");
			GlobalVars.mGoogleApiClient.connect();
		}
	}

	// methods to help with Games
	
    @Override
    public void onConnected(Bundle bundle) {
    	Log.d(GlobalVars.TAG, "onConnected(): connected to Google APIs");
        Player p = Games.Players.getCurrentPlayer(GlobalVars.mGoogleApiClient);
        // Only checks that a current player is available; a null player is logged as a warning.
        if (p == null) {
            Log.w(GlobalVars.TAG, "mGamesClient.getCurrentPlayer() is NULL!");
        } else {
            p.getDisplayName();
        }
    }
    
    /**
     * Static, so it can be called without an activity instance; the flag makes onStart, onResume
     * and onRestart reconnect later.
     */
    public static void signInClicked(){

        GlobalVars.mSignInClicked = true;
        GlobalVars.mGoogleApiClient.connect();
    }

    public static void signOutClicked(){

        // Clearing the flag stops the lifecycle methods from reconnecting.
        GlobalVars.mSignInClicked = false;
        GlobalVars.mGoogleApiClient.disconnect();
    }
    
    @Override
    public void onConnectionSuspended(int cause) {
        Log.d(GlobalVars.TAG, "onConnectionSuspended(): attempting to connect");
        // Reconnects straight away after a suspension.
        GlobalVars.mGoogleApiClient.connect();
    }
    
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d(GlobalVars.TAG, "onConnectionFailed(): attempting to resolve");
        // Only one resolution runs at a time; the flag is cleared in onActivityResult, or just
        // below when resolution could not start.
        if (GlobalVars.mResolvingConnectionFailure) {
            Log.d(GlobalVars.TAG, "onConnectionFailed(): already resolving");
            return;
        }

        // Resolution is tried only when the player asked to sign in or auto sign-in is on. Both
        // flags are cleared, so a further failure does not start it again until the player clicks
        // sign-in once more.
        if (GlobalVars.mSignInClicked || GlobalVars.mAutoStartSignInFlow) {
        	GlobalVars.mAutoStartSignInFlow = false;
            GlobalVars.mSignInClicked = false;
            GlobalVars.mResolvingConnectionFailure = true;

            // Attempt to resolve the connection failure using BaseGameUtils.
            if (!BaseGameUtils.resolveConnectionFailure(this,
            		GlobalVars.mGoogleApiClient,
                    connectionResult,
                    GlobalVars.RC_SIGN_IN,
                    getString(R.string.signin_other_error))) {
                // Resolution did not start, so no result will come back through onActivityResult,
                // and the flag is cleared here instead.
                GlobalVars.mResolvingConnectionFailure = false;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The resolution started in onConnectionFailed has ended; once it is resolved, connect
        // again.
        if (requestCode == GlobalVars.RC_SIGN_IN) {
            GlobalVars.mResolvingConnectionFailure = false;
            if (resultCode == RESULT_OK) {
                GlobalVars.mGoogleApiClient.connect();
            }
        }
    }

}
