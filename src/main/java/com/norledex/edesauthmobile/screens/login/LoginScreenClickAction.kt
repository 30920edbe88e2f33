/*
 * A click handler for the login screen that can be passed wherever a no-argument function is
 * expected. Each tap sends one user event and one analytics event, and in the reset case also a
 * navigation drawer update through the injected callbacks.
 */
package com.norledex.edesauthmobile.screens.login

import com.norledex.edesauthmobile.SysaTecAnalytics
import com.norledex.edesauthmobile.SysaTecEvent
import com.norledex.edesauthmobile.data.NavigationDrawerItem

internal class LoginScreenClickAction(private val state: LoginViewModel.LoginScreenUiState,
                                      private val onUserEvent: (LoginScreenUserEvent) -> Unit,
                                      private val onAnalytics: (SysaTecAnalytics) -> Unit,
                                      private val scope: (SysaTecEvent?) -> Unit): () -> Unit {

    /**
     * The state is fixed when the handler is built, so each tap acts on that snapshot.
     */
    override fun invoke() {
        // If biometrics are on and password mode is not yet chosen, the tap switches to password
        // entry; otherwise, including when biometrics are off, it starts password reset.
        if(state.isBioMetricEnabled() && !state.isUsePasswordInstead()){
            onUserEvent(LoginScreenUserEvent.OnUsePasswordInstead)
            onAnalytics(SysaTecAnalytics.CardNumberPasswordAnalytics.USE_PASSWORD_INSTEAD)
        } else {
            onUserEvent(LoginScreenUserEvent.OnResetPasswordClicked)
            scope(SysaTecEvent.OnNavigationDrawerItemUpdate(NavigationDrawerItem.ResetPassword))
            onAnalytics(SysaTecAnalytics.CardNumberPasswordAnalytics.RESET_PASSWORD)
        }
    }

}
