/*
 * Confirmation group holder for the DepHomeBranch row group; it forwards link clicks from its rows
 * to the action listener.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.confirmation;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.confirmation.FormDepHomeBranchConfirmationRowGroup;

public class FormDepHomeBranchConfirmationViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormDepHomeBranchConfirmationRowGroup> {


    public FormDepHomeBranchConfirmationViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }

    /**
     * The listener is not null-checked here, so it must be set before any link in this group is
     * clicked.
     */
    @Override
    public void onLinkClicked(String linkUrl, String linkText) {
        actionListener.onLinkClicked(linkUrl, linkText);
    }

}
