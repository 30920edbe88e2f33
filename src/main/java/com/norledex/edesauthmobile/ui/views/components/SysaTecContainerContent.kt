/*
 * Wraps caller-supplied composable content in a full-screen box painted with the theme background.
 * It centres an inner box whose width is capped at edesScreenMaxWidth and places the content at
 * that box's top start with small horizontal padding.
 */
package com.norledex.edesauthmobile.ui.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.utils.edesScreenMaxWidth

class SysaTecContainerContent(
    val content: @Composable () -> Unit,
) {
    @Composable
    fun Content() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = EdesTheme.colors.background),
            contentAlignment = Alignment.Center
        ) {
            // Because widthIn comes before fillMaxWidth, the box fills narrow windows but stops at
            // the max width on wide ones, where the outer Center alignment keeps it in the middle.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .widthIn(
                        max = edesScreenMaxWidth,
                    )
                    .fillMaxWidth()
                    .padding(
                        horizontal = EdesTheme.spacing.padding2Xs
                    )
            ) {
                content()
            }
        }
    }
}
