/*
 * Converts a list of upcoming e-transfer DTOs into models in their original order. Any entry whose
 * conversion returns null is dropped, so one bad entry doesn't fail the whole list.
 */
package com.norledex.upcomingtransactions.service.converters

import com.norledex.upcomingtransactions.service.models.UpcomingEmt
import com.norledex.upcomingtransactions.service.models.UpcomingEmtDto

object UpcomingEmtConverter {

    fun convert(dtoList: List<UpcomingEmtDto>) =
        mutableListOf<UpcomingEmt>().apply {
            dtoList.forEach {
                val model = UpcomingEmtDetailsConverter.convert(it)
                if (model != null) add(model)
            }
        }
}
