/*
 * Wires a host app's inputs into the authentication UI. It readies network checking from the host
 * callback and builds one AuthenticationManagerImpl over a repository. The repository's API
 * service is set up with the host's device, base URL, sensor, user agent, brand and client values.
 * It then hands that manager, plus the remaining callbacks and state, to EdesManagerScreen. The
 * manager is created on first composition and kept across later recompositions.
 */
package com.norledex.edesauthmobile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norledex.edesauthmobile.core.api.RetrofitInstance
import com.norledex.edesauthmobile.core.repository.AuthenticationRepositoryImpl
import com.norledex.edesauthmobile.core.utils.NetworkConnectivityChecker
import com.norledex.edesauthmobile.data.SysaTecCompleteData
import com.norledex.edesauthmobile.data.ForcedErrorScreen
import com.norledex.edesauthmobile.manager.AuthenticationManagerImpl
import com.norledex.edesauthmobile.manager.BiometricLoginStateListener
import com.norledex.edesauthmobile.screens.edesmanager.EdesManagerScreen
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementResult
import com.norledex.edesauthmobile.screens.login.BiometricResults
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo
import java.util.Locale

/**
 * clientId must parse as an Int; userAgent defaults to the http.agent system property, or to an
 * empty string when that property is unset.
 */
@Composable
fun SysaTecScreen(
    cahBaseUrl: String,
    sessionId: String?,
    lastUsedCard: String,
    listOfSavedCardInfo: List<SavedCardInfo>,
    showBiometricLogin: Boolean,
    biometricResult: BiometricResults,
    clientId: String,
    savedCardBottomContent: (@Composable (Modifier) -> Unit)?,
    onSysaTecComplete: (SysaTecCompleteData) -> Unit,
    getErrorMessage: (String) -> String,
    errorCodeKnown: suspend (errorCode: String) -> Boolean,
    sysaTecAnalytics: (SysaTecAnalytics) -> Unit,
    event: (SysaTecEvent) -> Unit,
    modifier: Modifier = Modifier,
    isMobileBankingLogin: AuthenticationType = AuthenticationType.NormalLogin,
    forceErrorScreen: ForcedErrorScreen = ForcedErrorScreen.None,
    updateForceErrorState: (ForcedErrorScreen) -> Unit,
    deviceType: String,
    getSensorData: () -> String,
    electronicAccessAgreement: ElectronicAccessAgreementResult,
    getElectronicAccessAgreement: suspend () -> Unit,
    isNetworkConnected: () -> Boolean,
    localeProvider: () -> Locale,
    otvcCode: String,
    logCustomAppBoyEvent: (eventName: String) -> Unit,
    isBiometricLogin: Boolean,
    listener: BiometricLoginStateListener? = null,
    onBiometricAction: ((() -> Unit) -> Unit)? = null,
    userAgent: String = System.getProperty("http.agent") ?: "",
    brand: String,
    clientType: String,
) {


    // Runs on every recomposition, before the manager is built, so the checker receives the host's
    // connectivity callback before any manager exists.
    NetworkConnectivityChecker.initializeIfNeeded(isNetworkConnected)

    // remember has no keys, so the manager, repository and API service are built once; later
    // changes to clientId, cahBaseUrl, deviceType, brand, clientType, userAgent or listener do not
    // reach them.
    val authManager = remember {
        // clientId.toInt() throws NumberFormatException for values such as "abc" or "", and it
        // does so during first composition.
        AuthenticationManagerImpl(
            entryPointId = clientId.toInt(),
            repository = AuthenticationRepositoryImpl(
                apiService = RetrofitInstance.getApiService(
                    deviceType = deviceType,
                    cahBaseUrl = cahBaseUrl,
                    getSensorData = getSensorData,
                    userAgent = userAgent,
                    brand = brand,
                    clientType = clientType
                )
            )
        ).apply {
            // The listener, possibly null, is attached only when the manager is created.
            setBiometricLoginStateListener(listener)
        }
    }

    // sessionId goes in as signOnType, isMobileBankingLogin as authenticationType and
    // onBiometricAction as onSilentSessionRestart; errorCodeKnown is wrapped so a null code gives
    // false without calling the host's suspend check, e.g. null → false, "E1" →
    // errorCodeKnown("E1").
    EdesManagerScreen(
        clientId = clientId,
        signOnType = sessionId,
        authenticationManager = authManager,
        listOfSavedCardInfo = listOfSavedCardInfo,
        lastUsedCard = lastUsedCard,
        isBiometricSignOnEnabled = showBiometricLogin,
        biometricResult = biometricResult,
        onSysaTecComplete = onSysaTecComplete,
        contentSlot = savedCardBottomContent,
        getErrorMessage = getErrorMessage,
        errorCodeKnown = { code -> code != null && errorCodeKnown(code) },
        sysaTecAnalytics = sysaTecAnalytics,
        event = event,
        forcedErrorScreen = forceErrorScreen,
        updateForceErrorState = updateForceErrorState,
        modifier = modifier,
        authenticationType = isMobileBankingLogin,
        electronicAccessAgreement = electronicAccessAgreement,
        getElectronicAccessAgreement = getElectronicAccessAgreement,
        localeProvider = localeProvider,
        otvcCode = otvcCode,
        logCustomAppBoyEvent = logCustomAppBoyEvent,
        // No value in this screen says whether the mandatory update may be cancelled: it may not.
        mandatoryUpdateCancellable = false,
        onSilentSessionRestart = onBiometricAction,
    )
}
