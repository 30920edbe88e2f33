/*
 * Builds view holders for a list. The selectable-address view type gets an
 * EditAddressValidationSelectableAddressViewHolder inflated from the selectable address row
 * layout, and every other type goes to the parent factory.
 */
package com.norledex.cdi.viewholders.factories;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.cdi.R;
import com.norledex.cdi.viewholders.EditAddressValidationSelectableAddressViewHolder;
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2Impl;
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl;

public class MyProfileViewHolderFactory extends ViewHolderFactoryImpl
{
    /**
     * The adapter must report this type for selectable address rows; if the parent factory also
     * used 500, this case would shadow it.
     */
    public static final int SELECTABLE_ADDRESS_ROW = 500;

    @Override
    public RecyclerView.ViewHolder getViewHolderForType(ViewGroup parent, int viewType)
    {
        switch (viewType) {
            case SELECTABLE_ADDRESS_ROW:
                final BaseViewHolderV2Impl selectableViewHolder = new EditAddressValidationSelectableAddressViewHolder(parent,
                        R.layout.holder_component_selectable_address_row);
                // Turns off the framework's default listener setup for this holder, so clicks are
                // wired by the holder's own setClickListener override.
                selectableViewHolder.setUseDefaultListenerSetup(false);
                return selectableViewHolder;
        }
        // Any view type other than 500 falls through here.
        return super.getViewHolderForType(parent, viewType);
    }
}
