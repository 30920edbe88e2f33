/*
 * Shows a web page inside a dialog-style screen with a header and toolbar. createArgs stores the
 * URL in an arguments bundle, and getContentView adds a WebView that fills the content area.
 * onViewCreated then reads the URL, configures the WebView and loads the page. onViewCreated uses
 * the webView field that getContentView set, so the content view has to be built before the
 * view-created callback runs.
 */
package com.norledex.app.modules.accounts.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.modules.base.ParityDfaHelperActivity;
import com.norledex.android.mobi.banking.modules.ember.EmberWebViewClient;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.framework.fragments.BaseDialogHeaderFragment;
import com.norledex.framework.fragments.webview.BaseWebChromeClient;
import com.norledex.framework.interfaces.DocumentDownloadListener;
import com.norledex.framework.interfaces.WebLinkListener;
import com.norledex.framework.ui.views.ButtonBarComponent;

public class BillableTransactionInfoFragment extends BaseDialogHeaderFragment {

    public static final String KEY_URL = "key_url";
    public WebView webView;

    /**
     * This default is overwritten in onViewCreated by the value stored under KEY_URL.
     */
    public String url = "http://www.bank.example";

    public static Bundle createArgs(String url) {
        Bundle bundle = new Bundle();
        // The URL is stored as a Serializable and read back with getSerializable and a cast to
        // String, so both sides must use KEY_URL.
        bundle.putSerializable(KEY_URL, url);

        return bundle;
    }

    @Override
    public boolean hasDrawer() {
        return false;
    }

    @Override
    public void onSetupToolbar(ButtonBarComponent toolbar) {
        setLeftButtonLabel(getString(2132017766));
        // The left toolbar button closes this screen.
        setLeftButtonListener(v -> close());

    }

    @Override
    public void getContentView(LayoutInflater inflater, ViewGroup contentView) {

        webView = new WebView(getContext());
        contentView.setMinimumHeight(getResources().getDimensionPixelSize(2131165623));
        contentView.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Nullable
    @Override
    public String getDescriptionTitle() {
        return getString(2132021346);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dfaActivityClass = ParityDfaHelperActivity.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If the fragment was created without an arguments bundle, getArguments() returns null and
        // this line throws.
        url = (String) getArguments().getSerializable(KEY_URL);

        WebSettings webSettings = webView.getSettings();
        // Pages can run JavaScript, and the WebView does not keep entered form data.
        webSettings.setJavaScriptEnabled(true);
        //noinspection deprecation
        webSettings.setSaveFormData(false);

        // The host activity is cast to WebLinkListener without a check, so an activity that
        // doesn't implement it causes a ClassCastException here. Download handling is attached
        // only when the activity also implements DocumentDownloadListener.
        EmberWebViewClient webViewClient = new EmberWebViewClient(this::close, (WebLinkListener) getActivity());
        if (getActivity() instanceof DocumentDownloadListener) {
            webViewClient.setDownloadListener((DocumentDownloadListener) getActivity());
        }

        webView.setWebViewClient(webViewClient);
        BaseWebChromeClient webChromeClient = new BaseWebChromeClient();
        webView.setWebChromeClient(webChromeClient);
        // The page is loaded only after both clients are set, so their callbacks cover this first
        // load.
        webView.loadUrl(url);
        // The action bar shows this screen's title with back navigation.
        ActivityExtensionsKt.setupSupportActionbar(ActivityExtensionsKt.requireBankingActivity(this), getTitle(),
                MastheadNavigationType.BACK);
    }
}
