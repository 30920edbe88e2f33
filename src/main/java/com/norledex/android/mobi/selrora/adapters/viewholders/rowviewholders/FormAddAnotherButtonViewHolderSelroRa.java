/*
 * Shows a single "add another" text button whose taps go to the holder's own onClick, and hides
 * the button while the model is checked.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormAddAnotherButtonModel;

public class FormAddAnotherButtonViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormAddAnotherButtonModel> {
    public TextView addButton;

    public FormAddAnotherButtonViewHolderSelroRa(ViewGroup viewGroup) {
        super(viewGroup, R.layout.oao_add_another_button);
    }

    @Override
    public void setupView(View view) {
        addButton = view.findViewById(R.id.addBalanceButton);
    }

    @Override
    public void onBind(FormAddAnotherButtonModel model) {
        // A null label keeps whatever text the layout or an earlier bind left.
        if(model.getButtonLabel() != null) {
            addButton.setText(model.getButtonLabel());
        }
        addButton.setOnClickListener(this);
        // GONE removes the button and its space. The else branch shows it again when a reused
        // holder gets an unchecked model.
        if(model.isChecked()){
            addButton.setVisibility(View.GONE);
        }else{
            addButton.setVisibility(View.VISIBLE);
        }
    }

}
