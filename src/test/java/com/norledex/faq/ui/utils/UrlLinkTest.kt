package com.norledex.faq.ui.utils

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An FAQ answer's lines: a whole-line web address (even ending its sentence) becomes a link, other text does not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UrlLinkTest {

    @Test
    fun addressEndingTheSentenceIsALink() = assertTrue("https://www.example.org/help.".isUrlLink())

    @Test
    fun sentenceHoldingAnAddressIsNotALink() = assertFalse("Visit www.example.org for help.".isUrlLink())
}
