/*
 * Grid item lambda that renders a SectionHeader with the support_resources_sub_title string; the
 * footer uses it to open the support section.
 */
package com.norledex.more.ui.views

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.components.SectionHeader
import com.norledex.more.R

val AccountDetailsGicTransactionsContentLambda: @Composable LazyGridItemScope.() -> Unit = {
    SectionHeader(text = stringResource(R.string.support_resources_sub_title))
}
