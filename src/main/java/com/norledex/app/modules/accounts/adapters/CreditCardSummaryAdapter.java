/*
 * Builds the ordered list of row models for a credit card account details screen and shows them
 * through a view holder factory. prepare reads the fields (account, credit details, pending total,
 * card product, card-on-file status, benefit titles and travel visibility map). It appends section
 * headers, value rows, link rows and a closing row, each chosen by rule checks from BANKING and by
 * the build-variant boolean resource. Setters replace those fields; setPelnoDexStatus,
 * setExpediaVisibilityMapping and updateCardBenefitsData also call notifyDataSetChanged, while the
 * rest only store. onBindViewHolder adds a highlight step for the card-management row, and
 * getCellIndexByViewType finds a row's position by view holder type.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.android.mobi.banking.extensions.AccountExtensionKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.CreditCardAccountRules;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.pelnodex.tools.PelnoDexMerchantStatusType;
import com.norledex.app.modules.accounts.data.model.CardBenefitsData;
import com.norledex.app.modules.accounts.holders.factories.CreditCardSummaryViewHolderFactory;
import com.norledex.app.modules.accounts.tools.CreditCardSummaryFeatureHighlightCallback;
import com.norledex.app.modules.accounts.viewmodels.AccountCreditViewModel;
import com.norledex.app.modules.accounts.viewmodels.AccountViewModel;
import com.norledex.app.modules.customerservices.AccountDetailsDsrRulesImpl;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetailCredit;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.models.CardProduct;
import com.norledex.ebanking.models.ExpediaFeatureVisibilityMapping;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.InsuranceCoverage;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.ebanking.types.AeroplanProductCode;
import com.norledex.ebanking.types.InsuranceCoverageType;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.framework.viewholders.model.TitleSubtitleActionIconProgressBarData;
import com.norledex.framework.viewholders.model.TitleSubtitleButtonHeaderData;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.framework.viewholders.model.TitleSubtitleValueData;
import com.norledex.models.ContextualInsightsWidget;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.StringUtils;

import java.util.List;

/**
 * Adapter class that populates the Credit Card Account Details Screen
 *
 * @see BaseFactoryRecyclerAdapter
 */
public class CreditCardSummaryAdapter extends BaseFactoryRecyclerAdapter {

    /**
     * Receives the card-management row's position and view from onBindViewHolder; it is final and
     * called without a null check, so it must be non-null whenever that row is bound.
     */
    public final CreditCardSummaryFeatureHighlightCallback featureHighlightCallback;
    /**
     * Read throughout prepare, including a direct getDetails() call in the more-options block, so
     * it must be non-null whenever accountDetailCredit is non-null or prepare will fail there.
     */
    public Account account;
    /**
     * Acts as the gate for prepare: while this is null, prepare neither clears nor adds rows, so
     * the list keeps whatever it held before.
     */
    public AccountDetailCredit accountDetailCredit;
    /**
     * Shown only in the pending row; it comes from the constructor or setPendingTotal, never from
     * accountDetailCredit.
     */
    public Funds pendingTotal;
    /**
     * Resolved once from the constructor's context so prepare can colour values without needing a
     * Context; every value row in the credit, statement and payment sections uses it.
     */
    public final int accountCreditColor;
    public CardProduct cardProduct;
    /**
     * May be null; prepare replaces a null with DEFAULT before building the card-on-file row, so
     * after a prepare that reaches that row this field is non-null.
     */
    public PelnoDexMerchantStatusType pelnoDexStatus;
    public AccountViewModel accountViewModel;
    /**
     * Source of the dynamic titles for the benefits header and the rewards, travel and benefits
     * links; every lookup falls back to an empty string when this field or the requested title is
     * null.
     */
    public CardBenefitsData cardBenefitsData;

    /**
     * Maps a product code to a visibility flag; only an entry equal to Boolean.TRUE can select the
     * expedia travel link in prepare, and a null mapping passes the choice to the next candidate.
     */
    public ExpediaFeatureVisibilityMapping expediaVisibilityMapping;

    /**
     * Constructor
     *
     * @param context   A context used to resolve colors
     * @param account   The credit card account
     * @param details   The credit card details
     * @param status A status object tha represents the status of Card On File.
     */
    public CreditCardSummaryAdapter(Context context, Account account, AccountDetailCredit details, Funds pendingTotal, CardProduct cardProduct, PelnoDexMerchantStatusType status, CreditCardSummaryFeatureHighlightCallback featureHighlightCallback, @Nullable AccountViewModel accountViewModel) {
        super();
        this.account = account;
        this.accountDetailCredit = details;
        this.pendingTotal = pendingTotal;
        this.cardProduct = cardProduct;
        // The context is used only here; after construction the adapter relies on BANKING's
        // application context for strings and resources.
        accountCreditColor = ContextCompat.getColor(context, R.color.account_credit_a);
        factory = new CreditCardSummaryViewHolderFactory();
        this.pelnoDexStatus = status;
        this.featureHighlightCallback = featureHighlightCallback;
        this.accountViewModel = accountViewModel;
        // Starts with an empty CardBenefitsData so the field is non-null before
        // updateCardBenefitsData supplies titles; title lookups still fall back to an empty string
        // if a getter returns null.
        this.cardBenefitsData = new CardBenefitsData();
    }

    /**
     * Only stores the value and does not call notifyDataSetChanged, so the new total shows up the
     * next time prepare builds rows.
     */
    public void setPendingTotal(Funds pendingTotal) {
        this.pendingTotal = pendingTotal;
    }

    /**
     * Replacing with null makes the next prepare leave the list untouched; like setPendingTotal,
     * this setter does not refresh.
     */
    public void setCreditAccountDetails(AccountDetailCredit accountDetailCredit) {
        this.accountDetailCredit = accountDetailCredit;
    }

    /**
     * Only stores; the account drives nearly every rule check in prepare, so it should be set
     * together with matching credit details.
     */
    public void setAccount(Account account) {
        this.account = account;
    }

    /**
     * Sets if the merchant is in card on file or not.
     */
    public void setPelnoDexStatus(PelnoDexMerchantStatusType status) {
        // Unlike most setters this refreshes at once so the card-on-file row can show the new
        // spinner visibility and content description; a null status is accepted and becomes
        // DEFAULT in prepare.
        pelnoDexStatus = status;
        notifyDataSetChanged();
    }

    public void setCardProduct(CardProduct cardProduct) {
        // Read by addCreditCardBenefitsLink to choose that row's action icon; stored without a
        // refresh.
        this.cardProduct = cardProduct;
    }

    public void setAccountViewModel(AccountCreditViewModel accountViewModel) {
        // Accepts the narrower AccountCreditViewModel but stores it in the AccountViewModel field;
        // a null here turns off the contextual insights row on the next prepare.
        this.accountViewModel = accountViewModel;
    }

    public void setAutopayEnabled(Boolean isAutopayEnabled) {
    }

    @Override
    public void prepare(List<ViewHolderModel> dataList) {
        // Reused for every row: each ViewHolderModelImpl pairs a view holder type with an id or
        // string resource and a data model.
        ViewHolderModelImpl model;

        if (accountDetailCredit != null) {
            // Clearing first makes prepare a full rebuild, so calling it again with the same
            // fields produces the same list instead of appending duplicates.
            dataList.clear();

            // The contextual insights row needs all of: a phone, a non-null view model, its
            // approval for this account, and a non-null current widget state.
            if (DisplayUtils.isPhone()) {
                if (accountViewModel != null && accountViewModel.shouldShowContextualInsightsWidget(this.account) && accountViewModel.getContextualInsightsWidgetState().getValue() != null) {
                    ContextualInsightsWidget contextualInsightsCardModel = accountViewModel.getContextualInsightsWidgetState().getValue();
                    if (dataList.size() > 0 && dataList.get(0).getViewHolderType() == 412) {
                        dataList.remove(0);
                    }
                    // Inserted at index 0 so it sits above every other row;
                    // getCellIndexByViewType(412) then returns 0.
                    dataList.add(0, new ViewHolderModelImpl(412, contextualInsightsCardModel));
                }
            }

            // Credit details section: a header of type 400, then three type-410 value rows
            // (available credit, pending, credit limit), then an optional insurance row.
            if (getCreditCardRules().showCreditDetailsSection(account)) {
                TitleSubtitleButtonHeaderData crcStatementsHeaderModel = new TitleSubtitleButtonHeaderData.Builder()
                        .setTitle(R.string.myaccounts_details_credit_card_credit_details)
                        .setBottomDividerVisibility(View.VISIBLE)
                        .build();
                model = new ViewHolderModelImpl(400, R.string.myaccounts_details_credit_card_credit_details, crcStatementsHeaderModel);
                dataList.add(model);

                Funds availableCredit = accountDetailCredit.getAvailableCredit();
                // Value text and its content description are formatted separately so screen
                // readers get a spoken form of the same amount.
                TitleSubtitleValueData crcAvailableCreditModel = new TitleSubtitleValueData.Builder()
                        .setCustomId(R.id.credit_card_credit_available)
                        .setTitle(R.string.myaccounts_details_credit_card_credit_available)
                        .setValue(Funds.format(availableCredit), Funds.formatContentDescription(availableCredit))
                        .setValueColor(accountCreditColor)
                        .setInfoButtonData(R.drawable.ic_info_small, BANKING.getApplicationContext().getString(R.string.myaccounts_details_credit_card_credit_available_button_info_content_description))
                        .setInfoButtonVisibility(View.VISIBLE)
                        .build();
                model = new ViewHolderModelImpl(410, R.id.credit_card_credit_available, crcAvailableCreditModel);
                dataList.add(model);

                // Info button and colour are set in a different order from the other rows; builder
                // calls are independent, so the row looks the same.
                TitleSubtitleValueData crcPendingModel = new TitleSubtitleValueData.Builder()
                        .setCustomId(R.id.credit_card_pending)
                        .setTitle(R.string.myaccounts_details_credit_card_pending)
                        .setValue(Funds.format(pendingTotal), Funds.formatContentDescription(pendingTotal))
                        .setInfoButtonData(R.drawable.ic_info_small, BANKING.getApplicationContext().getString(R.string.myaccounts_details_credit_card_pending_button_info_content_description))
                        .setInfoButtonVisibility(View.VISIBLE)
                        .setValueColor(accountCreditColor)
                        .build();
                model = new ViewHolderModelImpl(410, R.id.credit_card_pending, crcPendingModel);
                dataList.add(model);

                Funds creditLimit = accountDetailCredit.getCreditLimitAmount();
                // Credit limit is the only row of these three with no info button.
                TitleSubtitleValueData crcCreditLimitModel = new TitleSubtitleValueData.Builder()
                        .setCustomId(R.id.credit_card_credit_limit)
                        .setTitle(R.string.myaccounts_details_credit_card_credit_limit)
                        .setValue(Funds.format(creditLimit), Funds.formatContentDescription(creditLimit))
                        .setValueColor(accountCreditColor)
                        .build();
                model = new ViewHolderModelImpl(410, R.id.credit_card_credit_limit, crcCreditLimitModel);
                dataList.add(model);

                InsuranceCoverage[] insuranceCoverages = accountDetailCredit.getInsuranceCoverages();
                // A null or empty coverage array skips the insurance row; otherwise the joined
                // coverage text is used as both the value and its content description.
                if (insuranceCoverages != null && insuranceCoverages.length != 0) {
                    TitleSubtitleValueData.Builder crcInsuranceCoverageBuilder = new TitleSubtitleValueData.Builder()
                            .setCustomId(R.id.credit_card_insurance_coverages)
                            .setTitle(R.string.myaccounts_details_credit_card_insurance_coverage)
                            .setValue(accountDetailCredit.getStringInsuranceCoverages(), accountDetailCredit.getStringInsuranceCoverages())
                            .setValueColor(accountCreditColor);

                    // The first payment-protector coverage adds the info button and stops the
                    // loop, since one button is enough. Example: coverages [other type, payment
                    // protector, payment protector] add the button once, on the second element.
                    for (InsuranceCoverage insuranceCoverage : insuranceCoverages) {
                        // if there is any Payment Protector insurance then add the info icon
                        if (InsuranceCoverageType.CC_PAYMENT_PROTECTOR.equals(insuranceCoverage.getName())) {
                            crcInsuranceCoverageBuilder.setInfoButtonData(R.drawable.ic_info_small,
                                    BANKING.getApplicationContext().getString(R.string.myaccounts_details_credit_card_insurance_coverage_button_info_content_description))
                                    .setInfoButtonVisibility(View.VISIBLE);
                            break;
                        }
                    }

                    TitleSubtitleValueData crcInsuranceCoverageModel = crcInsuranceCoverageBuilder.build();
                    // Insurance uses view type 404, unlike the 410 used by the other value rows in
                    // this section.
                    model = new ViewHolderModelImpl(404, R.id.credit_card_insurance_coverages, crcInsuranceCoverageModel);
                    dataList.add(model);
                }
            }
            // Statement section: a header whose buttons depend on rules and build variant, the
            // statement date, amount due, minimum due and due date rows, then a payment header
            // with the last payment amount and date.
            if (getCreditCardRules().showStatementDetailsSection(account)) {
                TitleSubtitleButtonHeaderData.Builder crcStatementsHeaderModelBuilder = new TitleSubtitleButtonHeaderData.Builder()
                        .setCustomId(R.id.credit_card_statement_header_link)
                        .setTitle(R.string.myaccounts_details_credit_card_statement_details)
                        .setBottomDividerVisibility(View.VISIBLE);

                //Conditions for showing eStatements link
                if (BANKING.getRules().getAccountRules().canShowEStatement(account) &&
                        getCreditCardRules().showEStatementsLink(account)) {
                    // The first header button appears only when both the general account rule and
                    // the credit card rule allow the eStatements link.
                    crcStatementsHeaderModelBuilder
                            .setButtonText(R.string.myaccounts_details_credit_card_statement_link_text)
                            .setButtonVisibility(View.VISIBLE);
                }
                //Checking if the app is built for CIBC or other brand region
                if (!isCibcBuildVariant()) {
                    // Outside the variant build the header gains a second button for statement
                    // preferences and switches to view type 406; in the variant it stays a 400
                    // header with at most the first button.
                    crcStatementsHeaderModelBuilder
                            .setSecondButtonText(R.string.myaccounts_details_credit_card_change_statement_preferences_link_text);
                    crcStatementsHeaderModelBuilder.setSecondButtonVisibility(View.VISIBLE);
                    model = new ViewHolderModelImpl(406, R.id.credit_card_statement_header_link, crcStatementsHeaderModelBuilder.build());
                    dataList.add(model);
                } else {
                    model = new ViewHolderModelImpl(400, R.id.credit_card_statement_header_link, crcStatementsHeaderModelBuilder.build());
                    dataList.add(model);
                }

                // Subtitle and info button are both hidden, so the row shows only the title and
                // the preformatted date.
                TitleSubtitleValueData crcStatementDateModel = new TitleSubtitleValueData.Builder()
                        .setCustomId(R.id.credit_card_statement_date)
                        .setTitle(R.string.myaccounts_details_credit_card_statement_date)
                        .setSubtitleVisibility(View.GONE)
                        .setInfoButtonVisibility(View.GONE)
                        .setValue(accountDetailCredit.getFormattedStatementDate())
                        .setValueColor(accountCreditColor)
                        .build();
                model = new ViewHolderModelImpl(410, R.id.credit_card_statement_date, crcStatementDateModel);
                dataList.add(model);

                //Depending on the brand being set, the labels will change accordingly
                boolean isCibcBuild = BANKING.getApplicationContext().getResources().getBoolean(R.bool.build_variant_cibc);
                // The flag is read from the same resource as isCibcBuildVariant() and picks title,
                // amount and info button together. Example: flag true gives the amount-due label,
                // getAmountDue() and a visible info button; flag false gives the statement-balance
                // label, getStatementBalance() and a hidden one.
                int labelTextRes = isCibcBuild ? R.string.myaccounts_details_credit_card_amount_due : R.string.myaccounts_details_credit_card_statement_balance;
                Funds amountDue = isCibcBuild ? accountDetailCredit.getAmountDue() : accountDetailCredit.getStatementBalance();
                int infoVisibility = isCibcBuild ? View.VISIBLE : View.GONE;

                TitleSubtitleValueData crcAmountDueModel = new TitleSubtitleValueData.Builder()
                        .setCustomId(R.id.credit_card_amount_due)
                        .setTitle(labelTextRes)
                        .setValue(Funds.format(amountDue), Funds.formatContentDescription(amountDue))
                        .setInfoButtonData(R.drawable.ic_info_small, BANKING.getApplicationContext().getString(R.string.myaccounts_details_credit_card_amount_due_learn_more_content_description))
                        .setInfoButtonVisibility(infoVisibility)
                        .setValueColor(accountCreditColor)
                        .build();
                model = new ViewHolderModelImpl(410, R.id.credit_card_amount_due, crcAmountDueModel);
                dataList.add(model);

                Funds minimumDue = accountDetailCredit.getMinimumPaymentDueAmount();
                // Minimum due always shows an info button, unlike the amount-due row, whose button
                // depends on the variant.
                TitleSubtitleValueData crcStatementMinDueModel = new TitleSubtitleValueData.Builder()
                        .setCustomId(R.id.credit_card_statement_minimum_due)
                        .setTitle(R.string.myaccounts_details_credit_card_statement_minimum_due)
                        .setValue(Funds.format(minimumDue), Funds.formatContentDescription(minimumDue))
                        .setValueColor(accountCreditColor)
                        .setInfoButtonVisibility(View.VISIBLE)
                        .setInfoButtonData(R.drawable.ic_info_small, BANKING.getApplicationContext().getString(R.string.myaccounts_details_credit_card_statement_minimum_due_learn_more_content_description))
                        .setValueColor(accountCreditColor)
                        .build();
                model = new ViewHolderModelImpl(410, R.id.credit_card_statement_minimum_due, crcStatementMinDueModel);
                dataList.add(model);

                // The due date row keeps its subtitle visible, while the statement date row hides
                // its subtitle.
                TitleSubtitleValueData crcDueDateModel = new TitleSubtitleValueData.Builder()
                        .setCustomId(R.id.credit_card_payment_due_date)
                        .setTitle(R.string.myaccounts_details_credit_card_payment_due_date)
                        .setSubtitleVisibility(View.VISIBLE)
                        .setValue(accountDetailCredit.getFormattedNextPaymentDate())
                        .setValueColor(accountCreditColor)
                        .build();
                model = new ViewHolderModelImpl(410, R.id.credit_card_payment_due_date, crcDueDateModel);
                dataList.add(model);

                // Payment details header uses its string resource as the row id, as the other
                // plain section headers do.
                TitleSubtitleButtonHeaderData crcPaymentHeaderData = new TitleSubtitleButtonHeaderData.Builder()
                        .setTitle(R.string.myaccounts_details_credit_card_payment_details)
                        .setBottomDividerVisibility(View.VISIBLE)
                        .build();
                model = new ViewHolderModelImpl(400, R.string.myaccounts_details_credit_card_payment_details, crcPaymentHeaderData);
                dataList.add(model);

                Funds lastPayment = accountDetailCredit.getLastPaymentAmount();
                // Last payment amount is colored and formatted like the credit amounts, with its
                // own info button.
                TitleSubtitleValueData crcLastPaymentPostedModel = new TitleSubtitleValueData.Builder()
                        .setCustomId(R.id.credit_card_statement_last_payment_posted)
                        .setTitle(R.string.myaccounts_details_credit_card_statement_last_payment_amount)
                        .setValue(Funds.format(lastPayment), Funds.formatContentDescription(lastPayment))
                        .setInfoButtonData(R.drawable.ic_info_small, BANKING.getApplicationContext().getString(R.string.myaccounts_details_credit_card_statement_last_payment_posted_button_info_content_description))
                        .setInfoButtonVisibility(View.VISIBLE)
                        .setValueColor(accountCreditColor)
                        .build();
                model = new ViewHolderModelImpl(410, R.id.credit_card_statement_last_payment_posted, crcLastPaymentPostedModel);
                dataList.add(model);


                // Date rows pass one preformatted string with no separate content description.
                TitleSubtitleValueData crcLastPaymentPostedDateModel = new TitleSubtitleValueData.Builder()
                        .setCustomId(R.id.credit_card_statement_last_payment_posted_date)
                        .setTitle(R.string.myaccounts_details_credit_card_statement_last_payment_posted_date)
                        .setValue(accountDetailCredit.getFormattedLastPaymentDate())
                        .setValueColor(accountCreditColor)
                        .build();
                model = new ViewHolderModelImpl(410, R.id.credit_card_statement_last_payment_posted_date, crcLastPaymentPostedDateModel);
                dataList.add(model);
            }

            // Benefits block for the variant build only; its header title comes from
            // cardBenefitsData and stays empty until titles are supplied.
            if(isCibcBuildVariant()){
                TitleSubtitleButtonHeaderData cardBenefitsModelData = new TitleSubtitleButtonHeaderData.Builder()
                        .setTitle(cardBenefitsData != null && cardBenefitsData.getCardBenefitsHeader() != null ? cardBenefitsData.getCardBenefitsHeader() : "")
                        .setBottomDividerVisibility(View.VISIBLE)
                        .build();
                model = new ViewHolderModelImpl(400, R.string.myaccounts_card_benefits_title, cardBenefitsModelData);
                dataList.add(model);

                // A travel link is considered only when travel booking is enabled; exactly one of
                // four outcomes is chosen, and NONE adds no row.
                if (AccountExtensionKt.isTravelBookingEnabled(account)) {
                    // Rewards hub wins, then CIBC by Expedia, then Aeroplan
                    String productCode = AccountExtensionKt.getProductCode(account);
                    CreditCardEntryPointType cibcEntryPoint;
                    // The rewards hub comes first, so an account with it never gets a travel link
                    // even when the map marks its product code.
                    if (AccountExtensionKt.isRewardsHubEnabled(account)) {
                        cibcEntryPoint = CreditCardEntryPointType.REWARDS;
                    } else if (expediaVisibilityMapping != null && expediaVisibilityMapping.getExpediaVisibilityMap() != null
                            && Boolean.TRUE.equals(expediaVisibilityMapping.getExpediaVisibilityMap().get(productCode))
                            && BANKING.getRules().hasFeature("CIBCByExpedia")) {
                        // A product code missing from the map gives null, which
                        // Boolean.TRUE.equals treats as false, so the choice moves on to the final
                        // fallback.
                        cibcEntryPoint = CreditCardEntryPointType.CIBC_BY_EXPEDIA;
                    } else {
                        // Final fallback needs fromCode to return a code that also matches the
                        // product code, plus the same feature flag as the map branch; if fromCode
                        // returns null the result is NONE and matches is not called.
                        AeroplanProductCode aeroplanProductCode = AeroplanProductCode.fromCode(productCode);
                        cibcEntryPoint = aeroplanProductCode != null && aeroplanProductCode.matches(productCode)
                                && BANKING.getRules().hasFeature("CIBCByExpedia")
                                ? CreditCardEntryPointType.AEROPLAN : CreditCardEntryPointType.NONE;
                    }

                    // Both travel cases build the same kind of row with the plane icon and differ
                    // only in title and id; REWARDS delegates to addCibcRewardsLink, and NONE
                    // reaches default and adds nothing.
                    switch (cibcEntryPoint) {
                        case CIBC_BY_EXPEDIA:
                            TitleSubtitleDescriptionActionIconData.Builder cibcByExpediaBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                                    .setDescriptionIconVisibility(View.VISIBLE)
                                    .setActionIcon(R.drawable.ic_chevron_right)
                                    .setTitle(cardBenefitsData != null && cardBenefitsData.getCibcByExpediaTitle() != null ? cardBenefitsData.getCibcByExpediaTitle() : "")
                                    .setDescriptionIcon(R.drawable.ic_functional_plane);

                            model = new ViewHolderModelImpl(405, R.id.credit_card_benefits_cibc_expedia_link, cibcByExpediaBuilder.build());
                            dataList.add(model);
                            break;
                        case AEROPLAN:
                            TitleSubtitleDescriptionActionIconData.Builder aeroPlanBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                                    .setDescriptionIconVisibility(View.VISIBLE)
                                    .setActionIcon(R.drawable.ic_chevron_right)
                                    .setTitle(cardBenefitsData != null && cardBenefitsData.getAeroPlanTitle() != null ? cardBenefitsData.getAeroPlanTitle() : "")
                                    .setDescriptionIcon(R.drawable.ic_functional_plane);

                            model = new ViewHolderModelImpl(405, R.id.credit_card_benefits_cibc_aeroplan_link, aeroPlanBuilder.build());
                            dataList.add(model);
                            break;
                        case REWARDS:
                            // On the variant build the rewards link is added only here; the later
                            // rewards calls require a non-variant build, so one rebuild never adds
                            // it twice.
                            addCibcRewardsLink(dataList);
                            break;
                        default:
                            break;
                    }
                }

                // The variant build adds the Journie link here, after any travel link; the
                // non-variant build adds it only in the more-options block, so it appears at most
                // once.
                if(BANKING.getRules().hasFeature("JournieRewards") && BANKING.getRules().getJournieRewardsRules().showJournieRewardsProductDetails(account)) {
                    addJournieRewardsLink(dataList);
                }

                // The variant build always adds the benefits link here; the non-variant build adds
                // it only in the non-authorized branch below.
                addCreditCardBenefitsLink(dataList);
            }

            // The more-options header also enables a top margin, which separates it from the
            // sections above.
            TitleSubtitleButtonHeaderData moreOptionHeaderData = new TitleSubtitleButtonHeaderData.Builder()
                    .setTitle(R.string.myaccounts_details_credit_card_header_more_options)
                    .setBottomDividerVisibility(View.VISIBLE)
                    .setTopMarginVisibility(View.VISIBLE)
                    .build();
            model = new ViewHolderModelImpl(400, R.string.myaccounts_details_credit_card_header_more_options, moreOptionHeaderData);
            dataList.add(model);

            // account must be non-null here; its quick details feed the lock, unlock and
            // replacement checks, while the activation and PIN checks take the whole account.
            AccountQuickDetails details = this.account.getDetails();
            boolean shouldShowManageCardButton = getCreditCardRules().showCardManagementEntryPoint();
            // A new rules object is created for each check, and lock and unlock are combined with
            // OR so either one counts toward showing card management.
            boolean shouldShowLockUnlockCard = (new AccountDetailsDsrRulesImpl().shouldShowLockCardIcon(details))
                    || (new AccountDetailsDsrRulesImpl().shouldShowUnlockCardIcon(details));

            boolean showReplaceDamagedCard = new AccountDetailsDsrRulesImpl().shouldShowReplaceDamagedCardIcon(details);
            boolean showReplaceLostStolenCard = new AccountDetailsDsrRulesImpl().shouldShowReplaceLostStolenCardIcon(details);
            boolean shouldShowActiveCardLink = new AccountDetailsDsrRulesImpl().shouldShowActivateCardIcon(this.account) ;

            boolean shouldShowChoosePin = new AccountDetailsDsrRulesImpl().shouldShowChoosePinIcon(this.account);

            // The management row needs the entry-point rule plus at least one of five card
            // actions. Example: entry point on and only choose-PIN true adds both the management
            // row and the separate PIN row below.
            if (shouldShowManageCardButton &&
                    (showReplaceDamagedCard || shouldShowLockUnlockCard || showReplaceLostStolenCard || shouldShowActiveCardLink || shouldShowChoosePin)
            ) {
                TitleSubtitleDescriptionActionIconData.Builder creditCardManagementIconData = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setActionIcon(R.drawable.ic_chevron_right)
                        .setTitle(R.string.myaccounts_details_credit_cardmanagement_label)
                        .setDescriptionIcon(R.drawable.ic_card_management);

                model = new ViewHolderModelImpl(405, R.id.credit_card_management_link, creditCardManagementIconData.build());
                dataList.add(model);
            }

            // The PIN check runs again, separately from the management decision, so the PIN row
            // can appear with or without the management row.
            if (new AccountDetailsDsrRulesImpl().shouldShowChoosePinIcon(this.account)) {
                TitleSubtitleDescriptionActionIconData.Builder creditCardChoosePinIconData = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setDescriptionIconVisibility(View.VISIBLE)
                        .setActionIcon(R.drawable.ic_chevron_right)
                        .setTitle(R.string.myaccounts_details_credit_choosepin_label)
                        .setDescriptionIcon(R.drawable.ic_choose_pin);

                model = new ViewHolderModelImpl(405, R.id.credit_card_choose_pin_link, creditCardChoosePinIconData.build());
                dataList.add(model);
            }

            // Authorized cardholders with card-level access get only the installment link and,
            // outside the variant build, the rewards link; every other user gets the longer list
            // in the else branch.
            if (AccountQuickDetails.CardHolderType.AUTHORIZED.equals(account.getDetails().cardHolderType) && AccountQuickDetails.AccessLevel.CARD
                    .equals(this.account.getDetails().accessLevel)) {
                if (getCreditCardRules().showDisplayInstallmentPaymentEntryPoint()){
                    addInstallmentPaymentLink(dataList);
                }
                if(AccountExtensionKt.isRewardsHubEnabled(account) && !isCibcBuildVariant()) {
                    addCibcRewardsLink(dataList);
                }

            } else {
                // The make-payment row depends only on this rule; its builder name does not match
                // the row it builds.
                if (getCreditCardRules().shouldShowMakePaymentOption(account)) {
                    TitleSubtitleDescriptionActionIconData.Builder manageBusinessCardIconData = new TitleSubtitleDescriptionActionIconData.Builder()
                            .setDescriptionIconVisibility(View.VISIBLE)
                            .setActionIcon(R.drawable.ic_chevron_right)
                            .setTitle(R.string.myaccounts_details_credit_card_make_payment_label)
                            .setDescriptionIcon(R.drawable.ic_credit_card_make_payment);
                    model = new ViewHolderModelImpl(405, R.id.credit_card_make_payment_link, manageBusinessCardIconData.build());
                    dataList.add(model);
                }

                // Limited to the non-variant build because the variant build already added this
                // link in the benefits block.
                if (!isCibcBuildVariant() && BANKING.getRules().hasFeature("JournieRewards") && BANKING.getRules().getJournieRewardsRules().showJournieRewardsProductDetails(account)) {
                    addJournieRewardsLink(dataList);
                }

                if (getCreditCardRules().showDisplayInstallmentPaymentEntryPoint()) {
                    addInstallmentPaymentLink(dataList);
                }

                if(getCreditCardRules().showPelnoDexEntryPoint(account) ){
                    // The DEFAULT replacement is stored back into the field, so later reads also
                    // see DEFAULT until setPelnoDexStatus supplies another status.
                    if(pelnoDexStatus == null) {
                        pelnoDexStatus = PelnoDexMerchantStatusType.DEFAULT;
                    }

                    // The spinner visibility comes from the status, so setPelnoDexStatus
                    // refreshes this row once a lookup completes.
                    int progressVisibility =  pelnoDexStatus.isProgressBarVisible() ?  View.VISIBLE :  View.GONE;

                    // Uses its own view type 407 with a progress bar; the title content
                    // description comes from the status, so the spoken text changes with the
                    // status while the visible title stays fixed.
                    TitleSubtitleActionIconProgressBarData.Builder builder = new TitleSubtitleActionIconProgressBarData.Builder()
                                .setDescriptionIcon(R.drawable.ic_card_on_file)
                                .setActionIcon(R.drawable.ic_chevron_right)
                                .setTitle(BANKING.getApplicationContext().getString(R.string.myaccounts_cardmanagement_pelnodex_header))
                                .setDescriptionIconVisibility(View.VISIBLE)
                                .setActionIconVisibility(View.VISIBLE)
                                .setProgressBarVisibility(progressVisibility)
                                .setTitleContentDescription(BANKING.getApplicationContext().getString(pelnoDexStatus.getContentDescriptionResId()))
                                .setSubtitleVisibility(View.GONE);

                    model = new ViewHolderModelImpl(407, R.id.credit_card_on_file_link, builder.build());
                    dataList.add(model);
                }

                // The non-variant rewards link for this branch; the variant build adds it only
                // through the travel choice above.
                if(AccountExtensionKt.isRewardsHubEnabled(account) && !isCibcBuildVariant()) {
                    addCibcRewardsLink(dataList);
                }

                if(!isCibcBuildVariant()){
                    // Non-variant users in this branch get the benefits link here, after the
                    // card-on-file and rewards rows.
                    addCreditCardBenefitsLink(dataList);
                }

                // The dispute row appears when either the isMasterCard path, gated by a feature
                // flag, or the isVisaCard path, gated by a rollout-service flag, applies.
                if ((BANKING.getRules().hasFeature("DisputeTransaction") && getCreditCardRules().isMasterCard(account))
                        || (BANKING.getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.DISPUTE_VISA) && getCreditCardRules().isVisaCard(account)) ) {
                    TitleSubtitleDescriptionActionIconData manageBusinessCardIconData = new TitleSubtitleDescriptionActionIconData.Builder()
                            .setDescriptionIconVisibility(View.VISIBLE)
                            .setActionIcon(R.drawable.ic_chevron_right)
                            .setTitle(BANKING.getApplicationContext().getString(R.string.myaccounts_details_credit_card_dispute_label), BANKING.getApplicationContext().getString(R.string.myaccounts_details_credit_card_dispute_label_description))
                            .setDescriptionIcon(R.drawable.ic_functional_navi_security)
                            .build();
                    model = new ViewHolderModelImpl(405, R.id.show_dispute_link, manageBusinessCardIconData);
                    dataList.add(model);
                }

                // Autopay checks the configured brand name string instead of the build-variant
                // resource, and it also needs the account to accept autopay and the statement
                // section to be shown.
                if (SERVICES.getConfig().getBrandName().equals("cibc") && account.canAutopayTo() && getCreditCardRules().showStatementDetailsSection(account)) {
                    TitleSubtitleDescriptionActionIconData autopayIconData = new TitleSubtitleDescriptionActionIconData.Builder()
                            .setDescriptionIconVisibility(View.VISIBLE)
                            .setActionIcon(R.drawable.ic_chevron_right)
                            .setTitle(R.string.billpayment_landing_autopay)
                            .setDescriptionIcon(R.drawable.ic_autopay_cc_info_icon)
                            .build();

                    model = new ViewHolderModelImpl(405, R.id.credit_card_autopay_link, autopayIconData);
                    dataList.add(model);
                }

                // The wallet setup row depends only on this rule and does not look at the account.
                if (getCreditCardRules().shouldShowSetupGooglePay()) {
                    TitleSubtitleDescriptionActionIconData manageBusinessCardIconData = new TitleSubtitleDescriptionActionIconData.Builder()
                            .setDescriptionIconVisibility(View.VISIBLE)
                            .setActionIcon(R.drawable.ic_chevron_right)
                            .setTitle(R.string.myaccounts_details_credit_card_google_pay_label)
                            .setDescriptionIcon(R.drawable.ic_google_pay_mark)
                            .build();
                    model = new ViewHolderModelImpl(405, R.id.myaccounts_setup_google_pay_link, manageBusinessCardIconData);
                    dataList.add(model);
                }

                // Variant-build customers who are not small business get six fixed service rows in
                // this order, plus a past-statements row only when isCostcoMasterCard approves the
                // account.
                if (isCibcBuildVariant() && !BANKING.getRules().getCustomerRules().isSmallBusiness()) {

                    TitleSubtitleDescriptionActionIconData paymentWithPointsBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                            .setDescriptionIconVisibility(View.VISIBLE)
                            .setActionIcon(R.drawable.ic_chevron_right)
                            .setTitle(R.string.myaccounts_details_dsr_creditcard_payment_with_points)
                            .setDescriptionIcon(R.drawable.ic_credit_card_payment_with_points)
                            .build();

                    model = new ViewHolderModelImpl(405, R.id.credit_card_payment_with_points_link, paymentWithPointsBuilder);
                    dataList.add(model);

                    TitleSubtitleDescriptionActionIconData cardLimitIncreaseBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                            .setDescriptionIconVisibility(View.VISIBLE)
                            .setActionIcon(R.drawable.ic_chevron_right)
                            .setTitle(R.string.myaccounts_details_dsr_creditcard_apply_credit_limit_increase)
                            .setDescriptionIcon(R.drawable.ic_credit_card_limit_increase)
                            .build();

                    model = new ViewHolderModelImpl(405, R.id.credit_card_apply_credit_limit_increase_link, cardLimitIncreaseBuilder);
                    dataList.add(model);

                    TitleSubtitleDescriptionActionIconData balanceTransferBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                            .setDescriptionIconVisibility(View.VISIBLE)
                            .setActionIcon(R.drawable.ic_chevron_right)
                            .setTitle(R.string.myaccounts_details_dsr_creditcard_request_balance_transfer)
                            .setDescriptionIcon(R.drawable.ic_credit_card_request_balance_transfer)
                            .build();

                    model = new ViewHolderModelImpl(405, R.id.credit_card_request_credit_card_balance_transfer_link, balanceTransferBuilder);
                    dataList.add(model);

                    TitleSubtitleDescriptionActionIconData addCardholderBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                            .setDescriptionIconVisibility(View.VISIBLE)
                            .setActionIcon(R.drawable.ic_chevron_right)
                            .setTitle(R.string.myaccounts_details_dsr_creditcard_add_cardholder)
                            .setDescriptionIcon(R.drawable.ic_credit_card_add_cardholder)
                            .build();

                    model = new ViewHolderModelImpl(405, R.id.credit_card_add_cardholder_link, addCardholderBuilder);
                    dataList.add(model);

                    TitleSubtitleDescriptionActionIconData paymentProtectorBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                            .setDescriptionIconVisibility(View.VISIBLE)
                            .setActionIcon(R.drawable.ic_chevron_right)
                            .setTitle(R.string.myaccounts_details_dsr_creditcard_apply_cibc_payment_protector_insurance)
                            .setDescriptionIcon(R.drawable.ic_credit_card_apply_payment_protector_insurance)
                            .build();
                    model = new ViewHolderModelImpl(405, R.id.credit_card_apply_payment_protector_insurance_link, paymentProtectorBuilder);
                    dataList.add(model);

                    TitleSubtitleDescriptionActionIconData changeStatementPrefBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                            .setDescriptionIconVisibility(View.VISIBLE)
                            .setActionIcon(R.drawable.ic_chevron_right)
                            .setTitle(R.string.myaccounts_details_dsr_creditcard_change_statement_options)
                            .setDescriptionIcon(R.drawable.ic_credit_card_change_statement_options)
                            .build();

                    model = new ViewHolderModelImpl(405, R.id.credit_card_change_statement_options_link, changeStatementPrefBuilder);
                    dataList.add(model);

                    // This is the only conditional row in the block, so it is always the last of
                    // these service rows when present.
                    if (getCreditCardRules().isCostcoMasterCard(account)) {
                        TitleSubtitleDescriptionActionIconData requestPastStatementBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                                .setDescriptionIconVisibility(View.VISIBLE)
                                .setActionIcon(R.drawable.ic_chevron_right)
                                .setTitle(R.string.myaccounts_details_dsr_creditcard_request_cibc_costco_mastercard_past_statements)
                                .setDescriptionIcon(R.drawable.ic_credit_card_costco_mastercard_past_statements)
                                .build();

                        model = new ViewHolderModelImpl(405, R.id.credit_card_costco_mastercard_past_statement_link, requestPastStatementBuilder);
                        dataList.add(model);
                    }
                }
            }

            // The closing row of type 411 is always added last when details exist; it carries a
            // string key instead of a resource id.
            model = new ViewHolderModelImpl(411, "account_details_credit");
            dataList.add(model);
        }
    }

    @Override
    public void onBindViewHolder(
            @NonNull final RecyclerView.ViewHolder holder,
            int position, @NonNull List payloads) {

        // The base binding runs first so the row is filled before the highlight callback looks at
        // its view.
        super.onBindViewHolder(holder, position, payloads);

        // Only a holder whose item id equals the management-link id triggers the feature
        // highlight; the callback gets the adapter position and the row's layout_row view, which
        // findViewById returns as null if the layout lacks that id.
        if (holder.getItemId() == R.id.credit_card_management_link) {
            final View view = holder.itemView.findViewById(R.id.layout_row);
            featureHighlightCallback.manageMyCardFeatureHighlight(position, view);
        }
    }
    /**
     * Appends the rewards link to the end of the given list; its title falls back to an empty
     * string, and the chevron is announced with the external-link accessibility text.
     */
    public final void addCibcRewardsLink(List<ViewHolderModel> dataList){
        TitleSubtitleDescriptionActionIconData.Builder cibcRewardsBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                .setDescriptionIcon(R.drawable.ic_card_points)
                .setDescriptionIconVisibility(View.VISIBLE)
                .setTitle( cardBenefitsData != null && cardBenefitsData.getCibcRewardsTitle() != null ? cardBenefitsData.getCibcRewardsTitle() : "")
                .setActionIcon(R.drawable.ic_chevron_right)
                .setActionIconContentDescription(BANKING.getApplicationContext().getString(R.string.accessibility_external_link));

        final ViewHolderModel model = new ViewHolderModelImpl(405,
                R.id.credit_card_rewards_link, cibcRewardsBuilder.build());
        dataList.add(model);
    }

    /**
     * Appends the Journie link with a fallback title of an empty string; unlike the rewards link,
     * it sets no content description for the action icon.
     */
    public final void addJournieRewardsLink(List<ViewHolderModel> dataList){
        TitleSubtitleDescriptionActionIconData.Builder journieRewardsBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                .setDescriptionIcon(R.drawable.ic_journie_rewards_link_red)
                .setDescriptionIconVisibility(View.VISIBLE)
                .setTitle( cardBenefitsData != null && cardBenefitsData.getJournieRewardsTitle() != null ? cardBenefitsData.getJournieRewardsTitle() : "")
                .setActionIcon(R.drawable.ic_chevron_right);

        final ViewHolderModel model = new ViewHolderModelImpl(405,
                R.id.credit_card_journie_rewards_link, journieRewardsBuilder.build());
        dataList.add(model);
    }

    /**
     * Appends the benefits link; the action icon depends on whether the card product has a
     * benefits URL.
     */
    public final void addCreditCardBenefitsLink(List<ViewHolderModel> dataList){
        TitleSubtitleDescriptionActionIconData.Builder cardBenefitsBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                .setDescriptionIcon(R.drawable.ic_credit_card_benefits)
                .setDescriptionIconVisibility(View.VISIBLE)
                .setTitle( cardBenefitsData != null && cardBenefitsData.getViewBenefitsTitle() != null ? cardBenefitsData.getViewBenefitsTitle() : "");

        // With no URL the row shows an external-link icon and its description, and with a URL it
        // shows a chevron. Example: a null cardProduct makes getCreditCardBenefitsUrl return "",
        // so the external-link icon is used.
        if (StringUtils.isEmpty(getCreditCardBenefitsUrl(cardProduct))) {
            cardBenefitsBuilder.setActionIcon(R.drawable.ic_external_link)
                    .setActionIconContentDescription(BANKING.getApplicationContext().getString(R.string.accessibility_external_link));
        }else{
            cardBenefitsBuilder.setActionIcon(R.drawable.ic_chevron_right);
        }

        final ViewHolderModel model = new ViewHolderModelImpl(405,
                R.id.credit_card_benefits_link, cardBenefitsBuilder.build());
        dataList.add(model);
    }

    /**
     * Refreshes right away because prepare's choice of travel link reads this map.
     */
    public void setExpediaVisibilityMapping(ExpediaFeatureVisibilityMapping expediaVisibilityMapping) {
        this.expediaVisibilityMapping = expediaVisibilityMapping;
        notifyDataSetChanged();
    }

    /**
     * Static because it uses only the given list and application-context strings; both cardholder
     * branches of prepare call it under the same installment rule.
     */
    public static void addInstallmentPaymentLink(List<ViewHolderModel> dataList) {
        TitleSubtitleDescriptionActionIconData.Builder manageBusinessCardIconData = new TitleSubtitleDescriptionActionIconData.Builder()
                .setDescriptionIconVisibility(View.VISIBLE)
                .setActionIcon(R.drawable.ic_chevron_right)
                .setTitle(BANKING.getApplicationContext().getString(R.string.myaccounts_details_credit_card_installment_payment_label),
                        BANKING.getApplicationContext().getString(R.string.myaccounts_details_credit_card_installment_payment_label_description))
                .setDescriptionIcon(R.drawable.ic_installment_payment);
        ViewHolderModel model = new ViewHolderModelImpl(405, R.id.installment_payment_link, manageBusinessCardIconData.build());
        dataList.add(model);
    }

    public void updateCardBenefitsData(CardBenefitsData data) {
        // A null argument is ignored, so this method never sets cardBenefitsData to null; a
        // non-null value triggers a refresh so the new titles show.
        if(data != null) {
            cardBenefitsData = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the localized benefits URL, or an empty string when the product or its URL object is
     * null; addCreditCardBenefitsLink uses it only to choose the icon.
     */
    public String getCreditCardBenefitsUrl(CardProduct cardProduct) {
        if(cardProduct != null && cardProduct.getCardBenefitsUrl() != null){
            return cardProduct.getCardBenefitsUrl().getLocalizedValue();
        }else{
            return "";
        }
    }

    @Nullable
    public Integer getCellIndexByViewType(int viewHolderType) {
        List<ViewHolderModel> dataList = getCells();

        for(int position = 0; position < dataList.size(); position++) {
            if(dataList.get(position).getViewHolderType() == viewHolderType) {
                return position;
            }
        }

        return null;
    }

    /**
     * Static so the static helpers and prepare can reach the credit card rules through BANKING
     * without an instance.
     */
    public static CreditCardAccountRules getCreditCardRules() {
        return BANKING.getRules().getCreditCardAccountRules();
    }

    /**
     * Reads the build-variant boolean resource through the application context on every call;
     * prepare calls it several times in one rebuild.
     */
    public static boolean isCibcBuildVariant() {
        return BANKING.getApplicationContext().getResources().getBoolean(R.bool.build_variant_cibc);
    }
}
