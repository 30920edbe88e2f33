package com.norledex.more.ui.views

/**
 * Layout of an item in the More screen grid: a whole row, or one cell of a two-cell row.
 */
internal enum class MoreContentType {
    /**
     * SINGLE_COLUMN spans the grid row; DOUBLE_COLUMN takes one cell.
     */
    SINGLE_COLUMN, DOUBLE_COLUMN
}
