/*
 * Draws the top part of a bottom sheet for cancelling bill payments and then the caller's content
 * beneath it, all inside one vertically scrolling column. The class is itself a composable
 * function of ColumnScope, so it can be passed wherever such a lambda is expected. Its constructor
 * values are stored as properties and read each time invoke runs. Tapping the handle image calls
 * onDismiss, which is how the sheet is closed.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.norledex.billpayment.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.theme.styles
import kotlin.Function3

class HomeScreenContentUpdateScope(
	val modifier: Modifier,
	val horizontalPadding: Dp,
	val scrollState: ScrollState,
	val onDismiss: () -> Unit,
	val content: @Composable () -> Unit
) : @Composable (ColumnScope) -> Unit {

	/**
	 * The scope argument is never read. Children are placed in the new Column's own scope instead.
	 */
	@Composable
	override fun invoke(scope: ColumnScope) {
		// Padding comes before verticalScroll in the chain, so the inset stays fixed at the edges
		// while the inner content scrolls.
		Column(
			modifier = modifier
				.padding(horizontal = horizontalPadding)
				.padding(bottom = MaterialTheme.spacing.generic.sizeRef23)
				.verticalScroll(scrollState),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// The clip comes before the background, so the surfaceVariant fill takes the rounded
			// corners. The click handler is on the handle itself, not on the whole header.
			Image(
				painter = painterResource(id = R.drawable.bottom_sheet_handle),
				contentDescription = stringResource(
					R.string.bill_payment_cancel_bottom_sheet_handle_close
				),
				modifier = modifier
					.fillMaxWidth()
					.padding(
						top = MaterialTheme.spacing.generic.sizeRef20,
						bottom = MaterialTheme.spacing.generic.sizeRef8
					)
					.clip(RoundedCornerShape(MaterialTheme.spacing.dialog.billPaymentBottomSheetCorner))
					.background(color = BankingTheme.colors.surfaceVariant)
					.clickable { onDismiss() },
				alignment = Alignment.Center
			)
			// With maxLines = 1, a title that is too long is cut to a single line rather than
			// wrapping.
			Text(
				text = stringResource(R.string.bill_payment_cancel_bottom_sheet_header_title),
				modifier
					.fillMaxWidth()
					.padding(
						start = MaterialTheme.spacing.generic.sizeRef3,
						top = MaterialTheme.spacing.generic.sizeRef8,
						end = MaterialTheme.spacing.generic.sizeRef8,
						bottom = MaterialTheme.spacing.generic.sizeRef3,
					),
				maxLines = 1,
				style = MaterialTheme.styles.billPaymentPayeeSheetListHeaderTitle
			)
			// align(Alignment.End) comes from the enclosing Column's receiver scope, not from the
			// unused scope argument.
			Divider(
				modifier = modifier
					.fillMaxWidth()
					.align(Alignment.End)
					.background(color = BankingTheme.colors.surface),
				color = BankingTheme.colors.outline,
				thickness = MaterialTheme.spacing.border.borderStroke
			)
			// Caller content sits below the divider and scrolls together with the handle and the
			// title.
			content()
		}
	}

}
