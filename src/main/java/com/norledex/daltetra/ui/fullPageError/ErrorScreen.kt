/*
 * Renders a full-page error from an ErrorModel as one centered column: an icon, an optional title,
 * a subtitle, a message and a primary button whose label and click handler come from the model.
 * Themed padding and fixed-height spacers set the gaps between items.
 */
package com.norledex.daltetra.ui.fullPageError

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.daltetra.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun ErrorScreen(
    modifier: Modifier = Modifier,
    errorModel: ErrorModel
) {
    // Padding is chained after the caller's modifier, so it applies inside any size or background
    // the caller sets. SpaceBetween only spreads the items apart when the caller gives the column
    // more height than its content, for example with fillMaxSize.
    Column(
        modifier = modifier.padding(
            horizontal = MaterialTheme.spacing.generic.sizeRef10,
            vertical = MaterialTheme.spacing.generic.sizeRef30
        ),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative. Crop fills the square size and
        // clips any overflow.
        Image(
            painter = painterResource(
                R.drawable.ic_full_page_error_icon
            ),
            contentDescription = null,
            modifier = Modifier
                .size(MaterialTheme.spacing.generic.sizeRef140)
                .semantics { },
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef32))
        // The title and its trailing spacer appear only when the title is neither null nor empty.
        // Without a title, one spacer sits between the icon and the subtitle instead of two.
        errorModel.title?.let {
            if (it.isNotEmpty()) {
                Text(
                    modifier = Modifier.padding(
                        horizontal = MaterialTheme.spacing.generic.sizeRef8
                    ),
                    text = it,
                    color = BankingTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = BankingTheme.typography.headingLarge
                )
                Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef32))
            }
        }
        // Unlike the title and message, the subtitle sets no textAlign, so text that wraps onto
        // several lines is start-aligned.
        Text(
            text = errorModel.subTitle,
            color = BankingTheme.colors.textSecondary,
            style = BankingTheme.typography.body
        )
        Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef24))
        Text(
            text = errorModel.message,
            color = BankingTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = BankingTheme.typography.body
        )
        Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef32))
        // The button fills the column width inside the horizontal padding.
        ButtonPrimary(modifier = Modifier.fillMaxWidth(), text = errorModel.primaryCtaText, onClick = errorModel.primaryCta)
    }
}
