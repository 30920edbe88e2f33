package com.norledex.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.norledex.analytics.integrations.ANALYTICS;

/**
 * Listens to the install referrer connection opened on a fresh install: once it is set up, the
 * referrer goes to analytics as referrer intent data, and the connection is closed.
 */
public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient referrerClient;
    public final Context context;

    public InstallReferrerListener(InstallReferrerClient referrerClient, Context context) {
        this.referrerClient = referrerClient;
        this.context = context;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                String referrer = referrerClient.getInstallReferrer().getInstallReferrer();
                ANALYTICS.getTracking().getAdobeLaunch().processReferrer(context, new Intent().putExtra("referrer", referrer));
            } catch (RemoteException ignored) {
                // The referrer service went away before answering: nothing is sent.
            }
        }
        referrerClient.endConnection();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
