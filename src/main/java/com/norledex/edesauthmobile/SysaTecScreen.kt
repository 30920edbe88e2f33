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
 * userAgent falls back to the http.agent system property, and to an empty string when that is
 * unset.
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


    // Runs on every recomposition, so the call must tolerate repeats.
    NetworkConnectivityChecker.initializeIfNeeded(isNetworkConnected)

    // With no keys, the manager is built once while this call stays in the composition. Later
    // changes to clientId, cahBaseUrl, deviceType, brand, clientType, userAgent or listener are
    // not applied to it.
    val authManager = remember {
        AuthenticationManagerImpl(
            clientID = clientId.toInt(),
            authRepo = AuthenticationRepositoryImpl(
                api = RetrofitInstance.getApiService(
                    deviceType = deviceType,
                    baseUrl = cahBaseUrl,
                    getSensorData = getSensorData,
                    userAgent = userAgent,
                    brand = brand,
                    clientType = clientType
                )
            )
        ).apply {
            // The listener may be null, which is the default.
            setBiometricLoginStateListener(listener)
        }
    }

    // clientId is passed on as the original String, while the manager gets the parsed Int.
    EdesManagerScreen(
        clientId = clientId,
        sessionId = sessionId,
        authenticationManager = authManager,
        savedCardLists = listOfSavedCardInfo,
        lastUsedLoginID = lastUsedCard,
        showBiometrics = showBiometricLogin,
        biometricResult = biometricResult,
        onSysaTecComplete = onSysaTecComplete,
        savedCardBottomContent = savedCardBottomContent,
        getServerErrorMessage = getErrorMessage,
        errorCodeStringExistsInResource = errorCodeKnown,
        sysaTecAnalytics = sysaTecAnalytics,
        sysaTecEvent = event,
        forcedErrorScreen = forceErrorScreen,
        updateForceErrorState = updateForceErrorState,
        modifier = modifier,
        isMobileBankingLogin = isMobileBankingLogin,
        electronicAccessAgreement = electronicAccessAgreement,
        getElectronicAccessAgreement = getElectronicAccessAgreement,
        localeProvider = localeProvider,
        otvcCode = otvcCode,
        logCustomAppBoyEvent = logCustomAppBoyEvent,
        isBiometricLogin = isBiometricLogin,
        onBiometricAction = onBiometricAction,
    )
}
