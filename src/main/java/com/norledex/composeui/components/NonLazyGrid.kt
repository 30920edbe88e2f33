/*
 * Lays out itemCount items in a fixed number of columns without lazy composition, so every row is
 * composed at once as a Column of Rows. Each cell is a Box with equal weight in its row, and
 * content receives the flat index row * columns + column. Inner edges get half the spacing each,
 * so two neighbouring cells together add up to the full spacing. Outer edges use the theme's card
 * padding instead.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.norledex.composeui.utils.getNonLazyGridRowsNumber
import com.norledex.theme.spacing

@Composable
@JvmName("NonLazyGrid_hGBTI10")
fun NonLazyGrid(
    modifier: Modifier = Modifier,
    columns: Int = 1,
    itemCount: Int,
    spacing: Dp,
    content: @Composable (Int) -> Unit
) {
    // The row count comes from the helper, and each row always emits exactly columns cells.
    val rowsNo = getNonLazyGridRowsNumber(itemCount, columns)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        for (r in 0 until rowsNo) {
            // Flat index of this row's first cell; with columns 3, row 2 starts at 6.
            val x = r * columns
            // Max intrinsic height makes the row as tall as its tallest cell, so fillMaxSize lets
            // shorter cells stretch to match.
            Row(
                modifier = Modifier.height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                for (c in 0 until columns) {
                    val currentItem = x + c
                    // Outer edges use the theme value, inner edges half of the given spacing
                    val startPadding = if (c != 0) spacing / 2 else MaterialTheme.spacing.card.noElevation
                    val topPadding = if (r != 0) spacing / 2 else MaterialTheme.spacing.card.noElevation
                    val endPadding = if (c != columns - 1) spacing / 2 else MaterialTheme.spacing.card.noElevation
                    // With a single row, r is both 0 and rowsNo - 1, so top and bottom both get
                    // the theme value.
                    val bottomPadding = if (r != rowsNo - 1) spacing / 2 else MaterialTheme.spacing.card.noElevation
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f)
                            .padding(
                                start = startPadding,
                                top = topPadding,
                                end = endPadding,
                                bottom = bottomPadding
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The last row may hold more cells than items are left. With itemCount 7
                        // and columns 3, cells 7 and 8 stay empty, but they still take weight, so
                        // the filled cell keeps the same width as cells in full rows.
                        if (currentItem < itemCount) {
                            content(currentItem)
                        }
                    }
                }
            }
        }
    }
}
