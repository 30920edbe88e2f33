/*
 * Declares the methods the web page's JavaScript may invoke on the native side: view closing,
 * navigation, orientation, completion, error, external-link, document and sharing calls, in
 * addition to those inherited from SessionJsInterface. EmberJsImpl implements it and forwards each
 * call to its listeners.
 */
package com.norledex.android.mobi.banking.modules.ember;

import android.webkit.JavascriptInterface;

import com.norledex.android.mobi.banking.modules.base.SessionJsInterface;

public interface EmberJsInterface extends SessionJsInterface {

    String NAME = "NativeWebviewInterface";

    @JavascriptInterface
    void closeView();

    /**
     * The only declaration here without the annotation; EmberJsImpl annotates its override, which
     * is what WebView checks.
     */
    void closeView(String viewName);

    @JavascriptInterface
    void navigateTo(String url);

    @JavascriptInterface
    void lockOrientation();

    @JavascriptInterface
    void unlockOrientation();

    @JavascriptInterface
    void navigateTo(String url, String object);

    @JavascriptInterface
    void notifyFinished();

    @JavascriptInterface
    void notifyFinished(String param);

    @JavascriptInterface
    void notifyFinished(String param, String name);

    @JavascriptInterface
    void notifyError(String description);

    @JavascriptInterface
    void openInExternalBrowser(String url);

    @JavascriptInterface
    void openInExternalBrowser(String url,String title);

    @JavascriptInterface
    void viewDocument(String pdfUrl);

    @JavascriptInterface
    void viewDocument(String pdfUrl, String fileName);

    @JavascriptInterface
    void notifyLoaded();

    @JavascriptInterface
    void onDomReady();

    @JavascriptInterface
    void openExternalLink(String link, boolean addEmailAsArg);

    /**
     * Takes a JSON array of href strings, which the implementation decodes into a list.
     */
    @JavascriptInterface
    void processAnchorTargetsBlanks(String hrefInString);

    @JavascriptInterface
    void viewData(String base64Data, String mimeType, String name);

    @JavascriptInterface
    void viewHISADocument(String uuid);

    @JavascriptInterface
    void triggerShareSheet(String description);
}
