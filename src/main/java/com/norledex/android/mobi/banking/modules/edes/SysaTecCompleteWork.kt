/*
 * Sends a sessions request on the IO dispatcher with the authentication code, session id and
 * sensor data, then reports the outcome on the main dispatcher. A Left becomes a ForcedErrorScreen
 * emitted on mutableForcedErrorScreen. A Right is sent as a SessionsCallSuccess event on
 * uiEventChannel, carrying its response, its token and the sign-on details.
 */
package com.norledex.android.mobi.banking.modules.edes

import com.norledex.android.mobi.banking.modules.sessions.repository.SessionsV3Repository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.types.Entitlements
import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.data.SysaTecCompleteData
import com.norledex.edesauthmobile.data.ForcedErrorScreen
import com.norledex.tools.core.Either

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SysaTecCompleteWork(
    private val authenticationType: AuthenticationType,
    private val viewModel: EdesViewModel,
    private val sysaTecCompleteData: SysaTecCompleteData,
    private val sensorData: String,
) {
    suspend fun run() {

        // Only FastApp authentication without businessCardSignOn requests the APPLY_FOR_PRODUCT
        // entitlement; every other case passes null for entitlements.
        val shouldAddEntitlement =
            authenticationType == AuthenticationType.FastApp
                && !viewModel.businessCardSignOn


        val either: Either<Problems, SessionsV3Repository.SessionsV3ResponseWithCompletionCode> =
            withContext(viewModel.dispatcherProvider.io) {
                val authCode: String =
                    sysaTecCompleteData.authenticationCode
                val entitlements: List<String> =
                    listOf(Entitlements.APPLY_FOR_PRODUCT.code)

                viewModel.sessionsRepository.sessions(
                    authCode,
                    if (shouldAddEntitlement) entitlements else null,
                    sysaTecCompleteData.cahSessionId,
                    sensorData
                )
            }
        when (either) {
            is Either.Left -> {
                // Dispatchers.Main.immediate skips a redispatch when the caller is already on the
                // main thread.
                withContext(Dispatchers.Main.immediate) {
                    // Takes the first problem with a non-blank code; with no problems, or only
                    // blank codes, it falls back to "0001".
                    val problemCode: String =
                        either.error.problems
                            .firstOrNull { it.code.isNotBlank() }
                            ?.code ?: "0001"

                    // "0001", whether returned or defaulted, gets a full screen; any other code,
                    // such as "0123", gets a dialog.
                    val forcedErrorScreen: ForcedErrorScreen =
                        if (problemCode == "0001") {
                            ForcedErrorScreen.FullScreen(problemCode)
                        } else {
                            ForcedErrorScreen.Dialog(problemCode)
                        }

                    viewModel.mutableForcedErrorScreen.emit(forcedErrorScreen)
                }
            }

            is Either.Right -> {
                withContext(Dispatchers.Main.immediate) {
                    // Passes the response and token together with the sign-on flags taken from
                    // sysaTecCompleteData.
                    viewModel.uiEventChannel.send(
                        EdesViewModel.UiEvent.SessionsCallSuccess(
                            either.value.sessionsV3Response,
                            either.value.xAuthToken,
                            sysaTecCompleteData.signOnType,
                            sysaTecCompleteData.userEnteredPassword,
                            sysaTecCompleteData.shouldUpdateBiometric,
                            sysaTecCompleteData.resetPasswordEncryptedCard
                        )
                    )
                }
            }
        }
    }
}
