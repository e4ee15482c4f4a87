/*
 * Holds the game's shared state in static fields (boards, word and hint lists, layout sizes,
 * timers, menu scrolling and the per-game score table) along with the routines that act on it.
 * initialize turns the screen measurements into layout values, builds one Score per menu game and
 * loads saved scores. persistData and getPersistentData save and load the current game through
 * SharedPreferences, using keys that begin with gameSelected. updateScores turns a win time into
 * points, and updateAchievements, updateLeaderboards and submitLeaderboardTime send totals to
 * Google Play Games only when mGoogleApiClient is connected. me,
 * wordSearchInsanitySharedPreferences, game and scores must be set before initialize runs, because
 * it creates the editor that every put method writes through.
 */
package com.nornevel.wordsearchinsanity.model;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.example.games.basegameutils.BaseGameUtils;
import com.nornevel.wordsearchinsanity.R;
import com.nornevel.wordsearchinsanity.view.HyperTextView;
import com.nornevel.wordsearchinsanity.view.MenuItemBoxView;
import com.nornevel.wordsearchinsanity.view.TimerStartStopPauseResumeClass;
import com.nornevel.wordsearchinsanity.view.WinView;

import java.util.ArrayList;

/**
 * The class has only static members and nothing in it creates an instance; callers read and write
 * the fields directly.
 */
public class GlobalVars {

    public static final int NOOFWORDS = 25;
    /**
     * newGame uses these counts to pick a word-list number: general lists come from 1..20, Robots
     * lists from 1000..1001 and Hear to Play lists from 2000..2009.
     */
    public static final int GENERAL_NOOFWORDLISTS = 20;
    public static final int ROBOT_NOOFWORDLISTS = 2;
    public static final int HEAR_TO_PLAY_NOOFWORDLISTS = 10;

    /**
     * Serves as the Context for the MediaPlayer, SharedPreferences, string resources and dialogs,
     * and it starts the Play Games screens, so it must be set before nearly any method here runs.
     */
    public static Activity me;
    public static ArrayList<MenuItemBoxView> menuItemBoxViewArray;
    public static PlayMusic pm;
    public static int noOfRowsInGame = 11;
    public static int noOfColsInGame = 11;
    /**
     * The three boards are indexed [row][col] over noOfRowsInGame by noOfColsInGame; the save and
     * load loops walk exactly that range, so each array must be allocated at least that large
     * beforehand.
     */
    public static String[][] gameBoard;
    public static String[][] showBoard;
    public static int[][] hideBoard;
    public static ArrayList<Game.Word> gameWords;
    /**
     * Saved next to the words so that loading knows how many indexed entries to read back.
     */
    public static int gameWordsSize = 0;
    public static ArrayList<Game.Hint> hints;
    public static int hintsSize = 0;
    public static boolean gameWin = false;
    public static int cellHeight = 0;
    public static int cellWidth = 0;
    public static Game game;
    public static String s1 = "";
    public static String s2 = "";
    public static String s1Found = "";
    public static String s2Found = "";
    /**
     * initialize builds every layout value from these four sizes, so they must hold the measured
     * screen values before it is called.
     */
    public static int deviceScreenHeight = 100;
    public static int deviceScreenWidth = 100;
    public static int availableHeight = 123;
    public static int availableWidth = 123;
    public static float phoneScaledDensity = 1f;
    public static int gridHeight = 123;
    public static int gridWidth = 123;
    /**
     * In initialize, gamePercent and wordListShowPercent split availableHeight into the reveal
     * strip at the top, the grid and the word-list strip at the bottom.
     */
    public static float wordShowPercent = 0.1f;
    public static float gamePercent = 0.8f;
    public static float wordListShowPercent = 0.1f;
    public static float scrollOffsetXDirection = 0;
    public static float s1Y = 0;
    public static float s2Y = 0;
    public static float s1StrikeThruY = 0;
    public static float s2StrikeThruY = 0;
    public static float widthOfSpace = 0;
    public static boolean GameWordView_FirstTimeThru = true;
    public static WinView.Winner winner;
    public static int strikeThruWidth = 0;
    public static int palette = 1;
    public static float scrollingLetterHeight = 0;
    public static float maxScrollingLength = 0;
    public static ArrayList<Game.Score> scores;
    public static int count = 0;
    public static int version = 1;
    public static boolean TimerView_ShowTimer = true;
    public static int potentialLineX1 = 0;
    public static int potentialLineY1 = 0;
    public static int potentialLineX2 = 0;
    public static int potentialLineY2 = 0;
    public static Game.Line potentialLine;
    public static String foundWord = "";
    public static int wordListNo = 1;
    public static Canvas winCanvas;
    public static boolean kill = false;
    public static MediaPlayer mp;
    public static long addedScore = 0;
    public static boolean newWordFoundForFloat = false;
    public static String newWordFound = "";
    public static int newWordFoundColor = Color.BLACK;
    public static SharedPreferences wordSearchInsanitySharedPreferences;
    public static SharedPreferences.Editor editor;
    public static String songName = "";
    public static String songVideoID = "";
    public static String songURL = "";
    public static String note = "\r\n\r\n\r\n<><><><><><><>\r\n";
    public static boolean hint = false;
    public static int noOfHints = 0;
    public static boolean hintFirstTimeThru = true;
    public static float startPadding;
    public static float bottomOfWordReveal;
    public static float topOfWordReveal;
    public static float topOfGameWordsView;
    public static long fadeInWinnerTime = 0;
    public static long elapsedTime = 0;
    public static long startTime = 0;
    public static long ballStartTime;
    public static String clockTime = "00:00:00";

    public static double randNo;
    public static TimerStartStopPauseResumeClass timerInGameMenuView;
    public static int menuTop = 0;
    public static int menuBottom = 0;
    public static int menuRight = 0;
    public static int menuLeft = 0;

    /**
     * The index order carries meaning: initialize's switch sets thresholds by index, getScores and
     * getHiScores build key prefixes from gameMenu[i], and gameLeaderboardIds follows the same
     * order, so reordering one of these means reordering them all.
     */
    public static String[] gameMenu = {"Classic", "Missing Letters", "More Missing Letters","R You Kidding?","In The Dark","Symbols","Robots","Greek to Me","Row Column Switch","Time's Up","Memorize","Hear to Play"};
    // One leaderboard per entry of gameMenu, in the same order
    public static int[] gameLeaderboardIds = {R.string.leaderboard_classic, R.string.leaderboard_missing_letters, R.string.leaderboard_more_missing_letters, R.string.leaderboard_are_you_kidding, R.string.leaderboard_in_the_dark, R.string.leaderboard_symbols, R.string.leaderboard_robots, R.string.leaderboard_g_t_m, R.string.leaderboard_row_column_switch, R.string.leaderboard_times_up, R.string.leaderboard_memorize,R.string.leaderboard_hear_to_play};
    /**
     * Used as the default count in getGameWords and getHints when no saved size exists.
     */
    public static int noOfWords = 25;

    public static float menuBoxVelocity = 0;
    public static int menuBoxOffset = 0;
    public static int maxMenuBoxOffsetUp = 0;
    public static int maxMenuBoxOffsetDown = 0;
    /**
     * Holds one of the screen constants declared below, from OPENING_SCREEN to INGAMEMENUAFTERWIN;
     * loading defaults it to MENULIST.
     */
    public static int screenState = 1;
    public static int menuListOffset = 0;
    public static int maxListOffsetUp = 0;
    public static int maxListOffsetDown = 0;
    public static float menuListVelocity = 0;
    public static int startY = 0;
    public static int menuItemSeparationDistance = 0;

    /**
     * Almost every per-game preference key starts with this name, so changing it before saving or
     * loading switches which game's data is touched; it is also matched against Score.gameName and
     * compared in newGame.
     */
    public static String gameSelected = "Classic";
    public static final float BALLTIMERCOUNTDOWNINMILLIS = 30000.0f;
    public static float ballTimerCountDownInMillis = 30000f;
    public static boolean timerGameOver = false;
    public static boolean timerGameStarted = false;
    public static boolean stopTime = true;
    public static boolean showSkinnyLines = false;

    /**
     * Scratch values for getTimeFormat, overwritten on each call; they hold only the most recent
     * conversion.
     */
    private static int seconds = 0;
    private static int minutes = 0;
    private static int hours = 0;

    private static String txtSeconds = "";
    private static String txtMinutes = "";
    private static String txtHours = "";

    /**
     * Order matters: me, wordSearchInsanitySharedPreferences, game and an empty scores list must
     * already exist. Each call appends another twelve Score entries, so later lookups by index
     * assume it ran exactly once.
     */
    public static void initialize() {

        mp = MediaPlayer.create(me.getApplicationContext(), R.raw.right);
        // Worked example: with deviceScreenHeight 1000 and availableHeight 900, the word list
        // starts at 1000 - 90 = 910, the reveal strip ends at 1000 - 810 = 190 and starts at 1000
        // - 900 = 100.
        topOfGameWordsView = deviceScreenHeight - (availableHeight * wordListShowPercent);
        bottomOfWordReveal = deviceScreenHeight - (availableHeight * (wordListShowPercent + gamePercent));
        topOfWordReveal = deviceScreenHeight - (availableHeight);
        startPadding = deviceScreenWidth * 0.02f;
        GameWordView_FirstTimeThru = true;
        // A quarter of the word-list strip height, and the strike-through line is a quarter of
        // that again; with a 90-pixel strip that gives 22.5 and 22 / 4 truncated to 5... in fact
        // (int)(22.5 / 4) = 5.
        scrollingLetterHeight = (availableHeight * wordListShowPercent) / 4;
        strikeThruWidth = (int) (scrollingLetterHeight / 4);
        maxScrollingLength = 0;

        // Available height minus the word-list strip and the reveal strip; in the example above
        // this is 900 - 90 - 90 = 720, which is gamePercent of availableHeight.
        gridHeight = (int) (availableHeight - (deviceScreenHeight - topOfGameWordsView) - (bottomOfWordReveal - topOfWordReveal));
        gridWidth = availableWidth;
        // Every put method and updateScores write through this one editor, so persistData cannot
        // save anything until this line has run.
        editor = wordSearchInsanitySharedPreferences.edit();

        // Creates one Score per gameMenu entry, in menu order, so scores.get(i) and gameMenu[i]
        // refer to the same game.
        for (int j = 0; j < gameMenu.length; j++) {
            Game.Score theScore = game.getBlankScore();
            theScore.gameName = gameMenu[j];
            // thresholdBonusTime is in milliseconds and is the time getBonusFactor compares
            // against; thresholdPoints is the base that the bonus factor multiplies in
            // updateScores.
            switch (j) {
                case 0:
                    theScore.thresholdBonusTime = 300000;//5m
                    theScore.thresholdPoints = 10;
                    break;
                case 1:
                    theScore.thresholdBonusTime = 450000;//7.5m
                    theScore.thresholdPoints = 20;
                    break;
                case 2:
                    theScore.thresholdBonusTime = 540000;//9m
                    theScore.thresholdPoints = 20;
                    break;
                case 3:
                    theScore.thresholdBonusTime = 540000;//9m
                    theScore.thresholdPoints = 30;
                    break;
                case 4:
                    theScore.thresholdBonusTime = 900000;//15m
                    theScore.thresholdPoints = 40;
                    break;
                case 5:
                    theScore.thresholdBonusTime = 1200000;//20m
                    theScore.thresholdPoints = 100;
                    break;
                case 6:
                    theScore.thresholdBonusTime = 1200000;//20m
                    theScore.thresholdPoints = 100;
                    break;
                case 7:
                    theScore.thresholdBonusTime = 1200000;//20m
                    theScore.thresholdPoints = 100;
                    break;
                case 8:
                    theScore.thresholdBonusTime = 540000;//9m
                    theScore.thresholdPoints = 50;
                    break;
                case 9:
                    theScore.thresholdBonusTime = 540000;//9m
                    theScore.thresholdPoints = 200;
                    break;
                case 10:
                    theScore.thresholdBonusTime = 1200000;//20m
                    theScore.thresholdPoints = 200;
                    break;
                case 11:
                    theScore.thresholdBonusTime = 1800000;//30m
                    theScore.thresholdPoints = 400;
            }
            scores.add(theScore);

        }
        // Loads only the saved times and points; gameName keeps the value just assigned from
        // gameMenu.
        getHiScores();
    }

    /**
     * Pixel x of column i; an offSet of 0.5 gives the cell centre, so with cellWidth 60, i = 3 and
     * offSet 0.5 the result is 210.
     */
    public static int findGridX(int i, float offSet) {
        return (int) ((i + offSet) * cellWidth);
    }

    /**
     * Adds bottomOfWordReveal so that row 0 begins below the reveal strip; with cellHeight 60, j =
     * 2, offSet 0.5 and bottomOfWordReveal 190 the result is 340.
     */
    public static int findGridY(int j, float offSet) {
        return (int) ((j + offSet) * cellHeight + bottomOfWordReveal);
    }

    /**
     * Math.random() falls in [0,1), so the int cast of random * 20 + 1 gives 1..20; the two
     * special modes then replace that number with one from their own range.
     */
    public static void newGame() {
        wordListNo = (int) (Math.random() * GENERAL_NOOFWORDLISTS + 1);
        if (gameSelected.equals("Robots")) {
            wordListNo = (int) (Math.random() * ROBOT_NOOFWORDLISTS + 1000);
        }
        if (gameSelected.equals("Hear to Play")) {
            wordListNo = (int) (Math.random() * HEAR_TO_PLAY_NOOFWORDLISTS + 2000);
        }
        // The chosen number goes to Game.newGame, and the two flags that follow make the word view
        // and the timer start fresh.
        game.newGame(wordListNo);
        GameWordView_FirstTimeThru = true;
        TimerView_ShowTimer = true;
    }

    /**
     * Any exception from the steps below is caught and ignored, so a failed step skips the commit
     * without any error reaching the caller. The editor comes from initialize, not from the
     * preferences object fetched here.
     */
    public static void persistData() {


        try {
            wordSearchInsanitySharedPreferences = me.getSharedPreferences("WordSearchInsanity", 0);
            // count is stored under a key per game, so it rises with every save no matter which
            // game is active.
            count++;
            putBasicData();
            putGameBoard();
            putShowBoard();
            putHideBoard();
            putGameWords();
            putHints();
            putScores();
            putCumulativeLeaderBoardScore();
            putAchievementLevel();
            // commit writes synchronously and returns only after the preferences are stored.
            editor.commit();
        } catch (Exception ex) {
        }
    }

    /**
     * getBasicData must run first because it restores gameSelected, and every later per-game key
     * is built from that value. The cumulative score and achievement keys are global and do not
     * depend on it.
     */
    public static void getPersistentData() {

        wordSearchInsanitySharedPreferences = me.getSharedPreferences("WordSearchInsanity", 0);

        getBasicData();
        getGameBoard();
        getShowBoard();
        getHideBoard();
        getGameWords();
        getHints();
        getScores();
        getCumulativeLeaderBoardScore();
        getAchievementLevel();
        // A Hear to Play game is never resumed mid-screen; loading returns to the menu list.
        if(gameSelected.equals("Hear to Play"))
        {
            screenState = MENULIST;
        }

    }

    /**
     * Only "Version No" and "gameSelectedLast" are global; the rest are prefixed with the current
     * game, so each mode keeps its own unfinished game.
     */
    private static void putBasicData() {
        editor.putInt(gameSelected + " Count", count);
        editor.putInt("Version No", version);
        editor.putString("gameSelectedLast", gameSelected);
        editor.putBoolean(gameSelected + " gameWin", gameWin);
        editor.putString(gameSelected + " s1", s1);
        editor.putString(gameSelected + " s2", s2);
        editor.putString(gameSelected + " s1Found", s1Found);
        editor.putString(gameSelected + " s2Found", s2Found);
        editor.putInt(gameSelected + " screenState", screenState);
        editor.putFloat(gameSelected + " ballTimerCountDownInMillis", ballTimerCountDownInMillis);
        editor.putLong(gameSelected + " ballStartTime", ballStartTime);
        editor.putBoolean(gameSelected + " timerGameOver", timerGameOver);
        editor.putBoolean(gameSelected + " timerGameStarted", timerGameStarted);
        editor.putBoolean(gameSelected + " stopTime", stopTime);
        editor.putLong(gameSelected + " elapsedTime", elapsedTime);
        editor.putInt(gameSelected + " noOfHints", noOfHints);
    }


    private static void getBasicData() {
        version = wordSearchInsanitySharedPreferences.getInt("Version No", 1);
        // Restores which game was saved last, defaulting to Classic, before any prefixed key is
        // read.
        gameSelected = wordSearchInsanitySharedPreferences.getString("gameSelectedLast", "Classic");
        count = wordSearchInsanitySharedPreferences.getInt(gameSelected + " Count", 0);

        // When nothing is saved gameWin defaults to true and screenState to MENULIST, so a first
        // launch starts at the menu and not inside an unplayed game.
        gameWin = wordSearchInsanitySharedPreferences.getBoolean(gameSelected + " gameWin", true);
        s1 = wordSearchInsanitySharedPreferences.getString(gameSelected + " s1", "");
        s2 = wordSearchInsanitySharedPreferences.getString(gameSelected + " s2", "");

        s1Found = wordSearchInsanitySharedPreferences.getString(gameSelected + " s1Found", "");
        s2Found = wordSearchInsanitySharedPreferences.getString(gameSelected + " s2Found", "");
        screenState = wordSearchInsanitySharedPreferences.getInt(gameSelected + " screenState", MENULIST);

        ballTimerCountDownInMillis = wordSearchInsanitySharedPreferences.getFloat(gameSelected + " ballTimerCountDownInMillis", 30000.0f);
        ballStartTime = wordSearchInsanitySharedPreferences.getLong(gameSelected + " ballStartTime", 0);
        timerGameOver = wordSearchInsanitySharedPreferences.getBoolean(gameSelected + " timerGameOver", false);
        timerGameStarted = wordSearchInsanitySharedPreferences.getBoolean(gameSelected + " timerGameStarted", false);
        stopTime = wordSearchInsanitySharedPreferences.getBoolean(gameSelected + " stopTime", true);
        elapsedTime = wordSearchInsanitySharedPreferences.getLong(gameSelected + " elapsedTime", 0);
        noOfHints = wordSearchInsanitySharedPreferences.getInt(gameSelected + " noOfHints", 0);

    }

    /**
     * One string per cell under the key "<game> GameBoard(i,j)"; the board must cover
     * noOfRowsInGame by noOfColsInGame or the read throws.
     */
    private static void putGameBoard() {
        for (int i = 0; i < noOfRowsInGame; i++) {
            for (int j = 0; j < noOfColsInGame; j++) {
                editor.putString(gameSelected + " GameBoard(" + i + "," + j + ")", gameBoard[i][j]);
            }
        }
    }

    private static void getGameBoard() {
        for (int i = 0; i < noOfRowsInGame; i++) {
            for (int j = 0; j < noOfColsInGame; j++) {
                // A missing cell loads as the empty string.
                gameBoard[i][j] = wordSearchInsanitySharedPreferences.getString(gameSelected + " GameBoard(" + i + "," + j + ")", "");
            }
        }
    }

    private static void putShowBoard() {
        for (int i = 0; i < noOfRowsInGame; i++) {
            for (int j = 0; j < noOfColsInGame; j++) {
                // The key is spelled "Showboard" here and in getShowBoard; both spellings must
                // stay the same or saved boards will not load.
                editor.putString(gameSelected + " Showboard(" + i + "," + j + ")", showBoard[i][j]);
            }
        }
    }

    private static void getShowBoard() {
        for (int i = 0; i < noOfRowsInGame; i++) {
            for (int j = 0; j < noOfColsInGame; j++) {
                showBoard[i][j] = wordSearchInsanitySharedPreferences.getString(gameSelected + " Showboard(" + i + "," + j + ")", "");
            }
        }
    }

    private static void putHideBoard() {
        for (int i = 0; i < noOfRowsInGame; i++) {
            for (int j = 0; j < noOfColsInGame; j++) {
                // Stored as ints; missing cells load as 0.
                editor.putInt(gameSelected + " HideBoard(" + i + "," + j + ")", hideBoard[i][j]);
            }
        }
    }

    private static void getHideBoard() {
        for (int i = 0; i < noOfRowsInGame; i++) {
            for (int j = 0; j < noOfColsInGame; j++) {
                hideBoard[i][j] = wordSearchInsanitySharedPreferences.getInt(gameSelected + " HideBoard(" + i + "," + j + ")", 0);
            }
        }
    }

    private static void putGameWords() {


        // The size is written first so that loading knows how many indexed words to read; keys
        // from an earlier, longer list may remain, but the size keeps them from being read.
        gameWordsSize = gameWords.size();
        editor.putInt(gameSelected + " gameWords gameWordsSize", gameWordsSize);

        for (int i = 0; i < gameWords.size(); i++) {
            // Each word is saved as nine separately keyed fields under "<game> gameWords <i>
            // <field>".
            editor.putInt(gameSelected + " gameWords " + i + " color", gameWords.get(i).color);
            editor.putInt(gameSelected + " gameWords " + i + " colEnd", gameWords.get(i).colEnd);
            editor.putInt(gameSelected + " gameWords " + i + " colStart", gameWords.get(i).colStart);
            editor.putInt(gameSelected + " gameWords " + i + " rowEnd", gameWords.get(i).rowEnd);
            editor.putInt(gameSelected + " gameWords " + i + " rowStart", gameWords.get(i).rowStart);
            editor.putInt(gameSelected + " gameWords " + i + " direction", gameWords.get(i).direction);
            editor.putInt(gameSelected + " gameWords " + i + " line", gameWords.get(i).line);
            editor.putBoolean(gameSelected + " gameWords " + i + " found", gameWords.get(i).found);
            editor.putString(gameSelected + " gameWords " + i + " word", gameWords.get(i).word);

        }
    }

    private static void getGameWords() {

        // With no saved size this reads noOfWords entries, each filled with field defaults of 0,
        // false and the empty string.
        gameWordsSize = wordSearchInsanitySharedPreferences.getInt(gameSelected + " gameWords gameWordsSize", noOfWords);
        try {
            for (int i = 0; i < gameWordsSize; i++) {
                // A blank Word is appended and then filled through get(i), so the list is assumed
                // to start empty. Any exception ends the loop silently and leaves a partly loaded
                // list.
                gameWords.add(game.getBlankWord());
                gameWords.get(i).color = wordSearchInsanitySharedPreferences.getInt(gameSelected + " gameWords " + i + " color", 0);
                gameWords.get(i).colEnd = wordSearchInsanitySharedPreferences.getInt(gameSelected + " gameWords " + i + " colEnd", 0);
                gameWords.get(i).colStart = wordSearchInsanitySharedPreferences.getInt(gameSelected + " gameWords " + i + " colStart", 0);
                gameWords.get(i).rowEnd = wordSearchInsanitySharedPreferences.getInt(gameSelected + " gameWords " + i + " rowEnd", 0);
                gameWords.get(i).rowStart = wordSearchInsanitySharedPreferences.getInt(gameSelected + " gameWords " + i + " rowStart", 0);
                gameWords.get(i).direction = wordSearchInsanitySharedPreferences.getInt(gameSelected + " gameWords " + i + " direction", 0);
                gameWords.get(i).line = wordSearchInsanitySharedPreferences.getInt(gameSelected + " gameWords " + i + " line", 0);
                gameWords.get(i).found = wordSearchInsanitySharedPreferences.getBoolean(gameSelected + " gameWords " + i + " found", false);
                gameWords.get(i).word = wordSearchInsanitySharedPreferences.getString(gameSelected + " gameWords " + i + " word", "");
            }
        } catch (Exception ex) {
        }
    }

    private static void putHints() {


        // Same layout as putGameWords, except that hints carry no color or line fields.
        hintsSize = hints.size();
        editor.putInt(gameSelected + " hints hintsSize", hintsSize);
        for (int i = 0; i < hints.size(); i++) {
            editor.putInt(gameSelected + " hints " + i + " colEnd", hints.get(i).colEnd);
            editor.putInt(gameSelected + " hints " + i + " colStart", hints.get(i).colStart);
            editor.putInt(gameSelected + " hints " + i + " direction", hints.get(i).direction);
            editor.putInt(gameSelected + " hints " + i + " rowEnd", hints.get(i).rowEnd);
            editor.putInt(gameSelected + " hints " + i + " rowStart", hints.get(i).rowStart);
            editor.putBoolean(gameSelected + " hints " + i + " found", hints.get(i).found);
            editor.putString(gameSelected + " hints " + i + " word", hints.get(i).word);

        }
    }

    private static void getHints() {
        hintsSize = wordSearchInsanitySharedPreferences.getInt(gameSelected + " hints hintsSize", noOfWords);
        try {
            for (int i = 0; i < hintsSize; i++) {
                // Same pattern as getGameWords: append a blank Hint, fill it from its indexed
                // keys, and ignore any exception.
                hints.add(game.getBlankHint());
                hints.get(i).colEnd = wordSearchInsanitySharedPreferences.getInt(gameSelected + " hints " + i + " colEnd", 0);
                hints.get(i).colStart = wordSearchInsanitySharedPreferences.getInt(gameSelected + " hints " + i + " colStart", 0);
                hints.get(i).direction = wordSearchInsanitySharedPreferences.getInt(gameSelected + " hints " + i + " direction", 0);
                hints.get(i).rowEnd = wordSearchInsanitySharedPreferences.getInt(gameSelected + " hints " + i + " rowEnd", 0);
                hints.get(i).rowStart = wordSearchInsanitySharedPreferences.getInt(gameSelected + " hints " + i + " rowStart", 0);
                hints.get(i).found = wordSearchInsanitySharedPreferences.getBoolean(gameSelected + " hints " + i + " found", false);
                hints.get(i).word = wordSearchInsanitySharedPreferences.getString(gameSelected + " hints " + i + " word", "");
            }
        } catch (Exception ex) {
        }
    }

    private static void putScores() {
        // Scores are saved as they are earned, in updateScores
    }

    private static void getScores() {
        // The key prefix comes from gameMenu[i], so scores must not be longer than gameMenu.
        // Unlike getHiScores this also overwrites gameName, and a game with no saved name gets the
        // empty string.
        for (int i = 0; i < scores.size(); i++) {
            String tempGameName = gameMenu[i];
            // 999999999999 means no recorded time, so any real finish time is faster.
            scores.get(i).fastestTime = wordSearchInsanitySharedPreferences.getLong(tempGameName + " scores " + i + " fastestTime", 999999999999l);
            scores.get(i).gameName = wordSearchInsanitySharedPreferences.getString(tempGameName + " scores " + i + " gameName", "");
            scores.get(i).hiScore = wordSearchInsanitySharedPreferences.getLong(tempGameName + " scores " + i + " hiScore", 0);
            scores.get(i).scoreIncrement = wordSearchInsanitySharedPreferences.getLong(tempGameName + " scores " + i + " scoreIncrement", 0);
        }
    }

    private static void getHiScores() {
        for (int i = 0; i < scores.size(); i++) {
            String tempGameName = gameMenu[i];
            scores.get(i).fastestTime = wordSearchInsanitySharedPreferences.getLong(tempGameName + " scores " + i + " fastestTime", 999999999999l);
            scores.get(i).hiScore = wordSearchInsanitySharedPreferences.getLong(tempGameName + " scores " + i + " hiScore", 0);
            scores.get(i).scoreIncrement = wordSearchInsanitySharedPreferences.getLong(tempGameName + " scores " + i + " scoreIncrement", 0);
        }
    }

    /**
     * Returns the first Score whose gameName equals gameSelected; when none matches it returns 0,
     * which cannot be told apart from a match on the first game.
     */
    public static int getScoresIndexOfCurrentGame() {
        int gameMenuLocationInScores = 0;
        for (int i = 0; i < scores.size(); i++) {
            if (scores.get(i).gameName.equals(gameSelected)) {
                gameMenuLocationInScores = i;
                break;
            }
        }
        return gameMenuLocationInScores;
    }

    public static void getCumulativeLeaderBoardScore()
    {
        // Stored under a global key and not per game, because it mirrors the single all-time
        // leaderboard total.
        cumulativeLeaderBoardScore = wordSearchInsanitySharedPreferences.getLong("CumulativeLeaderBoardScore", 0);
    }

    public static void putCumulativeLeaderBoardScore()
    {
        editor.putLong("CumulativeLeaderBoardScore", cumulativeLeaderBoardScore);
    }

    public static void getAchievementLevel()
    {
        highestAchievementLevel = wordSearchInsanitySharedPreferences.getInt("highestAchievementLevel",0);
        highestVerifiedAchievementLevel = wordSearchInsanitySharedPreferences.getInt("highestVerifiedAchievementLevel",0);
    }

    public static void putAchievementLevel()
    {
        editor.putInt("highestAchievementLevel", highestAchievementLevel);
        editor.putInt("highestVerifiedAchievementLevel", highestVerifiedAchievementLevel);
    }

    /**
     * Adds each game's hiScore and scoreIncrement and returns the total as a decimal string;
     * updateAchievements parses it back with Integer.valueOf, which throws if the total exceeds
     * the int range.
     */
    public static String getTotalOfAllHighScores() {
        Long total = 0L;
        for(int j=0;j<scores.size();j++){
            total+=scores.get(j).hiScore + scores.get(j).scoreIncrement;
        }
        return String.valueOf(total);
    }

    /**
     * Requires an entry in scores whose gameName equals gameSelected, since scores.get(j) throws
     * when the loop finds none. The gameName argument is only written to the gameName key; every
     * lookup and key uses gameSelected.
     */
    public static void updateScores(String gameName,Long time) {
        int j = 0;
        for (; j < scores.size(); j++) {
            if(scores.get(j).gameName.equals(gameSelected))
            {
               break;
            }
        }
        // The previous fastest time and the pending increment are read from preferences, not from
        // the in-memory Score.
        Long fastestTime=wordSearchInsanitySharedPreferences.getLong(gameSelected+" scores "+j+" fastestTime",999999999999l);
        Long scoreInc=wordSearchInsanitySharedPreferences.getLong(gameSelected+" scores "+j+" scoreIncrement",0L);
        Long addScore=0L;
        // Worked example for Classic (10 points, 300000 ms): a 100000 ms win gives bonus factor 3,
        // so 30; with 2 hints, 30 * 8 / 10 = 24 by long division; a stored increment of 50 then
        // becomes 74.
        Long scoreIncrement = scores.get(j).thresholdPoints * getBonusFactor(j, time);
        // Capping at 10 makes the multiplier (10 - noOfHints) never negative, so heavy hint use
        // earns zero instead of subtracting points.
        if(noOfHints > 10)
        {
            noOfHints = 10;
        }
        // Each hint used takes away a tenth of the points
        addedScore = scoreIncrement * (10 - noOfHints) / 10;
        scoreIncrement = addedScore + scoreInc;
        // The in-memory fastestTime is set before submitLeaderboardTime, which reads the time back
        // from scores.get(j).
        if(time < fastestTime)
        {
            fastestTime = time;
            scores.get(j).fastestTime = fastestTime;
            submitLeaderboardTime(j);
        }
        scores.get(j).gameName=gameSelected;
        scores.get(j).fastestTime=fastestTime;
        scores.get(j).scoreIncrement=scoreIncrement;
        scores.get(j).hiScore=(long) addScore;
        editor.putLong(gameSelected + " scores " + j + " fastestTime", fastestTime);
        editor.putString(gameSelected + " scores " + j + " gameName", gameName);
        editor.putLong(gameSelected + " scores " + j + " hiScore", addScore);
        editor.putLong(gameSelected + " scores " + j + " scoreIncrement", scoreIncrement);
        // Only the score keys set above plus any puts still pending are committed here; the rest
        // of the game state is saved by persistData.
        editor.commit();
    }

    /**
     * highestAchievementLevel counts how many rank achievements have been unlocked, from 0 to 13;
     * it only moves up, except when verifyShowAchievements resets it.
     */
    public static int highestAchievementLevel=0;
    public static int highestVerifiedAchievementLevel=0;
    /**
     * The all-time leaderboard total confirmed by the last successful submission in
     * updateLeaderboards.
     */
    public static long cumulativeLeaderBoardScore = 0;

    /**
     * The confirmed leaderboard total plus all local points decides a rank from 1 to 13, and every
     * rank above highestAchievementLevel up to that one is unlocked. Nothing changes unless the
     * player is signed in, so a signed-out call is simply retried on the next call.
     */
    public static void updateAchievements()
    {
        int totalScoresInt = Integer.valueOf(getTotalOfAllHighScores());
        int totalScores = (int) cumulativeLeaderBoardScore + totalScoresInt;
        int[] achievementThresholds = {500,1000,2000,4000,8000,16000,32000,64000,128000,256000,512000,1024000,2048000};
        int newAchievementLevel = achievementThresholds.length;
        // Walks down from 13 and stops at the first threshold the total strictly exceeds, or at
        // highestAchievementLevel. With a total of 2500 and level 0 it stops at 3, because 2500 >
        // 2000; with 300 it falls to 0 and unlocks nothing, and exactly 500 does not reach level
        // 1.
        while(newAchievementLevel > highestAchievementLevel )
        {
            Log.v(TAG, "Loop " + newAchievementLevel + " running");
            if(totalScores > achievementThresholds[newAchievementLevel-1])
            {
                break;
            }
            newAchievementLevel--;
        }

        Log.v(TAG, "Highest Achieve Level is " + highestAchievementLevel + " and expecting to add " + (newAchievementLevel) + " Levels.");
        Log.v(TAG, "Total score is " + totalScores + " and recorded cumulative leaderboard score is " + cumulativeLeaderBoardScore);
        Log.v(TAG, "getTotalOfAllHighScores is " + getTotalOfAllHighScores());

        // A level can only rise here, because the loop never goes below highestAchievementLevel.
        if(newAchievementLevel > highestAchievementLevel && isSignedIn())
        {
            // Falls through to unlock every lower rank not reached before
            switch (newAchievementLevel) {
                // Case 13 needs no stop check, because this switch is reached only when the new
                // level exceeds highestAchievementLevel. With highestAchievementLevel at 2 and a
                // new level of 4, it unlocks seeker and spotter and then breaks at case 2.
                case 13:
                    unlockAchievement(me.getString(R.string.achievement_word_super_sleuth), "You've reached the next Word Search Rank!");
                case 12:
                    if (highestAchievementLevel == 12) {
                        break;
                    }
                    unlockAchievement(me.getString(R.string.achievement_word_sleuth), "You've reached the next Word Search Rank!");
                case 11:
                    if (highestAchievementLevel == 11) {
                        break;
                    }
                    unlockAchievement(me.getString(R.string.achievement_word_bloodhound), "You've reached the next Word Search Rank!");
                case 10:
                    if (highestAchievementLevel == 10) {
                        break;
                    }
                    unlockAchievement(me.getString(R.string.achievement_word_private_eye), "You've reached the next Word Search Rank!");
                case 9:
                    if (highestAchievementLevel == 9) {
                        break;
                    }
                    Log.v(TAG, "Level 9 unlock calling");
                    unlockAchievement(me.getString(R.string.achievement_word_investigator), "You've reached the next Word Search Rank!");
                case 8:
                    if (highestAchievementLevel == 8) {
                        break;
                    }
                    Log.v(TAG, "Level 8 unlock calling");
                    unlockAchievement(me.getString(R.string.achievement_word_detective), "You've reached the next Word Search Rank!");
                case 7:
                    if (highestAchievementLevel == 7) {
                        break;
                    }
                    Log.v(TAG, "Level 7 unlock calling");
                    unlockAchievement(me.getString(R.string.achievement_word_agent), "You've reached the next Word Search Rank!");
                case 6:
                    if (highestAchievementLevel == 6) {
                        break;
                    }
                    Log.v(TAG, "Level 6 unlock calling");
                    unlockAchievement(me.getString(R.string.achievement_word_tracker), "You've reached the next Word Search Rank!");
                case 5:
                    if (highestAchievementLevel == 5) {
                        break;
                    }
                    Log.v(TAG, "Level 5 unlock calling");
                    unlockAchievement(me.getString(R.string.achievement_word_scout), "You've reached the next Word Search Rank!");
                case 4:
                    if (highestAchievementLevel == 4) {
                        break;
                    }
                    Log.v(TAG, "Level 4 unlock calling");
                    unlockAchievement(me.getString(R.string.achievement_word_seeker), "You've reached the next Word Search Rank!");
                case 3:
                    if (highestAchievementLevel == 3) {
                        break;
                    }
                    Log.v(TAG, "Level 3 unlock calling");
                    unlockAchievement(me.getString(R.string.achievement_word_spotter), "You've reached the next Word Search Rank!");
                case 2:
                    if (highestAchievementLevel == 2) {
                        break;
                    }
                    Log.v(TAG, "Level 2 unlock calling");
                    unlockAchievement(me.getString(R.string.achievement_word_sniffer), "You've reached the next Word Search Rank!");
                case 1:
                    if (highestAchievementLevel == 1) {
                        break;
                    }
                    Log.v(TAG, "Level 1 unlock calling");
                    unlockAchievement(me.getString(R.string.achievement_word_nube), "You've reached the next Word Search Rank!");
            }

            Log.v(TAG, "Highest being modified to " + newAchievementLevel);
            // Recorded only after the unlock calls have been sent; their results are not checked.
            highestAchievementLevel = newAchievementLevel;
        }
        Log.v(TAG,"Highest Achievement is now " + highestAchievementLevel);
    }

    /**
     * Sends a fire-and-forget unlock when connected and does nothing otherwise; fallbackString is
     * never shown.
     */
    private static void unlockAchievement(String achievementId, String fallbackString) {
        if (isSignedIn()) {
            Log.v(TAG,"Signed in, attempting unlock for " + achievementId);
            Games.Achievements.unlock(mGoogleApiClient, achievementId);
        }
    }

    public static void verifyShowAchievements()
    {
        if (isSignedIn()) {
            // Resetting to 0 makes updateAchievements walk every level again and resend every
            // unlock the current total has earned, before the achievements screen opens.
            highestAchievementLevel = 0;
            updateAchievements();
            // RC_UNUSED marks an activity result that this class does not read.
            me.startActivityForResult(Games.Achievements.getAchievementsIntent(mGoogleApiClient), RC_UNUSED);
        } else {
            BaseGameUtils.makeSimpleDialog(me,me.getString(R.string.achievements_not_available)).show();
            BaseGameUtils.makeSimpleDialog(me,me.getString(R.string.achievements_not_available)).show();
        }
    }

    /**
     * The index selects both scores.get(leaderboard) and gameLeaderboardIds[leaderboard], which
     * rely on both following gameMenu order.
     */
    private static void submitLeaderboardTime(int leaderboard)
    {

        if (isSignedIn()) {

                Long fastestTimeLong = scores.get(leaderboard).fastestTime;
                // 999999999999 means no time has been recorded yet
                if(fastestTimeLong < 999999999999l)
                    Games.Leaderboards.submitScore(mGoogleApiClient, me.getString(gameLeaderboardIds[leaderboard]),
                            fastestTimeLong);
        }


    }
    /**
     * The pending per-game increments are added to the player's current all-time score on the
     * server, that sum is submitted, and only a submission confirmed at exactly that value clears
     * the local increments. Otherwise they stay pending for the next attempt, so points are not
     * lost when a call fails.
     */
    public static void updateLeaderboards(){
        if (!isSignedIn()) {
            BaseGameUtils.makeSimpleDialog(me,
                    "Not connected to Google Play services. Please try again later.").show();
        } else {
            //Submit the point total first to the global cumulative score leaderboards
            long scoreInc = 0;

            long scoreSum = 0;

            for (int j = 0; j < scores.size(); j++) {
                scoreInc = scores.get(j).scoreIncrement;
                scoreSum += scoreInc;
            }
            // With nothing pending, no request is sent and neither the all-time total nor the
            // per-game times are submitted; the leaderboards are only shown.
            if (scoreSum > 0) {
                String currentScoreLeaderboard = me.getString(R.string.leaderboard_alltime_score);
                // Copied into a final local so the anonymous callbacks can read it.
                final long finalSum = scoreSum;
                Log.v(TAG, "Summed " + finalSum);

                final ResultCallback<Leaderboards.LoadPlayerScoreResult> loadPlayerScoreCallback =
                        new ResultCallback<Leaderboards.LoadPlayerScoreResult>() {

                            @Override
                            public void onResult(Leaderboards.LoadPlayerScoreResult loadPlayerScoreResult) {
                                if (loadPlayerScoreResult == null) {
                                    Log.v(TAG, "No result");
                                    return;
                                }
                                // -1 remains only if reading the score throws
                                // NullPointerException, and the next step then treats that case as
                                // a score of 0.
                                long currentScore = -1;
                                Log.v(TAG, "requesed data processed");

                                try {
                                    Log.v(TAG, "Player Result" + loadPlayerScoreResult.toString());
                                    LeaderboardScore currentLeaderboardScore = loadPlayerScoreResult.getScore();
                                    if(currentLeaderboardScore==null) {
                                        Log.v(TAG, "LeaderboardScore null");
                                        // A player without a leaderboard entry yet starts from
                                        // zero, so the submission equals the pending sum.
                                        currentScore = 0;
                                    }
                                    else {
                                        Log.v(TAG, "Display score string: " + currentLeaderboardScore.getDisplayScore());
                                        currentScore = currentLeaderboardScore.getRawScore();
                                        Log.v(TAG, "Display score long: " + currentScore);
                                    }
                                }catch(NullPointerException e)
                                {
                                    Log.v(TAG, "Null pointer getting score: " + e.toString());
                                }



                                // Worked example: a server score of 1200 plus 74 pending gives
                                // 1274; after a failed read it is 0 + 74 = 74.
                                if(currentScore >= 0)
                                {
                                    currentScore += finalSum;
                                }
                                else
                                {
                                    currentScore = finalSum;
                                }
                                    final long finalScore = currentScore;

                                try {
                                    // Only status codes 0 and 4 lead to a submission; any other
                                    // code shows an error dialog and keeps the increments pending.
                                    if (loadPlayerScoreResult.getStatus().getStatusCode() == 0 || loadPlayerScoreResult.getStatus().getStatusCode() == 4)
                                    {
                                        Log.v(TAG, "Request OK, data retrieved attempting update");
                                        final ResultCallback<Leaderboards.SubmitScoreResult> updateLeaderboardCallback =
                                                new ResultCallback<Leaderboards.SubmitScoreResult>() {
                                                    @Override
                                                    public void onResult(Leaderboards.SubmitScoreResult submitScoreResult) {

                                                        long submitedScore = 0;
                                                        try {
                                                            // If the result has no score entry for that key the
                                                            // callback returns silently, keeping the increments
                                                            // and showing no message.
                                                            submitedScore = submitScoreResult.getScoreData().getScoreResult(2).rawScore;
                                                        }catch(Exception e)
                                                        {
                                                            return;
                                                        }

                                                        // The submitted value must come back unchanged
                                                        // before local state is cleared; any other value
                                                        // shows the failure dialog and keeps the increments.
                                                        if ((submitScoreResult.getStatus().getStatusCode() == 0) && (submitedScore == finalScore)) {
                                                            Log.v(TAG, "Entered local clear");
                                                            // Recording the confirmed total means
                                                            // updateAchievements still counts these points after
                                                            // the local increments are zeroed below.
                                                            cumulativeLeaderBoardScore = finalScore;
                                                            Log.v(TAG, "Set global");

                                                            // The submitted total now holds these points, so clear the local increments
                                                            long zeroLong = 0l;
                                                            for (int j = 0; j < scores.size(); j++) {
                                                                scores.get(j).scoreIncrement = zeroLong;
                                                                // Each key is built from that Score's gameName,
                                                                // matching the keys updateScores writes while
                                                                // gameSelected names that game.
                                                                editor.putLong(scores.get(j).gameName + " scores " + j  + " scoreIncrement", zeroLong);

                                                            }
                                                            editor.commit();
                                                            Log.v(TAG, "Commited local clear");
                                                        } else {
                                                            Log.v(TAG, "If failed, does not appear score submit result matched expected");
                                                            BaseGameUtils.makeSimpleDialog(me,
                                                                    "Unable to update leaderboards at this time. Try again later.").show();
                                                        }
                                                    }
                                                };

                                        Games.Leaderboards.submitScoreImmediate(mGoogleApiClient, currentScoreLeaderboard, currentScore).setResultCallback(updateLeaderboardCallback);
                                    } else {
                                        Log.v(TAG, "Leaderboard request returned status: " + loadPlayerScoreResult.getStatus().getStatusCode());
                                        BaseGameUtils.makeSimpleDialog(me,
                                                "Leaderboard update returned error: Code " + loadPlayerScoreResult.getStatus().getStatusCode()).show();
                                    }

                                }catch(NullPointerException e)
                                {
                                    Log.v(TAG, "Null value when attempting to read leaderboard data");
                                }
                            }

                        };
                // Both requests are asynchronous; this call returns at once, and the callbacks
                // above run when the server answers.
                Games.Leaderboards.loadCurrentPlayerLeaderboardScore(mGoogleApiClient, currentScoreLeaderboard, 2, 0).setResultCallback(loadPlayerScoreCallback);

                // Fastest times go to each game's own leaderboard
                for (int j = 0; j < gameLeaderboardIds.length; j++) {
                    submitLeaderboardTime(j);
                }
            }
                // Opens the leaderboards right away, possibly before the submissions above have
                // finished.
                displayLeaderboards();
        }

    }

    public static void displayLeaderboards()
    {
        if (isSignedIn()) {
            me.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mGoogleApiClient), RC_UNUSED);
        } else {
            BaseGameUtils.makeSimpleDialog(me,me.getString(R.string.leaderboards_not_available)).show();
        }
    }

    /**
     * The null check comes first, so the connection test never runs on a client that was never
     * set.
     */
    public static boolean isSignedIn()
    {
        return mGoogleApiClient != null && mGoogleApiClient.isConnected();
    }

    /**
     * Returns 1 to 6: one point of factor for each k from 1 to 5 where thresholdBonusTime > k *
     * time. With 300000 and a time of 100000, k = 1 and 2 pass and k = 3 does not, so the factor
     * is 3; a time of 40000 passes all five and gives 6.
     */
    private static long getBonusFactor(int j, long time) {
        int bFactor = 1;
        //where the games scoring is calculated
        if (scores.get(j).thresholdBonusTime >  time) {
            bFactor = 2;
        }
        if (scores.get(j).thresholdBonusTime >  2*(time)) {
            bFactor = 3;
        }
        if (scores.get(j).thresholdBonusTime >  3*(time)) {
            bFactor = 4;
        }
        if (scores.get(j).thresholdBonusTime >  4*(time)) {
            bFactor = 5;
        }
        if (scores.get(j).thresholdBonusTime >  5*(time)) {
            bFactor = 6;
        }
        return bFactor;
    }

    /**
     * The values stored in screenState, which choose which screen is shown and are saved per game.
     */
    public static final int OPENING_SCREEN = 0;
    public static final int MENULIST = 1;
    public static final int GAME = 2;
    public static final int YOUWIN = 3;
    public static final int INGAMEMENU = 4;
    public static final int VISITRAVENCLIFF = 5;
    public static final int SEEWORLDRANKING = 6;
    public static final int HOWTOPLAY = 7;
    public static final int INGAMEMENUAFTERWIN = 8;



    /**
     * Converts milliseconds to zero-padded HH:MM:SS, with hours taken modulo 24. For example,
     * 3725000 gives 3725 seconds: 5 seconds, 62 % 60 = 2 minutes and 1 hour, so the result is
     * "01:02:05".
     */
    public static String getTimeFormat(long timeIn)
    {
        seconds = (int) (timeIn / 1000) % 60 ;
        minutes = (int) ((timeIn / (1000*60)) % 60);
        hours   = (int) ((timeIn / (1000*60*60)) % 24);

        if (seconds < 10)
            txtSeconds =  "0"+seconds;
        else
            txtSeconds =  ""+seconds;

        if (minutes < 10)
            txtMinutes =  "0"+minutes;
        else
            txtMinutes =  ""+minutes;

        if (hours < 10)
            txtHours =  "0"+hours;
        else
            txtHours =  ""+hours;

        return txtHours+":"+txtMinutes+":"+txtSeconds;
    }

    public static HyperTextView rcYouTubeChannel;
    public static HyperTextView rcPlayList;
    public static HyperTextView rcHomePage;
    public static RectF rectHowToPlay;
    public static RectF rectfSignIn;
    public static RectF rectfAchievement;
    public static RectF rectfPrize;
    public static RectF rectHint;
    public static RectF rectMainMenu;
    public static RectF rectResume;
    public static RectF rectExit;
    public static RectF rectSignOut;
    public static RectF rectFMainMenu;

    public static RectF rectFRavenCliff;
    public static RectF rectFWorldRank;

    public static RectF rectFShare;
    public static RectF menuListRectF;
    public static RectF menuListRectFHider;

    // Request codes for activity results
    public static final int RC_RESOLVE = 5000;
    /**
     * Passed to startActivityForResult for the Play Games achievements and leaderboards screens,
     * whose results are not read here.
     */
    public static final int RC_UNUSED = 5001;
    /**
     * When this is null or disconnected, isSignedIn returns false and every Play Games call here
     * is skipped or replaced by a dialog.
     */
    public static GoogleApiClient mGoogleApiClient;
    public static final int RC_SIGN_IN = 9001;
    public static boolean mResolvingConnectionFailure = false;
    public static boolean mSignInClicked = false;
    public static boolean mAutoStartSignInFlow = true;
    public static final int VERSION_NO = 1;
    /**
     * The log tag used by every Log.v call in this class.
     */
    public static String TAG = "Network";
    public static long currentBoardScore = 0;
    public static float instructionsDynamicOffsetY = 0;
    public static float instructionsDynamicOffsetYMax = 0;
    public static float instructionsDynamicOffsetYMin = 0;
    public static float instructionVelocity = 0f;
    public static int noOfStars = 0;
    public static String rankName = "nube";
}
