// Stand-in for com.fortyhives.shimmer.ShimmerFrameLayout (not served): the
// shimmer placeholder container of activity_main. The code calls no member of its own on it, so
// it is Facebook's served ShimmerFrameLayout (com.facebook.shimmer:shimmer) under this name, with
// the constructor layout inflation uses.
package com.fortyhives.shimmer;

import android.content.Context;
import android.util.AttributeSet;

public class ShimmerFrameLayout extends com.facebook.shimmer.ShimmerFrameLayout {
    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
