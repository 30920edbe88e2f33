/*
 * Builds the AsyncDetails a chat session starts from, using the account's api key and entries read
 * from its info map. Entries that are missing fall back to defaults: applicationId becomes an
 * empty string, and startNewChat depends on whether a senderId is stored. Each value is cast
 * directly, so an entry stored with a different type throws ClassCastException.
 */
package com.welrolix.convesationui.async;

import android.util.Log;

import sdk.chat.async.model.AsyncDetails;
import sdk.chat.async.model.AsyncSettings;
import sdk.common.account.ext.AccountInfoExtensions;
import com.welrolix.nanoengine.Account;
import com.welrolix.nanoengine.model.session.AccountInfo;

import org.jetbrains.annotations.NotNull;

public final class AsyncChatUIHandlerKt {

    @NotNull
    public static final AsyncDetails createAsyncDetails(@NotNull Account $this$createAsyncDetails) {

        AccountInfo info = $this$createAsyncDetails.getInfo();
        String apiKey = $this$createAsyncDetails.getApiKey();
        String applicationId = (String) info.get("applicationId");

        // A missing applicationId is replaced with "" so the AsyncDetails constructor never
        // receives null.
        if (applicationId == null) {
            applicationId = "";
        }
        AsyncSettings settings = AccountInfoExtensions.getSettings(info);
        AsyncDetails details = new AsyncDetails(apiKey, applicationId, settings);
        details.language = (String) info.getExtraData("language");

        details.timeout = 6000L;
        details.senderId = (Long) info.get("senderId");
        details.lastReceivedMessageId = (String) info.get("lastReceivedMessageId");
        Log.v("AsyncSession","creating AsyncDetails with lastReceivedMessage "+details.lastReceivedMessageId);

        Boolean isShouldStartNewChat = (Boolean) info.get("shouldStartNewChat");
        // An explicit shouldStartNewChat flag wins. Without one, a new chat starts only when no
        // senderId is stored: no flag with senderId 42 gives false, and no flag with no senderId
        // gives true.
        details.startNewChat = isShouldStartNewChat != null?  isShouldStartNewChat.booleanValue() : details.senderId == null;

        String domainPostfix = (String) info.get("domainPostfix");
        // Assigned only when present, so a null entry leaves whatever domainPostfix AsyncDetails
        // already holds.
        if (domainPostfix != null) {
            details.domainPostfix = domainPostfix;
        }

        return details;
    }

}
