/*
 * Draws a centered, full-width row holding one white text button. Tapping it records in the given
 * preferences that the tooltip was seen, then dismisses the tooltip through both the caller's
 * callback and the Material3 tooltip state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.norledex.composeui.components.tooltip

import android.content.SharedPreferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun TooltipRowContent(modifier: Modifier,
							  prefs: SharedPreferences?,
							  scope: CoroutineScope,
							  onDismiss: () -> Unit,
							  tooltipState: TooltipState,
							  label: String
) {
	Row(modifier = modifier.fillMaxWidth(),
		horizontalArrangement = Arrangement.Center,
		verticalAlignment = Alignment.Top
	) {
		// prefs must be non-null when tapped because it is force-unwrapped. The flag is written
		// before the coroutine is launched.
		TextButton(onClick = {
			// Remember that the tooltip has been seen
			val editor = prefs!!.edit()
			editor.putBoolean("isVisibleTooltip", true).commit()
			editor.apply()
			scope.launch {
				// dismiss() is a suspending call, so both steps run in a coroutine in the caller's
				// scope, with onDismiss running first.
				onDismiss()
				tooltipState.dismiss()
			}
		}) {
			val textSize = MaterialTheme.spacing.textSize.textSizeRef20
			val bodySemiBold = BankingTheme.typography.bodySemiBold
			// The label is also the accessibility description, so screen readers announce the text
			// that is shown.
			Text(modifier = Modifier.semantics { contentDescription = label },
				 color = Color.White,
				 text = label,
				 fontSize = textSize,
				 style = bodySemiBold
			)
		}
	}
}
