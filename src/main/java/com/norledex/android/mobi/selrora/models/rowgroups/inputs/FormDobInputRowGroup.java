/*
 * Holds one date-of-birth row whose value is a yyyy-MM-dd string. The summary parses that string
 * and formats it through the SelroRaDelegates requestor, with a separate short format for the
 * French locale. dependencyResolved answers other groups' queries from the same value, and
 * prefillData turns the profile's date of birth into the same string form.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs;

import android.text.TextUtils;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.AccessibilityLabelDTO;
import com.norledex.android.mobi.selrora.dtos.FormDobInputDTO;
import com.norledex.android.mobi.selrora.models.OpenAccountApplicantProfile;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormDateInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.utils.OADateUtils;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FormDobInputRowGroup extends BaseInputRowGroup<FormDobInputDTO> {

    private FormDateInputFieldModel dateModel;
    private AccessibilityLabelDTO accessibilityLabelDTO;
    public FormDobInputRowGroup(FormDobInputDTO formDobInputDTO) {
        super(formDobInputDTO);
    }

    @Override
    public void init(FormDobInputDTO formDobInputDTO) {
        if (formDobInputDTO != null) {
            // Uses the binding key "dateOfBirth" and shows no initial date when the value is
            // empty.
            dateModel = new FormDateInputFieldModel.DateInputFieldModelBuilder("dateOfBirth", formDobInputDTO.getData(), formDobInputDTO.getBinding())
                    .setTitle(formDobInputDTO.getLabel())
                    .setShowNoInitDate(true)
                    .setInfoStr("Hello there how are you")
                    .build();
            rowGroupRows.add(dateModel);
            // The accessibility label stays null when the DTO has no accessibility block.
            if (formDobInputDTO.getAccessibility() != null) {
                accessibilityLabelDTO = formDobInputDTO.getAccessibility().getAccessibilityLabel();
            }
        }
    }

    public FormDateInputFieldModel getDateModel() {
        return dateModel;
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_DOB_INPUT;
    }

    @Override
    public CharSequence completeStateStringBuilder() {
        String dateString = dateModel.getValue();
        // The stored value is read with the pattern "yyyy-MM-dd"; the result is then formatted for
        // display, so the summary never shows the raw string.
        Date date = SelroRaDelegates.getRequestor().convertDate(dateString, "yyyy-MM-dd");

        if (SelroRaDelegates.getRequestor().isFrenchLocale()) {
            return SelroRaDelegates.getRequestor().formatDate(date, SelroRaDelegates.getRequestor().const_DATE_FORMAT_SHORT_2());
        } else {
            return SelroRaDelegates.getRequestor().formatDate(date, 1);
        }
    }

    @Override
    public Object dependencyResolved(RowGroup rowGroupModel, String what, String willClear) {
        String dateString = dateModel.getValue();
        if (willClear != null && willClear.equals("someid")) {
            if (dateString == null || TextUtils.isEmpty(dateString)) {
                return "false";
            } else {
                return "true";
            }
        } else {
            if (dateString == null || TextUtils.isEmpty(dateString)) {
                return false;
            } else {
                return OADateUtils.getAge(dateString) <= 12;
            }
        }
    }


    public AccessibilityLabelDTO getAccessibilityLabelDTO() {
        return accessibilityLabelDTO;
    }

    /**
     * Does nothing for a null value or before init has built dateModel.
     */
    public void preFillData(String value) {
        if (value != null && dateModel != null) {
            dateModel.setPrefilledValue(value);
        }
    }

    @Override
    public void prefillData(OpenAccountApplicantProfile applicantProfile) {
        super.prefillData(applicantProfile);
        // Nothing is filled for a group built without a DTO.
        if (formItemDTO == null)
            return;

        String value;
        Format sdf = new SimpleDateFormat("yyyy-MM-dd");
        // A Date value is formatted, for example 5 April 1990 becomes "1990-04-05". Any other
        // value uses toString, and a null value fails the instanceof test and falls through to "".
        if (applicantProfile.getDateOfBirth().getValue() instanceof Date) {
            value = sdf.format(applicantProfile.getDateOfBirth().getValue());
        } else {
            if (applicantProfile.getDateOfBirth() != null && applicantProfile.getDateOfBirth().getValue()!= null) {
                value = applicantProfile.getDateOfBirth().getValue().toString();
            } else {
                value = "";
            }
        }
        dateModel.setPrefilledValue(value);
    }
}
