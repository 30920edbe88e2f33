/*
 * Bundles GIC overlay, bill-payment, terms-link, activity-closing and live-chat click handlers
 * into one no-argument function object selected by an integer branch. Each case reads host and
 * payload as whatever type it needs and uses flag to choose between two actions, so the branch
 * fixes how these fields must be filled. The two secondary constructors set branch 4 for the terms
 * link and branch 2 for payee search; the other branches come from the primary constructor. A
 * field of the wrong kind makes invoke fail with ClassCastException.
 */
package com.norledex.accounts.gic.ui.fragment

import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.norledex.accounts.gic.data.model.GicOverlayRoute
import com.norledex.app.modules.systemaccess.verifyme.DigitalAssetFragment
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
import com.norledex.chat.livechat.analytics.LiveChatAnalyticsTracking
import com.norledex.linkaccount.data.models.LinkAccountContent

class GicFragmentCallbacks(
    val host: Any?,
    val branch: Int,
    val payload: Any?,
    val flag: Boolean,
) : () -> Unit {

    /**
     * Builds branch 4. The dialog setter becomes host, the content becomes payload, and freshForm
     * becomes flag, which invoke passes to getLocalizedPath.
     */
    constructor(
        setShowGicDialog: (String) -> Unit,
        accountTermsAndConditionOwner: LinkAccountContent?,
        freshForm: Boolean,
    ) : this(setShowGicDialog, 4, accountTermsAndConditionOwner, freshForm)

    /**
     * Builds branch 2. The view model becomes host and the controller becomes payload, the reverse
     * of the argument order.
     */
    constructor(
        isDefaultFlow: Boolean,
        navController: NavHostController,
        fragment: BillPaymentViewModel,
    ) : this(fragment, 2, navController, isDefaultFlow)

    override fun invoke() {
        when (branch) {
            0 -> {
                val fresh = flag
                // Without flag, the NavController in host follows a navigation action and carries
                // the CERTIFICATES route name in the bundle under gicOverlayRoute. With flag, the
                // NavHostController in payload navigates to that route name directly.
                if (!fresh) {
                    val bundle = Bundle()

                    val route = GicOverlayRoute.CERTIFICATES.routeName

                    bundle.putString(
                        "gicOverlayRoute",
                        route
                    )

                    val navController = host as NavController

                    navController.navigate(
                        com.norledex.app.R.id.action_searchOptionsGicFragment_to_bottomSheetFragmentGic,
                        bundle
                    )
                } else {
                    val navHostController = payload as NavHostController
                    val route =
                        GicOverlayRoute.CERTIFICATES.routeName

                    navHostController.navigate(route)
                }
            }

            1 -> {
                val fresh = flag
                // With flag, the Boolean state in payload is flipped, so false becomes true.
                // Without it, the host fragment's listener is told of the terms click, and nothing
                // happens when that listener is null.
                if (fresh) {
                    val state = payload as MutableState<Boolean>
                    val current = state.value
                    state.value = !current
                } else {
                    val listener = (host as DigitalAssetFragment).listener

                    if (listener != null) {
                        listener.termsAndConditionClicked()
                    }
                }
            }

            2 -> {
                val isDefaultFlow = flag
                // When flag is true the payee search web view route opens; when it is false the
                // view model is told to show its payee dialog.
                if (isDefaultFlow) {
                    val navController = payload as NavHostController
                    val route = BillPaymentScreensRoutes.SearchPayeeWebViewScreen.route
                    navController.navigate(route)
                } else {
                    val BillPaymentViewmodel = host as BillPaymentViewModel
                    BillPaymentViewmodel.setPayeeDialogueState(true)
                }
            }

            3 -> {
                val isDefaultFlow = flag
                // This makes the same choice as branch 2, but host and payload swap roles: host
                // holds the lambda and payload the view model.
                if (isDefaultFlow) {
                    val onAction = host as () -> Unit
                    onAction.invoke()
                } else {
                    val BillPaymentViewmodel = payload as BillPaymentViewModel
                    BillPaymentViewmodel.setPayeeDialogueState(true)
                }
            }

            4 -> {
                // A null at any step of this chain, including null content, ends as an empty
                // string, so the dialog setter is still called, with an empty link.
                val setShowGicDialog = payload as LinkAccountContent?
                val accountTermsAndConditionLink = setShowGicDialog
                    ?.accordianWhyLinkCard
                    ?.notes
                    ?.feeLink
                    ?.url
                    ?.getLocalizedPath(flag)
                    .orEmpty()

                val showAccountTermsAndConditionDialog =
                    host as (String) -> Unit

                showAccountTermsAndConditionDialog.invoke(
                    accountTermsAndConditionLink
                )
            }

            5 -> {
                val navController = flag
                // When flag is true the host action runs; when it is false the Activity held in
                // payload is finished.
                if (navController) {
                    val onAction = host as () -> Unit
                    onAction.invoke()
                } else {
                    val activity = payload as Activity
                    activity.finish()
                }
            }

            else -> {
                // This case is reached for any branch other than 0 to 5. The hide action in
                // payload always runs, and flag only decides whether the chat-hide interaction is
                // tracked first.
                val freshForm = flag
                if (freshForm) {
                    val analytics = host as LiveChatAnalyticsTracking
                    analytics.trackLiveChatAction(
                        interactionName = "chat:chat-hide"
                    )
                }

                val onLiveChatHideClick = payload as () -> Unit
                onLiveChatHideClick.invoke()
            }
        }
    }
}
