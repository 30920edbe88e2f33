package com.norledex.services.utilities

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A document handed over as a data URL is saved as a file in the cache's temp folder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentHelperTest {

    init {
        // The app starts Koin with its context; the file goes to that context's cache folder.
        startKoin { androidContext(ApplicationProvider.getApplicationContext()) }
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aBase64DataUrlIsSavedAsTheDocumentItEncodes() {
        val path = DocumentHelper().processData(
            "data:application/pdf;base64,JVBERi0xLjQK", "application/pdf", "base64", "statement.pdf"
        )
        assertArrayEquals("%PDF-1.4\n".toByteArray(), File(path!!).readBytes())
    }
}
