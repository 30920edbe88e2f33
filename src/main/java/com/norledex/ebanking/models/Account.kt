/*
 * Models one bank account as the app sees it. It holds the raw fields from the accounts data,
 * answers capability and product-type questions, and builds the text and accessibility strings for
 * balances and names. Most display strings go through a when chain that first checks the
 * credit-card and account rules from SERVICES, then falls back to "Inactive" for dormant deposit
 * accounts and to the formatter's not-available text otherwise. Some flags are computed once when
 * the object is built and others are getters read each time, so changing a var field later only
 * affects the getters. Java serialization skips the helper collaborators, and readResolve rebuilds
 * the object through the constructor so they get their defaults again.
 */
package com.norledex.ebanking.models

import androidx.databinding.Bindable
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.helpers.AccountMigrationStringResolver
import com.norledex.ebanking.helpers.AccountMigrationStringResolverImp
import com.norledex.ebanking.helpers.AccountsDefaultHelpUseCase
import com.norledex.ebanking.helpers.AccountsDefaultHelpUseCaseImp
import com.norledex.ebanking.helpers.StringFormatted
import com.norledex.ebanking.integration.ServiceBusinessRules
import com.norledex.ebanking.integration.ServicesFormatIntegration
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.AccountQuickDetails.AccessLevel
import com.norledex.ebanking.models.AccountQuickDetails.BusinessCardHolderRole.EMPLOYEE
import com.norledex.ebanking.models.AccountQuickDetails.BusinessCardHolderRole.NONE
import com.norledex.ebanking.models.AccountQuickDetails.CardHolderType
import com.norledex.ebanking.models.AccountQuickDetails.CreditCardStatus
import com.norledex.ebanking.models.AccountQuickDetails.LiabilityType.BUSINESS
import com.norledex.ebanking.models.AccountQuickDetails.LiabilityType.PERSONAL
import com.norledex.ebanking.models.interfaces.Receiver
import com.norledex.ebanking.types.AccountGroupType
import com.norledex.ebanking.types.AccountOwnerType
import com.norledex.ebanking.types.AccountStatusType
import com.norledex.ebanking.types.AccountType
import com.norledex.ebanking.types.Capabilities
import com.norledex.ebanking.types.ProductDomicile.CROSS_BORDER
import com.norledex.ebanking.types.ProductInstance
import com.norledex.ebanking.types.ProductRegistrationType
import com.norledex.ebanking.types.ProductRegistrationType.RRIF
import com.norledex.ebanking.types.ProductType
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.LocaleUtils
import java.io.Serializable
import java.math.BigDecimal

data class Account(
    var accountId: String,
    var accNumber: String? = null,
    var defaultName: String? = null,
    val defaultNameDescription: String? = null,
    var nickname: String? = null,
    var currencyCode: String? = null,
    var balance: Funds? = null,
    var available: Funds? = null,
    val transit: String? = null,
    var bankNumber: String? = null,
    var capabilities: List<Capabilities> = emptyList(),
    var product: AccountProduct = AccountProduct(),
    var details: AccountQuickDetails = AccountQuickDetails(),
    var status: AccountStatusType? = null,
    var groupColourPosition: Int = 0,
    val accountOwnerType: AccountOwnerType? = null,
    var type: AccountType? = null,
    val categorization: Categorization? = null,
    @Transient
    val accountsDefaultHelpUseCase: AccountsDefaultHelpUseCase = AccountsDefaultHelpUseCaseImp(),
    @Transient
    val formatter: ServicesFormatIntegration = SERVICES.getFormat(),
    @Transient
    val rules: ServiceBusinessRules = SERVICES.getRules(),
    @Transient
    val accessibilityHelper: (String?) -> String = { it.orEmpty() },
    @Transient
    val accountMigrationStringResolver: AccountMigrationStringResolver = AccountMigrationStringResolverImp()
) : Receiver(), Serializable {
    // These three flags live in the class body, so copy() leaves them at false and equals ignores
    // them; readResolve copies them across by hand.
    var isActionable: Boolean = false
    var hasBeenActivated = false
    var hasBeenReplaceDamaged = false

    // Exact product full names for which additionalCurrencyBalance returns null instead of a CAD
    // conversion.
    private val miniCardVisaUSD = listOf("VISAVISAL", "VISAVISTL")

    // Formatted once when the account is created
    @Bindable
    val number: String = formatter.getFormattedAccountNumber(this)

    // Read once at construction; a null categorization gives false.
    val isMLGICAccount: Boolean = categorization?.extraSubCategory == AccountType.MLGIC.code

    // All three are set at construction and are not updated if currencyCode changes. A null
    // currency compares as not equal, so it counts as foreign and as neither CAD nor USD.
    val isForeignAccount = !currencyCode.equals("CAD", true)
    val isCADAccount = currencyCode.equals("CAD", true)
    val isUSAccount = currencyCode.equals("USD", true)

    companion object {
        // Pins the serialized version id so stored instances stay readable while this value is
        // unchanged.
        private const val serialVersionUID = 1L

        // Placeholder account with the id "default" and account number "NA"; its other fields take
        // the constructor defaults.
        fun createAccountDefault(): Account = Account(
            accountId = "default",
            accNumber = "NA",
            accountOwnerType = AccountOwnerType.INTERNAL_ACCOUNT,
            type = AccountType.OTHER
        )

        // Also uses the id "default". The name goes in as the fourth AccountProduct argument and
        // the first three are null.
        fun createAccountWithToAccountNumber(accountNumber: String?, accountName: String?): Account =
            Account(
                accountId = "default",
                accNumber = accountNumber,
                product = AccountProduct(null, null, null, accountName)
            )

        // copy() shares every reference it copies, so details is rebuilt from the original to give
        // the copy its own details object; the list, product and funds stay shared.
        fun createAccountCopy(account: Account): Account = account.copy(details = AccountQuickDetails(account.details))
    }

    // Rebuilds the account after deserialization so the transient helpers get their defaults again.
    private fun readResolve(): Any = Account(
        accountId, accNumber, defaultName, defaultNameDescription, nickname, currencyCode, balance, available,
        transit, bankNumber, capabilities, product, details, status, groupColourPosition, accountOwnerType, type,
        categorization
    ).also {
        // Needed because the constructor call above only restores constructor properties; the body
        // flags would otherwise come back false.
        it.isActionable = isActionable
        it.hasBeenActivated = hasBeenActivated
        it.hasBeenReplaceDamaged = hasBeenReplaceDamaged
    }

    fun hasCapability(capability: Capabilities) = capabilities.contains(capability)
    // Matches on the capability's code string, for callers that hold only the code.
    fun hasCapability(capability: String) = capabilities.any { it.code == capability }
    fun canTransferFrom() = capabilities.contains(Capabilities.TRANSFER_FROM)
    fun canTransferTo() = capabilities.contains(Capabilities.TRANSFER_TO)
    fun canEmtFrom() = capabilities.contains(Capabilities.EMT_FROM)
    fun canPayBills() = capabilities.contains(Capabilities.PAY_BILL)
    fun canAutopayTo() = capabilities.contains(Capabilities.AUTOPAY_TO)
    fun canTalvoLor() = capabilities.contains(Capabilities.RDC)
    fun canLinkAccount() = capabilities.contains(Capabilities.LINK_ACCOUNT)
    fun canViewVoidCheque() = capabilities.contains(Capabilities.VOID_CHEQUE)
    fun canViewEditAndStatement() = false

    fun resetLocale() { }

    // Returns the number formatted at construction, not the raw accNumber.
    override fun getAccountNumber(): String = number
    @get:Bindable
    val displayAccount: String @JvmName("getDisplayAccount") get() = formatter.getFormattedAccountDisplayName(this)
    @Bindable
    override fun getDisplayName(): String = formatter.getFormattedAccountDisplayName(this)
    // Branch order matters: a credit card the rules mark unauthorized shows that text even when
    // the balance could be shown. When the rules allow the balance but balance is null, the result
    // is "". The "Inactive" text appears only for a dormant deposit account whose balance the
    // rules hide.
    override fun getFormattedBalance(): CharSequence = when {
        isCreditCard() && rules.getCreditCardAccountRules().showCurrentBalanceAsNotAuthorized(this) -> {
            accountMigrationStringResolver.stringResolver(StringFormatted.UnAuthorized)
        }
        rules.getAccountRules().canShowAccountBalance(this) -> {
            balance?.getFormattedAmount() ?: ""
        }
        isDormantAccount && isDepositAccount() -> {
            accountMigrationStringResolver.stringResolver(StringFormatted.Inactive)
        }
        else -> {
            formatter.getFormattedNotAvailable()
        }
    }
    // Same order as getFormattedBalance, but it uses the available-funds rules and the available
    // amount.
    val formattedAvailableFunds: CharSequence
        get() = when {
            isCreditCard() && rules.getCreditCardAccountRules().showAvailableFundsAsNotAuthorized(this) -> {
                accountMigrationStringResolver.stringResolver(StringFormatted.UnAuthorized)
            }
            rules.getAccountRules().canShowAccountAvailable(this) -> {
                available?.getFormattedAmount() ?: ""
            }
            isDormantAccount && isDepositAccount() -> {
                accountMigrationStringResolver.stringResolver(StringFormatted.Inactive)
            }
            else -> {
                formatter.getFormattedNotAvailable()
            }
        }
    @get:Bindable
    val contentDescriptionName get() = formatter.getDescriptionAccountDisplayName(this)
    val contentDescriptionShort get() = formatter.getDescriptionAccountShort(this)
    val contentDescription get() = formatter.getDescriptionAccount(this)
    // Passes the raw bank number, not a formatted one, through the accessibility helper.
    val contentDescriptionNumber get() = accessibilityHelper(bankNumber)
    @get:Bindable
    val contentDescriptionAccountNumber get() = accessibilityHelper(accountNumber)
    @get:Bindable
    val contentDescriptionAccount get() = "$contentDescriptionName ${accessibilityHelper(number)}"
    // Spoken counterpart of getFormattedBalance with the same branch order. It uses the
    // description variants of the amount and of the not-available text.
    override fun getContentDescriptionBalance(): CharSequence =
        when {
            isCreditCard() && rules.getCreditCardAccountRules().showCurrentBalanceAsNotAuthorized(this) -> {
                accountMigrationStringResolver.stringResolver(StringFormatted.UnAuthorized)
            }
            rules.getAccountRules().canShowAccountBalance(this) -> {
                Funds.formatContentDescription(balance)
            }
            isDormantAccount && isDepositAccount() -> {
                accountMigrationStringResolver.stringResolver(StringFormatted.Inactive)
            }
            else -> {
                formatter.getDescriptionNotAvailable()
            }
        }
    // Places the currency code before the amount in an English locale and after it otherwise. For
    // example, 135 in CAD becomes the code, a space, then the amount in English.
    fun getExternalOrCrossBorderFormattedBalance(amount: BigDecimal, currencyCode: String): String =
        if (LocaleUtils.isEnglishLocale()) {
            "$currencyCode ${CurrencyUtils.formatCurrencyLocaleSpecific(amount)}"
        } else {
            "${CurrencyUtils.formatCurrencyLocaleSpecific(amount)} $currencyCode"
        }

    // Follows the available-funds rules for this account but describes the funds passed in, not
    // the account's own available amount.
    fun getContentDescriptionForeignCurrencyAvailableFunds(funds: Funds): CharSequence =
        when {
            isCreditCard() && rules.getCreditCardAccountRules().showAvailableFundsAsNotAuthorized(this) -> {
                accountMigrationStringResolver.stringResolver(StringFormatted.UnAuthorized)
            }
            rules.getAccountRules().canShowAccountAvailable(this) -> {
                Funds.formatContentDescription(funds)
            }
            isDormantAccount && isDepositAccount() -> {
                accountMigrationStringResolver.stringResolver(StringFormatted.Inactive)
            }
            else -> {
                formatter.getDescriptionNotAvailable()
            }
        }

    // Same checks as formattedAvailableFunds, producing spoken text for the account's available
    // amount.
    val contentDescriptionAvailableFunds: CharSequence
        get() = when {
            isCreditCard() && rules.getCreditCardAccountRules().showAvailableFundsAsNotAuthorized(this) -> {
                accountMigrationStringResolver.stringResolver(StringFormatted.UnAuthorized)
            }
            rules.getAccountRules().canShowAccountAvailable(this) -> {
                Funds.formatContentDescription(available)
            }
            isDormantAccount && isDepositAccount() -> {
                accountMigrationStringResolver.stringResolver(StringFormatted.Inactive)
            }
            else -> {
                formatter.getDescriptionNotAvailable()
            }
        }

    // Uses the formatted number, not accNumber. For example, "1234 5678" gives "5678"; a number of
    // four characters or fewer gives "".
    val cardSuffix get() = when {
        this.number.length > 4 -> this.number.substring(this.number.length - 4)
        else -> ""
    }

    val groupType get() = this.product.groupType

    // ------------------------------
    // From Receiver
    // ------------------------------

    override fun getId(): String = accountId
    override fun getTitle(): Int = formatter.getAccountTitle()

    // ------------------------------
    // Helper methods
    // ------------------------------

    val isDormantAccount = AccountStatusType.DORMANT == status
    // Set at construction from product.groupType, unlike isDepositAccount(), which reads groupType
    // on each call.
    val isExternal = groupType == AccountGroupType.EXTERNAL
    // Captured once at construction, while isCreditCardReplaced below reads details on every
    // access.
    val isCreditCardBlocked = CreditCardStatus.BLOCKED == details.creditCardStatus
    val isCreditCardReplaced get() = CreditCardStatus.LOST_STOLEN == details.creditCardStatus

    fun isDepositAccount() = AccountGroupType.DEPOSIT_ACCOUNTS == groupType
    fun isPlcAccount() = type == AccountType.PLC
    fun isCrossBorder() = product.domicile == CROSS_BORDER
    fun isCreditCard() = type == AccountType.CREDIT_CARD
    fun isMasterCard() = this.isCreditCard() && product.code == "MASTERCARD"
    fun isVisaCard() = this.isCreditCard() && product.code == "VISA"
    // Converts the balance to CAD using the cached forex rate for this account's currency. For
    // example, a balance of 100 with a rate of 1.35 gives 135, formatted with "CAD". It returns
    // null when there is no balance, when the product is one of the listed Visa names, or when no
    // rate is found, because a missing rate becomes 0 and fails the greater-than-zero check.
    val additionalCurrencyBalance: String?
        get() {
            val currency = balance ?: return null

            if (miniCardVisaUSD.contains(product.fullName)) {
                return null
            }
            val forexRate = AccountsManager.getInstance().cache.accountsMetaData.forexRates.let {
                if (it.isNotEmpty() && it.containsKey(currencyCode)) {
                    it[currencyCode]
                } else {
                    BigDecimal(0)
                }
            }
            var canadianCurrency: BigDecimal? = null
            if (forexRate?.compareTo(BigDecimal.ZERO)!! > 0) {
                canadianCurrency = currency.getAmount().multiply(forexRate)
            }
            return canadianCurrency?.let {
                getExternalOrCrossBorderFormattedBalance(it, "CAD")
            }
        }

    // A credit card that can be linked but cannot yet receive transfers.
    fun isUnlinkedLinkableCreditCard() = isCreditCard() && canLinkAccount() && !canTransferTo()
    // The liability type decides the first part: personal always passes, business passes only for
    // the EMPLOYEE or NONE role, and any other type fails. The details must then also show an
    // authorized cardholder, familyCardEnabled exactly false, and CARD access level.
    fun isNotAuthorizedUser() = details.let {
        val businessCardHolderRole = it.businessCardHolderRole
        when (it.liabilityType) {
            PERSONAL -> {
                true
            }
            BUSINESS -> {
                businessCardHolderRole == EMPLOYEE || businessCardHolderRole == NONE
            }
            else -> {
                false
            }
        } && it.cardHolderType == CardHolderType.AUTHORIZED && it.familyCardEnabled == false && it.accessLevel == AccessLevel.CARD
    }

    // Reads the currency from the balance each time, unlike isUSAccount, which uses currencyCode
    // at construction; no balance gives false.
    val isUSDAccount get() = balance?.getCurrencyCode().equals("USD", true)
    fun isGenericDefaultAccount() = accountsDefaultHelpUseCase.isGenericDefaultAccount(this)

    fun hasTransactionHistory(): Boolean = type !== AccountType.MUTUAL_FUND

    // Both reading and writing go through the default-account use case, so the value is not stored
    // in this object.
    var isDefaultAccount
        get() = accountsDefaultHelpUseCase.checkIsDefaultAccount(this)
        set(value) {
            accountsDefaultHelpUseCase.setDefaultAccount(value, this)
        }

    val isDefaultable get() = accountsDefaultHelpUseCase.getIsDefaultable(this)
    // Requires a chequing subcategory and an instance of "SMART", compared ignoring case. A null
    // categorization gives false.
    val isSmartTierAccount: Boolean
        get() = (categorization?.run { this.subCategory == AccountType.CHEQUING.code && this.instance.equals("SMART", true) } ?: false)

    val isAccountTypeConversionEligible: Boolean
        get() = ((categorization != null && categorization.subCategory == AccountType.CHEQUING.code) || isSmartTierAccount)

    val isSecuredBorrowingAccount: Boolean
        get() = type === AccountType.SECURED_BORROWING

    val isInvestment: Boolean
        get() = categorization?.category == AccountGroupType.REGISTERED_INVESTMENTS.code ||
                categorization?.category == AccountGroupType.NON_REGISTERED_INVESTMENTS.code
    // Needs a registered-investments category, a GIC subcategory, and both holding and taxPlan
    // equal to the RRIF code.
    val isRrifAccount: Boolean
        get() = ((categorization?.category == AccountGroupType.REGISTERED_INVESTMENTS.code && categorization?.subCategory == AccountType.GIC.code) &&
                (categorization?.holding == RRIF.code &&
                        (categorization?.taxPlan == RRIF.code)))

    // A stricter form of isGicRegAccount: it adds the tax-free-savings tax plan, so every account
    // that passes here also passes isGicRegAccount.
    val isGicTfsaAccount: Boolean
        get() = (type == AccountType.GIC ||
                type == AccountType.TAX_FREE_SAVINGS) &&
                (categorization?.category == AccountGroupType.REGISTERED_INVESTMENTS.code && categorization?.subCategory == AccountType.GIC.code) &&
                (categorization?.taxPlan == AccountType.TAX_FREE_SAVINGS.code)

    val isGicRegAccount: Boolean
        get() = (type == AccountType.GIC ||
                type == AccountType.TAX_FREE_SAVINGS) &&
                (categorization?.category == AccountGroupType.REGISTERED_INVESTMENTS.code && categorization?.subCategory == AccountType.GIC.code)

    // Unlike the registered checks, only type GIC qualifies here, not TAX_FREE_SAVINGS.
    val isGicNonRegAccount: Boolean
        get() = (type == AccountType.GIC) &&
                (categorization?.category == AccountGroupType.NON_REGISTERED_INVESTMENTS.code && categorization?.subCategory == AccountType.GIC.code)

    val isTFSAAccount: Boolean
        get() = type == AccountType.TAX_FREE_SAVINGS

    val isCipsAccount: Boolean
        get() = categorization?.holding == ProductRegistrationType.CIPS.code

    /*
This account is a High Interest Savings Account. HISA will be true if:
1- groupType = DEPOSIT_ACCOUNTS AND
2- product.productType = SAVINGS AND
3- categorization.taxPlan = NON_REGISTERED AND
4- status != DORMANT
*/
    val isHISAAccount: Boolean
        get() = when {
            // The dormant check uses the status captured at construction, and the tax plan is
            // matched against a literal string.
            isDepositAccount() && product.productType == ProductType.SAVINGS &&
                    !isDormantAccount && categorization?.taxPlan == "NON_REGISTERED" -> true
            else -> false
        }

    val isTASAAccount
        get() = ProductInstance.TASA.code == product.productInstance

    val isDISAAccount
        get() = ProductInstance.DISA.code == product.productInstance

    val isMortgage: Boolean
        get() = type === AccountType.MORTGAGE

    // The capability is checked by its code string, and cross-border products are excluded even
    // when they are ISI or Wood Gundy.
    val isInvestorsEdgeAccount: Boolean
        get() = (product.productType == ProductType.ISI || product.productType == ProductType.WOOD_GUNDY) &&
                hasCapability("SHOW_ACCOUNT_DETAILS") &&
                product.domicile !== CROSS_BORDER

    // ------------------------------
    // Overwritten methods from Object
    // ------------------------------

    override fun toString() =
        "Account{" +
            "id='" + this.accountId + "'" +
            ", number='" + this.number + "'" +
            ", defaultName='" + this.defaultName + "'" +
            ", defaultNameDescription='" + this.defaultNameDescription + "'" +
            ", nickname='" + this.nickname + "'" +
            ", currencyCode='" + this.currencyCode + "'" +
            ", balance=" + this.balance +
            ", available=" + this.available +
            ", transit='" + this.transit + "'" +
            ", isActionable=" + this.isActionable +
            ", bankNumber='" + this.bankNumber + "'" +
            ", capabilities=" + this.capabilities +
            ", product=" + this.product +
            ", details=" + this.details +
            ", status=" + this.status +
            ", groupColourPosition=" + this.groupColourPosition +
            ", accountOwnerType=" + this.accountOwnerType +
            ", type=" + this.type +
            ", categorization=" + this.categorization +
            "}"
}
