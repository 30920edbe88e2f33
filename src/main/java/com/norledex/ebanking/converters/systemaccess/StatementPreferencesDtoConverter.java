/*
 * Converts statement delivery preferences between DTO and model, both one at a time and for the
 * wrapper that holds an array of them. Going to the model, the account id is resolved to an
 * account through the AccountsManager singleton, and the delivery preference and group codes are
 * turned into values with find. Going to the DTO, those objects are reduced back to the account id
 * and codes. The wrapper converts call the array convert inherited from the base converter.
 */
package com.norledex.ebanking.converters.systemaccess;

import com.norledex.ebanking.converters.BaseDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.DtoStatementPreference;
import com.norledex.ebanking.dtos.systemaccess.DtoStatementPreferences;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.StatementDeliveryPreference;
import com.norledex.ebanking.models.systemaccess.pushnotifications.StatementPreference;
import com.norledex.ebanking.models.systemaccess.pushnotifications.StatementPreferences;

public class StatementPreferencesDtoConverter extends BaseDtoConverter<StatementPreference, DtoStatementPreference> {

    @Override
    public DtoStatementPreference[] createDtoArray(int length) {
        return new DtoStatementPreference[length];
    }

    @Override
    public StatementPreference[] createModelArray(int length) {
        return new StatementPreference[length];
    }

    /**
     * Only the preference array is carried over; the array call resolves to the base class
     * overload because this class does not override it.
     */
    public StatementPreferences convert(DtoStatementPreferences dtoData) {

        StatementPreferences data = new StatementPreferences();

        data.setStatementPreferenceArray(convert(dtoData.getStatementPreferences())); //in array

        return data;
    }

    @Override
    public StatementPreference convert(DtoStatementPreference dtoData) {

        StatementPreference data = new StatementPreference();

        // The account is looked up by id when the conversion runs, so the model holds whatever
        // account object the manager returns for that id rather than the raw id.
        data.setAccount(AccountsManager.getInstance().getAccount(dtoData.getAccountId()));
        data.setDocumentType(dtoData.getDocumentType());
        data.setStatementDeliveryPreference(StatementDeliveryPreference.find(dtoData.getDeliveryPreference()));
        data.setFrequency(dtoData.getFrequency());
        data.setAccountOwnership(dtoData.getAccountOwnership());
        data.setId(dtoData.getId());
        data.setGroup(AlertSubscriptionProductType.find(dtoData.getGroup()));

        return data;
    }

    public DtoStatementPreferences convert(StatementPreferences data) {

        DtoStatementPreferences dtoData = new DtoStatementPreferences();

        dtoData.setStatementPreferences(convert(data.getStatementPreferenceArray())); //in array

        return dtoData;
    }

    /**
     * Each lookup-backed field is guarded: a null account, delivery preference or group leaves the
     * matching DTO field unset, so a model missing any of them converts to a DTO with those fields
     * at their defaults.
     */
    @Override
    public DtoStatementPreference convert(StatementPreference data) {

        DtoStatementPreference dtoData = new DtoStatementPreference();

        if(data.getAccount() != null){
            dtoData.setAccountId(data.getAccount().getId());
        }
        dtoData.setDocumentType(data.getDocumentType());

        if(data.getStatementDeliveryPreference() != null){
            dtoData.setDeliveryPreference(data.getStatementDeliveryPreference().getCode());
        }

        dtoData.setFrequency(data.getFrequency());
        dtoData.setAccountOwnership(data.getAccountOwnership());
        dtoData.setId(data.getId());

        if(data.getGroup() != null){
            dtoData.setGroup(data.getGroup().getCode());
        }
        return dtoData;
    }
}
