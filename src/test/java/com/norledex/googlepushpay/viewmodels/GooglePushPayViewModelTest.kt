/*
 * Builds the real GooglePushPayViewModel over a RemoteContentRepository pointed at a local
 * MockWebServer, with a locale supplier returning Locale.CANADA, and calls its filters directly on
 * three cards: a VISA credit card, a DEBIT card with subtype VDP and an INTERAC_DEBIT card.
 * Nothing is enqueued on the server, and each filter's result is checked by card id.
 */
package com.norledex.googlepushpay.viewmodels

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.base.data.ObjectMapper
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.base.data.service.RemoteContentService
import com.norledex.android.mobi.banking.service.clients.HttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.common.FeatureCheckerUseCaseImp
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCard
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCards
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** Adding a card to the wallet: which eligible cards the landing screen offers, as GooglePushPayLandingActivity filters them. */
@RunWith(RobolectricTestRunner::class)
class GooglePushPayViewModelTest {

    /**
     * Started at construction so its URL exists when the view model's service client is created.
     */
    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val viewModel = GooglePushPayViewModel(
        FeatureCheckerUseCaseImp(),
        RemoteContentRepository(
            ServiceClientFactory.create(RemoteContentService::class.java,
                object : HttpClientProvider { override val okHttpClient = OkHttpClient() }, server.url("/").toString()),
            ResourceFactory(app.resources, CoroutineDispatcherProvider(), ObjectMapper(Moshi.Builder().build())),
            "brandA",
            ObjectMapper(Moshi.Builder().build())
        ),
        CoroutineDispatcherProvider()
    ) { Locale.CANADA }

    /**
     * Card ids 1 to 3 let the assertions name which cards survive each filter.
     */
    private val credit = PaymentCard(id = "1", cardType = "VISA", cardSuffix = "1111")
    private val subtypeDebit = PaymentCard(id = "2", cardType = "DEBIT", cardSubType = "VDP", cardSuffix = "2222")
    private val networkDebit = PaymentCard(id = "3", cardType = "INTERAC_DEBIT", cardSuffix = "3333")

    @After
    fun stop() {
        server.shutdown()
        stopKoin()
    }

    @Test
    fun depositAccountOffersOnlyDebitCardsAndListsDebitSubtypeCardsAsDebitCards() {
        // For the DEP account type the credit card is dropped; of the two debit cards only the
        // DEBIT one also lands in debitCards, while INTERAC_DEBIT is offered as a payment card
        // only.
        val shown = viewModel.filterEligibleCardsToDisplay(PaymentCards(listOf(credit, subtypeDebit, networkDebit)), null, "DEP")
        assertEquals(listOf("2", "3"), shown.paymentCards!!.map { it.id })
        assertEquals(listOf("2"), shown.debitCards!!.map { it.id })
    }

    @Test
    fun otherAccountTypeOffersEveryCard() {
        // For CC nothing is filtered out and the input order is kept.
        val shown = viewModel.filterEligibleCardsToDisplay(PaymentCards(listOf(credit, networkDebit)), null, "CC")
        assertEquals(listOf("1", "3"), shown.paymentCards!!.map { it.id })
    }

    @Test
    fun debitCardsAreDroppedWhileWalletDebitIsNotRolledOut() {
        // Only the "DEBIT" card type counts as debit here.
        assertEquals(listOf("1", "3"), viewModel.filterGPayDebitEligibleCards(listOf(credit, subtypeDebit, networkDebit)).map { it.id })
        // A null list gives an empty list rather than null.
        assertEquals(emptyList<PaymentCard>(), viewModel.filterGPayDebitEligibleCards(null))
    }
}
