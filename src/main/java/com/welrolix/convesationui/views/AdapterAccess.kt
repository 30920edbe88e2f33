package com.welrolix.convesationui.views

import android.view.View

/**
 * AdapterAccess
 * Exposing necessary adapter's methods for constructing RecyclerView sticky headers.
 */
interface AdapterAccess {

    /**
     * isHeader
     * Checks if the given position holds the sticky header item or not.
     *
     * @param position position of the item in the adapter which holds the sticky item.
     * @return Boolean which represents if the item of the specified position holds sticky header or not.
     */
    fun isHeader(position: Int): Boolean

    /**
     * getHeaderLayoutId
     *
     * @param itemPosition - the item position for getting th header.
     * @return get id of the layout resource that contains the view to be used to represent the sticky header.
     */
    fun getHeaderLayoutId(itemPosition: Int): Int

    /**
     * getHeaderPositionForItem
     *
     * @param itemPosition - the item position for getting th header.
     * @param viewType use the specific viewType for multiple sticky headers.
     * @return the position of the header item in the data set representing the sticky header of the given item in the data set.
     */
    fun getHeaderPositionForItem(itemPosition: Int, viewType: Int = -1): Int

    /**
     * bindHeader
     * Pass a view to be filled with data for the items sticky header at the given position in the grid.
     *
     * @param header a view to be filled with data for the items sticky header at the given position in the grid.
     * @param headerPosition the items sticky header position at the given position.
     */
    fun bindHeader(header: View, headerPosition: Int)
}
