/*
 * Builds a SpannableString from the text and searches it for the topic's text, case-sensitively
 * and from left to right. Each match gets its own colour span. When the span is clickable and has
 * a callback, each match also gets its own click span, which calls the callback's onClick with the
 * topic. The search resumes after each match, so matches never overlap.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.zalvizo.dianysmvoerf.data.flim.Topic;

/**
 * Colours every occurrence of a topic's text inside a string and, when asked, makes each
 * occurrence a click target that reports the topic.
 */
public class SpanHighlighter {

    /**
     * Click callback of a highlighted span. A click calls onClick, which by default hands on to
     * onSpanClick and then onHighlight, so a caller overrides whichever one it likes.
     */
    public static abstract class HighlightCallback<T> {
        public void onClick(T topic) {
            onSpanClick(topic);
        }

        public void onSpanClick(T topic) {
            onHighlight(topic);
        }

        /** Last hook of the chain; does nothing unless overridden. */
        public void onHighlight(T topic) {
        }
    }

    /**
     * @param color     colour of the highlighted parts
     * @param text      the whole text (null gives an empty span)
     * @param clickable whether the highlighted parts are click targets (needs a callback and a
     *                  LinkMovementMethod on the TextView)
     * @param topic     its text is the part to highlight; with no match nothing is coloured
     */
    public static <T extends Topic> SpannableString highlight(final int color, String text, boolean clickable,
            final HighlightCallback<T> callback, final T topic) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        String key = topic == null ? null : topic.getText();
        // This check also keeps the loop below finite, since an empty key would match at the same
        // index forever.
        if (TextUtils.isEmpty(key) || text == null) {
            return span;
        }
        // E.g. text "abab" with key "ab" matches at 0 and 2; text "aaa" with key "aa" matches only
        // at 0, because the next search starts at 2.
        int start = text.indexOf(key);
        while (start >= 0) {
            int end = start + key.length();
            // Each match needs a new span object, because setting the same object again moves it
            // instead of adding a second range.
            span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (clickable && callback != null) {
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        callback.onClick(topic);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            start = text.indexOf(key, end);
        }
        return span;
    }
}
