/*
 * Holds the account-tier screens' texts as plain string properties, all filled while the
 * constructor runs, in declaration order. Each property calls the private lookup, which passes the
 * optional content file and the locale's language to findContentValue. The values never change
 * after construction, so showing new content or another language needs a new instance. EMPTY is
 * one shared instance built with no content file.
 */
package com.norledex.services.api.mirator.models

import com.norledex.services.api.mirator.MiraTorContentConstants
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.utilities.Locale

/**
 * The account-tier screens' texts, each looked up once in the content file for the locale's
 * language. A key missing from the file (or no file) reads as the key itself.
 */
class MiraTorContentPresenter(private val content: ContentFile? = null, private val locale: Locale) {

    /**
     * The constructor properties content and locale are set before these initializers run, which
     * is why lookup can use them here. A new field that lookup depends on must be declared above
     * this line, or it would still be unset when these run.
     */
    val accessibilityAverageBalanceInfo: String = lookup(MiraTorContentConstants.ACCESSIBILITY_AVERAGE_BALANCE_INFO_TITLE)
    val accessibilityRebateInfo: String = lookup(MiraTorContentConstants.ACCESSIBILITY_REBATE_INFO_TITLE)
    val accessibilityProgressInfo: String = lookup(MiraTorContentConstants.ACCESSIBILITY_PROGRESS_INFO_TITLE)
    val accessibilityCurrentTierInfo: String = lookup(MiraTorContentConstants.ACCESSIBILITY_CURRENT_TIER_INFO_TITLE)
    val accessibilityAssociatedCardInfo: String = lookup(MiraTorContentConstants.ACCESSIBILITY_ASSOCIATED_CARD_INFO_TITLE)
    val accessibilityPendingInfo: String = lookup(MiraTorContentConstants.ACCESSIBILITY_PENDING_INFO_TITLE)
    /**
     * Alert messages for each kind of account-tier alert.
     */
    val alertMessageAverageBalance: String = lookup(MiraTorContentConstants.ALERT_MESSAGE_AVERAGE_BALANCE)
    val alertMessageRebate: String = lookup(MiraTorContentConstants.ALERT_MESSAGE_REBATE)
    val alertMessageAssociatedCard: String = lookup(MiraTorContentConstants.ALERT_MESSAGE_ASSOCIATED_CARD)
    val alertMessagePreviousTier: String = lookup(MiraTorContentConstants.ALERT_MESSAGE_PREVIOUS_TIER)
    val alertMessagePendingTier: String = lookup(MiraTorContentConstants.ALERT_MESSAGE_PENDING_TIER)
    /**
     * These three values are returned as raw content strings, like every other property here;
     * nothing in this class parses them.
     */
    val tierDescriptionRegularHtml: String = lookup(MiraTorContentConstants.TIER_DESCRIPTION_REGULAR_HTML)
    val tierDescriptionPrivateWealthHtml: String = lookup(MiraTorContentConstants.TIER_DESCRIPTION_PRIVATE_WEALTH_HTML)
    val tierDescriptionStaffMemberHtml: String = lookup(MiraTorContentConstants.TIER_DESCRIPTION_STAFF_MEMBER_HTML)
    /**
     * Two separate texts for the pending tier description.
     */
    val tierDescriptionPendingOne: String = lookup(MiraTorContentConstants.TIER_DESCRIPTION_PENDING_ONE)
    val tierDescriptionPendingTwo: String = lookup(MiraTorContentConstants.TIER_DESCRIPTION_PENDING_TWO)
    val mastheadTitle: String = lookup(MiraTorContentConstants.MASTHEAD_TITLE)
    val summarySectionHeader: String = lookup(MiraTorContentConstants.SUMMARY_SECTION_HEADER)
    val summaryAverageBalance: String = lookup(MiraTorContentConstants.SUMMARY_AVERAGE_BALANCE)
    val rebateTitle: String = lookup(MiraTorContentConstants.REBATE_TITLE)
    val nudgeCool: String = lookup(MiraTorContentConstants.NUDGE_COOL)
    val nudgeWarm: String = lookup(MiraTorContentConstants.NUDGE_WARM)
    val associatedCard: String = lookup(MiraTorContentConstants.ASSOCIATED_CARD)
    val previousTierTitle: String = lookup(MiraTorContentConstants.PREVIOUS_TIER_TITLE)
    val previousTierDescription: String = lookup(MiraTorContentConstants.PREVIOUS_TIER_DESCRIPTION)
    val tier: String = lookup(MiraTorContentConstants.TIER)
    val tierTitle: String = lookup(MiraTorContentConstants.TIER_TITLE)
    val tierOneTitle: String = lookup(MiraTorContentConstants.TIER_ONE_TITLE)
    /**
     * Benefit counts differ by tier: three for tab one, four for tab two and five for tab three.
     * Adding a benefit means adding both a property and its constant.
     */
    val tabOneBenefit1: String = lookup(MiraTorContentConstants.TAB_ONE_BENEFIT1)
    val tabOneBenefit2: String = lookup(MiraTorContentConstants.TAB_ONE_BENEFIT2)
    val tabOneBenefit3: String = lookup(MiraTorContentConstants.TAB_ONE_BENEFIT3)
    val tierTwoTitle: String = lookup(MiraTorContentConstants.TIER_TWO_TITLE)
    val tabTwoBenefit1: String = lookup(MiraTorContentConstants.TAB_TWO_BENEFIT1)
    val tabTwoBenefit2: String = lookup(MiraTorContentConstants.TAB_TWO_BENEFIT2)
    val tabTwoBenefit3: String = lookup(MiraTorContentConstants.TAB_TWO_BENEFIT3)
    val tabTwoBenefit4: String = lookup(MiraTorContentConstants.TAB_TWO_BENEFIT4)
    val tierThreeTitle: String = lookup(MiraTorContentConstants.TIER_THREE_TITLE)
    val tabThreeBenefit1: String = lookup(MiraTorContentConstants.TAB_THREE_BENEFIT1)
    val tabThreeBenefit2: String = lookup(MiraTorContentConstants.TAB_THREE_BENEFIT2)
    val tabThreeBenefit3: String = lookup(MiraTorContentConstants.TAB_THREE_BENEFIT3)
    val tabThreeBenefit4: String = lookup(MiraTorContentConstants.TAB_THREE_BENEFIT4)
    val tabThreeBenefit5: String = lookup(MiraTorContentConstants.TAB_THREE_BENEFIT5)
    val benefitsSectionDescription: String = lookup(MiraTorContentConstants.BENEFITS_SECTION_DESCRIPTION)
    val benefitsSectionHeader: String = lookup(MiraTorContentConstants.BENEFITS_SECTION_HEADER)
    val benefitsSectionLinkTitle: String = lookup(MiraTorContentConstants.BENEFITS_SECTION_LINK_TITLE)
    val benefitsOneTitle: String = lookup(MiraTorContentConstants.BENEFITS_ONE_TITLE)
    val benefitsTwoTitle: String = lookup(MiraTorContentConstants.BENEFITS_TWO_TITLE)
    val benefitsThreeTitle: String = lookup(MiraTorContentConstants.BENEFITS_THREE_TITLE)
    /**
     * Like the two clickable URL properties, this is a content value and is not checked as a URL
     * here.
     */
    val viewMoreBenefitsUrl: String = lookup(MiraTorContentConstants.VIEW_MORE_BENEFITS_URL)
    val termsTitle: String = lookup(MiraTorContentConstants.TERMS_TITLE)
    val termsContent: String = lookup(MiraTorContentConstants.TERMS_CONTENT)
    /**
     * These two property names do not match their constants: termsClickableImportantInfo reads
     * TERMS_CLICKABLE_IMP_INFO_CHANGES, and termsClickablePersonalService reads
     * TERMS_PERSONAL_SERVICE_FEES.
     */
    val termsClickableImportantInfo: String = lookup(MiraTorContentConstants.TERMS_CLICKABLE_IMP_INFO_CHANGES)
    val termsClickablePersonalService: String = lookup(MiraTorContentConstants.TERMS_PERSONAL_SERVICE_FEES)
    val termsClickableUrl: String = lookup(MiraTorContentConstants.TERMS_CLICKABLE_URL)
    val footerTitle: String = lookup(MiraTorContentConstants.FOOTER_TITLE)
    val fundAccountsTitle: String = lookup(MiraTorContentConstants.FUND_ACCOUNTS_TITLE)

    /**
     * findContentValue is called on the nullable content, with the locale's lang and false as its
     * third argument.
     */
    private fun lookup(key: String): String = content.findContentValue(key, locale.lang, false)

    companion object {
        /**
         * No content file: every text reads as its key.
         */
        val EMPTY: MiraTorContentPresenter = MiraTorContentPresenter(locale = Locale("CA"))
    }
}
