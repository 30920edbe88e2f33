/*
 * Maps a pre-fill button DTO's labels, instructions, security content, links and scan texts onto
 * one pre-fill button model. That model becomes the group's only row and is also returned by a
 * getter. Whether the group is shown depends on the requestor's login state, not on dependency
 * values.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import android.hardware.Camera;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.FormPreFillBtnDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormPreFillBtnModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormPreFillRowGroup extends RowGroup<FormPreFillBtnDTO> {

    final String LOG_TAG = getClass().getSimpleName();
    /**
     * Holds the DTO passed to the last non-null init call, so it stays reachable after the model
     * is built.
     */
    FormPreFillBtnDTO dto;
    /**
     * Stays null if init receives null; the getter returns it unchanged.
     */
    FormPreFillBtnModel preFillBtnModel;

    @Override
    public void init(FormPreFillBtnDTO itemDTO) {
        if (null != itemDTO) {
            dto = itemDTO;
            // getAffirmationMessage fills both the NGA notification and the affirmation message,
            // and the fingerprint button label becomes the secondary action.
            preFillBtnModel = new FormPreFillBtnModel.PreFillBtnModelBuilder()
                    .setLabel(dto.getLabel())
                    .setSignOnButtonLabel(dto.getSignOnButtonLabel())
                    .setSignOnButtonIcon(dto.getSignOnButtonIcon())
                    .setInstructions(dto.getInstructions())
                    .setInstructionsWithCard(dto.getInstructionsWithCard())
                    .setInstructionsWithCardAndScanner(dto.getInstructionsWithCardAndScanner())
                    .setNgaNotification(dto.getAffirmationMessage())
                    .setDriversLicenceButtonLabel(dto.getDriversLicenceButtonLabel())
                    .setTitle(dto.getTitle())
                    .setExpandLabel(dto.getExpandLabel())
                    .setCollapseLabel(dto.getCollapseLabel())
                    .setCardNumber(dto.getCardNumber())
                    .setPassword(dto.getPassword())
                    .setSecurityLinkText(dto.getSecurityLinkText())
                    .setSecurityLinkUrl(dto.getSecurityLinkUrl())
                    .setSecurityImage(dto.getSecurityImage())
                    .setSecurityImageAltText(dto.getSecurityImageAltText())
                    .setSecurityText(dto.getSecurityText())
                    .setPrimaryAction(dto.getPrimaryAction())
                    .setSecondaryAction(dto.getFingerprintButtonLabel())
                    .setAffirmationMessage(dto.getAffirmationMessage())
                    .setHasCamera(Camera.getNumberOfCameras() > 0)
                    .setElectronicAccessLinkText(dto.getElectronicAccessLinkText())
                    .setElectronicAccessLinkUrl(dto.getElectronicAccessLinkUrl())
                    .setScanSuccessful(dto.getScanSuccessful())
                    .setScanSuccessfulOk(dto.getScanSuccessfulOk())
                    .setDriverLicenseTitle(dto.getScanDriverLicenseTitle())
                    .setDriverLicenseText(dto.getScanDriverLicenseText())
                    .build();
            rowGroupRows.add(preFillBtnModel);
        }
    }

    public FormPreFillRowGroup(FormPreFillBtnDTO data) {
        super(data);
    }


    /**
     * Ignores rowGroup, dependency and value, so the result changes only with login state: true
     * for a guest and false once a user is logged in.
     */
    @Override
    public Object dependencyResolved(RowGroup rowGroup, String dependency, String value) {
        // No rules are needed for the prefill button: it is shown only when no user is logged in.

        return !SelroRaDelegates.getRequestor().isUserLoggedIn();
    }

    /**
     * Returns null until init has built the model from a non-null DTO.
     */
    public FormPreFillBtnModel getPreFillBtnModel() {
        return preFillBtnModel;
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_PRE_FILL;
    }
}
