/*
 * Expands one employment DTO into a list of row groups. A self-employed picker is added first, but
 * only when the DTO has one; an employment-length duration input always follows. Each child DTO
 * gets an id built from the parent's id plus a suffix, along with the parent's attributes and,
 * when present, its accessibility data. The self-employed boolean is read from the parent data
 * once and passed to the length group so that its title matches.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.employment;

import android.util.Log;

import com.norledex.android.mobi.selrora.dtos.FormEmploymentInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormEmploymentLengthDTO;
import com.norledex.android.mobi.selrora.dtos.SelfEmployedDTO;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.duration.FormEmploymentLengthInputRowGroup;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class InitEmploymentInputRowGroups extends ArrayList<BaseInputRowGroup<?>> {
	public InitEmploymentInputRowGroups(FormEmploymentInputDTO formEmploymentInputDTO) {
		if (formEmploymentInputDTO != null) {
			JSONObject inputData = formEmploymentInputDTO.getData();
			boolean isSelfEmployed = false;
			try{
				// getBoolean throws when the key is missing or not a boolean, in which case the
				// error is logged and false is used.
				isSelfEmployed = inputData.getBoolean(FormSelfEmployedInputRowGroup.SELF_EMPLOYED_KEY);
			}catch (JSONException e){
				Log.e(InitEmploymentInputRowGroups.class.getSimpleName(), e.getLocalizedMessage());
			}

			SelfEmployedDTO selfEmployedDTO = formEmploymentInputDTO.getSelfEmployed();
			if(selfEmployedDTO != null){
				selfEmployedDTO.setId(formEmploymentInputDTO.getId() + "_self_employed");
				// The picker gets the whole parent data object, which is where it reads the
				// "selfEmployed" entry for preselection.
				selfEmployedDTO.setData(inputData);
				selfEmployedDTO.setAttributes(formEmploymentInputDTO.getAttributes());

				if(formEmploymentInputDTO.getAccessibility() != null)
					selfEmployedDTO.setAccessibility(formEmploymentInputDTO.getAccessibility());

				add(new FormSelfEmployedInputRowGroup(selfEmployedDTO));
			}

			// The length DTO gets the nested "lengthOfEmployment" object, or null when it is
			// absent. Its binding is extended with that same segment, e.g. "employment" becomes
			// "employment.lengthOfEmployment".
			FormEmploymentLengthDTO lengthEmployment = formEmploymentInputDTO.getEmploymentLengthDTO();
			lengthEmployment.setId(formEmploymentInputDTO.getId() + "_employement_length");
			lengthEmployment.setData(inputData.optJSONObject("lengthOfEmployment"));
			lengthEmployment.setAttributes(formEmploymentInputDTO.getAttributes());
			lengthEmployment.setBinding(lengthEmployment.getBinding() + ".lengthOfEmployment");

			if(formEmploymentInputDTO.getAccessibility() != null)
				lengthEmployment.setAccessibility(formEmploymentInputDTO.getAccessibility());

			// Passing the flag lets the length group choose the operation-length or
			// employment-length title from the start.
			add(new FormEmploymentLengthInputRowGroup(lengthEmployment, isSelfEmployed));
		}
	}
}
