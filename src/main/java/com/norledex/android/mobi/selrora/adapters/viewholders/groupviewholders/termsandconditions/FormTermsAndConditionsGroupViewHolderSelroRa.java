/*
 * Terms-and-conditions row group that opens document links clicked in its rows. Only clicks on the
 * document_linkText view are handled. The clicked row's item is cast to FormDocumentLinkModel, and
 * its URL goes either to the document callback or to the generic link callback, depending on its
 * content type.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.termsandconditions;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.FormDocumentLinkModel;
import com.norledex.android.mobi.selrora.models.rowgroups.termsandconditions.FormTermsAndConditionsRowGroup;

public class FormTermsAndConditionsGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormTermsAndConditionsRowGroup> {

    public FormTermsAndConditionsGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void onClick(SelroRaBaseViewHolder viewHolder, View view) {
        if (view.getId() == R.id.document_linkText) {
            // The cast requires that only document-link rows carry the document_linkText id.
            String pdfUrl = ((FormDocumentLinkModel) viewHolder.getItem()).getDocumentUrl();
            // A null or empty URL makes the click do nothing.
            if (pdfUrl != null && !pdfUrl.isEmpty()) {
                String dataContentType = ((FormDocumentLinkModel) viewHolder.getItem()).getContentType();
                // Only the exact lowercase content type pdf goes to onDocumentLinkClick. Any other
                // value, including null or uppercase PDF, opens as a titled link that uses the
                // link text.
                if (dataContentType != null && dataContentType.equals("pdf")) {
                    actionListener.onDocumentLinkClick(pdfUrl);
                } else {
                    String webTitle = ((FormDocumentLinkModel) viewHolder.getItem()).getLinkText();
                    actionListener.onLinkClicked(pdfUrl, webTitle);
                }
            }
        }
    }
}
