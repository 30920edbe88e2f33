package app.ui.listeners2;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.android.mobi.selrora.other_modules.framework.DateComponentView;
import com.norledex.tools.basic.Utils;
import com.google.android.material.textfield.e_2;
import com.google.android.material.textfield.p_2;

/**
 * kind picks the target: 0 receiver view, 1 SearchView, 2 date component, 3 and anything else the
 * text-field delegates.
 */
public final class DateFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public DateFocusListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        Object localTarget = this.target;
        switch (this.kind) {
            case 0:
                ReceiverComponentView receiverView = (ReceiverComponentView) localTarget;
                // The spinner opens on focus gain only when the view is not preparing.
                if (focused && !ReceiverComponentView.isPreparing(receiverView)) {
                    receiverView.spinner.performClick();
                }

                // The keyboard is hidden on both focus gain and loss.
                Utils.hideKeyboard(view);
                // Focus state is mirrored only while the spinner is enabled.
                if (receiverView.spinner.isEnabled()) {
                    receiverView.setFocus(focused);
                }

                return;
            case 1:
                SearchView searchView = (SearchView) localTarget;
                View.OnFocusChangeListener listener = searchView.M;
                if (listener != null) {
                    // The outer SearchView is reported as the source, not the inner view that
                    // changed focus.
                    listener.onFocusChange(searchView, focused);
                }
                return;
            case 2:
                DateComponentView dateView = (DateComponentView) localTarget;
                Fragment picker = dateView.datePickerFragment;
                boolean pickerVisible = picker != null && picker.isVisible();

                if (focused && !pickerVisible) {
                    int flag = DateComponentView.DEFAULT_FLAG;
                }

                dateView.setFocus(focused);
                return;
            case 3:
                e_2 endIconDelegate = (e_2) localTarget;
                endIconDelegate.e(e_2.d(endIconDelegate));
                return;
            default:
                p_2 dropdownDelegate = (p_2) localTarget;
                dropdownDelegate.a.setEndIconActivated(focused);
                // Only on focus loss: h(false) is called and l is cleared.
                if (!focused) {
                    dropdownDelegate.h(false);
                    dropdownDelegate.l = false;
                }
                return;
        }
    }
}
