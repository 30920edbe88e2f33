/*
 * Dialog button listener that completes a WebView JsResult: index 0 confirms it, any other index
 * cancels it, and the button the dialog reports is ignored.
 */
package com.norledex.framework.fragments.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int buttonIndex;
    public final JsResult result;


    public JsResultClickListener(JsResult result, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (buttonIndex) {
            case 0:
                result.confirm();
                break;
            default:
                result.cancel();
                break;
        }
    }
}
