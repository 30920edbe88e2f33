package com.norledex.app.modules.systemaccess.pushnotifications.adapters

import com.norledex.app.R
import com.norledex.app.modules.systemaccess.pushnotifications.holders.factories.AlertSubscriptionsViewHolderFactory
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsMessageData
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsSummaryViewModel
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData
import com.norledex.tools.models.ValueGetter

/**
 * Adapter to generate the list rows of Manage Alert Subscriptions Category Page
 *
 * @param headerTitleResourceId string resource id of the header title at the top of the page
 * @param alertType one of the values of [com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType] as the category the
 *                  rows of alerts will belong to
 * @param alertSubscriptionRows refers to all rows of alerts in the current category
 */
internal class ManageAlertSubscriptionsCategoryListAdapter(
        val headerTitleResourceId: Int,
        val alertType: AlertType,
        alertSubscriptionRows: ArrayList<TitleSubtitleDescriptionActionIconData>?
) : BaseFactoryRecyclerAdapter() {
    /**
     * HEADER_ID is a negative stable id for the single header row in the default branch, so it
     * cannot match a row's customId as long as those ids are non-negative.
     */
    companion object {
        const val HEADER_ID = -1
    }

    /**
     * Mutable so callers can swap in new rows; the change only shows up after
     * notifyContentRowsChanged rebuilds the cells.
     */
    var alertSubscriptionRows = alertSubscriptionRows

    val manageAlertSubscriptionsSummaryViewModel = ManageAlertSubscriptionsSummaryViewModel()

    init {
        factory = AlertSubscriptionsViewHolderFactory()
    }

    /**
     * Clearing first matters because prepare only appends; without it every rebuild would
     * duplicate the header and all rows.
     */
    fun notifyContentRowsChanged() {
        cells.clear()
        prepare(cells)
        notifyDataSetChanged()
    }

    /**
     * Cells take view type 103 for message headers and 400 for alert rows. A null row list still
     * yields the header rows, so the page is never fully empty.
     */
    override fun prepare(cells: MutableList<BaseFactoryRecyclerAdapter.ViewHolderModel>) {
        when (alertType) {
            // The Ignite page shows two sub-sections from one list, split on subCategoryAlertType.
            // Rows matching neither category name are left out.
            AlertType.ALERT_TYPE_IGNITE -> {
                /**
                 * Build Header and "Ignite Alerts" Category List
                 */
                val igniteAlertsHeaderTitle = ValueGetter.TextGetterImpl(R.string.systemaccess_push_notifications_alert_management_category_header_title_ignite_alerts)

                val igniteAlertsHeaderData = ManageAlertSubscriptionsMessageData(
                        igniteAlertsHeaderTitle,
                        false,
                        null
                )

                // header row (message view type)
                cells.add(BaseFactoryRecyclerAdapter.ViewHolderModelImpl(103, igniteAlertsHeaderData))

                // alert rows (content view type)
                alertSubscriptionRows
                        ?.filter {
                            // Compares against categoryName as a string, so a row shows only if
                            // its subcategory text exactly equals the enum's name.
                            it.subCategoryAlertType == AlertType.ALERT_TYPE_IGNITE.categoryName
                        }
                        ?.forEach {
                            // customId serves as the stable item id for each alert row.
                            cells.add(BaseFactoryRecyclerAdapter.ViewHolderModelImpl(400, it.customId, it))
                        }

                /**
                 * Build Header and "Insights Alerts" Category List
                 */
                val insightsAlertsHeaderTitle = ValueGetter.TextGetterImpl(R.string.systemaccess_push_notifications_alert_management_category_header_title_insights_alerts)

                val insightsAlertsHeaderData = ManageAlertSubscriptionsMessageData(
                        insightsAlertsHeaderTitle,
                        false,
                        null
                )

                /**
                 * Show the Insights Alerts header only when the following conditions are met
                 * 1) user has the Ignite feature
                 * 2) user has the Micro Mobile Insights feature
                 */
                val showInsightsHeader = manageAlertSubscriptionsSummaryViewModel.run {
                    // Both features are needed. If either is missing, the Insights rows still
                    // appear, just under the Ignite header with no header of their own.
                    hasIgniteFeature() && hasWelviLiaFeature()
                }

                if (showInsightsHeader) {
                    // header row
                    cells.add(BaseFactoryRecyclerAdapter.ViewHolderModelImpl(103, insightsAlertsHeaderData))
                }

                // alert rows
                alertSubscriptionRows
                        ?.filter {
                            it.subCategoryAlertType == AlertType.ALERT_TYPE_INSIGHTS.categoryName
                        }
                        ?.forEach {
                            cells.add(BaseFactoryRecyclerAdapter.ViewHolderModelImpl(400, it.customId, it))
                        }
            }

            // The Insights page adds no header; every row is shown unfiltered.
            AlertType.ALERT_TYPE_INSIGHTS -> alertSubscriptionRows?.forEach {
                cells.add(BaseFactoryRecyclerAdapter.ViewHolderModelImpl(400, it.customId, it))
            }

            else -> {
                /**
                 * For all alert categories other than Ignite/Insights Alerts, build Header
                 */
                val headerTitle = ValueGetter.TextGetterImpl(headerTitleResourceId)
                // The disclaimer is always passed, but the boolean below is true only for the
                // fraud category, presumably gating whether it shows.
                val headerDisclaimer = ValueGetter.TextGetterImpl(R.string.systemaccess_push_notifications_alert_management_category_header_disclaimer_fraud_prevention)

                val headerData = ManageAlertSubscriptionsMessageData(
                        headerTitle,
                        (alertType == AlertType.ALERT_TYPE_FRAUD),
                        headerDisclaimer
                )

                // header row
                cells.add(BaseFactoryRecyclerAdapter.ViewHolderModelImpl(103, HEADER_ID, headerData))

                // alert rows
                alertSubscriptionRows?.forEach {
                    cells.add(BaseFactoryRecyclerAdapter.ViewHolderModelImpl(400, it.customId, it))
                }
            }
        }
    }
}
