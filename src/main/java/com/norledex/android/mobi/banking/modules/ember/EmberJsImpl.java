/*
 * Receives calls from page JavaScript running in a WebView and forwards each to the listener that
 * was set: view, navigation and lifecycle events go to EmberJsCallbacks, document requests go to
 * DocumentDownloadListener, and external browser requests go to WebLinkListener. Listeners are set
 * after construction through the three setters and can be replaced or cleared at any time, and a
 * call that arrives while its listener is null does nothing. notifyFinished with a link also
 * closes the view, then turns the link into a deep-link intent and starts it from the held
 * activity context, which is kept only weakly.
 */
package com.norledex.android.mobi.banking.modules.ember;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.DeepLinkHelper;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.framework.interfaces.DocumentDownloadListener;
import com.norledex.framework.interfaces.WebLinkListener;
import com.norledex.tools.basic.StringUtils;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

/**
 * Interface implementation for ember module.
 */

public class EmberJsImpl implements EmberJsInterface {

    /**
     * Receiver for most bridge calls; while it is null, those calls do nothing.
     */
    public EmberJsCallbacks callbacks;

    /**
     * Context of the module
     */
    public final WeakReference<Context> contextRef;

    /**
     * Handles document downloads and base64 data viewing; those calls are skipped while it is
     * null.
     */
    public DocumentDownloadListener documentListener;

    /**
     * Opens pages for openInExternalBrowser; those calls are skipped while it is null.
     */
    public WebLinkListener webLinkListener;

    public EmberJsImpl(Context context) {
        // Held weakly so the bridge does not keep the activity alive; getContext returns null once
        // the context is collected.
        contextRef = new WeakReference<>(context);
    }

    public Context getContext() {
        return contextRef.get();
    }

    @Override
    @JavascriptInterface
    public void unlockOrientation() {
        if(callbacks != null) {
            callbacks.unlockOrientation();
        }
    }

    @Override
    @JavascriptInterface
    public void lockOrientation() {
        if(callbacks != null) {
            callbacks.lockOrientation();
        }
    }

    @JavascriptInterface
    @Override
    public void closeView() {
        if(callbacks != null){
            callbacks.close();
        }
    }

    @Override
    @JavascriptInterface
    public void closeView(String viewName) {
        if(callbacks != null){
            callbacks.close();
        }
    }

    @Override
    @JavascriptInterface
    public void navigateTo(String url) {
        if(callbacks != null){
            callbacks.navigateTo(url);
        }
    }

    @Override
    @JavascriptInterface
    public void navigateTo(String url, String jsObject) {
        // Any exception, from parsing or from the JSON-taking callback, falls back to plain url
        // navigation. For example, "{\"tab\":1}" reaches navigateTo(url, object), while "tab=1"
        // fails to parse and ends in navigateTo(url).
        JSONObject jsObjectParsed = null;
        try {
            jsObjectParsed = new JSONObject(jsObject);
            if(callbacks != null){
                callbacks.navigateTo(url, jsObjectParsed);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if(callbacks != null){
                callbacks.navigateTo(url);
            }
        }
    }

    @Override
    @JavascriptInterface
    public void notifyFinished() {
        if(callbacks != null){
            callbacks.close();
        }
    }

    @Override
    @JavascriptInterface
    public void notifyFinished(String link) {
        if(callbacks != null) {
            callbacks.close();
        }
        // A null context (after collection) or a non-activity context skips the deep link
        // entirely, although the view has already been closed above.
        if(getContext() instanceof ParityActivity) {
            ParityActivity activity = (ParityActivity) getContext();
            Uri uri = Uri.parse(link);
            // A bare name such as "accounts" parses with no authority, so it is rebuilt as base +
            // "://accounts", which makes "accounts" the authority of the new uri.
            if(uri.getAuthority() == null){
                Context context = BANKING.getApplicationContext();
                uri = Uri.parse(context.getString(R.string.deeplink_url_base) + "://" + link);
            }
            DeepLinkHelper deepLinkHelper = new DeepLinkHelper();
            Intent intent = deepLinkHelper.prepare(uri);
            // On the pcf brand, mark account and transfer deep links and reset the cached accounts
            if(SERVICES.getConfig().getBrandName().equals("pcf") && ("MyAccounts".equals(link) || "accounts".equals(link) ||
                    "TransferFunds".equals(link) || "transferFunds".equals(link) || "transferfunds".equals(link))){
                intent.putExtra("EXTRA_EMBER_DEEP_LINK", true);
                AccountsManager.getInstance().flush();
            }

            // Launcher resolution runs on the intent before startActivity, so any changes it makes
            // are part of the launch.
            SidePanelDrawerController sidePanelDrawerController = new SidePanelDrawerController();
            sidePanelDrawerController.resolveLauncher(activity, intent);

            activity.startActivity(intent);
        }
    }

    /**
     * Not declared on EmberJsInterface, but it carries its own annotation; it casts the context
     * straight to ParityActivity.
     */
    @JavascriptInterface
    public void notifyAccepted(){
        ((ParityActivity)getContext()).fetchExclusiveOffersCount(false);
    }

    @Override
    @JavascriptInterface
    public void notifyFinished(String link, String name) {
        if(callbacks != null) {
            callbacks.close();
        }
        // An empty link only closes the view. Otherwise notifyFinished(link) runs the deep-link
        // launch and calls callbacks.close() a second time.
        if(StringUtils.isNotEmpty(link)) {
            this.notifyFinished(link);
        }
    }

    @Override
    @JavascriptInterface
    public void notifyError(String desc) {
        if(callbacks != null){
            callbacks.sendError(desc);
        }
    }

    @Override
    @JavascriptInterface
    public void openInExternalBrowser(String url) {
        // Delegates with a null name; the two-argument form passes only the url on.
        this.openInExternalBrowser(url,null);
    }

    @Override
    @JavascriptInterface
    public void openInExternalBrowser(String url, String name) {
        if(webLinkListener != null) {
            webLinkListener.launchWebsite(url, true);
        }
    }

    @Override
    @JavascriptInterface
    public void viewDocument(String pdfUrl) {
       // Delegates with a null file name, which downloadDocument then receives.
       this.viewDocument(pdfUrl,null);
    }

    @Override
    @JavascriptInterface
    public void viewDocument(String pdfUrl, String name) {
        if(documentListener != null){
            documentListener.downloadDocument(pdfUrl,name);
        }
    }

    @Override
    @JavascriptInterface
    public void viewData(String base64Data, String mimeType, String name) {
        if(documentListener != null){
            documentListener.viewBase64Data(base64Data, mimeType, name);
        }
    }

    @Override
    @JavascriptInterface
    public void viewHISADocument(String documentId) {
        if(documentListener != null) {
            documentListener.downloadHISAPdf(documentId);
        }
    }

    /**
     * Passing null detaches the callbacks, so every bridge method that forwards to them does
     * nothing.
     */
    public void setCallback(@Nullable EmberJsCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void setDocumentCallback(@Nullable DocumentDownloadListener listener){
        this.documentListener = listener;
    }

    public void setWebCallback(WebLinkListener webCallback) {
        this.webLinkListener = webCallback;
    }

    @Override
    @JavascriptInterface
    public void notifyLoaded() {
        if(callbacks != null) {
            callbacks.notifyEmberLoaded();
        }
    }

    @Override
    @JavascriptInterface
    public void onDomReady() {
        if(callbacks != null) {
            callbacks.onDomReady();
        }
    }

    @Override
    @JavascriptInterface
    public void openExternalLink(String link, boolean addEmailAsArg) {
        if(callbacks != null) {
            callbacks.openExternalLink(link, addEmailAsArg);
        }
    }

    @Override
    @JavascriptInterface
    public void setupSessionStorage() {
        if(callbacks != null) {
            callbacks.setupSessionStorage();
        }
    }

    @JavascriptInterface
    @Override
    public void processAnchorTargetsBlanks(String hrefInString) {
        // Gson decodes a JSON array string such as ["a.html","b.html"] into a two-element list;
        // decoding happens even when no callback is set.
        List<String> hrefList = new Gson().fromJson(hrefInString, new StringListTypeToken().getType());
        if(callbacks != null) {
            callbacks.notifyHrefForAnchorsWithTargetBlank(hrefList);
        }
    }

    @JavascriptInterface
    @Override
    public void triggerShareSheet(String description) {
        if(callbacks != null) {
            callbacks.triggerShareSheet(description);
        }
    }
}
