/*
 * Holds composable lambdas for the phone payment verification alert: the yes and no button labels
 * and a normal-weight subtitle, each read from string resources.
 */
package com.norledex.billpayment.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.norledex.android.mobi.R

object ComposableSingletonsPhonePaymentVerficationAlertKt {

    /**
     * Takes RowScope as its receiver, so it can only be passed where a Row-based content slot is
     * expected; it shows the yes label.
     */
    val yesButtonLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.label_yes))
    }

    /**
     * Same shape as yesButtonLambda, but shows the no label.
     */
    val noButtonLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.label_no))
    }
    /**
     * The subtitle has the normal weight, as in the tablet verification alerts.
     */
    val subtitleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.subtitle_verification),
            fontWeight = FontWeight.Normal,
        )
    }
}
