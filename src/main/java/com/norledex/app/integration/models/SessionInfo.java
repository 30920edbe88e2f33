/*
 * Extends the app's session manager so that clearing user data also resets the chat-bot state and
 * clears the session data map, after the parent's own clearing has run.
 */
package com.norledex.app.integration.models;

import com.norledex.android.mobi.banking.integration.livechat.ChatBotStateManager;
import com.norledex.android.mobi.banking.session.SessionBackingKt;
import com.norledex.app.managers.SessionManagerImpl;

public class SessionInfo extends SessionManagerImpl implements com.norledex.ebanking.integration.SessionInfo, com.norledex.android.mobi.banking.integration.utilities.SessionInfo{

    @Override
    public void clearUserData() {
        super.clearUserData();
        ChatBotStateManager.INSTANCE.resetChatState();
        SessionBackingKt.clearSessionDataMap(this);
    }
}
