/*
 * For type 0, marks position value as selected on an address alternatives adapter and then passes
 * that position to the adapter's item-selected callback. For any other type, it sets the status
 * bar color of the activity owning the target view to value. Both paths return Unit.
 */
package app.ui.callbacks2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.norledex.profile.ui.adapter.ProfileAddressAlternativesAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    // 0: select an address alternative on the adapter; otherwise: tint the status bar of the view's activity
    public final int type;
    public final Object target;
    public final int value;

    public DeferredAction(Object target, int value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ProfileAddressAlternativesAdapter adapter = (ProfileAddressAlternativesAdapter) target;
                Integer position = value;
                // The selection is stored before the callback runs, so the callback sees the
                // adapter already updated.
                adapter.setSelectedPos(position);
                adapter.getOnItemSelected().invoke(position);
                return Unit.INSTANCE;
            default:
                Context context = ((View) target).getContext();
                // Only a context that is itself an Activity is used; any other context leaves the
                // status bar untouched.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                Window window = activity != null ? activity.getWindow() : null;
                if (window != null) {
                    window.setStatusBarColor(value);
                }
                return Unit.INSTANCE;
        }
    }
}
