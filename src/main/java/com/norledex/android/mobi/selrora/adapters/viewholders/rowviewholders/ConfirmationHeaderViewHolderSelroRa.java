/*
 * Confirmation header row that shows the model's title text.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormConfirmationHeaderModel;

public class ConfirmationHeaderViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormConfirmationHeaderModel> {

    public TextView titleView;

    public ConfirmationHeaderViewHolderSelroRa(ViewGroup parent) {
        super(parent, R.layout.oao_form_confirmation_header);
    }

    @Override
    public void setupView(View view) {
        titleView = view.findViewById(R.id.confirmation_header_title);
    }

    @Override
    public void onBind(FormConfirmationHeaderModel model) {
        // A null model or null title leaves the text view untouched.
        if (model != null && model.getTitle() != null) {
            titleView.setText(model.getTitle());
        }
    }

}
