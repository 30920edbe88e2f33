package com.norledex.welcome

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class WelcomeActivityKotlinMigrationTools {
    fun fetchRemoteErrors(apiErrorsRepository: APIErrorsRepository) {
        // Runs on GlobalScope, so the fetch is not tied to any screen lifecycle and is never
        // cancelled when the caller goes away.
        GlobalScope.launch(Dispatchers.IO) {
            // Timeout the call. The function will cancel the coroutine after the given time and throw a CancellationException
            withTimeout(5 * 1000L) {
                apiErrorsRepository.fetchRemoteErrors()
            }
        }
    }
}
