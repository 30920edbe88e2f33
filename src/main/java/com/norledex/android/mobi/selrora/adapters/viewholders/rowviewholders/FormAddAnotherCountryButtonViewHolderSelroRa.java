/*
 * Shows one button that either adds or removes a country. The model's checked state chooses the
 * remove label or the add label. Taps go through a MultiActionClickListener made with action 0,
 * this holder and the model.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormAddAnotherCountryButtonModel;

public class FormAddAnotherCountryButtonViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormAddAnotherCountryButtonModel> {
    public TextView addCountryButton;

    public FormAddAnotherCountryButtonViewHolderSelroRa(ViewGroup viewGroup) {
        super(viewGroup, R.layout.oao_add_another_country_button);
    }

    @Override
    public void setupView(View view) {
        addCountryButton = view.findViewById(R.id.addBalanceButton);
    }

    @Override
    public void onBind(final FormAddAnotherCountryButtonModel model) {
        if(model.getButtonLabel() != null) {
            addCountryButton.setText(model.getButtonLabel());
        }
        // A new listener is made on each bind, so it holds the model bound now and not one from an
        // earlier use of the holder.
        addCountryButton.setOnClickListener(new MultiActionClickListener(0, this, model));
        // Checked shows the remove label and unchecked shows the add label, so the text always
        // follows the current state.
        if(model.isChecked()){
            addCountryButton.setText(model.getRemoveButtonLabel());
        }else{
            addCountryButton.setText(model.getAddButtonLabel());
        }
    }

}
