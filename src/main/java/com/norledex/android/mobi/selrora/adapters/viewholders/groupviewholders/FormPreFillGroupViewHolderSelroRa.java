/*
 * Opens licence scanning when the button_ll-style scan row is tapped. Only the view with the
 * scan_drivers_license_ll id counts, and the title and text passed to the listener come from the
 * row group's prefill button model.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.FormPreFillRowGroup;

public class FormPreFillGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormPreFillRowGroup> {
    public FormPreFillGroupViewHolderSelroRa(final ViewGroup container) {
        super(container);
    }

    @Override
    public void onClick(final SelroRaBaseViewHolder viewHolder, final View childView) {
        // The prefill button model is read at tap time, so it must not be null once a listener is
        // set.
        if (actionListener != null && childView.getId() == R.id.scan_drivers_license_ll) {
            actionListener.onScanLicenceClicked(rowGroup.getPreFillBtnModel().getDriverLicenseTitle(), rowGroup.getPreFillBtnModel().getDriverLicenseText());
        }
    }
}
