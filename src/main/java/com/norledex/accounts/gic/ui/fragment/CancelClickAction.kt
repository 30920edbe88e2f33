/*
 * Bundles several click handlers into one function object: each constructor stores a selector,
 * three loosely typed slots and a flag, and invoke casts the slots back according to the selector
 * and runs the matching branch. The secondary constructors fix the selector at 0, 1 or 2 and
 * decide which argument lands in which slot, so a slot's meaning depends on the branch. Branches
 * open a purchase web page, route a configuration error, run device-selection callbacks, or
 * navigate or toggle state for a payee list, and every branch returns Unit.
 */
package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.norledex.accounts.R
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.android.mobi.banking.appconfigration.AemConfigModelState
import com.norledex.android.mobi.banking.appconfigration.AkamaiErrorHandler
import com.norledex.android.mobi.banking.appconfigration.AppConfigState
import com.norledex.android.mobi.banking.appconfigration.isAkamaiError
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.main.ErrorAlertFactory
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.GenericWebView
import com.norledex.app.modules.systemaccess.pushnotifications.tools.StringProvider
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinItem
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES

// The selector picks which handler runs; the meaning of the held values depends on it.
class CancelClickAction(
    val selector: Int,
    val primary: Any?,
    val secondary: Any?,
    val activity: Any?,
    val flag: Boolean,
) : () -> Any {
    /**
     * Selector 0: tracking goes to primary and the account UI state to secondary, and flag later
     * picks the TFSA or RRSP page for registered GICs.
     */
    constructor(
        tracking: GicAnalyticsTracking,
        state: AccountDetailsGicViewModel.UiState,
        flag: Boolean,
        activity: FragmentActivity,
    ) : this(
        0,
        tracking,
        state,
        activity,
        flag,
    )

    /**
     * Selector 1: the configuration state goes to primary and the fallback callback to secondary.
     */
    constructor(
        activity: FragmentActivity,
        state: AppConfigState,
        flag: Boolean,
        errorAction: (() -> Unit),
    ) : this(
        1,
        state,
        errorAction,
        activity,
        flag,
    )

    /**
     * Selector 2 swaps the order: the callback goes to primary and the state to secondary, so
     * branches 1 and 2 read opposite slots.
     */
    constructor(
        activity: FragmentActivity,
        state: AemConfigModelState,
        flag: Boolean,
        errorAction: () -> Unit,
    ) : this(
        2,
        errorAction,
        state,
        activity,
        flag,
    )

    override fun invoke(): Any {
        when(this.selector) {
            0 -> {
                val accountUiState = this.secondary as AccountDetailsGicViewModel.UiState
                // RRIF accounts get the rrif tag and every other subtype gets the gics tag, and
                // the tag is sent before any navigation starts.
                var onCancelAction = if (accountUiState.accountGicSubtype == GicSubtype.GicRrif) "cibc:olb:accounts:rrif:manage-account:purchase-rrif" else "cibc:olb:accounts:gics:manage-account:purchase-gic"
                (this.primary as GicAnalyticsTracking).gicInteraction(onCancelAction)
                val bundle = Bundle()
                // Example: GicRegistered with flag true loads the TFSA page and with flag false
                // the RRSP page, while any other subtype, RRIF included, loads the non-registered
                // page; each URL is the environment's online banking base plus a string resource
                // path.
                if (accountUiState.accountGicSubtype == GicSubtype.GicRegistered) {
                    if (this.flag)
                        bundle.putString("ARG_URL", SERVICES.getEnvironment().onlineBankingBaseUrl + StringProvider.getString(R.string.gic_purchase_gic_tfsa_url))
                    else
                        bundle.putString("ARG_URL", SERVICES.getEnvironment().onlineBankingBaseUrl + StringProvider.getString(R.string.gic_purchase_gic_rrsp_url))
                } else
                    bundle.putString("ARG_URL", SERVICES.getEnvironment().onlineBankingBaseUrl + StringProvider.getString(R.string.gic_purchase_gic_non_registered_url))
                // These extras tell the web activity which screen to launch, that the masthead
                // shows a close control, and which side-panel drawer applies.
                bundle.putSerializable("ARG_LAUNCH", GenericWebView)
                bundle.putSerializable("ARG_NAVIGATION_TYPE", MastheadNavigationType.CLOSE)
                bundle.putSerializable("drawer", SidePanelDrawerType.DEFAULT.id)
                (this.activity as FragmentActivity).navigateLauncherAction("com.norledex.mobi.android.WEB_ACTIVITY", bundle)
                return Unit
            }
            1 -> {
                val state = this.primary as AppConfigState
                // Only the ConfigError variant is handled here, and its error drives the choice
                // below.
                val errorData = (state as AppConfigState.ConfigError)
                val isAkamaiError = errorData.error.isAkamaiError()
                // Precedence: an error that passes the check above goes to the activity's own
                // handler when the activity implements that interface; otherwise flag true runs
                // the caller's callback and flag false shows the default error alert.
                if (this.activity is AkamaiErrorHandler && isAkamaiError) {
                    this.activity.handleAkamaiError(errorData.error)
                } else if (this.flag) {
                    (this.secondary as (() -> Unit)).invoke()
                } else {
                    ErrorAlertFactory.handleDefaultError(
                        this.activity as FragmentActivity,
                        state.error
                    )
                }
                return Unit
            }
            2 -> {
                // Flag true hands control to the caller's callback; otherwise the Error variant's
                // error is shown through the default alert.
                if (flag) {
                    (this.primary as (() -> Unit)).invoke()
                } else {
                    ErrorAlertFactory.handleDefaultError(this.activity as FragmentActivity, (this.secondary as AemConfigModelState.Error).error)
                }
                return Unit
            }
            3 -> {
                // When flag is set, the new-device callback runs first; both callbacks are
                // nullable and are skipped when absent.
                if (this.flag) {
                    val onChooseNewDevice = this.primary as (() -> Unit)?
                    onChooseNewDevice?.invoke()
                }
                // Here the activity slot holds a ChoosePinItem, whose card metadata is passed to
                // the selection callback whether or not flag is set.
                val choosePinDeviceSelected = this.secondary as ((Any?) -> Any?)?
                choosePinDeviceSelected?.invoke((this.activity as ChoosePinItem).cardMetaData)
                return Unit
            }
            else -> {
                // The secondary slot holds a Compose State whose current value must be the loaded
                // payee list state.
                val errorUiState = (this.secondary as State<*>).value as ManagePayeesUiState.FetchPayeeListUiLoaded
                // With no error code, flag true navigates to the web-view payee search route and
                // flag false to the native search route.
                return if (errorUiState.errorCode == null) {
                    if (this.flag) {
                        (this.primary as NavController).navigate(BillPaymentScreensRoutes.SearchPayeeWebViewScreen.route)
                    } else {
                        (this.primary as NavController).navigate(BillPaymentScreensRoutes.SearchPayeeScreen.route)
                    }
                    Unit
                } else {
                    // When an error code is present, the activity slot holds a Boolean
                    // MutableState, and flipping it from false to true or back triggers
                    // recomposition in whatever reads it.
                    val toggleState = this.activity as MutableState<Boolean>
                    toggleState.value = !toggleState.value
                    Unit
                }
            }
        }
    }
}
