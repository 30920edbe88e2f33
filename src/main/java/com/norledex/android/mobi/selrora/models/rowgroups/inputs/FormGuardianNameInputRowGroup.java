/*
 * Builds a guardian's first and last name text inputs from a DTO and fills them from an applicant
 * profile. init creates each field only when the DTO carries that part, appends it to the
 * inherited rowGroupRows list and keeps a reference to it. prefillData later writes profile values
 * into whichever of those references exist, so init must have run first for anything to be filled.
 * Both fields share the DTO's data and binding and are tagged with this group's row type.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs;

import com.norledex.android.mobi.selrora.dtos.FormGuardianNameInputDTO;
import com.norledex.android.mobi.selrora.models.OpenAccountApplicantProfile;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInputFieldModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;

public class FormGuardianNameInputRowGroup extends BaseInputRowGroup<FormGuardianNameInputDTO> {

    /**
     * Keys handed to each field builder along with the DTO's data and binding.
     */
    public static final String FIRST_NAME_KEY = "firstName";
    public static final String LAST_NAME_KEY = "lastName";

    /**
     * Each field stays null when the DTO has no matching name part.
     */
    FormTextInputFieldModel firstName;
    FormTextInputFieldModel lastName;

    public FormGuardianNameInputRowGroup(FormGuardianNameInputDTO formItemDTO) {
        super(formItemDTO);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_GUARDIAN_NAME_INPUT;
    }

    @Override
    public void init(FormGuardianNameInputDTO formItemDTO) {
        // A null DTO leaves the group with no rows and both fields null.
        if (null != formItemDTO) {
            if(formItemDTO.getFirstName() != null){
                // First name accepts alphabetic text of at most 15 characters, the same limits as
                // the last name.
                firstName = new FormTextInputFieldModel.TextInputFieldModelBuilder(
                        FIRST_NAME_KEY,
                        formItemDTO.getData(),
                        formItemDTO.getBinding()
                )
                        .setTitle(formItemDTO.getFirstNameLabel())
                        .setMaxLength(15)
                        .setTextType(FormInputTextType.ALPHA)
                        .setParentComponentType(getType())
                        .build();
                rowGroupRows.add(firstName);
            }

            if(formItemDTO.getLastName() != null) {
                lastName = new FormTextInputFieldModel.TextInputFieldModelBuilder(
                        LAST_NAME_KEY,
                        formItemDTO.getData(),
                        formItemDTO.getBinding()
                )
                        .setTitle(formItemDTO.getLastNameLabel())
                        .setTextType(FormInputTextType.ALPHA)
                        .setMaxLength(15)
                        .setParentComponentType(getType())
                        .build();
                rowGroupRows.add(lastName);
            }
        }
    }

    @Override
    public void prefillData(OpenAccountApplicantProfile profile) {
        // The base class fills its share before the guardian names are set.
        super.prefillData(profile);
        // A field that was not built is skipped.
        if (firstName != null) {
            // The profile value is converted with toString before being used as the prefilled
            // text.
            firstName.setPrefilledValue(profile.getGuardianFirstName().getValue().toString());
        }
        if (lastName != null) {
            lastName.setPrefilledValue(profile.getGuardianLastName().getValue().toString());
        }
    }

}
