/*
 * Disclaimer row that shows the model's title as underlined, clickable text.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormDisclaimerModel;

public class DisclaimerViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormDisclaimerModel> {

    public TextView titleView;

    public DisclaimerViewHolderSelroRa(ViewGroup parent) {
        super(parent, R.layout.open_account_form_disclaimers);
    }

    @Override
    public void setupView(View view) {
        titleView = view.findViewById(R.id.disclaimers_title);
    }

    @Override
    public void onBind(FormDisclaimerModel model) {
        // With no title, no underline, text or click listener is set.
        if (model.getTitle() != null) {
            // OR-ing in the underline flag keeps the paint flags the view already has.
            titleView.setPaintFlags(titleView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            titleView.setText(model.getTitle());
            // Clicks go to the inherited onClick, which passes them to the form click listener.
            titleView.setOnClickListener(this);
        }
    }
}
