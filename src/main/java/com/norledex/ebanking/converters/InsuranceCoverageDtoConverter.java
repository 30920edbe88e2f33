/*
 * Maps insurance coverage between dto string codes and model enum types in both directions,
 * returning null for null input. Name and status are looked up through InsuranceCoverageType.find
 * and InsuranceCoverageType.Status.find, and written back through getCode. A null field on either
 * side stays unset on the other.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoInsuranceCoverage;
import com.norledex.ebanking.models.InsuranceCoverage;
import com.norledex.ebanking.types.InsuranceCoverageType;

public class InsuranceCoverageDtoConverter extends BaseDtoConverter<InsuranceCoverage, DtoInsuranceCoverage> {

    @Override
    public DtoInsuranceCoverage[] createDtoArray(int length) {
        return new DtoInsuranceCoverage[length];
    }

    @Override
    public InsuranceCoverage[] createModelArray(int length) {
        return new InsuranceCoverage[length];
    }

    @Override
    public InsuranceCoverage convert(DtoInsuranceCoverage dto) {
        if(dto == null){
            return null;
        }
        InsuranceCoverage model = new InsuranceCoverage();
        if(dto.getName() != null){
            // A null name never reaches find and leaves the model's name unset.
            model.setName(InsuranceCoverageType.find(dto.getName()));
        }
        if(dto.getStatus() != null){
            model.setStatus(InsuranceCoverageType.Status.find(dto.getStatus()));
        }
        return model;
    }

    @Override
    public DtoInsuranceCoverage convert(InsuranceCoverage model) {
        if(model == null){
            return null;
        }
        DtoInsuranceCoverage dto = new DtoInsuranceCoverage();
        if(model.getName() != null){
            dto.setName(model.getName().getCode());
        }
        if(model.getStatus() != null){
            dto.setStatus(model.getStatus().getCode());
        }
        return dto;
    }

}
