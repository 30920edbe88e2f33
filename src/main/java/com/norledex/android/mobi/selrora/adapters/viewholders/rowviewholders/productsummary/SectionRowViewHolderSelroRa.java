/*
 * Binds a label/value row in a product summary. The label is parsed as HTML and the value is set
 * as plain text. Each one can get a typeface style from the model, with -1 meaning the style is
 * left alone. The value's content description is always copied from the model.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.productsummary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.SelroRaBaseFormViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.productsummary.FormSectionRowModel;

public class SectionRowViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormSectionRowModel>
{
    public TextView labelView;
    public TextView valueView;

    public SectionRowViewHolderSelroRa(ViewGroup parent)
    {
        super(parent, R.layout.oao_product_summary_section_row);
    }

    @Override
    public void onBind(FormSectionRowModel item)
    {
        if (item.getLabel() != null)
        {
            labelView.setText(android.text.Html.fromHtml(item.getLabel()));
            // -1 is the sentinel for no change. Any other number is passed as the style argument
            // of setTypeface, such as Typeface.BOLD, and it keeps the view's current typeface
            // family.
            if (item.getLabelFacetype() != -1)
            {
                labelView.setTypeface(labelView.getTypeface(), item.getLabelFacetype());
            }
        }

        if (item.getValue() != null)
        {
            // The value is set as-is without HTML parsing, unlike the label.
            valueView.setText(item.getValue());
            if (item.getValueFacetype() != -1)
            {
                valueView.setTypeface(valueView.getTypeface(), item.getValueFacetype());
            }
        }

        // This runs even when the value is null, so the description may be set to null.
        valueView.setContentDescription(item.getContentDescription());
    }

    @Override
    public void setupView(View view)
    {
        labelView = view.findViewById(R.id.label);
        valueView = view.findViewById(R.id.value);
    }
}
