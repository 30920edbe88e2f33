/*
 * Renders a strong-password tips panel from caller-supplied text, style and callbacks when the
 * instance is invoked inside composition. Window size picks the panel's width and inner padding.
 * Compact gets the phone width and paddingXs, while Medium and Expanded share the tablet width and
 * paddingMd. The children are laid out top to bottom in a scrollable column: title, body, link,
 * then a primary button. The button's click handler is built from onButtonClick and dismissState
 * and kept across recompositions.
 */
package com.norledex.edesauthmobile.ui.views.components.password

import mirator.landing.composables.CallbackDispatchLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.edesauthmobile.theme.utils.strongPasswordTipsDialoguePhoneWidth
import com.norledex.edesauthmobile.theme.utils.strongPasswordTipsDialogueTabletWidth
import com.norledex.edesauthmobile.ui.views.components.LinkText
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButton
import com.norledex.ui.R

/**
 * Content of the strong password tips dialogue.
 *
 * @param title                      Title text.
 * @param body                       The body to show in the dialog.
 * @param bodyStyle                  The style to apply to the [body]
 * @param linkText                   The link text.
 * @param linkAccessibilityText      The accessibility text for the link.
 * @param onLinkClick                Callback for when the link is clicked.
 * @param dismissState               The dialog's dismiss state.
 * @param onButtonClick              Callback for when the button is clicked.
 */
class StrongPasswordTipsDialogueContent(
    val title: String,
    val body: String,
    val bodyStyle: TextStyle,
    val linkText: String,
    val linkAccessibilityText: String,
    val onLinkClick: () -> Unit,
    val dismissState: MutableState<Boolean>,
    val onButtonClick: () -> Unit
) {
    /**
     * Declared as an invoke operator so a caller renders the content by calling the instance
     * itself, as content(), from inside composable code.
     */
    @Composable
    operator fun invoke() {

        // Width is applied before background, so the rounded background fills exactly the chosen
        // width. Padding comes later in the chain, so it sits inside the coloured area instead of
        // outside it.
        val sizeColumnModifier = Modifier
            .width(when (EdesTheme.windowSize) {
                WindowSize.Compact -> strongPasswordTipsDialoguePhoneWidth
                WindowSize.Medium -> strongPasswordTipsDialogueTabletWidth
                WindowSize.Expanded -> strongPasswordTipsDialogueTabletWidth

            })
            .background(EdesTheme.colors.background, RoundedCornerShape(EdesTheme.radii.radiusSm))

        // Uses the same window-size split as the width: a compact window gets the smaller
        // paddingXs, and both larger sizes get paddingMd.
        val columnPadding = when (EdesTheme.windowSize) {
            WindowSize.Compact -> EdesTheme.spacing.paddingXs
            WindowSize.Medium -> EdesTheme.spacing.paddingMd
            WindowSize.Expanded -> EdesTheme.spacing.paddingMd
        }

        // verticalScroll follows padding in the chain, so the scrolling area is inset. Text taller
        // than the available height scrolls rather than being clipped.
        Column(
            modifier = sizeColumnModifier
                .padding(columnPadding)
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val title = @Composable {
                Text(
                    text = title,
                    color = EdesTheme.colors.textPrimary,
                    style = EdesTheme.typography.headingL
                )
            }

            title()

            // Uses the caller's bodyStyle rather than a theme typography entry, so indentation and
            // font come from the caller. Only the colour is fixed here, to textSecondary.
            val body = @Composable {
                Text(
                    text = body,
                    modifier = Modifier.padding(horizontal = EdesTheme.spacing.padding4Xs, vertical = EdesTheme.spacing.paddingXs),
                    color = EdesTheme.colors.textSecondary,
                    style = bodyStyle
                )
            }

            body()

            // The link shares textSecondary with the body and passes onLinkClick straight through.
            // Arguments are positional, so their order must match LinkText's parameters.
            LinkText(
                linkText,
                Modifier
                    .padding(end = EdesTheme.spacing.padding4Xs, bottom = EdesTheme.spacing.padding4Xs),
                linkAccessibilityText,
                EdesTheme.colors.textSecondary,
                onClick = onLinkClick
            )

            val button = @Composable {
                // The button label comes from a fixed string resource, not from a constructor
                // argument.
                PrimaryButton(
                    modifier = Modifier.padding(
                        start = EdesTheme.spacing.padding4Xs,
                        top = EdesTheme.spacing.paddingXs,
                        end = EdesTheme.spacing.padding4Xs,
                        bottom = EdesTheme.spacing.padding4Xs
                    ),
                    buttonState = ButtonTextState(
                        text = stringResource(id = R.string.edes_info_tool_tip_pop_up_btn_label),
                        width = 1f
                    ),
                    onClick = remember(dismissState, onButtonClick) {
                        // Keying remember on dismissState and onButtonClick keeps one handler
                        // instance across recompositions. A new one is built only when either key
                        // changes. The result is cast to () -> Unit because onClick takes that
                        // type.
                        CallbackDispatchLambda(onButtonClick, dismissState, 7) as () -> Unit
                    },
                )
            }

            button()
        }
    }
}
