/*
 * Builds the ordered list of row models for a personal line of credit account detail screen, from
 * the account given at construction and a detail record supplied later through
 * setPersonalLineOfCreditDetails. prepare clears the shared cells list and refills it in a fixed
 * order: an optional tablet header, a details header, an optional group of value rows, an optional
 * bank card designation row, and a statement row that is always added. Resource booleans switch
 * whole groups on or off, and the banking account rules decide the designation row and the
 * statement button. Colours and the tablet flag are resolved once in init. The detail record
 * should be set before prepare runs; otherwise the value rows are still added but get null values
 * through the safe calls.
 */
package com.norledex.app.modules.accounts.adapters

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.app.R
import com.norledex.app.modules.accounts.holders.factories.PersonalLineOfCreditInformationViewHolderFactory
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountDetailPLC
import com.norledex.ebanking.models.Funds
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.model.TitleSubtitleButtonHeaderData
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import java.lang.ref.WeakReference
import java.math.BigDecimal

/**
 * Receives the context strongly as a property and also keeps a WeakReference to it; prepare uses
 * the strong one for most lookups and the weak one only for the interest rate row.
 */
class PersonalLineOfCreditAccountInformationAdapter(
    private val fragmentContext: Context,
    private val account: Account?
) : BaseFactoryRecyclerAdapter() {
    /**
     * Text colour for every value row in the account information group, resolved once from the
     * colour resource.
     */
    private val accountColor: Int
    /**
     * Separate colour used only for the bank card designation value.
     */
    private val bankCardDesignationColor: Int
    /**
     * Evaluated once at construction, so a later change of screen size class is not reflected
     * until a new adapter is created.
     */
    private val tabletLayout: Boolean
    /**
     * Checked only before building the interest rate row, which is skipped when the reference has
     * been cleared.
     */
    private val contextRef: WeakReference<Context>
    /**
     * Null until setPersonalLineOfCreditDetails is called; every read in prepare goes through a
     * safe call.
     */
    private var lineOfCreditDetails: AccountDetailPLC? = null

    /**
     * Assigns the base adapter's factory so it can build holders for the models added in prepare,
     * and resolves colours and layout once from the context passed in.
     */
    init {
        factory = PersonalLineOfCreditInformationViewHolderFactory()
        accountColor = ContextCompat.getColor(fragmentContext, R.color.account_personal_line_of_credit)
        bankCardDesignationColor = ContextCompat.getColor(fragmentContext, R.color.account_personal_line_of_credit_bank_card_designation)
        tabletLayout = DisplayUtils(fragmentContext).isTabletOrLarger()
        contextRef = WeakReference(fragmentContext)
    }

    /**
     * Rebuilds the list only when an account exists; with a null account the method returns
     * without clearing, so the list keeps whatever it held before.
     */
    override fun prepare(cells: MutableList<ViewHolderModel>) {
        if (account != null) {
            cells.clear()

            // The extra header row at the top is added on tablet-sized layouts only.
            if (tabletLayout) {
                cells.add(
                    ViewHolderModelImpl(
                        402,
                        R.string.myaccounts_details_personal_line_of_credit_account_info
                    )
                )
            }

            cells.add(
                ViewHolderModelImpl(
                    400,
                    R.string.myaccounts_details_personal_line_of_credit_account_details,
                    TitleSubtitleButtonHeaderData.Builder()
                        .setTitle(R.string.myaccounts_details_personal_line_of_credit_account_details)
                        .setBottomDividerVisibility(View.VISIBLE)
                        .build()
                )
            )

            // Resource flag that gates all the value rows below, from credit limit through
            // activation date; when false, the list jumps straight from the details header to the
            // designation and statement rows.
            val showAccountInformation = fragmentContext.resources.getBoolean(
                R.bool.personal_line_of_credit_account_details_show_account_information
            )
            if (showAccountInformation) {
                cells.add(
                    ViewHolderModelImpl(
                        403,
                        TitleSubtitleValueData.Builder()
                            .setTitle(R.string.myaccounts_details_personal_line_of_credit_limit)
                            .setValue(
                                Funds.format(lineOfCreditDetails?.creditLimitAmount),
                                Funds.formatContentDescription(lineOfCreditDetails?.creditLimitAmount)
                            )
                            .setValueColor(accountColor)
                            .build()
                    )
                )
                cells.add(
                    ViewHolderModelImpl(
                        403,
                        TitleSubtitleValueData.Builder()
                            .setTitle(R.string.myaccounts_details_personal_line_of_credit_payment_due_date)
                            .setValue(lineOfCreditDetails?.formattedNextPaymentDate)
                            .setValueColor(accountColor)
                            .build()
                    )
                )
                cells.add(
                    ViewHolderModelImpl(
                        403,
                        TitleSubtitleValueData.Builder()
                            .setTitle(R.string.myaccounts_details_personal_line_of_credit_minimum_payment)
                            .setValue(
                                Funds.format(lineOfCreditDetails?.minimumPaymentDueAmount),
                                Funds.formatContentDescription(lineOfCreditDetails?.minimumPaymentDueAmount)
                            )
                            .setValueColor(accountColor)
                            .build()
                    )
                )
                // Payout balance is the only value row tagged with an id and given an info button.
                // When the balance is null, both the visible text and the content description fall
                // back to the not-available string. Otherwise the value is parsed into a
                // BigDecimal and formatted by the shared format service, while the content
                // description receives the unformatted balance.
                cells.add(
                    ViewHolderModelImpl(
                        403,
                        R.id.personal_line_of_credit_payout_balance,
                        TitleSubtitleValueData.Builder()
                            .setTitle(R.string.myaccounts_details_personal_line_of_credit_payout_balance)
                            .setValue(
                                if (lineOfCreditDetails?.plcPayoutBalance != null) SERVICES.format.getFormattedAmount(
                                    BigDecimal(lineOfCreditDetails?.plcPayoutBalance)
                                ) else fragmentContext.getString(R.string.myaccounts_not_available),
                                if (lineOfCreditDetails?.plcPayoutBalance != null) lineOfCreditDetails?.plcPayoutBalance else fragmentContext.getString(
                                    R.string.myaccounts_not_available
                                )
                            )
                            .setInfoButtonVisibility(View.VISIBLE)
                            .setInfoButtonData(
                                R.drawable.ic_info_small,
                                fragmentContext.getString(R.string.myaccounts_details_personal_line_of_credit_payout_balance_icon_description)
                            )
                            .setValueColor(accountColor)
                            .build()
                    )
                )
                // The interest rate is passed as the argument to the formatted_percent string
                // resource, so the resource controls how the percentage is shown.
                if (contextRef.get() != null) {
                    cells.add(
                        ViewHolderModelImpl(
                            403,
                            TitleSubtitleValueData.Builder()
                                .setTitle(R.string.myaccounts_details_personal_line_of_credit_interest_rate)
                                .setValue(contextRef.get()!!.getString(R.string.formatted_percent, lineOfCreditDetails?.interestRate))
                                .setValueColor(accountColor)
                                .build()
                        )
                    )
                }

                // The last payment and activation date rows build their content description by
                // passing the formatted date back into the detail record's
                // getFormattedContentDescription.
                cells.add(
                    ViewHolderModelImpl(
                        403,
                        TitleSubtitleValueData.Builder()
                            .setTitle(R.string.myaccounts_details_personal_line_of_credit_last_payment)
                            .setValue(
                                lineOfCreditDetails?.formattedLastPaymentDate,
                                lineOfCreditDetails?.getFormattedContentDescription(lineOfCreditDetails?.formattedLastPaymentDate)
                            )
                            .setValueColor(accountColor)
                            .build()
                    )
                )

                cells.add(
                    ViewHolderModelImpl(
                        403,
                        TitleSubtitleValueData.Builder()
                            .setTitle(R.string.myaccounts_details_personal_line_of_credit_activation_date)
                            .setValue(
                                lineOfCreditDetails?.formattedActivationDate,
                                lineOfCreditDetails?.getFormattedContentDescription(lineOfCreditDetails?.formattedActivationDate)
                            )
                            .setValueColor(accountColor)
                            .build()
                    )
                )
            }

            // Two gates must both pass for the designation row: the resource flag, then the
            // account rules' hasBankCardDesignation. The value comes from the account's own
            // details, not from the detail record.
            if (fragmentContext.resources.getBoolean(R.bool.personal_line_of_credit_show_bank_card_designation)) {
                val rules = BANKING.getRules().getAccountRules()
                if (rules.hasBankCardDesignation()) {
                    cells.add(
                        ViewHolderModelImpl(
                            403,
                            R.id.bank_card_designation,
                            TitleSubtitleValueData.Builder()
                                .setCustomId(R.id.bank_card_designation)
                                .setTitle(R.string.myaccounts_details_heading_bank_card_designation)
                                .setValue(account.details?.designation)
                                .setValueColor(bankCardDesignationColor)
                                .build()
                        )
                    )
                }
            }

            // This row is always appended last, even when no button is shown; in that case the
            // header data is built without a subtitle, button text or button visibility setting.
            cells.add(
                ViewHolderModelImpl(
                    404,
                    R.id.personal_line_of_credit_e_statement_link,
                    TitleSubtitleButtonHeaderData.Builder()
                        .apply {
                            // The statement link is only offered when the account has details
                            if (account.details != null) {
                                // When consent verification is switched on by resource, the
                                // statement button needs both statementConsent == true and
                                // canShowEStatement. For example, a statementConsent of null or
                                // false hides the button even if the rules would allow it. When
                                // the flag is off, canShowEStatement alone decides.
                                if (fragmentContext.resources
                                        ?.getBoolean(R.bool.personal_line_of_credit_account_details_verify_statement_consent) == true
                                ) {
                                    if (account.details
                                            ?.statementConsent == true && BANKING.getRules().getAccountRules()
                                            .canShowEStatement(account)
                                    ) {
                                        // The subtitle shows the statement date from the detail
                                        // record, so it is null if the record has not been set
                                        // yet.
                                        setSubtitle(lineOfCreditDetails?.formattedStatementDate)
                                            .setButtonText(R.string.myaccounts_details_deposit_account_statement_link_text)
                                            .setButtonVisibility(View.VISIBLE)
                                    }
                                } else {
                                    if (BANKING.getRules().getAccountRules()
                                            .canShowEStatement(account)
                                    ) {
                                        setSubtitle(lineOfCreditDetails?.formattedStatementDate)
                                            .setButtonText(R.string.myaccounts_details_deposit_account_statement_link_text)
                                            .setButtonVisibility(View.VISIBLE)
                                    }
                                }
                            }
                        }
                        .build()
                )
            )
        }
    }

    /**
     * Only stores the record. The rows pick up its values the next time prepare runs.
     */
    fun setPersonalLineOfCreditDetails(details: AccountDetailPLC) {
        this.lineOfCreditDetails = details
    }
}
