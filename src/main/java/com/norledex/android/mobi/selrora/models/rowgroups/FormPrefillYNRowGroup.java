/*
 * Builds a yes/no prefill row from the DTO and, alongside it, a pre-fill button model filled from
 * the inherited formItemDTO field. Only the yes/no model is added to rowGroupRows. The button
 * model can be reached only through getPreFillBtnModel.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import com.norledex.android.mobi.selrora.dtos.FormPrefillYNDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormPreFillBtnModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormPrefillYNModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormPrefillYNRowGroup extends BaseInputRowGroup<FormPrefillYNDTO> {

    private FormPreFillBtnModel preFillBtnModel;

    @Override
    public void init(FormPrefillYNDTO itemDTO) {
        // The DTO is passed to the builder without a null check. The button model below reads from
        // formItemDTO rather than from itemDTO.
        FormPrefillYNModel model = new FormPrefillYNModel.FormPrefillYNModelBuilder()
                .setPrefillDTO(itemDTO)
                .build();

        // The title is used for both the sign-on button label and the title. getAccessibility must
        // be non-null, because its prefill success text is read directly.
        preFillBtnModel = new FormPreFillBtnModel.PreFillBtnModelBuilder()
                .setLabel(formItemDTO.getLabel())
                .setSignOnButtonLabel(formItemDTO.getTitle())
                .setInstructions(formItemDTO.getInstructions())
                .setNgaNotification(formItemDTO.getAffirmationMessage())
                .setTitle(formItemDTO.getTitle())
                .setCardNumber(formItemDTO.getCardNumber())
                .setPassword(formItemDTO.getPassword())
                .setSecurityLinkText(formItemDTO.getSecurityLinkText())
                .setSecurityLinkUrl(formItemDTO.getSecurityLinkUrl())
                .setSecurityImage(formItemDTO.getSecurityImage())
                .setSecurityText(formItemDTO.getSecurityText())
                .setPrimaryAction(formItemDTO.getPrimaryAction())
                .setSecondaryAction(formItemDTO.getFingerprintButtonLabel())
                .setAffirmationMessage(formItemDTO.getAffirmationMessage())
                .setElectronicAccessLinkText(formItemDTO.getElectronicAccessLinkText())
                .setElectronicAccessLinkUrl(formItemDTO.getElectronicAccessLinkUrl())
                .setLegalContent(formItemDTO.getLegalContent())
                .setLegalContentBiometric(formItemDTO.getLegalContentBiometric())
                .setAccessibilityPrefillSuccess(formItemDTO.getAccessibility().getPrefillSuccess())
                .build();
        // preFillBtnModel is not added here, so anything that walks rowGroupRows sees only the
        // yes/no model.
        rowGroupRows.add(model);

    }

    public FormPrefillYNRowGroup(FormPrefillYNDTO data) {
        super(data);
    }


    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_PREFILL_YN;
    }

    /**
     * Returns the button model built by the most recent init call.
     */
    public FormPreFillBtnModel getPreFillBtnModel() {
        return preFillBtnModel;
    }
}
