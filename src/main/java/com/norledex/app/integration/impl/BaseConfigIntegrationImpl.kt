/*
 * Supplies app-wide configuration to the banking and service modules: transaction limits, fixed
 * identifiers, the app version, the side-panel setup and a way to clear branch-search history.
 * Most values are returned fresh on each call from the application context reached through
 * BANKING, and the class keeps no state of its own. getSidepanelConfig carries most of the logic:
 * it reads the session to fill in who is signed in, then turns each dynamic drawer link into a
 * drawer item whose group and order depend on the build variant and on the link's text. Concrete
 * subclasses must still implement the abstract check declared here.
 */
package com.norledex.app.integration.impl

import android.content.pm.PackageManager
import android.provider.SearchRecentSuggestions
import android.util.SparseArray
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.BankingConfigIntegration
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelConfig
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.app.R
import com.norledex.connect.findus.providers.BranchLocatorSearchSuggestionProvider
import com.norledex.ebanking.api.ApiProfile
import com.norledex.ebanking.integration.ServiceConfigIntegration
import com.norledex.framework.activities.ArgsBuilder
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.system.SupportUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implementation of [BankingConfigIntegration] and [ServiceConfigIntegration].
 */
abstract class BaseConfigIntegrationImpl : ServiceConfigIntegration, BankingConfigIntegration {
    override fun getMaxFutureTransactionDate(): Date {
        // Five years from the end of today
        val calendar = Calendar.getInstance()
        // The time is moved to the end of the day before the years are added, so the cutoff falls
        // at the end of that day rather than at the current time of day.
        DateUtils.setTimeToEndOfDay(calendar)
        calendar.add(Calendar.YEAR, 5)
        return calendar.time
    }

    /**
     * Fixed values are returned as constants; a change here applies to every caller of these
     * interfaces at once.
     */
    override fun getMaxTransactionsETransfers(): Int {
        return 10
    }

    override fun getFileProvider(): String {
        return "com.norledex.android.mobi.provider.FileProvider"
    }

    override fun getDefaultNetworkErrorCode(): String {
        return "5073"
    }

    override fun getEBankingVersion(): String {
        return "1.2"
    }

    override fun getAppVersion(): String {
        try {
            // Reads the installed package's version name from the package manager, using the
            // application's own package name.
            val versionName = BANKING.getApplicationContext().packageManager
                .getPackageInfo(BANKING.getApplicationContext().packageName, 0).versionName
            // Keeps only the text before the first hyphen, e.g. "4.10.2-debug" splits into
            // ["4.10.2", "debug"] and "4.10.2" is returned; a name without a hyphen is returned
            // whole, and a null name gives "".
            val versionParts = versionName?.split("-".toRegex())
                ?.dropLastWhile { it.isEmpty() }
                ?.toTypedArray()
            return versionParts?.get(0) ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Reached only when the package lookup throws NameNotFoundException, so callers get an
        // empty string instead of an exception.
        return ""
    }

    override fun getRealBrandName(): String {
        return "cibc".lowercase(Locale.getDefault())
    }

    /**
     * Builds a new SidePanelConfig on every call, so changes to the session or to the drawer links
     * show up the next time the panel is configured.
     */
    override fun getSidepanelConfig(): SidePanelConfig {
        val sessionInfo: SessionInfo = BANKING.getSessionInfo()
        val isUserLoggedIn = sessionInfo.isUserLoggedIn()
        val config = SidePanelConfig()
        config.isUserSignedIn = isUserLoggedIn
        // While signed out, the profile name, the image and the small-business flag stay at their
        // defaults; while signed in, the photo is set only for a remembered user who is not a
        // small-business profile.
        if (config.isUserSignedIn) {
            if (BANKING.getRules().getCustomerRules().isMyProfileSmallBusiness) {
                config.isSmallBusiness = true
                config.profileName = sessionInfo.getUser()?.customerDisplayName
            } else {
                config.profileName = sessionInfo.getUser()?.customerDisplayName
                if (sessionInfo.isUserRemembered) {
                    config.profileImage = sessionInfo.getCardProfile().photoUri
                }
            }
        }
        // get dynamic drawer items from session info
        val links = BANKING.getSessionInfo().getDynamicDrawerItems()
        // Items are keyed by their generated view id, which is also the id each link is given
        // below.
        val dynamicItems = SparseArray<SidePanelDrawerItem>()
        for (link in links) {
            var url = link.linkUrl.getLocalizedValue()
            // URLs without an "http" prefix (which also covers "https") are treated as relative
            // and are prefixed with the online-banking base URL; absolute URLs are kept as they
            // are.
            if (!url.startsWith("http")) {
                url = if (link.linkText.getLocalizedValue()
                    == getStringResource(R.string.systemaccess_investments_drawer)
                ) {
                    ApiProfile.getInstance().onlineBankingBaseUrl + url
                } else {
                    ApiProfile.getInstance().onlineBankingBaseUrl + url
                }
            }
            // The id comes from the English text, uppercased with Locale.ENGLISH, so it stays the
            // same whatever the device language.
            val id = link.linkText.en.uppercase(Locale.ENGLISH)
            val builder = ArgsBuilder()
                .addTitle(link.linkText.getLocalizedValue())
                .addUrl(url)
            // The generated id is written back onto the link as well as onto the item, so the link
            // and its drawer item share one id.
            val viewId = SupportUtils.generateViewId()
            link.setViewId(viewId)
            val item = SidePanelDrawerItem(viewId, id, builder)
            // A boolean resource picks the placement rules. Matching compares the link's localized
            // text with the app's own string resource, ignoring case, so both must resolve in the
            // same language. A link that matches no rule is still added, keeping the item's
            // default group and order.
            if (BANKING.getApplicationContext().resources.getBoolean(R.bool.build_variant_cibc)) {
                // Main brand build variant
                if (link.linkText.getLocalizedValue()
                        .equals(
                            getStringResource(R.string.systemaccess_global_money_transfer_drawer),
                            ignoreCase = true
                        )
                ) {
                    item.groupId = R.id.group_secondary
                    item.localizedTitle = link.linkText.getLocalizedValue()
                    item.localizedAccessibilityText = link.description.localizedValueContentDescription
                    item.order = 1
                } else if (link.linkText.getLocalizedValue()
                        .equals(
                            getStringResource(R.string.systemaccess_investments_drawer),
                            ignoreCase = true
                        ) && link.isVisible()
                ) {
                    item.groupId = R.id.group_secondary
                    item.localizedTitle = link.linkText.getLocalizedValue()
                    item.localizedAccessibilityText = link.description.localizedValueContentDescription
                    item.order = 1
                } else if (link.linkText.getLocalizedValue()
                        .equals(
                            getStringResource(R.string.systemaccess_order_foreign_cash_drawer),
                            ignoreCase = true
                        )
                ) {
                    item.groupId = R.id.group_secondary
                    item.localizedTitle = link.linkText.getLocalizedValue()
                    item.localizedAccessibilityText = link.description.localizedValueContentDescription
                    item.order = 1
                } else if (link.isMatchingSolutionLink("GC", true)) {
                    item.groupId = R.id.group_secondary
                    item.localizedTitle = link.linkText.getLocalizedValue()
                    item.localizedAccessibilityText = link.description.localizedValueContentDescription
                    item.order = 1
                } else if (link.linkText.getLocalizedValue()
                        .equals(
                            getStringResource(R.string.systemaccess_buy_gold_and_silver_drawer),
                            ignoreCase = true
                        )
                ) {
                    item.groupId = R.id.group_secondary
                    item.localizedTitle = link.linkText.getLocalizedValue()
                    item.localizedAccessibilityText = link.description.localizedValueContentDescription
                    item.order = 1
                }
            } else {
                // Other build variants
                if (link.linkText.getLocalizedValue()
                        .equals(
                            getStringResource(R.string.systemaccess_global_money_transfer_drawer),
                            ignoreCase = true
                        )
                ) {
                    item.groupId = R.id.group_secondary
                    item.localizedTitle = link.linkText.getLocalizedValue()
                    item.localizedAccessibilityText = link.description.localizedValueContentDescription
                    item.order = 1
                } else if (link.linkText.getLocalizedValue()
                        .equals(
                            getStringResource(R.string.systemaccess_order_foreign_cash_drawer),
                            ignoreCase = true
                        )
                ) {
                    // In this variant foreign cash goes to the quaternary group at order 4, ahead
                    // of the three order-5 entries that follow.
                    item.groupId = R.id.group_quarternary
                    item.localizedTitle = link.linkText.getLocalizedValue()
                    item.localizedAccessibilityText = link.description.localizedValueContentDescription
                    item.order = 4
                } else if (link.isMatchingSolutionLink("GC", true)) {
                    item.groupId = R.id.group_quarternary
                    item.localizedTitle = link.linkText.getLocalizedValue()
                    item.localizedAccessibilityText = link.description.localizedValueContentDescription
                    item.order = 5
                } else if (link.linkText.getLocalizedValue()
                        .equals(
                            getStringResource(R.string.systemaccess_solutions_fx_drawer),
                            ignoreCase = true
                        )
                ) {
                    item.groupId = R.id.group_quarternary
                    item.localizedTitle = link.linkText.getLocalizedValue()
                    item.localizedAccessibilityText = link.description.localizedValueContentDescription
                    item.order = 5
                } else if (link.linkText.getLocalizedValue()
                        .equals(
                            getStringResource(R.string.systemaccess_buy_gold_and_silver_drawer),
                            ignoreCase = true
                        )
                ) {
                    item.groupId = R.id.group_quarternary
                    item.localizedTitle = link.linkText.getLocalizedValue()
                    item.localizedAccessibilityText = link.description.localizedValueContentDescription
                    item.order = 5
                }
            }
            // If two items ever had the same id, the later one would replace the earlier one in
            // the SparseArray.
            dynamicItems.put(item.id, item)
        }
        config.setDynamicLinks(dynamicItems)
        // build the sidepanel config
        config.setGenerator(SidePanelGeneratorImpl())
        return config
    }

    override fun clearRecentSearchQuery() {
        // Clears the branch-locator provider's recent queries. The mode argument given to
        // SearchRecentSuggestions must match the mode the provider was set up with.
        val mSuggestions = SearchRecentSuggestions(
            BANKING.getApplicationContext(),
            BranchLocatorSearchSuggestionProvider.AUTHORITY,
            1
        )
        mSuggestions.clearHistory()
    }

    /**
     * Each concrete subclass must supply this; nothing in this class calls it.
     */
    abstract fun hasAkamaiBotSDK(): Boolean

    companion object {
        @JvmStatic
        fun getStringResource(resId: Int): String {
            return BANKING.getApplicationContext().getString(resId)
        }
    }

}
