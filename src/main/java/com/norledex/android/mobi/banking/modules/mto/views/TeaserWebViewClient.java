/*
 * Web client for OfferTeaser that posts ActionManageAutodeposits tasks back to the teaser: code 1
 * when a page finishes before any timeout, and code 0 on an error or timeout. It also keeps every
 * link out of the teaser's WebView.
 */
package com.norledex.android.mobi.banking.modules.mto.views;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.norledex.android.mobi.banking.modules.mto.OfferActivity;
import com.norledex.android.mobi.banking.modules.mto.TimeoutWebViewClient;

import callbacks.ActionManageAutodeposits;

public final class TeaserWebViewClient extends TimeoutWebViewClient {

    public final OfferTeaser teaser;

    public TeaserWebViewClient(OfferTeaser teaser) {
        super();
        this.teaser = teaser;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // After a timeout the flag stays set, so a late finish posts nothing.
        if (!teaser.timedOut) {
            teaser.post(new ActionManageAutodeposits(teaser, 1));
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Hides only the WebView, not the teaser frame; the listener is optional.
        view.setVisibility(View.GONE);
        if (teaser.errorListener != null) {
            teaser.errorListener.onError();
        }

        teaser.post(new ActionManageAutodeposits(teaser, OfferTeaser.DEFAULT_CODE));
    }

    @Override
    public final void onTimeout() {
        teaser.post(new ActionManageAutodeposits(teaser, OfferTeaser.DEFAULT_CODE));
        // The code 0 task is queued before the flag is set, and that order has no effect on the
        // queued task.
        teaser.timedOut = true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Always returns true, so the teaser page never navigates itself. Ads open the link
        // externally, while offers open OfferActivity for the teaser location whatever the URL
        // was.
        if (teaser.offer.isAd()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            teaser.getContext().startActivity(intent);
        } else {
            OfferActivity.start(OfferTeaser.getActivity(teaser.getContext()), teaser.offer.getTeaserLocation());
        }
        return true;
    }
}
