/*
 * Wraps a single occupation field model keyed "occupationCategoryCode" and backed by the DTO's
 * data. That field tracks four codes: category, description, detailed description and occupation.
 * updateOccupationData writes the codes both into the shared JSON data and into the field model.
 * completeStateStringBuilder formats them for display through Utils. dependencyResolved compares
 * the stored category code against the values that another row group lists as its dependency.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.employment;

import android.text.TextUtils;
import android.util.Log;

import com.norledex.android.mobi.selrora.dtos.FormOccupationDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormOccupationInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;
import com.norledex.android.mobi.selrora.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class FormOccupationInputRowGroup extends BaseInputRowGroup<FormOccupationDTO> {
	public FormOccupationInputRowGroup(FormOccupationDTO formItemDTO) {
		super(formItemDTO);
	}

	FormOccupationInputFieldModel occupation;

	@Override
	public void init(FormOccupationDTO occupationDTO) {
		if (occupationDTO != null) {
			occupation = new FormOccupationInputFieldModel.OccupationInputFieldModelBuilder("occupationCategoryCode",
					occupationDTO.getData(), occupationDTO.getBinding(), occupationDTO.isPrefilled())
					.build();
			// The title, category label and tooltip text, description label and detail label all
			// come from nested parts of the DTO.
			occupation.setTitle(occupationDTO.getLabel());
			occupation.setTextType(FormInputTextType.OCCUPATION);
			occupation.setCategoryLabel(occupationDTO.getCategory().getLabel());
			occupation.setCategoryContent(occupationDTO.getCategory().getToolTip().getText());
			occupation.setDescriptionLabel(occupationDTO.getDescription().getLabel());
			occupation.setDetailedDescLabel(occupationDTO.getDetail().getLabel());

			rowGroupRows.add(occupation);
		}
	}
	@Override
	public CharSequence completeStateStringBuilder() {
		// Before init, or after a null DTO, the summary is an empty string.
		if(occupation != null)
			return Utils.getOccupationUiString(occupation.getCategoryCode(), occupation.getDescriptionCode(),
					occupation.getDetailedDescCode(),occupation.getOccupationCode());
		return "";
	}
	@Override
	public Object dependencyResolved(RowGroup dependsOn, String key, String valueAtDependentId)
	{
		// The category code is read from the JSON data, not from the field model; a missing or
		// empty code resolves to true at once.
		String occText = occupation.getData().optString("occupationCategoryCode");
		if(TextUtils.isEmpty(occText))
		{
			return true;
		}
		// The result becomes false only when the parsed code matches one of the dependency values:
		// "12" against [12, 30] gives false, while "12" against [30] gives true. An exception from
		// parsing or from the cast of a value ends the loop and is swallowed, leaving the result
		// as computed up to that point.
		boolean isEquals = true;
		try
		{
			int occ = Integer.parseInt(occText);
			if(dependsOn.getDependsOnValue() != null)
			{
				for(Object x : dependsOn.getDependsOnValue())
				{
					if(occ == (int)x)
						isEquals = false;
				}
			}
		}catch (Exception e)
		{
		}
		return isEquals;
	}

	public FormOccupationInputFieldModel getOccupation() {
		return occupation;
	}

	@Override
    public String getTitle() {
        return this.formItemDTO.getLabel();
    }

	@Override
	public RowGroupType getType() {
		return RowGroupType.OCCUPATION;
	}

	@Override
	public void updateData(){
		super.updateData();
	}
	/**
	 * This function is to update Occupation data
	 */
	public void updateOccupationData(String categoryCode, String descriptionCode, String detailedDescCode, String occupationCode) {
		// Nothing is written when the field or its data is null.
		JSONObject json = null;
		if(occupation != null) {
			json = occupation.getData();
		}
		if(json != null) {
			// Nulls become empty strings, so all four keys are always written and the setters
			// never receive null.
			if(categoryCode == null) {
				categoryCode = "";
			}
			if(descriptionCode == null) {
				descriptionCode = "";
			}
			if(detailedDescCode == null) {
				detailedDescCode =  "";
			}
			if(occupationCode == null) {
				occupationCode = "";
			}

			try
			{
				// The JSON keys are updated first, then the field model, so both views of the
				// codes stay in step.
				json.put("occupationCategoryCode", categoryCode);
				json.put("occupationDescriptionCode", descriptionCode);
				json.put("occupationDetailedDescCode", detailedDescCode);
				json.put("occupationCode", occupationCode);
				if(this.occupation != null) {
					this.occupation.setCategoryCode(categoryCode);
					this.occupation.setDescriptionCode(descriptionCode);
					this.occupation.setDetailedDescCode(detailedDescCode);
					this.occupation.setOccupationCode(occupationCode);
					// The field's displayed value is the detailed description code.
					this.occupation.setValue(detailedDescCode);
				}
			} catch (JSONException e)
			{
				// If a put fails, any keys written before it remain, while the field model setters
				// after it are skipped.
				Log.d(FormOccupationInputRowGroup.class.getSimpleName(), "Error updating occupation data");
			}
		}
	}
}
