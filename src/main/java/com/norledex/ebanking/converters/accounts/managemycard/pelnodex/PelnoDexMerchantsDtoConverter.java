/*
 * Converts merchant records between DTO and model, and turns a DTO array into a model array or
 * list with nameless merchants removed. The single-item converts copy id, name, last transaction
 * date, category code, address, phone number and URL field for field. The array convert runs the
 * DTO-to-model convert on each element and keeps only results whose name is non-null and
 * non-empty. convertToList wraps that filtered result in a new resizable ArrayList.
 */
package com.norledex.ebanking.converters.accounts.managemycard.pelnodex;

import com.norledex.ebanking.converters.BaseDtoConverter;
import com.norledex.ebanking.dtos.accounts.managemycard.pelnodex.DtoPelnoDexMerchant;
import com.norledex.ebanking.models.accounts.managemycard.PelnoDexMerchant;

import java.util.ArrayList;
import java.util.Arrays;

public class PelnoDexMerchantsDtoConverter extends BaseDtoConverter<PelnoDexMerchant, DtoPelnoDexMerchant> {

    @Override
    public DtoPelnoDexMerchant[] createDtoArray(int length) {
        return new DtoPelnoDexMerchant[0];
    }

    @Override
    public PelnoDexMerchant[] createModelArray(int length) {
        return new PelnoDexMerchant[0];
    }

    @Override
    public PelnoDexMerchant convert(DtoPelnoDexMerchant dto) {
        PelnoDexMerchant pelnoDexMerchant = new PelnoDexMerchant();
        pelnoDexMerchant.setId(dto.getId());
        pelnoDexMerchant.setName(dto.getName());
        pelnoDexMerchant.setLastTransactionDate(dto.getLastTransactionDate());
        pelnoDexMerchant.setCategoryCode(dto.getCategoryCode());
        pelnoDexMerchant.setAddress(dto.getAddress());
        pelnoDexMerchant.setPhoneNumber(dto.getPhoneNumber());
        pelnoDexMerchant.setUrl(dto.getUrl());
        return pelnoDexMerchant;
    }

    @Override
    public DtoPelnoDexMerchant convert(PelnoDexMerchant model) {
        DtoPelnoDexMerchant dtoPelnoDexMerchant = new DtoPelnoDexMerchant();
        dtoPelnoDexMerchant.setId(model.getId());
        dtoPelnoDexMerchant.setName(model.getName());
        dtoPelnoDexMerchant.setLastTransactionDate(model.getLastTransactionDate());
        dtoPelnoDexMerchant.setCategoryCode(model.getCategoryCode());
        dtoPelnoDexMerchant.setAddress(model.getAddress());
        dtoPelnoDexMerchant.setPhoneNumber(model.getPhoneNumber());
        dtoPelnoDexMerchant.setUrl(model.getUrl());
        return dtoPelnoDexMerchant;
    }

    /**
     * Returns null, not an empty array, when the input is null or empty; if every element is
     * filtered out, the result is an empty array. For example, three DTOs named "A", "" and null
     * give a one-element array.
     */
    @Override
    public PelnoDexMerchant[] convert(DtoPelnoDexMerchant[] dtos) {
        PelnoDexMerchant[] pelnoDexMerchants = null;
        if (dtos != null && dtos.length > 0) {
            ArrayList<PelnoDexMerchant> filteredList = new ArrayList<>();
            for (DtoPelnoDexMerchant dto : dtos) {
                PelnoDexMerchant converted = convert(dto);
                // The name is checked on the converted model, after the conversion has already run
                // for every element.
                if (converted.getName() != null && !converted.getName().isEmpty()) {
                    filteredList.add(converted);
                }
            }
            pelnoDexMerchants = new PelnoDexMerchant[filteredList.size()];
            // The array is sized to the filtered count, so toArray fills it in place and keeps the
            // list order.
            pelnoDexMerchants = filteredList.toArray(pelnoDexMerchants);
        }
        return pelnoDexMerchants;
    }

    public ArrayList<PelnoDexMerchant> convertToList(DtoPelnoDexMerchant[] array) {
        PelnoDexMerchant[] tempArray = convert(array);
        // A null result from convert becomes an empty list, so callers never get null here.
        // Copying into a new ArrayList gives a resizable list rather than the fixed-size view that
        // Arrays.asList returns.
        ArrayList<PelnoDexMerchant> arrayList = tempArray != null ? new ArrayList<>(Arrays.asList(tempArray)) : new ArrayList<>();
        return arrayList;
    }

}
