/*
 * Click handler that dismisses the SimpleAlertFragment on any click and, only for the positive
 * button, opens the stored URL with an ACTION_VIEW intent started from the clicked view's context.
 */
package com.norledex.framework.fragments.alert;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.norledex.framework.R;

public final class OpenUrlClickListener implements View.OnClickListener {
    public final SimpleAlertFragment fragment;
    public final String url;

    public OpenUrlClickListener(SimpleAlertFragment fragment2, String str) {
        this.fragment = fragment2;
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
        if (view.getId() == R.id.positive) {
            String url2 = url;
            // TextUtils.isEmpty is true for both null and an empty string, so without a URL the
            // positive button just dismisses.
            if (!TextUtils.isEmpty(url2)) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url2));
                view.getContext().startActivity(intent);
            }
        }
    }
}
