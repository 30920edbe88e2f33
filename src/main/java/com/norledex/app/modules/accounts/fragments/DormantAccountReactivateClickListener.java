package com.norledex.app.modules.accounts.fragments;

import android.app.Activity;
import android.view.View;

import com.norledex.app.R;

/**
 * Click handling for the dormant account reactivation instructions (e-deposit link, find us link, close)
 */
public final class DormantAccountReactivateClickListener implements View.OnClickListener
{
    public final int action;
    public final DormantAccountReactivateInstructionsDetailsFragment fragment;

    public DormantAccountReactivateClickListener(DormantAccountReactivateInstructionsDetailsFragment fragment, int action)
    {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        // Action 0 opens the e-deposit deep link, 1 opens find us, and any other value finishes
        // the activity.
        switch(action)
        {
            case 0:
            {
                DormantAccountReactivateInstructionsDetailsFragment.Listener listener = fragment.listener;
                // If the interaction listener is null, don't worry about continuing
                if(listener == null)
                {
                    break;
                }
                // The deep link is built as the deeplink_url_base string, then "://", then the
                // target.
                listener.launchCallToActionInternalDeepLink(fragment.getString(R.string.deeplink_url_base) +"://talvolor");
                break;
            }
            case 1:
            {
                DormantAccountReactivateInstructionsDetailsFragment.Listener listener = fragment.listener;
                // If the interaction listener is null, don't worry about continuing
                if(listener == null)
                {
                    break;
                }
                listener.launchCallToActionInternalDeepLink(fragment.getString(R.string.deeplink_url_base) +"://findUs");
                break;
            }
            default:
            {
                // If the fragment is attached to the activity, finish the activity
                Activity activity = fragment.getActivity();
                // getActivity() is null once the fragment is detached, so a late click does
                // nothing.
                if (activity != null)
                {
                    activity.finish();
                }
                break;
            }
        }
    }
}
