package com.norledex.tools.system

import android.app.Application
import android.provider.OpenableColumns
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Files the app shares (e-statements, cheque images, captured photos) are served by the manifest's file provider. */
@RunWith(RobolectricTestRunner::class)
class FileProviderTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        // FileProvider keeps each authority's roots in a static map, holding this test's data directory.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        stopKoin()
    }

    @Test
    fun sharedCacheFileIsServedUnderItsContentUri() {
        val file = File(app.cacheDir, "estatement.pdf").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val uri = SupportUtils.getFilePath(app, BANKING.getConfig().fileProvider, file)
        assertEquals("content", uri.scheme)
        app.contentResolver.query(uri, null, null, null, null)!!.use {
            it.moveToFirst()
            assertEquals("estatement.pdf", it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(3L, it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
    }
}
