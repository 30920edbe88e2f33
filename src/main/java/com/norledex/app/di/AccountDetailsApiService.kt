package com.norledex.app.di

import com.norledex.services.api.accounts.AccountsApiCache
import com.norledex.services.ebclient.EbRequestBuilder

/**
 * Client-side service that clientDiModule registers; nothing in this program looks it up yet, so it
 * declares no calls of its own.
 */
interface AccountDetailsApiService

/**
 * Built lazily by Koin from the request builder and the accounts cache, as AccountsApiServiceImpl
 * is.
 */
class AccountDetailsApiServiceImpl(
    private val builder: EbRequestBuilder,
    private val cache: AccountsApiCache
) : AccountDetailsApiService
