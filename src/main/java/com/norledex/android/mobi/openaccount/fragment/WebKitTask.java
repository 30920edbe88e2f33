/*
 * Defers one of two static OAOWebKitFragment calls, with a captured string, to whenever the
 * Runnable runs.
 */
package com.norledex.android.mobi.openaccount.fragment;

public final class WebKitTask implements Runnable {
    public final int actionType;
    public final OAOWebKitFragment fragment;
    public final String message;

    public WebKitTask(OAOWebKitFragment webKitFragment, String text, int actionType) {
        this.actionType = actionType;
        this.fragment = webKitFragment;
        this.message = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.actionType;
        String text = this.message;
        OAOWebKitFragment webKitFragment = this.fragment;
        // Value 0 configures the web view with the text; any other value loads it through
        // loadUrlWithAdobeParam.
        switch (type) {
            case 0:
                OAOWebKitFragment.configureWebView(webKitFragment, text);
                return;
            default:
                OAOWebKitFragment.loadUrlWithAdobeParam(webKitFragment, text);
                return;
        }
    }
}
