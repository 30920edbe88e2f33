package com.norledex.billpayment.ui.navigation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stores the merchant ID chosen in the web view and then runs [onMerchantIdReady] in [scope].
 */
internal class MerchantIdSelectedHandler(
    private val scope: CoroutineScope,
    private val merchantIdState: MutableState<String>,
    private val onMerchantIdReady: suspend () -> Unit,
) : (String) -> Unit {
    override fun invoke(merchantId: String) {
        // The state is written before the coroutine launches, so onMerchantIdReady always reads
        // the new merchant ID.
        merchantIdState.value = merchantId
        // The launch returns right away. If scope has been cancelled, the state is still updated
        // but onMerchantIdReady never runs.
        scope.launch { onMerchantIdReady() }
    }
}
