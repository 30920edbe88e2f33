/*
 * A lazy-grid item that shows a localized subtitle in upper case, fills the width up to the
 * theme's maximum content width, and is padded at the top.
 */
package com.norledex.more.ui.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.more.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import java.util.Locale
import dimensions.maxContentWidth

/**
 * This is a stored composable lambda with a LazyGridItemScope receiver, and the body never uses
 * that receiver. Locale.ROOT keeps the upper-casing the same whatever the device locale is.
 */
val MoreScreenOpportunitiesSubtitleItem: @Composable LazyGridItemScope.() -> Unit = {
    val subtitle = stringResource(id = R.string.banking_opportunities_sub_title)
    Text(
        text = subtitle
            .uppercase(Locale.ROOT),
        modifier = Modifier
            .semantics {
                // Accessibility services get the string as written in the resource, not the
                // upper-cased text shown on screen.
                contentDescription = subtitle
            }
            .widthIn(
                max = MaterialTheme.maxContentWidth,
            )
            .fillMaxWidth()
            .padding(
                // Top spacing comes from the MaterialTheme spacing
                top = MaterialTheme.spacing.generic.sizeRef12
            ),
        color = BankingTheme.colors.onBackground,
        style = BankingTheme.typography.allCapsHeading
    )
}
