/*
 * Group holder for document links: a click on the document_linkText view hands the clicked row's
 * document URL to the action listener.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.FormDocumentLinkModel;
import com.norledex.android.mobi.selrora.models.rowgroups.FormDocumentLinkRowGroup;

public class FormDocumentLinkGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormDocumentLinkRowGroup> {
	public FormDocumentLinkGroupViewHolderSelroRa(ViewGroup parent) {
		super(parent);
	}

	@Override
	public void onClick(SelroRaBaseViewHolder clickedHolder, View view) {
		// The clicked holder's item must be a FormDocumentLinkModel; other views are ignored and
		// the base requestor forwarding is skipped.
		if (view.getId() == R.id.document_linkText) {
			String url = ((FormDocumentLinkModel)clickedHolder.getItem()).getDocumentUrl();
			actionListener.onDocumentLinkClick(url);
		}
	}
}
