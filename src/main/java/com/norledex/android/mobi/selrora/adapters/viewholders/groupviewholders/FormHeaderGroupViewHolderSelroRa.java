/*
 * Handles the form header group. Binding gives every product-details row in the group the product
 * code string from the action listener. A tap on the collapsible cell flips the hidden flag on
 * that header row's model and then asks the listener to refresh adapter item 0. Other taps are
 * ignored.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.CollapsableHeaderViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.SelroRaBaseFormViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.ProductDetailsViewHolderSelroRa;
import com.norledex.android.mobi.selrora.models.formmodels.FormCollapsableHeaderModel;
import com.norledex.android.mobi.selrora.models.rowgroups.FormHeaderRowGroup;

public class FormHeaderGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormHeaderRowGroup> {
    public FormHeaderGroupViewHolderSelroRa(final ViewGroup container) {
        super(container);
    }

    @Override
    public void onBind(final FormHeaderRowGroup model) {
        super.onBind(model);

        // Only product-details rows get the image path; the listener is called without a null
        // check, so it must be set before binding.
        for (final SelroRaBaseFormViewHolder holder : containerViewHolders) {
            if (holder instanceof ProductDetailsViewHolderSelroRa) {
                ((ProductDetailsViewHolderSelroRa) holder).setImagePath(actionListener.getProductCodeString());
            }
        }
    }

    @Override
    public void onClick(final SelroRaBaseViewHolder viewHolder, final View childView) {
        // The casts below assume that a view with this id belongs to a collapsible header holder
        // whose item is a collapsible header model; anything else throws ClassCastException.
        if (childView.getId() == R.id.collapsable_clickable_cell) {
            final CollapsableHeaderViewHolderSelroRa collapseVH = (CollapsableHeaderViewHolderSelroRa) viewHolder;

            final FormCollapsableHeaderModel model = (FormCollapsableHeaderModel) collapseVH.getItem();

            // Toggles the flag, so two taps leave the model as it was.
            if (model.isHidden()) {
                model.setHidden(false);
            } else {
                model.setHidden(true);
            }
            if (actionListener != null) {
                // Only the model changes above; the row is redrawn when the listener handles this
                // refresh of position 0.
                actionListener.onNotifyItemChangedRunnable(0);
            }
        }
    }
}
