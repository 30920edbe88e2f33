/*
 * Binds a SIN row group; the first time this holder binds a prefilled row, it asks the action
 * listener to re-check dependent rows.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.models.rowgroups.inputs.sin.FormSinInputRowGroup;

public class FormSinInputGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormSinInputRowGroup> {

    /**
     * The flag is cleared after the first check and nothing here resets it, so a recycled holder
     * bound to another prefilled row triggers no further check.
     */
    public boolean initialCheckPending = true;

    public FormSinInputGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void setupView(View itemView) {
        super.setupView(itemView);
    }

    @Override
    public void onBind(FormSinInputRowGroup rowGroup) {
        super.onBind(rowGroup);
        if (rowGroup.isPrefilled() && initialCheckPending) {
            initialCheckPending = false;
            actionListener.onCheckDependency(getAdapterPosition());
        }
    }
}
