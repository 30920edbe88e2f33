/*
 * Converts auto-deposit registrations between DTOs and models, resolving the account through the
 * account manager singleton and the phone through a phone converter. The array form from DTOs also
 * filters: it drops registrations whose status maps to not active, so its result can be shorter
 * than the input. Null handling differs by direction: DTO-to-model accepts null and yields an
 * empty model, while model-to-DTO reads from its argument straight away.
 */
package com.norledex.ebanking.converters.emt.autodepositsettings;

import com.norledex.ebanking.converters.BaseDtoConverter;
import com.norledex.ebanking.converters.systemaccess.PhoneDtoConverter;
import com.norledex.ebanking.dtos.emt.autodepositsettings.DtoEmtAutodepositRegistration;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration;
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistrationStatusType;

import java.util.ArrayList;

public class EmtAutodepositRegistrationsDtoConverter extends BaseDtoConverter<EmtAutodepositRegistration, DtoEmtAutodepositRegistration>{

    @Override
    public DtoEmtAutodepositRegistration[] createDtoArray(int size){
        return new DtoEmtAutodepositRegistration[size];
    }

    @Override
    public EmtAutodepositRegistration[] createModelArray(int size){
        return new EmtAutodepositRegistration[size];
    }

    @Override
    public EmtAutodepositRegistration convert(DtoEmtAutodepositRegistration value){
        EmtAutodepositRegistration model = new EmtAutodepositRegistration();

        if(value != null){
            // The DTO carries only an account id, so the full account is whatever the account
            // manager holds for that id at conversion time.
            model.setAccount(AccountsManager.getInstance().getAccount(value.getAccountId()));
            model.setId(value.getId());
            model.setReferenceNumber(value.getReferenceNumber());
            // Eligibility is copied only when present, so an absent value leaves the model's
            // default in place.
            if(value.getEligibleAccount() != null){
                model.setEligibleStatus(value.getEligibleAccount());
            }
            model.setRegistrationStatus(EmtAutodepositRegistrationStatusType.find(value.getRegistrationStatus()));
            model.setEmailAddress(value.getEmailAddress());
            model.setMobilePhone(new PhoneDtoConverter().convert(value.getMobilePhone()));
            if(value.getRegistrationType() != null){
                model.setRegistrationType(EmtAutodepositRegistration.EmtDirectDepositRegistrationType.valueOf(value.getRegistrationType()));
            }
        }

        return model;
    }

    @Override
    public EmtAutodepositRegistration[] convert(DtoEmtAutodepositRegistration[] value){

        // A null array gives an empty array rather than null.
        if(value == null){
            return createModelArray(0);
        }

        ArrayList<EmtAutodepositRegistration> registrations = new ArrayList<>();
        for(int i = 0; i < value.length; i++){
            // Keeps input order; for example three DTOs whose middle one maps to not active
            // produce a two-element array holding the first and third.
            if(!convert(value[i]).getRegistrationStatus().equals(EmtAutodepositRegistrationStatusType.NOT_ACTIVE)){
                registrations.add(convert(value[i]));
            }
        }

        return registrations.toArray(new EmtAutodepositRegistration[registrations.size()]);

    }

    @Override
    public DtoEmtAutodepositRegistration convert(EmtAutodepositRegistration value){
        DtoEmtAutodepositRegistration dto = new DtoEmtAutodepositRegistration();
        if(value.getAccount() != null){
            dto.setAccountId(value.getAccount().getId());
        }
        dto.setEmailAddress(value.getEmailAddress());
        dto.setReferenceNumber(value.getReferenceNumber());
        dto.setId(value.getId());
        if(value.getRegistrationStatus() != null){
            dto.setRegistrationStatus(value.getRegistrationStatus().getCode());
        }
        dto.setEligibleAccount(value.isEligibleStatus());
        dto.setMobilePhone(new PhoneDtoConverter().convert(value.getMobilePhone()));
        if(value.getRegistrationType() != null){
            dto.setRegistrationType(value.getRegistrationType().getType());
        }

        return dto;
    }
}
