package com.norledex.rallaren.bottomsheet.recipients

import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.tools.EmtRecipientFormatter
import com.norledex.tools.basic.StringUtils

/**
 *  EtranferRecipientList [EmtRecipientFormatter] Implementation.
 */
class EtranferRecipientListFormatter : EmtRecipientFormatter() {
    /**
     * An empty or null name falls back to the legal name, so the result can still be null when
     * both are missing.
     */
    override fun getDisplayName(receiver: EmtRecipient): String? {
        val legalName = getLegalName(receiver)
        val name = receiver.name
        return when {
            // Prefer the recipient's name, falling back to the legal name
            StringUtils.isNotEmpty(name) -> name
            else -> legalName
        }
    }
}
