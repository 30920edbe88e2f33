/*
 * A WebViewClient that decides, for each navigation, whether the web view loads it or the app
 * takes it. PDF links go to the download listener and exclusive-offer links open OfferActivity.
 * Links under a trustedSites prefix open through the link listener, as every remaining link does
 * when externalUrlAllowed is set, and js-func URLs carry signals from the page. It also reports
 * page start and finish to the loading listener, passes finished pages and history updates to the
 * session integration, and cancels the load on any SSL error. Listeners come through setters, and
 * each one is checked for null where it is used.
 */
package com.norledex.android.mobi.banking.modules.ember;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.modules.mto.OfferActivity;
import com.norledex.ebanking.models.Offer;
import com.norledex.framework.fragments.webview.BaseWebViewClient;
import com.norledex.framework.fragments.webview.WebViewInterface;
import com.norledex.framework.interfaces.DocumentDownloadListener;
import com.norledex.framework.interfaces.EmberWebViewListener;
import com.norledex.framework.interfaces.WebLinkListener;
import com.norledex.framework.interfaces.WebLoadingListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class EmberWebViewClient extends BaseWebViewClient {

    /**
     * When true, links that pass the earlier checks open through the link listener, and js-func
     * URLs are no longer recognised.
     */
    public boolean externalUrlAllowed = false;
    public WebLoadingListener loadingListener;
    public DocumentDownloadListener downloadListener;
    public EmberWebViewListener webViewListener;
    public Activity activity;
    public EmberClientToFragmentListener clientToFragmentListener;

    /**
     * Defines the listener type accepted by setEmberClientToFragmentListener.
     */
    public interface EmberClientToFragmentListener {
        public void shouldRestoreState(Boolean shouldLaunch);
    }

    /**
     * Filled from string resources when the instance is built, after the superclass constructor
     * returns. Entries are matched below as URL prefixes.
     */
    public final ArrayList<String> trustedSites = new ArrayList<String>(Arrays.asList(
            this.getString(R.string.dh_site),
            this.getString(R.string.legal_trademarks_base_url),
            this.getString(R.string.learn_more_about_smallbusiness),
            this.getString(R.string.intelliresponse),
            this.getString(R.string.contact_cibc),
            this.getString(R.string.learn_more_about_cibc_small_business),
            this.getString(R.string.intelliresponse_canadian_resident)
    ));
    /**
     * A URL counts as an exclusive-offer link when its query has all four names, whatever their
     * values. For example, ?cu=a&o=1&si=2&loc=x matches and ?cu=a&o=1 does not.
     */
    public final String[] exclusiveOfferParams = {"cu", "o", "si", "loc"};

    public List hrefsForTargetBlank = new ArrayList();

    public EmberWebViewClient(WebViewInterface webViewInterface, WebLinkListener webLinkListener) {
        super(webViewInterface, webLinkListener);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favIcon) {
        super.onPageStarted(view, url, favIcon);
        // Each page start shows the loader; onPageFinished hides it again.
        if (loadingListener != null) {
            loadingListener.showWebPageLoading();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (loadingListener != null) {
            loadingListener.hideWebPageLoading();
        }

        // Each finished URL goes to the session integration, as history updates do in
        // doUpdateVisitedHistory.
        SessionIntegration sessionIntegration = BANKING.getSessionIntegration();
        if (sessionIntegration != null) {
            sessionIntegration.launchWebviewUrl(url, false);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {

        // Only the last path segment is checked, so /docs/a.pdf counts but /view?file=a.pdf does
        // not. With no downloadListener, PDFs go on to the later checks.
        String lastPathSegment = Uri.parse(url).getLastPathSegment();
        if (lastPathSegment != null && (lastPathSegment.endsWith(".pdf")) && downloadListener != null) {
            downloadListener.downloadPdf(url);
            return true;
        } else {
            Uri uri = Uri.parse(url);

            boolean isExclusiveOfferUrl = false;
            // getQueryParameterNames throws UnsupportedOperationException on opaque URIs such as
            // mailto:, so those can match only through the path substring.
            if (uri.isHierarchical()) {
                Set<String> queryParams = uri.getQueryParameterNames();
                if (queryParams != null) {
                    isExclusiveOfferUrl = queryParams.containsAll(Arrays.asList(exclusiveOfferParams));
                }
            }

            // Either rule opens OfferActivity, but only when an activity has been set. Without
            // one, the URL goes on to the trustedSites and later checks.
            if (isExclusiveOfferUrl || url.contains("ebm-resources/public/digital-targeted-offers")) {
                if (activity != null) {
                    Offer offer = new Offer();
                    Uri tempUri = Uri.parse(url);
                    boolean exclusiveOfferUrl = false;
                    // The same parameter test decides how the Offer is filled.
                    if (uri.isHierarchical()) {
                        Set<String> queryParams = tempUri.getQueryParameterNames();
                        if (queryParams != null) {
                            exclusiveOfferUrl = queryParams.containsAll(Arrays.asList(exclusiveOfferParams));
                        }
                    }
                    if (exclusiveOfferUrl) {
                        // All four fields come straight from the query, and the full URL is kept
                        // as the exclusive-offer URL.
                        offer.setContentUrl(tempUri.getQueryParameter("cu"));
                        offer.setOfferId(tempUri.getQueryParameter("o"));
                        offer.setSegmentId(tempUri.getQueryParameter("si"));
                        offer.setLocation(tempUri.getQueryParameter("loc"));
                        offer.setExclusiveOfferUrl(tempUri.toString());
                    } else {
                        offer.setLocation("exclusive-offers-page");
                        // Removing "#/" lets a query inside the fragment be read.
                        // ".../offers#/detail?o=12" becomes ".../offersdetail?o=12", whose o is
                        // 12; without the removal, ?o=12 sits inside the fragment and o reads as
                        // null.
                        offer.setOfferId(Uri.parse(url.replace("#/", "")).getQueryParameter("o"));
                        offer.setExclusiveOfferUrl(url);
                    }
                    com.norledex.android.mobi.banking.modules.mto.OfferActivity.start(activity, offer);
                    return true;
                }
            }
        }

        // Checked before the js-func handling and whatever externalUrlAllowed is; the first
        // matching prefix wins.
        for (String trustedSite : trustedSites) {
            // Matched at the start of the URL, so only the trusted site's own pages match.
            if (url.startsWith(trustedSite)) {
                linkListener.launchWebsite(url, false);
                return true;
            }
        }


        // With external URLs disallowed, only the two js-func forms are handled here, and
        // everything else goes to the base class.
        if (!externalUrlAllowed) {
            if (url.equals("js-func://dismissPopup")) {
                // dismissPopup finishes through the inherited callback.
                callback.finish();
                return true;
            } else if (url.contains("js-func://notifyFinished?pageNav=")) {
                if (webViewListener != null) {
                    String pageName = url.replace("js-func://notifyFinished?pageNav=", "");
                    webViewListener.notifyFinished(pageName);
                }

                return true;
            } else {

                return super.shouldOverrideUrlLoading(webView, url);
            }
        }

        // When external URLs are allowed, open them as a website
        linkListener.launchWebsite(url, false);
        return true;
    }

    public void onDomReady() {
    }

    @Override
    public boolean shouldOverrideUrlLoading(@NotNull WebView webView, @NotNull WebResourceRequest request) {

        // The platform calls this request-based overload on API 24 and up. Identity-verification
        // URLs are caught here before any other rule, and all other requests go to the base class.
        String url = request.getUrl().toString();
        // Identity-verification pages show a leaving-app message instead of loading; the message is
        // shown only when webViewListener is set.
        if (url.contains("/ebm-resources/public/digital-identity-verification-app/client/index.html") ||
                url.contains("/etc/designs/identity-verification/client/index.html")) {
            if (webViewListener != null) {
                webViewListener.showExitMessage(url, R.string.leaving_app_message_cibc);
            }
            return true;
        }

        return super.shouldOverrideUrlLoading(webView, request);
    }

    public void setShouldLoadExternalUrl(boolean externalUrlAllowed) {
        // Read on every string-based shouldOverrideUrlLoading call, so a change applies to the
        // next navigation.
        this.externalUrlAllowed = externalUrlAllowed;
    }

    public void setLoadingListener(WebLoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setDownloadListener(DocumentDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void setEmberWebViewListener(EmberWebViewListener webViewListener) {
        this.webViewListener = webViewListener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setIsExclusiveOffer(boolean isEmberExclusiveOfferUrl) {
    }

    public void setEmberClientToFragmentListener(EmberClientToFragmentListener clientToFragmentListener) {
        this.clientToFragmentListener = clientToFragmentListener;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // History changes report the URL to the session integration without calling the superclass
        // method.
        SessionIntegration sessionIntegration = BANKING.getSessionIntegration();
        if (sessionIntegration != null) {
            sessionIntegration.launchWebviewUrl(url, false);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling the handler stops the load on any certificate error, with no prompt or way to
        // proceed.
        handler.cancel();
    }

    public void setHrefForAnchorsWithTargetBlank(List<String> hrefList) {
        // Replaces the stored list with the caller's list rather than adding to it.
        this.hrefsForTargetBlank = hrefList;
    }
}
