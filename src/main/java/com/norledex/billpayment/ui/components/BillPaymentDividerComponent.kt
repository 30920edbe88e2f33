/*
 * Draws a themed horizontal rule with side insets and a bottom gap.
 */
package com.norledex.billpayment.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norledex.theme.LocalSpacing
import com.norledex.theme.spacing

import tokens.PaletteColors

@Composable
fun BillPaymentDividerComponent() {
	Divider(
		color = PaletteColors.dividerColor,
		modifier = Modifier
			.padding(horizontal = spacing().dividerHorizontalPadding)
			.padding(bottom = LocalSpacing.current.dividerBottomPadding),
		thickness = LocalSpacing.current.narrowSpacing,
	)
}
