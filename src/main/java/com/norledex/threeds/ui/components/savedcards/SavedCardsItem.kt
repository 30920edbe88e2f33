/*
 * Renders a saved-cards list through two composables: a header row with a fixed title and a
 * caller-labelled button, and a card row showing one card's masked number with an optional remove
 * icon. Neither holds state. Every click goes back through the lambdas passed in, so the caller
 * decides what editing or removing does and when showRemoveIcon changes.
 */
package com.norledex.threeds.ui.components.savedcards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.rowSpacing
import com.norledex.theme.verticalSpacing
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.theme.getSpacing
import com.norledex.threeds.R

/**
 * The title always comes from the string resource; headerText only labels the button. With the
 * default empty string, the button shows no text but can still be clicked.
 */
@Composable
fun SavedCardsHeaderView(
    modifier: Modifier = Modifier,
    headerText: String = "",
    onEditIconClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.onPrimary)
            .padding(MaterialTheme.getSpacing().generic.sizeRef8),
        horizontalArrangement = Arrangement.spacedBy(
            space = MaterialTheme.rowSpacing,
            alignment = Alignment.Start
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.label_saved_cards),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.h6
        )

        IconButton(onClick = onEditIconClick) {
            Text(text = headerText)
        }
    }
}

@Composable
fun SavedCardsItem(
    modifier: Modifier = Modifier,
    removeIconResource: Painter,
    showRemoveIcon: Boolean = false,
    savedCardInfo: CardProfile,
    onRemoveIconClick: () -> Unit,
    onItemClick: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(MaterialTheme.getSpacing().generic.sizeRef8),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When showRemoveIcon is false, the icon is left out but the spacer below still
            // renders, so the text keeps a sizeRef8 gap from the row's start.
            if (showRemoveIcon) {
                Image(
                    modifier = Modifier.clickable(onClick = onRemoveIconClick),
                    painter = removeIconResource,
                    contentDescription = null
                )
            }

            Spacer(
                modifier = Modifier.width(MaterialTheme.getSpacing().generic.sizeRef8)
            )

            // Only this text fires onItemClick, across its full width and its vertical padding.
            // The icon fires onRemoveIconClick, and the Box's outer padding takes no clicks.
            Text(
                modifier = Modifier
                    .padding(
                        vertical = MaterialTheme.verticalSpacing
                    )
                    .fillMaxWidth()
                    .clickable(onClick = onItemClick),
                text = savedCardInfo.maskedCard,
                style = MaterialTheme.typography.body2,
                maxLines = 1
            )
        }
    }
}
