/*
 * Builds an optional picker for an existing financial institution's name. The picker is made only
 * when the reference data has a name list for the current locale and the form item's data already
 * holds a value under existingFinancialInstitutionName. getNumberOfGroupRows reports how many rows
 * that produced.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.business_information;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.managers.OAODataStore;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormPickerInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

import java.util.ArrayList;

import org.json.JSONException;

public class ExistingFinancialInstitutionNameRowGroup extends BaseInputRowGroup<TemplateFormItemDTO> {

    public ExistingFinancialInstitutionNameRowGroup(TemplateFormItemDTO model) {
        super(model);
    }


    @Override
    public RowGroupType getType() {
        return RowGroupType.EXISTING_FINANCIAL_INSTITUTION_NAME;
    }

    @Override
    public void init(TemplateFormItemDTO model) {
        if (model != null) {

            // get a list of the Financial Institutions in a language dependent format
            ArrayList financialInstitutionNames;

            // An English locale selects the English name list; any other locale uses the French
            // list.
            if (SelroRaDelegates.getRequestor().isEnglishLocale()) {
                financialInstitutionNames = OAODataStore.getInstance().getRefData().getFinancialInstitutionNameEn();
            } else {
                financialInstitutionNames = OAODataStore.getInstance().getRefData().getFinancialInstitutionNameFr();
            }

            // With no list for the chosen locale, init adds nothing, even if the item's data holds
            // a value.
            if (financialInstitutionNames != null) {

                String existingFinancialInstitutionName = null;

                // get the value of existingFinancialInstitutionName from the model
                try {
                    // getString throws JSONException when the key is absent. The exception is
                    // printed, and the value stays null, so the picker is skipped.
                    existingFinancialInstitutionName = model.getData().getString("existingFinancialInstitutionName");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // don't create the picker if no value exists
                if (existingFinancialInstitutionName != null) {

                    // The stored value itself is not passed to the builder. The builder gets the
                    // item's data and binding with the same key, and the label doubles as the
                    // picker title.
                    FormPickerInputFieldModel formPickerInputFieldModel =  new FormPickerInputFieldModel.PickerInputFieldModelBuilder(
                            "existingFinancialInstitutionName", model.getData(), model.getBinding())
                            .setTitle(model.getLabel())
                            .setPickerTitle(model.getLabel())
                            .setPickerOptions(financialInstitutionNames)
                            .setOptional(true)
                            .build();
                    rowGroupRows.add(formPickerInputFieldModel);
                }
            }
        }
    }

    /**
     * init in this class adds at most one row, so after it runs this returns 0 when no picker was
     * built and 1 when one was.
     */
    public int getNumberOfGroupRows() {

        // count the number of model rows and return it
        return rowGroupRows.size();
    }
}
