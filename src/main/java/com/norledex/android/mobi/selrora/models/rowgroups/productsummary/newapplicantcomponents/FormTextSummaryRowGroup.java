/*
 * Turns one form item's attributes and a JSON binding tree into at most one display row for a
 * new-applicant summary. The constructor stores the binding data and then runs initialize, which
 * resolves the item's "info" path to a JSON object and formats its fields according to the item's
 * "format" attribute. The formats include plain text, booleans, names, addresses, dates, phone
 * numbers, SIN, occupation, currency and several reference-data lookups. The finished row is added
 * to rowGroupRows only when its value is non-empty and any self-employment dependency matches the
 * applicant's flags. Static phone-type names are shared by every instance and feed the phone
 * content description.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsummary.newapplicantcomponents;

import android.text.TextUtils;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.DataDTO;
import com.norledex.android.mobi.selrora.dtos.DependecyDTO;
import com.norledex.android.mobi.selrora.dtos.FormTextSummaryDTO;
import com.norledex.android.mobi.selrora.dtos.PhoneInfoDTO;
import com.norledex.android.mobi.selrora.dtos.RefDataDTO;
import com.norledex.android.mobi.selrora.managers.OAODataStore;
import com.norledex.android.mobi.selrora.models.OAAddressModel;
import com.norledex.android.mobi.selrora.models.formmodels.productsummary.FormSectionRowModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.parser.OAODataBinder;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FormTextSummaryRowGroup extends RowGroup<FormTextSummaryDTO> {

    /**
     * Keys read from the resolved info JSON object, or passed to lookups, by the format cases in
     * initialize.
     */
    public static final String FIRST_NAME_KEY = "first";
    public static final String MIDDLE_NAME_KEY = "middle";
    public static final String LAST_NAME_KEY = "last";
    public static final String TITLE_KEY = "title";
    public static final String STREET_KEY = "street";
    public static final String STREET2_KEY = "street2";
    public static final String CITY_KEY = "city";
    public static final String PROVINCE_KEY = "province";
    public static final String POSTAL_CODE_KEY = "postalCode";
    public static final String OUT_OF_COUNTRY = "outOfCountry";
    public static final String RESIDENTIAL_STATUS = "residentialStatus";
    public static final String LENGTH_OF_RESIDENCE_YEARS = "years";
    public static final String LENGTH_OF_RESIDENCE_MONTHS = "months";
    public static final String PHONE_NUMBER_KEY = "number";
    public static final String EXTENSION_KEY = "extension";
    public static final String BUSINESS_PHONE_CASE = "businessPhone";
    public static final String PHONE_NUMBER_TYPE = "phoneType";
    public static final String OCCUPATION_CATEGORY_CODE = "occupationCategoryCode";
    public static final String OCCUPATION_CODE = "occupationCode";
    public static final String OCCUPATION_DESCRIPTION_CODE = "occupationDescriptionCode";
    public static final String OCCUPATION_DETAILED_DESC_CODE = "occupationDetailedDescCode";
    public static final String GUARDIAN_FIRST_NAME_KEY = "firstName";
    public static final String GUARDIAN_LAST_NAME_KEY = "lastName";

    /**
     * Shared by all instances and read only by the "phone" case of initialize, so the setters must
     * run before any phone row is built; an unset name is concatenated as the text "null".
     */
    static public String phoneCellLineName, phoneLandlineName;

    private String infoFormat; // Instance variable for the value of attributes.format
    private OAAddressModel address; // Instance variable for an address model if the format was "address"

    /**
     * Kept for the dependency key lookups in initialize; transient keeps it out of Java
     * serialization of the row group.
     */
    public final transient JSONObject bindingData;

    /**
     * bindingData must be assigned before initialize runs, because every lookup in initialize
     * reads it.
     */
    public FormTextSummaryRowGroup(FormTextSummaryDTO formItemDTO, JSONObject bindingData) {
        super(formItemDTO);
        this.bindingData = bindingData;

        initialize(formItemDTO);
    }

    /**
     * Joins the non-empty parts with single spaces and adds no leading space, e.g. (null, "Ann",
     * "", "Lee") gives "Ann Lee". A non-null title is used as given, even when empty, so ("",
     * "Ann", null, null) gives "Ann".
     */
    public static String joinNonEmpty(String title, String firstName, String middleName, String lastName) {
        String name = title != null ? title : "";
        if (firstName != null && !firstName.isEmpty()) {
            name += name.isEmpty() ? firstName : " " + firstName;
        }

        if (middleName != null && !middleName.isEmpty()) {
            name += name.isEmpty() ? middleName : " " + middleName;
        }

        if (lastName != null && !lastName.isEmpty()) {
            name += name.isEmpty() ? lastName : " " + lastName;
        }
        return name;
    }

    public static void setPhoneCellLineName(String phoneCellLineName) {
        FormTextSummaryRowGroup.phoneCellLineName = phoneCellLineName;
    }

    public static void setPhoneLandlineName(String phoneLandlineName) {
        FormTextSummaryRowGroup.phoneLandlineName = phoneLandlineName;
    }

    /**
     * Null unless initialize ran the "address" case with outOfCountry false.
     */
    public OAAddressModel getAddressModel() {
        return address;
    }

    public String getInfoFormat() {
        return this.infoFormat;
    }

    /**
     * Left empty; the row is built by initialize, which the constructor calls.
     */
    @Override
    public void init(FormTextSummaryDTO rowGroupDTO) {
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_TEXT_SUMMARY;
    }
    /**
     * Default false, so a missing "selfEmployed" key is treated as not self-employed when the
     * dependency filter compares flags.
     */
    private boolean isApplicantSelfEmployed = false;
    private boolean isJointApplicantSelfEmployed = false;
    public void initialize(FormTextSummaryDTO formItemDTO) {
        if (formItemDTO != null && formItemDTO.getAttributes() != null) {
            String infoJsonPath;
            // optString returns "" for a missing key, so infoFormat is never null and a missing
            // format falls to the default case of the switch.
            infoFormat = formItemDTO.getAttributes().optString("format");
            infoJsonPath = formItemDTO.getAttributes().optString("info");
            JSONObject infoJsonObject = OAODataBinder.getInfoJSONObjectFromBinding(infoJsonPath, bindingData);
            // The two self-employment flags are read whatever the format is, because the
            // dependency filter near the end of initialize compares against them. Each flag is
            // read from its own object when that object has a "selfEmployed" key.
            JSONObject infoApplicantJsonObject = OAODataBinder.getInfoJSONObjectFromBinding("info.applicant.employment.selfEmployed", bindingData);
            JSONObject infoJointApplicantJsonObject = OAODataBinder.getInfoJSONObjectFromBinding("info.jointApplicant.employment.selfEmployed", bindingData);
            if(infoApplicantJsonObject != null && infoApplicantJsonObject.has("selfEmployed")){
                isApplicantSelfEmployed = infoApplicantJsonObject.optBoolean("selfEmployed");
            }
            if(infoJointApplicantJsonObject != null && infoJointApplicantJsonObject.has("selfEmployed")){
                isJointApplicantSelfEmployed = infoJointApplicantJsonObject.optBoolean("selfEmployed");
            }

            // A path that resolves to no object produces no row at all.
            if(infoJsonObject != null) {
                FormSectionRowModel.SectionRowModelBuilder rowModelBuilder = new FormSectionRowModel.SectionRowModelBuilder().setLabel(formItemDTO.getLabel());

                // The last dot-separated segment of the info path is the key read from
                // infoJsonObject by the text, boolean, countryCode, taxResidencyAnswer, currency
                // and default cases, e.g. "info.applicant.email" gives "email".
                List<String> infoParts = Arrays.asList(infoJsonPath.split("\\."));
                String lastInfoPart = infoParts.get(infoParts.size() - 1);

                switch (infoFormat) {
                    case "text":
                        String jsonValue = infoJsonObject.optString(lastInfoPart);

                        // Get dependencies list
                        JSONArray jsonArray = new JSONArray();

                        ArrayList<DependecyDTO> dependencies = new ArrayList<>();
                        try {
                            // getJSONArray throws when "dependencies" is absent; the catch then
                            // leaves the list empty. A malformed entry also stops parsing, but
                            // entries added before it are kept.
                            JSONArray depArray = formItemDTO.getAttributes().getJSONArray("dependencies");
                            for (int k = 0; k < depArray.length(); k++) {
                                DependecyDTO dependencyDTO = new DependecyDTO();
                                // The dependency key is a binding path, so keyStr holds the bound
                                // value at that path, which is later compared with the declared
                                // value.
                                dependencyDTO.setKeyStr(OAODataBinder.getStringFromBinding(depArray.getJSONObject(k).getString("key"), bindingData));
                                dependencyDTO.setOperatorStr(depArray.getJSONObject(k).getString("operator"));
                                dependencyDTO.setValueStr(depArray.getJSONObject(k).getString("value"));
                                // Only entries whose resolved key, operator and value are all
                                // non-empty are kept.
                                if( TextUtils.isEmpty(dependencyDTO.getKeyStr()) == false
                                        && TextUtils.isEmpty(dependencyDTO.getOperatorStr()) == false
                                        && TextUtils.isEmpty(dependencyDTO.getValueStr()) == false){
                                    dependencies.add(dependencyDTO);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The value read from the object is shown as is; default content is
                        // considered only when that value is missing or empty.
                        if (TextUtils.isEmpty(jsonValue)) {
                            String content = formItemDTO.getAttributes().optString("defaultContent");
                            // Boolean.valueOf is true only for "true", in any letter case, so the
                            // default content needs defaultContent set to that string.
                            if (TextUtils.isEmpty(content) == false && Boolean.valueOf(content)) {
                                // display default content if dependencies meet requirement.
                                Integer count = 0;
                                // With no usable dependencies the default content is not shown, so
                                // the row stays empty and is dropped.
                                if (dependencies.size() > 0) {
                                    for (DependecyDTO model : dependencies) {
                                        if (model.getOperatorStr().equals("equal") && model.getKeyStr().equals(model.getValueStr())) {
                                            count++;
                                        }
                                    }
                                    // Every dependency must use "equal" and have its bound value
                                    // match its declared value, e.g. two dependencies with one
                                    // match gives count 1 against size 2, so no value is set.
                                    if (count.equals(dependencies.size())) {
                                        rowModelBuilder.setValue(formItemDTO.getDefaultContent());
                                    }
                                }
                            }
                        } else {
                            rowModelBuilder.setValue(infoJsonObject.optString(lastInfoPart));
                        }
                        break;
                    case "boolean":
                        if (formItemDTO.getOptions() != null) {
                            // optBoolean yields false for a missing or non-boolean value, so an
                            // absent field matches the "false" option.
                            boolean oaoInfoBooleanVal = infoJsonObject.optBoolean(lastInfoPart);
                            String valueString = "";
                            for (DataDTO model : formItemDTO.getOptions()) {
                                // Options are matched by their data string "true" or "false"; when
                                // none matches, the value stays "" and the row is dropped.
                                if (model.getData().equals(String.valueOf(oaoInfoBooleanVal))) {
                                    valueString = model.getLabel();
                                    break;
                                }
                            }
                            rowModelBuilder.setValue(valueString);
                        } else {
                            rowModelBuilder.setValue(infoJsonObject.optBoolean(lastInfoPart) ? "Yes" : "No");
                        }
                        break;
                    // Both guardian names must be non-empty; otherwise no value is set and the row
                    // is dropped.
                    case "guardianName":
                        String guardianFirstName = infoJsonObject.optString(GUARDIAN_FIRST_NAME_KEY);
                        String guardianLastName = infoJsonObject.optString(GUARDIAN_LAST_NAME_KEY);
                        if (guardianFirstName != null && !guardianFirstName.isEmpty() && guardianLastName != null && !guardianLastName.isEmpty()) {
                            rowModelBuilder.setValue(joinNonEmpty(null, guardianFirstName, null, guardianLastName));
                        }
                        break;
                    case "name":
                        String nickTitle = infoJsonObject.optString(TITLE_KEY);
                        // The title code is searched in the English titles, then the French ones;
                        // the first match replaces the code with its title text, and an unmatched
                        // code is shown unchanged.
                        List<RefDataDTO.TitleDTO> titleDTOList = OAODataStore.getInstance().getRefData().getTitlesEn();
                        titleDTOList.addAll(OAODataStore.getInstance().getRefData().getTitlesFr());
                        for (RefDataDTO.TitleDTO titleDTO : titleDTOList) {
                            if (titleDTO.getTitleCode().equals(nickTitle)) {
                                nickTitle = titleDTO.getTitle();
                                break;
                            }
                        }
                        rowModelBuilder.setValue(joinNonEmpty(nickTitle, infoJsonObject.optString(FIRST_NAME_KEY), infoJsonObject.optString(MIDDLE_NAME_KEY), infoJsonObject.optString(LAST_NAME_KEY)));
                        break;
                    case "address":
                        // An out-of-country address shows the item's out-of-country text and
                        // builds no address model.
                        boolean isOutOfCanada = infoJsonObject.optBoolean(OUT_OF_COUNTRY);
                        if (isOutOfCanada) {
                            rowModelBuilder.setValue(formItemDTO.getOutOfCountry());
                        } else {
                            String street1 = infoJsonObject.optString(STREET_KEY);
                            String street2 = infoJsonObject.optString(STREET2_KEY);
                            String city = infoJsonObject.optString(CITY_KEY);
                            String province = infoJsonObject.optString(PROVINCE_KEY);
                            String postalCode = infoJsonObject.optString(POSTAL_CODE_KEY);
                            // Non-empty parts are joined with ", " and the first part has no
                            // leading separator, e.g. street "S1", empty street2, city "C",
                            // province "P" and postal code "Z" give "S1, C, P, Z".
                            String addressString = "";
                            addressString += street1 == null ? "" : street1;
                            if (street2 != null && !street2.isEmpty()) {
                                addressString += addressString.isEmpty() ? street2 : ", " + street2;
                            }

                            if (city != null && !city.isEmpty()) {
                                addressString += addressString.isEmpty() ? city : ", " + city;
                            }

                            if (province != null && !province.isEmpty()) {
                                addressString += addressString.isEmpty() ? province : ", " + province;
                            }

                            if (postalCode != null && !postalCode.isEmpty()) {
                                addressString += addressString.isEmpty() ? postalCode : ", " + postalCode;
                            }

                            rowModelBuilder.setValue(addressString);

                            // The address model keeps the raw parts, empty ones included, for
                            // callers of getAddressModel.
                            address = new OAAddressModel();
                            address.getAddressLineOne().setValue(street1);
                            address.getAddressLineTwo().setValue(street2);
                            address.getCity().setValue(city);
                            address.getProvince().setValue(province);
                            address.getPostalCode().setValue(postalCode);
                        }
                        break;

                    case "date":
                        // The date of birth is shown only when no age is present; with an age the
                        // value stays unset and the row is dropped.
                        String age = infoJsonObject.optString("age");
                        if (TextUtils.isEmpty(age)) {
                            String date = infoJsonObject.optString("dateOfBirth");
                            rowModelBuilder.setValue(date);
                        }
                        break;
                    case "age":
                        String ageValue = infoJsonObject.optString("age");
                        // The age is followed by the item's years label, e.g. age "17" with label
                        // "years" gives "17 years".
                        String yearsLabel = formItemDTO.getYears().getLabel();

                        if (!TextUtils.isEmpty(ageValue))
                            rowModelBuilder.setValue(ageValue+" "+yearsLabel);
                        break;

                    case "phone":
                        String phoneContentDescription = "";
                        String repeat = "";
                        ArrayList<PhoneInfoDTO> phoneInfoArrayList=new ArrayList<>();
                        // The list holds one entry built from the info object, so the loops below
                        // handle a single phone.
                        PhoneInfoDTO phoneInfoDTO=new PhoneInfoDTO(infoJsonObject.optString(PHONE_NUMBER_TYPE),infoJsonObject.optString(PHONE_NUMBER_KEY),infoJsonObject.optString(EXTENSION_KEY));
                        phoneInfoArrayList.add(phoneInfoDTO);
                        for (PhoneInfoDTO phoneInfo : phoneInfoArrayList) {
                            // An entry with an empty number is skipped here, leaving the displayed
                            // value "" so the row is later dropped.
                            if (phoneInfo.getNumber() == null || phoneInfo.getPhoneType() == null || phoneInfo.getNumber().isEmpty()) {
                                continue;
                            }
                            // Adds ", " only between entries; for the first entry repeat stays "".
                            repeat = repeat.isEmpty() ? "" : repeat + ", ";
                            String phoneType = "H";
                            // Under a French locale MOBILE maps to "M" and every other type to
                            // "D"; under any other locale MOBILE maps to "M" and the rest keep
                            // "H".
                            if (SelroRaDelegates.getRequestor().getLocale() == Locale.CANADA_FRENCH || SelroRaDelegates.getRequestor().getLocale() == Locale.FRENCH) {
                                switch (phoneInfo.getPhoneType()) {
                                    case "MOBILE":
                                        phoneType = "M";
                                        break;
                                    case "LANDLINE":
                                    default:
                                        phoneType = "D";
                                        break;
                                }
                            } else {
                                switch (phoneInfo.getPhoneType()) {
                                    case "MOBILE":
                                        phoneType = "M";
                                        break;
                                    case "LANDLINE":
                                    default:
                                        break;
                                }
                            }
                            // Example: a MOBILE number "5551234" with extension "12" gives "M:
                            // 5551234 EXT: 12".
                            repeat += phoneType + ": " + phoneInfo.getNumber();

                            if (phoneInfo.getExtension() != null && !phoneInfo.getExtension().isEmpty()) {
                                repeat += " EXT: " + phoneInfo.getExtension();
                            }
                        }
                        rowModelBuilder.setValue(repeat);
                        for (PhoneInfoDTO phoneInfo : phoneInfoArrayList) {
                            // Types other than LANDLINE and MOBILE add no name to the description.
                            switch (phoneInfo.getPhoneType()) {
                                case "LANDLINE":
                                    phoneContentDescription += phoneLandlineName + " ";
                                    break;
                                case "MOBILE":
                                    phoneContentDescription += phoneCellLineName + " ";
                                    break;
                            }
                            // Each character is followed by a space so it is read out separately,
                            // e.g. a landline "555" gives the landline name, then "5 5 5 ".
                            char phoneChar[] = phoneInfo.getNumber().toCharArray();
                            for (char c : phoneChar ) {
                                phoneContentDescription += c + " ";
                            }
                        }
                        rowModelBuilder.setContentDescription(phoneContentDescription);
                        break;
                    case "sin":
                        String sinValue = infoJsonObject.optString("sinNumber");
                        if (sinValue != null && !sinValue.isEmpty()) {
                            // Every complete group of three characters gets a trailing space, e.g.
                            // "123456789" gives "123 456 789 ".
                            String displayValue = sinValue.replaceAll("(.{3})", "$1 ");
                            rowModelBuilder.setValue(displayValue);
                            // A space follows every character except the last, e.g. "123456789"
                            // gives "1 2 3 4 5 6 7 8 9", so each digit is read separately.
                            rowModelBuilder.setContentDescription(sinValue.replaceAll(".(?!$)", "$0 "));
                        }
                        break;

                    case "occupation":
                        String occupationCategoryCode = infoJsonObject.optString(OCCUPATION_CATEGORY_CODE);
                        String occupationCode = infoJsonObject.optString(OCCUPATION_CODE);
                        String occupationDescriptionCode = infoJsonObject.optString(OCCUPATION_DESCRIPTION_CODE);
                        String occupationDetailedDescCode = infoJsonObject.optString(OCCUPATION_DETAILED_DESC_CODE);
                        // The four codes from the object are turned into the displayed occupation
                        // text by Utils.getOccupationUiString.
                        String targetOccupationValues = Utils.getOccupationUiString(occupationCategoryCode, occupationDescriptionCode, occupationDetailedDescCode, occupationCode);

                        rowModelBuilder.setValue(targetOccupationValues);
                        break;

                    case "lengthTime":
                        // optInt yields 0 for a missing value, so both parts always appear, e.g.
                        // years 2, months 0 with labels "Years" and "Months" gives "Years: 2,
                        // Months: 0".
                        Integer years = infoJsonObject.optInt(LENGTH_OF_RESIDENCE_YEARS);
                        Integer months = infoJsonObject.optInt(LENGTH_OF_RESIDENCE_MONTHS);
                        String yearKey = formItemDTO.getYears().getLabel();
                        String monthKey = formItemDTO.getMonths().getLabel();

                        String lengthOfTime = "";
                        lengthOfTime += yearKey + ": " + years;
                        // lengthOfTime already holds the years part here, so the separator is
                        // always added.
                        lengthOfTime += lengthOfTime.isEmpty() ? "" : ", ";
                        lengthOfTime += monthKey + ": " + months;
                        rowModelBuilder.setValue(lengthOfTime);
                        break;

                    case "residentialStatus":
                        String residentialStatus = infoJsonObject.optString(RESIDENTIAL_STATUS);
                        if (OAODataStore.getInstance().getRefData().getResidentialStatus() != null) {
                            for (DataDTO data : OAODataStore.getInstance().getRefData().getResidentialStatus()) {
                                // A code with a match is replaced by its reference label; an
                                // unmatched code, or a missing reference list, leaves the raw code
                                // shown.
                                if (residentialStatus.equals(data.getData())) {
                                    // there is a match
                                    residentialStatus = data.getLabel();
                                    break;
                                }
                            }
                        }
                        rowModelBuilder.setValue(residentialStatus);
                        break;
                    case "countryCode":
                        String countryCode = infoJsonObject.optString(lastInfoPart);
                        if (OAODataStore.getInstance().getRefData().getCountryCodes() != null) {
                            for (OAODataStore.OAORefDataStore.CountryDTO data : OAODataStore.getInstance().getRefData().getCountryCodes()) {
                                // A matched code is replaced by the country name in French or
                                // English according to the requestor's locale; an unmatched code
                                // is shown as read.
                                if (countryCode.equals(data.getCountryCode())) {
                                    // there is a match
                                    countryCode = SelroRaDelegates.getRequestor().isFrenchLocale() ? data.getCountryNameFr() : data.getCountryNameEn();
                                    break;
                                }
                            }
                        }
                        rowModelBuilder.setValue(countryCode);
                        break;
                    case "taxResidencyAnswer":
                        String taxResidencyAnswer = infoJsonObject.optString(lastInfoPart);
                        if (OAODataStore.getInstance().getRefData().getTaxResidencyAnswer() != null) {
                            for (DataDTO data : OAODataStore.getInstance().getRefData().getTaxResidencyAnswer()) {
                                // A matched answer code is replaced by its reference label;
                                // otherwise the raw value is shown.
                                if (taxResidencyAnswer.equals(data.getData())) {
                                    // there is a match
                                    taxResidencyAnswer = data.getLabel();
                                    break;
                                }
                            }
                        }
                        rowModelBuilder.setValue(taxResidencyAnswer);
                        break;
                    case "currency":
                        String currency = infoJsonObject.optString(lastInfoPart);
                        try {
                            double val = 0;
                            // A value that does not parse as a number, including "", throws
                            // NumberFormatException and is shown unchanged.
                            val = Double.parseDouble(currency);

                            BigDecimal bigDecimalValue = BigDecimal.valueOf(val);
                            // The value is truncated to two decimals, not rounded, e.g. "1234.567"
                            // gives "$1234.56".
                            bigDecimalValue = bigDecimalValue.setScale(2, BigDecimal.ROUND_DOWN);

                            // set symbol before returned
                            currency = "$" + bigDecimalValue.toEngineeringString();
                        } catch (NumberFormatException ignored) {
                        }

                        rowModelBuilder.setValue(currency);
                        break;
                    default:
                        rowModelBuilder.setValue(infoJsonObject.optString(lastInfoPart));
                        break;
                }
                // The value check reads a built model; a second model is built from the same
                // builder when the row is added.
                FormSectionRowModel rowModel = rowModelBuilder.build();

                // An empty or missing value leaves the group without rows.
                if(rowModel.getValue() == null || rowModel.getValue().isEmpty()){
                    return;
                }

                try {
                    JSONArray depArray = this.formItemDTO.getAttributes().getJSONArray("dependencies");
                    if(depArray != null) {
                        // Entries are scanned in order, and the first one whose key names an
                        // applicant or joint-applicant self-employment path decides the outcome;
                        // other keys are passed over.
                        for (int i = 0; i < depArray.length(); i++) {
                            JSONObject dependency = depArray.getJSONObject(i);
                            if(dependency.has("key")){
                                String key = dependency.getString("key");
                                // a self-employment dependency that does not match hides the row
                                if (key.equalsIgnoreCase("info.applicant.employment.selfEmployed")) {
                                    // The declared value must equal the flag read at the start of
                                    // initialize, e.g. value true while isApplicantSelfEmployed is
                                    // false hides the row; a match stops the scan with break.
                                    if (isApplicantSelfEmployed != dependency.getBoolean("value")) {
                                        return;
                                    }
                                    break;
                                }
                                if (key.equalsIgnoreCase("info.jointApplicant.employment.selfEmployed")) {
                                    if (isJointApplicantSelfEmployed != dependency.getBoolean("value")) {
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
                rowGroupRows.add(rowModelBuilder.build());
            }
        }
    }
}
