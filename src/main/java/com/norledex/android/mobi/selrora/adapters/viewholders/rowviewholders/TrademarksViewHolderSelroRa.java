/*
 * Binds a trademarks row that shows one underlined label, with a spoken description built from the
 * label and the model's text.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormTrademarksModel;

public class TrademarksViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormTrademarksModel> {

    public TextView trademarkTitle;

    public TrademarksViewHolderSelroRa(ViewGroup parent) {
        super(parent, R.layout.open_account_form_trademarks);
    }

    @Override
    public void onBind(final FormTrademarksModel model) {
        // OR-ing the underline flag keeps the view's other paint flags and stays set once on
        // rebinding; a label "Trademarks" with description "Opens list" is read as "Trademarks.
        // Opens list".
        String label = model.getLabel();
        //Make underlined
        trademarkTitle.setPaintFlags(trademarkTitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        //Set disclaimers Title
        trademarkTitle.setText(label);
        // A null model description is left out, so only the label is read.
        trademarkTitle.setContentDescription(model.getContentDescription() == null ? label : label + ". " + model.getContentDescription());
    }

    @Override
    public void setupView(View itemView) {
        View trademarksView = itemView.findViewById(R.id.disclaimers_container);
        trademarkTitle = itemView.findViewById(R.id.trademark_title);
        // The holder listens on the container, not the title, so a tap anywhere in that area
        // reaches it.
        trademarksView.setOnClickListener(this);
    }
}
