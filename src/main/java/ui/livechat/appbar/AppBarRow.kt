package ui.livechat.appbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.norledex.theme.spacing

/**
 * Custom app bar body to handle a variable sized leading content.
 *
 */
@Composable
public fun AppBarRow(
    padding: PaddingValues,
    content: @Composable RowScope.() -> Unit,
): Unit = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(padding)
        .height(MaterialTheme.spacing.appBar.appBarHeight),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
    content = content,
)
