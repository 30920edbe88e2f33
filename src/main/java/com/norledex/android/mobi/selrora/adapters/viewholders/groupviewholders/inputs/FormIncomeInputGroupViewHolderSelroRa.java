/*
 * View holder for an income row group. Its setupView and onBind overrides only call the base
 * versions, so it behaves exactly like the base input-group holder.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormIncomeInputRowGroup;

public class FormIncomeInputGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormIncomeInputRowGroup> {

    public FormIncomeInputGroupViewHolderSelroRa(ViewGroup viewGroup) {
        super(viewGroup);
    }

    @Override
    public void setupView(View view) {
        super.setupView(view);
    }

    @Override
    public void onBind(FormIncomeInputRowGroup formIncomeInputRowGroup) {
        super.onBind(formIncomeInputRowGroup);
    }
}
