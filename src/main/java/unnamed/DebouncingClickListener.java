/*
 * Lets a subclass override either of two methods: doClick is no longer abstract and forwards to a,
 * which is empty, so overriding neither makes clicks do nothing.
 */
package unnamed;

import android.view.View;

/**
 * ButterKnife's debounced click listener (one click per frame). Subclasses override either
 * doClick(View) or its obfuscated name a(View); by default doClick hands on to a.
 */
public abstract class DebouncingClickListener extends DebouncingOnClickListener {

    @Override
    public void doClick(View v) {
        a(v);
    }

    /** Click hook for subclasses that override a(View) instead of doClick; does nothing here. */
    public void a(View v) {
    }
}
