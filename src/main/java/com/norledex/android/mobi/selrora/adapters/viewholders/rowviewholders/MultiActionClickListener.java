/*
 * One click listener whose behaviour is picked by an action code given at construction, with the
 * target and payload cast to the types that code expects. Code 0 toggles an add-another-country
 * model and code 1 handles instruction text. Code 2 opens a website, code 3 dismisses an alert and
 * finishes an activity, and code 4 starts an intent. Any other code forwards to a wrapped
 * listener. The casts are checked only at click time, so a mismatched code and object pairing
 * throws ClassCastException when the view is tapped.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import com.norledex.android.mobi.selrora.models.formmodels.FormAddAnotherCountryButtonModel;
import com.norledex.cdi.activities.ClientDataIntegrityActivity;
import com.norledex.component.button.ButtonComponent;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlightFragment;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;

public final class MultiActionClickListener implements View.OnClickListener
{
    public final int mAction;

    public final Object mTarget;

    public final Object mPayload;

    public MultiActionClickListener( int action, Object target, Object payload ) {
        mAction = action;
        mTarget = target;
        mPayload = payload;
    }

    /**
     * Fixes the code to 4 with the context as payload and the intent as target, the pairing case 4
     * casts back from.
     */
    public MultiActionClickListener( Context context, Intent intent ) {
        mAction = 4;
        mPayload = context;
        mTarget = intent;
    }

    @Override
    public final void onClick( View v ) {
        switch (mAction) {
            case 0 : {
                // The checked flag flips before the holder and the change listener run, so both
                // see the new state; the listener gets null for its button argument.
                FormAddAnotherCountryButtonModel model = (FormAddAnotherCountryButtonModel) mPayload;
                model.setChecked(!model.isChecked());
                ((FormAddAnotherCountryButtonViewHolderSelroRa) mTarget).onClick(v);
                if (model.getCheckedChangeListener() != null) {
                    model.getCheckedChangeListener().onCheckedChanged( null, model.isChecked());
                    }
                break;
                }
            case 1 : {
                // A null payload sends the click to the instruction holder itself; otherwise the
                // payload is taken as a ClickableSpan and receives the click.
                if( null == mPayload ) {
                    ((InstructionViewHolderSelroRa) mTarget).onClick(v);
                } else {
                    ((ClickableSpan) mPayload).onClick(v);
                }
                break;
                }
            case 2 : {
                FeatureHighlightFragment target = (FeatureHighlightFragment)mTarget;
                // The payload URL opens only when the fragment's context is a FrameworkActivity;
                // with any other context the click does nothing.
                if (target.getContext() instanceof FrameworkActivity) {
                    FrameworkActivity frameworkActivity = (FrameworkActivity)target.getContext();
                    frameworkActivity.launchWebsite((String)mPayload, false);
                }
                break;
            }
            // The payload alert fragment is dismissed first, then the target activity finishes.
            case 3 : {
                ((SimpleAlertFragment) mPayload).dismiss();
                ((ClientDataIntegrityActivity) mTarget).finish();
                break;
            }
            case 4:{
                // When no activity can handle the intent, the failure is logged and swallowed, so
                // the tap leaves the screen unchanged.
                try {
                    ((Context) mPayload).startActivity((Intent) mTarget);
                } catch (ActivityNotFoundException e) {
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
                }
                break;
            }
            // Codes below 0 or above 4 land here. The payload must be a View.OnClickListener and
            // the target a ButtonComponent, which is passed as the clicked view in place of v.
            default:{                    ((View.OnClickListener) mPayload).onClick((ButtonComponent) mTarget);
            }
        }
    }
}
