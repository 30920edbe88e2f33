/*
 * Builds the open banking URL by appending the configured webview path directly to the online
 * banking base URL, with no separator added. When the configured value converts to null, no URL is
 * built and null is returned.
 */
package com.norledex.openbanking.domain

import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.ebanking.api.ApiProfile
import com.norledex.tools.extensions.toStringOrNullIfEmpty
import javax.inject.Singleton

@Singleton
class OpenBankingRepositoryImpl(private val api: ApiProfile) : OpenBankingRepository {
    override fun getOpenBankingUri(): String? {
        return AppConfigHelper.getWebviewUrlOpenBanking().toStringOrNullIfEmpty()?.let {
            "${api.onlineBankingBaseUrl}$it"
        }
    }
}
