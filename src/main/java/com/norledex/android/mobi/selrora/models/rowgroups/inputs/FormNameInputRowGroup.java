/*
 * Builds a person's name section, made of a title picker and first, middle and last name text
 * inputs, from a DTO. It then fills that section from a name record, an applicant profile or
 * another group of the same kind. init creates each part only when the DTO includes it, appends it
 * to the inherited rowGroupRows in title, first, middle, last order and keeps a reference. The
 * copy and prefill methods work only through those references. Title options come from the shared
 * reference data store, in the requestor's locale.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.AccessibilityLabelDTO;
import com.norledex.android.mobi.selrora.dtos.DataDTO;
import com.norledex.android.mobi.selrora.dtos.FormNameInputDTO;
import com.norledex.android.mobi.selrora.dtos.NameInfoDTO;
import com.norledex.android.mobi.selrora.dtos.RefDataDTO;
import com.norledex.android.mobi.selrora.managers.OAODataStore;
import com.norledex.android.mobi.selrora.models.OpenAccountApplicantProfile;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormPickerInputFieldModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInputFieldModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;

import java.util.ArrayList;
import java.util.List;

public class FormNameInputRowGroup extends BaseInputRowGroup<FormNameInputDTO> {

    /**
     * Keys passed to each field builder together with the DTO's data and binding.
     */
    public static final String TITLE_KEY = "titleCode";
    public static final String FIRST_NAME_KEY = "first";
    public static final String MIDDLE_NAME_KEY = "middle";
    public static final String LAST_NAME_KEY = "last";

    /**
     * Each stays null when the DTO omits that part; the getters expose them as they are.
     */
    private FormTextInputFieldModel firstName, lastName, middleName;
    private FormPickerInputFieldModel titleModel;
    /**
     * Set from the DTO's accessibility block in init, and null when that block is absent.
     */
    private AccessibilityLabelDTO accessibilityLabelDTO;

    public FormNameInputRowGroup(FormNameInputDTO formItemDTO) {
        super(formItemDTO);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_NAME_INPUT;
    }

    @Override
    public void init(FormNameInputDTO formItemDTO) {
        // A null DTO builds no rows and leaves every part null.
        if (null != formItemDTO) {
            if (formItemDTO.getTitle() != null) {
                // Title options come from the reference data in the current locale
                List<RefDataDTO.TitleDTO> titlesList;
                // A French locale selects the French title list, and any other locale selects the
                // English one.
                if (SelroRaDelegates.getRequestor().isFrenchLocale()) {
                    titlesList = OAODataStore.getInstance().getRefData().getTitlesFr();
                } else {
                    titlesList = OAODataStore.getInstance().getRefData().getTitlesEn();
                }

                // Each reference title becomes one option holding its display title and its code,
                // in list order. A null list yields a picker with no options instead of failing.
                List<DataDTO> titles = new ArrayList<>();
                if (null != titlesList) {
                    for (RefDataDTO.TitleDTO title : titlesList) {
                        DataDTO data = new DataDTO(title.getTitle(), title.getTitleCode());
                        titles.add(data);
                    }
                }

                // The title picker is required and uses the same label for the field and for the
                // picker's own heading.
                titleModel = new FormPickerInputFieldModel.PickerInputFieldModelBuilder(
                        TITLE_KEY,
                        formItemDTO.getData(),
                        formItemDTO.getBinding()
                )
                        .setTitle(formItemDTO.getTitleLabel())
                        .setPickerTitle(formItemDTO.getTitleLabel())
                        .setPickerOptions(titles)
                        .setOptional(false)
                        .build();

                rowGroupRows.add(titleModel);
            }

            if (formItemDTO.getFirstName() != null) {
                firstName = new FormTextInputFieldModel.TextInputFieldModelBuilder(
                        FIRST_NAME_KEY,
                        formItemDTO.getData(),
                        formItemDTO.getBinding()
                )
                        .setTitle(formItemDTO.getFirstNameLabel())
                        .setTextType(FormInputTextType.ALPHA)
                        .setMaxLength(15)
                        .build();

                rowGroupRows.add(firstName);
            }

            if (formItemDTO.getMiddleName() != null) {
                // Middle name is the only text part marked optional; it allows 15 characters.
                middleName = new FormTextInputFieldModel.TextInputFieldModelBuilder(
                        MIDDLE_NAME_KEY,
                        formItemDTO.getData(),
                        formItemDTO.getBinding()
                )
                        .setTitle(formItemDTO.getMiddleNameLabel())
                        .setTextType(FormInputTextType.ALPHA)
                        .setOptional(true)
                        .setMaxLength(15)
                        .build();

                rowGroupRows.add(middleName);
            }

            if (formItemDTO.getLastName() != null) {
                // Last name allows 20 characters, against 15 for first and middle names.
                lastName = new FormTextInputFieldModel.TextInputFieldModelBuilder(
                        LAST_NAME_KEY,
                        formItemDTO.getData(),
                        formItemDTO.getBinding()
                )
                        .setTitle(formItemDTO.getLastNameLabel())
                        .setTextType(FormInputTextType.ALPHA)
                        .setMaxLength(20)
                        .build();

                rowGroupRows.add(lastName);
            }

            if (formItemDTO.getAccessibility() != null) {
                accessibilityLabelDTO = formItemDTO.getAccessibility().getAccessibilityLabel();
            }
        }
    }

    /**
     * Copies current values part by part from another name group, copying a part only when the
     * source has it. This group must already have that same part built, because its reference is
     * used without a check. For the title, both the chosen option and the value are copied so the
     * picker's selection and its text match.
     */
    public void setValues(FormNameInputRowGroup toCopyFrom){
        if(toCopyFrom.getTitleModel() != null){
            titleModel.setChosenData(toCopyFrom.getTitleModel().getChosenData());
            titleModel.setValue(toCopyFrom.getTitleModel().getValue());
        }

        if(toCopyFrom.getFirstName() != null){
            firstName.setValue(toCopyFrom.getFirstName().getValue());
        }

        if(toCopyFrom.getMiddleName() != null){
            middleName.setValue(toCopyFrom.getMiddleName().getValue());
        }

        if(toCopyFrom.getLastName() != null){
            lastName.setValue(toCopyFrom.getLastName().getValue());
        }
    }

    /**
     * A null record changes nothing; otherwise each built part gets its matching value and unbuilt
     * parts are skipped.
     */
    public void preFillData(NameInfoDTO nameInfo) {
        if (nameInfo != null) {
            if (null != titleModel) {
                titleModel.setPrefilledValue(nameInfo.getTitle());
            }

            if (null != firstName) {
                firstName.setPrefilledValue(nameInfo.getFirst());
            }

            if (null != middleName) {
                middleName.setPrefilledValue(nameInfo.getMiddle());
            }

            if (null != lastName) {
                lastName.setPrefilledValue(nameInfo.getLast());
            }
        }
    }

    @Override
    public void prefillData(OpenAccountApplicantProfile profile) {
        // Unlike preFillData, this needs the first and last name fields built, though each profile
        // value may be null and is then passed on as null.
        super.prefillData(profile);
        if (null != titleModel) {
            // The profile title's string form, or null when the title or its value is missing, is
            // applied as the picker's key along with the flag true and a fixed tag string.
            titleModel.setKey(profile.getTitle() != null && profile.getTitle().getValue() != null ? profile.getTitle().getValue().toString() : null, true, "FormGuardianNameInputRowGroup, prefillData(OpenAccountApplicantProfile)1");
        }
        firstName.setPrefilledValue(profile.getFirstName() != null && profile.getFirstName().getValue() != null ? profile.getFirstName().getValue().toString() : null);
        lastName.setPrefilledValue(profile.getLastName() != null && profile.getLastName().getValue() != null ? profile.getLastName().getValue().toString() : null);
        if (null != middleName) {
            // The middle name is filled from the profile's initial, not from a full middle name.
            middleName.setPrefilledValue(profile.getInitial() != null && profile.getInitial().getValue() != null ? profile.getInitial().getValue().toString() : null);
        }
    }

    /**
     * Each getter returns null for a part the DTO did not include.
     */
    public FormPickerInputFieldModel getTitleModel() {
        return titleModel;
    }

    public FormTextInputFieldModel getFirstName() {
        return firstName;
    }

    public FormTextInputFieldModel getMiddleName() {
        return middleName;
    }

    public FormTextInputFieldModel getLastName() {
        return lastName;
    }

    public AccessibilityLabelDTO getAccessibilityLabelDTO() {
        return accessibilityLabelDTO;
    }
}
