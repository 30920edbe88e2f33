/*
 * Builds a telephone input group for a form: an optional instruction row, a required home number
 * field and an optional mobile number field, both numeric and phone-formatted. init fills
 * rowGroupRows from the DTO and keeps the two field models. The summary builder, the accessibility
 * getter and both prefill methods then read those models. The prefill methods write only into
 * models that exist, so they change nothing while the models are still null.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs;

import app.format.CommonUtils;

import android.util.Log;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.dtos.AccessibilityLabelDTO;
import com.norledex.android.mobi.selrora.dtos.FormTelephoneInputDTO;
import com.norledex.android.mobi.selrora.dtos.PhoneDTO;
import com.norledex.android.mobi.selrora.dtos.PhoneInfoDTO;
import com.norledex.android.mobi.selrora.models.OAPhoneModel;
import com.norledex.android.mobi.selrora.models.OpenAccountApplicantProfile;
import com.norledex.android.mobi.selrora.models.formmodels.FormInformationModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInputFieldModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputFieldFormatType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;

public class FormTelephoneInputRowGroup extends BaseInputRowGroup<FormTelephoneInputDTO> {

    public static final String EXTENSION_KEY = "phoneExtension";
    public static final String AREA_CODE_KEY = "areaCode";
    public static final String NUMBER_KEY = "number";
    public static final String LOG_TAG = FormTelephoneInputRowGroup.class.getSimpleName();
    /**
     * Both phone models use the same NUMBER_KEY and are told apart only by which field holds them.
     * Each stays null until init reaches it, and stays null if init fails before that point.
     */
    FormTextInputFieldModel homePhoneModel;
    FormTextInputFieldModel mobilePhoneModel;
    private AccessibilityLabelDTO accessibilityLabelDTO;

    @Override
    public void init(FormTelephoneInputDTO formItemDTO) {
        // Nothing is built unless the DTO held by the base class is set. The phone entries
        // themselves are then read from the argument.
        if (this.formItemDTO != null) {
            try {
                // The instruction row goes in first, so it sits above both phone fields. It is
                // added only when the instructions text is non-empty.
                if ((this.formItemDTO.getInstructions() != null) && (!this.formItemDTO.getInstructions().isEmpty())) {
                    FormInformationModel instruction = new FormInformationModel.InformationModelBuilder()
                            .setInfoText(this.formItemDTO.getInstructions())
                            .setHasDivider(false)
                            .build();

                    rowGroupRows.add(instruction);
                }

                PhoneDTO phoneDTO = formItemDTO.getHomePhone();
                // A phone entry with its own binding uses it; otherwise the group's binding
                // applies. For example, a null home binding with group binding B gives B.
                String binding = phoneDTO.getBinding() != null ? phoneDTO.getBinding() : formItemDTO.getBinding();

                homePhoneModel = new FormTextInputFieldModel.TextInputFieldModelBuilder(NUMBER_KEY, phoneDTO.getData(), binding)
                        .setTitle(phoneDTO.getLabel())
                        .setTextType(FormInputTextType.NUMERIC)
                        .setFormatType(FormInputFieldFormatType.PHONE_FORMAT)
                        .setInfoStr(this.formItemDTO.getHomePhone().getFieldHint())
                        .setHint(phoneDTO.getPlaceHolder())
                        .build();
                rowGroupRows.add(homePhoneModel);


                phoneDTO = formItemDTO.getMobilePhone();
                binding = phoneDTO.getBinding() != null ? phoneDTO.getBinding() : formItemDTO.getBinding();
                // The builder is kept unbuilt here so the mobile instructions can still be applied
                // before build.
                FormTextInputFieldModel.TextInputFieldModelBuilder builder = new FormTextInputFieldModel.TextInputFieldModelBuilder(NUMBER_KEY, phoneDTO.getData(), binding)
                        .setTitle(phoneDTO.getLabel())
                        .setTextType(FormInputTextType.NUMERIC)
                        .setFormatType(FormInputFieldFormatType.PHONE_FORMAT)
                        .setHint(phoneDTO.getPlaceHolder())
                        .setInfoStr(this.formItemDTO.getMobilePhone().getFieldHint())
                        .setOptional(true);

                // When the mobile entry has instructions, setInfoStr is called a second time with
                // them, after the field hint.
                if(this.formItemDTO.getMobilePhone().getInstructions()!=null){
                    builder.setInfoStr(this.formItemDTO.getMobilePhone().getInstructions());
                }
                mobilePhoneModel = builder.build();


                rowGroupRows.add(mobilePhoneModel);

                // The accessibility label stays null when the DTO carries no accessibility block.
                if (this.formItemDTO.getAccessibility() != null) {
                        accessibilityLabelDTO = this.formItemDTO.getAccessibility().getAccessibilityLabel();
                    }
            } catch (Exception e) {
                Log.d(LOG_TAG, "Error processing FormTelephoneInputDTO");
            }
        }
    }

    public FormTelephoneInputRowGroup(FormTelephoneInputDTO formItemDTO) {
        super(formItemDTO);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_TELEPHONE_INPUT;
    }

    /**
     * Returns the visible summary and, as a side effect, sets the inherited contentDescription
     * from each model's own content description.
     */
    @Override
    public CharSequence completeStateStringBuilder() {

        String homePhone = "";
        String mobilePhone = "";

        // Without resources both prefixes stay empty, so only the raw values appear.
        if (SelroRaDelegates.getRequestor().getResources() != null) {
            homePhone = SelroRaDelegates.getRequestor().getResources().getString(R.string.prefix_home_phone);
            mobilePhone = SelroRaDelegates.getRequestor().getResources().getString(R.string.prefix_mobile_phone);
        }

        // The mobile number counts only when its value is non-empty. The home value is checked
        // only for null, so an empty home value still adds the home prefix.
        if (mobilePhoneModel != null && mobilePhoneModel.getValue() != null && (!mobilePhoneModel.getValue().isEmpty())) {
            // A null home model adds nothing to the description here.
            contentDescription = CommonUtils.newBuilderFrom(homePhone)
                    .append(homePhoneModel != null ? homePhoneModel.getContentDescription() : "")
                    .append(" ")
                    .append(mobilePhone)
                    .append(mobilePhoneModel.getContentDescription())
                    .toString();

            if (homePhoneModel != null && homePhoneModel.getValue() != null) {
                // With home prefix H, mobile prefix M, home "111" and mobile "222", this gives
                // "H111 M222".
                return CommonUtils.newBuilderFrom(homePhone)
                        .append(homePhoneModel.getValue())
                        .append(" ")
                        .append(mobilePhone)
                        .append(mobilePhoneModel.getValue())
                        .toString();
            } else {
                // If the home value is null, only the mobile prefix and value are shown, for
                // example "M222".
                return CommonUtils.newBuilderFrom(mobilePhone).append(mobilePhoneModel.getValue()).toString();
            }
        } else {
            // A null home model adds nothing to the description here either.
            contentDescription = CommonUtils.newBuilderFrom(homePhone)
                    .append(homePhoneModel != null ? homePhoneModel.getContentDescription() : "")
                    .toString();
            if (homePhoneModel != null && homePhoneModel.getValue() != null) {
                return CommonUtils.newBuilderFrom(homePhone)
                        .append(homePhoneModel.getValue())
                        .toString();
            } else {
                // With no mobile value and no home value the summary is empty, although
                // contentDescription was still set to the home prefix.
                return "";
            }
        }
    }

    public AccessibilityLabelDTO getAccessibilityLabelDTO() {
        return accessibilityLabelDTO;
    }

    public FormTextInputFieldModel getHomePhoneModel() {
        return homePhoneModel;
    }

    public FormTextInputFieldModel getMobilePhoneModel() {
        return mobilePhoneModel;
    }

    /**
     * Fills only the home number from a PhoneInfoDTO and leaves the mobile model as is. A null DTO
     * or a null home model does nothing.
     */
    public void preFillData(PhoneInfoDTO phoneInfoDTO) {
        if (phoneInfoDTO != null) {
            if (homePhoneModel != null) {
                homePhoneModel.setPrefilledValue(phoneInfoDTO.getNumber());
            }
        }
    }

    @Override
    public void prefillData(OpenAccountApplicantProfile profile) {
        // Base prefill runs first, then the phone-specific values are written on top.
        super.prefillData(profile);

        // Entries are fetched at the fixed home and mobile indices and cast to OAPhoneModel. A
        // null entry or null model skips that phone. A present entry must carry a non-null number
        // value, because toString is called on it.
        OAPhoneModel phoneModel = (OAPhoneModel) profile.getPhones().elementAtIndex(OAPhoneModel.PhoneIndex.PHONE_INDEX_HOME.getIndex());
        if (phoneModel != null && homePhoneModel != null) {
            homePhoneModel.setPrefilledValue(phoneModel.getNumber().getValue().toString());
        }

        phoneModel = (OAPhoneModel) profile.getPhones().elementAtIndex(OAPhoneModel.PhoneIndex.PHONE_INDEX_MOBILE.getIndex());
        if (phoneModel != null && mobilePhoneModel != null) {
            mobilePhoneModel.setPrefilledValue(phoneModel.getNumber().getValue().toString());
        }
    }
}
