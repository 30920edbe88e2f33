/*
 * Shows a one-line row with a filter icon and an underlined label naming the selected payee, and
 * tapping the label invokes launchFilterByPayee. The caller's modifier is applied to the row and
 * is reused for the icon box, the icon and the label, so anything it carries is repeated on each
 * of them.
 */
package com.norledex.billpayment.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

import com.norledex.android.mobi.R

import com.norledex.theme.LocalSpacing
import com.norledex.theme.LocalTextStyles
import com.norledex.theme.spacing

@Composable
fun BillPaymentFilterByPayeeComponent(
	modifier: Modifier = Modifier,
	selectedPayee: String,
	launchFilterByPayee: () -> Unit,
) {
	Row(
		verticalAlignment = Alignment.Top, modifier = modifier
			.padding(horizontal = spacing().contentSpacing)
			.padding(top = LocalSpacing.current.filterTopPadding, bottom = LocalSpacing.current.filterBottomPadding)
	) {
		// A fixed square of iconSize keeps the icon's slot the same size whatever the label's
		// height, and TopStart with the row's Top alignment pins the icon to the top edge.
		Box(
			modifier = modifier
				.height(LocalSpacing.current.iconSize)
				.width(LocalSpacing.current.iconSize),
			contentAlignment = Alignment.TopStart
		) {
			// A null contentDescription makes accessibility services skip the icon, so only the
			// label is read.
			Image(
				painter = painterResource(R.drawable.ic_bill_payment_filter),
				modifier = modifier.padding(
					vertical = LocalSpacing.current.iconPadding,
					horizontal = LocalSpacing.current.iconPadding
				),
				contentDescription = null
			)
		}
		Text(
			modifier = modifier
				.padding(start = LocalSpacing.current.narrowSpacing)
				.padding(vertical = LocalSpacing.current.labelVerticalPadding)
				.clickable { launchFilterByPayee() },
			text = stringResource(
				R.string.bill_payment_cancel_filter_label,
				selectedPayee.trim()
			),
			textDecoration = TextDecoration.Underline,
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
			style = LocalTextStyles.current.filterLabel
		)
	}
}
