package com.norledex.android.mobi.banking.modules.base;

import android.webkit.JavascriptInterface;

/**
 * The part of a page's native bridge that fills the page's session storage when the page asks.
 */
public interface SessionJsInterface {

    @JavascriptInterface
    void setupSessionStorage();
}
