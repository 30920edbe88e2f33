/*
 * Row that renders a model's HTML string in a WebView and loads it only once per holder.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormCollapsableWebModel;

public class CollapsableWebViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormCollapsableWebModel> {

    public WebView webView;
    /**
     * Reset in setupView. Once it is true, later binds of this holder skip loading, even for a
     * different model.
     */
    public boolean loaded;

    public CollapsableWebViewHolderSelroRa(ViewGroup parent) {
        super(parent, R.layout.form_rates_and_fees);
    }


    @Override
    public void setupView(View view) {
        this.webView = view.findViewById(R.id.web_view);
        this.loaded = false;
    }

    @Override
    public void onBind(FormCollapsableWebModel webModel) {
        if (!loaded) {
            loaded = true;
            // Relative references in the HTML resolve against the app's asset folder.
            this.webView.loadDataWithBaseURL("file:///android_asset/", webModel.getHtmlString(), "text/html", "utf-8", null);
            this.webView.getSettings().setJavaScriptEnabled(true);
        }
        // Runs on every bind, whether or not content was loaded on this one.
        this.webView.setVisibility(View.VISIBLE);
    }

}
