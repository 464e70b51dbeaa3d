/*
 * Records finger strokes. The stroke in progress lives in path and is painted over the bitmap on
 * each onDraw. When the finger lifts, the stroke is drawn into the bitmap, which holds every
 * finished stroke. The bitmap is created when the view gets a size, so saveToFile works only after
 * layout. saveToFile can crop the bitmap with cropToInk and lay it on white, then writes it as a
 * PNG.
 */
package com.zalvizo.dianysmvoerf.ui.mine.handWrite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Signature pad: strokes drawn with a finger are kept on a bitmap, which saveToFile writes out as
 * a PNG, optionally cut down to the written area plus a margin.
 */
public class HandWriteView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private float lastX;
    private float lastY;
    /**
     * Set by the first move of a stroke, so a tap without movement leaves it false; clear and a
     * new bitmap reset it.
     */
    private boolean finished;

    public HandWriteView(Context context) {
        this(context, null);
    }

    public HandWriteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size replaces the bitmap with a blank one, so strokes drawn earlier are dropped.
        if (w > 0 && h > 0) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
            finished = false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new stroke starts here, and the bitmap keeps the earlier ones.
                path.reset();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Smooths the line by curving towards the midpoint, with the previous point as the
                // control. From (10,10), a move to (20,30) adds a curve ending at (15,20).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                finished = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (bitmapCanvas != null) {
                    // The finished stroke is copied into the bitmap before the path is reset;
                    // otherwise it would vanish on the next draw.
                    bitmapCanvas.drawPath(path, paint);
                }
                path.reset();
                break;
        }
        // Stored after every event so the next move curves from this point.
        lastX = x;
        lastY = y;
        invalidate();
        // Returning true on ACTION_DOWN is what makes the view receive the rest of the gesture.
        return true;
    }

    /** Whether anything has been written since the last clear. */
    public boolean isFinished() {
        return finished;
    }

    public void clear() {
        if (bitmap != null) {
            bitmap.eraseColor(Color.TRANSPARENT);
        }
        path.reset();
        finished = false;
        invalidate();
    }

    /**
     * Writes the signature as PNG. clearBlank cuts it to the written area with blank px of margin;
     * transparent keeps a transparent background, otherwise it is white.
     */
    public void saveToFile(File file, boolean clearBlank, int blank, boolean transparent) throws IOException {
        if (bitmap == null) {
            throw new IOException("nothing drawn");
        }
        // Cropping happens before the white layer, so the crop sees ink against transparent
        // pixels.
        Bitmap out = clearBlank ? cropToInk(bitmap, blank) : bitmap;
        if (!transparent) {
            // Drawing the ink over a white fill turns the transparent pixels white in the saved
            // image.
            Bitmap white = Bitmap.createBitmap(out.getWidth(), out.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(white);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(out, 0, 0, null);
            out = white;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream stream = new FileOutputStream(file);
        try {
            out.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } finally {
            // The stream is closed even if compress throws.
            stream.close();
        }
    }

    private static Bitmap cropToInk(Bitmap source, int blank) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        // The box starts inverted, with left past right, so the first inked pixel sets all four
        // edges.
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Any non-zero alpha counts as ink, including faint anti-aliased edges.
                if (Color.alpha(pixels[y * w + x]) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // With no ink at all, the whole bitmap is returned uncropped.
        if (right < 0) {
            return source;
        }
        // Example: a 100x50 bitmap with ink at x 10..20 and y 5..8, and a blank of 4, becomes left
        // 6, top 1, right 24, bottom 12, a 19x12 crop. The margins are clamped at the bitmap's
        // edges.
        left = Math.max(0, left - blank);
        top = Math.max(0, top - blank);
        right = Math.min(w - 1, right + blank);
        bottom = Math.min(h - 1, bottom + blank);
        return Bitmap.createBitmap(source, left, top, right - left + 1, bottom - top + 1);
    }
}
