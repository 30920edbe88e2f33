package com.norledex.framework.fragments.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.StringRes;

import com.norledex.framework.interfaces.WebLinkListener;

/**
 * Web view client of the framework's web screens: web pages load in the view, other schemes
 * (tel:, mailto:, ...) go to the app that handles them, and load errors are reported to the host.
 */
public class BaseWebViewClient extends WebViewClient {

    public WebViewInterface callback;
    public WebLinkListener linkListener;

    public BaseWebViewClient(WebViewInterface callback, WebLinkListener linkListener) {
        this.callback = callback;
        this.linkListener = linkListener;
    }

    public String getString(@StringRes int resourceId) {
        return callback.getString(resourceId);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        final Uri uri = Uri.parse(url);
        final String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("http") || scheme.equals("https")) {
            return false;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // No app handles this scheme; the link does nothing.
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (callback != null) {
            callback.showNetworkErrorDialog();
        }
    }
}
