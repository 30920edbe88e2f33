/*
 * Hosts the EDES manager flow as a composable. It obtains an EdesManagerViewModel, starts its
 * flows once, sends the view model's UI events to the caller's callbacks, and hands the remaining
 * inputs to the EdesManagerProviders class that composes the content. The window width class picks
 * the WindowSize given to EdesTheme. The caller can also receive a hook that silently restarts the
 * session through the view model.
 */
package com.norledex.edesauthmobile.screens.edesmanager

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.window.core.layout.WindowWidthSizeClass

import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.SysaTecAnalytics
import com.norledex.edesauthmobile.SysaTecEvent
import com.norledex.edesauthmobile.data.SysaTecCompleteData
import com.norledex.edesauthmobile.data.ForcedErrorScreen
import com.norledex.edesauthmobile.data.UiError
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementResult
import com.norledex.edesauthmobile.screens.login.BiometricResults
import com.norledex.edesauthmobile.theme.Brand
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo

import java.util.Locale

/**
 * The default view model comes from viewModel(), which returns the instance already held by the
 * current ViewModelStoreOwner if there is one. So clientId, signOnType and the other factory
 * arguments only take effect when that instance is first created.
 */
@Composable
fun EdesManagerScreen(
    clientId: String,
    signOnType: String?,
    authenticationManager: AuthenticationManager,
    listOfSavedCardInfo: List<SavedCardInfo>,
    lastUsedCard: String,
    isBiometricSignOnEnabled: Boolean,
    biometricResult: BiometricResults,
    onSysaTecComplete: (SysaTecCompleteData) -> Unit,
    contentSlot: (@Composable (modifier: Modifier) -> Unit)?,
    getErrorMessage: (String) -> String,
    errorCodeKnown: suspend (String?) -> Boolean,
    sysaTecAnalytics: (SysaTecAnalytics) -> Unit,
    event: (SysaTecEvent) -> Unit,
    forcedErrorScreen: ForcedErrorScreen,
    updateForceErrorState: (ForcedErrorScreen) -> Unit,
    modifier: Modifier = Modifier,
    authenticationType: AuthenticationType = AuthenticationType.NormalLogin,
    electronicAccessAgreement: ElectronicAccessAgreementResult,
    getElectronicAccessAgreement: suspend () -> Unit,
    localeProvider: () -> Locale,
    otvcCode: String,
    viewModel: EdesManagerViewModel = viewModel(
        factory = EdesManagerViewModel.factory(
            clientId,
            authenticationManager,
            signOnType,
            errorCodeKnown,
            localeProvider
        )
    ),
    logCustomAppBoyEvent: (String) -> Unit,
    mandatoryUpdateCancellable: Boolean,
    onSilentSessionRestart: ((() -> Unit) -> Unit)? = null,
) {
    // Keyed on the view model, so the restart hook is handed out again only when a different view
    // model instance arrives; if onSilentSessionRestart is null, nothing is registered.
    LaunchedEffect(viewModel) {
        onSilentSessionRestart?.invoke {
            // The caller keeps this lambda and decides when to run it; each run goes to the view
            // model that was current when the hook was registered.
            viewModel.silentlyRestartSession()
        }
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        val adaptiveInfo = currentWindowAdaptiveInfo()
        // Only the width decides the size: for example MEDIUM gives WindowSize.Medium, and any
        // class other than the three named ones falls back to Compact.
        val windowSize = when (adaptiveInfo.windowSizeClass.windowWidthSizeClass) {
            WindowWidthSizeClass.COMPACT -> WindowSize.Compact
            WindowWidthSizeClass.MEDIUM -> WindowSize.Medium
            WindowWidthSizeClass.EXPANDED -> WindowSize.Expanded
            else -> WindowSize.Compact
        }
        // The brand is fixed; only the size follows the window.
        EdesTheme(
            brand = Brand.CIBC,
            size = windowSize
        ) {
            val focusManager = LocalFocusManager.current
            // Runs once when this content enters composition; both calls share one coroutine, so
            // startFlow is reached only after startCollectingFlow returns.
            LaunchedEffect(Unit) {
                viewModel.startCollectingFlow()
                viewModel.startFlow()
            }
            // collect does not return while the flow is active, so it has its own effect and runs
            // alongside the start calls instead of blocking them. The collector also gets the
            // focus manager, and analytics events are cast to SysaTecAnalytics before they reach
            // the caller.
            LaunchedEffect(Unit) {
                viewModel.uiEvent.collect(
                    EdesManagerUiEventCollector(
                        { sysaTecAnalytics(it as SysaTecAnalytics) },
                        onSysaTecComplete,
                        event,
                        focusManager
                    )
                )
            }
            // Drops whatever focus is held when this content first composes.
            LaunchedEffect(Unit) {
                focusManager.clearFocus()
            }
            // Forwards everything except the view model factory arguments and the restart hook;
            // the view model itself goes in as modelManager.
            EdesManagerProviders(
                modifier = modifier,
                getOceanErrorMessage = getErrorMessage,
                onSysaTecAnalytics = sysaTecAnalytics,
                authenticationType = authenticationType,
                onEvent = event,
                forceErrorScreen = forcedErrorScreen,
                updateForceErrorState = updateForceErrorState,
                modelManager = viewModel,
                onSysaTecComplete = onSysaTecComplete,
                logCustomAppBoyEvent = logCustomAppBoyEvent,
                lastUsedCard = lastUsedCard,
                biometricResult = biometricResult,
                listOfSavedCardInfo = listOfSavedCardInfo,
                isBiometricSignOnEnabled = isBiometricSignOnEnabled,
                contentSlot = contentSlot,
                mandatoryUpdateCancellable = mandatoryUpdateCancellable,
                otvcCode = otvcCode,
                electronicAccessAgreement = electronicAccessAgreement,
                onGetElectronicAccessAgreement = getElectronicAccessAgreement,
            )
        }
    }
}

/**
 * Provides the EDES composition locals around the manager content; the body stands in the
 * [EdesManagerProviders] class, which is composed here with the screen's arguments.
 */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
@Composable
private fun EdesManagerProviders(
    modifier: Modifier,
    getOceanErrorMessage: (String) -> String,
    onSysaTecAnalytics: (SysaTecAnalytics) -> Unit,
    authenticationType: AuthenticationType,
    onEvent: (SysaTecEvent) -> Unit,
    forceErrorScreen: ForcedErrorScreen,
    updateForceErrorState: (ForcedErrorScreen) -> Unit,
    modelManager: EdesManagerViewModel,
    onSysaTecComplete: (SysaTecCompleteData) -> Unit,
    logCustomAppBoyEvent: (String) -> Unit,
    lastUsedCard: String,
    biometricResult: BiometricResults,
    listOfSavedCardInfo: List<SavedCardInfo>,
    isBiometricSignOnEnabled: Boolean,
    contentSlot: (@Composable (modifier: Modifier) -> Unit)?,
    mandatoryUpdateCancellable: Boolean,
    otvcCode: String,
    electronicAccessAgreement: ElectronicAccessAgreementResult,
    onGetElectronicAccessAgreement: suspend () -> Unit,
) {
    // Arguments are passed by position in an order different from this function's parameters, so
    // any change must match the class constructor. The suspend lambda is passed as a one-argument
    // function because a suspend function takes its continuation as an extra parameter. The result
    // is invoked with the current composer so the class content composes inside this composition.
    EdesManagerProviders(
        getOceanErrorMessage,
        onSysaTecAnalytics,
        authenticationType,
        onEvent,
        forceErrorScreen,
        modelManager,
        modifier,
        logCustomAppBoyEvent,
        updateForceErrorState,
        lastUsedCard,
        biometricResult,
        listOfSavedCardInfo,
        isBiometricSignOnEnabled,
        // Class.cast: an `as` to a function type checks the arity, which it reads as 2 for a composable lambda.
        Function3::class.java.cast(contentSlot),
        onSysaTecComplete,
        mandatoryUpdateCancellable,
        otvcCode,
        electronicAccessAgreement,
        onGetElectronicAccessAgreement as Function1<*, *>,
    ).invoke(currentComposer, 0)
}

/**
 * Sends an ERROR analytics event with the error's code and the given message; a null error, or one
 * without a code, is sent with an empty code and the message kept.
 */
private fun reportProcessError(
    onSysaTecAnalytics: (SysaTecAnalytics) -> Unit,
    error: UiError?,
    errorMessage: String,
) {
    onSysaTecAnalytics(
        SysaTecAnalytics.CahAnalytics.ERROR(
            error?.errorCode ?: "",
            errorMessage
        )
    )
}
