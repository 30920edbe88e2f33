/*
 * Wraps fixed error values in a composable that builds a FullScreenErrorData and hands it to the
 * shared FullScreenErrorScreen. The title comes from a string resource, while message, details,
 * icon and button text come from the constructor, and the screen's button forwards to
 * onRetryClick.
 */
package com.norledex.billpayment.ui.views.screens

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.billpayment.R
import com.norledex.composeui.screens.FullScreenErrorData
import com.norledex.composeui.screens.FullScreenErrorScreen
import com.norledex.composeui.utils.isTablet

internal class FullErrorScreenContent(private val message: String, private val details: String, @DrawableRes private val iconRes: Int, private val buttonText: String, private val onRetryClick: () -> Unit) {
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        val title = stringResource(R.string.bill_payment_full_screen_error_title)
        // The details value fills the errorCode slot, and isTablet() is read again on each
        // composition.
        val data = FullScreenErrorData(
            title = title,
            message = message,
            errorCode = details,
            idRes = iconRes,
            buttonText = buttonText,
            isTablet = isTablet(),
        )
        FullScreenErrorScreen(
            modifier = Modifier.padding(paddingValues),
            fullScreenErrorData = data,
            onButtonClick = { onRetryClick() }
        )
    }
}
