/*
 * Runnable that, when run, has its TextView send accessibility event type 8, which
 * AccessibilityEvent defines as TYPE_VIEW_FOCUSED.
 */
package app.fendetro.callbacks;

import android.view.View;
import android.widget.TextView;

import com.norledex.otvc.fragment.OtvcValidationFragment;

public final class AccessibilityEventRunnable implements Runnable {
    public final int id;
    public final TextView view;

    public AccessibilityEventRunnable(TextView textView, int i) {
        this.id = i;
        this.view = textView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.view;
        // Id 0 sends the focused event twice in a row, and every other id sends it once.
        switch (this.id) {
            case 0:
                view.sendAccessibilityEvent(8);
                view.sendAccessibilityEvent(8);
                break;
            default:
                view.sendAccessibilityEvent(8);
                break;
        }
    }
}
