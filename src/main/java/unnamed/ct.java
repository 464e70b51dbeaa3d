/*
 * Click listener base whose final doClick hands the view to the abstract a(View), so subclasses
 * implement only a.
 */
package unnamed;

import android.view.View;

/**
 * Obfuscated butterknife DebouncingOnClickListener whose click method is a(View); clicks are
 * debounced to one per frame.
 */
public abstract class ct extends DebouncingOnClickListener {

    @Override
    public final void doClick(View v) {
        a(v);
    }

    public abstract void a(View v);
}
