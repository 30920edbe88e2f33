/*
 * Builds occupation models from the three-level DtoOccupations tree of category, description and
 * detailed description. convert keeps the nesting and produces one OccupationEditMode per
 * category, holding its descriptions and their detailed descriptions. convertReadOnly flattens the
 * same tree into one OccupationReadOnly row per detailed description, and each row carries its
 * category and description fields. findOccupationByCode searches such a flattened list by
 * occupation code.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoOccupation;
import com.norledex.ebanking.dtos.DtoOccupationDescription;
import com.norledex.ebanking.dtos.DtoOccupationDetailedDescription;
import com.norledex.ebanking.dtos.DtoOccupations;
import com.norledex.ebanking.models.OccupationDescription;
import com.norledex.ebanking.models.OccupationDetailedDescription;
import com.norledex.ebanking.models.OccupationEditMode;
import com.norledex.ebanking.models.OccupationReadOnly;

import java.util.ArrayList;

public class OccupationsDtoConverter {
	/**
	 * Order is kept at every level. A level whose source list is empty yields an empty list in the
	 * model; it is not dropped.
	 */
	public static ArrayList<OccupationEditMode> convert(DtoOccupations dtoOccupations) {

		ArrayList<OccupationEditMode> occupations = new ArrayList<>();

		for (DtoOccupation dtoOccupation : dtoOccupations.getOccupations()) {
			OccupationEditMode occupation = new OccupationEditMode();
			occupation.setCategoryCode(dtoOccupation.getCategoryCode());
			occupation.setCategoryDescription(dtoOccupation.getCategoryDesc());

			ArrayList<OccupationDescription> occupationDescs = new ArrayList<>();
			for (DtoOccupationDescription dtoOccupationDesc : dtoOccupation.getOccupationDescs()) {
				OccupationDescription occupationDescription = new OccupationDescription();
				occupationDescription.setOccupationDescription(dtoOccupationDesc.getOccupationDesc());
				occupationDescription.setOccupationDescriptionCode(dtoOccupationDesc.getOccupationDescCode());

				ArrayList<OccupationDetailedDescription> occupationDetailedDescs = new ArrayList<>();
				for (DtoOccupationDetailedDescription dtoOccupationDetailedDesc : dtoOccupationDesc.getOccupationDetailedDescs()) {
					OccupationDetailedDescription occupationDetailedDesc = new OccupationDetailedDescription();
					occupationDetailedDesc.setOccupationCode(dtoOccupationDetailedDesc.getOccupationCode());
					occupationDetailedDesc.setOccupationDetailedDescriptionCode(dtoOccupationDetailedDesc.getOccupationDetailedDescCode());
					occupationDetailedDesc.setOccupationDetailedDescription(dtoOccupationDetailedDesc.getOccupationDetailedDesc());
					occupationDetailedDescs.add(occupationDetailedDesc);
				}
				occupationDescription.setOccupationDetailedDescriptions(occupationDetailedDescs);
				occupationDescs.add(occupationDescription);
			}
			occupation.setOccupationDescriptions(occupationDescs);

			occupations.add(occupation);
		}
		return occupations;
	}

	/**
	 * A description with no detailed descriptions adds no row. For example, a category with two
	 * descriptions holding three and zero detailed descriptions gives three rows, all with the
	 * first description's code.
	 */
	public static ArrayList<OccupationReadOnly> convertReadOnly(DtoOccupations dtoOccupations) {
		ArrayList<OccupationReadOnly> occupations = new ArrayList<>();

		for (DtoOccupation dtoOccupation : dtoOccupations.getOccupations()) {
			OccupationReadOnly occupation = new OccupationReadOnly();
			occupation.setCategoryCode(dtoOccupation.getCategoryCode());
			occupation.setCategoryDescription(dtoOccupation.getCategoryDesc());

			// The category-level object serves as a template. Its description fields are
			// overwritten for each description before that description's rows are created.
			for (DtoOccupationDescription dtoOccupationDesc : dtoOccupation.getOccupationDescs()) {
				occupation.setOccupationDescription(dtoOccupationDesc.getOccupationDesc());
				occupation.setOccupationDescriptionCode(dtoOccupationDesc.getOccupationDescCode());

				for (DtoOccupationDetailedDescription dtoOccupationDetailedDesc : dtoOccupationDesc.getOccupationDetailedDescs()) {
					// Each row is a new object built from the template. Adding the template itself
					// would put one shared instance in the list, so every row would show the last
					// values written.
					OccupationReadOnly tempOccupation = new OccupationReadOnly(occupation);

					tempOccupation.setOccupationDetailedDescription(dtoOccupationDetailedDesc.getOccupationDetailedDesc());
					tempOccupation.setOccupationDetailedDescriptionCode(dtoOccupationDetailedDesc.getOccupationDetailedDescCode());
					tempOccupation.setOccupationCode(dtoOccupationDetailedDesc.getOccupationCode());
					occupations.add(tempOccupation);
				}
			}
		}
		return occupations;
	}

	/**
	 * Returns the first row whose occupation code matches ignoring case. Returns null when no row
	 * matches or the list is empty; a null code matches nothing, since equalsIgnoreCase(null) is
	 * false.
	 */
	public static OccupationReadOnly findOccupationByCode(ArrayList<OccupationReadOnly> occupationReadOnlies, String occupationCode) {
		OccupationReadOnly result = null;
		for (OccupationReadOnly occupationReadOnly : occupationReadOnlies) {
			if (occupationReadOnly.getOccupationCode().equalsIgnoreCase(occupationCode)) {
				result = occupationReadOnly;
				break;
			}
		}
		return result;
	}
}
