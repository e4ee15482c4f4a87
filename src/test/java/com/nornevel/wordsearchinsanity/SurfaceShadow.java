package com.nornevel.wordsearchinsanity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's part, not the app's: Robolectric's SurfaceView holder has no Surface, so the render
 * thread would stop at once. This holder's Surface is valid once {@link #valid} is set (after
 * setup() has laid the views out), lockCanvas gives a Canvas over a Bitmap of the view's size,
 * and each posted frame is counted.
 */
@Implements(SurfaceView.class)
public class SurfaceShadow extends ShadowSurfaceView {
    public static volatile boolean valid;
    public static volatile Holder holder;

    private final Holder own = new Holder();

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        holder = own;
        return own;
    }

    public class Holder extends FakeSurfaceHolder {
        private final Surface surface = new Surface() {
            @Override
            public boolean isValid() {
                return valid;
            }
        };
        private Bitmap bitmap;
        private Canvas canvas;
        private long frames;
        private long wanted;
        private Bitmap copy;

        @Override
        public Surface getSurface() {
            return surface;
        }

        @Override
        public Rect getSurfaceFrame() {
            return new Rect(0, 0, realView.getWidth(), realView.getHeight());
        }

        @Override
        public Canvas lockCanvas() {
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(realView.getWidth(), realView.getHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
            }
            return canvas;
        }

        @Override
        public synchronized void unlockCanvasAndPost(Canvas posted) {
            frames++;
            if (frames == wanted) {
                copy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                notifyAll();
            }
        }

        /** Waits until {@code count} more frames are posted, and returns a copy of the last one. */
        public synchronized Bitmap awaitFrames(int count) throws InterruptedException {
            copy = null;
            wanted = frames + count;
            long deadline = System.currentTimeMillis() + 10000;
            while (copy == null) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    throw new AssertionError("the render thread posted no frame");
                }
                wait(left);
            }
            return copy;
        }
    }
}
