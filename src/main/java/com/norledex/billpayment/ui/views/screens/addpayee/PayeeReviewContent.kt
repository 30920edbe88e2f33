/*
 * Wraps a nullable AddPayeeResponse as a composable that takes scaffold PaddingValues and draws
 * AddPayeeDetailContent padded by them, or draws nothing when the response is null.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.billpayment.data.model.AddPayeeResponse
import com.norledex.billpayment.ui.views.components.AddPayeeDetailContent

class PayeeReviewContent(private val response: AddPayeeResponse?) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        response?.apply {
            AddPayeeDetailContent(modifier = Modifier.padding(padding), addPayeeResponse = this)
        }
    }
}
