/*
 * Changes how a host view appears to accessibility services, with the int given at construction
 * fixing one behaviour for the delegate's lifetime. Each of the four overridden callbacks switches
 * on that value on its own, and any value a callback does not list falls through to the platform
 * default, so most values change only one callback. Values 0, 4 and 6 blank the event text. Values
 * 1 and 3 suppress event population. Value 2 marks the node as opening a popup. Value 5
 * initializes only accessibility-focus events.
 */
package app.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityStateDelegate extends View.AccessibilityDelegate {
    public final int kind;

    public AccessibilityStateDelegate(int i) {
        this.kind = i;
    }

    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 1:
                // Returning true without calling super skips the default population, so the view
                // adds none of its own text, and tells the caller the event is fully populated.
                return true;
            case 3:
                return true;
            default:
                return super.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
        }
    }

    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 5:
                // Only accessibility-focus events are initialized
                if (accessibilityEvent.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                    return;
                }
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        switch (this.kind) {
            case 2:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // Runs after super so the default initialization cannot reset the flag; the compat
                // wrapper sets it on the same node passed in.
                AccessibilityNodeInfoCompat.wrap(accessibilityNodeInfo).setCanOpenPopup(true);
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                return;
        }
    }

    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 0:
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                // Empties the list the default population has just filled, then leaves exactly one
                // empty entry, so services receive no readable text for this event.
                accessibilityEvent.getText().removeAll(accessibilityEvent.getText());
                accessibilityEvent.getText().add("");
                return;
            case 4:
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.getText().removeAll(accessibilityEvent.getText());
                accessibilityEvent.getText().add("");
                return;
            case 6:
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.getText().removeAll(accessibilityEvent.getText());
                accessibilityEvent.getText().add("");
                return;
            default:
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }
}
