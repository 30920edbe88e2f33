/*
 * Divider row whose look comes entirely from its layout, so setup and binding have nothing to do.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormDividerModel;

public class DividerViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormDividerModel> {

    public DividerViewHolderSelroRa(ViewGroup parent) {
        super(parent, R.layout.oao_form_divider);
    }

    @Override
    public void setupView(View view) {
    }

    @Override
    public void onBind(FormDividerModel item) {
    }

}
