/*
 * Resolves readable account names and formatted account numbers from localized lookup maps.
 * Construction starts a background coroutine that decodes two bundled JSON content files and
 * installs the bank-name and foreign-currency-name maps. Display names and card products arrive
 * through updateAccountsData. Until both happen, formatAccountDisplayName falls back to raw names
 * or fixed defaults.
 */
package com.norledex.services.accountcatalogue

import com.norledex.services.accountcatalogue.resources.Res
import com.norledex.services.api.accounts.models.Account
import com.norledex.services.remoteresource.data.models.CardProduct
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.data.models.LocalizedText
import com.norledex.services.remoteresource.utilities.nullableLocalized
import com.norledex.services.remoteresource.utilities.nullableLocalizedAccessibility
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.decoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.ExperimentalResourceApi

class AccountCatalogueImpl(val locale: Locale,
                                    val brand: String) : AccountCatalogue {

    /**
     * Assigned only inside the load coroutine, so reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var localForeignCurrencyNamesContentFile: ContentFile

    lateinit var localBankNamesContentFile: ContentFile

    /**
     * Start empty so early lookups miss instead of failing; the update methods replace each map
     * whole.
     */
    override var displayNames: Map<String, LocalizedText> = mutableMapOf()
    override var cardProducts: Map<String, CardProduct> = mutableMapOf()
    override var bankNames: Map<String, LocalizedText> = mutableMapOf()
    override var foreignCurrencyNames: Map<String, LocalizedText> = mutableMapOf()

    private var loadJob: Job? = null

    init {
        // Loading begins as soon as any instance is constructed, on the IO dispatcher.
        loadJSONFileAsync()
    }

    @OptIn(ExperimentalResourceApi::class)
    fun loadJSONFileAsync() {
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                // Both files are decoded before either map is replaced, so a failure in either
                // leaves both maps unchanged.
                val localBankNamesContentFileStr = Res.readBytes(ContentConstants.localBankNamesContent.fileName)
                localBankNamesContentFile = decoder.decodeFromString(
                    ContentFile.serializer(),
                    localBankNamesContentFileStr.decodeToString()
                )

                val localForeignCurrencyNamesContentFileName = Res.readBytes(ContentConstants.localForeignCurrencyNamesContent.fileName)
                localForeignCurrencyNamesContentFile = decoder.decodeFromString(
                    ContentFile.serializer(),
                    localForeignCurrencyNamesContentFileName.decodeToString()
                )

                updateBankNamesData(localBankNamesContentFile.content)
                updateForeignCurrencyNamesData(localForeignCurrencyNamesContentFile.content)

            } catch (e: Exception) {
                // Failures are only printed, and the earlier map contents stay in place.
                println("exception is $e")
            }
        }
    }

    /**
     * The first usable label wins: a non-empty nickname, then a bank name for an unnamed external
     * account, then an exact currency match on the whole name, then a per-part lookup. A null
     * account counts as EXTERNAL with no bank number, so it gets the default bank name.
     */
    override fun formatAccountDisplayName(account: Account?, forAccessibility: Boolean): String {
        val nickname = account?.nickname
        val name = account?.displayAttributes?.name
            ?: run { ProductType.find(account?.categorization?.subCategory).code }
        val category = account?.categorization?.category ?: "EXTERNAL"
        val bankNumber = account?.bankNumber

        if (nickname?.isNotEmpty() == true) {
            return nickname
        } else if (name.isEmpty()) {
            // If the account is an External account
            // use the bank number to get the bank name
            if (category == "EXTERNAL") {
                var bankName = bankNumber?.let {
                    // Wrapping the map in ContentFile lets the shared localized-lookup helper run
                    // on it.
                    ContentFile(bankNames).nullableLocalized(
                        key = it,
                        language = locale.lang
                    )
                }

                if (bankName == null) {
                    // Falls back to the map's "default" entry, then to a fixed English string.
                    bankName = ContentFile(bankNames).nullableLocalized(
                        key = "default",
                        language = locale.lang
                    ) ?: "Other Financial Institution"
                }
                return bankName
            } else {
                return "-"
            }
        } else {
            val foreignCurrencyName = ContentFile(foreignCurrencyNames).nullableLocalized(
                key = name,
                language = locale.lang
            )
            if (foreignCurrencyName != null) {
                return foreignCurrencyName
            }

            // Each comma part is looked up with hyphens turned into dots, so "ABC-1,XYZ" checks
            // keys "ABC.1" and "XYZ" and yields "first - second".
            val groupedNames = name.split(",")
            var productName: String = ""
            val separator = " - "
            groupedNames.forEachIndexed { index, name ->
                val key = name.replace("-", ".")
                if (displayNames[key] == null) {
                    // A part missing from displayNames takes its currency label when one exists,
                    // except for the one brand value named here, which keeps the raw part.
                    if (brand != "cibc" && foreignCurrencyNames.containsKey(key)) {
                        ContentFile(foreignCurrencyNames).nullableLocalized(
                            key = key,
                            language = locale.lang
                        )?.let {
                            productName += it
                        }
                    } else {
                        productName += name
                    }
                } else {
                    // Accessibility mode asks for the spoken variant, and an empty or missing
                    // result falls back to the raw part.
                    val nullableLocalizedValue =
                        if (forAccessibility) ContentFile(displayNames).nullableLocalizedAccessibility(
                            key,
                            locale.lang
                        ) else ContentFile(displayNames).nullableLocalized(key, locale.lang)
                    productName += if (nullableLocalizedValue.isNullOrEmpty()) name else nullableLocalizedValue
                }
                // The separator goes only between parts, never after the last one.
                if (index + 1 < groupedNames.size) {
                    productName += separator
                }
            }
            return productName
        }
    }


    /**
     * Returns the number, or an empty string when there is none. Leading zeros are stripped only
     * for mutual-fund types. External accounts are treated as OTHER without the subcategory and
     * tax-plan lookup.
     */
    override fun formatAccountNumber(account: Account?): String {
        val accountNumber = account?.number
        var productType = ""
        if (account?.type == "ExternalAccount") {
            productType = AccountType.OTHER.code
        } else {
            productType = AccountType.find(
                code = account?.categorization?.subCategory,
                registration = account?.categorization?.taxPlan
            ).code
        }
        // The lookahead keeps the last character, so "00123" becomes "123" and "000" becomes "0".
        return if (productType == "MUTUAL_FUND") accountNumber?.replaceFirst(
            Regex("^0+(?!$)"), ""
        ) ?: "" else accountNumber ?: ""
    }

    /**
     * Both maps are swapped outright, so the next formatting call sees them.
     */
    override fun updateAccountsData(displayNames: Map<String, LocalizedText>, cardProducts: Map<String, CardProduct>) {
        this.displayNames = displayNames
        this.cardProducts = cardProducts
    }

    override fun updateBankNamesData(bankNames: Map<String, LocalizedText>) {
        this.bankNames = bankNames
    }

    override fun updateForeignCurrencyNamesData(foreignCurrencyNames: Map<String, LocalizedText>) {
        this.foreignCurrencyNames = foreignCurrencyNames
    }
}
