/*
 * Accumulates text in one SpannableStringBuilder and colours the piece appended most recently.
 * create returns that same builder, not a copy, so later appends still change text already handed
 * out.
 */
package com.zalvizo.dianysmvoerf.utils;

import android.support.annotation.ColorInt;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text piece by piece: append a piece, then style it (the style applies to the last
 * appended piece). a/b/i are the short names of append/setForegroundColor/create.
 */
public class SpanUtils {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Offset where the last appended piece starts; after a null or empty append it equals the
     * length, so a following colour call does nothing.
     */
    private int start;

    /** Appends text (null appends nothing) and makes it the piece the next style call affects. */
    public SpanUtils append(CharSequence text) {
        start = builder.length();
        if (text != null) {
            builder.append(text);
        }
        return this;
    }

    public SpanUtils setForegroundColor(@ColorInt int color) {
        // For example, appending "ab" then "cd" gives start 2 and length 4, so the span covers
        // "cd"; EXCLUSIVE_EXCLUSIVE keeps the colour from spreading onto later appends.
        if (builder.length() > start) {
            builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableStringBuilder create() {
        return builder;
    }

    public SpanUtils a(CharSequence text) {
        return append(text);
    }

    public SpanUtils b(@ColorInt int color) {
        return setForegroundColor(color);
    }

    public SpannableStringBuilder i() {
        return create();
    }
}
