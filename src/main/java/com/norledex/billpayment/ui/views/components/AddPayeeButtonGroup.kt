/*
 * Shows the two action buttons at the bottom of the add-payee flow, stacked in a full-width column
 * with horizontal and bottom padding. The primary button logs a form-submit analytics event and
 * then sends one of two events, chosen by the screen named in addPayeeProperty. The secondary
 * button runs the caller's back action and then asks for the add-payee error to be cleared.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.ui.viewmodel.uievent.AddPayeeDetailUiEvent
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.components.button.ButtonSecondary
import com.norledex.theme.spacing

@Composable
fun AddPayeeButtonGroup(
    onEvent: (AddPayeeDetailUiEvent) -> Unit,
    onBackPressed: () -> Unit,
    addPayeeProperty: AddPayeeTextAndProperty,
    modifier: Modifier = Modifier
) {
    // Read once during composition, so the click lambda below uses whichever analytics instance is
    // provided above this composable.
    val billPaymentsAnalytics = LocalBillPaymentsAnalytics.current

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef3)
            .padding(bottom = MaterialTheme.spacing.generic.sizeRef8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The analytics call always reports "verification" with isFormSubmit = true, even on the
        // confirmation screen. The event then depends on the screen: CONFIRMATION sends
        // NavigatePayABill, and any other screen sends AddPayee.
        ButtonPrimary(
            text = addPayeeProperty.primaryButtonText,
            onClick = {
                billPaymentsAnalytics.trackAddPayeeScreensLoad("verification", isFormSubmit = true)
                onEvent.invoke(if (addPayeeProperty.screenName == ScreenName.CONFIRMATION) AddPayeeDetailUiEvent.NavigatePayABill else AddPayeeDetailUiEvent.AddPayee)
            }
        )

        // Square spacer of sizeRef16; inside this Column only its height adds space, as the gap
        // between the two buttons.
        Spacer(
            modifier = Modifier
                .size(size = MaterialTheme.spacing.generic.sizeRef16)
        )

        // Back navigation runs before ClearAddPayeeError is sent, so the error is cleared after
        // the caller has handled the back press.
        ButtonSecondary(
            text = addPayeeProperty.secondaryButtonText,
            onClick = {
                onBackPressed.invoke()
                onEvent.invoke(AddPayeeDetailUiEvent.ClearAddPayeeError)
            }
        )
    }
}
