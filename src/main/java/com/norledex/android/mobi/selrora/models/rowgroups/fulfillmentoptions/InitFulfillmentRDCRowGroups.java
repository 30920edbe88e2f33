/*
 * Builds the row groups for the remote deposit screen, but only when the screen DTO is present and
 * its optional "info" binding allows it. That binding is evaluated against the product infos; with
 * no attributes or an empty binding, the section is shown. When shown, the list holds, in order, a
 * subheader, an error group, a cheque screen group and an amount input group. The amount input is
 * built from a hand-filled Income whose data and binding come from the screen DTO, so the amount
 * is read and stored under the screen's own binding.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.fulfillmentoptions;

import com.norledex.android.mobi.selrora.dtos.FormTalvoLorScreenDTO;
import com.norledex.android.mobi.selrora.dtos.FormIncomeInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormSubHeaderDTO;
import com.norledex.android.mobi.selrora.dtos.ProductInfoDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.rowgroups.FormSubHeaderRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.errors.FormErrorRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormChequeScreenRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormIncomeInputRowGroup;
import com.norledex.android.mobi.selrora.parser.OAODataBinder;

import java.util.ArrayList;

import org.json.JSONObject;

public class InitFulfillmentRDCRowGroups extends ArrayList<RowGroup<?>> {

    public InitFulfillmentRDCRowGroups(FormTalvoLorScreenDTO formTalvoLorScreenDTO, ProductInfoDTO pi){

        if(formTalvoLorScreenDTO != null){
            // Defaults to showing the section so that a missing attribute or binding does not hide
            // it.
            boolean showSubSection = true;
            JSONObject attributes = formTalvoLorScreenDTO.getAttributes();
            if( attributes != null) {
                // optString returns an empty string for a missing key, so the empty check below
                // covers that case.
                String binding = attributes.optString("info");
                if (binding != null && !binding.isEmpty()) {
                    // pi is only used here, so it may be null when no binding is given.
                    showSubSection = OAODataBinder.getBooleanFromBinding(binding, pi.getInfos());
                }
            }

            if(showSubSection){
                FormSubHeaderDTO subHeaderDTO = new FormSubHeaderDTO(formTalvoLorScreenDTO.getSubHeader().getTitle());
                add(new FormSubHeaderRowGroup(subHeaderDTO));

                // The error group ignores its DTO in init, so passing null still produces a
                // working, initially hidden error row.
                add(new FormErrorRowGroup(null));

                FormChequeScreenRowGroup formChequeScreenRowGroup = new FormChequeScreenRowGroup(formTalvoLorScreenDTO);
                add(formChequeScreenRowGroup);

                FormIncomeInputDTO.Income income = new FormIncomeInputDTO.Income();
                income.setId("amount");
                income.setData(formTalvoLorScreenDTO.getData());
                income.setBinding(formTalvoLorScreenDTO.getBinding());
                // Instructions are set to an empty string, and the label is set only when a
                // confirmation amount item exists.
                income.setInstructions("");
                TemplateFormItemDTO confirmationAmount =  formTalvoLorScreenDTO.getConfirmationAmount();
                if(confirmationAmount != null) {
                    income.setLabel(confirmationAmount.getLabel());
                }

                FormIncomeInputRowGroup incomeInputRowGroup = new FormIncomeInputRowGroup(income);
                add(incomeInputRowGroup);

            }

        }
    }
}
