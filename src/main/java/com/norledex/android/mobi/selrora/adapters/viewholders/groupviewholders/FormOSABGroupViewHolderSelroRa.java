/*
 * Passes the OSAB group's sign-on request and its success result, a calendar entry, straight on to
 * the requestor from the shared delegates.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.CalendarEntryDTO;
import com.norledex.android.mobi.selrora.models.rowgroups.FormOSABRowGroup;

public class FormOSABGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormOSABRowGroup> {
    public FormOSABGroupViewHolderSelroRa(final ViewGroup container) {
        super(container);
    }

    /**
     * No work is done here; the requestor handles navigation.
     */
    @Override
    public void goToSignOn() {
        SelroRaDelegates.getRequestor().goToSignOn();
    }

    @Override
    public void processOSABSuccessURL(final CalendarEntryDTO appointmentDTO) {
        SelroRaDelegates.getRequestor().processOSABSuccessURL(appointmentDTO);
    }

}
