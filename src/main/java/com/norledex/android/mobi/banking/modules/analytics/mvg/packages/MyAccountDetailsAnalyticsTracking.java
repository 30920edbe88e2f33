/*
 * Sends analytics for the account details screens. Most methods take a prebuilt page or
 * interaction template from analyticsData, may fill in placeholders such as "#Account Type#",
 * "#offer-name#", "#Feature Id#" or "#Brand#", pass the result to an inherited add...ToMap method
 * and then call the inherited trackState or trackAction. The templates are loaded from the raw
 * resource analytics_accounts_details and are loaded again whenever resetGlobalTrackStateData
 * runs. Many methods call setName, setHierarchy or setId on the objects the analyticsData getters
 * return, so analyticsData is mutable state shared by every call. The six methods whose names end
 * in Injection add an interaction with the flag true and never call trackAction themselves.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import androidx.annotation.NonNull;

import com.norledex.analytics.data.AnalyticsData;
import com.norledex.analytics.models.generic.InteractionAnalyticsData;
import com.norledex.analytics.models.generic.PageAnalyticsData;
import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.MyAccountDetailsAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.MyAccountDetailsAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils;
import com.norledex.tools.basic.StringUtils;

/**
 * Tracks Analytics for the myaccounts details module
 */
public class MyAccountDetailsAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements MyAccountDetailsAnalytics {

    /**
     * Holds every template that the tracking methods read, except in
     * trackContextualInsightsClickAction. It is built from the raw resource when the object is
     * created and replaced in resetGlobalTrackStateData. It is public and not final, so any code
     * holding this tracker can swap it out.
     */
    public MyAccountDetailsAnalyticsData analyticsData = createAnalyticsData(R.raw.analytics_accounts_details, MyAccountDetailsAnalyticsData.class);

    /**
     * Puts the raw accountType in place of "#Account Type#" first, and only then runs
     * getFormattedAnalyticsString over the whole name, so the account type is formatted together
     * with the rest. For example, a name "accounts:#Account Type#:lock" with "Visa" becomes
     * "accounts:Visa:lock" before formatting. The formatted name is set back on the template's
     * interaction data, added with the flag false and sent by trackAction. A null accountType
     * makes String.replace throw NullPointerException, and so does a template whose name is null.
     */
    public final void trackActionWithAccountType(final String accountType, final TrackActionAnalyticsData interaction) {
        String interactionName = interaction.getInteractionAnalyticsData().getName().replace("#Account Type#", accountType);
        interaction.getInteractionAnalyticsData().setName(getFormattedAnalyticsString(interactionName));
        addInteractionDataToMap(interaction.getInteractionAnalyticsData(), false);
        trackAction();
    }

    /**
     * Works like trackActionWithAccountType, but for a page. The page hierarchy gets the raw
     * account type in place of "#Account Type#", is formatted as a whole and is set back before
     * addPageDataToMap. Only the callers for card unlocked and lock confirmation pass a
     * transaction name; every other caller passes null. accountType must not be null, because
     * String.replace rejects a null replacement.
     */
    public final void trackStateWithAccountType(final String accountType, final String transactionName, final TrackStateAnalyticsData trackState) {
        String pageHierarchy = trackState.getPage().getHierarchy().replace("#Account Type#", accountType);
        trackState.getPage().setHierarchy(getFormattedAnalyticsString(pageHierarchy));
        addPageDataToMap(trackState.getPage());
        // A transaction entry is added only when StringUtils.isNotEmpty accepts the name, and only
        // the transaction name is formatted here.
        if(StringUtils.isNotEmpty(transactionName)) {
            addTransactionDataToMap(getFormattedAnalyticsString(transactionName));
        }
        trackState();
    }

    /**
     * Runs the parent reset first and then builds analyticsData again from the same raw resource.
     * Names, hierarchies, ids and event flags that earlier calls set on the old templates are not
     * carried into the new object.
     */
    @Override
    public void resetGlobalTrackStateData(String gtmId, int resourceIdContainer, String gtmEnvId) {
        super.resetGlobalTrackStateData(gtmId, resourceIdContainer, gtmEnvId);
        analyticsData = createAnalyticsData(R.raw.analytics_accounts_details, MyAccountDetailsAnalyticsData.class);
    }

    /**
     * Sets the pattern that most help states and transaction-fee states below follow. A builder
     * seeded with "accounts>" is passed to AnalyticsUtils.appendHierarchy together with this
     * tracker, accountType and the page. The page is then read again from analyticsData, added and
     * sent by trackState. This method does not read the builder again after the call.
     */
    @Override
    public void trackAccountBenefitsHelpState(final String accountType) {
        PageAnalyticsData pageAnalytics = analyticsData.getMyAccountDetailsAccountBenefitsHelpState().getPage();
        StringBuilder pageHierarchy = new StringBuilder("accounts>");
        AnalyticsUtils.appendHierarchy(this, accountType, pageHierarchy, pageAnalytics);
        addPageDataToMap(analyticsData.getMyAccountDetailsAccountBenefitsHelpState().getPage());
        trackState();
    }

    /**
     * Delegates to trackActionWithAccountType, so the benefits learn-more name must contain
     * "#Account Type#" for the account type to appear, and accountType must not be null.
     */
    @Override
    public void trackAccountBenefitsLeanMoreAction(final String accountType) {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountDetailsAccountBenefitsLeanMoreAction();
        trackActionWithAccountType(accountType, trackAction);
    }

    /**
     * Sends the stored interaction unchanged. No placeholder is filled and the name is not
     * formatted, so it goes out exactly as the resource gives it.
     */
    @Override
    public void trackAccountRedeemMyPointsAction() {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountDetailsActionRedeemPoints();
        addInteractionDataToMap(trackAction.getInteractionAnalyticsData(), false);
        trackAction();
    }

    /**
     * Same unchanged send as trackAccountRedeemMyPointsAction, using the entry for the
     * pay-with-points offer.
     */
    @Override
    public void trackAccountRedeemMyPointsActionGoToPwpOffer() {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountDetailsActionRedeemPointsToPwpOffer();
        addInteractionDataToMap(trackAction.getInteractionAnalyticsData(), false);
        trackAction();
    }

    /**
     * Same unchanged send, using the rewards entry of the redeem-points flow.
     */
    @Override
    public void trackAccountRedeemMyPointsActionGoToRewards() {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountDetailsActionRedeemPointsToCibCRewards();
        addInteractionDataToMap(trackAction.getInteractionAnalyticsData(), false);
        trackAction();
    }

    /**
     * Same unchanged send, using the payment-with-points entry.
     */
    @Override
    public void trackAccountRedeemMyPointsActionPayWithPoints() {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountDetailsActionRedeemPointsPaymentWithPoints();
        addInteractionDataToMap(trackAction.getInteractionAnalyticsData(), false);
        trackAction();
    }

    /**
     * offerName chooses the template. A case-insensitive match on "redeem-with-points" (so
     * "Redeem-With-Points" also matches) selects a dedicated entry that is sent as stored. Any
     * other value fills "#offer-name#" in the open-offer name, and that name is then formatted and
     * set back. A null offerName throws NullPointerException at the comparison.
     */
    @Override
    public void trackAccountSwpOpenOfferAction(String offerName) {
        final TrackActionAnalyticsData trackAction;
        if (offerName.equalsIgnoreCase("redeem-with-points")) {
            trackAction = analyticsData.getMyAccountDetailsActionRedeemWithPoints();
        } else {
            trackAction = analyticsData.getMyAccountDetailsActionSwpOpenOffer();
            // The raw offerName goes in before formatting. For example, a name
            // "offers:#offer-name#" with "travel" becomes "offers:travel", and that string is then
            // formatted as a whole.
            String interaction = trackAction.getInteractionAnalyticsData().getName().replace("#offer-name#", offerName);
            trackAction.getInteractionAnalyticsData().setName(getFormattedAnalyticsString(interaction));
        }
        addInteractionDataToMap(trackAction.getInteractionAnalyticsData(), false);
        trackAction();
    }

    /**
     * Sent as stored, with no substitution or formatting, like the redeem-points actions above.
     */
    @Override
    public void trackAccountTFSAPaymentWithPoints() {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountDetailsActionTFSAPaymentWithPoints();
        addInteractionDataToMap(trackAction.getInteractionAnalyticsData(), false);
        trackAction();
    }

    /**
     * The three visit actions that follow each send their stored interaction unchanged, with the
     * flag false.
     */
    @Override
    public void trackAccountVisitCIBCAeroplanAction() {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountDetailsCIBCAeroplanActivities();
        addInteractionDataToMap(trackAction.getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackAccountVisitCIBCByExpediaAction() {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountDetailsCIBCByExpediaActivities();
        addInteractionDataToMap(trackAction.getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackAccountVisitCIBCRewardsAction() {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountDetailsActionVisitCIBCRewards();
        addInteractionDataToMap(trackAction.getInteractionAnalyticsData(), false);
        trackAction();
    }

    /**
     * Uses the String overload of addInteractionDataToMap, passing only the stored name. The
     * template object is not changed, and none of its other fields are passed here.
     */
    @Override
    public void trackActionToDepositFundLimitCheckHoldPolicy() {
        final InteractionAnalyticsData interaction = analyticsData.getMyAccountDetailsAccessToDepositFundLimitInfoCheckHoldPolicy().getInteractionAnalyticsData();
        addInteractionDataToMap(interaction.getName());
        trackAction();
    }

    /**
     * Same name-only String overload as trackActionToDepositFundLimitCheckHoldPolicy, using the
     * tooltip entry.
     */
    @Override
    public void trackActionToDepositFundLimitInfoToolTip() {
        final InteractionAnalyticsData interaction = analyticsData.getMyAccountDetailsAccessToDepositFundLimitInfoToolTip().getInteractionAnalyticsData();
        addInteractionDataToMap(interaction.getName());
        trackAction();
    }

    /**
     * Adds the page exactly as loaded. Unlike the account-type states, no hierarchy is built or
     * filled in.
     */
    @Override
    public void trackCipsAccountDetailsState() {
        final PageAnalyticsData page = analyticsData.getCipsAccountDetailsState().getPage();
        addPageDataToMap(page);
        trackState();
    }

    /**
     * Builds a new action payload instead of reading analyticsData. The caller's name goes into
     * com.norledex.analytics.models.InteractionAnalyticsData, which is a different type from the
     * generic InteractionAnalyticsData imported above, and null is passed as the payload's second
     * argument. The payload goes to addAnalyticsPayloadToGlobalMap rather than
     * addInteractionDataToMap, and the name is not formatted.
     */
    @Override
    public void trackContextualInsightsClickAction(@NonNull String interactionName) {
        final AnalyticsData.AnalyticsActionData analyticsAction = new AnalyticsData.AnalyticsActionData(new com.norledex.analytics.models.InteractionAnalyticsData(interactionName), null);
        addAnalyticsPayloadToGlobalMap(analyticsAction);
        trackAction();
    }

    /**
     * The digital PIN entries are the only templates here that are checked for null. When the
     * getter returns null, nothing is added or sent. When an entry is present, its stored name is
     * formatted and set back before it is added, without any placeholder substitution.
     */
    @Override
    public void trackDigitalPinActivateCardBannerAction() {
        final TrackActionAnalyticsData trackAction = analyticsData.getDigitalPinActivateCardBannerAction();
        // A missing entry makes the whole call do nothing, instead of throwing
        // NullPointerException on getInteractionAnalyticsData.
        if (trackAction != null) {
            String actionName = trackAction.getInteractionAnalyticsData().getName();
            trackAction.getInteractionAnalyticsData().setName(getFormattedAnalyticsString(actionName));
            addInteractionDataToMap(trackAction.getInteractionAnalyticsData(), false);
            trackAction();
        }
    }

    /**
     * Same null-guarded format-and-send as trackDigitalPinActivateCardBannerAction, using the
     * no-PIN banner entry.
     */
    @Override
    public void trackDigitalPinNoPinBannerAction() {
        final TrackActionAnalyticsData trackAction = analyticsData.getDigitalPinNoPinBannerAction();
        if (trackAction != null) {
            String actionName = trackAction.getInteractionAnalyticsData().getName();
            trackAction.getInteractionAnalyticsData().setName(getFormattedAnalyticsString(actionName));
            addInteractionDataToMap(trackAction.getInteractionAnalyticsData(), false);
            trackAction();
        }
    }

    /**
     * Same null-guarded format-and-send, using the view-instructions entry.
     */
    @Override
    public void trackDigitalPinViewInstructionsAction() {
        final TrackActionAnalyticsData trackAction = analyticsData.getDigitalPinViewInstructionsAction();
        if (trackAction != null) {
            String actionName = trackAction.getInteractionAnalyticsData().getName();
            trackAction.getInteractionAnalyticsData().setName(getFormattedAnalyticsString(actionName));
            addInteractionDataToMap(trackAction.getInteractionAnalyticsData(), false);
            trackAction();
        }
    }

    /**
     * Same appendHierarchy pattern as trackAccountBenefitsHelpState, using the funds-on-hold help
     * page.
     */
    @Override
    public void trackFundsOnHoldHelpState(final String accountType) {
        PageAnalyticsData pageAnalytics = analyticsData.getMyAccountDetailsFundsOnHoldHelpState().getPage();
        StringBuilder pageHierarchy = new StringBuilder("accounts>");
        AnalyticsUtils.appendHierarchy(this, accountType, pageHierarchy, pageAnalytics);
        addPageDataToMap(analyticsData.getMyAccountDetailsFundsOnHoldHelpState().getPage());
        trackState();
    }

    /**
     * Despite the manage-card name, this uses the same null-guarded digital PIN handling as the
     * banner actions above.
     */
    @Override
    public void trackManageMyCardChoosePinAction() {
        final TrackActionAnalyticsData trackAction = analyticsData.getManageMyCardDigitalPinAction();
        if (trackAction != null) {
            String actionName = trackAction.getInteractionAnalyticsData().getName();
            trackAction.getInteractionAnalyticsData().setName(getFormattedAnalyticsString(actionName));
            addInteractionDataToMap(trackAction.getInteractionAnalyticsData(), false);
            trackAction();
        }
    }

    /**
     * Delegates to trackActionWithAccountType, so the auto-pay name gets the account type and is
     * formatted as a whole.
     */
    @Override
    public void trackMyAccountAutoPayAction(String accountType) {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountDetailsActionAutoPayView();
        trackActionWithAccountType(accountType, trackAction);
    }

    @Override
    public void trackMyAccountDetailsAvailableFundsHelpState(final String accountType) {
        PageAnalyticsData pageAnalytics = analyticsData.getMyAccountDetailsAvailableFundsHelp().getPage();
        StringBuilder pageHierarchy = new StringBuilder("accounts>");
        AnalyticsUtils.appendHierarchy(this, accountType, pageHierarchy, pageAnalytics);
        addPageDataToMap(analyticsData.getMyAccountDetailsAvailableFundsHelp().getPage());
        trackState();
    }

    /**
     * One of only two callers that pass a transaction name through to trackStateWithAccountType;
     * the other is trackMyAccountDetailsLockConfirmationState.
     */
    @Override
    public void trackMyAccountDetailsCardUnlockedState(final String accountType, final String transactionName) {
        final TrackStateAnalyticsData trackState = analyticsData.getMyAccountDetailsCardUnlocked();
        trackStateWithAccountType(accountType, transactionName, trackState);
    }

    /**
     * Delegates to trackActionWithAccountType with the statement-preferences entry.
     */
    @Override
    public void trackMyAccountDetailsChangeStatementPreferences(String accountType) {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountDetailsChangeStatementPreferences();
        trackActionWithAccountType(accountType, trackAction);
    }

    @Override
    public void trackMyAccountDetailsCreditAvailableHelpState(final String accountType) {
        PageAnalyticsData pageAnalytics = analyticsData.getMyAccountDetailsCreditAvailableHelp().getPage();
        StringBuilder pageHierarchy = new StringBuilder("accounts>");
        AnalyticsUtils.appendHierarchy(this, accountType, pageHierarchy, pageAnalytics);
        addPageDataToMap(analyticsData.getMyAccountDetailsCreditAvailableHelp().getPage());
        trackState();
    }

    /**
     * Delegates to trackActionWithAccountType. The credit card transaction actions that follow do
     * the same, each with its own entry.
     */
    @Override
    public void trackMyAccountDetailsCreditCardDuplicateTransactionAction(String accountType) {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountCreditCardDuplicateTransactions();
        trackActionWithAccountType(accountType, trackAction);
    }

    /**
     * Sends the dividend cash-back interaction exactly as stored.
     */
    @Override
    public void trackMyAccountDetailsCreditCardInfoDividendCashBackAction() {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountDetailsCreditCardInfoDividendCashBack();
        addInteractionDataToMap(trackAction.getInteractionAnalyticsData(), false);
        trackAction();
    }

    /**
     * The page gets its hierarchy through appendHierarchy, as in the help states. A non-empty
     * featureId also switches on the info-message-view event and adds the events and an info
     * message, all before the single trackState call. With a null or empty featureId, only the
     * page is added.
     */
    @Override
    public void trackMyAccountDetailsCreditCardSummaryState(final String accountType, final String featureId) {
        PageAnalyticsData pageAnalytics = analyticsData.getMyAccountDetailsCreditCardSummary().getPage();
        StringBuilder pageHierarchy = new StringBuilder("accounts>");
        AnalyticsUtils.appendHierarchy(this, accountType, pageHierarchy, pageAnalytics);
        addPageDataToMap(analyticsData.getMyAccountDetailsCreditCardSummary().getPage());
        if (StringUtils.isNotEmpty(featureId)) {
            // The flag is set on the events object returned by the getter, and that events object
            // is then passed to addEventsDataToMap.
            analyticsData.getMyAccountDetailsCreditCardSummary().getEvents().setInfoMessageView(true);
            addEventsDataToMap(analyticsData.getMyAccountDetailsCreditCardSummary().getEvents());
            // The id may contain "#Feature Id#" and "#Brand#". The raw featureId and
            // getConfig().getRealBrandName() are put in first, and the whole id is then formatted.
            // For example, "#Brand#-#Feature Id#" with brand "B" and feature "f1" becomes "B-f1"
            // before formatting. A null brand name would make replace throw.
            String infoMessageId = analyticsData.getMyAccountDetailsCreditCardSummary().getInfoMessage().getId();
            if (infoMessageId != null) {
                infoMessageId = infoMessageId.replace("#Feature Id#", featureId);
                infoMessageId = infoMessageId.replace("#Brand#", getConfig().getRealBrandName());
                infoMessageId = getFormattedAnalyticsString(infoMessageId);
            }
            // A null id skips substitution, but it is still set back and the info message is still
            // added.
            analyticsData.getMyAccountDetailsCreditCardSummary().getInfoMessage().setId(infoMessageId);
            addInfoMessageDataToMap(analyticsData.getMyAccountDetailsCreditCardSummary().getInfoMessage());
        }
        trackState();
    }

    @Override
    public void trackMyAccountDetailsCreditCardTransactionDetailsAction(String accountType) {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountCreditCardTransactionDetails();
        trackActionWithAccountType(accountType, trackAction);
    }

    @Override
    public void trackMyAccountDetailsCreditCardTransactionDetailsDontRecognizeAction(String accountType) {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountCreditCardTransactionDetailsDontRecognize();
        trackActionWithAccountType(accountType, trackAction);
    }

    @Override
    public void trackMyAccountDetailsCreditCardTransactionDetailsMapAction(String accountType) {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountCreditCardTransactionDetailsMap();
        trackActionWithAccountType(accountType, trackAction);
    }

    @Override
    public void trackMyAccountDetailsCreditCardTransactionDetailsPhoneAction(String accountType) {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountCreditCardTransactionDetailsPhone();
        trackActionWithAccountType(accountType, trackAction);
    }

    @Override
    public void trackMyAccountDetailsCreditCardTransactionState(final String accountType) {
        PageAnalyticsData pageAnalytics = analyticsData.getMyAccountDetailsCreditCardTransaction().getPage();
        StringBuilder pageHierarchy = new StringBuilder("accounts>");
        AnalyticsUtils.appendHierarchy(this, accountType, pageHierarchy, pageAnalytics);
        addPageDataToMap(analyticsData.getMyAccountDetailsCreditCardTransaction().getPage());
        trackState();
    }

    /**
     * No transaction is recorded for this state, because null is passed as the transaction name.
     */
    @Override
    public void trackMyAccountDetailsCreditCardsRedeemWithPointsConfirmationState(String accountType) {
        final TrackStateAnalyticsData trackState = analyticsData.getMyAccountDetailsCreditCardsRedeemWithPointsConfirmation();
        trackStateWithAccountType(accountType, null, trackState);
    }

    @Override
    public void trackMyAccountDetailsCreditCardsRedeemWithPointsState(String accountType) {
        final TrackStateAnalyticsData trackState = analyticsData.getMyAccountDetailsCreditCardsRedeemWithPoints();
        trackStateWithAccountType(accountType, null, trackState);
    }

    @Override
    public void trackMyAccountDetailsCreditPendingHelpState(final String accountType) {
        PageAnalyticsData pageAnalytics = analyticsData.getMyAccountDetailsCreditPendingHelp().getPage();
        StringBuilder pageHierarchy = new StringBuilder("accounts>");
        AnalyticsUtils.appendHierarchy(this, accountType, pageHierarchy, pageAnalytics);
        addPageDataToMap(analyticsData.getMyAccountDetailsCreditPendingHelp().getPage());
        trackState();
    }

    @Override
    public void trackMyAccountDetailsCurrentBalanceHelpState(final String accountType) {
        PageAnalyticsData pageAnalytics = analyticsData.getMyAccountDetailsCurrentBalanceHelp().getPage();
        StringBuilder pageHierarchy = new StringBuilder("accounts>");
        AnalyticsUtils.appendHierarchy(this, accountType, pageHierarchy, pageAnalytics);
        addPageDataToMap(analyticsData.getMyAccountDetailsCurrentBalanceHelp().getPage());
        trackState();
    }

    /**
     * Builds the whole interaction name from literals instead of filling a placeholder, so the
     * stored name is replaced outright on every call. For "Visa", the name is "accounts:", then
     * the formatted "Visa", then ":global-search". Only accountType is formatted, not the literal
     * parts. The interaction is added with the flag true and no trackAction follows.
     */
    @Override
    public void trackMyAccountDetailsGlobalSearchInjection(final String accountType) {
        String interactionName = "accounts:" + getFormattedAnalyticsString(accountType) + ":global-search";
        analyticsData.getMyAccountDetailsGlobalSearch().getInteractionAnalyticsData().setName(interactionName);
        addInteractionDataToMap(analyticsData.getMyAccountDetailsGlobalSearch().getInteractionAnalyticsData(), true);
    }

    @Override
    public void trackMyAccountDetailsLastPaymentPostedHelpState(final String accountType) {
        PageAnalyticsData pageAnalytics = analyticsData.getMyAccountDetailsLastPaymentPostedHelp().getPage();
        StringBuilder pageHierarchy = new StringBuilder("accounts>");
        AnalyticsUtils.appendHierarchy(this, accountType, pageHierarchy, pageAnalytics);
        addPageDataToMap(analyticsData.getMyAccountDetailsLastPaymentPostedHelp().getPage());
        trackState();
    }

    @Override
    public void trackMyAccountDetailsLockCardAction(String accountType) {
        final TrackActionAnalyticsData trackAction = analyticsData.getmyAccountDetailsLockCard();
        trackActionWithAccountType(accountType, trackAction);
    }

    @Override
    public void trackMyAccountDetailsLockConfirmationOkAction(String accountType) {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountDetailsLockConfirmationOk();
        trackActionWithAccountType(accountType, trackAction);
    }

    /**
     * Passes transactionName through, so a non-empty name adds a transaction entry before
     * trackState.
     */
    @Override
    public void trackMyAccountDetailsLockConfirmationState(final String accountType, final String transactionName) {
        final TrackStateAnalyticsData trackState = analyticsData.getMyAccountDetailsLockConfirmation();
        trackStateWithAccountType(accountType, transactionName, trackState);
    }

    @Override
    public void trackMyAccountDetailsLockConfirmationUnlockMyCardAction(String accountType) {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountDetailsLockConfirmationUnlockMyCard();
        trackActionWithAccountType(accountType, trackAction);
    }

    @Override
    public void trackMyAccountDetailsLockVerificationAddressOutOfDateCancelAction(String accountType) {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountDetailsLockVerificationAddressOutOfDateCancel();
        trackActionWithAccountType(accountType, trackAction);
    }

    @Override
    public void trackMyAccountDetailsLockVerificationAddressOutOfDateChangeMyAddressAction(String accountType) {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountDetailsLockVerificationAddressOutOfDateChangeMyAddress();
        trackActionWithAccountType(accountType, trackAction);
    }

    /**
     * States for the lock and replace-card flows all delegate to trackStateWithAccountType with a
     * null transaction name.
     */
    @Override
    public void trackMyAccountDetailsLockVerificationAddressOutOfDateState(String accountType) {
        final TrackStateAnalyticsData trackState = analyticsData.getMyAccountDetailsLockVerificationAddressOutOfDate();
        trackStateWithAccountType(accountType, null, trackState);
    }

    @Override
    public void trackMyAccountDetailsLockVerificationCancelAction(String accountType) {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountDetailsLockVerificationCancel();
        trackActionWithAccountType(accountType, trackAction);
    }

    @Override
    public void trackMyAccountDetailsLockVerificationLockAction(String accountType) {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountDetailsLockVerificationLock();
        trackActionWithAccountType(accountType, trackAction);
    }

    @Override
    public void trackMyAccountDetailsLockVerificationState(final String accountType) {
        final TrackStateAnalyticsData trackState = analyticsData.getMyAccountDetailsLockVerification();
        trackStateWithAccountType(accountType, null, trackState);
    }

    @Override
    public void trackMyAccountDetailsLockedCardAlertAction(String accountType) {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountDetailsLockedCardBanner();
        trackActionWithAccountType(accountType, trackAction);
    }

    /**
     * Sends the report-lost-or-stolen interaction exactly as stored. It takes no account type,
     * unlike the banner action above it.
     */
    @Override
    public void trackMyAccountDetailsLockedCardAlertReportLostStolenCardAction() {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountDetailsLockedCardBannerReportLostStolenCard();
        addInteractionDataToMap(trackAction.getInteractionAnalyticsData(), false);
        trackAction();
    }

    /**
     * Delegates to trackStateWithAccountType with the locked-card banner page.
     */
    @Override
    public void trackMyAccountDetailsLockedCardAlertState(String accountType) {
        final TrackStateAnalyticsData trackState = analyticsData.getMyAccountDetailsLockedCardBannerState();
        trackStateWithAccountType(accountType, null, trackState);
    }

    @Override
    public void trackMyAccountDetailsLockedCardAlertUnlockCardAction() {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountDetailsLockedCardBannerUnlockCard();
        addInteractionDataToMap(trackAction.getInteractionAnalyticsData(), false);
        trackAction();
    }

    /**
     * Same literal-built injection as trackMyAccountDetailsGlobalSearchInjection, ending in
     * ":more-actions:search".
     */
    @Override
    public void trackMyAccountDetailsMoreSearchInjection(final String accountType) {
        String interactionName = "accounts:" + getFormattedAnalyticsString(accountType) + ":more-actions:search";
        analyticsData.getMyAccountDetailsSearch().getInteractionAnalyticsData().setName(interactionName);
        addInteractionDataToMap(analyticsData.getMyAccountDetailsSearch().getInteractionAnalyticsData(), true);
    }

    /**
     * Sends the mortgage renew-call interaction exactly as stored.
     */
    @Override
    public void trackMyAccountDetailsMortgageRenewCallAction() {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountDetailsActionMortgageRenewCall();
        addInteractionDataToMap(trackAction.getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackMyAccountDetailsPendingTransactionHelpState(final String accountType) {
        PageAnalyticsData pageAnalytics = analyticsData.getMyAccountDetailsPendingTransactionHelp().getPage();
        StringBuilder pageHierarchy = new StringBuilder("accounts>");
        AnalyticsUtils.appendHierarchy(this, accountType, pageHierarchy, pageAnalytics);
        addPageDataToMap(analyticsData.getMyAccountDetailsPendingTransactionHelp().getPage());
        trackState();
    }

    /**
     * Delegates to trackActionWithAccountType with the remittance-data entry.
     */
    @Override
    public void trackMyAccountDetailsRemittanceDataAction(String accountType) {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountActionRemittanceData();
        trackActionWithAccountType(accountType, trackAction);
    }

    /**
     * The replace-card states below use entries whose getters are named ReplaceDamagedCard. Each
     * one is passed on with a null transaction name.
     */
    @Override
    public void trackMyAccountDetailsReplaceCardCardExpiringSoonState(String accountType) {
        final TrackStateAnalyticsData trackState = analyticsData.getMyAccountDetailsReplaceDamagedCardExpiringSoon();
        trackStateWithAccountType(accountType, null, trackState);
    }

    @Override
    public void trackMyAccountDetailsReplaceCardConfirmationState(String accountType) {
        final TrackStateAnalyticsData trackState = analyticsData.getMyAccountDetailsReplaceDamagedCardConfirmation();
        trackStateWithAccountType(accountType, null, trackState);
    }

    @Override
    public void trackMyAccountDetailsReplaceCardReplaceInProgressState(String accountType) {
        final TrackStateAnalyticsData trackState = analyticsData.getMyAccountDetailsReplaceDamagedCardReplaceInProgress();
        trackStateWithAccountType(accountType, null, trackState);
    }

    @Override
    public void trackMyAccountDetailsReplaceCardReplaceNotEligibleState(String accountType) {
        final TrackStateAnalyticsData trackState = analyticsData.getMyAccountDetailsReplaceDamagedCardReplaceNotEligible();
        trackStateWithAccountType(accountType, null, trackState);
    }

    @Override
    public void trackMyAccountDetailsReplaceCardVerificationCancelAction(String accountType) {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountDetailsReplaceDamagedCardCancel();
        trackActionWithAccountType(accountType, trackAction);
    }

    @Override
    public void trackMyAccountDetailsReplaceCardVerificationChangeAddressAction(String accountType) {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountDetailsReplaceDamagedCardChangeAddress();
        trackActionWithAccountType(accountType, trackAction);
    }

    /**
     * The only Injection method that fills a placeholder in the stored name instead of building
     * the name from literals. As in trackActionWithAccountType, the raw accountType replaces
     * "#Account Type#" and the whole name is formatted and set back. Here, though, it is added
     * with the flag true and not sent.
     */
    @Override
    public void trackMyAccountDetailsReplaceDamagedCardInjection(final String accountType) {
        String interactionName = analyticsData.getMyAccountDetailsReplaceDamagedCard().getInteractionAnalyticsData().getName();
        interactionName = interactionName.replace("#Account Type#", accountType);
        analyticsData.getMyAccountDetailsReplaceDamagedCard().getInteractionAnalyticsData().setName(getFormattedAnalyticsString(interactionName));
        addInteractionDataToMap(analyticsData.getMyAccountDetailsReplaceDamagedCard().getInteractionAnalyticsData(), true);
    }

    @Override
    public void trackMyAccountDetailsReplaceDamagedCardVerificationState(String accountType) {
        final TrackStateAnalyticsData trackState = analyticsData.getMyAccountDetailsReplaceDamagedCardVerification();
        trackStateWithAccountType(accountType, null, trackState);
    }

    /**
     * Main account details page, using the appendHierarchy pattern.
     */
    @Override
    public void trackMyAccountDetailsState(final String accountType) {
        PageAnalyticsData pageAnalytics = analyticsData.getMyAccountDetails().getPage();
        StringBuilder pageHierarchy = new StringBuilder("accounts>");
        AnalyticsUtils.appendHierarchy(this, accountType, pageHierarchy, pageAnalytics);
        addPageDataToMap(analyticsData.getMyAccountDetails().getPage());
        trackState();
    }

    /**
     * Unlike trackActionWithAccountType, the account type is formatted on its own before
     * substitution and the rest of the stored name is left unformatted. The result goes to the
     * String overload and is never set back, so the template keeps its placeholder for later
     * calls.
     */
    @Override
    public void trackMyAccountDetailsStopPayment(final String accountType) {
        final InteractionAnalyticsData interaction = analyticsData.getMyAccountDetailsStopPayment().getInteractionAnalyticsData();
        addInteractionDataToMap(interaction.getName().replace("#Account Type#", getFormattedAnalyticsString(accountType)));
        trackAction();
    }

    @Override
    public void trackMyAccountDetailsSummaryState(final String accountType) {
        final PageAnalyticsData pageAnalytics = analyticsData.getMyAccountDetailsSummary().getPage();
        final StringBuilder pageHierarchy = new StringBuilder("accounts>");
        AnalyticsUtils.appendHierarchy(this, accountType, pageHierarchy, pageAnalytics);
        addPageDataToMap(analyticsData.getMyAccountDetailsSummary().getPage());
        trackState();
    }

    /**
     * Literal-built injection ending in ":more-actions:view-statements"; only accountType is
     * formatted.
     */
    @Override
    public void trackMyAccountDetailsViewStatementInjection(final String accountType) {
        String interactionName = "accounts:" + getFormattedAnalyticsString(accountType) + ":more-actions:view-statements";
        analyticsData.getMyAccountViewStatement().getInteractionAnalyticsData().setName(interactionName);
        addInteractionDataToMap(analyticsData.getMyAccountViewStatement().getInteractionAnalyticsData(), true);
    }

    /**
     * Literal-built injection ending in ":make-a-payment"; it is added with the flag true and not
     * sent here.
     */
    @Override
    public void trackMyAccountMakeAPaymentInjection(final String accountType) {
        String interactionName = "accounts:" + getFormattedAnalyticsString(accountType) + ":make-a-payment";
        analyticsData.getMyAccountMakeAPayment().getInteractionAnalyticsData().setName(interactionName);
        addInteractionDataToMap(analyticsData.getMyAccountMakeAPayment().getInteractionAnalyticsData(), true);
    }

    /**
     * Builds the hierarchy directly as "accounts>", the formatted accountType and
     * ">make-a-payment", and sets it on the page without AnalyticsUtils.appendHierarchy. For a
     * type that formats to "visa", the hierarchy is "accounts>visa>make-a-payment".
     */
    @Override
    public void trackMyAccountMakeAPaymentTypeState(final String accountType) {
        final String hierarchy = "accounts>" + getFormattedAnalyticsString(accountType) + ">make-a-payment";
        analyticsData.getMyAccountStateMakeAPayment().getPage().setHierarchy(hierarchy);
        addPageDataToMap(analyticsData.getMyAccountStateMakeAPayment().getPage());
        trackState();
    }

    /**
     * Two placeholders are filled: "#Account Type#" with the formatted account type, and
     * "{option-selected}" with optionName exactly as passed, since optionName is not formatted.
     * The resulting string goes to the String overload and is never set back, so the stored name
     * keeps both placeholders. If either argument is null, replace throws NullPointerException.
     */
    @Override
    public void trackMyAccountMoreOptionsAction(final String accountType, final String optionName) {
        String interactionName = analyticsData.getMyAccountDetailsActionAccountMoreOptions().getInteractionAnalyticsData().getName();
        interactionName = interactionName.replace("#Account Type#", getFormattedAnalyticsString(accountType));
        interactionName = interactionName.replace("{option-selected}", optionName);
        addInteractionDataToMap(interactionName);
        trackAction();
    }

    @Override
    public void trackMyAccountMortgagePaymentsState(final String accountType) {
        PageAnalyticsData pageAnalytics = analyticsData.getMyAccountMortgagePayment().getPage();
        StringBuilder pageHierarchy = new StringBuilder("accounts>");
        AnalyticsUtils.appendHierarchy(this, accountType, pageHierarchy, pageAnalytics);
        addPageDataToMap(analyticsData.getMyAccountMortgagePayment().getPage());
        trackState();
    }

    /**
     * The hierarchy is just "accounts>" plus the formatted account type, set directly. When
     * infoMessage is true, the events and an info message are added before trackState. Unlike the
     * credit card summary, this method does not set the info-message-view flag and replaces only
     * "#Brand#" in the id.
     */
    @Override
    public void trackMyAccountMortgageSummaryState(final String accountType, boolean infoMessage) {
        TrackStateAnalyticsData trackState = analyticsData.getMyAccountMortgageSummary();
        final String hierarchy = "accounts>" + getFormattedAnalyticsString(accountType);
        trackState.getPage().setHierarchy(hierarchy);
        addPageDataToMap(trackState.getPage());
        if(infoMessage) {
            addEventsDataToMap(trackState.getEvents());
            String infoMessageId = trackState.getInfoMessage().getId();
            // A null id is set back unchanged, and the info message is still added.
            if (infoMessageId != null) {
                infoMessageId = infoMessageId.replace("#Brand#", getConfig().getRealBrandName());
                infoMessageId = getFormattedAnalyticsString(infoMessageId);
            }
            trackState.getInfoMessage().setId(infoMessageId);
            addInfoMessageDataToMap(trackState.getInfoMessage());
        }
        trackState();
    }

    /**
     * accountType and paymentType are each formatted separately and joined with literals:
     * "accounts:", the formatted type, ":make-a-payment:" and then the formatted payment type.
     */
    @Override
    public void trackMyAccountPaymentTypeInjection(final String accountType, final String paymentType) {
        String interactionName = "accounts:" + getFormattedAnalyticsString(accountType) + ":make-a-payment:"
                + getFormattedAnalyticsString(paymentType);
        analyticsData.getMyAccountPaymentType().getInteractionAnalyticsData().setName(interactionName);
        addInteractionDataToMap(analyticsData.getMyAccountPaymentType().getInteractionAnalyticsData(), true);
    }

    /**
     * The transaction-fee states from here through trackMyAccountTransactionsServiceChargeState
     * follow the appendHierarchy pattern of trackAccountBenefitsHelpState, each with its own page
     * template.
     */
    @Override
    public void trackMyAccountTransactionsMonthlyFixedOverdraftFeeState(final String accountType) {
        PageAnalyticsData pageAnalytics = analyticsData.getMyAccountStateTransactionsMonthlyFixedFee().getPage();
        StringBuilder pageHierarchy = new StringBuilder("accounts>");
        AnalyticsUtils.appendHierarchy(this, accountType, pageHierarchy, pageAnalytics);
        addPageDataToMap(analyticsData.getMyAccountStateTransactionsMonthlyFixedFee().getPage());
        trackState();
    }

    @Override
    public void trackMyAccountTransactionsNonSufficientFundsState(final String accountType) {
        PageAnalyticsData pageAnalytics = analyticsData.getMyAccountStateTransactionsNonSufficientFunds().getPage();
        StringBuilder pageHierarchy = new StringBuilder("accounts>");
        AnalyticsUtils.appendHierarchy(this, accountType, pageHierarchy, pageAnalytics);
        addPageDataToMap(analyticsData.getMyAccountStateTransactionsNonSufficientFunds().getPage());
        trackState();
    }

    @Override
    public void trackMyAccountTransactionsOverLimitFeeState(final String accountType) {
        PageAnalyticsData pageAnalytics = analyticsData.getMyAccountStateTransactionsOverLimitFee().getPage();
        StringBuilder pageHierarchy = new StringBuilder("accounts>");
        AnalyticsUtils.appendHierarchy(this, accountType, pageHierarchy, pageAnalytics);
        addPageDataToMap(analyticsData.getMyAccountStateTransactionsOverLimitFee().getPage());
        trackState();
    }

    @Override
    public void trackMyAccountTransactionsOverdraftFeeState(final String accountType) {
        PageAnalyticsData pageAnalytics = analyticsData.getMyAccountStateTransactionsOverdraftFee().getPage();
        StringBuilder pageHierarchy = new StringBuilder("accounts>");
        AnalyticsUtils.appendHierarchy(this, accountType, pageHierarchy, pageAnalytics);
        addPageDataToMap(analyticsData.getMyAccountStateTransactionsOverdraftFee().getPage());
        trackState();
    }

    @Override
    public void trackMyAccountTransactionsPayPerUseOverdraftFeeState(final String accountType) {
        PageAnalyticsData pageAnalytics = analyticsData.getMyAccountStateTransactionsPayPerUseOverdraft().getPage();
        StringBuilder pageHierarchy = new StringBuilder("accounts>");
        AnalyticsUtils.appendHierarchy(this, accountType, pageHierarchy, pageAnalytics);
        addPageDataToMap(analyticsData.getMyAccountStateTransactionsPayPerUseOverdraft().getPage());
        trackState();
    }

    @Override
    public void trackMyAccountTransactionsServiceChargeState(final String accountType) {
        PageAnalyticsData pageAnalytics = analyticsData.getMyAccountStateTransactionsServiceCharge().getPage();
        StringBuilder pageHierarchy = new StringBuilder("accounts>");
        AnalyticsUtils.appendHierarchy(this, accountType, pageHierarchy, pageAnalytics);
        addPageDataToMap(analyticsData.getMyAccountStateTransactionsServiceCharge().getPage());
        trackState();
    }

    /**
     * Overdraft limit help page, using the same appendHierarchy pattern.
     */
    @Override
    public void trackOverdraftLimitHelpState(String accountType) {
        final PageAnalyticsData pageAnalytics = analyticsData.getMyAccountDetailsOverdraftLimitHelpState().getPage();
        final StringBuilder pageHierarchy = new StringBuilder("accounts>");
        AnalyticsUtils.appendHierarchy(this, accountType, pageHierarchy, pageAnalytics);
        addPageDataToMap(analyticsData.getMyAccountDetailsOverdraftLimitHelpState().getPage());
        trackState();
    }

    /**
     * Delegates to trackActionWithAccountType with the overdraft learn-more entry.
     */
    @Override
    public void trackOverdraftLimitLearnMoreAction(final String accountType) {
        final TrackActionAnalyticsData trackAction = analyticsData.getMyAccountDetailsOverdraftLimitLeanMoreAction();
        trackActionWithAccountType(accountType,trackAction);
    }

    /**
     * Tracks the user navigating to the transaction hub
     */
    @Override
    public void trackTransactionHubState() {
        // The page is added as loaded, with no account type or hierarchy change.
        addPageDataToMap(analyticsData.getMyAccountDetailsTransactionHub().getPage());
        trackState();
    }

    /**
     * Passes the stored name unchanged and unformatted to the String overload, so the template
     * object is not modified.
     */
    @Override
    public void trackVoidCheque() {
        String interactionName = analyticsData.getVoidChequeAnalytics().getInteractionAnalyticsData().getName();
        addInteractionDataToMap(interactionName);
        trackAction();
    }
}
