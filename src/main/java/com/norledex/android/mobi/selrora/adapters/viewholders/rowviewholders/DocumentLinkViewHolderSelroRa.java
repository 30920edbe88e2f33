/*
 * Document link row that builds one HTML string from the before-link, link and after-link texts
 * and shows it in the link view. The link color depends on whether a URL exists, and a PDF icon is
 * added for pdf content. Clicks on the link go to the inherited onClick for the form click
 * listener.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormDocumentLinkModel;

public class DocumentLinkViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormDocumentLinkModel> {

    public TextView linkTextView;
    public TextView afterLinkView;
    public TextView beforeLinkView;


    public DocumentLinkViewHolderSelroRa(ViewGroup parent) {
        super(parent, R.layout.oao_document_link);
    }

    @Override
    public void setupView(View view) {
        linkTextView = view.findViewById(R.id.document_linkText);
        afterLinkView = view.findViewById(R.id.document_afterLinkText);
        beforeLinkView = view.findViewById(R.id.document_beforeLinkText);
        linkTextView.setOnClickListener(this);
    }

    @Override
    public void onBind(FormDocumentLinkModel model) {
        // A link without a URL stays grey, and a non-empty URL colors the link text #900c0c.
        String color = "grey";
        if(model.getDocumentUrl() != null && !model.getDocumentUrl().isEmpty()) {
            color = "#900c0c";
        }
        StringBuilder linkView = new StringBuilder();
        // A null before text or null link text becomes empty, so the colored span is always
        // present, even when it is empty.
        linkView.append(model.getBeforeLinkText() == null ? "" : model.getBeforeLinkText())
                .append("<font color='").append(color).append("'>");
        linkView.append(model.getLinkText() == null ? "" : model.getLinkText()).append("</font>");
        // When present, the after text follows two non-breaking spaces and is always drawn in
        // black.
        if(model.getAfterLinkText() != null) {
            linkView.append("&nbsp;&nbsp;<font color='black'>").append(model.getAfterLinkText()).append("</font>");
        }
        linkTextView.setText(Html.fromHtml(linkView.toString()));

        // The content description is the link text, a space, then the after text. The before text
        // is left out.
        StringBuilder contentDescription = new StringBuilder();
        contentDescription.append(model.getLinkText() != null ? model.getLinkText() : "").append(" ");
        contentDescription.append(model.getAfterLinkText() != null ? model.getAfterLinkText() : "");
        linkTextView.setContentDescription(contentDescription.toString());

        // Case is ignored here, so both pdf and PDF get the icon at the start of the link.
        if(model.getContentType() != null && model.getContentType().toLowerCase().equals("pdf")) {
            linkTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dc_pdf_icon, 0, 0, 0);
        }

        // The separate before and after views are emptied because their texts are already inside
        // the link view.
        this.afterLinkView.setText("");
        this.beforeLinkView.setText("");
    }
}
