/*
 * Alert with negative, positive and cancel buttons. It always inflates the three-button layout,
 * whatever layout id its arguments carry. It adds the cancel id to the default buttons and stores
 * the cancel listener in the same inherited store as the left and right listeners.
 */
package com.norledex.framework.fragments.alert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norledex.framework.R;

public class SimpleThreeButtonAlertFragment extends SimpleAlertFragment
{
    /**
     * Builds the arguments for a three button alert.
     *
     * @return args
     * @deprecated Use {@link AlertFragmentFactory} to construct this dialog
     */
    @Deprecated
    public static Bundle createArgs(String title,
            String message,
            final String leftOption,
            final String rightOption,
            final String cancelOption)
    {
        // The chain ends with setupButtons, so the returned Bundle already holds the three-entry
        // button list in negative, positive, cancel order.
        AlertFragmentFactory.Builder args = new AlertFragmentFactory.Builder().addTitle(title)
                                                         .addMessage(message)
                                                         .addButton(R.id.negative, leftOption, 0)
                                                         .addButton(R.id.positive, rightOption, 0)
                                                         .addButton(R.id.cancel_button, cancelOption, 0)
                                                         .setLayoutId(R.layout.fragment_simple_three_button)
                                                         .setupButtons();
        return args.getArgs();
    }
    
    public View.OnClickListener getCancelClickListener()
    {
        return buttonListeners.get(R.id.cancel_button);
    }
    
    public void setCancelClickListener(View.OnClickListener clickListener)
    {
        // Setting again replaces the earlier cancel listener.
        buttonListeners.put(R.id.cancel_button, clickListener);
    }
    
    @Override
    public void getRootView(final LayoutInflater inflater, final ViewGroup container)
    {
        // The layout is fixed here, and ARG_LAYOUT_ID is not read, unlike in SimpleCheckBoxAlert.
        inflater.inflate(R.layout.fragment_simple_three_button, container, true);
    }
    
    @Override
    public void onSetupButtons()
    {
        // The two-id array set by the super call is then replaced, so the final default ids are
        // exactly these three.
        super.onSetupButtons();
        defaultButtonIds = new int[]{R.id.negative, R.id.positive, R.id.cancel_button};
    }
}
