/*
 * Handles a button click on the cross-border popup, which is a checkbox alert. It dismisses the
 * popup and, for the positive button only, tells the owning cross-border listener the checkbox
 * state along with the preferences given at construction.
 */
package app.dialogs;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.listeners.CrossBorderAccountPopupListener;
import com.norledex.ebanking.models.UserOnlineBankingPreferences;
import com.norledex.framework.fragments.alert.SimpleCheckBoxAlert;
import com.norledex.tools.basic.Utils;

public final class CrossBorderPopupClickListener implements View.OnClickListener {
    public final SimpleCheckBoxAlert alert;
    public final UserOnlineBankingPreferences preferences;

    public CrossBorderPopupClickListener(SimpleCheckBoxAlert simpleCheckBoxAlert, UserOnlineBankingPreferences userOnlineBankingPreferences) {
        this.alert = simpleCheckBoxAlert;
        this.preferences = userOnlineBankingPreferences;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SimpleCheckBoxAlert alert = this.alert;
        // Dismissal happens for any click, even when no matching owner is found.
        alert.dismiss();
        LifecycleOwner owner = Utils.findParentListener(alert);
        if (owner instanceof CrossBorderAccountPopupListener) {
            CrossBorderAccountPopupListener listener = (CrossBorderAccountPopupListener) owner;
            if (view.getId() == R.id.positive) {
                // A missing checkbox counts as unchecked, so this passes false when getCheckBox()
                // returns null. Any click other than the positive button sends no callback.
                listener.onCrossBorderAlertYes(alert.getCheckBox() != null && alert.getCheckBox().isChecked(), this.preferences);
            }
        }
    }
}
