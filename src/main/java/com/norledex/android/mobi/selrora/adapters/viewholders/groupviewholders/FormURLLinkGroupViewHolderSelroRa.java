/*
 * Opens the tapped row's URL in a generic web view, titled with the row's link text, through the
 * shared requestor.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.URLLinkModel;
import com.norledex.android.mobi.selrora.models.rowgroups.FormURLLinkRowGroup;

public class FormURLLinkGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormURLLinkRowGroup> {
    public FormURLLinkGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void onClick(SelroRaBaseViewHolder viewHolder, View view) {
        // Every tap is handled the same way and the clicked view is not checked. The holder's item
        // must be a URLLinkModel, or the cast throws.
        SelroRaDelegates.getRequestor().launchGenericUrlWebView(((URLLinkModel) viewHolder.getItem()).getUrl(), ((URLLinkModel) viewHolder.getItem()).getLinkText());
    }
}
