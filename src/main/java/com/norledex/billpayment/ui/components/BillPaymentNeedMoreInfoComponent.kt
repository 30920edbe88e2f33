/*
 * Two underlined link-style texts that call the caller's callback when tapped. One is padded on
 * all sides, and the tablet-tabs one is padded only horizontally, centred, and can switch to a
 * divided string.
 */
package com.norledex.billpayment.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import com.norledex.android.mobi.R

import com.norledex.theme.LocalSpacing

@Composable
fun BillPaymentNeedMoreInfo(
	launchNeedMoreInfo: () -> Unit
) {
	Text(
		modifier = Modifier
						.padding(LocalSpacing.current.contentSpacing)
						.clickable { launchNeedMoreInfo() },
		text = stringResource(R.string.bill_payment_options_need_more_info),
		textDecoration = TextDecoration.Underline,
		fontSize = LocalSpacing.current.linkFontSize
	)
}

@Composable
fun BillPaymentTabletTabsNeedMoreInfo(
	isDividedText: Boolean,
	launchNeedMoreInfo: () -> Unit
) {
	Text(
		modifier = Modifier
			.padding(horizontal = LocalSpacing.current.contentSpacing)
			.clickable { launchNeedMoreInfo() },
		text = stringResource(
			if (isDividedText)
				R.string.bill_payment_options_need_more_info_divided
			else
				R.string.bill_payment_options_need_more_info
		),
		textDecoration = TextDecoration.Underline,
		fontSize = LocalSpacing.current.linkFontSize,
		textAlign = TextAlign.Center,
	)
}
