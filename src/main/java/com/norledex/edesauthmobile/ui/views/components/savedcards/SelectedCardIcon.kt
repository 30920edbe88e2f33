/*
 * Returns a composable slot lambda that draws the list icon tinted in the brand colour with a
 * small start padding. The caller supplies the content description, which may be null.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.ui.R

internal fun SelectedCardIcon(contentDescription: String?): (@Composable () -> Unit) = {
    Icon(
        painter = painterResource(id = R.drawable.ic_list),
        contentDescription = contentDescription,
        modifier = Modifier.padding(start = EdesTheme.spacing.padding4Xs),
        tint = EdesTheme.colors.primaryBrand
    )
}
