/*
 * Builds the ordered rows of a tax-residency form section: for Canada, the US and other countries,
 * an answer select whose options come from reference data, then that question's soft-stop messages
 * and any follow-up rows. The constructor appends rows in display order, and the static helpers
 * build the country-select, TIN input and TIN instruction DTOs. Most follow-up rows carry a
 * "dependsOnMultiple" attribute, so each is shown only when its parent select's answer equals the
 * data of the first residency option, or when the add-another button is checked. Earlier answers
 * from the section data prefill the selects and inputs.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.itc;

import android.util.Log;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.AddAnotherButtonDTO;
import com.norledex.android.mobi.selrora.dtos.DataDTO;
import com.norledex.android.mobi.selrora.dtos.DataListDTO;
import com.norledex.android.mobi.selrora.dtos.FormInstructionDTO;
import com.norledex.android.mobi.selrora.dtos.FormTaxResidencySectionDTO;
import com.norledex.android.mobi.selrora.dtos.FormTextInputDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.managers.OAODataStore;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInstructionFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormTextInputRowGroup;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;
import com.norledex.android.mobi.selrora.utils.MultiDependency;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The list itself is the row sequence of the section, so the order of the add calls in the
 * constructor is the order the rows appear.
 */
public class InitItcRowGroups extends ArrayList<RowGroup<?>>
{
    /**
     * All three answer selects share this one list as their options. The data of its first entry
     * is the answer value that every follow-up dependency compares against.
     */
    private final ArrayList<DataDTO> residencyOptions;
    private boolean jointApplicantPageFlag = false;

    /**
     * First and second entries of the other tax details array, if present.
     */
    public JSONObject extraJson;
    /**
     * Used as prefill data for the first and second other-country slots, and stays null when the
     * matching array entry is absent.
     */
    public JSONObject extraJson2;

    /**
     * Reads saved other-country tax details first, then builds rows in this order: the Canada
     * select with its soft stops, then the US select with its soft stops, TIN input and TIN text,
     * then the other-country select with its soft stops and two country slots, then the
     * add-another button and finally the legal text.
     */
    public InitItcRowGroups(FormTaxResidencySectionDTO taxResidency)
    {
        super();

        // Only reads prior tax details when an "other" object with a taxDetails array exists.
        if(taxResidency != null && taxResidency.getData() != null && taxResidency.getData().optJSONObject("other") != null)
        {
            // optJSONArray returns null when "taxDetails" is missing or is not an array, and
            // optJSONObject(i) returns null for an index out of range, hence the null checks
            // below.
            JSONArray taxDetails = taxResidency.getData().optJSONObject("other").optJSONArray("taxDetails");

            if (taxDetails != null && taxDetails.optJSONObject(0) != null)
            {
                extraJson = taxDetails.optJSONObject(0);
            }

            // With a one-entry taxDetails array, only extraJson is set and extraJson2 stays null,
            // so the second slot starts empty.
            if (taxDetails != null && taxDetails.optJSONObject(1) != null)
            {
                extraJson2 = taxDetails.optJSONObject(1);
            }
        }

        OAODataStore.OAORefDataStore refData = OAODataStore.getInstance().getRefData();
        residencyOptions = new ArrayList<>();
        // Copies the answer entries into a list owned by this instance, which is then handed to
        // every select built by getTaxResidenceDto.
        residencyOptions.addAll(refData.getTaxResidencyAnswer());

        // Setup Canadian tax
        DataListDTO canadianTaxResidency = getTaxResidenceDto(refData, taxResidency, "canada_tax_data", "CAN", taxResidency.getTaxQuestionCanadian().getLabel());
        add(new FormItcCountrySelectRowGroup(canadianTaxResidency));
        // Soft stops are added right after their select, so each warning sits directly below the
        // question that triggers it.
        addAll(getSoftStop(taxResidency.getTaxQuestionCanadian(), canadianTaxResidency.getId()));

        // Setup US tax
        DataListDTO usTaxResidency = getTaxResidenceDto(refData, taxResidency, "usTaxResidencyDataListDTO", "USA", taxResidency.getTaxQuestionUS().getLabel());
        usTaxResidency.setInstructions(taxResidency.getTaxQuestionUS().getTin().getTooltipText());
        add(new FormItcCountrySelectRowGroup(usTaxResidency));
        addAll(getSoftStop(taxResidency.getTaxQuestionUS(), usTaxResidency.getId()));
        // The US TIN input is prefilled from the "USA" object of the section data, written back
        // under the binding path plus ".USA", and shown only when the US answer equals the first
        // option's data. The id "usTinDTO" makes createTinInputDto mark it numeric.
        add(new FormTextInputRowGroup(createTinInputDto("usTinDTO", taxResidency.getTaxQuestionUS().getTin(), taxResidency.getData().optJSONObject("USA"), new MultiDependency().add(new TemplateFormItemDTO.Dependency<>(usTaxResidency.getId(), FormItcCountrySelectRowGroup.SELECTED_ANSWER, residencyOptions.get(0).getData())), taxResidency.getBinding() + ".USA")));
        add(new FormTextInstructionRowGroup(createTinInstructionDto("otherInstDTO", taxResidency.getTaxQuestionUS().getTin(), new MultiDependency().add(new TemplateFormItemDTO.Dependency<>(usTaxResidency.getId(), FormItcCountrySelectRowGroup.SELECTED_ANSWER, residencyOptions.get(0).getData())))));

        // Setup Other tax
        DataListDTO otherTaxResidency = getTaxResidenceDto(refData, taxResidency, "taxOther", "other", taxResidency.getTaxQuestionOther().getLabel());
        // The listener receives this row list together with the reference data and the section, so
        // choosing an other-country answer can act on the rows built here.
        otherTaxResidency.setOnDataListSelectionListener(new TaxDetailsSelectionListener(this, refData, taxResidency));
        otherTaxResidency.setInstructions(taxResidency.getTaxQuestionOther().getInstructions());
        add(new FormItcCountrySelectRowGroup(otherTaxResidency));
        addAll(getSoftStop(taxResidency.getTaxQuestionOther(), otherTaxResidency.getId()));

        // Attributes for the add another country button
        JSONObject otherAtts = new JSONObject();
        try
        {
            // The button is shown under the same condition as the first other-country slot: the
            // other answer must equal the first option's data.
            otherAtts.put("dependsOnMultiple", new MultiDependency().add(new TemplateFormItemDTO.Dependency<>(otherTaxResidency.getId(), FormItcCountrySelectRowGroup.SELECTED_ANSWER, residencyOptions.get(0).getData())));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            Log.e("InitItcRowGroups", "Failure to dependency add.");
        }

        AddAnotherButtonDTO addAnotherBtn = new AddAnotherButtonDTO();
        addAnotherBtn.setAttributes(otherAtts);
        addAnotherBtn.setLabel(taxResidency.getTaxQuestionOther().getRemoveCountry().getLabel());
        addAnotherBtn.setAddButtonLabel(taxResidency.getTaxQuestionOther().getAddCountry().getLabel());
        addAnotherBtn.setRemoveButtonLabel(taxResidency.getTaxQuestionOther().getRemoveCountry().getLabel());
        addAnotherBtn.setCheckedChangeListener(new selrora.listeners.CheckChangeListener(this, taxResidency, 2));
        addAnotherBtn.setId("addAnotherDTO");

        // dependencyResolved always returns the checkbox state, whatever the source or property.
        // Rows that depend on "addAnotherDTO" with expected value true therefore resolve from this
        // flag.
        FormAddAnotherCountryButtonRowGroup addAnother = new FormAddAnotherCountryButtonRowGroup(addAnotherBtn)
        {
            @Override
            public Object dependencyResolved(RowGroup sourceRowgroup, String property, String dependency)
            {
                return addAnotherCountryButtonModel.isChecked();
            }
        };
        // The button starts unchecked, so the second country slot starts hidden even when
        // extraJson2 holds saved data.
        addAnother.addAnotherCountryButtonModel.setChecked(false);

        // The first other-country slot writes to other.taxDetails[0] and is prefilled from
        // extraJson. Its select, TIN input and TIN text share one dependency.
        add(new FormItcCountrySelectRowGroup(createCountrySelectDto("selectOtherCountryDTO", refData, taxResidency.getTaxQuestionOther().getCountry().getLabel(), taxResidency.getBinding() + ".other.taxDetails[0]", extraJson, new MultiDependency().add(new TemplateFormItemDTO.Dependency<>(otherTaxResidency.getId(), FormItcCountrySelectRowGroup.SELECTED_ANSWER, residencyOptions.get(0).getData())))));
        add(new FormTextInputRowGroup(createTinInputDto("otherTinDTO", taxResidency.getTaxQuestionOther().getTin(), extraJson, new MultiDependency().add(new TemplateFormItemDTO.Dependency<>(otherTaxResidency.getId(), FormItcCountrySelectRowGroup.SELECTED_ANSWER, residencyOptions.get(0).getData())), taxResidency.getBinding() + ".other.taxDetails[0]")));
        add(new FormTextInstructionRowGroup(createTinInstructionDto("usInstructionDTO", taxResidency.getTaxQuestionOther().getTin(), new MultiDependency().add(new TemplateFormItemDTO.Dependency<>(otherTaxResidency.getId(), FormItcCountrySelectRowGroup.SELECTED_ANSWER, residencyOptions.get(0).getData())))));

        // Second other tax country, shown when the add another button is checked
        add(new FormItcCountrySelectRowGroup(createCountrySelectDto("selectOtherCountryDTO2", refData, taxResidency.getTaxQuestionOther().getCountry().getLabel(), taxResidency.getBinding() + ".other.taxDetails[1]", extraJson2, new MultiDependency().add(new TemplateFormItemDTO.Dependency<>(addAnotherBtn.getId(), null, true)).add(new TemplateFormItemDTO.Dependency<>(otherTaxResidency.getId(), FormItcCountrySelectRowGroup.SELECTED_ANSWER, residencyOptions.get(0).getData())))));
        // The second-slot rows need both conditions: the button is checked, matched with a null
        // property and the value true, and the other answer equals the first option's data.
        add(new FormTextInputRowGroup(createTinInputDto("otherTinDTO2", taxResidency.getTaxQuestionOther().getTin(), extraJson2, new MultiDependency().add(new TemplateFormItemDTO.Dependency<>(addAnotherBtn.getId(), null, true)).add(new TemplateFormItemDTO.Dependency<>(otherTaxResidency.getId(), FormItcCountrySelectRowGroup.SELECTED_ANSWER, residencyOptions.get(0).getData())), taxResidency.getBinding() + ".other.taxDetails[1]")));
        add(new FormTextInstructionRowGroup(createTinInstructionDto("other2InstructionDTO", taxResidency.getTaxQuestionOther().getTin(), new MultiDependency().add(new TemplateFormItemDTO.Dependency<>(addAnotherBtn.getId(), null, true)).add(new TemplateFormItemDTO.Dependency<>(otherTaxResidency.getId(), FormItcCountrySelectRowGroup.SELECTED_ANSWER, residencyOptions.get(0).getData())))));

        // The button is added after the second-slot rows, so those rows appear above it when it is
        // checked.
        add(addAnother);

        // Legal instruction
        final FormInstructionDTO legalInstruction = new FormInstructionDTO();
        // The legal text gets no dependsOnMultiple attribute, unlike the other instruction rows,
        // and uses the CLEAN instruction type.
        legalInstruction.setId("legalInstructionDTO");
        legalInstruction.setLabel(taxResidency.getLegal());
        legalInstruction.setInstructionType(FormTextInstructionFieldModel.InstructionType.CLEAN);
        FormTextInstructionRowGroup legalInstructionRowGroup = new FormTextInstructionRowGroup(legalInstruction);
        add(legalInstructionRowGroup);
    }

    /**
     * Builds a country dropdown from the reference country codes. Each option pairs the localized
     * country name with its code, so the code is the stored value.
     */
    public static DataListDTO createCountrySelectDto(String id, OAODataStore.OAORefDataStore refData, String label, String binding, JSONObject data, MultiDependency dependency)
    {
        DataListDTO dataListDTO = new DataListDTO();
        dataListDTO.setId(id);
        dataListDTO.setLabel(label);
        dataListDTO.setData(data);

        ArrayList<DataDTO> countryList = new ArrayList<>();
        for(int i=0; i< refData.getCountryCodes().size(); i++)
        {
            final OAODataStore.OAORefDataStore.CountryDTO countryItem = refData.getCountryCodes().get(i);
            // Country codes 146 and 110 are left out of the list
            if(!countryItem.getCountryCode().equals("146") && !countryItem.getCountryCode().equals("110"))
            {
                // The locale is checked for every country. French names are used when the
                // requestor reports a French locale, and English names otherwise.
                if(SelroRaDelegates.getRequestor().isFrenchLocale())
                {
                    countryList.add(new DataDTO(countryItem.getCountryNameFr(), countryItem.getCountryCode()));
                }
                else
                {
                    countryList.add(new DataDTO(countryItem.getCountryNameEn(), countryItem.getCountryCode()));
                }
            }
        }
        dataListDTO.setOptions(countryList);


        JSONObject attributes = new JSONObject();
        try
        {
            attributes.put("binding", binding);
            // The selected code is stored under "countryCode" at the binding path. This pairs with
            // the TIN input, whose binding key "taxIdentificationNumber" sits at the same
            // taxDetails[n] path.
            attributes.put(FormItcCountrySelectRowGroup.BINDING_KEY, "countryCode");
            attributes.put("dependsOnMultiple", dependency);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        dataListDTO.setAttributes(attributes);

        return dataListDTO;
    }

    /**
     * The TIN's body text becomes a padded instruction, shown only when the given dependency
     * resolves.
     */
    public static FormInstructionDTO createTinInstructionDto(String id, final FormTaxResidencySectionDTO.TinDTO tinDTO, MultiDependency dependency)
    {
        final FormInstructionDTO legalInstruction = new FormInstructionDTO();
        legalInstruction.setId(id);
        legalInstruction.setLabel(tinDTO.getBody());

        JSONObject attributes = new JSONObject();
        try
        {
            attributes.put("dependsOnMultiple", dependency);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            Log.e("InitItcRowGroups", "Failure to dependency add.");
        }


        legalInstruction.setInstructionType(FormTextInstructionFieldModel.InstructionType.NORMAL_WITH_PADDING);
        legalInstruction.setAttributes(attributes);

        return legalInstruction;
    }

    /**
     * Label and tooltip come from the TIN definition, and the tooltip is drawn as a gray mergeable
     * instruction under the field. The value is read from and written to "taxIdentificationNumber"
     * under the given binding.
     */
    public static FormTextInputDTO createTinInputDto(String id, final FormTaxResidencySectionDTO.TinDTO tinDTO, JSONObject data, MultiDependency dependency, String binding)
    {
        FormTextInputDTO formTextInputDto = new FormTextInputDTO();
        formTextInputDto.setId(id);
        formTextInputDto.setLabel(tinDTO.getLabel());
        formTextInputDto.setInstructions(tinDTO.getTooltipText());
        formTextInputDto.setInstructionVisualType(FormTextInputDTO.FormInstructionVisualType.GRAY_MERGEABLE_INSTRUCTION);
        formTextInputDto.setData(data);

        JSONObject attributes = new JSONObject();
        try
        {
            attributes.put("dependsOnMultiple", dependency);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            Log.e("InitItcRowGroups", "Failure to dependency add.");
        }
        formTextInputDto.setAttributes(attributes);

        formTextInputDto.setBindingKey("taxIdentificationNumber");
        formTextInputDto.setBinding(binding);

        // The check is on the literal id, so only the US input is numeric and the other-country
        // TIN inputs accept any text.
        if(id.equals("usTinDTO"))
        {
            formTextInputDto.setInputTextType(FormInputTextType.NUMERIC);
        }

        return formTextInputDto;
    }

    /**
     * Creates one SOFT_STOP instruction for each key in the question's message map, in the map's
     * key order, and an empty map yields an empty list. Each row shows only when the question's
     * selected answer equals its key. For questionId "canada_tax_data" and key "N", the id becomes
     * "canada_tax_data_soft_stop_N".
     */
    public List<FormTextInstructionRowGroup> getSoftStop(final FormTaxResidencySectionDTO.TaxQuestion taxQuestion, final String questionId)
    {
        final List<FormTextInstructionRowGroup> instructionRowGroups = new ArrayList<>();

        for(final String id : taxQuestion.getMessageMap().keySet())
        {
            final FormInstructionDTO softStop = new FormInstructionDTO();
            softStop.setId(questionId + "_soft_stop_" + id);
            // The map value is not shown directly but is resolved into display text through the
            // requestor's getErrorMessage.
            softStop.setLabel(SelroRaDelegates.getRequestor().getErrorMessage(taxQuestion.getMessageMap().get(id)));
            softStop.setInstructionType(FormTextInstructionFieldModel.InstructionType.SOFT_STOP);

            JSONObject attributes = new JSONObject();
            try
            {
                MultiDependency dependency = new MultiDependency();
                dependency.add(new TemplateFormItemDTO.Dependency<>(questionId, FormItcCountrySelectRowGroup.SELECTED_ANSWER, id));
                attributes.put("dependsOnMultiple", dependency);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                Log.e("InitItcRowGroups", "Failure to dependency add.");
            }
            softStop.setAttributes(attributes);
            final FormTextInstructionRowGroup softStopRowGroup = new FormTextInstructionRowGroup(softStop);
            instructionRowGroups.add(softStopRowGroup);
        }

        return instructionRowGroups;
    }

    /**
     * Builds an answer select over the shared residencyOptions list. For type "USA", data is the
     * section's "USA" object, or null when it is absent, and the answer is stored under "answer"
     * at the section binding plus ".USA".
     */
    public DataListDTO getTaxResidenceDto(OAODataStore.OAORefDataStore refData, FormTaxResidencySectionDTO taxResidency, String id, String type, String label)
    {
        final DataListDTO countryDTO = new DataListDTO();
        countryDTO.setId(id);
        countryDTO.setLabel(label);
        countryDTO.setData(taxResidency.getData().optJSONObject(type));
        countryDTO.setOptions(residencyOptions);

        JSONObject atts = new JSONObject();
        try
        {
            atts.put("binding", taxResidency.getBinding() + "." + type);
            atts.put(FormItcCountrySelectRowGroup.BINDING_KEY, "answer");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        countryDTO.setAttributes(atts);

        return countryDTO;
    }


}
