package com.norledex.android.mobi.banking.modules.mto;

import android.webkit.JavascriptInterface;

import com.norledex.android.mobi.banking.modules.base.SessionJsInterface;

/** Defines the API for the MTO offer JS object that is attached to the page.
 *
 * This defines the interface of the bridge between native
 * code and web (HTML/JS) code.
 *
 * All methods must be marked with @JavascriptInterface so that they are
 * added to an allow list and can be called.
 */
public interface IMtoJsInterface extends SessionJsInterface {
    /** This is the name with which we attach this module to JS. */
    String MODULE_NAME = "MtoJsInterface";

    @JavascriptInterface void notifyLoaded();
    @JavascriptInterface void notifyError(String eventInfo);
    @JavascriptInterface void notifyFinished();
    @JavascriptInterface void notifyAccepted();
    @JavascriptInterface void notifyDeclined();
    @JavascriptInterface void notifyDeferred();
    @JavascriptInterface void notifyDoNotSolicit();
    /**
     * Overloads of notifyFinished are told apart by argument count when called from JavaScript.
     */
    @JavascriptInterface void notifyFinished(String eventInfo);
    @JavascriptInterface void notifyFinished(String application1, String application2);

    /**
     * Target is a deep link, with or without scheme; see OfferActivity.navigateTo.
     */
    @JavascriptInterface void navigateTo(String target);
}
