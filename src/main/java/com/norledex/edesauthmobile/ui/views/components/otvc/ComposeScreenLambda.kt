/*
 * Provides composable content for two screens and picks the screen by kind. The four constructor
 * fields are untyped, and each branch casts them to the types it needs. In kind 0 the receiver is
 * a ColumnScope, and the fields are the selected OtvcDeliveryMethod, the item click callback, the
 * OtvcDeliveryMethodData and an expanded MutableState<Boolean>. That branch draws a placeholder
 * row followed by one row per delivery method. In any other kind the fields are the
 * SignOnViewModel, VerificationViewModel, NavHostController and WindowSize, and the verification
 * screen appears only when sign-on holds transaction data.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.norledex.composeui.utils.WindowSize
import com.norledex.edesauthmobile.data.DeliveryType
import com.norledex.edesauthmobile.data.OtvcDeliveryMethod
import com.norledex.edesauthmobile.data.OtvcDeliveryMethodData
import com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModel
import com.norledex.threeds.ui.screens.verification.VerificationScreen
import com.norledex.threeds.ui.screens.verification.VerificationViewModel
import executor.AlertGroupClickHandler
import mirator.landing.composables.AccountDetailsGicTransactionsContentLambda

// Composable content by kind: 0 fills the OTVC delivery method dropdown, otherwise the verification screen is shown.
class ComposeScreenLambda(
    private val kind: Int,
    private val selection: Any?,
    private val callback: Any?,
    private val data: Any?,
    private val state: Any?
) : (Any, Composer, Int) -> Unit {
    @Composable
    override fun invoke(receiver: Any, composer: Composer, p3: Int) {
        when(kind) {
            0 -> {
                receiver as ColumnScope
                // This row with id -1 and DeliveryType.NONE is always drawn first, even when data
                // is null.
                val otvcClearDeliveryMethod = OtvcDeliveryMethod(
                    displayName = "",
                    id = -1,
                    type = DeliveryType.NONE
                )
                // A null selection gives a null selectedId rather than -1, so the placeholder's id
                // is not passed as the selected one.
                val selected = (selection as OtvcDeliveryMethod?)?.id
                val onItemClick = callback as (Any?) -> Any?
                val expanded = state as MutableState<Boolean>
                ContactMethodDropdownItem(
                    method = otvcClearDeliveryMethod,
                    selectedId = selected,
                    onItemClick = remember(onItemClick) {
                        // The wrapper is keyed only on onItemClick, so it survives recompositions
                        // until the callback instance changes.
                        AccountDetailsGicTransactionsContentLambda(onItemClick, expanded, 3)
                    }
                )
                // A null data object or a null method list draws nothing past the placeholder row.
                data.let { it as OtvcDeliveryMethodData? }?.let { otvcDeliveryMethodData ->
                    otvcDeliveryMethodData.otvcDeliveryMethods?.forEach { otvcDeliveryMethod ->
                        ContactMethodDropdownItem(
                            method = otvcDeliveryMethod,
                            selectedId = selected,
                            onItemClick = remember(onItemClick, otvcDeliveryMethod) {
                                // The handler is keyed on both the callback and the method, so
                                // each row keeps its own handler object, and each handler also
                                // carries the expanded state.
                                AlertGroupClickHandler(
                                    onItemClick,
                                    13,
                                    otvcDeliveryMethod,
                                    expanded
                                )
                            }
                        )
                    }
                }
            }
            else -> {
                receiver as NavBackStackEntry
                val signOnViewModel = selection as SignOnViewModel
                // Without transaction data nothing is composed for this entry.
                val transactionData = signOnViewModel.transactionData
                transactionData?.let { td ->

                    val vm = callback as VerificationViewModel
                    // The view model gets the transaction data before the screen composes, and
                    // this assignment runs again on every recomposition.
                    vm.transactionData = td
                    // isExpanded is true for every width except Compact, including a null
                    // WindowSize.
                    VerificationScreen(
                        verificationViewModel = vm,
                        navigationController = data as NavHostController,
                        isExpanded = (state as WindowSize?) != WindowSize.Compact,
                        transactionData = td
                    )
                }
            }
        }
    }
}
