/*
 * Web view fragment that EmberWebViewActivity creates. setupWebView clears the WebView's cookies
 * through SupportUtils, passing a value callback tagged 1. The static setupWebViewWithCookies sets
 * up the app's WebView cookies and then runs the base class setupWebView, reached through a
 * private bridge because static code cannot call super.
 */
package com.norledex.android.mobi.banking.modules.ember;

import com.norledex.ebanking.api.CookieManager;
import com.norledex.framework.fragments.webview.BaseWebViewFragment;
import com.norledex.tools.system.SupportUtils;

public class EmberWebViewFragment extends BaseWebViewFragment {

    public static void setupWebViewWithCookies(EmberWebViewFragment fragment) {
        CookieManager.setupWebViewCookies();
        fragment.superSetupWebView();
    }

    @Override
    public void setupWebView() {
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        SupportUtils.removeCookies(cookieManager, new EmberFragmentValueCallback(this, 1));
    }

    @Override
    public void onPreLoadUrl() {
        super.onPreLoadUrl();
    }

    // Gives static callers access to the base implementation
    private void superSetupWebView() {
        super.setupWebView();
    }

}
