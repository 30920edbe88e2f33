package com.norledex.app.integration.impl;

import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.CreditCardAccountRules;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.ebanking.types.AccountType;
import com.norledex.ebanking.types.Capabilities;
import com.norledex.ebanking.types.ClientFeatures;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.ebanking.types.ProductType;
import com.norledex.ebanking.types.Segments;
import com.norledex.tools.basic.DisplayUtils;

import java.util.ArrayList;
import java.util.List;


/**
 * Credit card display rules. Every check reads session state through BANKING when it is called, so
 * results follow the current session and feature configuration and nothing is cached in this
 * object.
 */
public class CreditCardAccountRulesImpl implements CreditCardAccountRules
{
    /**
     * A feature shows only when its local feature key is on. Rollout services can only narrow that
     * result. When the session has no rollout services, the local key alone decides.
     */
    public final boolean isRolloutFeatureEnabled(String luFeature, RolloutServices.Feature rolloutFeature)
    {
        boolean shouldShowFeature = hasFeature(luFeature);

        // The rollout services are fetched from the session again inside the branch rather than
        // held in a local, so both lookups go to the session.
        if (BANKING.getSessionInfo().getRolloutServices() != null)
        {
            shouldShowFeature = shouldShowFeature && BANKING.getSessionInfo().getRolloutServices().isFeatureShown(rolloutFeature);
        }

        return shouldShowFeature;
    }

    /**
     * <p>Returns if the feature is enabled, which enables user to see a particular view.</p>
     *
     * @param itemKey the key of the item to check.
     *
     * @return {@code true} if feature is available to show to the user, {@code false} otherwise.
     */
    public boolean hasFeature(String itemKey)
    {
        return BANKING.getRules().hasFeature(itemKey);
    }

    /**
     * <p>Returns active {@link User} domain model object.</p>
     *
     * @return {@code User} domain model, if available, {@code null} otherwise.
     */
    @Nullable
    public User getUser()
    {
        return BANKING.getSessionInfo().getUser();
    }

    /**
     * <p>Returns whether or not the account is a Costco Mastercard</p>
     *
     * @param account the {@link Account} to check.
     *
     * @return {@code true} if the account is a Costco Mastercard, {@code false} otherwise.
     */
    @Override
    public boolean isCostcoMasterCard(Account account)
    {
        // All four conditions must hold. The null check on the product code comes before contains,
        // so a card with no product code returns false instead of throwing. The account and its
        // product must be non-null.
        return AccountGroupType.CREDIT.equals(account.getProduct().groupType)
                && AccountType.CREDIT_CARD.equals(account.getType())
                && account.getProduct().code != null
                && account.getProduct().code.contains("COSTCO_MASTERCARD");
    }

    /**
     * <p>Returns whether or not the account is a Mastercard</p>
     *
     * @param account the {@link Account} to check.
     *
     * @return {@code true} if the account is a Mastercard, {@code false} otherwise.
     */
    @Override
    public boolean isMasterCard(Account account)
    {
        // Any code containing the longer substring also contains "MASTERCARD", so the first
        // contains test alone decides the result. The null check must stay ahead of both contains
        // calls.
        return AccountGroupType.CREDIT.equals(account.getProduct().groupType)
                && AccountType.CREDIT_CARD.equals(account.getType())
                && account.getProduct().code != null
                && (account.getProduct().code.contains("MASTERCARD")
                || account.getProduct().code.contains("COSTCO_MASTERCARD"));
    }

    /**
     * <p>Returns whether or not account should be excluded from US$ total.</p>
     *
     * @param account is the quick credit card account.
     *
     * @return {@code true} if account should be excluded from US$ total, {@code false} otherwise.
     */
    @Override
    public boolean isUSDollarAccountExcludedFromTotal(Account account)
    {
        AccountQuickDetails.CardHolderType cardHolderType = null;
        AccountQuickDetails.LiabilityType liabilityType = null;
        List<Capabilities> capabilities = null;

        // A null account leaves every local null, so the final expression returns false. A
        // non-null account is expected to carry non-null details and capabilities.
        if (account != null)
        {
            AccountQuickDetails accountQuickDetails = account.getDetails();
            cardHolderType = accountQuickDetails.cardHolderType;
            liabilityType = accountQuickDetails.liabilityType;
            capabilities = new ArrayList<>(account.getCapabilities());
        }

        // Excluded only when the account is non-null, is a USD account, has personal liability and
        // an authorized cardholder. For example, a primary holder or a business-liability card
        // stays in the total.
        return account != null && account.isUSDAccount() && AccountQuickDetails.LiabilityType.PERSONAL == liabilityType &&
                AccountQuickDetails.CardHolderType.AUTHORIZED == cardHolderType;
    }

    /**
     * <p>Returns whether or not the account is a Visa card.</p>
     *
     * @param account the {@link Account} to check.
     *
     * @return {@code true} if the account is a Visa card, {@code false} otherwise.
     */
    @Override
    public boolean isVisaCard(final Account account)
    {
        // This check reads the group type from the account itself, and the product type from the
        // product. Both are compared by reference. It matches on the product designation, not the
        // product code used by the other card checks.
        return AccountGroupType.CREDIT == account.getGroupType()
                && ProductType.CREDIT_CARD == account.getProduct().productType
                && account.getProduct().designation != null
                && account.getProduct().designation.contains("VISA");
    }

    /**
     * <p>
     * Returns whether or not the credit card section should be expanded on first load.
     * When there are no sections for the credit card header detail, the credit card section is expanded
     * by default to show the transactions for the card.
     * </p>
     *
     * @param account   the selected {@link Account} to check.
     * @param user      the current {@link User}.
     * @return {@code true} if none of the header collapsible sections (Card Balance, Card Points)
     * for the credit card header exist, then expand the credit card section to show the transactions.
     * {@code false} otherwise.
     */
    @Override
    public boolean shouldExpandCollapsibleSectionOnHeader(Account account, User user)
    {
        // True only when neither header section would show, so the card section opens expanded.
        // Changing showCardBalance or showCardPoints also changes this result.
        return !showCardBalance(account)
                && !showCardPoints(account, user);
    }

    /**
     * <p>Returns whether or not a credit card account shows the Cash Back or Points Banner.</p>
     *
     * @param account the credit card {@link Account} to check.
     *
     * @return {@code true} if the Cash Back Banner should be shown, {@code false} otherwise.
     */
    @Override
    public boolean shouldShowCashBackPoints(final Account account)
    {
        List<Capabilities> capabilities = null;

        if (account != null)
        {
            AccountQuickDetails accountQuickDetails = account.getDetails();
            AccountQuickDetails.CardHolderType cardHolderType = accountQuickDetails.cardHolderType;
            capabilities = new ArrayList<>(account.getCapabilities());
        }

        // A null account leaves capabilities null and yields false. Otherwise the card needs the
        // cash-back capability and the "Cashback" key.
        return capabilities != null
                && capabilities.contains(Capabilities.CASH_BACK_ELIGIBLE)
                && hasFeature("Cashback");
    }

    /**
     * <p>
     * Specifies whether the Make a Payment option should be available for the selected card.
     * </p>
     *
     * @param account the selected {@link Account} to check.
     * @return {@code true} if the "Make a Payment" feature is valid for the given account.
     */
    @Override
    public boolean shouldShowMakePaymentOption(final Account account)
    {
        // With no account or no balance, the option is hidden before any user or manager lookup
        // runs.
        if ((account == null) || (account.getBalance() == null))
        {
            return false;
        }

        // getUser is read afresh for each flag. With no user, every flag that needs the user turns
        // false, which hides the option. isCreditOnly also becomes false, but that alone would not
        // hide it.
        final boolean isCreditOnly = (getUser() != null) && (getUser().getSegment() == Segments.CREDIT_ONLY);
        final boolean appHasTransferFunds = hasFeature("TransferFunds") && (getUser() != null) && getUser().hasClientFeature(ClientFeatures.TRANSFER_FUNDS_LINK);
        final boolean userCanMakeTransfers = (getUser() != null) && getUser().hasEntitlement(Entitlements.MAKE_TRANSFERS);
        final AccountsManager manager = AccountsManager.getInstance();
        final boolean userHasMoreThanOneAccount = manager.hasMultipleAccounts();
        final boolean userCanTransferToAccounts = (account.canTransferTo() || account.canLinkAccount());
        // An empty list of source accounts means nothing can fund the payment, so the option is
        // hidden.
        final boolean userHasInsufficientAccountRole = manager.getTransferFromAccounts().isEmpty();
        // The warm-card flag needs a linkable card plus customer info marked warm. It is applied
        // after the main expression, so it can only turn a true result into false.
        final boolean isWarmCard = account.canLinkAccount() && (getUser() != null) && (getUser().getCustomerInfo() != null) && getUser().getCustomerInfo().isWarmCard();
        // The option shows only on phone layouts. Every remaining condition must also hold.
        boolean value = DisplayUtils.isPhone()
                && hasFeature("MakeAPayment")
                && !isCreditOnly
                && appHasTransferFunds
                && userCanMakeTransfers
                && userHasMoreThanOneAccount
                && userCanTransferToAccounts
                && !userHasInsufficientAccountRole;

        value &= !isWarmCard;

        return value;
    }

    @Override
    public boolean shouldShowSetupGooglePay()
    {
        // This calls the rollout services without a null check, unlike isRolloutFeatureEnabled, so
        // it expects them to be present in the session.
        return (hasFeature("GooglePushPay") &&
                BANKING.getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.GOOGLE_PUSH_PAY));
    }

    @Override
    public boolean showAvailableFundsAsNotAuthorized(final Account account)
    {
        // Same predicate as showCurrentBalanceAsNotAuthorized and the inverse of
        // showCreditDetailsSection, so these three always move together.
        return account.isNotAuthorizedUser();
    }

    /**
     * <p>Returns whether or not a credit card account shows the Card Balance section.</p>
     *
     * @param account the credit card {@link Account} to check.
     *
     * @return {@code true} if the Card Balance section should be shown, {@code false} otherwise.
     */
    @Override
    public boolean showCardBalance(Account account)
    {
        AccountQuickDetails accountQuickDetails = null;
        AccountQuickDetails.CardHolderType cardHolderType = null;
        AccountQuickDetails.AccessLevel accessLevel = null;
        AccountQuickDetails.BusinessCardHolderRole businessCardHolderRole = null;
        AccountQuickDetails.LiabilityType liabilityType = null;
        Boolean isFamilyCardEnabled = null;
        List<Capabilities> capabilities = null;

        if (account != null)
        {
            accountQuickDetails = account.getDetails();
            accessLevel = accountQuickDetails.accessLevel;
            capabilities = new ArrayList<>(account.getCapabilities());
            cardHolderType = accountQuickDetails.cardHolderType;
            isFamilyCardEnabled = accountQuickDetails.familyCardEnabled;
            businessCardHolderRole = accountQuickDetails.businessCardHolderRole;
            liabilityType = accountQuickDetails.liabilityType;
        }

        // && binds tighter than ||, so this reads: ACCOUNT access, or all of: personal liability
        // or a business card with EMPLOYEE or NONE role; an authorized cardholder; family card
        // enabled; and CARD access. The null check comes before unboxing familyCardEnabled so a
        // missing value gives false. Example: a personal authorized card with family cards on and
        // CARD access gives true, and with family cards off gives false.
        return accessLevel == AccountQuickDetails.AccessLevel.ACCOUNT ||
                (liabilityType == AccountQuickDetails.LiabilityType.PERSONAL
                        || (liabilityType == AccountQuickDetails.LiabilityType.BUSINESS && (businessCardHolderRole == AccountQuickDetails.BusinessCardHolderRole.EMPLOYEE || businessCardHolderRole == AccountQuickDetails.BusinessCardHolderRole.NONE)))
                        && cardHolderType == AccountQuickDetails.CardHolderType.AUTHORIZED &&
                        isFamilyCardEnabled != null && isFamilyCardEnabled && accessLevel == AccountQuickDetails.AccessLevel.CARD;
    }

    @Override
    public boolean showCardManagementEntryPoint()
    {
        return hasFeature("CardManagement");
    }

    /**
     * <p>Returns if the card on file using pay card feature is enabled</p>
     * @param account for which card on file may be needed.
     * @return {@code true} if feature is available to show to the user, {@code false} otherwise.
     */
    @Override
    public boolean showPelnoDexEntryPoint(final Account account)
    {
        // The rollout check runs first, so a null account is only examined once the feature is on.
        // Either way the method returns false for a null account.
        if (isRolloutFeatureEnabled("PelnoDex", RolloutServices.Feature.CARD_ON_FILE)) {
            if (account == null) {
                return false;
            }
            // The product code must equal "VISA" exactly. A longer code that merely contains it
            // does not qualify.
            return AccountType.CREDIT_CARD.equals(account.getType()) && "VISA".equals(account.getProduct().code);
        }

        return false;
    }

    /**
     * <p>Returns whether or not a credit card account shows the Card Points section.</p>
     *
     * @param account the credit card {@link Account} to check.
     *
     * @return {@code true} if the Card Points section should be shown, {@code false} otherwise.
     */
    @Override
    public boolean showCardPoints(Account account, User user)
    {
        AccountQuickDetails.CardHolderType cardHolderType = null;
        List<Capabilities> capabilities = null;

        if (account != null)
        {
            AccountQuickDetails accountQuickDetails = account.getDetails();
            cardHolderType = accountQuickDetails.cardHolderType;
            capabilities = new ArrayList<>(account.getCapabilities());
        }

        // Needs both the capability and the user entitlement. Short-circuiting means the user is
        // dereferenced only when the capability is present, so user must be non-null in that case.
        final boolean isMarvelByASREnabled = ((capabilities != null)
                && capabilities.contains(Capabilities.MARVEL_FROM_ASR))
                && user.hasEntitlement(Entitlements.VIEW_MARVEL_ASR);

        /*
        * Card points can be shown if one or both the below conditions are met:
        * 1) The Cashback feature is enabled and the card is cash back eligible.
        * 2) The Marvel feature is enabled and the card has the Marvel from ASR capability and entitlement.
        */

        final boolean isCashBackEnabled = shouldShowCashBackPoints(account);
        // shouldShowCashBackPoints already requires the "Cashback" key, so the first branch
        // depends only on that call. Either branch alone is enough to show points.
        return (BANKING.getRules().hasFeature("Cashback") && isCashBackEnabled) ||
                (BANKING.getRules().hasFeature("Marvel") && isMarvelByASREnabled);
    }

    @Override
    public boolean showCreditDetailsSection(Account account)
    {
        // The credit details section shows exactly when balances are not shown as not authorized.
        return !account.isNotAuthorizedUser();
    }

    @Override
    public boolean showCurrentBalanceAsNotAuthorized(final Account account)
    {
        return account.isNotAuthorizedUser();
    }

    @Override
    public boolean showDisplayInstallmentPaymentEntryPoint()
    {
        return isRolloutFeatureEnabled("InstallmentPayment", RolloutServices.Feature.INSTALLMENT_PAYMENT);
    }

    /**
     * <p>
     * Returns if Account Details to show eStatements link
     * </p>
     *
     * @return {@code true} if the eStatements should be available for the card, {@code false} otherwise.
     */
    @Override
    public boolean showEStatementsLink(Account account)
    {
        AccountQuickDetails.CardHolderType cardHolderType = null;
        AccountQuickDetails.AccessLevel accessLevel = null;
        List<Capabilities> capabilities = null;

        if (account != null)
        {
            AccountQuickDetails accountQuickDetails = account.getDetails();
            cardHolderType = accountQuickDetails.cardHolderType;
            accessLevel = accountQuickDetails.accessLevel;
            capabilities = new ArrayList<>(account.getCapabilities());
        }

        // Hidden only for CARD-level access. A null account leaves the access level null, so the
        // link shows.
        return !(accessLevel == AccountQuickDetails.AccessLevel.CARD);
    }

    /**
     * <p>
     * Returns if Account Details to show the masked credit card number
     * </p>
     */
    @Override
    public boolean showMaskedCreditCardNumber(Account account)
    {
        AccountQuickDetails.CardHolderType cardHolderType = null;
        AccountQuickDetails.AccessLevel accessLevel = null;
        AccountQuickDetails.BusinessCardHolderRole businessCardHolderRole = null;
        AccountQuickDetails.LiabilityType liabilityType = null;
        List<Capabilities> capabilities = null;
        if (account != null)
        {
            AccountQuickDetails accountQuickDetails = account.getDetails();
            cardHolderType = accountQuickDetails.cardHolderType;
            accessLevel = accountQuickDetails.accessLevel;
            businessCardHolderRole = accountQuickDetails.businessCardHolderRole;
            liabilityType = accountQuickDetails.liabilityType;
            capabilities = new ArrayList<>(account.getCapabilities());
        }

        // && binds tighter than ||, giving three alternatives that each require ACCOUNT access, so
        // CARD-level access always returns false. Example: a personal authorized card with ACCOUNT
        // access returns true through the second alternative.
        return cardHolderType == AccountQuickDetails.CardHolderType.PRIMARY
                && accessLevel == AccountQuickDetails.AccessLevel.ACCOUNT

                // Personal
                || liabilityType == AccountQuickDetails.LiabilityType.PERSONAL
                && accessLevel == AccountQuickDetails.AccessLevel.ACCOUNT

                // Business
                || liabilityType == AccountQuickDetails.LiabilityType.BUSINESS
                && cardHolderType == AccountQuickDetails.CardHolderType.AUTHORIZED
                && (businessCardHolderRole == AccountQuickDetails.BusinessCardHolderRole.REWARDS_OFFICER || businessCardHolderRole == AccountQuickDetails.BusinessCardHolderRole.CARD_OFFICER)
                && accessLevel == AccountQuickDetails.AccessLevel.ACCOUNT;
    }

    /**
     * <p>Returns whether or not a credit card account shows the Statement included section.</p>
     *
     * @param account the credit card {@link Account} to check.
     *
     * @return {@code true} if the Statement section should be included, {@code false} otherwise.
     */
    @Override
    public boolean showStatementDetailsSection(Account account)
    {
        AccountQuickDetails.CardHolderType cardHolderType = null;
        AccountQuickDetails.AccessLevel accessLevel = null;
        List<Capabilities> capabilities = null;

        if (account != null)
        {
            AccountQuickDetails accountQuickDetails = account.getDetails();
            cardHolderType = accountQuickDetails.cardHolderType;
            accessLevel = accountQuickDetails.accessLevel;
            capabilities = new ArrayList<>(account.getCapabilities());
        }

        // Same rule as showEStatementsLink: hidden only for CARD-level access, and shown when the
        // account is null.
        return !(accessLevel == AccountQuickDetails.AccessLevel.CARD);
    }

    /**
     * <p>Returns if a credit card account shows the Tab Controller.
     * Only show the Tab Controller if at least one of its children (Credit Details and Statement Details) are present.
     * Otherwise hide the Tab Controller.</p>
     *
     * @param account the credit card {@link Account} to check.
     *
     * @return {@code true} if the tab group should be included, {@code false} otherwise.
     */
    @Override
    public boolean showTabController(Account account)
    {
        // Hidden only when both children are hidden. For example, CARD-level access combined with
        // a true balance variant hides the tab controller.
        return showCreditDetailsSection(account) || showStatementDetailsSection(account);
    }
}
