/*
 * Hosts Ember web content in a WebView. initWebView builds or reuses the WebView, configures
 * JavaScript and storage, attaches the clients and then loads the URL, with an appended URL from
 * the model-validation tracking package when one exists. Loading stops when there is no network,
 * and a saved webViewState is restored in place of loading when present. State is saved on every
 * pause and restored on start. On the CIBC build variant it is kept through the saved instance
 * state bundle instead. EmberWebViewClient can skip the next restore on start through
 * shouldRestoreState.
 */
package com.norledex.android.mobi.banking.modules.ember;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.extensions.AdobeTrackingExtensionKt;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ModelValidationAnalyticsTracking;
import com.norledex.ebanking.api.CookieManager;
import com.norledex.framework.fragments.webview.BaseWebViewFragment;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.SupportUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fragment that loads Ember web content in a WebView.
 */
public class EmberWebKitFragment extends BaseWebViewFragment implements EmberWebViewClient.EmberClientToFragmentListener {

    /**
     * When true, loadEmberUrl loads even when the WebView already shows a URL;
     * setShouldReloadOnResume can turn this off.
     */
    protected boolean shouldReloadOnResume = true;
    /**
     * Read from the launching intent's "track" extra in onCreate and passed to getAppendedUrl
     * along with the URL.
     */
    public boolean trackingEnabled = false;
    /**
     * Set to false through shouldRestoreState to skip one restore in onStart; onStart sets it back
     * to true after skipping.
     */
    public boolean restoreStateOnStart  = true;

    @Override
    public void setupWebView() {
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        SupportUtils.removeCookies(cookieManager, new EmberFragmentValueCallback(this, 0));
    }

    public static void initWebView(EmberWebKitFragment webKitFragment) {
        // Session-token cookies are set up before the WebView is created or asked to load
        // anything.
        CookieManager.setupWebViewCookiesWithSessionToken();

        // An existing WebView is reused, so its loaded page and history are kept; only a missing
        // one is created, with a generated view id.
        if (webKitFragment.mWebView == null) {
            webKitFragment.mWebView = new WebView(webKitFragment.requireActivity());
            webKitFragment.mWebView.setId(SupportUtils.generateViewId());
        }

        WebSettings settings = webKitFragment.mWebView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // JavaScript and DOM storage are on for the web app, while file access and form-data
        // saving are off.
        settings.setAllowFileAccess(false);
        settings.setSaveFormData(false);

        // Create the WebViewClient if one doesn't exist.
        if (webKitFragment.webViewClient == null) {
            webKitFragment.webViewClient = webKitFragment.createWebViewClient();
        }

        // Create the new WebChromeClient if one doesn't exist.
        if (webKitFragment.webChromeClient == null) {
            webKitFragment.webChromeClient = webKitFragment.createWebChromeClient();
        }

        // Only non-CIBC builds register this fragment with the client, which matches onStart,
        // where restoreStateOnStart is consulted only on non-CIBC builds.
        if (!webKitFragment.getBoolean(R.bool.build_variant_cibc)) {
            if (webKitFragment.webViewClient instanceof EmberWebViewClient) {
                ((EmberWebViewClient) webKitFragment.webViewClient).setEmberClientToFragmentListener(webKitFragment);
            }
        }


        webKitFragment.mWebView.setWebViewClient(webKitFragment.webViewClient);
        webKitFragment.mWebView.setWebChromeClient(webKitFragment.webChromeClient);

        // Only load on start up when the WebView has no URL yet
        boolean shouldLoad = StringUtils.isEmpty(webKitFragment.mWebView.getUrl());

        // shouldLoad is true only for a WebView with an empty getUrl(), such as a newly created
        // one; a reused WebView showing a page passes false, so it loads again only if
        // shouldReloadOnResume is set.
        webKitFragment.appendAndLaunchEmberWebUrl(webKitFragment.mUrl, shouldLoad);

        webKitFragment.isReady = true;
    }

    public static void loadUrl(EmberWebKitFragment fragment, String dtmUrl) {
        fragment.mWebView.loadUrl(dtmUrl);
    }

    /**
     * The host must be an EmberWebKitActivity, or the cast throws ClassCastException; with no
     * activity attached nothing loads. When a model-validation package exists, loading waits until
     * getAppendedUrl hands the appended URL to its callback; otherwise the plain URL is loaded at
     * once.
     */
    public void appendAndLaunchEmberWebUrl(String url, boolean shouldLoadOnStartUp) {
        EmberWebKitActivity activity = (EmberWebKitActivity) getActivity();
        if (activity != null) {
            ModelValidationAnalyticsTracking modelValidationAnalyticsTracking = activity.getAnalyticsTrackingManager().getModelValidationPackage();
            if (modelValidationAnalyticsTracking != null) {
               AdobeTrackingExtensionKt.getAppendedUrl(modelValidationAnalyticsTracking, url, trackingEnabled, new Function1<String, Unit>() {
                   @Override
                   public Unit invoke(String s) {
                       loadEmberUrl(s, shouldLoadOnStartUp);
                       return null;
                   }
               });
            } else {
                loadEmberUrl(url, shouldLoadOnStartUp); //load without params
            }
        }
    }

    /**
     * The network is checked only when the host activity is present; with no network the error
     * dialog is shown and nothing is restored or loaded.
     */
    public final void loadEmberUrl(String url, boolean shouldLoadOnStartUp) {
        EmberWebKitActivity emberWebKitActivity = (EmberWebKitActivity) getActivity();
        if (emberWebKitActivity != null) {
            if (!Utils.isNetworkConnectivityAvailable(emberWebKitActivity)) {
                callback.showNetworkErrorDialog();
                return;
            }
        }

        // A saved state takes priority over loading and is set to null after use, so each snapshot
        // is restored here only once.
        if (webViewState != null) {
            mWebView.restoreState(webViewState);
            webViewState = null;
        } else if (shouldLoadOnStartUp || shouldReloadOnResume) {
            callback.onPreLoadUrl();
            onPreLoadUrl();

            // The load is posted to the WebView's message queue, so it runs after this method
            // returns rather than inline.
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    loadUrl(EmberWebKitFragment.this, url);
                }
            });
        }
    }


    /**
     * =====================================================================================================================================================
     * Lifecyle methods
     * =====================================================================================================================================================
     **/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = requireActivity().getIntent().getExtras();
        if (extras != null) {
            // Defaults to false when the extra is missing; with no extras at all the field keeps
            // its initial false.
            trackingEnabled = extras.getBoolean("track", false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Takes a new snapshot on every pause; the next onStart or loadEmberUrl restores from it
        // instead of loading the URL again.
        webViewState = new Bundle();
        mWebView.saveState(webViewState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        // Only the CIBC build variant carries the WebView state across recreation in the instance
        // bundle, under the "webViewState" key written in onSaveInstanceState.
        if (getBoolean(R.bool.build_variant_cibc)) {
            if (savedState != null) {
                webViewState = savedState.getBundle("webViewState");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (getBoolean(R.bool.build_variant_cibc)) {
            webViewState = new Bundle();
            mWebView.saveState(webViewState);
            outState.putBundle("webViewState", webViewState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (webViewState != null) {

            // On non-CIBC builds a skipped restore is skipped once and the flag is set back, so
            // the following start restores again; webViewState is not cleared here, unlike in
            // loadEmberUrl.
            if (!getBoolean(R.bool.build_variant_cibc)) {
                if (restoreStateOnStart) {
                    mWebView.restoreState(webViewState);
                } else {
                    restoreStateOnStart = true;
                }
            }

        }

    }

    public void setShouldReloadOnResume(boolean shouldReloadOnResume) {
        this.shouldReloadOnResume = shouldReloadOnResume;
    }

    /**
     * Used by EmberWebViewClient to indicate to the fragment whether state should be restored on start
     */
    @Override
    public void shouldRestoreState(Boolean restoreState) {
        // A null argument throws NullPointerException when it is unboxed into the boolean field.
        this.restoreStateOnStart = restoreState;
    }
}
