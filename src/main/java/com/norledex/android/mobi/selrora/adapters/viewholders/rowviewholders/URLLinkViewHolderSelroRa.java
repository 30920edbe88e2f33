package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.URLLinkModel;

/**
 * Row that shows a single link text; taps on the text go to the base holder's click handling.
 */
public class URLLinkViewHolderSelroRa extends SelroRaBaseFormViewHolder<URLLinkModel>
{
    public TextView mLinkTextView   = null;

    /**
     * @param parent the parent view group that this view holder resides
     */
    public URLLinkViewHolderSelroRa(ViewGroup parent) {
        super(parent, R.layout.oao_url_link);
    }

    /**
     * Initializes the view holder
     *
     * @param itemView the view of this view holder
     */
    @Override
    public void setupView(View itemView) {
        mLinkTextView = itemView.findViewById(R.id.linkText);

        // The holder itself is the listener, so the tap is handled by the base class.
        mLinkTextView.setOnClickListener(this);
    }

    /**
     * Binds the form model
     *
     * @param formModel the form model that this view holder represents
     */
    @Override
    public void onBind(URLLinkModel formModel) {
        formModel.getUrl();
        formModel.getLinkText();

        // Only the link text is shown; the URL is not stored here.
        mLinkTextView.setText(formModel.getLinkText());
    }
}
