/*
 * The predicate is fixed at construction, and each inclusion check passes both rectangles to it
 * unchanged.
 */
package app.compat;

import android.graphics.RectF;
import android.text.Layout;

import kotlin.jvm.functions.Function2;

/**
 * Adapter that presents a {@code (RectF, RectF) -> Boolean} predicate
 * as {@link Layout.TextInclusionStrategy#isSegmentInside}.
 */
public final class TextInclusionAdapter implements Layout.TextInclusionStrategy {
    public final Function2<RectF, RectF, Boolean> predicate;

    public TextInclusionAdapter(Function2<RectF, RectF, Boolean> predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean isSegmentInside(RectF segmentBounds, RectF layoutBounds) {
        // The boxed Boolean is unboxed here, so a null result throws NullPointerException.
        return predicate.invoke(segmentBounds, layoutBounds);
    }
}
