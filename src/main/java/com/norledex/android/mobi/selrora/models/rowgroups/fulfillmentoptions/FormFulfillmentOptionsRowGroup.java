/*
 * Builds a fulfillment options section from the screen DTO and the product's list of allowed
 * options. The section has a centered instruction row, then an e-signature option when the DTO
 * defines one and the list contains "eSign". After that comes a deposit option when the DTO
 * defines one, the device has a back-facing camera and the list contains "RDC". All rows are added
 * in the constructor through populateRowGroup, because they need oaInfo, which init does not
 * receive; init itself adds nothing.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.fulfillmentoptions;

import android.hardware.Camera;

import com.norledex.android.mobi.selrora.dtos.FulfillmentOptionsInputDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormInstructionModel;
import com.norledex.android.mobi.selrora.models.formmodels.fulfillmentoptions.FormFulfillmentOptionModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.validation.dtos.OAProductResponseDTO;

import java.util.ArrayList;

public class FormFulfillmentOptionsRowGroup extends RowGroup<FulfillmentOptionsInputDTO> {



    public FormFulfillmentOptionsRowGroup(FulfillmentOptionsInputDTO dtoItem, OAProductResponseDTO.OAInfo oaInfo) {
        super(dtoItem);

        populateRowGroup(oaInfo);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_FULFILLMENT_OPTIONS_INPUT;
    }


    /**
     * Left empty because the rows depend on oaInfo and are built in populateRowGroup instead.
     */
    @Override
    public void init(FulfillmentOptionsInputDTO dtoItem) {

    }

    public void populateRowGroup(OAProductResponseDTO.OAInfo oaInfo){
        // oaInfo is used before any null check, so callers must pass a non-null value.
        ArrayList<String> fullfilmentOptions = oaInfo.getFulfillmentOptions();
        // With no DTO or no option list, no rows are added at all, not even the instruction.
        if(formItemDTO == null || fullfilmentOptions == null){
            return;
        }

        FormInstructionModel instructionModel = new FormInstructionModel.InstructionModelBuilder().setInstructions(formItemDTO.getLabel()).setCentered(true).build();
        rowGroupRows.add(instructionModel);

        // This is an exact, case-sensitive match against the entries of the option list.
        boolean hasESignature = fullfilmentOptions.contains("eSign");
        if((formItemDTO.geteSignature() != null) && hasESignature){
            FormFulfillmentOptionModel eSignatureModel = new FormFulfillmentOptionModel.FulfillmentOptionModelBuilder()
                    .setLabel(formItemDTO.geteSignature().getLabel())
                    .setInstructions(formItemDTO.geteSignature().getInstructions())
                    .setImagePath(formItemDTO.geteSignature().getImage().getPath())
                    .setImageAltText(formItemDTO.geteSignature().getImage().getAltText())
                    .setButtonLabel(formItemDTO.geteSignature().getButtonLabel())
                    .build();
            rowGroupRows.add(eSignatureModel);
        }
        if(formItemDTO.geteDeposit() != null) {
            //check if camera is available before displaying RDC option
            int cameraId = -1;
            //Search for the back facing camera
            //get the number of cameras
            int numberOfCameras = Camera.getNumberOfCameras();
            //for every camera check
            for (int i = 0; i < numberOfCameras; i++) {
                // cameraId stays -1 when the device reports zero cameras or none facing back;
                // otherwise the loop stops at the first back-facing camera.
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraId = i;
                    break;
                }
            }
            boolean hasCamera = cameraId > -1;
            boolean hasTalvoLor = fullfilmentOptions.contains("RDC");
            // The deposit option needs both a usable back camera and "RDC" in the option list;
            // either one alone shows nothing.
            if(hasCamera && hasTalvoLor) {
                FormFulfillmentOptionModel eDocumentModel = new FormFulfillmentOptionModel.FulfillmentOptionModelBuilder()
                        .setLabel(formItemDTO.geteDeposit().getLabel())
                        .setInstructions(formItemDTO.geteDeposit().getInstructions())
                        .setImagePath(formItemDTO.geteDeposit().getImage().getPath())
                        .setImageAltText(formItemDTO.geteDeposit().getImage().getAltText())
                        .setButtonLabel(formItemDTO.geteDeposit().getButtonLabel())
                        .build();
                rowGroupRows.add(eDocumentModel);
            }
        }




    }

}
