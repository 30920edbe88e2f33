/*
 * Web client for OfferView. It reports visited URLs to the view's SessionIntegration, maps load
 * errors and the timeout from TimeoutWebViewClient to OfferView.sendError, and decides which links
 * stay in the WebView. Only links on the same origin as the online-banking base URL reach the
 * superclass. Bridge links, PDFs, the bank's public-site prefixes, other hosts and non-HTTP
 * schemes are all handled here.
 */
package com.norledex.android.mobi.banking.modules.mto.views;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.norledex.android.mobi.banking.modules.mto.TimeoutWebViewClient;
import com.norledex.ebanking.api.ApiProfile;

public final class OfferWebViewClient extends TimeoutWebViewClient {

    public final OfferView offerView;

    public OfferWebViewClient(OfferView offerView) {
        super();
        this.offerView = offerView;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // Reloads are skipped; new history entries are reported without the option flag.
        if (!isReload) {
            offerView.sessionIntegration.launchWebviewUrl(url, false);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        offerView.listener.pageLoaded();
        offerView.sessionIntegration.launchWebviewUrl(url, false);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Any error reported here ends the offer with code "0001".
        offerView.sendError("");
    }

    @Override
    public final void onTimeout() {
        offerView.sendError("");
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The page signals completion through a pseudo-link; the text after the prefix is the page
        // to go to next. The link is consumed even when there is no bridge.
        if (url.contains("js-func://notifyFinished?pageNav=")) {
            if (null != offerView.jsBridge) {
                String pageToNavigate = url.replace("js-func://notifyFinished?pageNav=", "");
                offerView.jsBridge.notifyFinished(pageToNavigate);
            }
            return true;
        } else if (url.startsWith("http:") || url.startsWith("https:")) {
            // The order of checks matters: a PDF opens in an external viewer even when it is on
            // the banking origin.
            if (url.endsWith(".pdf")) {
                offerView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
            if (url.startsWith("https://www.bank.example") || url.startsWith("https://bank.example")) {
                offerView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
            if (!isOnlineBankingOrigin(url)) {
                offerView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
            // Only same-origin HTTP(S) links reach the superclass's decision.
            return super.shouldOverrideUrlLoading(view, url);
        } else {
            offerView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }
    }

    /**
     * Scheme and host match without regard to case, and ports must be equal. Uri.getPort gives -1
     * when no port is written, so a base with no port does not match a target that names port 443.
     * A base with no scheme or host matches nothing.
     */
    private static boolean isOnlineBankingOrigin(String url) {
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(ApiProfile.getInstance().getOnlineBankingBaseUrl());
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getPort() == target.getPort();
    }
}
