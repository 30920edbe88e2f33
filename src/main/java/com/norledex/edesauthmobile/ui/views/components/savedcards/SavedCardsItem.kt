/*
 * Builds the Compose UI for a saved-cards list: a header with a drag-handle icon, a title and an
 * edit button, and one row per card showing an optional nickname, a formatted masked number, an
 * optional remove icon and an optional fingerprint icon. Both composables hold no state.
 * Everything shown comes from parameters and SavedCardInfo, and user actions go back to the caller
 * only through the supplied lambdas. The file ends with three sample SavedCardInfo values that
 * differ only in a string argument and the fingerprint preference.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.utils.formatMaskedCardNumber
import com.norledex.ui.R

/**
 * Stacks a centered handle icon above a title row. The caller's modifier is applied to that inner
 * Row, not to the outer Column, so padding or test tags passed in affect only the title row.
 */
@Composable
fun SavedCardsHeaderView(
    modifier: Modifier = Modifier,
    contentDescription: String? = "",
    onEditIconClick: () -> Unit
) {
    Column(
        modifier = Modifier.background(EdesTheme.colors.onPrimaryBrand),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null description keeps screen readers from announcing the handle icon.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_cibc_handle),
            tint = EdesTheme.colors.divider,
            contentDescription = null,
            modifier = Modifier
                .padding(EdesTheme.spacing.paddingXs)
                .align(Alignment.CenterHorizontally)
        )

        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    horizontal = EdesTheme.spacing.padding2Xs,
                    vertical = EdesTheme.spacing.padding4Xs
                ),
            horizontalArrangement = Arrangement.spacedBy(EdesTheme.spacing.padding3Xs),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the title take all width left after the IconButton, which pushes the
            // edit button to the row's end.
            Text(
                text = stringResource(id = R.string.edes_text_saved_cards),
                modifier = Modifier
                    .weight(1f),
                style = EdesTheme.typography.bodySemibold
            )
            // Tapping the edit button only calls onEditIconClick. Its spoken label is the caller's
            // contentDescription, which defaults to an empty string.
            IconButton(onClick = onEditIconClick) {
                Icon(
                    painter = painterResource(R.drawable.ic_edit),
                    contentDescription = contentDescription,
                    modifier = Modifier.padding(EdesTheme.spacing.padding4Xs),
                    tint = EdesTheme.colors.primaryBrand
                )
            }
        }
    }
}

/**
 * Renders one card row. The remove icon and the card details have separate click handlers, so
 * removing a card never triggers onItemClick.
 */
@Composable
fun SavedCardsItem(
    modifier: Modifier = Modifier,
    removeIconResource: Painter,
    showRemoveIcon: Boolean = false,
    removeIconContentDescription: String? = null,
    contentDescription: String? = null,
    isHighlighted: Boolean = false,
    savedCardInfo: SavedCardInfo,
    onRemoveIconClick: () -> Unit,
    onItemClick: () -> Unit
) {
    // Highlighting switches background and text style together. For example, isHighlighted = true
    // gives an illustrationBlue background and bodySemibold text on both the nickname and the
    // number lines.
    val backgroundColor = if (isHighlighted) EdesTheme.colors.illustrationBlue else EdesTheme.colors.background
    val textStyle = if (isHighlighted) EdesTheme.typography.bodySemibold else EdesTheme.typography.body
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(EdesTheme.spacing.padding2Xs),
        contentAlignment = Alignment.TopStart
    ) {
        // The minimum height of paddingLg keeps the row from shrinking when only the single
        // masked-number line is shown.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = EdesTheme.spacing.paddingLg),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Unlike the other icons, this painter comes from the caller rather than from a
            // resource loaded here.
            if (showRemoveIcon) {
                Icon(
                    painter = removeIconResource,
                    tint = EdesTheme.colors.primaryBrand,
                    contentDescription = removeIconContentDescription,
                    modifier = Modifier
                        .padding(horizontal = EdesTheme.spacing.padding4Xs)
                        .clickable { onRemoveIconClick() }
                )
            }
            // With weight 4f here and 1f on the fingerprint Box, the details get 4/5 of the
            // remaining width when the fingerprint icon shows. Without that icon, this column is
            // the only weighted child and takes all of the remaining width.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(4f)
                    .semantics(mergeDescendants = true) {
                        // The action exposes the "Card Details" label to accessibility services
                        // and runs onItemClick, returning true to report it handled; touch taps are
                        // delivered by the clickable modifier below.
                        onClick(label = "Card Details") {
                            onItemClick()
                            true
                        }
                    }
                    // Screen readers announce only the supplied description for the card details
                    .clearAndSetSemantics {
                        // A null description is replaced with an empty string, so the assignment
                        // always receives a non-null value.
                        this.contentDescription = contentDescription ?: ""
                    }
                    .clickable { onItemClick() }
            ) {
                // If the nickname is null or empty, no Text is emitted, and the column shows only
                // the masked number line.
                savedCardInfo.nickname?.orEmpty()?.let { cardNickname ->
                    if(cardNickname.isNotEmpty()) {
                        Text(
                            text  = cardNickname,
                            color = EdesTheme.colors.textPrimary,
                            style = textStyle
                        )
                    }
                }
                // maskedCard is converted with toString() before formatMaskedCardNumber is
                // applied, so the formatter always receives a String.
                Text(
                    text = savedCardInfo.maskedCard.toString().formatMaskedCardNumber(),
                    modifier = Modifier,
                    color = EdesTheme.colors.textPrimary,
                    style = textStyle
                )
            }
            // The icon shows only when cardPreference.usesFingerprint is true. CenterEnd pins it
            // to the end of its weighted box.
            if (savedCardInfo.cardPreference.usesFingerprint) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_fingerprint),
                        tint = EdesTheme.colors.primaryBrand,
                        contentDescription = stringResource(id = R.string.edes_accessbility_biometrics_image),
                        modifier = Modifier.padding(EdesTheme.spacing.padding3Xs)
                    )
                }
            }
        }
    }
}

/**
 * Each read of this getter builds a new SavedCardInfo with empty byte arrays.
 * CardPreference(false) means the row shows no fingerprint icon.
 */
val savedCardInfo: SavedCardInfo
    get() = SavedCardInfo(
        "", "John", "", "1234567890998877", "", ByteArray(0), ByteArray(0), "", "",
        CardPreference(false)
    )

/**
 * Matches the other samples except for a long second string, which exercises text wrapping, and
 * CardPreference(true), which makes the fingerprint icon appear.
 */
val savedCardInfoBiometricsEnabled: SavedCardInfo
    get() = SavedCardInfo(
        "", "This is a very long name to test the multiline functionality", "",
        "1234567890998877", "", ByteArray(0), ByteArray(0), "", "", CardPreference(true)
    )

/**
 * Differs from savedCardInfo only in an empty second string argument.
 */
val savedCardInfoNoName: SavedCardInfo
    get() = SavedCardInfo(
        "", "", "", "1234567890998877", "", ByteArray(0), ByteArray(0), "", "",
        CardPreference(false)
    )
