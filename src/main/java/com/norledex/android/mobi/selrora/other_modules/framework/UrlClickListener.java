/*
 * Dismisses the alert on any button and, on R.id.positive with a non-empty url, opens url with an
 * ACTION_VIEW intent.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.norledex.android.mobi.selrora.R;

public final class UrlClickListener implements View.OnClickListener {
    public final SimpleAlertFragment alertFragment;
    public final String url;

    public UrlClickListener(SimpleAlertFragment alertFragment, String url) {
        this.alertFragment = alertFragment;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        alertFragment.dismiss();
        if (v.getId() == R.id.positive) {
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Started from the clicked view's context; if no activity handles the URI,
                // startActivity throws after the dialog is already dismissed.
                v.getContext().startActivity(intent);
            }
        }
    }
}
