/*
 * Copies the session's user, card profile and token, plus the caches of AccountsManager and
 * fourteen other managers, into one Serializable object, and writes them back later. save reads
 * each source into a field and restore pushes each field back to the same source; both return this
 * so calls can be chained. BankingActivity.onCreate calls restore on an instance read from the
 * KEY_APP_STATE intent extra before the activity's own setup runs. Java serialization of this
 * object needs every non-null field value to be serializable too.
 */
package com.norledex.android.mobi.banking.main.activities;

import com.norledex.aem.models.Stories;
import com.norledex.aem.models.ghostaccount.GhostAccountsCache;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.managers.PelnoDexMerchantsManager;
import com.norledex.ebanking.managers.EmtRequestMoneyStatusManager;
import com.norledex.ebanking.managers.EmtSendMoneyStatusManager;
import com.norledex.ebanking.managers.RallarenReceiveMoneyStatusManager;
import com.norledex.ebanking.managers.FinancialAdvisorManager;
import com.norledex.ebanking.managers.GhostAccountsManager;
import com.norledex.ebanking.managers.WelviLiaDeeplinksManager;
import com.norledex.ebanking.managers.PayeesManager;
import com.norledex.ebanking.managers.PaymentsManager;
import com.norledex.ebanking.managers.RecipientsManager;
import com.norledex.ebanking.managers.StoriesManager;
import com.norledex.ebanking.managers.TransactionGlossaryManager;
import com.norledex.ebanking.managers.TransfersManager;
import com.norledex.ebanking.managers.UserOnlineBankingPreferencesManager;
import com.norledex.ebanking.models.AccountGroup;
import com.norledex.ebanking.models.AccountGroups;
import com.norledex.ebanking.models.Accounts;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.models.EmtTransfer;
import com.norledex.ebanking.models.EmtTransfersListParameters;
import com.norledex.ebanking.models.Payee;
import com.norledex.ebanking.models.Payment;
import com.norledex.ebanking.models.Transfer;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.UserOnlineBankingPreferences;
import com.norledex.ebanking.models.accounts.TransactionGlossaryItem;
import com.norledex.ebanking.models.accounts.managemycard.PelnoDexMerchant;
import com.norledex.ebanking.models.rallaren.requestmoney.EmtRequestMoneyTransfer;
import com.norledex.ebanking.models.external.FinancialAdvisorInformation;
import com.norledex.ebanking.models.mmi.WelviLiaDeeplink;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Snapshot of the session and cached manager data, used to restore the app after a restart.
 */
public class AppState implements Serializable {
    private AccountGroups accountGroups;
    private Accounts accounts;
    /**
     * Declared as HashMap because save casts the merchants cache to HashMap; a cache held in
     * another Map type makes save throw ClassCastException.
     */
    private HashMap<String, ArrayList<PelnoDexMerchant>> pelnoDexMerchantMap;
    private CardProfile cardProfile;
    /**
     * The three status maps are keyed by EmtTransfersListParameters, so a restored entry is found
     * again only if the lookup key equals the saved one under its equals and hashCode.
     */
    private Map<EmtTransfersListParameters, ArrayList<EmtRequestMoneyTransfer>> emtRequestStatuses;
    private Map<EmtTransfersListParameters, ArrayList<EmtTransfer>> emtSendStatuses;
    private Map<EmtTransfersListParameters, ArrayList<EmtTransfer>> rallarenReceiveStatuses;
    private AccountGroup externalAccountsGroup;
    private FinancialAdvisorInformation financialAdvisorInformation;
    private GhostAccountsCache ghostAccountsCache;
    private Map<String, WelviLiaDeeplink> microMobileInsightDeeplinks;
    private UserOnlineBankingPreferences onlineBankingPreferences;
    private ArrayList<Payee> payees;
    private ArrayList<Payment> payments;
    private ArrayList<EmtRecipient> recipients;
    /**
     * Holds the value of SessionInfo's session token, read through getSessionToken and written
     * back through setSessionToken.
     */
    private String sessionId;
    private Stories stories;
    /**
     * Kept as an array, matching the type that the glossary manager's getCache returns and its
     * setCache takes.
     */
    private TransactionGlossaryItem[] transactionGlossaryCache;
    private ArrayList<Transfer> transfers;
    private User user;

    /**
     * Overwrites SessionInfo and every manager cache with the saved values, null fields included,
     * so a field that was null at save time clears that cache on restore. The main-activity-loaded
     * flag is set to true before any cache is filled.
     */
    public AppState restore() {
        final SessionInfo sessionInfo = BANKING.getSessionInfo();
        sessionInfo.setUser(user);
        sessionInfo.setCardProfile(cardProfile);
        sessionInfo.setSessionToken(sessionId);
        BANKING.setMainActivityLoaded(true);

        final AccountsManager accountsManager = AccountsManager.getInstance();
        accountsManager.setCache(accounts);
        // Account groups go back through setAccountGroupsAndSort, while externalAccountsGroup is
        // assigned straight to the manager's public field.
        accountsManager.setAccountGroupsAndSort(accountGroups);
        accountsManager.externalAccountsGroup = externalAccountsGroup;

        // Any field added to this class needs a matching line here and in save; otherwise it is
        // serialized but never put back.
        PayeesManager.getInstance().setCache(payees);
        RecipientsManager.getInstance().setCache(recipients);
        EmtSendMoneyStatusManager.getInstance().setCache(emtSendStatuses);
        RallarenReceiveMoneyStatusManager.getInstance().setCache(rallarenReceiveStatuses);
        EmtRequestMoneyStatusManager.getInstance().setCache(emtRequestStatuses);
        PaymentsManager.getInstance().setCache(payments);
        TransfersManager.getInstance().setCache(transfers);
        UserOnlineBankingPreferencesManager.getInstance().setCache(onlineBankingPreferences);
        PelnoDexMerchantsManager.getInstance().setCache(pelnoDexMerchantMap);
        StoriesManager.INSTANCE.setCache(stories);
        GhostAccountsManager.INSTANCE.setCache(ghostAccountsCache);
        TransactionGlossaryManager.INSTANCE.setCache(transactionGlossaryCache);
        WelviLiaDeeplinksManager.INSTANCE.setCache(microMobileInsightDeeplinks);
        FinancialAdvisorManager.INSTANCE.setCache(financialAdvisorInformation);
        return this;
    }

    /**
     * Reads from the same sources that restore writes to, field for field, so a save followed
     * later by a restore puts back the session identity and every listed cache.
     */
    public AppState save() {
        final SessionInfo sessionInfo = BANKING.getSessionInfo();
        user = sessionInfo.getUser();
        cardProfile = sessionInfo.getCardProfile();
        sessionId = sessionInfo.getSessionToken();

        final AccountsManager accountsManager = AccountsManager.getInstance();
        accounts = accountsManager.getCache();
        accountGroups = accountsManager.getAccountGroups();
        externalAccountsGroup = accountsManager.externalAccountsGroup;

        // Raw casts: these caches are stored in ArrayList fields, so a cache held in another List
        // type makes the cast throw ClassCastException.
        payees = (ArrayList) PayeesManager.getInstance().getCache();
        recipients = (ArrayList) RecipientsManager.getInstance().getCache();
        emtSendStatuses = EmtSendMoneyStatusManager.getInstance().getCache();
        rallarenReceiveStatuses = RallarenReceiveMoneyStatusManager.getInstance().getCache();
        emtRequestStatuses = EmtRequestMoneyStatusManager.getInstance().getCache();
        payments = (ArrayList) PaymentsManager.getInstance().getCache();
        transfers = (ArrayList) TransfersManager.getInstance().getCache();
        onlineBankingPreferences = UserOnlineBankingPreferencesManager.getInstance().getCache();
        pelnoDexMerchantMap = (HashMap) PelnoDexMerchantsManager.getInstance().getCache();
        stories = StoriesManager.INSTANCE.getCache();
        ghostAccountsCache = GhostAccountsManager.INSTANCE.getCache();
        transactionGlossaryCache = TransactionGlossaryManager.INSTANCE.getCache();
        microMobileInsightDeeplinks = WelviLiaDeeplinksManager.INSTANCE.getCache();
        financialAdvisorInformation = FinancialAdvisorManager.INSTANCE.getCache();
        return this;
    }
}
