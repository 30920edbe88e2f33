package com.norledex.services.messagecatalogue

import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.test.core.app.ApplicationProvider
import com.norledex.app.ComposeMainDispatcher
import com.norledex.daltetra.ui.DalteTraActivity
import com.norledex.daltetra.ui.InstallmentViewModelProvider
import com.norledex.daltetra.ui.LocalViewModelProvider
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.services.accountcatalogue.AccountCatalogue
import com.norledex.services.messagecatalogue.ui.presenters.ProblemsDialogPresenter
import com.norledex.services.remoteresource.data.models.LocalizedText
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.tools.errors.ProblemData
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.LocalKoinScope
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.norledex.android.mobi.banking.views.components.PathSegments

/** The global error dialog's text: each problem code's heading and message from the error catalogue, with the generic message for unknown codes;
 * a screen's error page with the catalogues' bundled texts. */
@RunWith(RobolectricTestRunner::class)
class MessageCatalogueImplTest {

    /** A catalogue once its own load of the bundled files has ended (whether it found them or not). */
    private fun <T : Any> loaded(catalogue: T) = catalogue.also {
        runBlocking { (it.javaClass.getDeclaredField("loadJob").apply { isAccessible = true }.get(it) as Job?)?.join() }
    }

    private val catalogue by lazy {
        // As the errors repository hands the remote catalogue over.
        loaded(GlobalContext.get().get<MessageCatalogue>()).apply {
            updateMessages(mapOf("0001" to text("Something went wrong"), "5073" to text("No connection")), mapOf("5073" to text("Offline")))
        }
    }
    private val fr = GlobalContext.get().get<Locale>().lang == "fr"

    @After
    fun stop() {
        stopKoin()
    }

    private fun text(en: String) = LocalizedText(en, fr = "fr:$en")
    private fun shown(en: String) = if (fr) "fr:$en" else en

    @Test
    fun dialogShowsEachProblemsHeadingAndMessage() {
        val dialog = ProblemsDialogPresenter(listOf(ProblemData(code = "5073"), ProblemData(code = "9999")), catalogue)
        assertEquals(shown("No connection") + "\n" + shown("Something went wrong"), dialog.formatGlobalDialogMessage())
        // An unknown code has no heading.
        assertEquals(shown("Offline") + "\n", dialog.formatGlobalDialogHeadings())
        // With no problems given, the generic message is shown.
        assertEquals(shown("Something went wrong"), ProblemsDialogPresenter(null, catalogue).formatGlobalDialogMessage())
    }

    @Test
    fun nativeAlertNamesTheCodeOfTheMessageShown() {
        assertEquals(shown("No connection") + " (5073)", catalogue.formatErrorForNativeAlert("5073"))
        assertEquals(shown("Something went wrong") + " (0001)", catalogue.formatErrorForNativeAlert("4242"))
    }

    /** The instalment screen whose content fails to load: its error page shows the bundled catalogues' texts (the reader's context
     * provider started first, as a device starts the manifest's providers). */
    @OptIn(ExperimentalComposeUiApi::class)
    @Config(qualifiers = "fr-rCA")
    @Test
    fun errorPageShowsTheBundledCataloguesTexts() {
        val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider")
        @Suppress("UNCHECKED_CAST")
        Robolectric.setupContentProvider(provider as Class<ContentProvider>, "com.norledex.app.resources.AndroidContextProvider")
        val server = MockWebServer().apply { start() }
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit().putString("eBankingBaseUrl", server.url("/").toString())
            .putString("aemBaseUrl", server.url("/").toString()).commit()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500)
        }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // The catalogues load their bundled files as they are first made.
        loaded(GlobalContext.get().get<MessageCatalogue>())
        loaded(GlobalContext.get().get<AccountCatalogue>())
        val screen = Robolectric.buildActivity(DalteTraActivity::class.java, Intent("com.norledex.mobi.android.INSTALLMENT_PAYMENTS")
            .putExtra("INSTALLMENT_PAYMENTS_EXTRAS", "${PathSegments.DEEPLINK_BASE_URL}://dalteTra?accountId=acc1&tab=plans")).setup()
        fun texts(v: View): List<String> = when (v) {
            is ViewRootForTest -> v.run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true) }
                .flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        var shown = emptyList<String>()
        freshCompositionDefaults()
        try {
            for (i in 1..100) {
                ComposeMainDispatcher.revive()
                shadowOf(Looper.getMainLooper()).idle()
                shown = texts(screen.get().window.decorView)
                if (shown.any { "#" in it }) break
                Thread.sleep(30)
            }
            // The heading, code and message of the default problem; the account the page could not load, under the default bank name.
            assertTrue(shown.toString(), shown.containsAll(listOf("Erreur", "Résultat #0001",
                "Une erreur inattendue s'est produite. Veuillez réessayer.", "Autre institution financière")))
        } finally {
            screen.close()
            PendingRequests.get().flush()
            server.shutdown()
            provider.getDeclaredField("ANDROID_CONTEXT").apply { isAccessible = true }.set(null, null)
            freshCompositionDefaults()
        }
    }

    /** koinInject's LocalKoinScope and the instalment screens' LocalViewModelProvider (never provided) keep the first value they made
     * for the whole JVM, with its Koin: make them afresh. */
    private fun freshCompositionDefaults() {
        val koinScope = Class.forName("org.koin.compose.KoinApplicationKt\$LocalKoinScope\$1").getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
        val holder = Class.forName("androidx.compose.runtime.LazyValueHolder").getConstructor(Function0::class.java)
        val default = CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }
        default.set(LocalKoinScope, holder.newInstance(koinScope))
        default.set(LocalViewModelProvider, holder.newInstance({ InstallmentViewModelProvider() }))
    }
}
