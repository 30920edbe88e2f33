/*
 * Keeps a chat list in which date header elements (element type 0) separate messages from
 * different calendar days, inserting, merging and dropping headers as items are appended,
 * prepended or removed. All batch paths go through addElements, which calls the parent's
 * insertion, scans the new block and its left neighbour for day changes with scanForHeaders, and
 * splices the resulting headers into chatElements. getHeaderPositionForItem walks the list in
 * either direction and is shared by the lookups for neighbouring headers. Header view holders are
 * inflated from the layout set with setDatestampHeaderLayout, so it must be set before headers are
 * shown.
 */
package com.welrolix.convesationui.adapter

import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.structure.elements.DatestampHeader
import com.welrolix.convesationui.structure.elements.findIndexedElement
import com.welrolix.convesationui.viewholder.DatestampHeaderViewHolder
import com.welrolix.convesationui.viewholder.base.ChatComponentViewHolder
import com.welrolix.convesationui.viewholder.controllers.UIElementController
import com.welrolix.convesationui.views.AdapterAccess
import common.utils.formatTimestamp
import common.utils.isSameDay
import kotlin.math.min

class StickyHeaderChatAdapter(uiElementController: UIElementController) : ChatRecyclerAdapter(uiElementController), AdapterAccess {

    /**
     * Layout resource for header rows; stays -1 until setDatestampHeaderLayout is called, and is
     * used both for inflating header holders and as the header layout id for every position.
     */
    private var datestampHeaderLayout = -1

    /**
     * Returns the adapter itself so the call can be chained after construction.
     */
    fun setDatestampHeaderLayout(datestampHeaderLayout: Int): StickyHeaderChatAdapter {
        this.datestampHeaderLayout = datestampHeaderLayout
        return this
    }


    /**
     * Walks from itemPosition by step (negative walks backwards) and returns the first index whose
     * element is a header, or -1 if the walk leaves the list without finding one.
     */
    override fun getHeaderPositionForItem(itemPosition: Int, step : Int): Int {
        val size = chatElements.size

        // The range includes size, so a start just past the last item is accepted; backwards it
        // steps onto the last element, forwards the loop never runs.
        if (itemPosition in 0..size) {
            var headerPosition = itemPosition
            while (if (step <0) headerPosition >= 0 else headerPosition < chatElements.size) {
                if (isHeader(headerPosition)) {
                    return headerPosition
                }
                headerPosition += step
            }
        }
        return -1
    }

    override fun getHeaderLayoutId(headerPosition: Int): Int = datestampHeaderLayout

    override fun bindHeader(header: View, headerPosition: Int) {
    }


    override fun addNewerItems(elements: List<ChatElement>): Int {
        val prevSize = chatElements.size
        val position = addElements(prevSize, elements)
        // Offsets the range start by the gap between the returned count and the real growth: if
        // addElements reports 4 but the list grew by only 3, start is prevSize + 1.
        val start = prevSize - (chatElements.size - prevSize - position)

        lastHistoryPosition = start + position
        notifyItemRangeInserted(start, position)

        return lastHistoryPosition
    }

    override fun addElements(position: Int, list: List<ChatElement>?): Int {
        if (list.isNullOrEmpty()) {
            return 0
        }

        var addedItems = super.addElements(position, list)
        Log.v("datestamp", "added $addedItems elements on position $position")

        // Scanning starts one item before the insertion point so the first new item can be
        // compared with its older neighbour.
        val scanPosition = if (position == 0) 0 else position-1
        val scanSize = min(scanPosition + addedItems + 1, chatElements.size)

        Log.v("datestamp", "scanning for headers on $scanPosition to $scanSize")

        // Sorted by index so insertHeaders can insert in ascending order and count how far each
        // later index has shifted.
        val dateHeaderItems = scanForHeaders(scanPosition, scanSize).toSortedMap()

        // Inserts the scanned headers; each index is shifted by the headers already inserted
        fun insertHeaders() {
            // Each insertion pushes later items down by one, so headers scanned for indices 3 and
            // 7 land at 3 and 8.
            var indexDelta = 0
            dateHeaderItems.forEach { (adapterIndex, item) ->

                val adapterPosition = adapterIndex + indexDelta

                Log.v("datestamp", "adding header to chat on index $adapterPosition")

                chatElements.add(adapterPosition, item)
                indexDelta++
            }
        }

        if (dateHeaderItems.isEmpty()) {

            Log.d("history","got ${list.size} history items, no different day indicated. adding header at $position")
            // With no day change inside the block, a header right after the block that has the
            // same day as the last new item would be redundant, so it is removed.
            val headerPos = getHeaderPositionForItem(position + list.size,  1)

            val nextDate = if (headerPos != -1) chatElements[headerPos] else null
            if (nextDate != null && isSameDay(nextDate.timestamp(), list.last().timestamp())){
                chatElements.remove(nextDate)
                notifyItemRemoved(headerPos)
                addedItems -= 1
            }

            // A header is added at the insertion point only when no earlier header exists or the
            // earlier one belongs to another day than the first new item.
            val prevHeaderPos = getHeaderPositionForItem(position,  -1)
            if (prevHeaderPos == -1 || !isSameDay(chatElements[prevHeaderPos].timestamp(), list[0].timestamp())){
                chatElements.add(position, addHeader(list[0].timestamp()))
                addedItems += 1
            }

        } else {

            // Only reconciles with existing headers when the list held items before this batch.
            if (chatElements.size != list.size) {
                if (newToOldDisplay) {
                    // For new-to-old order, the existing header after the last scanned header is
                    // dropped if it has the same day, keeping the new one.
                    dateHeaderItems.entries.last()
                        .let { headerEntry ->
                            val currentHeader = getHeaderPositionForItem(headerEntry.key,  1)
                            Log.v("history", "headerEntry: last header scanned should be added on: ${headerEntry.key}," +
                                    "forward header found on position = $currentHeader")

                            val existingHeader =
                                if (currentHeader != -1) chatElements[currentHeader] else null
                            if (existingHeader != null && isSameDay(existingHeader.timestamp(), headerEntry.value.timestamp())) {
                                chatElements.remove(existingHeader)
                                notifyItemRemoved(currentHeader)
                                Log.v("history", "removing header item on $currentHeader, header: ${existingHeader.content}")
                            }
                        }
                } else {
                    // Otherwise the first scanned header is discarded if the nearest header before
                    // the insertion point already has its day.
                    dateHeaderItems.entries.first().let { headerEntry ->
                        val currentHeader = getHeaderPositionForItem(position - 1,  -1)
                        val existingHeader = if (currentHeader != -1) chatElements[currentHeader] else null
                        if (existingHeader != null && isSameDay(existingHeader.timestamp(), headerEntry.value.timestamp())) {
                            // Must happen before insertHeaders, which reads the same map.
                            dateHeaderItems.remove(headerEntry.key)
                        }
                    }
                }
            }

            insertHeaders()
        }

        // Counts the inserted elements plus the headers spliced in; callers use it as the size of
        // the inserted range.
        return addedItems + dateHeaderItems.size
    }

    override fun addOlderItems(elements: List<ChatElement>): Int {

        // Prepends at index 0; the returned count is both the notified range and
        // lastHistoryPosition.
        addElements(0, elements).let { position ->
            lastHistoryPosition = position
            notifyItemRangeInserted(0, position)
        }

        return lastHistoryPosition
    }


    override fun addElement(chatElement: ChatElement): Int {
        var count = 1
        val lastItemPos = if (chatElements.size == 0) {
            0
        } else {
            chatElements.size - 1
        }

        // Header and element are only added when no load is in progress and the parent accepts the
        // element.
        val canAdd = !isLoading() && canAddElement(chatElement)
        // Index right after the current last item, or 0 for an empty list; the new header goes
        // there, before the appended element.
        var itemPos = lastItemPos
        if (chatElements.size == 0) {
            itemPos = 0
        } else {
            ++itemPos
        }
        var sameHeaderVal = false
        val header: ChatElement? = if (chatElements.size > 0) getHeaderElement(lastItemPos) else null
        // A new header is needed when the last item has no header before it or that header belongs
        // to another day; count then becomes 2.
        if (header == null || !isSameDay(header.timestamp(), chatElement.timestamp())) {
            count = 2
            addHeader(chatElement.timestamp()).let {
                // True when the existing header's text equals the new header's text.
                sameHeaderVal = header?.content == it.content
                // While loading, or when the element cannot be added, neither the header nor the
                // element is added and -1 is returned.
                if (canAdd) {
                    chatElements.add(itemPos, it)
                }
            }
        }
        if (canAdd) {
            chatElements.add(chatElement)
            val adapterPos = chatElements.size
            // Equal header text triggers a full refresh; otherwise the one or two appended rows
            // are notified and the element's index is returned.
            if (sameHeaderVal) {
                notifyDataSetChanged()
            } else if (count == 1) {
                notifyItemInserted(adapterPos - 1)
            } else {
                notifyItemRangeInserted(adapterPos - count, count)
            }
            return adapterPos - 1
        } else {
            return -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatComponentViewHolder =
        when (viewType) {
            // View type 0 is the header type, matching isHeader.
            0 -> DatestampHeaderViewHolder(
                inflate(
                    datestampHeaderLayout,
                    parent
                ), elementController)
            else -> super.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: ChatComponentViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        (holder as? DatestampHeaderViewHolder)?.let {
            // Copies the header view's text, after binding, into the element's content, using an
            // empty string when the view has no text.
            chatElements[position].run {
                content = it.text?.toString() ?: ""
            }
        }
    }


    private fun getHeaderElement(itemPosition: Int, step: Int = -1): ChatElement? {
        val headerIndex = getHeaderPositionForItem(itemPosition, step)
        // Defaults to searching backwards, giving the header that precedes itemPosition.
        return if (headerIndex >= 0) return chatElements[headerIndex] else null
    }

    override fun isHeader(itemPosition: Int): Boolean {
        return chatElements.let {
            // Out-of-range positions are never headers, so the directional walks stop cleanly at
            // both ends.
            itemPosition in 0 until it.size && it[itemPosition]?.elementType() == 0
        }
    }


    /**
     * Builds a header with the formatted date for the timestamp; callers decide where it is
     * inserted.
     */
    private fun addHeader(itemTimestamp: Long): DatestampHeader {
        return DatestampHeader(itemTimestamp, elementController.datestampFormatFactory.formatDate(itemTimestamp)).also {
            Log.d("datestamp", "addHeader: create header for timestamp $itemTimestamp: ${it.content}")
        }
    }

    private fun scanForHeaders(
            scanPosition: Int,
            scanSize: Int): Map<Int, DatestampHeader> {

        val headersMap = mutableMapOf<Int, DatestampHeader>()
        val firstItem = chatElements[scanPosition]
        // Gives the scanned block a leading header when no header exists at or before
        // scanPosition.
        if (firstItem != null && getHeaderPositionForItem(scanPosition, -1) == -1) {
            headersMap[scanPosition] = addHeader(firstItem.timestamp())
        }

        var indexDelta = 0
        var lastItem: ChatElement? = null

        chatElements.subList(scanPosition, scanSize).forEach {
            val adapterIndex = scanPosition + indexDelta
            if (lastItem != null) {
                // These formatted times are only logged; the day test uses the raw timestamps.
                val prevTime = formatTimestamp(lastItem!!.timestamp(), "EEE, d, MMM, hh:mm:ss a")
                val nextTime = formatTimestamp(it.timestamp(), "EEE, d, MMM, hh:mm:ss a")

                Log.v("history","prev time = $prevTime value time = $nextTime")

                val isSameDay = isSameDay(it.timestamp(), lastItem!!.timestamp())
                Log.v("history","is same day: $isSameDay")

                // A header keyed at an item's index will be inserted in front of that item, e.g.
                // days A, A, B at indices 4 to 6 produce a header at 6.
                if (!isSameDay) {
                    Log.d("history","creating header for index $adapterIndex")
                    headersMap[adapterIndex] = addHeader(it.timestamp())
                }
            }
            indexDelta++
            lastItem = it
        }
        return headersMap
    }

    override fun removeElement(id: String): ChatElement? {

        findIndexedElement(chatElements, id)?.let {
            Log.d("datestamp","element to remove was found on ${it.first}")
            // The tail is rebuilt from the header found from the removed element's index with the
            // default step, or from the element itself when none is found.
            val headerPos = getHeaderPositionForItem(it.first)

            val startRemovePos = if (headerPos != -1)  headerPos else it.first

            val removeList = chatElements.subList(startRemovePos, chatElements.size)

            // Keeps the remaining items without headers; headers are recreated when they are added again
            val newList = mutableListOf<ChatElement>()

            // Keeps every non-header item of the tail except the removed element.
            removeList.forEach { item ->
                if (item != it.second && item.elementType() != 0) {
                    newList.add(item)
                }
            }

            // Clearing the sublist view removes the tail from chatElements itself.
            removeList.clear()
            // Re-adding the kept items through addElements recreates their date headers before the
            // full refresh.
            addElements(chatElements.size, newList.toList())
            notifyDataSetChanged()
            return it.second

        }?:return null

    }
}
