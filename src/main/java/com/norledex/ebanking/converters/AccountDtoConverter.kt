package com.norledex.ebanking.converters

import com.norledex.ebanking.dtos.DtoAccount
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountProduct
import com.norledex.ebanking.models.AccountQuickDetails
import com.norledex.ebanking.models.AccountQuickDetails.AccessLevel
import com.norledex.ebanking.models.AccountQuickDetails.BusinessCardHolderRole
import com.norledex.ebanking.models.AccountQuickDetails.CardHolderType
import com.norledex.ebanking.models.AccountQuickDetails.CreditCardStatus
import com.norledex.ebanking.models.AccountQuickDetails.LiabilityType
import com.norledex.ebanking.types.AccountGroupType
import com.norledex.ebanking.types.AccountStatusType
import com.norledex.ebanking.types.AccountType
import com.norledex.ebanking.types.Capabilities
import com.norledex.ebanking.types.ProductDomicile
import com.norledex.ebanking.types.ProductRegistrationType
import com.norledex.ebanking.types.ProductType
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Turns one account of the accounts service into an Account: its numbers, names and amounts (in
 * the account's currency), its capabilities, its product (group, type, registration and domicile
 * from the categorization; names from the display attributes) and its quick details. The group of
 * an external account is EXTERNAL whatever its categorization.
 */
class AccountDtoConverter {

    fun convert(dto: DtoAccount): Account {
        val categorization = CategorizationDtoConverter.convert(dto.categorization)
        val product = AccountProduct(
            groupType = if (dto.external == true) AccountGroupType.EXTERNAL
            else AccountGroupType.getType(categorization?.category),
            productType = ProductType.find(categorization?.subCategory),
            productRegistrationType = ProductRegistrationType.find(categorization?.taxPlan),
            name = dto.displayAttributes?.name,
            code = categorization?.subCategory,
            designation = dto.details?.designation,
            domicile = ProductDomicile.find(categorization?.domicile),
            productInstance = categorization?.instance,
            fullName = dto.displayAttributes?.fullName
        )
        return Account(
            accountId = dto.id,
            accNumber = dto.number,
            defaultName = dto.displayAttributes?.name,
            defaultNameDescription = dto.displayAttributes?.fullName,
            nickname = dto.nickname,
            currencyCode = dto.currency,
            balance = dto.balance?.let { FundsDtoConverter.convert(BigDecimal(it), dto.currency) },
            available = dto.availableFunds?.let { FundsDtoConverter.convert(BigDecimal(it), dto.currency) },
            transit = dto.transit,
            bankNumber = dto.bankNumber,
            capabilities = dto.capabilities.map { Capabilities.find(it) },
            product = product,
            details = convertDetails(dto.details),
            status = AccountStatusType.find(dto.status),
            type = AccountType.find(categorization?.subCategory, categorization?.taxPlan),
            categorization = categorization
        ).apply { isActionable = rules.getAccountRules().canShowAccountDetails(this) }
    }

    private fun convertDetails(dto: DtoAccount.DtoDetails?): AccountQuickDetails =
        AccountQuickDetails().apply {
            if (dto == null) return@apply
            asOfDate = parseDate(dto.asOfDate)
            isInArrears = dto.isInArrears == true
            accessLevel = AccessLevel.getType(dto.accessLevel)
            designation = dto.designation
            statementConsent = dto.statementConsent == true
            digitallyActive = dto.digitallyActive == true
            liabilityType = LiabilityType.getType(dto.liabilityType)
            cardHolderType = CardHolderType.getType(dto.cardHolderType)
            businessCardHolderRole = BusinessCardHolderRole.getType(dto.businessCardHolderRole)
            familyCardEnabled = dto.familyCardEnabled
            spendLimitSet = dto.spendLimitSet
            creditCardStatus = CreditCardStatus.getType(dto.creditCardStatus)
            blockedDate = parseDate(dto.blockedDate)
            lostStolenDate = parseDate(dto.lostStolenDate)
        }

    /**
     * Dates come in the server's format; one that does not parse is left out.
     */
    private fun parseDate(value: String?): Date? =
        value?.let {
            try {
                SimpleDateFormat(CustomDateConverter.SERVER_FORMAT, Locale.US).parse(it)
            } catch (e: Exception) {
                null
            }
        }
}
