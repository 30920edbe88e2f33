/*
 * Answers chat availability queries with fixed results and no lookup: each callback is invoked
 * directly, so it completes on the calling thread before the method returns.
 */
package com.welrolix.convesationui.bot;

import sdk.engine.model.Account2;

import com.welrolix.convesationui.structure.controller.ChatAvailability;
import com.welrolix.convesationui.structure.controller.ChatAvailabilityProvider;

import org.jetbrains.annotations.NotNull;

public final class BotChatAvailability implements ChatAvailabilityProvider {

    @Override
    public void availableDepartments(@NotNull Account2 account, @NotNull ChatAvailability.DepartmentsCallback callback) {
        callback.onComplete(new ChatAvailability.DepartmentsResult(null, null, 3, null));
    }

    @Override
    public void checkAvailability(@NotNull Account2 account, long articleId, @NotNull ChatAvailability.Callback callback) {
        // Every account and article is reported as available; the account's API key and the
        // article id are passed back unchanged.
        callback.onComplete(new ChatAvailability.AvailabilityResult(account.getApiKey(),articleId,true));
    }
}
