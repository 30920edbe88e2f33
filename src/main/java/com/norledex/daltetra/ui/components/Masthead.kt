/*
 * Lays out a three-part header inside the caller's Row: a leading slot, a center column and a
 * trailing slot. When a side slot is missing, a fixed-size spacer reserves its width. The center
 * column shows the optional center content above the optional title and merges their semantics
 * into one accessibility node.
 */
package com.norledex.daltetra.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Masthead row content: optional leading and trailing slots (replaced by spacers when absent)
 * around a centered column holding the optional center content and title.
 */
@Composable
fun RowScope.Masthead(
    leadingContent: (@Composable () -> Unit)?,
    trailingContent: (@Composable () -> Unit)?,
    centerContent: (@Composable () -> Unit)?,
    title: String?,
    contentDescription: String?
) {
    // Leading content gets its own Row so it can be centered vertically within the outer row.
    leadingContent?.let {
        Row(
            modifier = Modifier.align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            it()
        }
    } ?: run {
        // This placeholder is sizeRef4 wider than the trailing one because it adds start padding
        // to the same sizeRef44 size.
        Spacer(
            modifier = Modifier
                .padding(start = MaterialTheme.spacing.generic.sizeRef4)
                .size(MaterialTheme.spacing.generic.sizeRef44)
        )
    }

    // weight(1f) gives the column all the width left after both side slots are measured. The empty
    // semantics block only merges the children's semantics.
    Column(
        modifier = Modifier
            .weight(1f)
            .semantics(mergeDescendants = true) {

            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        centerContent?.invoke()

        title?.let {
            Text(
                text = it,
                modifier = Modifier.semantics {
                    // The description is applied only when it is non-null. Otherwise no
                    // description is added to the title Text.
                    contentDescription?.let { description ->
                        this.contentDescription = description
                    }
                },
                color = BankingTheme.colors.surfaceVariant,
                style = BankingTheme.typography.headingSmall
            )
        }
    }

    // invoke() returns Unit, which is never null, so the spacer is drawn only when trailingContent
    // itself is null. The trailing content is not wrapped in a Row, so its own modifiers control
    // its alignment.
    trailingContent?.invoke() ?: run {
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef44))
    }
}
