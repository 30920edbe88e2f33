/*
 * Connects ErrorManager to APIErrorsRepository with two lambdas that look up an error message and
 * an error heading by error code. JvmName fixes the class name that Java callers see.
 */
@file:JvmName("MainActivityKotlinMigrationToolsKt")

package com.norledex.android.mobi.banking.main.activities

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.ebanking.managers.ErrorManager
import kotlinx.coroutines.runBlocking

fun initializeErrorManager(apiErrorsRepository: APIErrorsRepository) {
    ErrorManager.invoke(
        errorProvider = { errorCode ->
            runBlocking {
                apiErrorsRepository.getErrorMessage(errorCode)
            }
        },
        headingProvider = { errorCode ->
            runBlocking {
                apiErrorsRepository.getErrorHeading(errorCode)
            }
        },
    )
}
