/*
 * Grid item that renders the shared SectionHeader component with the localized tools and services
 * subtitle, looked up from resources on each composition.
 */
package com.norledex.more.ui.views

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.components.SectionHeader
import com.norledex.more.R

val MoreScreenToolsSectionHeaderItem: @Composable LazyGridItemScope.() -> Unit = {
    SectionHeader(
        text = stringResource(id = R.string.tools_services_sub_title)
    )
}
