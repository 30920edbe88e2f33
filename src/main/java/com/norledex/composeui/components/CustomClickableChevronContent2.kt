/*
 * Draws a tappable list-style card row. The row holds an optional leading icon, a weighted column
 * with a title and an optional subtitle, and either trailing text or a trailing icon. A grey
 * divider sits underneath. The class is itself a `@Composable () -> Unit`, so an instance can be
 * passed as a content slot, and `invoke` reads only the constructor properties. `compact` narrows
 * the text column's horizontal padding and the divider's side insets. All spacing comes from
 * `MaterialTheme` extensions and `MaterialThemeHelper`.
 */
package com.norledex.composeui.components

import app.compose.themeSpacingRef4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.fragment.app.MaterialThemeHelper
import com.norledex.theme.colorCoreBanking
import com.norledex.theme.secureSysLightColorMidGrey
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * `trailingIcon` is non-nullable because it is drawn in every case where `hasTrailingText` is
 * false, while the other optional parts are skipped when null.
 */
class CustomClickableChevronContent2(
    val compact: Boolean,
    val leadingIcon: Int?,
    val hasTrailingText: Boolean,
    val trailingText: String?,
    val trailingIcon: Int,
    val title: String,
    val subtitle: String?
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // When there is no leading icon, no slot or weight is reserved, so the title
                // column and the trailing element share the whole row width.
                if (leadingIcon != null) {
                    Icon(
                        painter = painterResource(leadingIcon),
                        null,
                        modifier = Modifier
                            .padding(start = themeSpacingRef4(MaterialTheme), end = MaterialThemeHelper.edgeSpacing(
                                MaterialTheme
                            ))
                            .align(Alignment.CenterVertically)
                            .weight(MaterialTheme.spacing.fractions.floatRef2),
                        tint = colorCoreBanking
                    )
                }
                // Unweighted children of a `Row`, such as the trailing text, are measured first at
                // their natural width. Weighted children, including both icons that carry a
                // weight, then split the remaining width in proportion to their weights.
                Column(
                    modifier = Modifier.weight(MaterialTheme.spacing.fractions.floatRef6).padding(horizontal = if (compact) {
                        MaterialTheme.spacing.generic.sizeRef0
                    } else {
                        MaterialTheme.spacing.generic.sizeRef15
                    }),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title has spacing above and below. `TextOverflow.Visible` means text
                    // that still overflows after wrapping is not clipped or ellipsized.
                    Text(
                        text = title,
                        modifier = Modifier.padding(top = themeSpacingRef4(MaterialTheme), bottom = themeSpacingRef4(MaterialTheme)),
                        overflow = (TextOverflow.Visible),
                        style = MaterialTheme.styles.cardTitle,
                    )
                    // Without a subtitle the column holds only the title, so the title's bottom
                    // padding is the last space before the row ends.
                    if (subtitle != null) {
                        Text(
                            text = subtitle,
                            modifier = Modifier.padding(bottom = themeSpacingRef4(MaterialTheme)),
                            overflow = (TextOverflow.Visible),
                            style = MaterialTheme.styles.cardText,
                        )
                    }
                }
                // If `hasTrailingText` is true but `trailingText` is null, the trailing slot stays
                // empty, because neither the text nor the icon is drawn.
                if (hasTrailingText) {
                    if (trailingText != null) {
                        Text(
                            text = trailingText,
                            modifier = Modifier
                                .padding(horizontal = MaterialThemeHelper.horizontalSpacing(
                                    MaterialTheme
                                ))
                                .align(Alignment.CenterVertically),
                            textAlign = (TextAlign.End),
                            overflow = (TextOverflow.Visible),
                            style = MaterialTheme.styles.cardText,
                        )
                    }
                } else {
                    // The null content description marks the chevron as decorative, so
                    // accessibility services skip it.
                    Icon(
                        painter = painterResource(trailingIcon),
                        null,
                        modifier = Modifier
                            .padding(horizontal = MaterialThemeHelper.horizontalSpacing(
                                MaterialTheme
                            ))
                            .align(Alignment.CenterVertically)
                            .weight(MaterialTheme.spacing.fractions.floatRef2)
                    )
                }
            }
            // The divider spans the outer column below the row, and its start and end insets
            // follow `compact`: `sizeRef2` when compact, `sizeRef15` otherwise.
            TabRowDefaults.Divider(
                modifier = Modifier.padding(
                    start = if (compact) {
                        MaterialTheme.spacing.generic.sizeRef2
                    } else {
                        MaterialTheme.spacing.generic.sizeRef15
                    },
                    top = MaterialThemeHelper.edgeSpacing(MaterialTheme),
                    end = if (compact) {
                        MaterialTheme.spacing.generic.sizeRef2
                    } else {
                        MaterialTheme.spacing.generic.sizeRef15
                    },
                    bottom = MaterialThemeHelper.dividerBottomSpacing(MaterialTheme)
                ),
                color = secureSysLightColorMidGrey
            )
        }
    }
}
