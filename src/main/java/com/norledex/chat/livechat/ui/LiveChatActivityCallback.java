/*
 * Runs one of three Kotlin no-argument callbacks against a live chat activity, chosen by the kind
 * code fixed at construction, and returns Unit as the function type requires.
 */
package com.norledex.chat.livechat.ui;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LiveChatActivityCallback implements Function0 {
    // 0: mark chat session active, 1: close chat, otherwise: hide chat
    public final int kind;
    public final LiveChatActivity activity;

    public LiveChatActivityCallback(LiveChatActivity liveChatActivity, int i) {
        this.kind = i;
        this.activity = liveChatActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.getViewModel().setChatSessionActive(true);
                return Unit.INSTANCE;
            case 1:
                // Close and hide both set their flag on the activity's own intent and hand that
                // intent back as an OK result, so the caller can tell them apart; close then
                // finishes to the root page, while hide goes back.
                activity.getIntent().putExtra("ON_CLOSE", true);
                activity.setResult(Activity.RESULT_OK, activity.getIntent());
                activity.finishToRootPage();
                return Unit.INSTANCE;
            default:
                activity.getIntent().putExtra("ON_HIDE", true);
                activity.setResult(Activity.RESULT_OK, activity.getIntent());
                activity.onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
