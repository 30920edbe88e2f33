/*
 * Turns each UI event emitted by the edes view model into a fragment-side action, running in
 * whatever coroutine collects the flow. Navigation, login success, web views, app config, drawer
 * and hamburger changes go to the host activity cast to Callback. Biometric sign-on, the privacy
 * screen and TMX setup go to the fragment, and behaviour tracking goes to the fragment's DalsaLio
 * service.
 */
package com.norledex.android.mobi.banking.modules.edes

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.edes.EdesFragment.Callback
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService
import com.norledex.edesauthmobile.data.NavigationDrawerItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [EdesViewModel.UiEvent]s for [EdesFragment].
 */
class UiEventCollector(
    private val fragment: EdesFragment,
) : FlowCollector<EdesViewModel.UiEvent> {

    override suspend fun emit(uiEvent: EdesViewModel.UiEvent) {
        when (uiEvent) {
            // Each activity cast in this method is unchecked, so a host activity that does not
            // implement Callback throws ClassCastException on these events.
            EdesViewModel.UiEvent.OnHamburger ->
                (fragment.activity as Callback).onHamBurgerClick()

            is EdesViewModel.UiEvent.SessionsCallSuccess -> (fragment.activity as Callback).onEdesLoginSuccess(
                uiEvent.response,
                uiEvent.xAuthToken,
                uiEvent.signOnType,
                uiEvent.passwordToSave,
                uiEvent.shouldUpdateBiometric,
                uiEvent.resetPasswordEncryptedCard,
            )

            EdesViewModel.UiEvent.OnContactUs ->
                (fragment.activity as Callback).onContactUsClick()

            EdesViewModel.UiEvent.OnBackButton ->
                (fragment.activity as Callback).onBackButton()

            // Back presses on a fresh install use a separate activity callback from ordinary back
            // presses.
            EdesViewModel.UiEvent.OnBackButtonForFreshInstall ->
                (fragment.activity as Callback).onBackButtonForFreshInstall()

            is EdesViewModel.UiEvent.OnBiometricSignOn -> fragment.signOnWithBiometric(uiEvent.savedCardInfo)

            EdesViewModel.UiEvent.OnShowPrivacyAndLegal -> fragment.showPrivacyAndLegal()

            is EdesViewModel.UiEvent.OnInitTmxSdk -> {
                // requireContext and requireActivity throw if the fragment is not attached, so
                // these events must arrive while it is attached.
                fragment.initTMXSDK(
                    fragment.requireContext(),
                    uiEvent.orgId,
                    uiEvent.pageId,
                    uiEvent.tmxProfilingDomain
                )
                // The SDK is initialised in every case, before profiling, but TMX profiling runs
                // only when no user is logged in.
                if (!BANKING.getSessionInfo().isUserLoggedIn) {
                    fragment.dalsaLioService.doTMXProfileForCah(
                        uiEvent.sessionId,
                        fragment.requireActivity(),
                        uiEvent.isLandaLioDisabled
                    )
                }
            }

            is EdesViewModel.UiEvent.LaunchWebView -> (fragment.activity as Callback).launchWebView(uiEvent.url)
            is EdesViewModel.UiEvent.FetchAppConfig -> (fragment.activity as Callback).fetchAppConfig()
            is EdesViewModel.UiEvent.FetchAppConfigAfterError -> (fragment.activity as Callback).fetchAppConfigAfterError()

            is EdesViewModel.UiEvent.OnNavigationDrawerItemUpdate -> {
                // ResetPassword and Register map to their own side panel ids, while SingOn maps to
                // WELCOME.
                when (uiEvent.item) {
                    is NavigationDrawerItem.ResetPassword -> (fragment.activity as Callback).updateNavigationDrawerSelectedItem(
                        SidePanelDrawerType.RESET_PASSWORD.id
                    )

                    is NavigationDrawerItem.Register -> (fragment.activity as Callback).updateNavigationDrawerSelectedItem(
                        SidePanelDrawerType.REGISTER.id
                    )

                    is NavigationDrawerItem.SingOn -> (fragment.activity as Callback).updateNavigationDrawerSelectedItem(
                        SidePanelDrawerType.WELCOME.id
                    )
                }
            }

            is EdesViewModel.UiEvent.HamburgerMenu -> (fragment.activity as Callback).hamburgerMenu(uiEvent.enabled)
            is EdesViewModel.UiEvent.BehaviourSecTextFields -> {
                // with(uiEvent) lets tmxFieldID, oldValue and newValue be read straight from the
                // event.
                with(uiEvent) {
                    fragment.dalsaLioService.trackBehaviourSecData(
                        tmxFieldID,
                        oldValue,
                        newValue,
                        fragment.requireActivity()
                    )
                }
            }

            is EdesViewModel.UiEvent.SignOnClickEvent -> fragment.dalsaLioService.callSendBehaviourSecData()
            // Sign-on clicks and continue clicks both trigger the same send of collected behaviour
            // data.
            EdesViewModel.UiEvent.ContinueClickEvent -> fragment.dalsaLioService.callSendBehaviourSecData()
        }
    }
}
