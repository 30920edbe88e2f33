/*
 * A Compose Layout that measures every item once, chunks the measured cells into rows and stacks
 * the rows from the top, each cell at its column's x offset.
 */
package com.norledex.composeui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

/**
 * Lays the cells out in rows of [columnCount] equal-width cells, filled left to right and top to
 * bottom; each row is as tall as its tallest cell.
 */
@Composable
fun VerticalGrid(
    modifier: Modifier = Modifier,
    items: List<@Composable () -> Unit>,
    columnCount: Int = 2,
) {
    Layout(content = { items.forEach { it() } }, modifier = modifier) { measurables, constraints ->
        val columns = columnCount.coerceAtLeast(1)
        // Bounded width is split evenly: 1000 px over 3 columns gives 333 px cells, leaving 1 px
        // unused at the right.
        val cellWidth = if (constraints.hasBoundedWidth) constraints.maxWidth / columns else null
        val placeables = measurables.map {
            it.measure(constraints.copy(minWidth = 0, maxWidth = cellWidth ?: constraints.maxWidth, minHeight = 0))
        }
        val rows = placeables.chunked(columns)
        // With unbounded width the widest cell sets the column width; no items gives 0.
        val columnWidth = cellWidth ?: (placeables.maxOfOrNull { it.width } ?: 0)
        val rowHeights = rows.map { row -> row.maxOf { it.height } }
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else columnWidth * columns
        // The summed row heights are clamped into the incoming height range; no items sums to 0.
        val height = rowHeights.sum().coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(width, height) {
            var y = 0
            rows.forEachIndexed { index, row ->
                row.forEachIndexed { column, placeable -> placeable.placeRelative(column * columnWidth, y) }
                y += rowHeights[index]
            }
        }
    }
}
