/*
 * Renders tooltip heading text in the heading typography at the shared ref-20 size, padded above
 * by the generic ref-15 spacing, with the text reused as its content description.
 */
package com.norledex.composeui.components.tooltip

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
internal fun TooltipText(text: String) {
	val textSize = MaterialTheme.spacing.textSize.textSizeRef20
	val heading = BankingTheme.typography.heading

	// The explicit fontSize takes precedence over the size set in the heading style.
	Text(text = text,
		 modifier = Modifier
			 .padding(top = BankingTheme.spacing.generic.sizeRef15)
			 .semantics { contentDescription = text },
		 style = heading,
		 fontSize = textSize)
}
