package com.norledex.android.mobi.selrora.adapters.viewholders;

import android.view.View;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.adapters.OASelectSpinnerAdapter;
import com.norledex.android.mobi.selrora.models.formstructure.forminput.FormInputFieldModel;

import java.util.AbstractMap;

/**
 * Simple extension of the spinner listener implemented to handle logic necessary for adding calling store value to model after an item has been selected.
 * Has the ability to clear select input value if any option is cleared
 */
public final class OAInputSpinnerListener extends OASelectSpinnerAdapter.Listener {

    public final OAInputViewHolder holder;
    public final FormInputFieldModel model;

    public OAInputSpinnerListener(final OAInputViewHolder holder,
                                  final FormInputFieldModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onItemSelected(Object object, View view, int position) {
        // The cast entry is not read; the holder reads the current spinner selection itself when
        // storing.
        AbstractMap.SimpleEntry<String, String> spinnerValue = (AbstractMap.SimpleEntry<String, String>) object;
        holder.storeValueToModel();
    }

    @Override
    public final void onSelectedItemCleared(Object object, View view) {
        AbstractMap.SimpleEntry<String, String> spinnerValue = (AbstractMap.SimpleEntry<String, String>) object;
        // Clearing the selection writes the requestor's empty constant to the model rather than
        // null, so the model never keeps the previously chosen value.
        model.getModel().setValue(SelroRaDelegates.getRequestor().const_EMPTY());
    }
}
