/*
 * Binds a register button row. setupView makes this holder the click listener of the button
 * layout, and onBind sets the label only when the model provides one, so a null label leaves the
 * text view's current text in place.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormRegisterButtonModelOAO;

public class RegisterButtonOAOViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormRegisterButtonModelOAO> {

    public TextView buttonText;

    public RegisterButtonOAOViewHolderSelroRa(ViewGroup parent) {
        super(parent, R.layout.oao_form_register_button);
    }

    @Override
    public void onBind(final FormRegisterButtonModelOAO model) {
        if (model.getButtonLabel() != null) {
            buttonText.setText(model.getButtonLabel());
        }
    }

    @Override
    public void setupView(View itemView) {
        LinearLayout button = itemView.findViewById(R.id.button_ll);
        button.setOnClickListener(this);

        buttonText    = itemView.findViewById(R.id.button_tv);
    }
}
