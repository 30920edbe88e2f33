/*
 * Applies a generated token to the account. A non-blank token becomes the user token and its
 * Cookie header, while a null or blank token only logs an error and leaves the account unchanged.
 */
package com.welrolix.nanoengine.bot

import android.util.Log
import com.welrolix.nanoengine.bot.BotAccount

internal class PrepareTokenIdCallback(private val account: BotAccount): (String?) -> Unit {

    override fun invoke(token: String?) {

        if (token.isNullOrBlank()) {
            Log.e("userId", "Failed to apply user token")
        } else {
            account.userToken = token
            account.headers["Cookie"] = account.cookieFor(token)
            Log.i("userId", "userId [$token] was generated for account ${account.accountName}")
        }
    }
}
