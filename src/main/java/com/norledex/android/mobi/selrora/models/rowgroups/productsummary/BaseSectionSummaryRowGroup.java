/*
 * Builds the product-summary section rows and formats values for display. When the item has a
 * label, init builds a section title row, keeps it in sectionTitleModel and appends it to
 * rowGroupRows. Home-branch and delivery-address items also get edit button text, and a delivery
 * address with a tooltip gets info texts as well. The generate helpers turn names, addresses,
 * phones, years/months and currency into display strings, skipping null parts and placing a
 * separator only between parts that are present.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsummary;

import android.content.res.Resources;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.dtos.AddressInfoDTO;
import com.norledex.android.mobi.selrora.dtos.DeliveryAddressDTO;
import com.norledex.android.mobi.selrora.dtos.HomeBranchDTO;
import com.norledex.android.mobi.selrora.dtos.NameInfoDTO;
import com.norledex.android.mobi.selrora.dtos.PhoneInfoDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.dtos.YearsMonthsDTO;
import com.norledex.android.mobi.selrora.models.formmodels.productsummary.FormSectionTitleModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

import java.math.BigDecimal;
import java.util.ArrayList;

public abstract class BaseSectionSummaryRowGroup<T extends TemplateFormItemDTO> extends BaseInputRowGroup<T> {
	/**
	 * Stays null when the item has no label, since init then builds no title row.
	 */
	private FormSectionTitleModel sectionTitleModel;

	public BaseSectionSummaryRowGroup(T item) {
		super(item);
	}

	public FormSectionTitleModel getSectionTitleModel() {
		return sectionTitleModel;
	}

	@Override
	public void init(T item) {
		FormSectionTitleModel.SectionTitleModelBuilder builder;

		// Without a label no title row is added, so the group starts with no rows from this class.
		if (item.getLabel() != null) {
			builder = new FormSectionTitleModel.SectionTitleModelBuilder().setTitle(item.getLabel());
			Resources resources = SelroRaDelegates.getRequestor().getResources();
			// When no Resources are available the edit button text falls back to an empty string
			// instead of failing.
			String editText = resources != null ? resources.getString(R.string.dc_edit) : "";
			if (item instanceof HomeBranchDTO) {
				builder.setEditButtonText(editText);
			} else if (item instanceof DeliveryAddressDTO) {
				builder.setEditButtonText(editText);

				// The info header, text and collapse label all come from the same tooltip, so they
				// are set only when it exists.
				if (((DeliveryAddressDTO) item).getToolTip() != null) {
					builder.setInfoHeaderText(((DeliveryAddressDTO) item).getToolTip().getAltText());
					builder.setInfoText(((DeliveryAddressDTO) item).getToolTip().getText());
					builder.setInfoCollapseButtonText(((DeliveryAddressDTO) item).getToolTip().getCloseLabel());
				}
			}
			FormSectionTitleModel sectionTitle = builder.build();
			sectionTitleModel = sectionTitle;
			rowGroupRows.add(sectionTitle);
		}
	}

	@Override
	public RowGroupType getType() {
		return RowGroupType.FORM_PRODUCT_SUMMARY_SECTION;
	}

	public String generateCurrencyFromString(String currencyString) {
		BigDecimal bigDecimal;

		try {
			double num = Double.parseDouble(currencyString);
			// The BigDecimal takes the double's shortest decimal form, so truncation keeps the shown
			// digits, e.g. "0.29" gives "$0.29".
			bigDecimal = BigDecimal.valueOf(num);
			// ROUND_DOWN cuts extra digits instead of rounding, e.g. "12.345" gives 12.34 and "5"
			// gives 5.00, shown as "$12.34" and "$5.00".
			bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN);
		} catch (NumberFormatException e) {
			// Text that does not parse as a number is shown as it is with the sign in front, e.g.
			// "N/A" gives "$N/A".
			return "$" + currencyString;
		}

		return "$" + bigDecimal.toEngineeringString();
	}

	/**
	 * Joins title, first, middle and last with single spaces, e.g. "Dr", null, "Ann" and "Lee"
	 * give "Dr Ann Lee". All null gives "".
	 */
	public String generateCompleteName(NameInfoDTO nameInfo) {
		String completeName = "";

		if (nameInfo.getTitle() != null) { completeName += nameInfo.getTitle(); }

		if (nameInfo.getFirst() != null) {
			completeName += !completeName.isEmpty() ? " " : "";
			completeName += nameInfo.getFirst();
		}

		if (nameInfo.getMiddle() != null) {
			completeName += !completeName.isEmpty() ? " " : "";
			completeName += nameInfo.getMiddle();
		}

		if (nameInfo.getLast() != null) {
			completeName += !completeName.isEmpty() ? " " : "";
			completeName += nameInfo.getLast();
		}

		return completeName;
	}

	/**
	 * Joins street, second street, city, province and postal code with ", ", leaving out null
	 * parts, so only a city and a postal code give "City, Code".
	 */
	public String generateCompleteAddress(AddressInfoDTO addressInfo) {
		String completeAddress = "";

		if (addressInfo.getStreet() != null) { completeAddress += addressInfo.getStreet(); }
		if (addressInfo.getStreet2() != null) {
			completeAddress += !completeAddress.isEmpty() ? ", " : "";
			completeAddress += addressInfo.getStreet2();
		}

		if (addressInfo.getCity() != null) {
			completeAddress += !completeAddress.isEmpty() ? ", " : "";
			completeAddress += addressInfo.getCity();
		}

		if (addressInfo.getProvince() != null) {
			completeAddress += !completeAddress.isEmpty() ? ", " : "";
			completeAddress += addressInfo.getProvince();
		}

		if (addressInfo.getPostalCode() != null) {
			completeAddress += !completeAddress.isEmpty() ? ", " : "";
			completeAddress += addressInfo.getPostalCode();
		}

		return completeAddress;
	}

	/**
	 * Entries that lack a number or a type are skipped without adding a separator, e.g. "Home: 123
	 * EXT: 4, Work: 567".
	 */
	public String generateCompletePhone(ArrayList<PhoneInfoDTO> phoneList) {
		String completePhone = "";

		for (PhoneInfoDTO phone : phoneList) {
			if (phone.getNumber() != null && phone.getPhoneType() != null) {

				completePhone += !completePhone.isEmpty() ? ", " : "";
				completePhone += phone.getPhoneType() + ": " + phone.getNumber();

				completePhone += phone.getExtension() != null ? " EXT: " + phone.getExtension() : "";
			}
		}

		return completePhone;
	}

	/**
	 * Uses the same format as the list version, and returns "" when the number or the type is
	 * null.
	 */
	public String generateCompletePhone(PhoneInfoDTO phone) {
		String completePhone = "";

		if (phone.getNumber() != null && phone.getPhoneType() != null) {
			completePhone += phone.getPhoneType() + ": " + phone.getNumber();

			completePhone += phone.getExtension() != null ? " EXT: " + phone.getExtension() : "";
		}

		return completePhone;
	}

	/**
	 * Years 2 and months 3 give "Years: 2, Months: 3", and months alone give "Months: 3".
	 */
	public String generateCompleteYearsMonths(YearsMonthsDTO yearsMonths) {
		String completeYearsMonths = "";

		if (yearsMonths.getYears() != null) { completeYearsMonths += "Years: " + yearsMonths.getYears(); }

		if (yearsMonths.getMonths() != null) {
			completeYearsMonths += !completeYearsMonths.isEmpty() ? ", " : "";
			completeYearsMonths += "Months: " + yearsMonths.getMonths();
		}

		return completeYearsMonths;
	}
}
