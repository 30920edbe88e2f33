/*
 * Converts a card replacement evaluation between DTO and model. Account id, force-reissue flag and
 * id are copied directly, and the nested address goes through
 * ReplacementEvaluationAddressDtoConverter. The address sits under different property names on
 * each side: cardAddress on the DTO and address on the model. Each direction returns null for null
 * input, and a null address converts to null and is stored that way.
 */
package com.norledex.ebanking.converters.accounts.managemycard.replacedamagedcard;

import com.norledex.ebanking.converters.BaseDtoConverter;
import com.norledex.ebanking.dtos.accounts.managemycard.replacedamagedcard.DtoReplacementEvaluation;
import com.norledex.ebanking.dtos.accounts.managemycard.replacedamagedcard.DtoReplacementEvaluationAddress;
import com.norledex.ebanking.models.accounts.managemycard.replacedamagedcard.ReplacementEvaluation;
import com.norledex.ebanking.models.accounts.managemycard.replacedamagedcard.ReplacementEvaluationAddress;

public class ReplacementEvaluationDtoConverter extends BaseDtoConverter<ReplacementEvaluation, DtoReplacementEvaluation> {
    @Override
    public DtoReplacementEvaluation[] createDtoArray(int length) {
        return new DtoReplacementEvaluation[0];
    }

    @Override
    public ReplacementEvaluation[] createModelArray(int length) {
        return new ReplacementEvaluation[0];
    }

    @Override
    public ReplacementEvaluation convert(DtoReplacementEvaluation dtoReplacementEvaluation) {
        if (dtoReplacementEvaluation == null) {
            return null;
        }
        // A new address converter is created on every call, and the address is converted before
        // the evaluation object is built.
        ReplacementEvaluationAddressDtoConverter converter = new ReplacementEvaluationAddressDtoConverter();
        ReplacementEvaluationAddress address = converter.convert(dtoReplacementEvaluation.getCardAddress());
        ReplacementEvaluation modelReplacementEvaluation = new ReplacementEvaluation();
        modelReplacementEvaluation.setAccountId(dtoReplacementEvaluation.getAccountId());
        modelReplacementEvaluation.setForceReissue(dtoReplacementEvaluation.isForceReissue());
        modelReplacementEvaluation.setId(dtoReplacementEvaluation.getId());
        // Set even when null, so a DTO without a card address gives a model whose address is null.
        modelReplacementEvaluation.setAddress(address);
        return modelReplacementEvaluation;
    }

    @Override
    public DtoReplacementEvaluation convert(ReplacementEvaluation replacementEvaluation) {
        if (replacementEvaluation == null) {
            return null;
        }
        ReplacementEvaluationAddressDtoConverter converter = new ReplacementEvaluationAddressDtoConverter();
        // Same delegation in reverse: the model's address becomes the DTO's card address, and null
        // stays null.
        DtoReplacementEvaluationAddress address = converter.convert(replacementEvaluation.getAddress());
        DtoReplacementEvaluation dtoReplacementEvaluation = new DtoReplacementEvaluation();
        dtoReplacementEvaluation.setAccountId(replacementEvaluation.getAccountId());
        dtoReplacementEvaluation.setForceReissue(replacementEvaluation.isForceReissue());
        dtoReplacementEvaluation.setId(replacementEvaluation.getId());
        // The DTO property is cardAddress, not address, so renaming either side means editing both
        // convert methods.
        dtoReplacementEvaluation.setCardAddress(address);
        return dtoReplacementEvaluation;
    }
}
