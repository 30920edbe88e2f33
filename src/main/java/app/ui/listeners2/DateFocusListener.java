package app.ui.listeners2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.android.mobi.selrora.other_modules.framework.DateComponentView;
import com.norledex.tools.basic.Utils;

/**
 * kind picks the target: 0 receiver view, 2 date component.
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
            // Modes 1, 3 and the default held optimizer-merged focus bodies of library views (the
            // search view, the text-field end-icon delegates) that read members the jars do not
            // have under those names; no file of the project creates them, so they are dropped
            // here and the libraries run their own.
            case 2:
                DateComponentView dateView = (DateComponentView) localTarget;
                Fragment picker = dateView.datePickerFragment;
                boolean pickerVisible = picker != null && picker.isVisible();

                if (focused && !pickerVisible) {
                    int flag = DateComponentView.DEFAULT_FLAG;
                }

                dateView.setFocus(focused);
                return;
        }
    }
}
