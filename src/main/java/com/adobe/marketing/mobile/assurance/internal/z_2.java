package com.adobe.marketing.mobile.assurance.internal;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The optimizer's merged web view client, as its caller uses it: kind 1 is the wait screen's
 * animation web view, which stays hidden while it loads and is shown once its page has finished.
 */
public final class z_2 extends WebViewClient {

    private final Object target;
    private final int kind;

    public z_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (kind == 1) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
