/*
 * Draws a short vertical rule, a Divider given an explicit width and a height equal to
 * contentSpacing.
 */
package com.norledex.billpayment.ui.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norledex.theme.LocalSpacing
import com.norledex.theme.spacing

import tokens.PaletteColors

@Composable
fun BillPaymentVerticalDividerComponent() {
	Divider(
		color = PaletteColors.verticalDividerColor,
		modifier = Modifier
			.width(spacing().verticalDividerWidth)
			.height(LocalSpacing.current.contentSpacing),
	)
}
