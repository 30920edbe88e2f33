/*
 * Renders an underlined, centred "need more info" text link in two layouts, and each one runs the
 * caller's launchNeedMoreInfo callback when tapped. The phone version spans the full width and is
 * padded on every side. The tablet-tabs version is padded only horizontally and chooses its string
 * from isFullScreenLayout. The previews pass no-op callbacks.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.billpayment.R
import com.norledex.theme.spacing

@Composable
fun BillPaymentNeedMoreInfo(
    launchNeedMoreInfo: () -> Unit
) {
    val text = stringResource(id = R.string.bill_payment_options_need_more_info)
    // Modifier order matters here: clickable comes after padding, so the padded margin is outside
    // the tap target.
    Text(text = text, modifier = Modifier
        .fillMaxWidth()
        .padding(MaterialTheme.spacing.generic.sizeRef20)
        .clickable {
            launchNeedMoreInfo()
        },
        fontSize = MaterialTheme.spacing.textSize.textSizeRef14,
        textDecoration = TextDecoration.Underline,
        textAlign = TextAlign.Center
    )
}

@Composable
@Preview(showBackground = true)
fun BillPaymentNeedMoreInfoPreview() {
    BillPaymentNeedMoreInfo({})
}

@Composable
fun BillPaymentTabletTabsNeedMoreInfo(
    isFullScreenLayout: Boolean,
    launchNeedMoreInfo: () -> Unit
) {
    // The full-screen layout uses the "divided" string, and any other layout shares the phone
    // string.
    val resId = if(isFullScreenLayout) R.string.bill_payment_options_need_more_info_divided
    else R.string.bill_payment_options_need_more_info

    val text = stringResource(id = resId)
    // Without fillMaxWidth, the link takes only its text width plus horizontal padding, so it can
    // sit beside other tab content.
    Text(text = text, modifier = Modifier
        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef20)
        .clickable {
            launchNeedMoreInfo()
        },
        fontSize = MaterialTheme.spacing.textSize.textSizeRef14,
        textDecoration = TextDecoration.Underline,
        textAlign = TextAlign.Center
    )
}

@Composable
@Preview(showBackground = true)
fun BillPaymentTabletTabsNeedMoreInfoPreview() {
    // Previews the full-screen case, so it shows the "divided" string.
    BillPaymentTabletTabsNeedMoreInfo(true, {})
}
