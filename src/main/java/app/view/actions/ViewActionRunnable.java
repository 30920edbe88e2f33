/*
 * Carries out one focus, accessibility or keyboard action on a single view when run, with kind
 * picking which. The view is fixed at construction and every branch acts only on it.
 */
package app.view.actions;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;

import com.norledex.android.mobi.banking.tools.NavigationActivity;

public final class ViewActionRunnable implements Runnable
{
    /**
     * Kinds 0 to 3 pick an action. Any other value requests focus and then sends a focused event.
     * (The optimizer had merged a runnable of the in-app message library in as kind 4; that
     * library's jar holds it.)
     */
    public final int kind;
    /**
     * Never null-checked; every branch dereferences it at once.
     */
    public final View view;

    public ViewActionRunnable(int kind, View view)
    {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run()
    {
        switch(this.kind)
        {
            case 1:
            {
                // The view must have a parent, since getParent() is called without a check; the
                // parent is asked to bring the view into focus before the view requests focus
                // normally and from touch, and a focused event is then sent.
                this.view.getParent().requestChildFocus(this.view, this.view);
                this.view.requestFocus();
                this.view.requestFocusFromTouch();
                this.view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
                break;

            case 2:
            {
                this.view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
            break;

            case 3:
            {
                // Fetches the input method service from the view's context and asks it to show the
                // keyboard for this view with no flags.
                InputMethodManager inputMethodManager = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(view, 0);
            }
            break;

            case 0:
            {
                int stable = NavigationActivity.$stable;
                int accessibilityFocusedEvent = 32_768;  // AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
                this.view.sendAccessibilityEvent(accessibilityFocusedEvent);
            }
            break;

            default:
            {
                this.view.requestFocus();
                this.view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
            break;
        }

    }
}
