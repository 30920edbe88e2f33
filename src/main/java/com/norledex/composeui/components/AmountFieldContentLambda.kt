/*
 * Lays out an amount entry field: an optional label drawn in the same top-start Box as a Material
 * TextField whose colours, border, keyboard and accessibility text come from the constructor. The
 * shown text comes from textRef.element and the selection from valueState, and each edit goes to
 * an AmountValueChangeHandler that holds those same holders plus the focus and selection states.
 * Focus changes go through AmountFieldFocusHandler, and the trailing clear icon reads focusState
 * as its visibility, so the focus state shared by these handlers decides when clearing is offered.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.norledex.billpayment.ui.views.components.SemanticsContentDescriptionSetter
import com.norledex.theme.BankingTheme
import com.norledex.theme.inputColor
import com.norledex.theme.styles
import androidx.fragment.app.MaterialThemeHelper
import kotlin.jvm.internal.Ref

class AmountFieldContentLambda(
    private val isActive: Boolean,
    private val activeColor: Color,
    private val label: String,
    private val modifier: Modifier,
    private val unfocusedColor: Color,
    private val amountText: String,
    private val onValueChange: (String) -> Unit,
    private val borderColor: Color,
    private val shape: Shape,
    private val contentDescription: String,
    private val textRef: Ref.ObjectRef<String>,
    private val enabled: Boolean,
    private val keyboardOptions: KeyboardOptions,
    private val focusState: MutableState<Boolean>,
    private val selectionState: MutableState<Long>,
    private val valueState: MutableState<TextRange>,
    private val maxLength: Int,
    private val currencySymbol: String,
    private val placeholder: String,
    private val showClearButton: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Box(contentAlignment = Alignment.TopStart, modifier = Modifier) {
            // When inactive, both indicator colours are transparent, so no underline shows in
            // either focus state; labelColour feeds the focused indicator and colour the unfocused
            // one.
            val colour = if (isActive) {
                inputColor
            } else Color.Transparent
            val labelColour = if (isActive) {
                activeColor
            } else Color.Transparent
            // An empty label draws nothing; otherwise it gets theme-derived horizontal padding and
            // the same top spacing the field itself uses below.
            if (label.length > 0) {
                val themeMask = MaterialTheme
                Text(
                    label,
                    modifier = modifier
                        .padding(
                            horizontal = MaterialThemeHelper.labelHorizontalPadding(
                                themeMask
                            ), vertical = 0.dp
                        )
                        .padding(
                            start = 0.dp,
                            top = MaterialThemeHelper.topSpacing(themeMask),
                            end = 0.dp,
                            bottom = 0.dp
                        ),
                    style = themeMask.styles.labelText
                )
            }
            // Disabled fields never show an indicator, whatever isActive is.
            val colors = TextFieldDefaults.textFieldColors(
                backgroundColor = unfocusedColor,
                cursorColor = activeColor,
                focusedIndicatorColor = labelColour,
                unfocusedIndicatorColor = colour,
                disabledIndicatorColor = Color.Transparent
            )
            val themeMask = MaterialTheme
            // Padding comes before the border in the chain, so the border wraps the field itself
            // and not the top spacing above it.
            val modifierMask = Modifier
                .padding(top = MaterialThemeHelper.topSpacing(themeMask))
                .onFocusChanged(
                    remember(amountText, onValueChange) {
                        // Keyed only on amountText and onValueChange, so the focus handler is
                        // rebuilt when either changes; focusState and selectionState are not keys
                        // and are taken from the build that created it.
                        AmountFieldFocusHandler(amountText, onValueChange, focusState, selectionState, 1)
                    }
                )
                .border(
                    border = BorderStroke(
                        width = MaterialThemeHelper.borderWidth(themeMask),
                        color = borderColor
                    ), shape = shape
                )
                .semantics(
                    properties = remember(contentDescription) {
                        // The semantics setter is rebuilt only when the description text changes.
                        SemanticsContentDescriptionSetter(contentDescription, 14)
                    }
                )
            val style = BankingTheme.typography.headingExtraLarge
            // The value is rebuilt each recomposition from textRef and valueState, so the field
            // shows whatever text the handlers last stored in textRef, not amountText directly.
            TextField(
                value = TextFieldValue(
                    text = textRef.element,
                    selection = valueState.value
                ),
                onValueChange = AmountValueChangeHandler(
                    maxLength,
                    currencySymbol,
                    textRef,
                    onValueChange,
                    selectionState,
                    valueState,
                    focusState
                ),
                enabled = enabled,
                readOnly = false,
                textStyle = style,
                shape = shape,
                keyboardOptions = keyboardOptions,
                modifier = modifierMask,
                singleLine = true,
                colors = colors,
                placeholder = { PrefixTextLambda(placeholder, 0).invoke(currentComposer, 0) },
                trailingIcon = AmountClearIconLambda(
                    showClear = showClearButton,
                    amountText = amountText,
                    visibleState = focusState,
                    onClear = onValueChange,
                    textRef = textRef
                )
            )
        }
    }
}
