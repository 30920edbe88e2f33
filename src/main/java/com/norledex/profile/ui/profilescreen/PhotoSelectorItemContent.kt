/*
 * Renders one row of a selection list as clickable body text and looks up the row's action by its
 * label. Each row reads its string from the shared item list by index. A click runs the callback
 * mapped to that exact string.
 */
package com.norledex.profile.ui.profilescreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import androidx.fragment.app.listItemSpacing

/**
 * items and clickActionMap are linked only by string equality, so a label with no map entry still
 * renders but does nothing when clicked.
 */
class PhotoSelectorItemContent(
            private val items: List<Any?>,
            private val clickActionMap: Map<String, () -> Unit>
        ) {
            @Composable
            fun Content(scope: LazyItemScope, i: Int) {
                 // Unchecked cast: the item at each index used must be a String, or this throws
                 // ClassCastException. An index past the end of the list also throws.
                 val item = items[i] as String
                 Text(
                    text = item,
                    modifier = Modifier
                        .padding(
                            vertical = MaterialTheme.listItemSpacing,
                            horizontal = MaterialTheme.spacing.generic.sizeRef14,
                        )
                        .fillMaxWidth()
                        .clickable(
                            onClickLabel = item,
                            role = Role.Button,
                            onClick = { clickActionMap[item]?.invoke() },
                        ),
                    fontSize = BankingTheme.typography.body.fontSize,
                    color = BankingTheme.colors.textPrimary,
                    fontFamily = BankingTheme.typography.body.fontFamily,
                    fontStyle = BankingTheme.typography.body.fontStyle,
                    fontWeight = BankingTheme.typography.body.fontWeight,
                )
            }
        }
