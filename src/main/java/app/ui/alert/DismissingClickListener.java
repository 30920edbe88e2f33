/*
 * Wraps a click listener so that a click on an alert button also dismisses the
 * SimpleAlertFragment. The integer variant set at construction picks the order of the steps. The
 * two-argument constructor fixes it at 16, which calls the wrapped listener first and dismisses
 * afterwards, while the three-argument constructor accepts any value. Variant 11 dismisses, clears
 * the clicked view's focus and then calls the listener. Every other value, including those outside
 * 0 to 18, dismisses before calling the listener.
 */
package app.ui.alert;

import android.view.View;

import com.norledex.framework.fragments.alert.SimpleAlertFragment;

public final class DismissingClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 11 and 16 differ from the shared dismiss-then-notify path.
     */
    public final int variant;
    public final View.OnClickListener listener;
    public final SimpleAlertFragment fragment;

    public DismissingClickListener(View.OnClickListener onClickListener, SimpleAlertFragment simpleAlertFragment) {
        // With 16 the fragment is dismissed only after the listener returns, so if the listener
        // throws, dismiss is never reached.
        this.variant = 16;
        this.listener = onClickListener;
        this.fragment = simpleAlertFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Neither reference is null-checked, so a null fragment or listener throws
        // NullPointerException at the first call in the chosen branch.
        switch (this.variant) {
            case 0:
                this.fragment.dismiss();
                this.listener.onClick(view);
                return;
            case 1:
                this.fragment.dismiss();
                this.listener.onClick(view);
                return;
            case 2:
                this.fragment.dismiss();
                this.listener.onClick(view);
                return;
            case 3:
                this.fragment.dismiss();
                this.listener.onClick(view);
                return;
            case 4:
                this.fragment.dismiss();
                this.listener.onClick(view);
                return;
            case 5:
                this.fragment.dismiss();
                this.listener.onClick(view);
                return;
            case 6:
                this.fragment.dismiss();
                this.listener.onClick(view);
                return;
            case 7:
                this.fragment.dismiss();
                this.listener.onClick(view);
                return;
            case 8:
                this.fragment.dismiss();
                this.listener.onClick(view);
                return;
            case 9:
                this.fragment.dismiss();
                this.listener.onClick(view);
                return;
            case 10:
                this.fragment.dismiss();
                this.listener.onClick(view);
                return;
            case 11:
                this.fragment.dismiss();
                // Focus is cleared after the dismiss but before the listener runs, so the listener
                // sees the view with no focus.
                view.clearFocus();
                this.listener.onClick(view);
                return;
            case 12:
                this.fragment.dismiss();
                this.listener.onClick(view);
                return;
            case 13:
                this.fragment.dismiss();
                this.listener.onClick(view);
                return;
            case 14:
                this.fragment.dismiss();
                this.listener.onClick(view);
                return;
            case 15:
                this.fragment.dismiss();
                this.listener.onClick(view);
                return;
            case 16:
                // Runs the listener before dismissing the dialog.
                this.listener.onClick(view);
                this.fragment.dismiss();
                return;
            case 17:
                this.fragment.dismiss();
                this.listener.onClick(view);
                return;
            case 18:
                this.fragment.dismiss();
                this.listener.onClick(view);
                return;
            // Values outside 0 to 18, negatives included, land here and act like the common cases,
            // for example 42 dismisses and then notifies.
            default:
                this.fragment.dismiss();
                this.listener.onClick(view);
                return;
        }
    }

    /**
     * Parameters come in a different order from the other constructor: fragment, listener, then
     * variant; passing 11 gives dismiss, clearFocus, listener.
     */
    public DismissingClickListener(SimpleAlertFragment simpleAlertFragment, View.OnClickListener onClickListener, int variant) {
        this.variant = variant;
        this.fragment = simpleAlertFragment;
        this.listener = onClickListener;
    }
}
