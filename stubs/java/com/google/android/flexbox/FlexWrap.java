// Stand-in for Google's flexbox-layout FlexWrap (not served by any registry): whether items wrap to new lines.
package com.google.android.flexbox;

/** Wrapping of items onto new lines. */
public interface FlexWrap {
    int NOWRAP = 0;
    /**
     * flexbox-layout also defines WRAP_REVERSE, which is left out here.
     */
    int WRAP = 1;
}
