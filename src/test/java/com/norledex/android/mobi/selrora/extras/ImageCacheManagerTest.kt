package com.norledex.android.mobi.selrora.extras

import android.graphics.Bitmap
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The loaded-image cache is limited in kilobytes of bitmap memory, as NetworkImageHelper sizes it. */
@RunWith(RobolectricTestRunner::class)
class ImageCacheManagerTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun bitmapsBeyondTheCacheSizeInKilobytesEvictTheOldest() {
        val cache = ImageCacheManager(100)
        // Each 100 x 100 ARGB bitmap takes 39 KB, so the third one goes past 100 KB.
        listOf("a", "b", "c").forEach { cache.addBitmapToMemoryCache(it, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) }
        assertNull(cache.getBitmapFromMemCache("a"))
        assertNotNull(cache.getBitmapFromMemCache("c"))
    }
}
