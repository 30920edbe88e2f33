package com.norledex.services.accountcatalogue

import com.norledex.services.api.accounts.models.Account
import com.norledex.services.api.accounts.models.Categorization
import com.norledex.services.api.accounts.models.DisplayAttributes
import com.norledex.services.remoteresource.data.models.LocalizedText
import com.norledex.services.utilities.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The account title and number on the installment plan screens' masthead, from the app's account catalogue. */
@RunWith(RobolectricTestRunner::class)
class AccountCatalogueImplTest {

    // Once its own load of the bundled files has ended (whether it found them or not), as the tests hand their names over.
    private val catalogue = GlobalContext.get().get<AccountCatalogue>().also {
        runBlocking { (it.javaClass.getDeclaredField("loadJob").apply { isAccessible = true }.get(it) as Job?)?.join() }
    }
    private val fr = GlobalContext.get().get<Locale>().lang == "fr"

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun titleIsTheNicknameElseTheProductNamesElseTheExternalBank() {
        assertEquals("Travel card", catalogue.formatAccountDisplayName(Account(nickname = "Travel card", displayAttributes = DisplayAttributes(name = "VISA"))))
        // Grouped product names are shown side by side.
        assertEquals("VISA - USD", catalogue.formatAccountDisplayName(Account(displayAttributes = DisplayAttributes(name = "VISA,USD"),
            categorization = Categorization(category = "CREDIT"))))
        assertEquals("-", catalogue.formatAccountDisplayName(Account(categorization = Categorization(category = "DEPOSIT"))))

        // As the catalogue's bank names load: an external account is named by its bank, or the default entry.
        catalogue.updateBankNamesData(mapOf("010" to LocalizedText("Bank Ten", "Banque Dix"), "default" to LocalizedText("Other bank", "Autre banque")))
        assertEquals(if (fr) "Banque Dix" else "Bank Ten", catalogue.formatAccountDisplayName(Account(bankNumber = "010")))
        assertEquals(if (fr) "Autre banque" else "Other bank", catalogue.formatAccountDisplayName(Account(bankNumber = "999")))
    }

    @Test
    fun mutualFundNumberLosesItsLeadingZeros() {
        val fund = Categorization(category = "INVESTMENT", subCategory = "MUTUAL_FUND")
        assertEquals("123", catalogue.formatAccountNumber(Account(number = "000123", categorization = fund)))
        assertEquals("0", catalogue.formatAccountNumber(Account(number = "000", categorization = fund)))
        assertEquals("000123", catalogue.formatAccountNumber(Account(number = "000123", categorization = Categorization(subCategory = "CHEQUING"))))
        // An external account is never read as a fund.
        assertEquals("000123", catalogue.formatAccountNumber(Account(number = "000123", type = "ExternalAccount", categorization = fund)))
    }
}
