/*
 * Actions a web page can ask the host to take. It can open a URL in an external browser,
 * optionally checking connectivity, or as a website, or start an exit token request by key. It can
 * also open web screens through launchEmberWebKit overloads that add a title resource, origin view
 * name, forwarding flags, request code, auth or session state and a config-change flag.
 * BaseWebViewFragment casts its activity to this interface, so that activity must implement it.
 * Both launchEmberWebView variants are deprecated.
 */
package com.norledex.framework.interfaces;

import androidx.annotation.StringRes;

public interface WebLinkListener {

    void launchURLInExternalBrowser(String url, boolean checkNetworkConnectivity);

    @Deprecated
    void launchEmberWebView(@StringRes int titleRes, @StringRes int messageRes);

    void launchExitTokenRequest(String key);

    void launchEmberWebKit(int titleRes, String url, String originatingViewName, boolean isFwd, boolean useAuth);

    void launchEmberWebKit(int titleRes, String url, String originatingViewName, boolean isFwd, boolean fwdForDNA, int requestCode, boolean configChange);

    void launchEmberWebKit(int titleRes, String url, String originatingViewName, boolean isFwd, boolean fwdForDNA, boolean configChange);

    void launchEmberWebKitCDCC(int titleRes, String url, String originatingViewName, boolean isFwd, boolean fwdForDNA, String errorResponseForDNA, boolean isAuthenticatedSession, boolean configChange);

    void launchWebsite(String url, boolean configChange);

    @Deprecated
    void launchEmberWebView(String msgId, String originatingViewName, boolean useAuth);
}
