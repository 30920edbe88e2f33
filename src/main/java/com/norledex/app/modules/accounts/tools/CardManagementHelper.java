/*
 * Keeps card management state for the account details screens and decides which card notification
 * bars and messages to show. Lost/stolen replacements, damaged card replacements and activate-card
 * entries each live in a collection in the session under a fixed key. On first read that
 * collection is created empty and stored, so later callers change the same instance in place. The
 * locked-card information message combines the user preferences' last-seen date and
 * don't-show-again flag with each blocked credit account's blocked date and a minimum day count
 * from integer resources. The class also adds a fragment lookup by class to the inherited
 * accessibility helpers.
 */
package com.norledex.app.modules.accounts.tools;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.R;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.accounts.managemycard.activatecard.ActivateCardParameters;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.system.AccessibilityUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CardManagementHelper extends AccountDetailsAccessibilityHelper {


    /**
     * Creates and stores the set on first use. Adding an id that is already present leaves the set
     * unchanged.
     */
    public void addReplaceLostStolenCardAccountId(String accountId) {
        Set<String> accountIds = (Set<String>) BANKING.getSessionInfo().getFromSession("KEY_REPLACE_LOST_STOLEN_CARD_ACCOUNT_IDS");
        if (accountIds == null) {
            accountIds = new HashSet<>();
            BANKING.getSessionInfo().addToSession("KEY_REPLACE_LOST_STOLEN_CARD_ACCOUNT_IDS", accountIds);
        }
        accountIds.add(accountId);
    }

    /**
     * Drops the account from the session set of accounts whose card was replaced as lost or stolen.
     */
    public void removeReplaceLostStolenCardAccountId(String accountId) {
        Set<String> accountIds = (Set<String>) BANKING.getSessionInfo().getFromSession("KEY_REPLACE_LOST_STOLEN_CARD_ACCOUNT_IDS");
        if (accountIds != null) {
            accountIds.remove(accountId);
        }
    }

    /**
     * Removes the account from a notification bar's set of account ids, so that bar is no longer
     * shown for it.
     */
    public void removeNotificationBarAccountId(Set<String> accountIds, String accountId) {
        accountIds.remove(accountId);
    }

    /**
     * Keeps, for the session, the address the damaged card replacement of the account was sent to.
     */
    public void storeReplaceDamagedCardEvaluationHistory(Context context, String accountId, String address) {
        // The map is keyed by account id, so a later call for the same account replaces the
        // earlier address. The context argument is not used.
        Map<String, String> history = (Map<String, String>) BANKING.getSessionInfo().getFromSession("KEY_REPLACE_DAMAGED_CARD_EVALUATION_HISTORY");
        if (history == null) {
            history = new HashMap<>();
            BANKING.getSessionInfo().addToSession("KEY_REPLACE_DAMAGED_CARD_EVALUATION_HISTORY", history);
        }
        history.put(accountId, address);
    }

    /**
     * True only for two or more blocked credit accounts; a null list counts as none.
     */
    public boolean areMultipleCardsLocked() {
        List<Account> blockedAccounts = AccountsManager.getInstance().getBlockedCreditAccounts();
        return blockedAccounts != null && blockedAccounts.size() > 1;
    }

    /**
     * Never returns null, and every call within a session returns the same stored instance, so
     * callers can add or remove entries on it directly.
     */
    public Set<ActivateCardParameters> getActivateCardCardNotificationBarAccounts() {

        Set<ActivateCardParameters> accounts = (Set<ActivateCardParameters>) BANKING.getSessionInfo().getFromSession("KEY_ACTIVATE_CARD_NOTIFICATION_BAR_ACCOUNT_IDS");
        if (accounts == null) {
            accounts = new HashSet<>();
            BANKING.getSessionInfo().addToSession("KEY_ACTIVATE_CARD_NOTIFICATION_BAR_ACCOUNT_IDS", accounts);
        }
        return accounts;
    }

    /**
     * Scans the set for an entry whose credit card equals the given id and returns the first match
     * in the set's iteration order, or null if none matches. Entries with no credit card are
     * skipped.
     */
    public ActivateCardParameters getActivateCardParam(String creditCardAccountId) {

        Set<ActivateCardParameters> activateCardCardNotificationBarAccounts = getActivateCardCardNotificationBarAccounts();
        for (ActivateCardParameters activateCardParameters : activateCardCardNotificationBarAccounts) {
            if (activateCardParameters.getCreditCard() != null && activateCardParameters.getCreditCard().equals(creditCardAccountId)) {
                return activateCardParameters;
            }
        }
        return null;
    }

    public static Date getBlockedDate(Account account) {
        // Null when the account or its details are missing, which the locked-message checks use to
        // skip an account.
        return (account != null && account.getDetails()!=null)? account.getDetails().blockedDate: null;
    }

    public String getLostStolenDate(Account account) {
        // Returns an empty string rather than null when the account or its details are missing;
        // otherwise the date is formatted in the short format.
        return (account != null && account.getDetails() != null) ? DateUtils.formatDate(account.getDetails().lostStolenDate, DateUtils.getShortFormat()) : "";
    }

    // True once the configured minimum number of days (counting today) has passed since the given date
    public static boolean isLockedInformationMessageDue(Context context, Date lastSeenDate) {
        // Example with a configured minimum of 3: if getDaysSince returns 2, then 2 + 1 = 3 and
        // the message is due; if it returns 1, then 1 + 1 = 2 and it is not. A null date is never
        // due.
        return lastSeenDate != null && DateUtils.getDaysSince(lastSeenDate, new Date()) + 1 >= context.getResources().getInteger(R.integer.myaccounts_card_management_days_until_informational_message_minimum);
    }

    /**
     * Reading also creates and stores the empty set when it is absent, so even this query puts the
     * key into the session.
     */
    public boolean isReplaceLostStolenAccountReplacedWithinSession(String accountId) {
        Set<String> accountIds = (Set<String>) BANKING.getSessionInfo().getFromSession("KEY_REPLACE_LOST_STOLEN_CARD_ACCOUNT_IDS");
        if (accountIds == null) {
            accountIds = new HashSet<>();
            BANKING.getSessionInfo().addToSession("KEY_REPLACE_LOST_STOLEN_CARD_ACCOUNT_IDS", accountIds);
        }
        return accountIds.contains(accountId);
    }

    public void resetCardLockedInformationPreferences(){
        // Only a present but empty blocked list triggers the reset; a null list changes nothing.
        // The reset clears the last-seen date, sets don't-show-again to false and saves the
        // preferences.
        if (AccountsManager.getInstance().getBlockedCreditAccounts() !=null && AccountsManager.getInstance().getBlockedCreditAccounts().size()==0) {
            updateLockedInformationMessagePreferences(false, null);
        }
    }

    /**
     * Like setFragmentAccessibility, but finds the fragment by a tag equal to the class's
     * canonical name. The activity may be null, but fragmentClass must not be.
     */
    public void setCardManagementFragmentAccessibility(final FragmentActivity act,
                                  final Class<? extends BaseFragment> fragmentClass,
                                  boolean isClickable) {
        if(act != null) {
            if (act.getSupportFragmentManager() != null) {
                String tag = fragmentClass.getCanonicalName();
                Fragment frag = act.getSupportFragmentManager().findFragmentByTag(tag);
                if (frag != null) {
                    AccessibilityUtils.setViewAccessibility(frag.getView(), isClickable);
                }
            }
        }
    }

    /**
     * Same scan as getActivateCardParam, reduced to whether any entry matches.
     */
    public boolean shouldShowActivateCardNotificationBar(String creditCardAccountId) {

        Set<ActivateCardParameters> activateCardCardNotificationBarAccounts = getActivateCardCardNotificationBarAccounts();
        for (ActivateCardParameters activateCardParameters : activateCardCardNotificationBarAccounts) {
            if (activateCardParameters.getCreditCard() != null && activateCardParameters.getCreditCard().equals(creditCardAccountId)) {
                return true;
            }
        }
        return false;
    }

    public boolean shouldShowLockedCardNotificationBar(Account account) {
        // Needs both a blocked credit card on the account and the lockUnlockCard feature in the
        // rules.
        return account != null && account.isCreditCardBlocked() && BANKING.getRules().hasFeature("lockUnlockCard");
    }

    public boolean shouldShowLockedCardNotificationMessage(Context context) {

        Date lastSeenDate = BANKING.getSessionInfo().getUserPreferences().getCardLockedInformationMessageLastSeenDate();

        // Every gate must pass: the feature is on, the user is remembered, the message was not
        // already seen today, the user has not opted out, and the message was either never seen or
        // seen long enough ago.
        if (BANKING.getRules().hasFeature("lockUnlockCard")
                && BANKING.getSessionInfo().isUserRemembered()
                && !DateUtils.isToday(lastSeenDate)
                && !BANKING.getSessionInfo().getUserPreferences().dontShowAgainForLockedInformationMessage()
                && (lastSeenDate == null || isLockedInformationMessageDue(context, lastSeenDate))) {

            List<Account> blockedAccounts = AccountsManager.getInstance().getBlockedCreditAccounts();
            if (blockedAccounts != null) {

                // An empty list means no card is locked, so the stored date and opt-out are reset
                // before answering false.
                if (blockedAccounts.size() == 0) {
                    resetCardLockedInformationPreferences();
                    return false;
                }
                for (Account blockedAccount : blockedAccounts) {

                    // Accounts without a blocked date are skipped; getBlockedDate also returns
                    // null for a null entry, so null entries are skipped too.
                    if (getBlockedDate(blockedAccount) == null) {
                        continue;
                    }
                    if (blockedAccount == null || blockedAccount.isCreditCardBlocked()) {
                        Date informationMessageLastSeenDate = BANKING.getSessionInfo().getUserPreferences().getCardLockedInformationMessageLastSeenDate();
                        // With no last-seen date, the count starts from the account's blocked
                        // date. Example with a minimum of 3: a card blocked five days ago is due
                        // and the method returns true on that account.
                        if (informationMessageLastSeenDate == null) {
                            informationMessageLastSeenDate = getBlockedDate(blockedAccount);
                        }
                        if (isLockedInformationMessageDue(context, informationMessageLastSeenDate)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reads the session set, creating it if absent.
     */
    public boolean shouldShowReplaceDamagedCardNotificationBar(String creditCardAccountId) {
        return getReplaceDamagedCardNotificationBarAccountIds().contains(creditCardAccountId);
    }

    public boolean shouldShowReplaceLostStolenCardNotificationBar(Account account) {

        // All four must hold: the account exists, its card is marked replaced, the feature is in
        // the rules, and the rollout services show the feature.
        return account != null && account.isCreditCardReplaced() && BANKING.getRules().hasFeature("replaceLostStolenCard") && BANKING.getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.REPLACE_LOST_STOLEN_CARD);

    }

    /**
     * Same create-on-first-read behaviour as the activate-card set: never null, and the same
     * instance for the whole session.
     */
    public Set<String> getReplaceDamagedCardNotificationBarAccountIds() {

        Set<String> accounts = (Set<String>) BANKING.getSessionInfo().getFromSession("KEY_REPLACE_DAMAGED_CARD_NOTIFICATION_BAR_ACCOUNT_IDS");
        if (accounts == null) {
            accounts = new HashSet<>();
            BANKING.getSessionInfo().addToSession("KEY_REPLACE_DAMAGED_CARD_NOTIFICATION_BAR_ACCOUNT_IDS", accounts);
        }
        return accounts;
    }

    public Account getValidAccountForLockedCardNotificationMessage(Context context) {

        // Applies the same due test as shouldShowLockedCardNotificationMessage, but returns the
        // due blocked account with the earliest blocked date. Returns null when the list is null
        // or no account qualifies.
        List<Account> blockedAccounts = AccountsManager.getInstance().getBlockedCreditAccounts();
        Account validBlockedAccount = null;

        if (blockedAccounts == null) {
            return validBlockedAccount;
        }
        for (Account blockedAccount : blockedAccounts) {
            Date blockedDate = getBlockedDate(blockedAccount);
            if (blockedDate == null) {
                continue;
            }
            if (blockedAccount == null || blockedAccount.isCreditCardBlocked()) {
                Date informationMessageLastSeenDate = BANKING.getSessionInfo().getUserPreferences().getCardLockedInformationMessageLastSeenDate();
                if (informationMessageLastSeenDate == null) {
                    informationMessageLastSeenDate = getBlockedDate(blockedAccount);
                }
                if (isLockedInformationMessageDue(context, informationMessageLastSeenDate)) {
                    // The strict before keeps the earlier-listed account when two blocked dates
                    // are equal.
                    if (validBlockedAccount == null || blockedDate.before(getBlockedDate(validBlockedAccount))) {
                        validBlockedAccount = blockedAccount;
                    }
                }
            }
        }
        return validBlockedAccount;
    }



    /**
     * Always overwrites the last-seen date, even with null. The opt-out flag is written only when
     * non-null. The preferences are then saved once.
     */
    public void updateLockedInformationMessagePreferences(Boolean dontShowAgain, Date informationMessageLastSeenDate) {

        BANKING.getSessionInfo().getUserPreferences().setCardLockedInformationMessageLastSeenDate(informationMessageLastSeenDate);
        if (dontShowAgain != null) {
            BANKING.getSessionInfo().getUserPreferences().setDontShowAgainForLockedInformationMessage(dontShowAgain);
        }
        BANKING.getSessionInfo().saveUserPreferences();
    }
}
