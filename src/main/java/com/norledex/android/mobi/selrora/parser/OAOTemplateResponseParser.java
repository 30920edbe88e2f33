/*
 * Turns a template web response, given as a JSON string, into an OAMetaTemplateDTO whose action
 * bar, aside and fields are typed row group DTOs. parseJson reads the string twice: once into
 * org.json objects for lookups by key, and once with Gson into OATemplateResponseDTO. parseFields
 * then copies metaTemplate.fields into bare items holding id, type and attributes, and the chosen
 * content object is set on the root. buildMetaTemplate resolves each aside and field item through
 * parseContentDTO, which finds the item's JSON by id in content and its class by type in the
 * static typesMap. It also passes any analytics products to the OAOProductDataManager singleton,
 * so a parse changes shared state as well as returning a result.
 */
package com.norledex.android.mobi.selrora.parser;

import android.text.TextUtils;
import android.util.Log;

import com.norledex.android.mobi.selrora.analytics.OAOProductDataManager;
import com.norledex.android.mobi.selrora.dtos.AnalyticsTemplateDTO;
import com.norledex.android.mobi.selrora.dtos.AnalyticsTemplateMapDTO;
import com.norledex.android.mobi.selrora.dtos.AnalyticsTemplateProductDTO;
import com.norledex.android.mobi.selrora.dtos.ConfirmationBodyDTO;
import com.norledex.android.mobi.selrora.dtos.ConfirmationHeaderDTO;
import com.norledex.android.mobi.selrora.dtos.ConfirmationHomeBranchDTO;
import com.norledex.android.mobi.selrora.dtos.ConfirmationNextStepDTO;
import com.norledex.android.mobi.selrora.dtos.ConfirmationOSABBodyDTO;
import com.norledex.android.mobi.selrora.dtos.ConfirmationOSABMessageDTO;
import com.norledex.android.mobi.selrora.dtos.CopsDTO;
import com.norledex.android.mobi.selrora.dtos.DataListDTO;
import com.norledex.android.mobi.selrora.dtos.DebitRecordKeepingDTO;
import com.norledex.android.mobi.selrora.dtos.DeliveryAddressDTO;
import com.norledex.android.mobi.selrora.dtos.DocumentLinkDTO;
import com.norledex.android.mobi.selrora.dtos.FormActionBarDTO;
import com.norledex.android.mobi.selrora.dtos.FormAddressInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormAgeInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormBadgeDTO;
import com.norledex.android.mobi.selrora.dtos.FormBusinessInformationDTO;
import com.norledex.android.mobi.selrora.dtos.FormCartHeaderDTO;
import com.norledex.android.mobi.selrora.dtos.FormCheckpointInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormCreditProductsSetupDTO;
import com.norledex.android.mobi.selrora.dtos.FormDeliveryAddressHomeBranchDTO;
import com.norledex.android.mobi.selrora.dtos.FormDepositProductsSetupDTO;
import com.norledex.android.mobi.selrora.dtos.FormDobInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormTalvoLorScreenDTO;
import com.norledex.android.mobi.selrora.dtos.FormEmailInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormEmploymentInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormExpensesInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormGuardianNameInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormHeaderDTO;
import com.norledex.android.mobi.selrora.dtos.FormHelpLinksDTO;
import com.norledex.android.mobi.selrora.dtos.FormIncomeInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormInstructionDTO;
import com.norledex.android.mobi.selrora.dtos.FormInstructionsListDTO;
import com.norledex.android.mobi.selrora.dtos.FormMessageScreenDTO;
import com.norledex.android.mobi.selrora.dtos.FormMoreLessAdditionalFeeDTO;
import com.norledex.android.mobi.selrora.dtos.FormMoreLessPayProDTO;
import com.norledex.android.mobi.selrora.dtos.FormNameInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormOSABInstructionDTO;
import com.norledex.android.mobi.selrora.dtos.FormOccupationDTO;
import com.norledex.android.mobi.selrora.dtos.FormPickerInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormPreFillBtnDTO;
import com.norledex.android.mobi.selrora.dtos.FormPrefillYNDTO;
import com.norledex.android.mobi.selrora.dtos.FormProductSummaryDTO;
import com.norledex.android.mobi.selrora.dtos.FormProductsDTO;
import com.norledex.android.mobi.selrora.dtos.FormProgressBarDTO;
import com.norledex.android.mobi.selrora.dtos.FormSinInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormSpecialOfferDTO;
import com.norledex.android.mobi.selrora.dtos.FormSubHeaderDTO;
import com.norledex.android.mobi.selrora.dtos.FormTaxResidencySectionDTO;
import com.norledex.android.mobi.selrora.dtos.FormTelephoneInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormTextInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormTextSummaryDTO;
import com.norledex.android.mobi.selrora.dtos.FormTrademarksDisclaimerDTO;
import com.norledex.android.mobi.selrora.dtos.FormWaitScreenDTO;
import com.norledex.android.mobi.selrora.dtos.FulfillmentEsigDTO;
import com.norledex.android.mobi.selrora.dtos.FulfillmentOptionsInputDTO;
import com.norledex.android.mobi.selrora.dtos.HardStopBodyDTO;
import com.norledex.android.mobi.selrora.dtos.HomeBranchDTO;
import com.norledex.android.mobi.selrora.dtos.OAMetaTemplateDTO;
import com.norledex.android.mobi.selrora.dtos.OATemplateResponseDTO;
import com.norledex.android.mobi.selrora.dtos.OSABDTO;
import com.norledex.android.mobi.selrora.dtos.PurposeOfAccountDTO;
import com.norledex.android.mobi.selrora.dtos.RatesAndFeesDTO;
import com.norledex.android.mobi.selrora.dtos.RegisterButtonDTO;
import com.norledex.android.mobi.selrora.dtos.StatementMailingDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.dtos.TermsAndConditionsDTO;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormCreditLimitRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.validation.dtos.OAProductResponseDTO;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the template JSON response into an object model.
 */
public class OAOTemplateResponseParser {
    /**
     * Class.toString yields "class " followed by the fully qualified name, so debug logs in the
     * catch blocks use that text while the error logs in parseContentDTO use logTag.
     */
    public static final String classTag = OAOTemplateResponseParser.class.toString();
    public static final String logTag = "OAOTemplateResponseParser";

    /**
     * Keys read from the response root, from the metaTemplate object and from each entry of its
     * fields array.
     */
    public static final String CONTENT_KEY = "content";
    public static final String META_TEMPLATE_KEY = "metaTemplate";
    public static final String FIELDS_KEY = "fields";
    public static final String ID_KEY = "id";
    public static final String TYPE_KEY = "type";
    /**
     * Maps a row group type name, the "type" string of an item, to the class Gson builds from that
     * item's content JSON; several names share one class, for example the three header types all
     * become FormHeaderDTO. A type that is not a key here makes parseContentDTO drop the item.
     */
    public static final HashMap<String, Class<?>> typesMap = new HashMap<>();
    /**
     * Shared by parseContentDTO and buildMetaTemplate; pretty printing only affects output from
     * toJson, not how fromJson reads.
     */
    public static final Gson prettyGson = new GsonBuilder().setPrettyPrinting().create();
    public static final String ATTRIBUTES_KEY = "attributes";
    public static final String DATA_KEY = "data";

    // Map the row group type with parser objects
    static {
        // Runs once when the class is initialised, so the map is filled before any parse method
        // can use it. Each class registered here must be assignable to TemplateFormItemDTO,
        // because parseContentDTO casts the Gson result. If it is not, the cast throws, the
        // exception is caught there and the item is dropped. If two type names were equal, the
        // later put would win.
        typesMap.put(RowGroupType.FORM_ACTION_BAR.getName(), FormActionBarDTO.class);
        typesMap.put(RowGroupType.FORM_HEADER_CREDIT_CARD.getName(), FormHeaderDTO.class);
        typesMap.put(RowGroupType.FORM_HEADER_DEPOSIT_ACCOUNT.getName(), FormHeaderDTO.class);
        typesMap.put(RowGroupType.FORM_HEADER_GENERIC.getName(), FormHeaderDTO.class);
        typesMap.put(RowGroupType.FORM_HELP_LINKS.getName(), FormHelpLinksDTO.class);
        typesMap.put(RowGroupType.FORM_SUB_HEADER.getName(), FormSubHeaderDTO.class);
        typesMap.put(RowGroupType.FORM_INSTRUCTION.getName(), FormInstructionDTO.class);
        typesMap.put(RowGroupType.FORM_DOCUMENT_LINK.getName(), DocumentLinkDTO.class);
        typesMap.put(RowGroupType.FORM_BUTTON.getName(), TemplateFormItemDTO.class);
        typesMap.put(RowGroupType.FORM_WAIT_SCREEN.getName(), FormWaitScreenDTO.class);
        typesMap.put(RowGroupType.FORM_MESSAGE_SCREEN.getName(), FormMessageScreenDTO.class);
        typesMap.put(RowGroupType.FORM_HARD_STOP_BODY.getName(), HardStopBodyDTO.class);
        typesMap.put(RowGroupType.FORM_BOOK_APPOINTMENT.getName(), TemplateFormItemDTO.class);
        typesMap.put(RowGroupType.FORM_OSAB.getName(), OSABDTO.class);
        typesMap.put(RowGroupType.FORM_OSAB_BUTTON.getName(), OSABDTO.class);
        typesMap.put(RowGroupType.FORM_OSAB_INSTRUCTION.getName(), FormOSABInstructionDTO.class);
        typesMap.put(RowGroupType.FORM_TEXT_INPUT.getName(), FormTextInputDTO.class);
        typesMap.put(RowGroupType.FORM_PICKER_INPUT.getName(), FormPickerInputDTO.class);
        typesMap.put(RowGroupType.FORM_BADGE_BUTTON.getName(), FormBadgeDTO.class);
        typesMap.put(RowGroupType.FORM_INSTRUCTIONS_LIST.getName(), FormInstructionsListDTO.class);
        typesMap.put(RowGroupType.FORM_CHECKPOINT_INPUT.getName(), FormCheckpointInputDTO.class);
        typesMap.put(RowGroupType.FORM_TRADEMARK_DISCLAIMER.getName(), FormTrademarksDisclaimerDTO.class);
        typesMap.put(RowGroupType.FORM_PREFILL_YN.getName(), FormPrefillYNDTO.class);
        typesMap.put(RowGroupType.FORM_RATES_AND_FEES.getName(), RatesAndFeesDTO.class);
        typesMap.put(RowGroupType.FORM_DOB_INPUT.getName(), FormDobInputDTO.class);
        typesMap.put(RowGroupType.FORM_AGE_INPUT.getName(), FormAgeInputDTO.class);
        typesMap.put(RowGroupType.FORM_SIN_INPUT.getName(), FormSinInputDTO.class);
        typesMap.put(RowGroupType.FORM_NAME_INPUT.getName(), FormNameInputDTO.class);
        typesMap.put(RowGroupType.FORM_GUARDIAN_NAME_INPUT.getName(), FormGuardianNameInputDTO.class);
        typesMap.put(RowGroupType.FORM_PRE_FILL.getName(), FormPreFillBtnDTO.class);
        typesMap.put(RowGroupType.FORM_PROGRESS_BAR.getName(), FormProgressBarDTO.class);
        typesMap.put(RowGroupType.FORM_APPLICANT_ADDRESS_INPUT.getName(), FormAddressInputDTO.class);
        typesMap.put(RowGroupType.FORM_INCOME_INPUT.getName(), FormIncomeInputDTO.class);
        typesMap.put(RowGroupType.FORM_EXPENSES_INPUT.getName(), FormExpensesInputDTO.class);
        typesMap.put(RowGroupType.FORM_EMAIL_INPUT.getName(), FormEmailInputDTO.class);
        typesMap.put(RowGroupType.FORM_RESIDENTIAL_STATUS_INPUT.getName(), DataListDTO.class);
        typesMap.put(RowGroupType.FORM_TELEPHONE_INPUT.getName(), FormTelephoneInputDTO.class);
        typesMap.put(RowGroupType.FORM_EMPLOYMENT_INPUT.getName(), FormEmploymentInputDTO.class);
        typesMap.put(RowGroupType.FORM_RADIO_INPUT.getName(), FormCheckpointInputDTO.class);
        typesMap.put(RowGroupType.FORM_OCCUPATION_INPUT.getName(), FormOccupationDTO.class);
        typesMap.put(RowGroupType.FORM_ADDRESS_INPUT.getName(), FormAddressInputDTO.class);

        // Joint Applicant
        typesMap.put(RowGroupType.FORM_REMOVE_JOINT_APPLICANT_BUTTON.getName(), TemplateFormItemDTO.class);
        typesMap.put(RowGroupType.FORM_SPOUSE_CHECKBOX_INPUT.getName(), TemplateFormItemDTO.class);

        // Products
        typesMap.put(RowGroupType.FORM_CART_HEADER.getName(), FormCartHeaderDTO.class);
        typesMap.put(RowGroupType.FORM_PRODUCTS.getName(), FormProductsDTO.class);
        typesMap.put(RowGroupType.FORM_DEPOSIT_PRODUCTS_SETUP.getName(), FormDepositProductsSetupDTO.class);
        typesMap.put(RowGroupType.FORM_PURPOSE_OF_ACCOUNT_INPUT.getName(), PurposeOfAccountDTO.class);
        typesMap.put(RowGroupType.FORM_DEPOSIT_RECORD_KEEPING_INPUT.getName(), DebitRecordKeepingDTO.class);

        typesMap.put(RowGroupType.FORM_MORELESS_COPS.getName(), CopsDTO.class);
        typesMap.put(RowGroupType.FORM_CREDIT_PRODUCTS_SETUP.getName(), FormCreditProductsSetupDTO.class);

        typesMap.put(RowGroupType.FORM_CREDIT_REQUESTED_LIMIT.getName(), FormCreditLimitRowGroup.class);
        typesMap.put(RowGroupType.FORM_CREDIT_REWARDS_NUMBER.getName(), TemplateFormItemDTO.class);
        typesMap.put(RowGroupType.FORM_MORELESS_ADDITIONAL_FEE.getName(), FormMoreLessAdditionalFeeDTO.class);
        typesMap.put(RowGroupType.FORM_MORELESS_PROTECT.getName(), FormMoreLessPayProDTO.class);
        typesMap.put(RowGroupType.FORM_CREDIT_STATEMENT_MAILING.getName(), StatementMailingDTO.class);

        // Summary page
        typesMap.put(RowGroupType.FORM_SECTION_SUMMARY.getName(), TemplateFormItemDTO.class);
        typesMap.put(RowGroupType.FORM_TEXT_SUMMARY.getName(), FormTextSummaryDTO.class);
        typesMap.put(RowGroupType.FORM_PRODUCT_SUMMARY.getName(), FormProductSummaryDTO.class);
        typesMap.put(RowGroupType.FORM_TERMS_AND_CONDITIONS.getName(), TermsAndConditionsDTO.class);
        typesMap.put(RowGroupType.FORM_DIVIDER.getName(), TemplateFormItemDTO.class);

        // Fulfillment
        typesMap.put(RowGroupType.FORM_FULFILLMENT_OPTIONS_INPUT.getName(), FulfillmentOptionsInputDTO.class);
        typesMap.put(RowGroupType.ESIGNATURE.getName(), FulfillmentEsigDTO.class);

        // Fulfillment Deposit
        typesMap.put(RowGroupType.FORM_E_DEPOSIT_INPUT.getName(), FormTalvoLorScreenDTO.class);

        // Confirmation
        typesMap.put(RowGroupType.FORM_CONFIRMATION_HEADER.getName(), ConfirmationHeaderDTO.class);
        typesMap.put(RowGroupType.FORM_CONFIRMATION_BODY.getName(), ConfirmationBodyDTO.class);
        typesMap.put(RowGroupType.FORM_CONFIRMATION_OSAB_BODY.getName(), ConfirmationOSABBodyDTO.class);
        typesMap.put(RowGroupType.FORM_CONFIRMATION_OSAB_MESSAGE.getName(), ConfirmationOSABMessageDTO.class);
        typesMap.put(RowGroupType.FORM_CONFIRMATION_NEXT_STEP_HEADER.getName(), FormSubHeaderDTO.class);
        typesMap.put(RowGroupType.FORM_CONFIRMATION_NEXT_STEP.getName(), ConfirmationNextStepDTO.class);
        typesMap.put(RowGroupType.FORM_CONFIRMATION_BRANCH.getName(), ConfirmationHomeBranchDTO.class);

        // Register Button
        typesMap.put(RowGroupType.FORM_REGISTER_BUTTON.getName(), RegisterButtonDTO.class);

        // Business Information
        typesMap.put(RowGroupType.BUSINESS_INFORMATION.getName(), FormBusinessInformationDTO.class);

        // Special Offer
        typesMap.put(RowGroupType.FORM_SPECIAL_OFFER.getName(), FormSpecialOfferDTO.class);

        // Tax residency
        typesMap.put(RowGroupType.FORM_TAX_RESIDENCY_SECTION.getName(), FormTaxResidencySectionDTO.class);
        typesMap.put(RowGroupType.FORM_ITC_COUNTRY_SELECT.getName(), DataListDTO.class);

        // Delivery and home branch
        typesMap.put(RowGroupType.FORM_DELIVERY_ADDRESS_HOME_BRANCH.getName(), FormDeliveryAddressHomeBranchDTO.class);
        typesMap.put(RowGroupType.HOME_BRANCH.getName(), HomeBranchDTO.class);
        typesMap.put(RowGroupType.CREDIT_DELIVERY_METHOD.getName(), DeliveryAddressDTO.class);
    }

    /**
     * Parses a json webresponse into an OAMetaTemplateDTO
     * @param jsonString the raw json response
     * @return the parsed template, or null on error
     */
    public static OAMetaTemplateDTO parseJson(String jsonString) {
        // A null product means the default root content object is always used.
        return parseJson(jsonString, null);
    }

    /**
     * Parses a json webresponse into an OAMetaTemplateDTO
     * @param jsonString the raw json response
     * @param productDTO selected product whose content path, if set and present, selects the content object
     * @return the parsed template, or null on error
     */
    public static OAMetaTemplateDTO parseJson(String jsonString, OAProductResponseDTO.SelectedProductsDTO productDTO) {

        OAMetaTemplateDTO outputTemplate = null;
        try {
            // A local Gson with the same settings as prettyGson; it only reads the static parts of
            // the response.
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            // Invalid JSON throws here and is caught below, so the method returns null.
            JSONObject fullResponseObject = new JSONObject(jsonString);
            // Gson fills the typed parts of the root, such as the template's aside, its action bar
            // and the analytics. Content is kept as a raw JSONObject and is set by hand below,
            // because each item in it is decoded later with its own class.
            OATemplateResponseDTO templateRootObj = gson.fromJson(jsonString, OATemplateResponseDTO.class);

            // Must run before buildMetaTemplate, which iterates the fields list this call stores
            // on the sub meta template.
            parseFields(fullResponseObject, templateRootObj);

            // content
            if (productDTO != null && !TextUtils.isEmpty(productDTO.getTreatementIDMktgSourceCodeContentPath())) {
                // The content path is used as a top-level key of the response. For a path
                // "promoA", content comes from response.promoA.content; when no "promoA" object
                // exists, optJSONObject returns null and response.content is used instead.
                JSONObject outputContent = fullResponseObject.optJSONObject(productDTO.getTreatementIDMktgSourceCodeContentPath());
                if (outputContent == null) {
                    // getJSONObject throws if "content" is missing, and the catch then makes the
                    // whole parse return null.
                    JSONObject defaultContent = fullResponseObject.getJSONObject(CONTENT_KEY);
                    templateRootObj.setContent(defaultContent);
                } else {
                    // A product object that exists but lacks its own "content" also throws; it
                    // does not fall back to the root content.
                    JSONObject json = outputContent.getJSONObject(CONTENT_KEY);
                    templateRootObj.setContent(json);

                }

            } else {
                JSONObject json = fullResponseObject.getJSONObject(CONTENT_KEY);
                templateRootObj.setContent(json);
            }

            // Reached only when a content object was set, so buildMetaTemplate always sees
            // non-null content on this path.
            outputTemplate = buildMetaTemplate(templateRootObj);
        } catch (Exception e) {
            // Any failure ends here, and the caller gets null. The exception itself is not logged.
            Log.d(classTag, "parseJson error");
        }

        return outputTemplate;
    }

    /**
     * Parses the singular content object for a specific field.
     * @param serializedRowGroupObj the row group that is UNPARSED
     * @param contentObject the content object holding each field's json by id
     * @return the parsed row group, or null if it could not be parsed
     */
    public static TemplateFormItemDTO parseContentDTO(TemplateFormItemDTO serializedRowGroupObj, JSONObject contentObject) {
        TemplateFormItemDTO deserializedDTO = null;
        try {
            //Get the Id and row group type
            String id = serializedRowGroupObj.getId();
            String type = serializedRowGroupObj.getType();
            //Using the id, find the JSON content for that object
            JSONObject formContent = contentObject.getJSONObject(id);
            if (formContent == null) {
                Log.e(logTag, "formContent was null from the JSONObject for id " + id + ". Silently continuing...");
                return null;
            }
            // An unregistered or null type gives null from the HashMap, and the item is skipped.
            Class<?> dtoClass = typesMap.get(type);
            if (dtoClass == null) {
                Log.e(logTag, "DTO class was not registered in typesMap  for id " + id + " while parsing. Silently continuing...");
                return null;
            }
            // Gson cannot read an org.json object directly, so the content is round-tripped
            // through its string form.
            deserializedDTO = (TemplateFormItemDTO) prettyGson.fromJson(formContent.toString(), dtoClass);
            // Set after decoding, so the result carries the id, type and attributes of the
            // template entry rather than any values decoded from content.
            deserializedDTO.setId(id);
            deserializedDTO.setType(type);
            deserializedDTO.setAttributes(serializedRowGroupObj.getAttributes());
        } catch (Exception e) {
            // Failures, including a bad cast or missing content, are logged at debug level, and
            // the method returns null, which callers treat as "skip this item".
            Log.d(classTag, "getContentDTO error id:" + serializedRowGroupObj.getId() + " type: " + serializedRowGroupObj.getType());
        }
        return deserializedDTO;
    }

    /**
     * Parses the fields
     * @param fullResponseObject the raw json response
     * @param templateRootObj the output dto
     */
    public static void parseFields(JSONObject fullResponseObject, OATemplateResponseDTO templateRootObj) {
        // Built locally and stored only after the whole array has been read.
        ArrayList<TemplateFormItemDTO> fields = new ArrayList<>();
        try {
            // isNull is true both for a missing key and for JSON null, so a response without
            // metaTemplate leaves the root's fields as Gson set them.
            if (!fullResponseObject.isNull(META_TEMPLATE_KEY)) {
                JSONObject metaTemplateObj = fullResponseObject.getJSONObject(META_TEMPLATE_KEY);

                if (!metaTemplateObj.isNull(FIELDS_KEY)) {
                    // optJSONArray returns null when "fields" is not an array, which the next
                    // check handles by storing nothing.
                    JSONArray fieldsArray = metaTemplateObj.optJSONArray(FIELDS_KEY);

                    if (fieldsArray != null) {
                        // Each entry must have string "id" and "type" values. A missing one
                        // throws, ends the loop and skips setFields, so none of the entries are
                        // stored. For example, with three entries where the second lacks "type",
                        // zero fields are kept.
                        for (int i = 0; i < fieldsArray.length(); i++) {
                            JSONObject field = fieldsArray.getJSONObject(i);
                            TemplateFormItemDTO item = new TemplateFormItemDTO();
                            item.setId(field.getString(ID_KEY));
                            item.setType(field.getString(TYPE_KEY));
                            // Attributes are optional; without them the item's attributes stay
                            // unset, and parseContentDTO later copies that unset value onto the
                            // parsed DTO.
                            if (!field.isNull(ATTRIBUTES_KEY)) {
                                item.setAttributes(field.getJSONObject(ATTRIBUTES_KEY));
                            }
                            fields.add(item);
                        }
                        // Requires Gson to have built the sub meta template; a null one throws and
                        // is caught below, with the fields left unstored.
                        templateRootObj.getSubMetaTemplate().setFields(fields);
                    }
                }
            }
        } catch (Exception e) {
            Log.d(classTag, "Error parsing fields");
        }
    }

    /**
     * Builds the {@link OAMetaTemplateDTO} from the given {@link OATemplateResponseDTO}
     * @param templateRootObj the response with its content set
     * @return the built meta template
     */
    public static OAMetaTemplateDTO buildMetaTemplate(OATemplateResponseDTO templateRootObj) {
        OAMetaTemplateDTO outputMetaTemplate = new OAMetaTemplateDTO();

        // Without content, nothing below runs, and an empty OAMetaTemplateDTO is returned.
        JSONObject outputContent = templateRootObj.getContent();
        if (outputContent != null) {
            TemplateDTO outputTemplate = templateRootObj.getSubMetaTemplate().getTemplate();

            //Parse FormActionBarDTO
            FormActionBarDTO form = null;
            try {
                // The action bar's display data comes from content, keyed "actionBar", rather than
                // from the template.
                if (!outputContent.isNull("actionBar")) {
                    JSONObject formJson = outputContent.getJSONObject("actionBar");
                    if (formJson != null) {
                        String formJsonStr = formJson.toString();
                        form = prettyGson.fromJson(formJsonStr, FormActionBarDTO.class);
                    }
                }
            } catch (JSONException e) {
                // A malformed action bar only leaves it null; aside and fields are still built.
                e.printStackTrace();
            }
            // Bindings exist only on the template's action bar, so they are copied onto the one
            // decoded from content. This happens only when both exist; otherwise the content
            // version keeps whatever bindings Gson gave it.
            FormActionBarDTO actionBar = templateRootObj.getSubMetaTemplate().getTemplate().getActionBar();
            if (actionBar != null && form != null)
                form.setPrimaryBindings(actionBar.getPrimaryBindings());

            outputMetaTemplate.setActionBar(form);

            //Build aside
            List<TemplateFormItemDTO> asideItems = outputTemplate.getAside();
            ArrayList<TemplateFormItemDTO> newAside = new ArrayList<>();

            // A template without an aside yields an empty aside list, not null.
            if (asideItems != null) {
                //Update the aside contents for each element
                for (int i = 0; i < asideItems.size(); i++) {
                    TemplateFormItemDTO TemplateFormItemDTO = asideItems.get(i);
                    // Items that fail to parse are dropped, and the rest keep their template
                    // order.
                    TemplateFormItemDTO parsedDTO = parseContentDTO(TemplateFormItemDTO, outputContent);
                    if (parsedDTO != null)
                        newAside.add(parsedDTO);
                }
            }
            outputMetaTemplate.setAside(newAside);

            //Build fields
            List<TemplateFormItemDTO> fieldItems = templateRootObj.getSubMetaTemplate().getFields();
            ArrayList<TemplateFormItemDTO> newRGs = new ArrayList<>();

            // Unlike the aside list, this list is not null-checked, so the sub meta template must
            // hold a fields list here.
            for (int i = 0; i < fieldItems.size(); i++) {
                TemplateFormItemDTO fieldRG = fieldItems.get(i);
                TemplateFormItemDTO parsedFieldRG = parseContentDTO(fieldRG, outputContent);
                // The exception flag is read from the skeleton item, not from the parsed one, and
                // the item is parsed before the check. For example, with four fields where one has
                // an unregistered type and one is flagged, two are kept.
                if (parsedFieldRG != null && !fieldRG.isException())
                    newRGs.add(parsedFieldRG);
            }
            outputMetaTemplate.setFields(newRGs);

            // Analytics
            ArrayList<OAOProductDataManager.AnalyticsProduct> analyticsProducts = new ArrayList<>();
            // Analytics come from the Gson-decoded root, not from content, so they do not depend
            // on the selected product path.
            AnalyticsTemplateDTO analyticsTemplateDTO =  templateRootObj.getAnalytics();
            if (analyticsTemplateDTO != null) {
                AnalyticsTemplateMapDTO analyticsTemplateMapDTO = analyticsTemplateDTO.getMap();
                if (analyticsTemplateMapDTO != null) {
                    List<AnalyticsTemplateProductDTO> analyticsTemplateProductDTOList = analyticsTemplateMapDTO.getProducts();
                    if (analyticsTemplateProductDTOList != null) {
                        for(AnalyticsTemplateProductDTO analyticsTemplateProductDTO : analyticsTemplateProductDTOList) {
                            // Product code, positioning and grouping feed the constructor, with
                            // grouping passed in both its third and fifth arguments. The remaining
                            // arguments are null or false.
                            analyticsProducts.add(new OAOProductDataManager.AnalyticsProduct(analyticsTemplateProductDTO.getProductCode(),
                                    analyticsTemplateProductDTO.getPositioning(), analyticsTemplateProductDTO.getGrouping(),
                                    null, analyticsTemplateProductDTO.getGrouping(), null, null, false));
                        }
                        // Called whenever the products list is present, even if it is empty. A
                        // response without analytics, a map or products leaves the singleton
                        // untouched.
                        OAOProductDataManager.getInstance().setProductsForWrappedOffer(analyticsProducts);
                    }
                }
            }
        }
        // Both aside and fields lists are set whenever content was present, even if every item was
        // dropped.
        return outputMetaTemplate;
    }
}
