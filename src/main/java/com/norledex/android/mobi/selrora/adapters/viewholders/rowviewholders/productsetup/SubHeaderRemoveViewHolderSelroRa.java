/*
 * Binds a title row that has a remove button. An HTML title is sized 15sp for sub-headers and 17sp
 * otherwise, and is tinted with the error colour when the model reports errors. Clicks on the
 * remove button are forwarded to the base onClick. setupView must fill both fields before onBind
 * uses them.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.productsetup;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.SelroRaBaseFormViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.productsetup.FormSubHeaderRemoveModel;

public class SubHeaderRemoveViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormSubHeaderRemoveModel>
{
    public View removeButton;
    public TextView titleView;

    public SubHeaderRemoveViewHolderSelroRa(ViewGroup parent)
    {
        super(parent, R.layout.balance_component);
    }

    @Override
    public void onBind(FormSubHeaderRemoveModel item)
    {
        if (item.getTitle() != null)
        {
            // fromHtml treats raw newlines as whitespace, so they are turned into <br/> first to
            // keep the line breaks.
            titleView.setText(android.text.Html.fromHtml(item.getTitle().replaceAll("\n", "<br/>")));
        }
        else
        {
            // Clearing the text stops a recycled holder from showing the previous row's title.
            titleView.setText("");
        }

        if (item.isSubHeader())
        {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
        else
        {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        }
        if (item.hasErrors())
        {
            // The colour is only set when errors exist; no other colour is applied otherwise.
            titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.dc_error_subheader));
        }
        // The listener is set again on every bind and passes the clicked view to this holder's
        // onClick.
        removeButton.setOnClickListener(view -> onClick(view));
    }

    @Override
    public void setupView(View view)
    {
        removeButton = view.findViewById(R.id.removeButton);
        titleView = view.findViewById(R.id.balanceTitle);
    }

}
