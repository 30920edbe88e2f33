/*
 * Handles the result of a screen launched from EmberWebKitActivity. The result code sets the
 * activity's shared dcoResponse.assignmentStatus; Gson then serializes the whole dcoResponse, and
 * the JSON is posted to the page in the activity's web view. The page gets a message on every
 * result, even when the status was left as it was.
 */
package com.norledex.android.mobi.banking.modules.ember;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.gson.Gson;

public final class EmberActivityResultCallback implements ActivityResultCallback {
    public final EmberWebKitActivity activity;

    public EmberActivityResultCallback(EmberWebKitActivity emberWebKitActivity) {
        this.activity = emberWebKitActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        EmberWebKitActivity emberWebKitActivity = this.activity;
        // Any code other than RESULT_OK and RESULT_CANCELED leaves the previous status in place.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            emberWebKitActivity.dcoResponse.assignmentStatus = "completed";
        }
        if (activityResult.getResultCode() == Activity.RESULT_CANCELED) {
            emberWebKitActivity.dcoResponse.assignmentStatus = "open";
        }
        String json = new Gson().toJson(emberWebKitActivity.dcoResponse);
        // The JSON is joined into the script as it is, so postMessage receives an object literal,
        // not a quoted string.
        new EmberWebViewUtils().evaluateJavaScript("window.WebviewInterface.postMessage(" + json + ")", emberWebKitActivity.getWebViewFragment().getWebView());
    }
}
