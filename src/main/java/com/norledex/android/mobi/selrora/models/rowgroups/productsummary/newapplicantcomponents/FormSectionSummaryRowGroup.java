package com.norledex.android.mobi.selrora.models.rowgroups.productsummary.newapplicantcomponents;

import android.content.res.Resources;
import android.text.TextUtils;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.productsummary.FormSectionTitleModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.parser.OAODataBinder;
import com.norledex.android.mobi.selrora.types.RowGroupType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form Section Details Row Group for FormSection DTO data
 *
 */
public class FormSectionSummaryRowGroup extends RowGroup<TemplateFormItemDTO> {

    /**
     * Transient, so it is left out of serialization; all the binding lookups below read from it.
     */
    public final transient JSONObject bindingData;
    private boolean isApplicantSelfEmployed;
    private boolean isJointApplicantSelfEmployed;

    /**
     * Constructor for the FormSectionSummaryRowGroup class
     *
     * @param formItemDTO object that is used to extract row group information
     * @param bindingData data the section's bindings are resolved against
     */
    public FormSectionSummaryRowGroup(TemplateFormItemDTO formItemDTO, JSONObject bindingData) {
        super(formItemDTO);
        this.bindingData = bindingData;
        // Runs here instead of through init, so bindingData is set before any binding is read.
        initialize(formItemDTO);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_SECTION_SUMMARY;
    }

    //Initializes all the row group items
    @Override
    public void init(TemplateFormItemDTO formItemDTO) {}

    //Initializes all the row group items
    public void initialize(TemplateFormItemDTO formItemDTO) {
        // A null DTO yields a group with no rows.
        if (formItemDTO != null) {
            // If there is info key, then it checks whether the info key has useful values to display or not
            String infoKey = formItemDTO.getAttributes().optString("info");
            JSONObject binding = bindingData;

            // Fetch the employment status of the applicant and joint applicant
            JSONObject applicantEmploymentStatus = OAODataBinder.getInfoJSONObjectFromBinding("info.applicant.employment.selfEmployed", binding);
            JSONObject jointApplicantEmploymentStatus = OAODataBinder.getInfoJSONObjectFromBinding("info.jointApplicant.employment.selfEmployed", binding);

            if (applicantEmploymentStatus != null && applicantEmploymentStatus.has("selfEmployed")) {
                isApplicantSelfEmployed = applicantEmploymentStatus.optBoolean("selfEmployed");
            }
            if (jointApplicantEmploymentStatus != null && jointApplicantEmploymentStatus.has("selfEmployed")) {
                isJointApplicantSelfEmployed = jointApplicantEmploymentStatus.optBoolean("selfEmployed");
            }

            // Any failed check below returns early, so the group gets no rows and the section is
            // hidden.
            if (infoKey != null) {
                if (infoKey.contains("guardian")) {
                    JSONObject guardianData = OAODataBinder.getInfoJSONObjectFromBinding(infoKey, binding);
                    if (guardianData == null)
                        return;
                    // Only if the guardian has first and last name, we will display the guardian info
                    String firstName = guardianData.optString("firstName");
                    String lastName = guardianData.optString("lastName");
                    // A guardian section needs both a first and a last name; a missing or empty
                    // one hides it.
                    if (firstName == null || firstName.isEmpty() || lastName == null || lastName.isEmpty()) {
                            return;
                    }
                }
                // Show joint applicant info section only if the object exists
                if (infoKey.contains("jointApplicant")) {
                    JSONObject jointApplicantData = OAODataBinder.getInfoJSONObjectFromBinding(infoKey, binding);
                    if (jointApplicantData == null)
                        return;
                }

                // Show each object only if it is containing an object
                if (infoKey.contains("employerName")) {
                    JSONObject employerNameData = OAODataBinder.getInfoJSONObjectFromBinding(infoKey, binding);
                    if (employerNameData == null)
                        return;
                }
                if (infoKey.contains("taxResidency")) {
                    JSONObject taxResidencyData = OAODataBinder.getInfoJSONObjectFromBinding(infoKey, binding);
                    if (taxResidencyData == null)
                        return;
                }
            }

            // Form section title.
            FormSectionTitleModel formSectionTitleModel = new FormSectionTitleModel.SectionTitleModelBuilder()
                    .setTitle(formItemDTO.getLabel()).build();

            // Despite the name, this holds a binding path. The edit button appears only when that
            // binding is true and an edit transition is set.
            String isEditing = formItemDTO.getAttributes().optString("editBinding");
            if (!TextUtils.isEmpty(isEditing)) {
                boolean isEditingSection = OAODataBinder.getBooleanFromBinding(isEditing, binding);
                if (isEditingSection) {
                    String editTransition = formItemDTO.getAttributes().optString("editTransition");
                    if (!TextUtils.isEmpty(editTransition)) {
                        Resources resources = SelroRaDelegates.getRequestor().getResources();
                        // Falls back to an empty label when no resources are available.
                        formSectionTitleModel.setEditButtonText(resources != null ? resources.getString(R.string.dc_edit) : "");
                        formSectionTitleModel.setEditTransition(editTransition);
                    }
                }
            }
            // If the section is dependent on employment status then show the corresponding form sections
            try {
                // getJSONArray throws when "dependencies" is absent; the catch then lets the
                // section show without any dependency check.
                JSONArray dependencies = this.formItemDTO.getAttributes().getJSONArray("dependencies");
                if (dependencies != null) {
                    // Only the first dependency on a known employment key is checked: a mismatch
                    // hides the section, a match stops the loop.
                    for (int j = 0; j < dependencies.length(); j++) {
                        JSONObject dep = dependencies.getJSONObject(j);
                        if (dep.has("key")) {
                            String key = dep.getString("key");
                            if (key.equalsIgnoreCase("info.applicant.employment.selfEmployed")) {
                                if (isApplicantSelfEmployed != dep.getBoolean("value")) {
                                    return;
                                }
                                break;
                            } else if (key.equalsIgnoreCase("info.jointApplicant.employment.selfEmployed")) {
                                if (isJointApplicantSelfEmployed != dep.getBoolean("value")) {
                                    return;
                                }
                                break;
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The title row is the only row; reaching here means every visibility check passed.
            rowGroupRows.add(formSectionTitleModel);
        }
    }
}
