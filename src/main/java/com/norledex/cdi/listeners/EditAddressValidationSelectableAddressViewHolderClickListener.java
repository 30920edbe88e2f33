/*
 * Turns view-holder clicks into address selections. When the clicked holder is an address
 * validation row, it wraps that row's radio view in a weak reference. It then passes that
 * reference to the listener given at construction, with the holder's item id as the index.
 */
package com.norledex.cdi.listeners;

import android.view.View;

import com.norledex.cdi.viewholders.EditAddressValidationSelectableAddressViewHolder;
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;
import com.norledex.framework.views.component.RadioSelectableComponentView;

import java.lang.ref.WeakReference;

public class EditAddressValidationSelectableAddressViewHolderClickListener implements OnViewHolderItemClickListener {

    public final EditAddressValidationInteractionListener listener;

    public EditAddressValidationSelectableAddressViewHolderClickListener(EditAddressValidationInteractionListener listener) {
        this.listener = listener;
    }

    /**
     *
     * @param viewHolder view holder, which was clicked, could be any BaseViewHolder sub classes
     * @param view view inside view holder, which was clicked
     */
    @Override
    public void onViewHolderItemClick(final BaseViewHolderV2 viewHolder, View view) {
        // Clicks from any other holder type are ignored, so the listener is never called for them.
        if (viewHolder instanceof EditAddressValidationSelectableAddressViewHolder){
            final EditAddressValidationSelectableAddressViewHolder selectableViewHolder = (EditAddressValidationSelectableAddressViewHolder) viewHolder;
            final RadioSelectableComponentView selectableComponentView = selectableViewHolder.getRadioSelectableComponentView();
            // A weak reference lets the receiver keep the view without preventing it from being
            // garbage collected.
            final WeakReference<RadioSelectableComponentView> weakSelectableComponentView = new WeakReference<>(selectableComponentView);
            // The holder's long item id is narrowed to int and passed on as the selected address
            // position.
            final int selectedAddressPosition = (int) viewHolder.getItemId();
            listener.onAddressSelected(selectedAddressPosition, weakSelectableComponentView);
        }
    }
}
