/*
 * Static helpers over a context's display metrics. The int dp methods all end in dp2px, so
 * changing its rounding changes every one of them. The float dpToPx overload instead uses system
 * metrics and returns an unrounded value.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * dp/sp to pixel conversion, display metrics and text measuring for custom drawing.
 */
public class DensityUtils {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static DisplayMetrics getScreenMetrics(Context context) {
        return getDisplayMetrics(context);
    }

    /** dp to whole pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds halves up for positive values: 10 dp at density 2.75
        // is 27.5, giving 28.
        return (int) (dp * getDisplayMetrics(context).density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dp2px(context, dp);
    }

    /** Corner radius in pixels for the given dp, as the image loaders take it. */
    public static int roundedCorners(Context context, float dp) {
        return dp2px(context, dp);
    }

    /** dp to pixels with the system display metrics, for callers without a context. */
    public static float dpToPx(float dp) {
        // Resources.getSystem ignores any per-context configuration, so the result can differ from
        // the Context variants.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity includes the user's font scale, so the same sp grows with that setting.
        return (int) (sp * getDisplayMetrics(context).scaledDensity + 0.5f);
    }

    /** Baseline y that centres the paint's text vertically on centerY. */
    public static float getBaselineY(Paint paint, float centerY) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative: with ascent -30 and descent 8 the baseline is centerY + 11, which
        // puts the middle of the glyph box on centerY.
        return centerY - (fm.ascent + fm.descent) / 2;
    }

    /** Height of one line of text drawn with the paint. */
    public static float getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // With ascent -30 and descent 8 this gives 38; line leading is not included.
        return fm.descent - fm.ascent;
    }

    public static float getTextWidth(Paint paint, String text) {
        return paint.measureText(text);
    }
}
