/*
 * Builds the Retrofit client for LinkAccountsApi once and implements LinkAccountsService by
 * passing each call straight through to it. Nothing here catches errors, so exceptions from the
 * HTTP call reach the caller unchanged.
 */
package com.norledex.linkaccount.data

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.EBankingInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.ebanking.api.ApiProfile
import com.norledex.linkaccount.data.models.LinkableAccount
import com.norledex.linkaccount.data.models.LinkableAccountData
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, the api client built below is shared by every injection of this class within its
 * scope.
 */
@Singleton
class LinkAccountsRetrofit @Inject constructor(
    clientProvider: EBankingHttpClientProvider,
    apiProfile: ApiProfile,
    authenticationInterceptor: AuthenticationInterceptor,
    eBankingInterceptor: EBankingInterceptor,
    sessionRedirectInterceptor: SessionRedirectInterceptor
) : LinkAccountsService {

    /**
     * The authentication and eBanking interceptors are passed as network interceptors, and session
     * redirect as an ordinary interceptor. The relative paths in LinkAccountsApi are resolved
     * against the profile's eBanking base URL.
     */
    private val api: LinkAccountsApi = ServiceClientFactory.create(
        clazz = LinkAccountsApi::class.java,
        clientProvider = clientProvider,
        baseUrl = apiProfile.eBankingBaseUrl,
        networkInterceptors = listOf(authenticationInterceptor, eBankingInterceptor),
        interceptors = listOf(sessionRedirectInterceptor)
    )

    override suspend fun fetchLinkableAccount(accountId: String): LinkableAccountData {
        return api.getLinkableAccounts(accountId)
    }

    override suspend fun linkAccountToSlot(
        accountId: String?,
        linkableAccount: LinkableAccount?
    ): LinkableAccountData {
        // A null accountId passes through here and fails inside Retrofit, not in this class.
        return api.linkAccountToSlot(accountId, linkableAccount)
    }
}
