/*
 * Renders one merchant row in a lazy list. A tap selects that merchant in the view model and,
 * outside tablet mode, navigates to the payee screen.
 */
package com.norledex.billpayment.ui.screens.addpayee

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.norledex.billpayment.data.model.Merchant
import com.norledex.billpayment.ui.components.MerchantCard
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel

@Composable
private fun LazyItemScope.MerchantItem(index: Int, items: List<Any?>, viewModel: AddPayeeViewModel, isTabletMode: Boolean, navController: NavController) {
    // Unchecked cast: the item at this index must be a Merchant, or a ClassCastException is
    // thrown.
    val merchant = items[index] as Merchant
    MerchantCard(
        merchant = merchant,
        onClick = {
            viewModel.selectMerchant(merchant)
            if (!isTabletMode) {
                // Skipped in tablet mode. The selection above is recorded first in both modes.
                navController.navigate("AddPayeeScreen")
            }
        }
    )
}
