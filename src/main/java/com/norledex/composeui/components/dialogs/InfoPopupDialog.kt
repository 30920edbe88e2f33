/*
 * Builds a modal information dialog in Compose: a rounded card inside a Dialog that stacks a
 * header row (an icon and an optional title), centered body text, and a footer with a primary
 * button and an optional outlined secondary button. The public InfoPopupDialog only arranges these
 * pieces and passes its arguments down to the private Header, ContentText and Footer, and Footer
 * in turn uses PrimaryCta and TertiaryCta. A dismiss request from the Dialog goes to onDismiss,
 * while the buttons only call the callbacks they are given and never close the dialog on their
 * own. All spacing comes from theme size tokens, which are aliased at the top of the file.
 */
package com.norledex.composeui.components.dialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing.size16
import com.norledex.theme.spacing.size24
import com.norledex.theme.spacing.size4
import com.norledex.theme.spacing.size8

/**
 * Local aliases for the theme spacing tokens. They set every padding, the icon size, the card's
 * corner radius and the spacer heights in this file.
 */
private val XXS_SPACING = size4
private val SM_SPACING = size8
private val MD_SPACING = size16
private val LG_SPACING = size24

/**
 * InfoPopups can be used to present modal information about a product or feature.
 * InfoPopups are intended for small snippets of content and should not require excessive scrolling.
 *
 * @param title Optional title
 * @param infoText Text to display
 * @param primaryButtonText Title to display on the primary button
 * @param secondaryButtonText Title to display on the secondary button
 * @param onPrimaryButtonClick Primary button click listener
 * @param onSecondaryButtonClick Secondary button click listener
 * @param onDismiss Called when dialog is dismissed
 * @param isEnabled Set to true if the content of the dialog is supposed to be interactive, false otherwise
 */
@Deprecated(
    message = "Use TNSystemDialog for proper TN Component.",
    replaceWith = ReplaceWith("TNSystemDialog", "com.norledex.composeui.components.truenorth.TNSystemDialog")
)
@Composable
fun InfoPopupDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    infoText: String,
    primaryButtonText: String,
    secondaryButtonText: String? = null,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit = {},
    onDismiss: () -> Unit,
    isEnabled: Boolean = false,
) =
    Dialog(
        onDismissRequest = onDismiss,
        content = {
            Column(
                modifier = modifier
                    .padding(top = XXS_SPACING, start = SM_SPACING, end = SM_SPACING)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        color = BankingTheme.colors.background,
                        shape = RoundedCornerShape(
                            size = SM_SPACING
                        )
                    ),
            ) {

                // The info icon is always shown. When title is null, only the text is left out and
                // the icon stays.
                Header(
                    icon = Icons.Default.Info,
                    iconDescription = "Info Popup Icon",
                    title = title
                )

                // isEnabled is negated here. With its default of false, the body text scrolls.
                // Passing true turns scrolling off, which the inline comment in ContentText ties
                // to the case where interactive components are involved.
                ContentText(
                    text = infoText,
                    allowScrolling = !isEnabled
                )

                // onSecondaryButtonClick defaults to a no-op, and it is only wired to a button
                // when secondaryButtonText is non-null.
                Footer(
                    primaryButtonText = primaryButtonText,
                    onPrimaryButtonClick = onPrimaryButtonClick,
                    secondaryButtonText = secondaryButtonText,
                    onSecondaryButtonClick = onSecondaryButtonClick
                )


            }
        }
    )

@Composable
private fun Header(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    iconDescription: String,
    title: String? = null
) {
    // The incoming modifier is the base for the Row and again for each child. Anything a caller
    // passes in is therefore applied more than once. InfoPopupDialog passes none, so each child
    // starts from a plain Modifier.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {

        // The icon and the title use the same start and top padding, so the title starts one
        // MD_SPACING gap after the icon and both line up at the top edge.
        Icon(
            modifier = modifier
                .padding(start = MD_SPACING, top = MD_SPACING)
                .size(MD_SPACING),
            imageVector = icon,
            contentDescription = iconDescription
        )

        if (title != null) {
            Text(
                modifier = modifier.padding(start = MD_SPACING, top = MD_SPACING),
                text = title,
                style = BankingTheme.typography.heading
            )
        }
    }
}

@Composable
private fun ContentText(
    modifier: Modifier = Modifier,
    text: String,
    allowScrolling: Boolean = false,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {

        // Both branches apply the same padding. In the scrolling branch, verticalScroll is chained
        // after the padding, so the padding stays outside the scrolled region and the text scrolls
        // inside it.
        Text(
            // If requested, allow the scrolling modifier
            modifier = if (allowScrolling) modifier
                .padding(
                    start = SM_SPACING,
                    end = SM_SPACING,
                    top = LG_SPACING,
                    bottom = MD_SPACING
                )
                // add scroll modifier if the content is large and there isn't any interactive components involved
                .verticalScroll(rememberScrollState()) else modifier
                .padding(
                    start = SM_SPACING,
                    end = SM_SPACING,
                    top = LG_SPACING,
                    bottom = MD_SPACING
                ),
            text = text,
            style = BankingTheme.typography.body,
            textAlign = TextAlign.Center
        )

    }
}

@Composable
private fun Footer(
    modifier: Modifier = Modifier,
    primaryButtonText: String,
    secondaryButtonText: String? = null,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
) {

    Column(
        modifier = modifier.fillMaxWidth()
    ) {

        // align comes from the enclosing Column's scope and centers the button horizontally.
        // Because the button also fills the width, the centering only matters once its horizontal
        // padding is taken off.
        PrimaryCta(
            modifier = modifier.align(Alignment.CenterHorizontally),
            primaryButtonText = primaryButtonText,
            onPrimaryButtonClick = onPrimaryButtonClick
        )

        // The spacer and the secondary button are added together, so no extra gap is left when
        // there is no secondary text.
        if (secondaryButtonText != null) {
            Spacer(modifier = Modifier.height(SM_SPACING))
            TertiaryCta(
                modifier = modifier.align(Alignment.CenterHorizontally),
                secondaryButtonText = secondaryButtonText,
                onSecondaryButtonClick = onSecondaryButtonClick
            )
        }

        // This spacer always follows the last button and keeps it away from the card's bottom
        // edge.
        Spacer(modifier = Modifier.height(SM_SPACING))
    }

}

@Composable
private fun PrimaryCta(
    modifier: Modifier = Modifier,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit
) {
    // The button fills the width, less MD_SPACING on each side. Its vertical padding adds space
    // above and below it inside the footer, and it uses the default Material button colors.
    Button(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MD_SPACING, vertical = SM_SPACING),
        onClick = onPrimaryButtonClick,
    ) {
        // The label reuses the modifier that was passed in, which is Modifier when it is called
        // from Footer.
        Text(
            modifier = modifier,
            text = primaryButtonText,
            style = BankingTheme.typography.bodySemiBold
        )
    }
}

@Composable
private fun TertiaryCta(
    modifier: Modifier = Modifier,
    secondaryButtonText: String,
    onSecondaryButtonClick: () -> Unit
) {
    // This button has a fixed height of 40.dp and no vertical padding, which sets it apart
    // visually from PrimaryCta. Its transparent background and 1.dp black border give it an
    // outlined look.
    Button(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MD_SPACING)
            .height(40.dp),
        onClick = onSecondaryButtonClick,
        colors = ButtonDefaults.buttonColors(backgroundColor = Transparent, contentColor = BankingTheme.colors.textPrimary),
        border = BorderStroke(1.dp, Color.Black)
    ) {
        // The label color is set here as well as through contentColor in the button colors. Both
        // use textPrimary, so the label renders in that color either way.
        Text(
            text = AnnotatedString(secondaryButtonText),
            style = BankingTheme.typography.bodySemiBold,
            color = BankingTheme.colors.textPrimary
        )
    }
}
