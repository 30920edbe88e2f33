/*
 * Draws a full-width row with one transparent button placed at the end edge. Pressing the button
 * runs a FlagToggleAction built from the caller's MutableState<Boolean> and the value 0. The
 * caller owns the state, and calling an instance emits the composable.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.MaterialThemeHelper

class ConfirmButtonRow(val stateHolder: MutableState<Boolean>) {

    @Composable
    operator fun invoke() {
        Row(
            modifier = MaterialThemeHelper
                .themedModifier(MaterialTheme, Modifier)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // remember has no key, so the action built on first composition is reused on every
            // recomposition at this position.
            Button(
                onClick = remember { FlagToggleAction(stateHolder, 0) },
                elevation = ButtonDefaults.elevation(
                    defaultElevation = MaterialThemeHelper.themeSpacing(MaterialTheme),
                    pressedElevation = MaterialThemeHelper.themeSpacing(MaterialTheme)
                ),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
            ) {
            }
        }
    }
}
