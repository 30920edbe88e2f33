/*
 * Shows an exit button that has nothing to bind. setupView attaches a FormExitClickListener built
 * with this holder, so all the button's behaviour lives in that listener.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormExitButtonModel;

/**
 * the view holder to display the form exit button
 */
public class FormExitButtonViewHolder extends SelroRaBaseFormViewHolder<FormExitButtonModel> {
    public FormExitButtonViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.exit_button);
    }

    /**
     * Empty because no part of this row depends on the model.
     */
    @Override
    public void onBind(FormExitButtonModel model) {

    }

    @Override
    public void setupView(View view) {
        view.findViewById(R.id.exitButton).setOnClickListener(new FormExitClickListener(this));
    }
}
