/*
 * Static wrappers over platform calls: reading and setting stylus handwriting on an EditorInfo,
 * and setting a NestedScrollView's frame content velocity.
 */
package app.input;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class StylusHandwritingHelper {

    public static boolean isStylusEnabled(EditorInfo editorInfo) {
        return editorInfo.isStylusHandwritingEnabled();
    }

    public static void setStylusEnabled(EditorInfo editorInfo, boolean enabled) {
        editorInfo.setStylusHandwritingEnabled(enabled);
    }

    public static void setScrollVelocity(NestedScrollView nestedScrollView, float velocity) {
        // A LinkageError, thrown when the running platform lacks this method, is swallowed, so on
        // that platform the call does nothing.
        try {
            nestedScrollView.setFrameContentVelocity(velocity);
        } catch (LinkageError ignored) {
            // not available on this runtime
        }
    }
}
