/*
 * Handles a click on the exit control of EmberWebKitActivity. The click builds a fresh
 * DCOExitResponse and posts its JSON to the page, then locks orientation, sets RESULT_OK, fires
 * the accounts launcher action and finishes. The page message is sent first, while the activity
 * and its web view fragment are still in place.
 */
package com.norledex.android.mobi.banking.modules.ember;

import android.app.Activity;
import android.view.View;

import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.google.gson.Gson;

public final class EmberExitClickListener implements View.OnClickListener {
    public final EmberWebKitActivity activity;

    public EmberExitClickListener(EmberWebKitActivity emberWebKitActivity) {
        this.activity = emberWebKitActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = EmberWebKitActivity.OFFER_QUERY;
        EmberWebKitActivity emberWebKitActivity = this.activity;
        // DCOExitResponse is an inner class, so it is created through the activity instance with
        // the qualified new.
        EmberWebKitActivity.DCOExitResponse dCOExitResponse = emberWebKitActivity.new DCOExitResponse();
        String json = new Gson().toJson(dCOExitResponse);
        new EmberWebViewUtils().evaluateJavaScript("window.WebviewInterface.postMessage(" + json + ")", emberWebKitActivity.getWebViewFragment().getWebView());
        emberWebKitActivity.lockOrientation();
        // RESULT_OK is set before finish so the caller receives it.
        emberWebKitActivity.setResult(Activity.RESULT_OK);
        ActivityExtensionsKt.navigateLauncherAction(emberWebKitActivity, "com.norledex.mobi.android.MY_ACCOUNTS", null, 0);
        emberWebKitActivity.finish();
    }
}
