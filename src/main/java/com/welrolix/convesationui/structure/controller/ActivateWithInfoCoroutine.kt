/*
 * Activates a chat handler for an account; an optional account-info provider may first complete
 * the account, unless it was already provided.
 */
package com.welrolix.convesationui.structure.controller

import android.util.Log
import com.welrolix.sdkcore.utils.ErrorEvent
import com.welrolix.nanoengine.Account
import com.welrolix.sdkcore.utils.Completion
internal fun ChatController.activateWithInfoCoroutine(provided:Boolean, account: Account) {

    // Null from produceChatHandler means an unrecognized account type, which is reported as an
    // error event instead of activating anything.
    val activateHandler = {ac: Account ->
        produceChatHandler(ac)?.let {
            activateChatHandler(it, ac)

        } ?: run {
            Log.e("ChatController", "Failed to create ChatHandler to this account")
            handleErrorEvent(ErrorEvent("conversation_creation_error",
                "illegal_state_error", "account type ${ac::class.simpleName} is not recognized"))
        }
    }

    // the provider may complete the account first, unless it was already provided
    this@activateWithInfoCoroutine.accountInfoProvider?.let { infoProvider ->
        if (provided.not())
            infoProvider.provide(account, Completion { providedAccount ->
                if (providedAccount::class.java.isAssignableFrom(account::class.java)) {
                    activateHandler(providedAccount)
                } else {

                    Log.e("ChatController",
                        "!!! provided account is not of expected type. " + "Expected type should be: "
                                + "${account::class.java}.\n" + "Chat will start with default account.")
                    activateHandler(account)
                }
            })
        else
            activateHandler(account)

    } ?: activateHandler(account)


}
