/*
 * Lays out a card as a column of title, divider, description, one link per entry, and bottom
 * space. Each text comes from a StringResource through get(). Links only report their LinkTextData
 * id to linkTextAction, so the caller maps ids to actions.
 */
package com.norledex.edesauthmobile.ui.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.edesauthmobile.common.get
import com.norledex.edesauthmobile.theme.EdesTheme

@Composable
internal fun InfoCard(
    infoCardData: InfoCardData,
    modifier: Modifier = Modifier,
    linkTextAction: (Int) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(EdesTheme.spacing.padding4Xs),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = infoCardData.title.get(),
            color = EdesTheme.colors.textPrimary,
            style = EdesTheme.typography.bodySemibold
        )

        Divider(
            thickness = EdesTheme.spacing.divider,
            color = EdesTheme.colors.divider
        )

        Text(
            text = infoCardData.description.get(),
            color = EdesTheme.colors.textPrimary,
            style = EdesTheme.typography.headingS
        )

        // Links keep list order, an empty list draws none, and links that share an id report the
        // same value.
        for (linkText in infoCardData.linkTexts) {
            val semanticsText = linkText.accessibilityText.get()
            val annotatedText = linkText.text.get()

            LinkText(
                text = annotatedText,
                modifier = Modifier.semantics(properties = { contentDescription = semanticsText }),
                onClick = { linkTextAction(linkText.id) }
            )
        }

        // As a column child the spacer also gets the padding4Xs gap, so padding4Xs plus paddingSm
        // follows the last item.
        Spacer(modifier = Modifier.height(EdesTheme.spacing.paddingSm))
    }
}
