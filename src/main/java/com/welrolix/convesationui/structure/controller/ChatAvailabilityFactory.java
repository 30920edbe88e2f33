/*
 * Picks a ChatAvailabilityProvider from the runtime class of an Account2, through a single shared
 * instance.
 */
package com.welrolix.convesationui.structure.controller;

import sdk.engine.model.Account2;
import com.welrolix.nanoengine.bot.BotAccount;

import kotlin.jvm.internal.Intrinsics;

import com.welrolix.convesationui.bold.BoldChatAvailability;
import com.welrolix.convesationui.bold.model.BoldAccount;
import com.welrolix.convesationui.bot.BotChatAvailability;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatAvailabilityFactory {

    public static final ChatAvailabilityFactory INSTANCE = new ChatAvailabilityFactory();

    private ChatAvailabilityFactory() { }

    @Nullable
    public final ChatAvailabilityProvider create(@NotNull Account2 account) {
        Intrinsics.checkParameterIsNotNull(account, "account");
        if (account instanceof BoldAccount) {
            return new BoldChatAvailability();
        }
        if (account instanceof BotAccount) {
            return new BotChatAvailability();
        }
        else return null;
    }

}
