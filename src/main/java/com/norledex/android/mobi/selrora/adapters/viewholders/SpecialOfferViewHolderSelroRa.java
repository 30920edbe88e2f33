/*
 * Shows a special offer with a title and a body. Each one is parsed from HTML and then passed
 * through the superscript formatter before being set on its TextView.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.SelroRaBaseFormViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormSpecialOfferModel;
import com.norledex.android.mobi.selrora.utils.SelroRaStringUtils;

public class SpecialOfferViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormSpecialOfferModel> {

    public TextView titleText, contentText;

    public SpecialOfferViewHolderSelroRa(ViewGroup parent) {
        super(parent, R.layout.special_offer);
    }

    @Override
    public void onBind(FormSpecialOfferModel item) {

        // A null label or description leaves that TextView's current text unchanged, including any
        // text from an earlier bind of this holder.
        if(item.getLabel() != null) {
            // Html.fromHtml turns the markup into styled text first, so the superscript formatter
            // works on the parsed characters, not on raw tags.
            CharSequence title = Html.fromHtml(item.getLabel());
            titleText.setText(SelroRaStringUtils.formatSuperScriptCharSequenceToSpannableStringBuilder(title));
        }

        if (item.getDescription() != null) {
            CharSequence content = Html.fromHtml(item.getDescription());
            contentText.setText(SelroRaStringUtils.formatSuperScriptCharSequenceToSpannableStringBuilder(content));
        }
    }


    @Override
    public void setupView(View view) {
        // Both TextViews are looked up by id in the special_offer layout, which must define them,
        // since onBind uses them without a null check.
        this.titleText = view.findViewById(R.id.specialOfferTitleText);
        this.contentText = view.findViewById(R.id.specialOfferContentText);
    }
}
