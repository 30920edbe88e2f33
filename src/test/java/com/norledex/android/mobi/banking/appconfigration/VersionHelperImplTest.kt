/*
 * Checks that VersionHelperImpl.isVersionLower compares dotted versions part by part as numbers,
 * and how it treats uneven lengths, malformed or empty input and a custom separator.
 */
package com.norledex.android.mobi.banking.appconfigration

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The version comparison by which the app configuration decides that the installed app is too old. */
class VersionHelperImplTest {

    private val helper = VersionHelperImpl()

    @Test
    fun comparesVersionsPartByPartAsNumbers() {
        assertTrue(helper.isVersionLower("5.9.1", "5.10.0"))
        assertFalse(helper.isVersionLower("5.10.0", "5.9.1"))
        assertFalse(helper.isVersionLower("5.2.1", "5.2.1"))
        // When the leading parts are equal, the shorter version counts as lower, so 1.2 is below
        // 1.2.0 but not the reverse.
        assertTrue(helper.isVersionLower("1.2", "1.2.0"))
        assertFalse(helper.isVersionLower("1.2.0", "1.2"))
        assertFalse(helper.isVersionLower("10-beta.1", "10.1"))
        assertFalse(helper.isVersionLower("", "9.9"))
        assertTrue(VersionHelperImpl("_").isVersionLower("1_2", "1_3"))
    }
}
