/*
 * Relays the system locale-change broadcast as an app-local broadcast with the action string
 * below. In-app receivers registered with LocalBroadcastManager can then react to the change
 * without subscribing to system broadcasts themselves.
 */
package com.norledex.android.mobi.selrora.extras;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class LocaleChangedReciever extends BroadcastReceiver {

    public static String R25_ACTION_LOCALE_CHANGED = "com.norledex.android.mobi.r25.extras.locale_changed";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().compareTo(Intent.ACTION_LOCALE_CHANGED) == 0) {
            Intent i = new Intent(R25_ACTION_LOCALE_CHANGED);
            LocalBroadcastManager.getInstance(context).sendBroadcast(i);
        }
    }
}
