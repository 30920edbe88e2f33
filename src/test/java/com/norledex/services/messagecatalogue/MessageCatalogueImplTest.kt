package com.norledex.services.messagecatalogue

import com.norledex.services.messagecatalogue.ui.presenters.ProblemsDialogPresenter
import com.norledex.services.remoteresource.data.models.LocalizedText
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.tools.errors.ProblemData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The global error dialog's text: each problem code's heading and message from the error catalogue, with the generic message for unknown codes. */
@RunWith(RobolectricTestRunner::class)
class MessageCatalogueImplTest {

    private val catalogue = GlobalContext.get().get<MessageCatalogue>()
    private val fr = GlobalContext.get().get<Locale>().lang == "fr"

    @After
    fun stop() {
        stopKoin()
    }

    private fun text(en: String) = LocalizedText(en, fr = "fr:$en")
    private fun shown(en: String) = if (fr) "fr:$en" else en

    init {
        // As the errors repository hands the remote catalogue over.
        catalogue.updateMessages(
            mapOf("0001" to text("Something went wrong"), "5073" to text("No connection")),
            mapOf("5073" to text("Offline")))
    }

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
}
