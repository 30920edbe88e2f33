/*
 * Maps a lost-or-stolen card replacement result between its DTO form and its model form in both
 * directions, copying only the id and the account id. Each convert method returns null for null
 * input and otherwise builds a fresh object, so the two directions mirror each other field for
 * field.
 */
package com.norledex.ebanking.converters.accounts.managemycard.replaceloststolencard;

import com.norledex.ebanking.converters.BaseDtoConverter;
import com.norledex.ebanking.dtos.accounts.managemycard.replaceloststolencard.DtoReplaceLostStolenCardRequestResult;
import com.norledex.ebanking.requests.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardRequestResult;

public class ReplaceLostStolenCardRequestResultDtoConverter extends BaseDtoConverter<ReplaceLostStolenCardRequestResult, DtoReplaceLostStolenCardRequestResult> {

    @Override
    public DtoReplaceLostStolenCardRequestResult[] createDtoArray(int i) {
        return new DtoReplaceLostStolenCardRequestResult[0];
    }

    @Override
    public ReplaceLostStolenCardRequestResult[] createModelArray(int i) {
        return new ReplaceLostStolenCardRequestResult[0];
    }

    @Override
    public ReplaceLostStolenCardRequestResult convert(DtoReplaceLostStolenCardRequestResult entity) {
        if(entity == null){
            return null;
        }

        ReplaceLostStolenCardRequestResult model = new ReplaceLostStolenCardRequestResult();
        model.setId( entity.getId() );
        model.setAccountId( entity.getAccountId() );

        return model;

    }

    @Override
    public DtoReplaceLostStolenCardRequestResult convert(ReplaceLostStolenCardRequestResult model) {
        if(model == null){
            return null;
        }

        DtoReplaceLostStolenCardRequestResult entity = new DtoReplaceLostStolenCardRequestResult();
        entity.setAccountId( model.getAccountId() );
        entity.setId( model.getId() );

        return entity;
    }
}
