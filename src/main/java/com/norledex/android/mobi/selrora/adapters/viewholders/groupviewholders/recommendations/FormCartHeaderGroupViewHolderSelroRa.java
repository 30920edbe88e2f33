/*
 * Header row of the recommendations form that re-renders when products are added or removed.
 * onBind records the adapter position, and both ProductRecommendationsListener callbacks ask the
 * action listener to refresh that position.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.recommendations;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.listeners.ProductRecommendationsListener;
import com.norledex.android.mobi.selrora.models.rowgroups.recommendations.FormCartHeaderRowGroup;

public class FormCartHeaderGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormCartHeaderRowGroup> implements ProductRecommendationsListener {

    /**
     * Holds NO_POSITION until onBind runs, so a callback before the first bind passes NO_POSITION
     * on.
     */
    public int boundPosition = RecyclerView.NO_POSITION;

    public FormCartHeaderGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void onBind(FormCartHeaderRowGroup group) {
        super.onBind(group);
        boundPosition = getAdapterPosition();
    }

    @Override
    public void addProduct(String productCode) {
        // The product code is not used; any add or remove leads to the same refresh of this row.
        actionListener.onNotifyItemChangedRunnable(boundPosition);
    }

    @Override
    public void removeProduct(String productCode) {
        actionListener.onNotifyItemChangedRunnable(boundPosition);
    }
}
