/*
 * Binds a section title row in a product summary. The title is parsed as HTML, and an edit button
 * and an info icon each appear only when the model has their text. Both are wired to this holder's
 * click handling on every bind. setupView must fill the three fields before onBind.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.productsummary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.SelroRaBaseFormViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.productsummary.FormSectionTitleModel;

public class SectionTitleViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormSectionTitleModel>
{
    public TextView titleView;
    public ImageView editButton;
    public ImageView infoIcon;

    public SectionTitleViewHolderSelroRa(ViewGroup parent)
    {
        super(parent, R.layout.oao_product_summary_section_title);
    }

    @Override
    public void onBind(FormSectionTitleModel item)
    {
        if (item.getTitle() != null)
        {
            titleView.setText(android.text.Html.fromHtml(item.getTitle()));
        }
        else
        {
            // Clearing the text stops a recycled holder from showing the previous section's title.
            titleView.setText("");
        }
        if (item.getEditButtonText() != null)
        {
            editButton.setVisibility(View.VISIBLE);
            // The tag holds the section title, not the button text, so the click handler can tell
            // which section's edit button was pressed. A hidden button keeps any tag from an
            // earlier bind.
            editButton.setTag(item.getTitle());
        }
        else
        {
            editButton.setVisibility(View.GONE);
        }
        // The listener is set even when the button is GONE; a GONE view takes no clicks, so this
        // has no effect until it is shown.
        editButton.setOnClickListener(this);

        // Only the icon's visibility depends on the info text here; the text itself is not shown
        // by this holder.
        if (item.getInfoHeaderText() != null)
        {
            infoIcon.setVisibility(View.VISIBLE);
        }
        else
        {
            infoIcon.setVisibility(View.GONE);
        }
        infoIcon.setOnClickListener(this);
    }

    @Override
    public void setupView(View view)
    {
        titleView = view.findViewById(R.id.title);
        editButton = view.findViewById(R.id.edit_button);
        infoIcon = view.findViewById(R.id.info_icon);
    }
}
