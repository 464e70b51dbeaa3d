/*
 * Produces new bitmaps that combine a base bitmap with either a second bitmap or a line of text
 * placed at a corner, the center or a given offset. The overlay methods turn dp margins into
 * pixels with dpToPx, work out the top-left corner and pass it to drawOverlay, which paints both
 * bitmaps onto a fresh ARGB_8888 canvas. The text methods build an anti-aliased Paint, measure the
 * string, work out a baseline point and hand it to drawTextAt, which draws onto a mutable copy.
 * The caller's bitmaps are read but not drawn into.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

public class BitmapUtils {

    /**
     * startX and startY are dp offsets of the overlay's top-left corner from the base's top-left
     * corner; for example, 8 dp at density 2.0 becomes 16 px.
     */
    public static Bitmap overlayInDp(Context context, Bitmap mainBitmap, Bitmap subBitmap, int startX, int startY) {
        return drawOverlay(mainBitmap, subBitmap, dpToPx(context, startX), dpToPx(context, startY));
    }

    /**
     * Returns null when mainBitmap is null, without reading subBitmap; otherwise the result is
     * sized like mainBitmap, so any part of subBitmap outside it is clipped.
     */
    private static Bitmap drawOverlay(Bitmap mainBitmap, Bitmap subBitmap, int startX, int startY) {
        Bitmap resultBitmap = null;
        if (mainBitmap != null) {
            resultBitmap = Bitmap.createBitmap(mainBitmap.getWidth(), mainBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            // The base is painted first so that subBitmap lands on top of it.
            canvas.drawBitmap(mainBitmap, 0, 0, null);
            canvas.drawBitmap(subBitmap, startX, startY, null);
            // save followed at once by restore leaves the canvas state as it was; the bitmap
            // already holds both drawings.
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        }
        return resultBitmap;
    }


    public static Bitmap overlayBottomRight(Context context, Bitmap mainBitmap, Bitmap subBitmap, int marginRight, int marginBottom) {
        // mainBitmap must not be null here, because its size is read before drawOverlay's null
        // check. The x value is main width minus sub width minus the right margin in px, for
        // example 1080 - 200 - 32 = 848. A negative result puts the overlay partly past the left
        // edge.
        return drawOverlay(mainBitmap, subBitmap, mainBitmap.getWidth() - subBitmap.getWidth() - dpToPx(context, marginRight), mainBitmap.getHeight() - subBitmap.getHeight() - dpToPx(context, marginBottom));
    }

    public static Bitmap overlayTopRight(Context context, Bitmap mainBitmap, Bitmap subBitmap, int marginRight, int marginTop) {
        return drawOverlay(mainBitmap, subBitmap, mainBitmap.getWidth() - subBitmap.getWidth() - dpToPx(context, marginRight), dpToPx(context, marginTop));
    }

    public static Bitmap overlayBottomLeft(Context context, Bitmap mainBitmap, Bitmap subBitmap, int marginLeft, int marginBottom) {
        return drawOverlay(mainBitmap, subBitmap, dpToPx(context, marginLeft), mainBitmap.getHeight() - subBitmap.getHeight() - dpToPx(context, marginBottom));
    }

    /**
     * Integer division rounds the centering offset down; for example, main width 1080 and sub
     * width 201 give 879 / 2 = 439.
     */
    public static Bitmap overlayCenter(Bitmap mainBitmap, Bitmap subBitmap) {
        return drawOverlay(mainBitmap, subBitmap, (mainBitmap.getWidth() - subBitmap.getWidth()) / 2, (mainBitmap.getHeight() - subBitmap.getHeight()) / 2);
    }

    /**
     * fontSizeSp goes through dpToPx, so the text size is scaled by screen density only.
     */
    public static Bitmap drawTopLeftText(Context context, Bitmap mainBitmap, String text, int fontSizeSp, int color, int marginLeft, int marginTop) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dpToPx(context, fontSizeSp));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // drawText takes a baseline y, so the top margin is pushed down by the measured text
        // height; a 10 dp margin at density 2 with a bounds height of 30 gives baseline 50.
        return drawTextAt(context, mainBitmap, text, paint, bounds, dpToPx(context, marginLeft), dpToPx(context, marginTop) + bounds.height());
    }

    public static Bitmap drawBottomRightText(Context context, Bitmap mainBitmap, String text, int fontSizeSp, int color, int marginRight, int marginBottom) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dpToPx(context, fontSizeSp));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // The baseline sits marginBottom above the bottom edge, so descenders can reach below it.
        return drawTextAt(context, mainBitmap, text, paint, bounds, mainBitmap.getWidth() - bounds.width() - dpToPx(context, marginRight), mainBitmap.getHeight() - dpToPx(context, marginBottom));
    }

    public static Bitmap drawTopRightText(Context context, Bitmap mainBitmap, String text, int fontSizeSp, int color, int marginRight, int marginTop) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dpToPx(context, fontSizeSp));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return drawTextAt(context, mainBitmap, text, paint, bounds, mainBitmap.getWidth() - bounds.width() - dpToPx(context, marginRight), dpToPx(context, marginTop) + bounds.height());
    }

    public static Bitmap drawBottomLeftText(Context context, Bitmap mainBitmap, String text, int fontSizeSp, int color, int marginLeft, int marginBottom) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dpToPx(context, fontSizeSp));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return drawTextAt(context, mainBitmap, text, paint, bounds, dpToPx(context, marginLeft), mainBitmap.getHeight() - dpToPx(context, marginBottom));
    }

    public static Bitmap drawCenteredText(Context context, Bitmap mainBitmap, String text, int fontSizeSp, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dpToPx(context, fontSizeSp));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // The baseline is set half the text height below the vertical middle, which centers the
        // measured box; text of height 40 on a 1000 px bitmap gets baseline (1000 + 40) / 2 = 520.
        return drawTextAt(context, mainBitmap, text, paint, bounds, (mainBitmap.getWidth() - bounds.width()) / 2, (mainBitmap.getHeight() + bounds.height()) / 2);
    }

    private static Bitmap drawTextAt(Context context, Bitmap bitmap, String text, Paint paint, Rect textBounds, int startX, int startY) {
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // getConfig can return null for some bitmaps, and falling back to ARGB_8888 keeps copy
        // from receiving a null config.
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // Canvas can only draw into a mutable bitmap, so the text goes onto a mutable copy and the
        // caller's bitmap stays as it was.
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        // 绘制文字
        canvas.drawText(text, startX, startY, paint);
        return bitmap;
    }

    /**
     * 缩放bitmap
     *
     * @param bitmap bitmap
     * @param reqW   width
     * @param reqH   height
     * @return bitmap
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, double reqW, double reqH) {
        // A zero target size or a null bitmap returns the input object itself instead of a new
        // bitmap.
        if (0 == reqW || 0 == reqH || null == bitmap) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 缩放图片的尺寸
        Matrix matrix = new Matrix();
        // Each axis is scaled as target over source, so the aspect ratio is not kept; 400x200
        // scaled to 100x100 gives 0.25 and 0.5.
        float scaleW = (float) (reqW / width);
        float scaleH = (float) (reqH / height);
        matrix.postScale(scaleW, scaleH);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    public static int dpToPx(Context context, float dpValue) {
        final float densityScale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds half up for positive values; 10 dp at density
        // 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
        return (int) (dpValue * densityScale + 0.5f);
    }
}
