package com.norledex.rallaren.bottomsheet.recipients

import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.tools.EmtRecipientFormatter
import org.junit.Assert.assertEquals
import org.junit.Test

/** The e-Transfer recipients list: a contact shows under the name the user gave it, its legal name only when it has none. */
class EtranferRecipientListFormatterTest {

    private val formatter: EmtRecipientFormatter = EtranferRecipientListFormatter()

    private fun recipient(name: String?) = EmtRecipient().apply { firstName = "Ann"; lastName = "Lee"; this.name = name }

    @Test
    fun theListShowsTheContactsOwnNameAlone() {
        assertEquals("Annie", formatter.getDisplayName(recipient("Annie")))
        // Elsewhere the legal name leads, with the given name after it.
        assertEquals("${EmtRecipientFormatter().getLegalName(recipient("Annie"))} (Annie)", EmtRecipientFormatter().getDisplayName(recipient("Annie")))
    }

    @Test
    fun aContactWithoutANameShowsItsLegalName() {
        assertEquals(formatter.getLegalName(recipient(null)), formatter.getDisplayName(recipient("")))
        assertEquals(true, formatter.getDisplayName(recipient(null))!!.contains("Lee"))
    }
}
