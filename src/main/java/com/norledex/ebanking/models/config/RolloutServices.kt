/*
 * Tracks which features may be displayed. A caller first stores the downloaded list with
 * setFeaturesToShow. isFeatureShown then requires both that the feature is in that list and that
 * its own actionable flag is set. Feature pairs each enum constant with a lookup key, and find
 * resolves a key to its constant.
 */
package com.norledex.ebanking.models.config

import androidx.annotation.Keep
import com.norledex.tools.basic.Utils

open class RolloutServices {

    /**
     * This is null until setFeaturesToShow runs, so calling isFeatureShown before then throws
     * through the !! operator.
     */
    private var featuresToShow: List<Feature>? = null
    /**
     * A plain flag for callers; nothing in this class reads or sets it.
     */
    var isFeaturesDownloaded = false

    open fun isFeatureShown(feature: Feature): Boolean {
        return featuresToShow!!.contains(feature) && feature.actionabled
    }

    fun setFeaturesToShow(features: List<Feature>) {
        featuresToShow = features
    }

    /**
     * actionabled is a mutable field on enum singletons, so a change made through setActionable is
     * seen by every user of that constant in the process. Every constant starts as false.
     */
    enum class Feature(private val key: String, var actionabled: Boolean) {
        TRANSACTION_MERCHANT_CLEANSING("transaction-merchant-cleansing", false),
        REPLACE_DAMAGED_CARD("ReplaceCreditCard", false),
        CARD_ON_FILE("PelnoDex", false),
        REDEEM_WITH_POINTS("RedeemPointsShopping", false),
        REDEEM_CASH_BACK("RedeemCashBack", false),
        ALERT_CREDIT_CARD_TRANSACTION("AlertCreditCardTransaction", false),
        SHOP_WITH_POINTS_ALERT("AlertCreditCardPointsShopping", false),
        REPLACE_LOST_STOLEN_CARD("ReplaceCreditCardLostStolen", false),
        INSTALLMENT_PAYMENT("DalteTra", false),
        ONBOARDING_ALERT_CREDIT_CARD_TRANSACTION("OnboardAlertCreditCardTransaction", false),
        ONBOARDING_ALERT_CREDIT_CARD_POINTS_SHOPPING("OnboardAlertCreditCardPointsShopping", false),
        STORIES("CIBCStories", false),
        ACTIVATE_CREDIT_CARD("ActivateCreditCard", false),
        CREDIT_PIN("CREDIT_PIN", false),
        MICRO_MOBILE_INSIGHTS("WelviLia", false),
        IGNITE("ignitePlanner", false),
        GOOGLE_PUSH_PAY("GPayPushProvision", false),
        PUSH_OTVC("PushOTVC", false),
        REFER_A_FRIEND("RAF", false),
        E_CONSENT("eCon-1-1-login", false),
        DISPUTE_VISA("Disputes-Visa", false),
        GPAY_DEBIT("GPayDebit", false),
        STATUS_HUB("StatusHub", false),
        DEBIT_PIN("DEBIT_PIN", false),
        DEBIT_LOCK("DEBIT_LOCK", false),
        MMC_MENU("MMC_MENU", false),
        JEDI("JEDI", false),
        OPEN_BANKING("OB-consent-dashboard", false);

        val featureName: String
            get() = key

        /** Sets whether the feature is actionable. */
        fun setActionable(actionable: Boolean) {
            this.actionabled = actionable
        }

        @Keep
        companion object {
            /**
             * Scans all constants in declaration order. Returns the first one whose key
             * Utils.ignoreCaseEquals accepts for the given key, or null when none does.
             */
            fun find(key: String): Feature? {
                for (feature in values()) {
                    if (Utils.ignoreCaseEquals(feature.key, key)) {
                        return feature
                    }
                }
                return null
            }
        }
    }
}
