/*
 * Maps a widget URL between its DTO and model forms in both directions. It copies url and userId
 * unchanged and turns type between a code string in the DTO and a WelviLiaWidgetUrlType in the
 * model, using find and code. Null input to either convert gives null, and the array factories
 * prefill every slot with an empty instance.
 */
package com.norledex.ebanking.converters.mmi

import com.norledex.ebanking.converters.BaseDtoConverter
import com.norledex.ebanking.dtos.mmi.DtoWelviLiaWidgetUrl
import com.norledex.ebanking.models.mmi.WelviLiaWidgetUrl
import com.norledex.ebanking.models.mmi.WelviLiaWidgetUrlType

class WelviLiaWidgetUrlDtoConverter : BaseDtoConverter<WelviLiaWidgetUrl, DtoWelviLiaWidgetUrl>() {
    override fun createDtoArray(size: Int): Array<DtoWelviLiaWidgetUrl?> {
        return Array(size) { DtoWelviLiaWidgetUrl() }
    }

    override fun createModelArray(size: Int): Array<WelviLiaWidgetUrl?> {
        return Array(size) { WelviLiaWidgetUrl() }
    }

    override fun convert(dto: DtoWelviLiaWidgetUrl?): WelviLiaWidgetUrl? {
        return dto?.let {
            WelviLiaWidgetUrl().apply {
                url = dto.url
                type =
                    WelviLiaWidgetUrlType.find(dto.type ?: "")
                userId = dto.userId
            }
        }
    }

    override fun convert(model: WelviLiaWidgetUrl?): DtoWelviLiaWidgetUrl? {
        return model?.let {
            DtoWelviLiaWidgetUrl().apply {
                url = model.url
                type = model.type.code
                userId = model.userId
            }
        }
    }
}
