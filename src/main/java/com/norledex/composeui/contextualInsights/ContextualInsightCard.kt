/*
 * Renders an insight card as a vertical column of up to three optional parts: a title, a body, and
 * an action row made of text plus a chevron icon. Each part shows only when its own string passes
 * its own check, so any mix can appear. With all three absent, only the padded empty column
 * remains. Spacing, colors and type styles all come from the theme.
 */
package com.norledex.composeui.contextualInsights

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import app.compose.themeSpacingRef4
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The 12-step padding is added after the caller's modifier, so it sits inside whatever size or
 * background the caller sets.
 */
@Composable
fun ContextualInsightCard(
    modifier: Modifier,
    title: String?,
    titleColor: Color,
    body: String?,
    actionText: String?
) {
    // 获取标题颜色
    val titleDynamicColor = titleColor

    // 构建布局
    Column(
        modifier = modifier.padding(MaterialTheme.spacing.generic.sizeRef12),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Null and empty titles are both skipped.
        if (!title.isNullOrEmpty()) {
            Text(
                text = title,
                color = titleDynamicColor,
                style = BankingTheme.typography.captionSemiBold
            )
        }

        // Only null hides the body, so an empty string still renders an empty Text with its 4-step
        // top padding. The body reuses the title's color.
        if (body != null) {
            Text(
                text = body,
                modifier = Modifier.padding(top = themeSpacingRef4(MaterialTheme)),
                color = titleDynamicColor,
                style = BankingTheme.typography.bodySmall
            )
        }

        // The action row is skipped for null or empty text, and no click handling is attached
        // here.
        if (!actionText.isNullOrEmpty()) {
            Row(
                modifier = Modifier.padding(top = themeSpacingRef4(MaterialTheme)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = actionText,
                    color = BankingTheme.colors.primary, // 主要操作颜色
                    style = BankingTheme.typography.captionSemiBold
                )

                // The icon is decorative, so it has no content description. Scaling by fontScale
                // makes it grow with the user's text size: 1.3 draws it 30% larger. Scale changes
                // only drawing, not the layout space the icon takes.
                Image(
                    painter = painterResource(R.drawable.ic_chevron_right_small),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically) // 确保图标和文本在同一行对齐
                        .scale(LocalDensity.current.fontScale)
                        .padding(start = MaterialTheme.spacing.generic.sizeRef8)
                )
            }
        }
    }
}
