/*
 * Shows an information box with an optional label above an optional value. Each is rendered from
 * HTML and shown only when its text is non-empty, so a reused holder hides parts the new model
 * lacks.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormInformation2Model;

/**
 * The View Holder for an information box with optional label and optional value below it
 * <p/>
 */
public class Information2ViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormInformation2Model> {

    public TextView labelText;
    public TextView valueText;

    public Information2ViewHolderSelroRa(ViewGroup viewGroup) {
        super(viewGroup, R.layout.oao_form_info2);
    }

    @Override
    public void onBind(FormInformation2Model model) {


        if (!TextUtils.isEmpty(model.getLabel())) {
            labelText.setVisibility(View.VISIBLE);
            // HTML rendering folds a plain newline into a space, so newlines become <br/>. For
            // example, "A\nB" shows on two lines.
            String html = model.getLabel().replaceAll("\n", "<br/>");
            labelText.setText(Html.fromHtml(html));
        } else {
            // GONE removes the label's space, so the value moves up.
            labelText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.getValue())) {
            valueText.setVisibility(View.VISIBLE);
            String html = model.getValue().replaceAll("\n", "<br/>");
            valueText.setText(Html.fromHtml(html));
        } else {
            valueText.setVisibility(View.GONE);
        }

    }

    @Override
    public void setupView(View view) {
        labelText = view.findViewById(R.id.info_label);
        valueText = view.findViewById(R.id.info_value);
    }

}
