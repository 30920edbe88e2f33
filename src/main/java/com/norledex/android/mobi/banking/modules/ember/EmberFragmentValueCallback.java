/*
 * Runs an Ember fragment's next WebView setup step once a boolean result arrives, without using
 * that value. The mode chosen at construction picks the fragment's type and its static step:
 * initWebView for mode 0, setupWebViewWithCookies otherwise.
 */
package com.norledex.android.mobi.banking.modules.ember;

import android.webkit.ValueCallback;

import com.norledex.framework.fragments.webview.BaseWebViewFragment;

/**
 * Hands the evaluated result back to the owning Ember fragment; mode 0 targets an
 * {@link EmberWebKitFragment}, any other mode an {@link EmberWebViewFragment}.
 */
public final class EmberFragmentValueCallback implements ValueCallback<Boolean> {

    /**
     * The fragment must be of the type this mode selects, or the cast in onReceiveValue throws
     * ClassCastException.
     */
    public final int mode;
    public final BaseWebViewFragment fragment;

    public EmberFragmentValueCallback(BaseWebViewFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onReceiveValue(Boolean value) {
        switch (mode) {
            case 0:
                EmberWebKitFragment emberWebKitFragment = (EmberWebKitFragment)fragment;
                EmberWebKitFragment.initWebView(emberWebKitFragment);
                return;
            default:
                EmberWebViewFragment emberWebViewFragment = (EmberWebViewFragment)fragment;
                EmberWebViewFragment.setupWebViewWithCookies(emberWebViewFragment);
                return;
        }
    }
}
