/*
 * Supplies carousel cards to a RecyclerView from a list of OptionItem values, which is set through
 * setData or cleared through clear. Every card look setting is written into one ItemProperties
 * object backed by a string-keyed map. Each CarouselItemView created here gets that same object,
 * and each bind passes it again with the item and the largest options count across all items. The
 * adapter puts itself into those properties as the option listener, so a card selection comes back
 * to onSelected and is passed on to the external listener, if one is set. The style setters do not
 * notify the adapter; only assigning dataItems refreshes the rows.
 */
package com.welrolix.convesationui.views.carousel

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import com.welrolix.sdkcore.utils.dpToPx
import sdk.core.model.chat.carousel.OptionItem
import lib.conversation.engine.model.content.statements.Option

import com.welrolix.convesationui.views.OptionActionListener
import com.welrolix.convesationui.views.OptionsProperties
import com.welrolix.nanoengine.model.configuration.StyleConfig

import java.lang.ref.WeakReference

internal class CarouselItemsViewAdapter(val weakContext: WeakReference<Context>) : RecyclerView.Adapter<CarouselItemHolder>(),
        OptionActionListener, CarouselItemsAdapter {

    /**
     * Every assignment, including those from setData and clear, recomputes maxOptions and then
     * refreshes all rows with notifyDataSetChanged.
     */
    internal var dataItems : List<OptionItem> = ArrayList()
        set(value) {
            // Example: items with 2, null and 4 options sort as 4, 2, null, because null sorts
            // lowest, so maxOptions is 4. If the first item after sorting has null options, or the
            // list is empty, the result is 0.
            field = value
            // the largest options count among the items
            maxOptions = value.takeIf { it.isNotEmpty() }?.sortedByDescending { it.options()?.size }?.get(0)?.options()?.size?:0
            notifyDataSetChanged()
        }

    /**
     * Passed unchanged to every bindData call, so each card gets the same list-wide maximum
     * options count.
     */
    private var maxOptions = 0
    /**
     * The empty list goes through the dataItems setter, which resets maxOptions to 0 and refreshes
     * the rows.
     */
    override fun clear() {
        dataItems = emptyList()
        optionsListener = null
        articleId = 0L
    }
    private var articleId: Long = 0L

    /**
     * itemRoundedCorners and itemElevation start as Int 0, so the Float safe casts in
     * ItemProperties make them null until setCardStyle runs. The entry for optionsListener is this
     * adapter, so card selections reach onSelected.
     */
    private var itemProperties: ItemProperties = ItemProperties(mutableMapOf(
            "itemWidth" to 0,
            "itemMargin" to 0,
            "startingItemMargin" to 0,
            "itemBackground" to ColorDrawable(Color.parseColor("#00000000")),
            "singleItemMargin" to 0,
            "itemRoundedCorners" to 0,
            "itemElevation" to 0,
            "infoTextAlignment" to 2,
            "infoTitleMinLines" to 1,
            "infoSubTitleMinLines" to 2,
            "optionsHorizontalAlignment" to 1,
            "optionsVerticalAlignment" to 48,
            "optionsLineCount" to 1,
            "optionsListener" to this))

    private var optionsListener : OptionActionListener? = null

    /**
     * Read only in onCreateViewHolder, so a new value reaches only holders created after it is
     * set.
     */
    private var optionLayoutRes: Int? = null

    init {
        calculateItemSize()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemHolder {
        return CarouselItemHolder(CarouselItemView(parent.context, itemProperties)).apply {

            optionLayoutRes?.also {
                setOptionLayoutRes(it)
            }
        }
    }

    override fun setData(list: List<OptionItem>?, articleId: Long) {
        this.articleId = articleId
        dataItems = list?: emptyList()
    }

    override fun setItemBackground(drawable: Drawable?) {
        itemProperties.itemBackground = drawable
    }

    override fun setCardStyle(roundedCorners: Float, elevation: Float) {
        itemProperties.itemRoundedCorners = roundedCorners
        itemProperties.itemElevation = elevation
    }

    override fun setInfoTextStyle(styleConfig: StyleConfig) {
        itemProperties.infoTextSize = styleConfig.fontSize?.toFloat()
        itemProperties.infoFont = styleConfig.typeface
        // A foregroundColor of -1 is stored as null rather than as a color. The title and options
        // text setters use the same rule.
        itemProperties.infoTextColor = styleConfig.foregroundColor?.takeIf { it != -1 }
    }

    override fun setInfoTitleTextStyle(styleConfig: StyleConfig) {
        itemProperties.infoTitleTextSize = styleConfig.fontSize?.toFloat()
        itemProperties.infoTitleFont = styleConfig.typeface
        itemProperties.infoTitleColor = styleConfig.foregroundColor?.takeIf { it != -1 }
    }

    override fun setInfoTextBackground(drawable: Drawable?) {
        itemProperties.infoTextBackground = drawable
    }

    override fun setInfoTextAlignment(alignment: Int) {
       itemProperties.infoTextAlignment = alignment
    }

    override fun setInfoTitleMinLines(lineCount: Int) {
        itemProperties.infoTitleMinLines = lineCount
    }

    override fun setInfoSubTitleMinLines(lineCount: Int) {
        itemProperties.infoSubTitleMinLines = lineCount
    }

    override fun setOptionsTextStyle(styleConfig: StyleConfig) {
        itemProperties.apply {
            optionsTextSize = styleConfig.fontSize?.toFloat()
            optionsTextColor = styleConfig.foregroundColor?.takeIf { it != -1 }
            optionsFont = styleConfig.typeface
        }
    }

    override fun setOptionsBackground(drawable: Drawable?) {
        itemProperties.optionsBackground = drawable
    }

    override fun setOptionsHorizontalAlignment(alignment: Int) {
        itemProperties.optionsHorizontalAlignment = alignment
    }

    override fun setOptionsVerticalAlignment(alignment: Int) {
        itemProperties.optionsVerticalAlignment = alignment
    }

    override fun setOptionsLineCount(lineCount: Int) {
       itemProperties.optionsLineCount = lineCount
    }

    override fun setOptionsPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Each dp value is converted to pixels and stored in left, top, right, bottom order.
        itemProperties.optionsPadding = intArrayOf(dpToPx(left), dpToPx(top), dpToPx(right), dpToPx(bottom))
    }

    override fun setOptionActionListener(optionsListener: OptionActionListener?) {
        this.optionsListener = optionsListener
    }

    /**
     * Runs once from init, so the card width and margins are fixed dp values converted to pixels:
     * 220 for width, 56 for a single card, 10 between cards and 15 for the first card.
     */
    private fun calculateItemSize() {

        val displayMetrics = DisplayMetrics()
        (weakContext.get()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay?.getMetrics(displayMetrics)

        itemProperties.apply {
            itemWidth = dpToPx(220)
            singleItemMargin = dpToPx(56)
            itemMargin = dpToPx(10)
            startingItemMargin = dpToPx(15)
        }
    }

    override fun getItemCount()= dataItems.size

    override fun getItemViewType(viewType: Int) = 0

    override fun onBindViewHolder(holder: CarouselItemHolder, position: Int) {

        holder.itemView.tag = position

        holder.bindData(dataItems[position], itemProperties, maxOptions)

        // A lone card gets singleItemMargin and 0. In a longer list, the first card gets
        // startingItemMargin and the others get itemMargin. The second value is set only for the
        // last card. Example with three cards: (15dp, 0), (10dp, 0), (10dp, 10dp).
        if (itemCount == 1) {
            holder.setItemMargins(itemProperties.singleItemMargin ?: 0, 0)
        } else {
            ((if (position == 0) itemProperties.startingItemMargin else itemProperties.itemMargin) ?: 0).also { margin ->
                holder.setItemMargins(margin,
                        if (position == itemCount - 1 && position > 0)
                            margin else 0)
            }
        }

        // Requests a new layout pass so that margins changed on a reused holder take effect.
        holder.itemView.requestLayout()
    }

    /**
     * Selections are dropped when no external listener is set.
     */
    override fun onSelected(option: Option, position: Int) {
        optionsListener?.onSelected(option, position)
    }

    override fun onViewRecycled(holder: CarouselItemHolder) {
        holder.clear()
    }

    override fun overrideOptionsLayoutResource(optionLayoutRes: Int?) {
       this.optionLayoutRes = optionLayoutRes
    }

    /**
     * Typed view over the shared map: each delegated property reads and writes the entry under its
     * own name.
     */
    internal class ItemProperties(map: MutableMap<String, Any?>): OptionsProperties(map) {

        var itemWidth: Int? by map
        var itemMargin: Int? by map
        var startingItemMargin: Int? by map

        var itemBackground: Drawable? by map
        var singleItemMargin: Int? by map
        var itemRoundedCorners: Float? by map
        var itemElevation: Float? by map

        var infoTextAlignment: Int? by map

        var infoTitleTextSize: Float? by map
        var infoTextSize: Float? by map
        var infoTextBackground: Drawable? by map

        var infoFont: Typeface? by map
        var infoTitleFont: Typeface? by map

        var infoTextColor: Int? by map
        var infoTitleColor: Int? by map

        var infoTitleMinLines: Int by map
        var infoSubTitleMinLines: Int by map

        /**
         * Writing every key here makes sure each delegated property has an entry in the map.
         * Reading a map-delegated property whose key is absent throws, so keys missing from the
         * supplied map are stored as null.
         */
        init {
            // values of an unexpected type are replaced by null
            itemWidth = map["itemWidth"] as? Int
            itemMargin = map["itemMargin"] as? Int
            startingItemMargin = map["startingItemMargin"] as? Int
            itemBackground = map["itemBackground"] as? Drawable
            singleItemMargin = map["singleItemMargin"] as? Int
            itemRoundedCorners = map["itemRoundedCorners"] as? Float
            itemElevation = map["itemElevation"] as? Float
            infoTextAlignment = map["infoTextAlignment"] as? Int
            infoTitleTextSize = map["infoTitleTextSize"] as? Float
            infoTextSize = map["infoTextSize"] as? Float
            infoTextBackground = map["infoTextBackground"] as? Drawable
            infoFont = map["infoFont"] as? Typeface
            infoTitleFont = map["infoTitleFont"] as? Typeface
            infoTextColor = map["infoTextColor"] as? Int
            infoTitleColor = map["infoTitleColor"] as? Int
            // Unlike the others, these two casts are not safe casts. The map must hold an Int
            // under both keys, or construction throws.
            infoTitleMinLines = map["infoTitleMinLines"] as Int
            infoSubTitleMinLines = map["infoSubTitleMinLines"] as Int
        }
    }
}
