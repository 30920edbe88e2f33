/*
 * Triggers member injection of the live chat activity once the activity's context becomes
 * available.
 */
package com.norledex.chat.livechat.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HiltActivityContextListener implements OnContextAvailableListener {
    public final Hilt_LiveChatActivity activity;

    public HiltActivityContextListener(Hilt_LiveChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Repeat calls are harmless because inject() checks its injected flag.
        activity.inject();
    }
}
