/*
 * Full-screen WebView that shows one offer and reports its outcome to an OfferViewListener. init,
 * run by every constructor, installs an OfferWebViewClient, disables file access and registers one
 * EmberJsImpl bridge under two JavaScript names. loadOffer stores the offer, starts a timer keyed
 * by offer id and clears cookies through a callback. The bridge later calls notifyEmberLoaded,
 * setupSessionStorage, navigateTo, sendError or close; the last two end in offerFinished.
 * setOfferViewListener must be called before any of these, because they call the listener
 * directly.
 */
package com.norledex.android.mobi.banking.modules.mto.views;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageTask;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity;
import com.norledex.android.mobi.banking.modules.base.SessionManager;
import com.norledex.android.mobi.banking.modules.ember.EmberJsCallbacks;
import com.norledex.android.mobi.banking.modules.ember.EmberJsImpl;
import com.norledex.android.mobi.banking.modules.mto.MtoInteractor;
import com.norledex.android.mobi.banking.modules.mto.ProductsOffersModule;
import com.norledex.android.mobi.banking.modules.mto.Stats;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.ebanking.models.Offer;
import com.norledex.framework.fragments.webview.BaseWebChromeClient;
import com.norledex.framework.interfaces.DocumentDownloadListener;
import com.norledex.framework.interfaces.WebLinkListener;
import com.norledex.framework.services.models.Problems;
import com.norledex.tools.system.Log;
import com.norledex.tools.system.SupportUtils;

import java.util.List;

import callbacks.ChequeDetailsButtonListener;

public class OfferView extends WebView implements EmberJsCallbacks {

    public static final String TAG;
    public static final String STAT_NAME = "offer_load";
    public static final String EXCLUSIVE_OFFER_DOC_ROOT_URL = "ebm-resources/public/digital-targeted-offers";
    public static final String EXCLUSIVE_OFFER_LOCATION = "exclusive-offers-page";

    public Offer offer;
    public Boolean loadLock;
    public OfferWebViewClient webViewClient;
    public EmberJsImpl jsBridge;
    public OfferViewListener listener;
    public MtoInteractor interactor;
    /**
     * Field initializers run right after the superclass constructor, so this value is already set
     * when init() checks it.
     */
    public final SessionIntegration sessionIntegration = BANKING.getSessionIntegration();


    public OfferView(Context context) {
        super(context);
        init();
    }

    public OfferView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init();
    }

    public OfferView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    @Override
    public void close() {
        offerFinished(null);
    }

    public Offer getOffer() {
        return offer;
    }

    public String getOfferUrl() {
        // With doc root "/mto", content URL "/p/a.html" and id 42, this gives base +
        // "/mto/p/a.html?channel=native&o=42&offerChannel=EXCLUSIVE".
        StringBuffer offerUrl = new StringBuffer(ApiProfile.getInstance().getOnlineBankingBaseUrl())
                .append("/")
                .append(ProductsOffersModule.Instance.getDocRoot().substring(1))
                .append(offer.getContentUrl())
                .append("?channel=native&o=")
                .append(offer.getId())
                .append("&offerChannel=")
                .append("EXCLUSIVE");

        return offerUrl.toString();
    }

    public String getPushedOfferUrl() {
        StringBuilder pushContentUrlStringBuilder = new StringBuilder(ApiProfile.getInstance().getOnlineBankingBaseUrl());
        pushContentUrlStringBuilder.append("/");
        pushContentUrlStringBuilder.append(ProductsOffersModule.Instance.getOfferStartUrl().substring(1));

        // The channel parameter is added only when the built URL contains the exclusive-offer doc
        // root anywhere, base URL included.
        if (pushContentUrlStringBuilder.indexOf(EXCLUSIVE_OFFER_DOC_ROOT_URL) != -1) {
            pushContentUrlStringBuilder.append("?channel=native");
        }

        return pushContentUrlStringBuilder.toString();
    }

    public final void init() {
        getOffer();
        webViewClient = new OfferWebViewClient(this);
        setWebViewClient(webViewClient);
        setWebChromeClient(new BaseWebChromeClient());

        WebSettings webSettings = getSettings();
        webSettings.setAllowFileAccess(false);

        if (null != sessionIntegration) {
            sessionIntegration.setupWebview();
        }

        Context jsContext = getContext();
        Context jsContextForWebLink = getContext();
        jsBridge = new EmberJsImpl(jsContextForWebLink);
        jsBridge.setCallback(this);
        if (jsContext instanceof BankingActivity) {
            jsBridge.setWebCallback((WebLinkListener) jsContext);
        }
        if (jsContext instanceof DocumentDownloadListener) {
            jsBridge.setDocumentCallback((DocumentDownloadListener) jsContext);
        }
        // The same bridge object is exposed under both names, so pages using either name reach the
        // same callbacks.
        addJavascriptInterface(jsBridge, "MtoJsInterface");
        addJavascriptInterface(jsBridge, "NativeWebviewInterface");

        webSettings.setJavaScriptEnabled(true);
        interactor = MtoInteractor.newInstance();
    }

    @Override
    public void lockOrientation() {
        //Noop
    }

    @Override
    public void navigateTo(String path) {
        // The bridge's view is closed before the listener navigates; the listener must be set.
        if (null != jsBridge) {
            jsBridge.closeView();
        }
        listener.navigateTo(path);
    }

    @Override
    public void notifyEmberLoaded() {
        // The elapsed time comes from the timer that loadOffer started under "offer_load" plus the
        // offer id, so loadOffer must run first.
        Log.d(TAG, "Loading offer took " + Stats.Instance.stop(STAT_NAME + offer.getId()) + " milliseconds.");
        webViewClient.cancelTimeout();
        synchronized (loadLock) {
            ((Activity) getContext()).runOnUiThread(new AccountDetailsMortgageTask(this, 21));
        }
    }

    @Override
    public void notifyHrefForAnchorsWithTargetBlank(List<String> hrefList) {
        //Noop
    }

    /**
     * Marks the offer as already pushed before notifying the listener; a null problem, as close()
     * passes, means no error.
     */
    public void offerFinished(Problems problem) {
        offer.setAlreadyPushed(true);
        listener.offerFinished(problem);
    }

    @Override
    public void onDomReady() {
        //Noop
    }

    @Override
    public void openExternalLink(String url, boolean showOptionList) {
        // showOptionList is not used; the URL goes to a launcher action as a bundle extra.
        Bundle bundle = new Bundle();
        bundle.putString("ChromeTabActivity.EXTRA_URL", url);
        ActivityExtensionsKt.navigateLauncherAction((Activity) getContext(), "com.norledex.mobi.android.UNAUTHENTICATED_CHROME_TAB", bundle, 0);
    }

    @Override
    public void sendError(String eCode) {
        // eCode is ignored, so every error, including the client's load errors and timeouts,
        // reaches the listener as code "0001".
        Problems problems = new Problems();
        problems.setCode("0001");
        offerFinished(problems);
    }

    public void setOfferViewListener(OfferViewListener offerViewListener) {
        listener = offerViewListener;
    }

    /**
     * Unlike the teaser, this writes the app version and no client type, and it calls
     * notifySessionSetupComplete even when interactor is null.
     */
    @Override
    public void setupSessionStorage() {
        SessionManager sessionManager = new SessionManager(this);
        if (interactor != null) {
            sessionManager.setItemInSessionStorage("app_version", SERVICES.getConfig().getAppVersion());
            sessionManager.setItemInSessionStorage("ebanking:session_token", interactor.getSessionToken());
            sessionManager.setItemInSessionStorage("offerQuery", interactor.getOfferQuery(offer));
            sessionManager.setItemInSessionStorage(interactor.getSessionStorageParameters());
        }
        sessionManager.notifySessionSetupComplete();
    }

    @Override
    public void unlockOrientation() {
        //Noop
    }

    public void loadOffer(Offer offerToLoad) {
        Log.d(TAG, "loadOffer");
        // Resetting loadLock and storing the offer before the timer starts lets later callbacks
        // read the new offer.
        loadLock = false;
        offer = offerToLoad;
        Stats.Instance.start(STAT_NAME + offer.getId());
        CookieManager cookieManager = CookieManager.getInstance();
        SupportUtils.removeCookies(cookieManager, new ChequeDetailsButtonListener(this, cookieManager, offerToLoad, 1));
    }

    public interface OfferViewListener {
        void navigateTo(String url);

        void offerFinished(Problems problems);

        void offerLoaded(Problems problems);

        void pageLoaded();
    }

    static {
        TAG = OfferView.class.toString();
    }

}
