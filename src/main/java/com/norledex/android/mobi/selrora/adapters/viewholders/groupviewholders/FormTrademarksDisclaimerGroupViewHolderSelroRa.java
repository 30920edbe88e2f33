/*
 * Handles taps on the rows of a trademarks and disclaimer group. A disclaimer row opens a simple
 * alert whose body is built from the row's product list and which has a close button. A trademarks
 * row opens its download link in a generic web view through the shared requestor.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.DisclaimerViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.TrademarksViewHolderSelroRa;
import com.norledex.android.mobi.selrora.models.formmodels.FormDisclaimerModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormTrademarksModel;
import com.norledex.android.mobi.selrora.models.rowgroups.FormTrademarksDisclaimerRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.TrademarksDisclaimersHelper;

import java.util.List;

public class FormTrademarksDisclaimerGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormTrademarksDisclaimerRowGroup> {

   public FormTrademarksDisclaimerGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void onClick(SelroRaBaseViewHolder viewHolder, View view) {
        // Dispatch depends on the type of the tapped row holder; taps from any other holder type
        // do nothing here.
        if ((viewHolder instanceof DisclaimerViewHolderSelroRa)) {
            // With no listener to show the alert, a disclaimer tap is ignored.
            if (actionListener != null) {
                FormDisclaimerModel formDisclaimerModel = (FormDisclaimerModel) viewHolder.getItem();
                String msgTitle = formDisclaimerModel.getTitle();
                List<String> disclaimerProducts = formDisclaimerModel.getDisclaimerProducts();
                TrademarksDisclaimersHelper helper = new TrademarksDisclaimersHelper();
                // The helper joins the row's product list into one disclaimer text, which becomes
                // the alert body.
                String disclaimerOpenAccount = helper.getProductDisclaimers(disclaimerProducts);
                String btn1 = getString(R.string.close);
                actionListener.openInfoWindow("simple_alert", msgTitle, disclaimerOpenAccount, btn1, null);
            }
        } else if ((viewHolder instanceof TrademarksViewHolderSelroRa)) {
            // This branch does not need the listener, because the web view is launched through the
            // requestor.
            String linkUrl = ((FormTrademarksModel)viewHolder.getItem()).getDownloadUrl();
            String linkText = ((FormTrademarksModel) viewHolder.getItem()).getTitle() != null ? ((FormTrademarksModel) viewHolder.getItem()).getTitle() : null;
            SelroRaDelegates.getRequestor().launchGenericUrlWebView(linkUrl, linkText);
        }
    }
}
