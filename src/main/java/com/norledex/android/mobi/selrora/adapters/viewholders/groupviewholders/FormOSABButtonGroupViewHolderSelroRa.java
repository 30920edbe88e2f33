/*
 * Sends taps on the OSAB button row to the action listener, acting only when the tapped view has
 * the button_ll id and a listener is set.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.FormOSABButtonRowGroup;

public class FormOSABButtonGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormOSABButtonRowGroup> {
    public FormOSABButtonGroupViewHolderSelroRa(final ViewGroup container) {
        super(container);
    }

    @Override
    public void onClick(final SelroRaBaseViewHolder viewHolder, final View childView) {
        if (actionListener != null && childView.getId() == R.id.button_ll) {
            actionListener.onOSABButtonClicked();
        }
    }
}
