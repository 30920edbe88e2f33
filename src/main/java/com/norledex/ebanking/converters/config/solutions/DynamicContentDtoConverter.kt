/*
 * Converts localized dynamic content, meaning English and French text plus their accessibility
 * text, between model and transfer object. It also offers list versions that apply a domain. When
 * reading transfer objects, the list version puts the domain in front of the English and French
 * values. When writing them back, it strips the domain out again, and the accessibility text
 * passes through unchanged both ways.
 */
package com.norledex.ebanking.converters.config.solutions

import com.norledex.ebanking.converters.BaseDtoConverter
import com.norledex.ebanking.dtos.config.solutions.DtoDynamicContent
import com.norledex.ebanking.dtos.config.solutions.DynamicContent
import com.norledex.tools.basic.StringUtils

class DynamicContentDtoConverter : BaseDtoConverter<DynamicContent, DtoDynamicContent>() {

    /**
     * Each slot is filled with a fresh empty instance.
     */
    override fun createDtoArray(size: Int): Array<DtoDynamicContent?>? =
        Array<DtoDynamicContent?>(size) { DtoDynamicContent() }
    override fun createModelArray(size: Int): Array<DynamicContent?>? =
        Array<DynamicContent?>(size) { DynamicContent() }

    override fun convert(dto: DtoDynamicContent?): DynamicContent? {
        return dto?.let {
            DynamicContent().apply {
                en = dto.en
                fr = dto.fr
                enAccessibility = dto.enAccessibility
                frAccessibility = dto.frAccessibility
            }
        }
    }

    override fun convert(model: DynamicContent?): DtoDynamicContent? {
        return model?.let {
            DtoDynamicContent().apply {
                en = model.en
                fr = model.fr
                enAccessibility = model.enAccessibility
                frAccessibility = model.frAccessibility
            }
        }
    }

    fun convertDtoArrayList(array: ArrayList<DtoDynamicContent>, domain: String): ArrayList<DynamicContent> {
        return ArrayList<DynamicContent>().apply {
            array.forEach {
                val dynamicContent = convert(it)
                dynamicContent?.let {
                    if (StringUtils.isNotEmpty(domain)) {
                        // With domain "D" and en "x.png", the model gets "Dx.png". An empty domain
                        // leaves the text as it is.
                        dynamicContent.en = domain + dynamicContent.en
                        dynamicContent.fr = domain + dynamicContent.fr
                    }
                    this.add(dynamicContent)
                }
            }
        }
    }

    fun convertModelArrayList(array: ArrayList<DynamicContent>, domain: String): ArrayList<DtoDynamicContent> {
        return ArrayList<DtoDynamicContent>().apply {
            array.forEach {
                val dtoDynamicContent = convert(it)
                dtoDynamicContent?.let {
                    if (StringUtils.isNotEmpty(domain)) {
                        // replace removes every occurrence of the domain anywhere in the string,
                        // so "Dx.png" goes back to "x.png".
                        dtoDynamicContent.en = dtoDynamicContent.en.replace(domain, "")
                        dtoDynamicContent.fr = dtoDynamicContent.fr.replace(domain, "")
                    }
                    this.add(dtoDynamicContent)
                }
            }
        }
    }
}
