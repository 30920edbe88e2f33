/*
 * Models the optional social insurance number entry as one numeric text field of up to nine
 * digits, bound under sinNumber to the item's data and binding. prefillData copies the applicant
 * profile's number into the field and records whether one was present. dependencyResolved reports
 * that prefilled flag to dependants, reading the field itself only on its first call. A JSON
 * attribute can make the row visible only in a logged-in session, and the completed-state summary
 * masks the digits.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.sin;

import android.text.TextUtils;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.FormSinInputDTO;
import com.norledex.android.mobi.selrora.models.OpenAccountApplicantProfile;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputFieldFormatType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;

import org.json.JSONException;

public class FormSinInputRowGroup extends BaseInputRowGroup<FormSinInputDTO>
{
    public static final String SIN_KEY = "sinNumber";

    /**
     * Built in init only when the DTO is non-null, yet the other methods read it, so they assume
     * init ran with data.
     */
    FormTextInputFieldModel sin;

    /**
     * True when the SIN came from the applicant profile or the field held a value at the first
     * dependency check; setIsPrefilled can also overwrite it.
     */
    private boolean isPrefilled = false;
    /**
     * Guards the one-time sampling in dependencyResolved; after the first call the cached flag is
     * returned even if the field changes later.
     */
    private boolean initialValueCheck = true;

    public FormSinInputRowGroup(FormSinInputDTO data)
    {
        super(data);
    }

    @Override
    public void init(FormSinInputDTO data)
    {
        if (data != null)
        {
            sin = new FormTextInputFieldModel.TextInputFieldModelBuilder(SIN_KEY, data.getData(), data.getBinding())
                    .setTitle(data.getLabel())
                    .setTextType(FormInputTextType.NUMERIC)
                    .setFormatType(FormInputFieldFormatType.SIN_FORMAT)
                    .setHint(data.getPlaceHolder())
                    .setMaxLength(9)
                    .setInfoStr(data.getInstructions())
                    .setOptional(true)
                    .build();

            rowGroupRows.add(sin);
        }
    }

    @Override
    public Object dependencyResolved(RowGroup dependencyRowGroup, String dependancyCardKey, String dependencyCardData)
    {
        if (initialValueCheck)
        {
            initialValueCheck = false;

            // A null or empty value counts as not prefilled: "" gives false, while any nine digits
            // give true.
            isPrefilled = (sin.getValue() != null && !sin.getValue().isEmpty());
        }

        return isPrefilled;
    }

    @Override
    public RowGroupType getType()
    {
        return RowGroupType.FORM_SIN_INPUT;
    }

    @Override
    public boolean isVisible()
    {
        try
        {
            // Visibility is restricted only when the attribute exists and is true; a missing or
            // false attribute, or a JSONException while reading it, leaves the row visible.
            if (formItemDTO.getAttributes().has("authenticatedSessionRequired")
                    && formItemDTO.getAttributes().getBoolean("authenticatedSessionRequired"))
            {
                return SelroRaDelegates.getRequestor().isUserLoggedIn();
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return true;
    }

    @Override
    public void prefillData(OpenAccountApplicantProfile applicantProfile)
    {
        super.prefillData(applicantProfile);

        // The flag is set from the profile before the formItemDTO check, so it is updated even
        // when the method returns early.
        isPrefilled = !TextUtils.isEmpty(applicantProfile.getSocialInsuranceNum().getValue().toString());

        if (formItemDTO == null)
        {
            return;
        }

        sin.setPrefilledValue(applicantProfile.getSocialInsuranceNum().getValue().toString());
    }

    public boolean isPrefilled()
    {
        return isPrefilled;
    }

    public void setIsPrefilled(boolean wasPrefilled) { isPrefilled = wasPrefilled; }

    @Override
    public boolean hasValue()
    {
        // Any non-empty string counts as a value, with no trimming, so a single space returns
        // true.
        if (!sin.getValue().equals(""))
        {
            return true;
        }
        return false;
    }

    @Override
    public CharSequence completeStateStringBuilder()
    {
        String str = "";

        if (sin.getValue() != null && !sin.getValue().isEmpty())
        {
            // The summary never shows the digits; every non-empty value becomes the same fixed
            // mask.
            str = "*** *** ***";
        }

        return str;
    }

    @Override
    public String getReadOnlyBinding()
    {
        return sin.getFullBindingPath();
    }
}
