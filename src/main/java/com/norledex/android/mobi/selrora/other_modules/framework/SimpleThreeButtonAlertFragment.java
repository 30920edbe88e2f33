/*
 * Extends the two-button alert with a third button under R.id.cancel_button, its own three-button
 * layout and its own listener accessors.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;

/**
 * Alert that displays an optional title, a message, and up to three buttons. For two buttons use {@link SimpleAlertFragment}. See
 * {@link AlertFragment} for flow information.
 *
 */
public class SimpleThreeButtonAlertFragment extends SimpleAlertFragment {

    /**
     * TODO: Use AlertFragmentFactory.
     */
    @Deprecated
    public static Bundle createArgs(String title, String message, String btn1, String btn2, String btn3) {
        // Maps btn1, btn2 and btn3 to the negative, positive and cancel ids in that order, each
        // with style 0, and points the args at the three-button layout.
        return new AlertFragmentFactory.Builder().addTitle(title).addMessage(message)
            .addButton(R.id.negative, btn1, 0)
            .addButton(R.id.positive, btn2, 0)
            .addButton(R.id.cancel_button, btn3, 0)
            .setLayoutId(R.layout.dc_fragment_simple_three_button).setupButtons().getArgs();
    }

    public View.OnClickListener getCancelClickListener() {
        return buttonListeners.get(R.id.cancel_button);
    }

    @Override
    public void getRootView(LayoutInflater inflater, ViewGroup container) {
        // The true argument attaches the inflated layout directly to container.
        inflater.inflate(R.layout.dc_fragment_simple_three_button, container, true);
    }

    @Override
    public void onSetupButtons() {
        super.onSetupButtons();
        // Replaces the two-id array set by the super call, so defaultButtonIds lists all three
        // buttons.
        defaultButtonIds = new int[] { R.id.negative, R.id.positive, R.id.cancel_button };
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        buttonListeners.put(R.id.cancel_button, listener);
    }
}
