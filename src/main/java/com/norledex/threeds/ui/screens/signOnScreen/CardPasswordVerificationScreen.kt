/*
 * Renders a stateless sign-on form with a card-number field, a password field, dividers and a
 * primary button, and sends every user action up through the single userInputEvent callback as a
 * LoginScreenEvent.Action. The caller owns both input values and the card-number disabled flag, so
 * typed text appears only once the caller passes the new values back in. Each field's change event
 * carries just the edited field. The card field's trailing icon asks for the saved card list, the
 * password icon reports visibility toggles, and the button sends both current values as OnSignOn.
 * The file-wide opt-in to ExperimentalFoundationApi lets the file use foundation APIs marked
 * experimental.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.norledex.threeds.ui.screens.signOnScreen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.theme.spacing
import com.norledex.theme.themeSpacingRef6
import com.norledex.threeds.R
import kotlinx.coroutines.launch

/**
 * The same modifier is passed to the column, both fields and the button, so any size or padding
 * the caller supplies is applied to each of them, not only to the outer column.
 */
@Composable
fun CardPasswordVerificationScreen(
    modifier: Modifier = Modifier,
    cardNumberInputValue: String,
    passwordInputValue: String,
    cardNumberDisabled: Boolean,
    userInputEvent: (LoginScreenEvent) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This scope is tied to the composition and is cancelled when the form leaves it; the
        // focus handler below needs it to launch the suspending bringIntoView call.
        val scope = rememberCoroutineScope()
        // A new requester is built on each recomposition, and the button modifier and focus
        // handler of that pass share this same instance.
        val bringIntoViewRequester = BringIntoViewRequester()
        // card number text field
        SignOnTextField(
            modifier = modifier,
            isEnabled = !cardNumberDisabled,
            labelText = stringResource(R.string.signon_label_access_card_number),
            placeholderText = stringResource(R.string.signon_hint_card_number),
            iconRes = R.drawable.ic_list,
            keyboardType = KeyboardType.Number,
            textFieldValue = cardNumberInputValue,
            onValueChange = remember(userInputEvent) {
                { input: String -> userInputEvent.invoke(LoginScreenEvent.Action.OnTextFieldsChange(cardNumber = input)) }
            },
            onTrailingIconClick = remember(userInputEvent) {
                { userInputEvent.invoke(LoginScreenEvent.Action.SavedCardList) }
            },
            onPasswordVisibilityIconCLick = remember {
                {}
            }
        )
        // A Spacer has no content, so its top padding alone sets the gap height.
        Spacer(modifier = Modifier.padding(top = MaterialTheme.themeSpacingRef6))
        // The one-dp divider underlines the card-number field.
        HorizontalDivider(
            thickness = 1.dp,
            color = secureSysLightColorSurfaceTextSecondary
        )
        Spacer(modifier = Modifier.padding(top = MaterialTheme.themeSpacingRef6))
        // password text field
        SignOnTextField(
            modifier = modifier,
            labelText = stringResource(R.string.signon_label_passwrod),
            placeholderText = stringResource(R.string.signon_hint_password),
            iconRes = R.drawable.ic_hide_password,
            keyboardType = KeyboardType.Password,
            isPasswordField = true,
            textFieldValue = passwordInputValue,
            onValueChange = remember(userInputEvent) {
                { input: String -> userInputEvent.invoke(LoginScreenEvent.Action.OnTextFieldsChange(password = input)) }
            },
            // A password field's icon toggles visibility, so it never calls onTrailingIconClick.
            onTrailingIconClick = remember {
                { /* No action taken */  }
            },
            onPasswordVisibilityIconCLick = remember(userInputEvent) {
                { isShowed: Boolean -> userInputEvent.invoke(LoginScreenEvent.Action.ShowHidePassword(isShowed)) }
            },
        )
        // This gap separates the password field from its underline divider.
        Spacer(modifier = Modifier.padding(top = MaterialTheme.themeSpacingRef6))
        HorizontalDivider(
            thickness = 1.dp,
            color = secureSysLightColorSurfaceTextSecondary
        )
        // The requester is attached before the padding, so the area scrolled into view includes
        // the button's padding.
        ButtonPrimary(
            modifier = modifier
                .bringIntoViewRequester(bringIntoViewRequester)
                .padding(
                    top = MaterialTheme.spacing.generic.sizeRef20, bottom = MaterialTheme.themeSpacingRef6
                )
                // scroll the button into view when it gains focus
                .onFocusEvent { focusState ->
                    if (focusState.hasFocus) scope.launch { bringIntoViewRequester.bringIntoView() }
                },
            text = stringResource(R.string.signon_card_password),
            onClick = remember(userInputEvent, cardNumberInputValue, passwordInputValue) {
                {
                    // The remember keys include both input values so the lambda is rebuilt
                    // whenever they change. For example, after the password becomes "1234", a
                    // click sends "1234" rather than the value captured at first composition.
                    userInputEvent.invoke(
                        LoginScreenEvent.Action.OnSignOn(
                            cardNumber = cardNumberInputValue,
                            password = passwordInputValue
                        )
                    )
                }
            },
        )
    }
}
