package com.norledex.upcomingtransactions.ui.adapters

/**
 * View type ids for the adapter's rows; the header and item values must stay distinct.
 */
const val ITEM_VIEW_TYPE_HEADER = 0
const val ITEM_VIEW_TYPE_ITEM = 1
