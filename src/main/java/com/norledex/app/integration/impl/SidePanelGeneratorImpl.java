/*
 * Chooses which drawer menu resource to use for the sign-on state, then trims that menu to the
 * features the banking rules allow. prepareMenu lets the base generator prepare the menu first,
 * reads a DrawerItemRules object from BANKING, and removes each drawer entry whose rule check
 * fails. Checks inside the logged-in block cover account-level entries, while the checks after it
 * run in both states. Apart from removals, the only change made is turning the e-transfer item
 * titles into HTML-formatted text.
 */
package com.norledex.app.integration.impl;

import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.DrawerItemRules;
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelGenerator;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.R;

/**
 * Holds functionality that governs side panel generation
 */
public class SidePanelGeneratorImpl extends SidePanelGenerator {

    /**
     * Returns a menu resource id, not a Menu. prepareMenu takes the same flag, and its logged-in
     * removals are made against the post-sign-on menu chosen here.
     */
    @Override
    public int getNavigationDrawerMenu(boolean isLoggedIn) {
        return isLoggedIn ? R.menu.nav_drawer_postsignon : R.menu.nav_drawer_presignon;
    }

    @Override
    public void prepareMenu(boolean isLoggedIn, Menu menu) {
        // The base preparation runs before any pruning, so the removals below act on the menu as
        // the superclass leaves it.
        super.prepareMenu(isLoggedIn, menu);

        // Rules are fetched once per call, so every check below reflects the rule state at the
        // moment the menu is prepared.
        DrawerItemRules drawerItemRules = BANKING.getRules().getDrawerItemRules();

        if (isLoggedIn) {
            if (!drawerItemRules.hasBillPaymentFeature()) {
                menu.removeItem(SidePanelDrawerType.BILL_PAYMENTS.getId());
            }

            if (!drawerItemRules.hasTransferFundsFeature()) {
                menu.removeItem(SidePanelDrawerType.TRANSFER_FUNDS.getId());
            }

            if (!drawerItemRules.hasUpcomingTransactionsFeature()) {
                menu.removeItem(SidePanelDrawerType.UPCOMING_TRANSACTIONS.getId());
            }

            // Exactly one of these four branches runs. Without the feature, both e-transfer
            // entries are removed. When registered, E_TRANSFER is kept. When not registered but
            // able to register, E_TRANSFER_REGISTER is kept. Otherwise E_TRANSFER is kept, as in
            // the registered case. For example, isRallaRenRegistered false with
            // canRallaRenRegister true removes E_TRANSFER and reformats the register title.
            if (!drawerItemRules.hasRallaRenFeature()) {
                menu.removeItem(SidePanelDrawerType.E_TRANSFER_REGISTER.getId());
                menu.removeItem(SidePanelDrawerType.E_TRANSFER.getId());
            } else if (drawerItemRules.isRallaRenRegistered()) {
                // The found item is dereferenced directly, so the signed-on menu must contain
                // nav_rallaren and nav_rallaren_register; their titles are parsed as HTML before
                // display.
                MenuItem rallaRenNavItem = menu.findItem(R.id.nav_rallaren);
                rallaRenNavItem.setTitle(Html.fromHtml(rallaRenNavItem.getTitle().toString()));
                menu.removeItem(SidePanelDrawerType.E_TRANSFER_REGISTER.getId());
            } else if (drawerItemRules.canRallaRenRegister()) {
                MenuItem rallaRenNavItem = menu.findItem(R.id.nav_rallaren_register);
                rallaRenNavItem.setTitle(Html.fromHtml(rallaRenNavItem.getTitle().toString()));
                menu.removeItem(SidePanelDrawerType.E_TRANSFER.getId());
            } else {
                MenuItem rallaRenNavItem = menu.findItem(R.id.nav_rallaren);
                rallaRenNavItem.setTitle(Html.fromHtml(rallaRenNavItem.getTitle().toString()));
                menu.removeItem(SidePanelDrawerType.E_TRANSFER_REGISTER.getId());
            }

            if (!drawerItemRules.hasTalvoLorFeature()) {
                menu.removeItem(SidePanelDrawerType.E_DEPOSIT.getId());
            }

            // Together with the next check, MICRO_MOBILE_INSIGHTS survives only when WelviLia is
            // on and Ignite is off. With both on, the insights entry is removed and IGNITE stays
            // instead.
            if (!drawerItemRules.hasWelviLiaFeature()) {
                menu.removeItem(SidePanelDrawerType.MICRO_MOBILE_INSIGHTS.getId());
            }

            if (drawerItemRules.hasWelviLiaFeature() && drawerItemRules.hasIgniteFeature()) {
                menu.removeItem(SidePanelDrawerType.MICRO_MOBILE_INSIGHTS.getId());
            }

            if (!drawerItemRules.hasIgniteFeature()) {
                menu.removeItem(SidePanelDrawerType.IGNITE.getId());
            }

            // CUSTOMER_SERVICE is also removed further down when hasCustomerServices is false, so
            // either condition is enough to hide it.
            if (drawerItemRules.isSmallBusinessDelegateOrUnknown()) {
                menu.removeItem(SidePanelDrawerType.CUSTOMER_SERVICE.getId());
            }

            // SOLUTIONS_FX is removed unconditionally whenever the user is logged in.
            menu.removeItem(SidePanelDrawerType.SOLUTIONS_FX.getId());

            if (!drawerItemRules.hasCreditScore()) {
                menu.removeItem(SidePanelDrawerType.CREDIT_SCORE.getId());
            }

            if (!drawerItemRules.hasTargetedOffer()) {
                menu.removeItem(SidePanelDrawerType.TARGETED_OFFER.getId());
            }

            if (!drawerItemRules.hasStories()) {
                menu.removeItem(SidePanelDrawerType.STORIES.getId());
            }

            if (!drawerItemRules.hasJournieRewards()) {
                menu.removeItem(SidePanelDrawerType.JOURNIE_REWARDS.getId());
            }

            if (!drawerItemRules.hasSettingsPostLogin()) {
                menu.removeItem(SidePanelDrawerType.SETTINGS_USER.getId());
            }

            if (!drawerItemRules.hasCustomerServices()) {
                menu.removeItem(SidePanelDrawerType.CUSTOMER_SERVICE.getId());
            }

            if (!drawerItemRules.hasRequestCentre()) {
                menu.removeItem(SidePanelDrawerType.REQUEST_CENTRE.getId());
            }

            if (!drawerItemRules.hasGoalPlanner()) {
                menu.removeItem(SidePanelDrawerType.GOAL_PLANNER.getId());
            }

            // The advice item and the tertiary group are removed only when both Stories and Goal
            // Planner are off; if either is still available, they stay.
            if (!drawerItemRules.hasStories() && !drawerItemRules.hasGoalPlanner()) {
                menu.removeItem(R.id.nav_advice);
                menu.removeItem(R.id.group_tertiary);
            }

            // REWARDS_HUB needs both the rewards hub and travel booking rules, and either one
            // returning false removes it.
            if (!drawerItemRules.hasRewardsHub() || !drawerItemRules.hasTravelBookingEnabled()) {
                menu.removeItem(SidePanelDrawerType.REWARDS_HUB.getId());
            }

            if (!drawerItemRules.hasDorriRo()) {
                menu.removeItem(SidePanelDrawerType.MY_DOCUMENTS.getId());
            }
        }

        // From here on, the checks run for both the signed-on and signed-off menus.
        if (!drawerItemRules.hasFindUs()) {
            menu.removeItem(SidePanelDrawerType.FIND_US.getId());
        }

        if (!drawerItemRules.hasVisaFx()) {
            menu.removeItem(SidePanelDrawerType.VISA_FX.getId());
        }

        if (!drawerItemRules.hasSecurityGuarantee()) {
            menu.removeItem(SidePanelDrawerType.SECURITY_GUARANTEE.getId());
        }

        if (!drawerItemRules.hasActivateCreditCard()) {
            menu.removeItem(SidePanelDrawerType.ACTIVATE_CREDIT_CARD.getId());
        }

        if (!drawerItemRules.hasForgotPassword()) {
            menu.removeItem(SidePanelDrawerType.RESET_PASSWORD.getId());
        }

        if (!drawerItemRules.hasSettings()) {
            menu.removeItem(SidePanelDrawerType.SETTINGS.getId());
        }

        if (!drawerItemRules.hasOpenAccount()) {
            menu.removeItem(SidePanelDrawerType.OPEN_ACCOUNT.getId());
        }

        if (!drawerItemRules.hasContactUs()) {
            menu.removeItem(SidePanelDrawerType.CONTACT_US.getId());
        }

        if (!drawerItemRules.hasFAQ()) {
            menu.removeItem(SidePanelDrawerType.FAQ.getId());
        }

        if (!drawerItemRules.hasExploreProducts()) {
            menu.removeItem(SidePanelDrawerType.PRODUCT_OFFERS.getId());
        }

        if (!drawerItemRules.hasRegister()) {
            menu.removeItem(SidePanelDrawerType.REGISTER.getId());
        }

        if (!drawerItemRules.hasAppsAndSites()) {
            menu.removeItem(SidePanelDrawerType.SOLUTIONS.getId());
        }

        if (!drawerItemRules.hasPrivacyAndLegal()) {
            menu.removeItem(SidePanelDrawerType.PRIVACY_AND_LEGAL.getId());
        }

        // These three entries are checked through a generic lookup by string key rather than a
        // dedicated rule method.
        if (!drawerItemRules.hasSidePanelDrawerItem("Chatbot")) {
            menu.removeItem(SidePanelDrawerType.CHATBOT.getId());
        }

        if (!drawerItemRules.hasSidePanelDrawerItem("ReferAFriend")) {
            menu.removeItem(SidePanelDrawerType.REFER_A_FRIEND.getId());
        }

        if (!drawerItemRules.hasSidePanelDrawerItem("HelpCentre")) {
            menu.removeItem(SidePanelDrawerType.HELP_CENTRE.getId());
        }
    }
}
