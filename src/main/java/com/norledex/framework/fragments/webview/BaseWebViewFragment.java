/*
 * Hosts a WebView built in code and loads a URL from the "url" argument or the "res_url" string
 * resource, prefixing relative paths with the host's base URL. The host is the parent fragment
 * when it implements WebViewInterface, otherwise the activity, and it supplies the base URL, the
 * network error dialog and a pre-load notice. setupWebView applies settings, installs the clients,
 * then shows the network error, restores saved WebView state, or loads mUrl. A configuration
 * change saves state into webViewState for the next setup, and the instance is retained across
 * recreation.
 */
package com.norledex.framework.fragments.webview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.interfaces.WebLinkListener;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.SupportUtils;

/**
 * WebView fragment that resolves and loads a URL and keeps the WebView state
 * across configuration changes.
 */
public class BaseWebViewFragment extends BaseFragment {

    /**
     * A value of 0 means no resource, so the "url" argument is used instead.
     */
    public int urlResId;
    protected WebViewInterface callback;
    protected WebView mWebView;
    protected Bundle webViewState;
    protected String mUrl;
    protected WebViewClient webViewClient;
    protected WebChromeClient webChromeClient;
    /**
     * Set once setupWebView has run for the current view; setUrl relies on it to decide whether a
     * plain loadUrl is enough.
     */
    protected boolean isReady;
    /**
     * True only when webViewClient came from createWebViewClient, so onDetach may drop it; a
     * client passed to setWebViewClient is kept.
     */
    private boolean ownsWebViewClient;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Fragment parent = getParentFragment();
        if (parent instanceof WebViewInterface) {
            callback = (WebViewInterface) parent;
        } else {
            callback = (WebViewInterface) context; // causes ClassCastException when something compatible is not used
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        webViewState = new Bundle();
        // Requires mWebView to exist; the next setupWebView restores this bundle instead of
        // reloading mUrl.
        mWebView.saveState(webViewState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mUrl = getArguments().getString("url");
            // A missing "res_url" defaults to 0, which selects the plain url branch below.
            urlResId = getArguments().getInt("res_url", 0);
        }

        if (urlResId != 0) {
            // resolveUrl reads callback, so this depends on onAttach having already run.
            String url = resolveUrl(getString(urlResId));
            if (!url.equals(mUrl)) {
                mUrl = url;
            }
        } else {
            mUrl = resolveUrl(mUrl);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built in code rather than inflated, so it needs a generated id.
        mWebView = new WebView(getActivity());
        mWebView.setId(SupportUtils.generateViewId());

        isReady = false;
        // Retaining keeps mUrl, the clients and webViewState across activity recreation, while the
        // WebView itself is destroyed in onDestroyView and rebuilt here.
        setRetainInstance(true);
        setupWebView();
        return mWebView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mWebView != null) {
            // Nulling lets setupWebView and the client setters see that no view exists.
            mWebView.destroy();
            mWebView = null;
        }
        isReady = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        callback = null;
        // A created client holds the old callback and activity, so it is dropped and the next
        // setup creates a new one; an external client is left alone.
        if (ownsWebViewClient) {
            webViewClient = null;
            ownsWebViewClient = false;
        }
    }

    // called before the url is loaded
    public void onPreLoadUrl() {
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * With a ready view and forceLoad false, only the URL is loaded; otherwise full setup runs,
     * which may restore saved state or show the network error instead of loading mUrl.
     */
    public void setUrl(String url, boolean forceLoad) {
        mUrl = url;
        if (isReady && !forceLoad) {
            mWebView.loadUrl(mUrl);
        } else {
            setupWebView();
        }
    }

    public WebChromeClient createWebChromeClient() {
        return new BaseWebChromeClient();
    }

    public WebViewClient createWebViewClient() {
        // The activity must implement WebLinkListener, or this cast throws ClassCastException.
        return new BaseWebViewClient(callback, (WebLinkListener) getActivity());
    }

    // relative urls are prefixed with the host's base url
    public final String resolveUrl(String url) {
        // Example: with base URL B, both "help" and "/help" become B followed by "/help"; anything
        // starting with "http" is returned unchanged.
        if (StringUtils.isNotEmpty(url) && !url.startsWith("http")) {
            StringBuilder builder = new StringBuilder();
            builder.append(callback.getBaseUrl());
            builder.append(url.startsWith("/") ? "" : "/");
            builder.append(url);
            return builder.toString();
        }
        return url;
    }

    public String getUrl() {
        return mUrl;
    }

    public WebChromeClient getWebChromeClient() {
        return webChromeClient;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    public void setWebChromeClient(WebChromeClient webChromeClient) {
        this.webChromeClient = webChromeClient;
        if (mWebView != null) {
            mWebView.setWebChromeClient(webChromeClient);
        }
    }

    public void setWebViewClient(WebViewClient webViewClient) {
        this.webViewClient = webViewClient;
        ownsWebViewClient = false;
        if (mWebView != null) {
            mWebView.setWebViewClient(webViewClient);
        }
    }

    public void setupWebView() {
        // Null when called after onDestroyView, for example from setUrl, so a fresh WebView is
        // made.
        if (mWebView == null) {
            mWebView = new WebView(getActivity());
            mWebView.setId(SupportUtils.generateViewId());
        }

        // Enable Javascript
        WebSettings config = mWebView.getSettings();
        config.setJavaScriptEnabled(true);
        config.setDomStorageEnabled(true);
        config.setAllowFileAccess(false);
        config.setSaveFormData(false);

        // Clients set before setup, or created by an earlier setup, are kept; a created web view
        // client is recreated after the fragment detaches, and the chrome factory runs only once.
        if (webViewClient == null) {
            webViewClient = createWebViewClient();
            ownsWebViewClient = true;
        }

        if (webChromeClient == null) {
            webChromeClient = createWebChromeClient();
        }

        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);

        // With no connectivity nothing loads, and any webViewState is kept for a later setup.
        if (!Utils.isNetworkConnectivityAvailable(getActivity())) {
            callback.showNetworkErrorDialog();
        } else if (webViewState != null) {
            // Restore the WebView's state
            mWebView.restoreState(webViewState);
            webViewState = null; // the saved state is used only once
        } else {
            callback.onPreLoadUrl();
            onPreLoadUrl();
            mWebView.loadUrl(mUrl);
        }

        // Set even after the network error, so a later setUrl without force calls loadUrl
        // directly.
        isReady = true;
    }

}
