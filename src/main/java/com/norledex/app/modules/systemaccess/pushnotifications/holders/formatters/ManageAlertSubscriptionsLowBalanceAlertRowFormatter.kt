/*
 * Builds the display data for one low balance alert row. A ManageAlertSubscriptionsFormatter
 * supplies a title template keyed by purpose code and product category. The account placeholders
 * in that template are filled twice: once with display text and once with accessibility text. An
 * upper-cased subtitle is added only when the session has a user. The action text is set to on or
 * off from the subscription's selection flag and status.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.holders.formatters

import android.content.Context
import android.view.View

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.R
import com.norledex.app.modules.systemaccess.pushnotifications.ManageAlertSubscriptionsFormatter
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionStatus
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping
import com.norledex.ebanking.tools.AccountPresenter
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData
import com.norledex.tools.basic.StringUtils

/**
 * Low Balance alerts can have a unique title based on the [AlertSubscription.getPurposeCode]
 */
class ManageAlertSubscriptionsLowBalanceAlertRowFormatter(
    alertSubscriptionsMapping: AlertSubscriptionsMapping,
    isEnglish: Boolean
) {
    /**
     * Made once per instance from the mapping and language flag, and reused for every row this
     * instance builds.
     */
    internal val formatter = ManageAlertSubscriptionsFormatter(
        alertSubscriptionsMapping, isEnglish
    )

    /**
     * Builds the row for a Low Balance alert, filling the account name and number placeholders of its category title.
     */
    fun createRowData(
        context: Context, customId: Int, alertSubscription: AlertSubscription, accountPresenter: AccountPresenter
    ): TitleSubtitleDescriptionActionIconData {
        val name = alertSubscription.purposeCode
        val template = formatter.getCategoryRowTitle(
            name, alertSubscription.productCategory
        ).toString()
        // The replacement is case-sensitive, so only the exact "<account name>" and "<account
        // number>" tokens are swapped, each wherever it occurs. For example, "Low balance on
        // <account name>" becomes that text with the account's display name.
        val title: String = template.replace(
            "<account name>",
            accountPresenter.displayName, false
        ).replace(
            "<account number>",
            accountPresenter.displayAccountNumber, false
        )
        // Same template, filled with the accessibility names, and passed as the title's content
        // description.
        val contentDescTitle: String = template.replace(
            "<account name>",
            accountPresenter.contentDescriptionName, false
        ).replace(
            "<account number>",
            accountPresenter.contentDescriptionAccountNumber, false
        )

        val dataBuilder = TitleSubtitleDescriptionActionIconData.Builder().setCustomId(customId)
            .setTitle(title, contentDescTitle)
        // With no session user the subtitle is empty, so the branch below hides it.
        val subtitle = BANKING.getSessionInfo().user?.let { user ->
            StringUtils.toUpperCase(formatter.getRowSubtitle(context, user, alertSubscription, true, true))
        } ?: ""

        if (StringUtils.isNotEmpty(subtitle)) {
            dataBuilder.setSubtitle(subtitle)
            dataBuilder.setSubtitleVisibility(View.VISIBLE)
        } else {
            dataBuilder.setSubtitleVisibility(View.GONE)
        }

        // Both checks must pass, and the status match ignores case. A selected alert whose status
        // is not active still shows off.
        if (alertSubscription.isSelected && AlertSubscriptionStatus.ACTIVE_STATUS.status.equals(
                alertSubscription.status, true
            )
        ) {
            dataBuilder.setActionIconText(R.string.activate_alerts_on)
        } else {
            dataBuilder.setActionIconText(R.string.activate_alerts_off)
        }

        return dataBuilder.build()
    }
}
