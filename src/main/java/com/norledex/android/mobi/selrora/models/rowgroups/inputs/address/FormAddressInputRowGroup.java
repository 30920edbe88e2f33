/*
 * Models a postal address input group with street, second street, city, a province picker and
 * postal code. Each of these is created only when the DTO describes it, plus a hidden field
 * recording how the address was used. The same models serve several flows: a one-line summary,
 * export to OAAddressModel, copying from another group, prefilling from a DTO or applicant
 * profile, resetting, and replacing values from a chosen address model. Apart from init, these
 * methods use the five visible models without null checks. They therefore need all five to have
 * been created.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.address;

import com.norledex.android.mobi.selrora.dtos.AddressDTO;
import com.norledex.android.mobi.selrora.dtos.AddressInfoDTO;
import com.norledex.android.mobi.selrora.dtos.FormAddressInputDTO;
import com.norledex.android.mobi.selrora.models.OAAddressModel;
import com.norledex.android.mobi.selrora.models.OpenAccountApplicantProfile;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormPickerInputFieldModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.AddressUsedType;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputFieldFormatType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;

public class FormAddressInputRowGroup extends BaseInputRowGroup<AddressDTO> {

    /**
     * Each address model stays null when the DTO omits its entry. All share the DTO's data and
     * binding and differ only by their key (street, street2, city, province, postalCode).
     */
    private FormTextInputFieldModel address;
    private FormTextInputFieldModel address2;
    private FormTextInputFieldModel city;
    private FormPickerInputFieldModel province;
    private FormTextInputFieldModel postalCode;

    /**
     * Created whenever init gets a non-null DTO and is never shown. In this group it is written
     * only by updateAddress.
     */
    private FormTextInputFieldModel addressUsed;

    /**
     * Set once in init from the DTO id and exposed through isPreviousAddress.
     */
    private boolean isPreviousAddressComponent = false;
    /**
     * The suggested address and its flag are only stored and returned here, through their setters
     * and getters. No method in this group reads them to build or change fields.
     */
    private FormAddressInputDTO.SuggestedAddressDTO suggestedAddressDTO;

    private boolean addressSuggested = false;

    @Override
    public void init(AddressDTO formItemDTO) {
        if (formItemDTO != null) {
            if (formItemDTO.getId() != null) {
                // An id containing "_previousAddress" marks this group as the previous-address
                // instance. A null id leaves the flag false.
                isPreviousAddressComponent = formItemDTO.getId().contains("_previousAddress");
            }

            if (formItemDTO.getAddress() != null) {
                // Street and second street allow 35 characters, city 24 and postal code 6. Of
                // these, only the second street is marked optional.
                address = new FormTextInputFieldModel.TextInputFieldModelBuilder("street", formItemDTO.getData(), formItemDTO.getBinding())
                        .setTitle(formItemDTO.getAddress().getLabel())
                        .setInfoStr(formItemDTO.getAddress().getInstructions())
                        .setTextType(FormInputTextType.ALPHA)
                        .setMaxLength(35)
                        .build();
                rowGroupRows.add(address);
            }

            if (formItemDTO.getAddress2() != null) {
                address2 = new FormTextInputFieldModel.TextInputFieldModelBuilder("street2", formItemDTO.getData(), formItemDTO.getBinding())
                        .setTitle(formItemDTO.getAddress2().getLabel())
                        .setInfoStr(formItemDTO.getAddress2().getInstructions())
                        .setTextType(FormInputTextType.ALPHA)
                        .setOptional(true)
                        .setMaxLength(35)
                        .build();
                rowGroupRows.add(address2);
            }

            if (formItemDTO.getCity() != null) {
                city = new FormTextInputFieldModel.TextInputFieldModelBuilder("city", formItemDTO.getData(), formItemDTO.getBinding())
                        .setTitle(formItemDTO.getCity().getLabel())
                        .setInfoStr(formItemDTO.getCity().getInstructions())
                        .setTextType(FormInputTextType.ALPHA)
                        .setMaxLength(24)
                        .build();
                rowGroupRows.add(city);
            }

            if (formItemDTO.getProvince() != null) {
                // The province picker uses the DTO label both as its row title and as its picker
                // title. Its options come straight from the DTO, and getAddressModel exports the
                // picked key.
                province = new FormPickerInputFieldModel.PickerInputFieldModelBuilder("province", formItemDTO.getData(), formItemDTO.getBinding())
                        .setTitle(formItemDTO.getProvince().getLabel())
                        .setPickerTitle(formItemDTO.getProvince().getLabel())
                        .setPickerOptions(formItemDTO.getProvince().getOptions())
                        .build();
                rowGroupRows.add(province);
            }

            if (formItemDTO.getPostalCode() != null) {
                postalCode = new FormTextInputFieldModel.TextInputFieldModelBuilder("postalCode", formItemDTO.getData(), formItemDTO.getBinding())
                        .setTitle(formItemDTO.getPostalCode().getLabel())
                        .setTextType(FormInputTextType.ALPHA)
                        .setFormatType(FormInputFieldFormatType.POSTAL_CODE_FORMAT)
                        .setMaxLength(6)
                        .setHint(formItemDTO.getPostalCode().getPlaceHolder())
                        .setInfoStr(formItemDTO.getPostalCode().getInstructions())
                        .build();
                rowGroupRows.add(postalCode);
            }

            //hidden field
            addressUsed = new FormTextInputFieldModel.TextInputFieldModelBuilder("addressUsed", formItemDTO.getData(), formItemDTO.getBinding())
                    .setHidden(true)
                    .build();
            // The hidden row is added last, so the visible rows keep the fixed order street,
            // street2, city, province, postal code.
            rowGroupRows.add(addressUsed);
        }
    }

    public FormAddressInputRowGroup(AddressDTO formItemDTO) {
        super(formItemDTO);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.ADDRESS_INPUT;
    }

    /**
     * Treats null and "" alike, so either one skips a part of the summary.
     */
    public static boolean isNotEmpty(String value) {
        return (value != null) && !value.isEmpty();
    }

    @Override
    public CharSequence completeStateStringBuilder() {
        // Joins the non-empty parts with ", ". Street, street2 and city always add a trailing
        // separator, which the province and postal code steps must then close or trim.
        StringBuilder fullAddress = new StringBuilder();
        if (isNotEmpty(address.getValue())) {
            fullAddress.append(address.getValue());
            fullAddress.append(", ");
        }
        if (isNotEmpty(address2.getValue())) {
            fullAddress.append(address2.getValue());
            fullAddress.append(", ");
        }
        if (isNotEmpty(city.getValue())) {
            fullAddress.append(city.getValue());
            fullAddress.append(", ");
        }
        // The province adds its separator only when a postal code follows, so a province-only
        // ending has no trailing ", ".
        if (isNotEmpty(province.getValue())) {
            fullAddress.append(province.getValue());
            if (isNotEmpty(postalCode.getValue())) {
                fullAddress.append(", ");
            }
        }
        if (isNotEmpty(postalCode.getValue())) {
            fullAddress.append(postalCode.getValue());
        } else if (!isNotEmpty(province.getValue()) && fullAddress.length() >= 2) {
            fullAddress.setLength(fullAddress.length() - 2);
        }

        return fullAddress.toString();
    }

    public FormTextInputFieldModel getAddress() {
        return address;
    }

    public FormTextInputFieldModel getAddress2() {
        return address2;
    }

    /**
     * Exports current entries to a new OAAddressModel. The province takes the picker's key rather
     * than its displayed value, matching the key that prefillData and updateAddress pass to
     * setKey.
     */
    public OAAddressModel getAddressModel(){
        OAAddressModel addressModel = new OAAddressModel();
        addressModel.getAddressLineOne().setValue(address.getValue());
        addressModel.getAddressLineTwo().setValue(address2.getValue());
        addressModel.getCity().setValue(city.getValue());
        addressModel.getProvince().setValue(province.getKey());
        addressModel.getPostalCode().setValue(postalCode.getValue());

        return addressModel;
    }

    public FormTextInputFieldModel getCity() {
        return city;
    }

    public FormTextInputFieldModel getPostalCode() {
        return postalCode;
    }

    public FormPickerInputFieldModel getProvince() {
        return province;
    }

    public FormAddressInputDTO.SuggestedAddressDTO getSuggestedAddress() {
        return suggestedAddressDTO;
    }


    public boolean isAddressSuggested() {
        return addressSuggested;
    }

    public boolean isPreviousAddress() {
        return isPreviousAddressComponent;
    }

    /**
     * Unlike the phone group's prefill, no field model is null-checked here. The province goes
     * through setKey with true, as in profile prefill, while reset and updateAddress pass false.
     */
    public void preFillData(AddressInfoDTO addressInfoDTO) {
        if (addressInfoDTO != null) {
            address.setPrefilledValue(addressInfoDTO.getStreet());
            address2.setPrefilledValue(addressInfoDTO.getStreet2());
            city.setPrefilledValue(addressInfoDTO.getCity());
            province.setKey(addressInfoDTO.getProvince(), true, "FormAddressInputRowGroup, prefillData4");
            postalCode.setPrefilledValue(addressInfoDTO.getPostalCode());
        }
    }

    public void setAddressSuggested(boolean addressSuggested) {
        this.addressSuggested = addressSuggested;
    }

    public void setSuggestedAddressDTO(FormAddressInputDTO.SuggestedAddressDTO suggestedAddressDTO) {
        this.suggestedAddressDTO = suggestedAddressDTO;
    }

    /**
     * Copies each value present in the other group into this group's models. A field missing in
     * the source is skipped, but this group's own models must exist.
     */
    public void setValues(FormAddressInputRowGroup formAddressInputRowGroup) {
        if (formAddressInputRowGroup.getAddress() != null) {
            address.setValue(formAddressInputRowGroup.getAddress().getValue());
        }
        if (formAddressInputRowGroup.getAddress2() != null) {
            address2.setValue(formAddressInputRowGroup.getAddress2().getValue());
        }
        if (formAddressInputRowGroup.getCity() != null) {
            city.setValue(formAddressInputRowGroup.getCity().getValue());
        }
        if (formAddressInputRowGroup.getProvince() != null) {
            // The picker's chosen data is copied before its value, so both sides of the picker
            // move together.
            province.setChosenData(formAddressInputRowGroup.getProvince().getChosenData());
            province.setValue(formAddressInputRowGroup.getProvince().getValue());
        }
        if (formAddressInputRowGroup.getPostalCode() != null) {
            postalCode.setValue(formAddressInputRowGroup.getPostalCode().getValue());
        }
    }

    @Override
    public void prefillData(OpenAccountApplicantProfile profile) {
        super.prefillData(profile);

        // Picks the current or previous address from the profile according to the DTO's temporal
        // status. A null status, or any other status, leaves the fields untouched.
        if (formItemDTO != null) {
            if (formItemDTO.getAddressTemporalStatusType() != null) {
                OAAddressModel addressModel;
                switch (formItemDTO.getAddressTemporalStatusType()) {
                    case ADDRESS_TEMPORAL_STATUS_CURRENT:
                        // The address list must hold more elements than the index, so a shorter
                        // list leaves every field as it was. Inside, each null profile value is
                        // passed on as a null prefill rather than converted.
                        if (profile.getAddresses().elementCount() > OAAddressModel.AddressIndex.ADDRESS_INDEX_CURRENT.getIndex()) {
                            addressModel = (OAAddressModel) profile.getAddresses().elementAtIndex(OAAddressModel.AddressIndex.ADDRESS_INDEX_CURRENT.getIndex());
                            address.setPrefilledValue((addressModel.getAddressLineOne().getValue() != null) ? addressModel.getAddressLineOne().getValue().toString() : null);
                            address2.setPrefilledValue((addressModel.getAddressLineTwo().getValue() != null) ? addressModel.getAddressLineTwo().getValue().toString() : null);
                            city.setPrefilledValue((addressModel.getCity().getValue() != null) ? addressModel.getCity().getValue().toString() : null);
                            province.setKey((addressModel.getProvince().getValue() != null) ? addressModel.getProvince().getValue().toString() : null, true, "FormAddressInputRowGroup, prefillData9");
                            postalCode.setPrefilledValue((addressModel.getPostalCode().getValue() != null) ? addressModel.getPostalCode().getValue().toString() : null);
                        }
                        break;
                    case ADDRESS_TEMPORAL_STATUS_PREVIOUS:
                        if (profile.getAddresses().elementCount() > OAAddressModel.AddressIndex.ADDRESS_INDEX_PREVIOUS.getIndex()) {
                            addressModel = (OAAddressModel) profile.getAddresses().elementAtIndex(OAAddressModel.AddressIndex.ADDRESS_INDEX_PREVIOUS.getIndex());
                            address.setPrefilledValue((addressModel.getAddressLineOne().getValue() != null) ? addressModel.getAddressLineOne().getValue().toString() : null);
                            address2.setPrefilledValue((addressModel.getAddressLineTwo().getValue() != null) ? addressModel.getAddressLineTwo().getValue().toString() : null);
                            city.setPrefilledValue((addressModel.getCity().getValue() != null) ? addressModel.getCity().getValue().toString() : null);
                            province.setKey((addressModel.getProvince().getValue() != null) ? addressModel.getProvince().getValue().toString() : null, true, "FormAddressInputRowGroup, prefillData10");
                            postalCode.setPrefilledValue((addressModel.getPostalCode().getValue() != null) ? addressModel.getPostalCode().getValue().toString() : null);
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void reset() {
        super.reset();
        // The province key is cleared with false, matching updateAddress. The hidden addressUsed
        // field is not cleared here.
        province.setKey("", false, "FormAddressInputRowGroup, clearFields4");
        address.setValue("");
        address2.setValue("");
        city.setValue("");
        postalCode.setValue("");
    }

    public void updateAddress(OAAddressModel addressModel, AddressUsedType addressUsedType) {
        // A null model skips the visible fields, but addressUsed is still written, so
        // addressUsedType must not be null. Each address value in a non-null model must be
        // non-null, because toString is called on it.
        if(addressModel != null){
            address.setValue(addressModel.getAddressLineOne().getValue().toString());
            address2.setValue(addressModel.getAddressLineTwo().getValue().toString());
            city.setValue(addressModel.getCity().getValue().toString());
            province.setKey(addressModel.getProvince().getValue().toString(), false, null);
            postalCode.setValue(addressModel.getPostalCode().getValue().toString());
        }

        addressUsed.setValue(addressUsedType.getValue());
    }
}
