/*
 * A labelled single-line sign-on input built from a label, a borderless text field with a
 * placeholder, a clear icon and a trailing icon button. The caller owns the text: every edit goes
 * out through onValueChange, and the clear icon sends an empty string through that same callback.
 * For password fields the trailing button flips a local visibility flag, which picks the masking
 * transformation and swaps the button's icon, and it reports the new state to the caller first.
 * For other fields the button only forwards taps to onTrailingIconClick. The keyboard's Done
 * action clears focus and hides the keyboard.
 */
package com.norledex.threeds.ui.screens.signOnScreen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.norledex.theme.secureSysLightColorSurfaceTextDefault
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.threeds.R

@Composable
@JvmName("SignOnTextField_H6W3NIw")
fun SignOnTextField(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    labelText: String,
    placeholderText: String,
    @DrawableRes iconRes: Int,
    secondContentDescription: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    isPasswordField: Boolean = false,
    textFieldValue: String,
    onValueChange: (String) -> Unit,
    onTrailingIconClick: () -> Unit,
    onPasswordVisibilityIconCLick: (Boolean) -> Unit
) {
    // Starts false, so a password field is masked on first display; remember keeps it across
    // recompositions, but it resets if the field leaves composition.
    var isVisible by remember { mutableStateOf(false) }
    // Seeded from iconRes only on first composition, because remember has no key, so later iconRes
    // arguments do not replace it. Until the first password toggle, the caller's iconRes is the
    // icon shown.
    var secondButtonIconRes by remember { mutableIntStateOf(iconRes) }

    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // IntrinsicSize.Min makes the column as tall as its children's minimum intrinsic height
    // instead of filling the available height.
    val modifierFinal = modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min)
    Column(
        modifier = modifierFinal,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = labelText,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.styles.cardText,
            maxLines = 1
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef8))
        //Main Content
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the field whatever row width is left after the clear and trailing
            // icons are measured.
            BasicTextField(
                modifier = Modifier
                    .weight(1f)
                    .background(Color.Transparent),
                value = textFieldValue,
                onValueChange = { newValue ->
                    onValueChange(newValue)
                },
                enabled = isEnabled,
                textStyle = MaterialTheme.styles.cardTextHeader,
                singleLine = true,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = keyboardType,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    }
                ),
                decorationBox = @Composable { innerTextField ->
                    Box(
                        modifier = Modifier,
                    ) {
                        // Placeholder setup.
                        if (textFieldValue.isEmpty()) {
                            // Shown only while the caller's value is empty; innerTextField follows
                            // it in the Box, so the cursor and text draw on top of it.
                            Text(
                                text = placeholderText,
                            )
                        }
                        innerTextField()
                    }
                },
                visualTransformation = if (isPasswordField) {
                    // Masked unless the user has toggled visibility on.
                    if (!isVisible) PasswordVisualTransformation() else VisualTransformation.None
                } else {
                    // Non-password fields use CardNumberVisualTransformation only while enabled; a
                    // disabled field shows its raw text.
                    if (isEnabled) CardNumberVisualTransformation() else VisualTransformation.None
                }
            )
            ClearTextButton(
                value = textFieldValue,
                isEnabled = isEnabled,
                clearField = {
                    onValueChange("")
                }
            )
            SecondButton(
                iconRes = secondButtonIconRes,
                contentDescription = secondContentDescription,
                onClick = {
                    if (isPasswordField) {
                        // The caller gets the negated value before the local flag changes. For
                        // example, with isVisible false, the callback receives true, then
                        // isVisible becomes true and the icon becomes ic_visible_field.
                        onPasswordVisibilityIconCLick(!isVisible)
                        isVisible = !isVisible
                        secondButtonIconRes = if (isVisible) {
                            R.drawable.ic_visible_field
                        } else {
                            R.drawable.ic_invisible_field
                        }
                    } else {
                        onTrailingIconClick()
                    }
                }
            )
        }
    }
}

@Composable
fun ClearTextButton(
    modifier: Modifier = Modifier,
    value: String,
    isEnabled: Boolean,
    clearField: () -> Unit
) {
    // When disabled or empty, nothing is composed, so the icon takes no room and the text field's
    // weight absorbs the space.
    if (isEnabled && value.isNotEmpty()) {
        val modifierFinal = modifier
            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef8)
            .clickable(
                onClick = clearField,
                role = Role.Button
            )
        Icon(
            painter = painterResource(R.drawable.ic_clear_field),
            contentDescription = stringResource(R.string.clear_text_button_content_description),
            modifier = modifierFinal,
            tint = secureSysLightColorSurfaceTextDefault
        )
    }
}

@Composable
fun SecondButton(
    iconRes: Int,
    contentDescription: String,
    onClick: () -> Unit
) {
    // Unlike ClearTextButton, this button takes no modifier, sets no Role and is always shown and
    // clickable, even when the field is disabled.
    val modifierFinal = Modifier
        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef8)
        .clickable(
            onClick = onClick
        )
    // Color.Unspecified leaves the drawable's own colours untinted.
    Icon(
        painter = painterResource(iconRes),
        contentDescription = contentDescription,
        modifier = modifierFinal,
        tint = Color.Unspecified
    )
}
