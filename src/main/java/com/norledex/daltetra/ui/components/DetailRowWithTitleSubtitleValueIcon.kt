/*
 * Renders one detail row: a left column holding a title, an optional tappable info icon and an
 * optional subtitle, and a right-aligned value text. The outer Row pushes the two sides apart and
 * centers them vertically. Weights of 2 and 1, both with fill = false, cap the left column at
 * twice the value's share of the free width without stretching short text. Icon taps go to the
 * caller's onIconClick.
 */
package com.norledex.daltetra.ui.components

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The contentDescription, color and fontSize parameters style the title only, except that color
 * also tints the subtitle; the value text always uses the default color.
 */
@Composable
fun DetailRowWithTitleSubtitleValueIcon(
    modifier: Modifier = Modifier,
    title: String,
    contentDescription: String? = null,
    color: Color = BankingTheme.colors.onSurface,
    fontSize: TextUnit = MaterialTheme.spacing.textSize.textSizeRef14,
    subtitle: String? = null,
    value: String,
    showIcon: Boolean,
    iconContentDescription: String? = null,
    onIconClick: () -> Unit = {},
) {
    // The caller's modifier comes first in the chain, so its own padding or size wraps outside
    // this row's full width and vertical padding.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(vertical = MaterialTheme.spacing.generic.sizeRef16),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With both sides weighted and 300dp free, the column gets at most 200dp and the value at
        // most 100dp; when the value is empty, the column is the only weighted child and may take
        // all 300dp.
        Column(
            modifier = Modifier.weight(2f, fill = false),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title is the only weighted child of this inner row, so a long title wraps
                // instead of pushing the spacer and 24-size icon out of view.
                Text(
                    modifier =
                        Modifier
                            .weight(1f, fill = false)
                            .semantics {
                                // The description overrides the spoken text only when one is
                                // given; otherwise the title text is read.
                                contentDescription?.let { this.contentDescription = it }
                            },
                    text = title,
                    color = color,
                    style = BankingTheme.typography.heading,
                    fontSize = fontSize,
                )
                // The spacer stays even when the icon is hidden, leaving a gap after the title.
                Spacer(with(AnalyticsUtils) { Modifier.spacingWidth(MaterialTheme) })
                if (showIcon) {
                    IconButton(
                        onClick = { onIconClick() },
                        modifier =
                            Modifier
                                .size(MaterialTheme.spacing.generic.sizeRef24)
                                .focusable(),
                    ) {
                        InfoIconContent(iconContentDescription).invoke(currentComposer, 0)
                    }
                }
            }
            // A null subtitle adds nothing, but an empty string still adds an empty Text line.
            subtitle?.let {
                Text(
                    text = it,
                    color = color,
                    fontSize = MaterialTheme.spacing.textSize.textSizeRef14,
                    fontWeight = FontWeight.Normal,
                    lineHeight = AnalyticsUtils.getTextSizeValue(MaterialTheme),
                )
            }
        }

        // An empty value drops the Text and its start padding entirely.
        if (value.isNotEmpty()) {
            Text(
                modifier =
                    Modifier
                        .padding(start = MaterialTheme.spacing.generic.sizeRef16)
                        .weight(1f, fill = false),
                text = value,
                fontSize = AnalyticsUtils.getTextSizeValue(MaterialTheme),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.End,
            )
        }
    }
}
