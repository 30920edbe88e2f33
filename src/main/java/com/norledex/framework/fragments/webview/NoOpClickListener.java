/*
 * Dialog button listener that ignores the click, leaving only the dialog's own handling.
 */
package com.norledex.framework.fragments.webview;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
