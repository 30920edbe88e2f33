/*
 * Replaces the WebView's built-in JavaScript alert and confirm prompts with AlertDialogs that show
 * the page's message, handing the page's JsResult to a click listener for each button so the
 * page's script gets its answer when the user responds.
 */
package com.norledex.framework.fragments.webview;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.norledex.framework.R;

public class BaseWebChromeClient extends WebChromeClient {
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Not cancellable, so back cannot close the alert; it closes only through its button's
        // listener.
        new AlertDialog.Builder(view.getContext())
                .setMessage(message)
                .setPositiveButton(R.string.ok, new JsResultClickListener(result, 0))
                .setCancelable(false)
                .create()
                .show();
        // Returning true tells the WebView this client shows the dialog itself, so no default
        // prompt appears.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // OK confirms and Cancel cancels. This dialog stays cancellable, and dismissing it by back
        // cancels result.
        final JsResult jsResult = result;
        new AlertDialog.Builder(view.getContext())
                .setMessage(message)
                .setPositiveButton(R.string.ok, new JsResultClickListener(result, 0))
                .setNegativeButton(R.string.cancel, new JsResultClickListener(result, 1))
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Without this, a back-dismissed dialog would leave the page's confirm
                        // unanswered.
                        jsResult.cancel();
                    }
                })
                .create()
                .show();
        return true;
    }
}
