/*
 * Looks up the shared title bar's left container and title view once, in the constructor; after
 * that a page can show the bar, set its title and set its left button. Each setter returns early
 * when its view is missing from the layout, so a page without a bar is left unchanged. Colours are
 * strings passed to Color.parseColor, which throws IllegalArgumentException for a string it cannot
 * read, such as "f7f7f7" without the hash.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;

/**
 * Fills the common title bar of an inflated page (common_back_ll on the left, common_back_tv_title in
 * the middle) and passes its clicks to an ActionListener.
 */
public class TitleBarHelper {

    private final View leftView;
    private final TextView titleView;

    public TitleBarHelper(Context context, View root) {
        this.leftView = root.findViewById(R.id.common_back_ll);
        this.titleView = root.findViewById(R.id.common_back_tv_title);
    }

    /** Shows the bar (the title's parent) with the given background colour, e.g. "#f7f7f7". */
    public void showBackground(String color) {
        // The title's parent stands in for the bar; the instanceof check also skips a title that
        // has no parent.
        if (titleView != null && titleView.getParent() instanceof View) {
            View bar = (View) titleView.getParent();
            bar.setVisibility(View.VISIBLE);
            bar.setBackgroundColor(Color.parseColor(color));
        }
    }

    /** Sets the title: its background and text colours, its text, and an icon after it (0 = none). */
    public void setCenterContent(String backgroundColor, String title, String titleColor, int iconRes) {
        if (titleView == null) {
            return;
        }
        titleView.setVisibility(View.VISIBLE);
        titleView.setBackgroundColor(Color.parseColor(backgroundColor));
        titleView.setText(title);
        titleView.setTextColor(Color.parseColor(titleColor));
        // The icon goes to the right of the text; 0 clears any icon there.
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
    }

    /**
     * Sets the left button's icon (0 = none) and text (null = none); a tap on it calls onLeftIconClick
     * when it shows an icon, otherwise onLeftTextClick.
     */
    public void setLeftButton(final int iconRes, final ActionListener listener, String text, String textColor) {
        if (leftView == null) {
            return;
        }
        ImageView icon = findChild(leftView, ImageView.class);
        if (icon != null) {
            icon.setVisibility(iconRes != 0 ? View.VISIBLE : View.GONE);
            if (iconRes != 0) {
                icon.setImageResource(iconRes);
            }
        }
        TextView label = findChild(leftView, TextView.class);
        if (label != null) {
            // Empty or null text hides the label; an empty textColor keeps the label's current
            // colour.
            label.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            label.setText(text);
            if (!TextUtils.isEmpty(textColor)) {
                label.setTextColor(Color.parseColor(textColor));
            }
        }
        leftView.setVisibility(View.VISIBLE);
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                // iconRes is captured when setLeftButton runs, so the choice of callback stays
                // fixed until the next setLeftButton call replaces this listener.
                if (iconRes != 0) {
                    listener.onLeftIconClick();
                } else {
                    listener.onLeftTextClick();
                }
            }
        });
    }

    /**
     * Returns the view itself if it has the type, otherwise the first direct child that does;
     * deeper descendants are not searched, so the icon and label must sit directly inside
     * common_back_ll.
     */
    private static <T extends View> T findChild(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (type.isInstance(group.getChildAt(i))) {
                    return type.cast(group.getChildAt(i));
                }
            }
        }
        return null;
    }

    /**
     * Told when the title bar's left or right icon or text is tapped.
     */
    public interface ActionListener {

        void onLeftIconClick();

        void onRightIconClick();

        void onLeftTextClick();

        void onRightTextClick();
    }
}
