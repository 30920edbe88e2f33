/*
 * Builds one special-offer input row keyed by a fixed key, carrying the DTO's data, binding, label
 * and description.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import com.norledex.android.mobi.selrora.dtos.FormSpecialOfferDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormSpecialOfferModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormSpecialOfferRowGroup extends RowGroup<FormSpecialOfferDTO> {

    /**
     * Every instance passes this same key to the builder, so every special-offer row shares it.
     */
    public static final String SPECIAL_OFFER_KEY = "special_offer";

    @Override
    public void init(FormSpecialOfferDTO itemDTO) {
        // itemDTO must be non-null, because its getters are called without a null check.
        FormSpecialOfferModel specialOfferModel = new FormSpecialOfferModel.SpecialOfferModelBuilder(SPECIAL_OFFER_KEY, itemDTO.getData(), itemDTO.getBinding())
                .setLabel(itemDTO.getLabel())
                .setDescription(itemDTO.getDescription())
                .build();
        rowGroupRows.add(specialOfferModel);
    }

    public FormSpecialOfferRowGroup(FormSpecialOfferDTO data) {
        super(data);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_SPECIAL_OFFER;
    }
}
