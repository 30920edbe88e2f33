/*
 * Maps student price card eligibility between its wire DTO and its model in both directions,
 * copying the id and the eligibility flag field by field; a null input on either side yields null.
 */
package com.norledex.ebanking.converters.spc

import com.norledex.ebanking.converters.BaseDtoConverter
import com.norledex.ebanking.dtos.spc.DtoStudentPriceCardEligibility
import com.norledex.ebanking.models.spc.StudentPriceCardEligibility

class StudentPriceCardEligibilityDtoConverter : BaseDtoConverter<StudentPriceCardEligibility, DtoStudentPriceCardEligibility>() {

    /**
     * Fills each slot with a fresh default DTO, so the array never holds nulls.
     */
    override fun createDtoArray(size: Int): Array<DtoStudentPriceCardEligibility> {
        return Array(size) { DtoStudentPriceCardEligibility() }
    }

    override fun createModelArray(size: Int): Array<StudentPriceCardEligibility> {
        return Array(size) { StudentPriceCardEligibility() }
    }

    override fun convert(dto: DtoStudentPriceCardEligibility?): StudentPriceCardEligibility? {
        if (dto == null) {
            return null
        }

        // A new model is built, so later edits to it leave the DTO untouched.
        return StudentPriceCardEligibility(
            id = dto.id,
            isServiceEligible = dto.isServiceEligible
        )
    }

    override fun convert(model: StudentPriceCardEligibility?): DtoStudentPriceCardEligibility? {
        if (model == null) {
            return null
        }

        val dto = DtoStudentPriceCardEligibility()
        dto.id = model.id
        dto.isServiceEligible = model.isServiceEligible
        return dto
    }
}
