/*
 * Inflates the oao_form_osab layout as a row but binds no views and no data, because both
 * setupView and onBind are empty.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormOSABModel;

public class OSABViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormOSABModel> {

    public OSABViewHolderSelroRa(ViewGroup parent) {
        super(parent, R.layout.oao_form_osab);
    }

    @Override
    public void setupView(View itemView) {
    }

    @Override
    public void onBind(final FormOSABModel model) {
        //Not implemented yet.
    }
}
