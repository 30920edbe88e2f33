/*
 * Routes taps on help-link rows either to the phone dialer or to a web page through the shared
 * actionListener. The tapped row's FormSupportModel instruction picks the branch, and the tapped
 * view's tag carries the number or address.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.FormSupportModel;
import com.norledex.android.mobi.selrora.models.rowgroups.FormHelpLinksRowGroup;

public class FormHelpLinksGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormHelpLinksRowGroup> {
    public FormHelpLinksGroupViewHolderSelroRa(final ViewGroup container) {
        super(container);
    }

    @Override
    public void onClick(final SelroRaBaseViewHolder viewHolder, final View childView) {
        // Taps on untagged views, or taps made while no listener is attached, are ignored.
        if (childView.getTag() != null && actionListener != null) {
            // An instruction containing "call" in any letter case, such as "Call us", sends the
            // tag to the dialer, while a null instruction falls through to the web branch.
            if (((FormSupportModel) viewHolder.getItem()).getInstruction() != null && ((FormSupportModel) viewHolder.getItem()).getInstruction().toLowerCase().contains("call")) { //for click to call
                final TelephonyManager manager = SelroRaDelegates.getRequestor().getSystemService(Context.TELEPHONY_SERVICE);
                // Devices reporting PHONE_TYPE_NONE get no action at all rather than a dial
                // intent.
                if (manager != null && manager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE) {
                    // ACTION_DIAL opens the dialer with the tag prefilled, so the user still
                    // confirms the call.
                    final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + childView.getTag()));
                    actionListener.onStartActivityFromIntent(intent);
                }
            } else {
                // Only tags containing ".com" are opened as given, and any other tag opens the
                // contact-us website string instead.
                if (((String) childView.getTag()).toLowerCase().contains(".com")) {
                    actionListener.onWebClicked((String) childView.getTag());
                } else {
                    actionListener.onWebClicked(getString(R.string.contact_us_website));
                }
            }
        }
    }
}
