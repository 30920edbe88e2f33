package com.norledex.faq.ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.base.data.ObjectMapper
import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.service.clients.HttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.faq.data.repository.FaqRepository
import com.norledex.faq.data.service.FaqService
import com.norledex.faq.ui.data.FaqType
import com.norledex.faq.ui.data.LocalizedContent
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Bill payment's FAQ: categories from the server, the bundled FAQ when the server fails, and a category's questions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillPaymentFAQViewModelTest {

    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val service = ServiceClientFactory.create(
        FaqService::class.java,
        object : HttpClientProvider { override val okHttpClient = OkHttpClient() },
        server.url("/").toString()
    )
    private val viewModel = BillPaymentFAQViewModel(
        CoroutineDispatcherProvider(),
        FaqRepository(service, "brandA", ResourceFactory(app.resources, CoroutineDispatcherProvider(), ObjectMapper(Moshi.Builder().build())))
    )

    @After
    fun stop() = server.shutdown()

    private fun <T> await(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun categories() = await { (viewModel.categoryUiState.value as? FAQUiState.CategoryUiLoaded)?.categoryList }

    @Test
    fun serverCategoriesAndTheirQuestionsAreShown() {
        server.enqueue(MockResponse().setBody("""{"response":[
            {"category":{"en":"Payees","fr":"Bénéficiaires"},"questions":[{"header":{"en":"Add?","fr":"Ajouter?"},"body":{"en":"Tap add.","fr":"Touchez."}}]},
            {"category":{"en":"Dates","fr":"Dates"},"questions":[]}]}"""))
        viewModel.fetchData(FaqType.Bills)
        assertEquals(listOf(LocalizedContent("Payees", "Bénéficiaires"), LocalizedContent("Dates", "Dates")), categories())
        assertEquals("/ebm-resources/public/client/mobile/content/brandA/faq_bill_pay.json", server.takeRequest().path)

        viewModel.loadQuestions(5)
        val questions = await { (viewModel.questionUiState.value as? FAQUiState.QuestionsUiLoaded) }
        assertEquals(LocalizedContent("Payees", "Bénéficiaires"), questions.selectedCategory)
        assertEquals("Touchez.", questions.questions.single().answer.getContent(java.util.Locale.CANADA_FRENCH))
    }

    @Test
    fun noCategoriesGiveAnEmptyErrorInsteadOfACrash() {
        server.enqueue(MockResponse().setBody("""{"response":[]}"""))
        viewModel.fetchData(FaqType.Bills)
        assertEquals(emptyList<LocalizedContent>(), categories())
        viewModel.loadQuestions(0)
        await { (viewModel.questionUiState.value as? FAQUiState.DataNotLoaded)?.error?.takeIf { it == StringResource.EMPTY } }
    }

    @Test
    fun failedServerCallFallsBackToTheBundledFaq() {
        server.enqueue(MockResponse().setResponseCode(500))
        viewModel.fetchData(FaqType.Bills)
        assertEquals(1, categories().size)
    }
}
