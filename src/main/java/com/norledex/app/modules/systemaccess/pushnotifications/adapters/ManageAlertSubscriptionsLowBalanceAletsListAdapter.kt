package com.norledex.app.modules.systemaccess.pushnotifications.adapters

import com.norledex.app.modules.systemaccess.pushnotifications.holders.factories.AlertSubscriptionsViewHolderFactory
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsMessageData
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData
import com.norledex.tools.models.ValueGetter

/**
 * Adapter to populate the alert rows grouped by category.
 *
 * [alertSubscriptionRows] is a map of rows grouped by their alert categories, used as cell
 * content in the [prepare] method. The String keys refer to the alert categories;
 * the ArrayLists of [TitleSubtitleDescriptionActionIconData] refer to all the rows that are
 * grouped under a specified category.
 */
class ManageAlertSubscriptionsLowBalanceAletsListAdapter :
        BaseFactoryRecyclerAdapter() {

    var alertSubscriptionRows = linkedMapOf<String, ArrayList<TitleSubtitleDescriptionActionIconData>>()

    init {
        factory = AlertSubscriptionsViewHolderFactory()
    }

    /**
     * Rebuild from scratch, because prepare appends and would otherwise repeat every category.
     */
    fun notifyContentRowsChanged() {
        cells.clear()
        prepare(cells)
        notifyDataSetChanged()
    }

    override fun prepare(cells: MutableList<BaseFactoryRecyclerAdapter.ViewHolderModel>) {
        // A LinkedHashMap keeps insertion order, so categories appear in the order they were put
        // in, each followed by its own rows. A category with an empty list still gets a header
        // row.
        alertSubscriptionRows.forEach { (category, rows) ->

            // category row (message view type)
            val categoryTitle = ValueGetter.TextGetterImpl(category)
            val categoryData = ManageAlertSubscriptionsMessageData(
                    categoryTitle,
                    false,
                    null
            )
            // Category headers get no explicit id, unlike alert rows, which use customId.
            cells.add(BaseFactoryRecyclerAdapter.ViewHolderModelImpl(103, categoryData))

            // alert rows (content view type)
            rows.forEach { row ->
                cells.add(BaseFactoryRecyclerAdapter.ViewHolderModelImpl(400, row.customId, row))
            }
        }
    }
}
