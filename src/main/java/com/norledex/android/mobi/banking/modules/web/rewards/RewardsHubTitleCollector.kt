/*
 * Turns each value from the rewards content flow into a toolbar title and reapplies the action bar
 * setup with that title.
 */
package com.norledex.android.mobi.banking.modules.web.rewards

import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.base.data.model.toLocalized
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.modules.web.rewards.model.CibcExpediaContentHolder
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.tools.basic.LocaleUtils
import kotlinx.coroutines.flow.FlowCollector

class RewardsHubTitleCollector(
    private val isExpediaAction: Boolean,
    private val fragment: RewardsHubFragment
) : FlowCollector<CibcExpediaContentHolder> {
    override suspend fun emit(value: CibcExpediaContentHolder) {

        // For the alternate action, a non-blank title argument wins. A missing or blank one, such
        // as "  ", falls back to the server header localized to the current locale, which may be
        // null. Any other action uses the rewards hub string resource.
        val title = if (isExpediaAction) {
            val titleFromClient =
                fragment.arguments?.getString(RewardsHubFragment.ARG_TITLE_CIBC_BY_EXPEDIA) ?: ""
            val titleFromServer = value.cibcExpediaContent?.cibeByExpedia?.more?.header?.headerCibcByExpedia
                ?.toLocalized(LocaleUtils.getLocale())
            titleFromClient.takeIf { it.isNotBlank() } ?: titleFromServer
        } else fragment.getString(R.string.rewards_hub_title)

        // The ARG_NAVIGATION_TYPE argument must hold a MastheadNavigationType and defaults to
        // CLOSE when absent; the new navigation mode is always BACK.
        fragment.requireBankingActivity().setupUpdatedSupportActionBar(
            shouldUseNewNavigation = fragment.lowerNavigationBarEnabled,
            title = title,
            altNavigationMode = (fragment.arguments?.getSerializable("ARG_NAVIGATION_TYPE")
                ?: MastheadNavigationType.CLOSE) as MastheadNavigationType,
            newNavigationMode = MastheadNavigationType.BACK
        )
    }
}
