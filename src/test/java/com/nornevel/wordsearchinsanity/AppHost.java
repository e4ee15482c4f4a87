package com.nornevel.wordsearchinsanity;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.nornevel.wordsearchinsanity.controller.Controller;
import com.nornevel.wordsearchinsanity.model.Game;
import com.nornevel.wordsearchinsanity.model.GlobalVars;
import com.nornevel.wordsearchinsanity.view.MainActivity;
import com.nornevel.wordsearchinsanity.view.MenuItemBoxView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app in its host: MainActivity through its lifecycle, the surface made valid once setup()
 * has laid the views out, the frames that the render thread posts, and touches on the view that
 * MainActivity hands to Controller. Call {@link #launch} before touching any of the app's state.
 */
public final class AppHost {
    /** Whatever any thread, the render thread among them, let go uncaught. */
    public static final List<Throwable> uncaught = new CopyOnWriteArrayList<>();

    /**
     * The app keeps its state in static fields, which outlive one test in the host's class
     * loader. Each launch puts them back as a new process has them, as the first launch found them.
     */
    private static final Map<Field, Object> freshStatics = new HashMap<>();

    static {
        for (Class<?> type : new Class<?>[] {GlobalVars.class, Controller.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    try {
                        freshStatics.put(field, field.get(null));
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
    }

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    private AppHost(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** A new process: the app's statics as at first, then MainActivity started. */
    public static AppHost launch() throws Exception {
        for (Map.Entry<Field, Object> fresh : freshStatics.entrySet()) {
            fresh.getKey().set(null, fresh.getValue());
        }
        uncaught.clear();
        return start();
    }

    /** MainActivity created again in the same process, as after leaving it. */
    public static AppHost start() throws Exception {
        // Sounds and songs have no media to read here: every data source is a short clip.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        SurfaceShadow.valid = false;
        AppHost app = new AppHost(Robolectric.buildActivity(MainActivity.class).setup());
        SurfaceShadow.valid = true;
        // The first frame finishes the views' set-up; the second draws the screen.
        app.frame(2);
        return app;
    }

    /** A copy of the frame posted {@code count} frames from now. */
    public Bitmap frame(int count) throws InterruptedException {
        return SurfaceShadow.holder.awaitFrames(count);
    }

    /** Pause joins the render thread. */
    public void close() {
        controller.pause().stop().destroy();
    }

    /** The render view, whose touch listener is MainActivity. */
    public View view() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    /** One touch event on the render view, between two frames. */
    public void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        synchronized (SurfaceShadow.holder) {
            view().dispatchTouchEvent(event);
        }
        event.recycle();
    }

    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    public void tap(RectF rect) {
        tap(rect.centerX(), rect.centerY());
    }

    public void drag(float fromX, float fromY, float toX, float toY) {
        touch(MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(MotionEvent.ACTION_MOVE, toX, toY);
        touch(MotionEvent.ACTION_UP, toX, toY);
    }

    /** Scrolls the game menu until the mode's box shows, and taps it. */
    public void startGame(String mode) throws InterruptedException {
        for (MenuItemBoxView box : GlobalVars.menuItemBoxViewArray) {
            if (box.gameName.equals(mode)) {
                GlobalVars.menuBoxOffset = Math.max(-GlobalVars.maxMenuBoxOffsetUp, -box.offsetYFixed + 200);
                frame(1);
                tap(GlobalVars.availableWidth / 2f, box.offsetYFixed + GlobalVars.menuBoxOffset + 100);
                frame(1);
                return;
            }
        }
        throw new AssertionError("no box for " + mode);
    }

    public static float cellX(int col) {
        return (col + 0.5f) * GlobalVars.cellWidth;
    }

    public static float cellY(int row) {
        return (row + 0.5f) * GlobalVars.cellHeight + GlobalVars.bottomOfWordReveal;
    }

    /** The placed word's hint: its start and end cells. */
    public static Game.Hint hint(String word) {
        for (Game.Hint hint : GlobalVars.hints) {
            if (hint.word.equals(word)) {
                return hint;
            }
        }
        throw new AssertionError("no hint for " + word);
    }

    /** Drags from the word's first letter to its last. */
    public void find(String word) {
        Game.Hint hint = hint(word);
        drag(cellX(hint.colStart), cellY(hint.rowStart), cellX(hint.colEnd), cellY(hint.rowEnd));
    }

    /** Taps the three-line box that opens the in-game menu. */
    public void tapMenuBox() {
        tap((GlobalVars.menuLeft + GlobalVars.menuRight) / 2f, (GlobalVars.menuTop + GlobalVars.menuBottom) / 2f);
    }

    /** Finds every word of the game but the last by marking it found, then the last by a drag. */
    public void win() {
        List<Game.Word> words = GlobalVars.gameWords;
        for (int i = 0; i < words.size() - 1; i++) {
            words.get(i).found = true;
        }
        find(words.get(words.size() - 1).word);
    }

    /** The cells of a placed word, from its first letter to its last, as {row, col}. */
    public static int[][] cells(Game.Hint hint) {
        int[] rowStep = {0, 0, -1, 1, -1, -1, 1, 1};
        int[] colStep = {1, -1, 0, 0, 1, -1, 1, -1};
        int[][] cells = new int[hint.word.length()][];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = new int[] {hint.rowStart + i * rowStep[hint.direction], hint.colStart + i * colStep[hint.direction]};
        }
        return cells;
    }

    /** Taps the three-line box and waits out the in-game menu's 500 ms slide. */
    public void openMenu() throws InterruptedException {
        tapMenuBox();
        Thread.sleep(600);
        frame(2);
    }
}
