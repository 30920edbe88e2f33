/*
 * Sends view-focused accessibility events for one TextView when run, so accessibility services
 * treat it as focused. The id given at construction picks the variant in run.
 */
package app.fendetro.callbacks;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import com.norledex.otvc.fragment.OtvcValidationFragment;

public final class AccessibilityEventRunnable implements Runnable {
    /**
     * Only 0 has its own branch; any other value takes the default branch.
     */
    public final int id;
    public final TextView view;

    public AccessibilityEventRunnable(TextView textView, int i) {
        this.id = i;
        this.view = textView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.view;
        switch (this.id) {
            case 0:
                // Id 0 sends the view-focused event twice and any other id sends it once.
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                break;
            default:
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                break;
        }
    }
}
