/*
 * ValueCallback whose callbackType picks the reaction to a delivered value. Type 0 passes it as a
 * Boolean to setupSessionCookies, 1 ignores it and sets up cookies with the session token, and 2
 * or any other type does nothing.
 */
package com.norledex.android.mobi.openaccount.fragment;

import android.webkit.ValueCallback;

import com.norledex.ebanking.api.CookieManager;

public final class WebViewValueCallback implements ValueCallback {
    public final int callbackType;

    public WebViewValueCallback(int callbackType) {
        this.callbackType = callbackType;
    }

    @Override
    public final void onReceiveValue(Object value) {
        switch (callbackType) {
            case 0:
                // The value must be a Boolean here, or the cast throws.
                DebugProductSelectorWebKitFragment.setupSessionCookies((Boolean) value);
                break;
            case 1:
                OAOWebKitFragment.Companion companion = OAOWebKitFragment.Companion;
                CookieManager.setupWebViewCookiesWithSessionToken();
                break;
            case 2:
                break;
        }
    }
}
