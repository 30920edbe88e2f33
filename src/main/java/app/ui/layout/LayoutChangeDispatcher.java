package app.ui.layout;

import android.view.View;

import com.norledex.app.modules.accounts.TransactionBarGraphFragment;

/**
 * The app builds only kind 3 (the bar graph). The optimizer had merged the library's own layout
 * listeners (tooltip, search view, navigation badge) in as kinds 0-2; the library jars hold those.
 */
public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange (View view, int newLeft, int newTop, int newRight, int newBottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            default:
                if (newLeft != oldLeft || newRight != oldRight || newTop != oldTop || newBottom != oldBottom) {
                    ((TransactionBarGraphFragment) this.target).updateGraphLocation();
                    return;
                }
                return;
        }
    }
}
