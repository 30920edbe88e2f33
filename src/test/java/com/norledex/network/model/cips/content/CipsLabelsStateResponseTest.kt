package com.norledex.network.model.cips.content

import org.junit.Assert.assertEquals
import org.junit.Test

/** The investment account's labels in English: each logo keeps its own address and its own accessibility text. */
class CipsLabelsStateResponseTest {

    @Test
    fun eachLogoKeepsItsOwnAccessibilityText() {
        val cips = CipsHelper().response.copy(
            images = Images(
                logo1 = DynamicContentV2(en = "https://logo-one", fr = "https://logo-un", enAccessibility = "Logo one", frAccessibility = "Logo un"),
                logo2 = DynamicContentV2(en = "https://logo-two", fr = "https://logo-deux", enAccessibility = "Logo two", frAccessibility = "Logo deux")
            )
        )

        val labels = CipsAccountDetailsContent(cips).toCipsLabelsStateResponse()

        assertEquals(listOf("https://logo-one", "https://logo-two", "Logo one", "Logo two"),
            listOf(labels.logo1, labels.logo2, labels.logo1Accessibility, labels.logo2Accessibility))
    }
}
