/*
 * Decides from a launch Intent whether an ad session exists and stores the result in the shared
 * session info, replacing any earlier one.
 */
package com.norledex.android.mobi.banking.main.helpers.ads;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import bolts.AppLinks;

import com.norledex.android.mobi.banking.integration.BANKING;

public class AdSessionHelper {

    /**
     * An Intent without data, or whose data string contains "openWebPageWithTracking", clears the
     * session's ad to null. Otherwise, an App Links target URL marks the session as a Facebook ad
     * and reports a start. Without a target URL, a non-Facebook session is stored and nothing is
     * reported.
     */
    public void startTracking(Application app, Intent intent) {

        Uri data = intent.getData();

        if (data != null && !data.toString().contains("openWebPageWithTracking")) {
            Uri uriTargetUrl = AppLinks.getTargetUrlFromInboundIntent(app.getApplicationContext(), intent);
            if (uriTargetUrl != null) {

                AdSession adInfo = new AdSession("OpenAccount", data);
                // trackEvent reads facebookAd now, while it still holds its default false, so this
                // start goes through the conversion reporter branch.
                adInfo.trackEvent(AdSession.ACTION_START);
                adInfo.setFacebookAd(true);

                BANKING.getSessionInfo().setAdSession(adInfo);

            } else {
                AdSession adInfo = new AdSession("OpenAccount", data);
                adInfo.setFacebookAd(false);
                BANKING.getSessionInfo().setAdSession(adInfo);
            }


        } else {
            BANKING.getSessionInfo().setAdSession(null);

        }
    }
}
