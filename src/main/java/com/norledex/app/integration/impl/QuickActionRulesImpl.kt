/*
 * Decides which quick actions and quick links to show by counting feature flags from the
 * drawer-item rules, with one extra flag read from the consolidated-view business rules. Each call
 * reads the current rules through BANKING, so answers follow rule changes without any caching
 * here.
 */
package com.norledex.app.integration.impl

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.DrawerItemRules
import com.norledex.android.mobi.banking.integration.rules.QuickActionRules

class QuickActionRulesImpl : QuickActionRules {
    override fun shouldDisplayBillsAndTransfersButton(): Boolean {
        // Needs stories or WelviLia and, in addition, at least one of transfer funds, RallaRen or
        // bill payment.
        return ((drawerItemRules2.hasStories()
                || drawerItemRules2.hasWelviLiaFeature())
                && (drawerItemRules2.hasTransferFundsFeature()
                || drawerItemRules2.hasRallaRenFeature()
                || drawerItemRules2.hasBillPaymentFeature()))
    }

    override fun shouldShowConsolidatedAccountsQuickActionButtons(): Boolean {
        val features: BooleanArray = booleanArrayOf(
            drawerItemRules2.hasBillPaymentFeature(),
            drawerItemRules2.hasTalvoLorFeature(),
            drawerItemRules2.hasTransferFundsFeature(),
            drawerItemRules2.hasRallaRenFeature(),
            drawerItemRules2.hasStories(),
            drawerItemRules2.hasWelviLiaFeature(),
            drawerItemRules2.hasIgniteFeature(),
        )
        // When stories is on, the answer is true straight away. Otherwise stories counts as false,
        // and at least two of the other six flags must be on; e.g. bill payment plus Ignite gives
        // a count of 2, which returns true.
        if (!drawerItemRules2.hasStories()) {
            var total = 0
            for (feature in features) {
                if (feature) total += 1
            }
            if (total < 2) return false;
        }
        return true
    }

    override fun shouldShowQuickLinks(): Boolean {
        val features: BooleanArray = booleanArrayOf(
            drawerItemRules2.hasUpcomingTransactionsFeature(),
            BANKING.getRules().getConsolidatedViewBusinessRules().hasOSABBooking(),
            drawerItemRules2.hasCreditScore(),
        )
        // Needs at least two of the three flags; e.g. upcoming transactions and credit score
        // without the booking flag still gives 2.
        var total = 0
        for (feature in features) {
            if (feature) total += 1
        }
        return total >= 2
    }

    override fun showReferAFriend(): Boolean {
        return false
    }

    companion object {
        /**
         * A getter, so each access fetches the rules again instead of keeping a cached copy.
         */
        @JvmStatic
        val drawerItemRules2: DrawerItemRules
            get() = BANKING.getRules().getDrawerItemRules()
    }
}
