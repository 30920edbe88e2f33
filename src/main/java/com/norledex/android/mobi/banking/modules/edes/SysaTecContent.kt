package com.norledex.android.mobi.banking.modules.edes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.ebanking.SERVICES
import com.norledex.edesauthmobile.SysaTecScreen
import com.norledex.edesauthmobile.data.SysaTecCompleteData
import com.norledex.services.utilities.getClientType

/**
 * The sign-on content of [EdesFragment]: the CAH sign-on screen fed from the fragment's view model.
 * The client id is the sign-on code (normal, GIC or FastApp) and picks the authentication type;
 * edesFlow names the flow the screen opens on (such as a registration).
 */
@Composable
internal fun SysaTecContent(
    fragment: EdesFragment,
    clientId: String?,
    freshInstall: Boolean?,
    edesFlow: String?,
) {
    val viewModel = fragment.viewModel
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val signOnCode = clientId ?: EdesFragment.NORMAL_LOGIN
    val authenticationType = fragment.getAuthenticationType(signOnCode)

    val lastUsedCard by viewModel.lastUsedCard.collectAsState()
    val savedCards by viewModel.savedCards.collectAsState()
    val biometricResult by viewModel.biometricResults.collectAsState()
    val forcedErrorScreen by viewModel.forcedErrorScreen.collectAsState()
    val electronicAccessAgreement by viewModel.electronicAccessAgreementResult.collectAsState()
    val otvcCode by viewModel.otvcCode.collectAsState()

    // The last asked error message; a lookup fills it in once the text is known.
    val errorMessage = remember { mutableStateOf("") }
    val getErrorMessage = remember(fragment) { SysaTecCompleteHandler(scope, fragment, errorMessage) }
    val sensorData = (fragment.activity as? ParityActivity)?.sensorData
    val onSysaTecComplete = remember(fragment, authenticationType) { SysaTecCompleteHandler(fragment, authenticationType, sensorData) }
    // The screen hands over how to restart its flow silently; the view model runs it after a timeout.
    val silentRestart = remember { mutableStateOf<(() -> Unit)?>(null) }
    DisposableEffect(silentRestart.value) {
        viewModel.setSilentRestartCallback(silentRestart.value)
        EmptyDisposeEffectResult()
    }
    val carouselProvider = (fragment.activity as? EdesFragment.Callback)?.carouselProvider
    val bottomContent: (@Composable (Modifier) -> Unit)? = carouselProvider?.let { provider ->
        @Composable { modifier: Modifier -> PromotionalContentComposable(provider, modifier) }
    }

    SysaTecScreen(
        cahBaseUrl = SERVICES.environment.eBankingBaseUrl,
        sessionId = edesFlow,
        lastUsedCard = lastUsedCard,
        listOfSavedCardInfo = savedCards,
        showBiometricLogin = fragment.biometricHelper.hasHardware() && fragment.biometricHelper.hasEnrolled(),
        biometricResult = biometricResult,
        clientId = signOnCode,
        savedCardBottomContent = bottomContent,
        onSysaTecComplete = { data: SysaTecCompleteData -> onSysaTecComplete(data) },
        getErrorMessage = { code -> getErrorMessage(code) as String },
        errorCodeKnown = KnowsErrorCodeReference(viewModel)::invoke,
        sysaTecAnalytics = EdesFragmentEventHandler(fragment, 2),
        event = EdesFragmentEventHandler(fragment, 3),
        isMobileBankingLogin = authenticationType,
        forceErrorScreen = forcedErrorScreen,
        updateForceErrorState = EdesFragmentEventHandler(fragment, 4),
        deviceType = fragment.getDeviceType(DisplayUtils(context).isTabletOrLarger()),
        getSensorData = { (fragment.activity as? ParityActivity)?.sensorData ?: "" },
        electronicAccessAgreement = electronicAccessAgreement,
        getElectronicAccessAgreement = ElectronicAccessAgreementAction(fragment)::invoke,
        isNetworkConnected = { viewModel.isNetworkConnected(context) },
        localeProvider = fragment.localeProvider,
        otvcCode = otvcCode,
        logCustomAppBoyEvent = EdesFragmentEventHandler(fragment, 1),
        // A fresh install signs on with the card that the onboarding gave, never a saved one.
        isBiometricLogin = freshInstall != true &&
            savedCards.firstOrNull { it.id == lastUsedCard }?.cardPreference?.usesFingerprint == true,
        // Keeps the typed or reset password until the sign-on completes.
        listener = CahLoginPasswordHolder,
        onBiometricAction = { restart -> silentRestart.value = restart },
        brand = SERVICES.config.brandName,
        clientType = getClientType(DisplayUtils(context).isTabletOrLarger()),
    )
}

/** Looks the message of an error code up into errorMessage (the CAH prefixed key first). */
internal suspend fun onViewCreatedCoroutine(errorCode: String, fragment: EdesFragment, errorMessage: MutableState<String>) {
    ErrorMessageLoader(errorCode, fragment, errorMessage)()
}
