/*
 * Shows an entered address beside candidate addresses for the user to choose from. The constructor
 * stores the entered address, the candidate list, the preselected index and a recognized flag.
 * createAdapter passes the first three to an EditAddressValidationAdapter. The message above the
 * list is chosen from the recognized flag.
 */
package com.norledex.cdi.presenters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.cdi.R;
import com.norledex.cdi.adapters.EditAddressValidationAdapter;
import com.norledex.cdi.listeners.EditAddressValidationInteractionListener;
import com.norledex.cdi.listeners.EditAddressValidationSelectableAddressViewHolderClickListener;
import com.norledex.ebanking.models.Address;
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class EditAddressValidationPresenter extends RecyclerBasePresenter {

    /**
     * Held weakly, so the presenter does not keep the listener alive, and it may already be
     * cleared when createAdapter runs.
     */
    public final WeakReference<EditAddressValidationInteractionListener> listenerRef;

    public final Address address;
    public final ArrayList<Address> addresses;
    public final int selectedIndex;
    public final boolean addressRecognized;

    public EditAddressValidationPresenter(EditAddressValidationInteractionListener listener,
                                          final Address address,
                                          ArrayList<Address> addresses,
                                          int selectedIndex,
                                          boolean addressRecognized) {
        this.listenerRef = new WeakReference<>(listener);
        this.address = address;
        this.addresses = addresses;
        this.selectedIndex = selectedIndex;
        this.addressRecognized = addressRecognized;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        final EditAddressValidationAdapter adapter = new EditAddressValidationAdapter(address, addresses, selectedIndex);

        // If the listener has been collected, the adapter is still built and prepared, just
        // without a click listener.
        EditAddressValidationInteractionListener listener = listenerRef.get();
        if (listener != null) {
            adapter.setClickListener(new EditAddressValidationSelectableAddressViewHolderClickListener(listener));
        }
        // prepare runs after the click listener is set, on every new adapter.
        adapter.prepare();
        return adapter;
    }

    @Override
    public EditAddressValidationAdapter getAdapter() {
        return (EditAddressValidationAdapter) super.getAdapter();
    }

    /**
     * Returns the validation message when the address was recognized, otherwise the not-recognized
     * variant.
     */
    public String getAddressVerificationMessage() {
        if (addressRecognized) {
            return getContext().getString(R.string.systemaccess_myprofile_edit_address_validation_message);
        }
        return getContext().getString(R.string.systemaccess_myprofile_edit_address_validation_message_address_not_recognized);
    }

    /**
     * Uses the application context, so the strings are read without holding any screen context.
     */
    public Context getContext() {
        return BANKING.getApplicationContext();
    }
}
