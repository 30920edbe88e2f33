package com.norledex.tools.basic

import org.junit.Assert.assertEquals
import org.junit.Test

/** The web page a deep link names gets the app's channel, brand and locale parameters. */
class DeepLinkUtilsTest {

    @Test
    fun parametersStartTheQueryOfAUrlThatHasNone() {
        assertEquals(
            "https://example.com/help?channel=native&brand=b&locale=${LocaleUtils.getLocale()}",
            DeepLinkUtils.addUrlParameters("https://example.com/help", "b")
        )
        assertEquals(
            "https://example.com/help?x=1&channel=native&brand=b&locale=${LocaleUtils.getLocale()}",
            DeepLinkUtils.addUrlParameters("https://example.com/help?x=1", "b")
        )
    }
}
