/*
 * Static wrappers for text and input features: a grapheme-cluster segment finder for given text
 * and paint, a cast to SegmentFinder, visible-line bounds on a cursor anchor builder, and
 * accepting stylus handwriting delegation for a view.
 */
package app.compat;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public abstract class TextAndInputHelper {
    public static GraphemeClusterSegmentFinder createGraphemeClusterSegmentFinder(CharSequence source, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(source, paint);
    }

    public static SegmentFinder toSegmentFinder(Object segmentFinder) {
        // The cast throws ClassCastException when the object is not a SegmentFinder.
        return (SegmentFinder) segmentFinder;
    }

    // Intentionally empty.
    public static void noOp() {}

    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        // Each call adds one more rectangle to the builder's list of visible lines.
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    public static void acceptStylusHandwritingDelegation(InputMethodManager inputMethodManager, View delegateView) {
        inputMethodManager.acceptStylusHandwritingDelegation(delegateView);
    }
}
