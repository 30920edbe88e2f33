package com.norledex.android.mobi.selrora.other_modules.framework;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.StyleRes;

import com.norledex.android.mobi.selrora.R;

/**
 * Alert that displays an optional title, a message, and up to two buttons. For three buttons use the
 * {@link SimpleThreeButtonAlertFragment}. See {@link AlertFragment} for flow information.
 *
 */
public class SimpleAlertFragment extends AlertFragment {

    /**
     * TODO: Use AlertFragmentFactory.
     */
    @Deprecated
    public static Bundle createArgs(String title, String message, String btn1, @StyleRes int btn1Style,
    String btn2, @StyleRes int btn2Style, boolean cancellable) {
        // Left button maps to the negative id and right to the positive id throughout this class.
        return AlertFragmentFactory.createArgs(title, message, btn1, btn1Style, btn2, btn2Style, cancellable);
    }

    public View.OnClickListener getLeftClickListener() {
        return buttonListeners.get(R.id.negative);
    }

    public View.OnClickListener getRightClickListener() {
        return buttonListeners.get(R.id.positive);
    }

    @Override
    public void onSetupButtons() {
        // Two buttons in order: negative (left), positive (right). Subclasses replace this array
        // to add buttons.
        defaultButtonIds = new int[] { R.id.negative, R.id.positive };
    }

    /**
     * TODO: For button listeners, use {@linkplain #setLeftButtonListener(View.OnClickListener)} and {@linkplain #setRightButtonListener(View.OnClickListener)}.
     */
    @Deprecated
    public void setDoneButtonListener(View.OnClickListener listener) {
        // Routes to the left (negative) button despite the name.
        setLeftButtonListener(listener);
    }

    /**
     * TODO: For button listeners, use {@linkplain #setLeftButtonListener(View.OnClickListener)} and {@linkplain #setRightButtonListener(View.OnClickListener)}.
     */
    @Deprecated
    public void setSecondaryButtonListener(View.OnClickListener listener) {
        // Routes to the right (positive) button.
        setRightButtonListener(listener);
    }

    public void setLeftButtonListener(View.OnClickListener listener) {
        buttonListeners.put(R.id.negative, listener);
    }

    public void setRightButtonListener(View.OnClickListener listener) {
        buttonListeners.put(R.id.positive, listener);
    }
}
