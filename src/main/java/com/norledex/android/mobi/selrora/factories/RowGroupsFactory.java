/*
 * Builds the ordered list of RowGroup view models for one form screen from a template DTO and the
 * product info. It first resets shared state: the application data's row group cache, the
 * requestor's recommended products, and a fresh requestor initialization. It then appends extra
 * general terms documents from OAODataStore content into the template, and walks the template
 * fields once. Each field is mapped through RowGroupType.getType to zero, one or several row
 * groups, appended in template order. Some cases skip an item when its bound info is absent, some
 * build helper DTOs such as sub-headers, hidden error groups and instructions, and some store a
 * DTO or row group in the application data. Locals carried between iterations (header, tmxConsent,
 * errorCounter, nextStepKeys, addressString) make the order of template fields matter.
 */
package com.norledex.android.mobi.selrora.factories;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.ConfirmationBodyDTO;
import com.norledex.android.mobi.selrora.dtos.ConfirmationHeaderDTO;
import com.norledex.android.mobi.selrora.dtos.ConfirmationHomeBranchDTO;
import com.norledex.android.mobi.selrora.dtos.ConfirmationNextStepDTO;
import com.norledex.android.mobi.selrora.dtos.ConfirmationOSABBodyDTO;
import com.norledex.android.mobi.selrora.dtos.ConfirmationOSABMessageDTO;
import com.norledex.android.mobi.selrora.dtos.ContentDTO;
import com.norledex.android.mobi.selrora.dtos.DeliveryAddressDTO;
import com.norledex.android.mobi.selrora.dtos.DocumentLinkDTO;
import com.norledex.android.mobi.selrora.dtos.FormActionBarDTO;
import com.norledex.android.mobi.selrora.dtos.FormAddressInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormAgeInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormBadgeDTO;
import com.norledex.android.mobi.selrora.dtos.FormBusinessInformationDTO;
import com.norledex.android.mobi.selrora.dtos.FormCheckpointInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormDeliveryAddressHomeBranchDTO;
import com.norledex.android.mobi.selrora.dtos.FormDobInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormTalvoLorScreenDTO;
import com.norledex.android.mobi.selrora.dtos.FormEmailInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormEmploymentInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormExpensesInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormGuardianNameInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormHeaderDTO;
import com.norledex.android.mobi.selrora.dtos.FormIncomeInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormInstructionDTO;
import com.norledex.android.mobi.selrora.dtos.FormInstructionsListDTO;
import com.norledex.android.mobi.selrora.dtos.FormMessageScreenDTO;
import com.norledex.android.mobi.selrora.dtos.FormNameInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormOSABInstructionDTO;
import com.norledex.android.mobi.selrora.dtos.FormOccupationDTO;
import com.norledex.android.mobi.selrora.dtos.FormPickerInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormPreFillBtnDTO;
import com.norledex.android.mobi.selrora.dtos.FormPrefillYNDTO;
import com.norledex.android.mobi.selrora.dtos.FormProductSummaryDTO;
import com.norledex.android.mobi.selrora.dtos.FormProgressBarDTO;
import com.norledex.android.mobi.selrora.dtos.FormSinInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormSpecialOfferDTO;
import com.norledex.android.mobi.selrora.dtos.FormSubHeaderDTO;
import com.norledex.android.mobi.selrora.dtos.FormTaxResidencySectionDTO;
import com.norledex.android.mobi.selrora.dtos.FormTelephoneInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormTextInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormTextSummaryDTO;
import com.norledex.android.mobi.selrora.dtos.FormTmxConsentDTO;
import com.norledex.android.mobi.selrora.dtos.FormTrademarksDisclaimerDTO;
import com.norledex.android.mobi.selrora.dtos.FormWaitScreenDTO;
import com.norledex.android.mobi.selrora.dtos.FulfillmentEsigDTO;
import com.norledex.android.mobi.selrora.dtos.FulfillmentOptionsInputDTO;
import com.norledex.android.mobi.selrora.dtos.HardStopBodyDTO;
import com.norledex.android.mobi.selrora.dtos.HomeBranchDTO;
import com.norledex.android.mobi.selrora.dtos.OAMetaTemplateDTO;
import com.norledex.android.mobi.selrora.dtos.OSABDTO;
import com.norledex.android.mobi.selrora.dtos.PhoneDTO;
import com.norledex.android.mobi.selrora.dtos.ProductInfoDTO;
import com.norledex.android.mobi.selrora.dtos.RatesAndFeesDTO;
import com.norledex.android.mobi.selrora.dtos.RegisterButtonDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.dtos.TermsAndConditionsDTO;
import com.norledex.android.mobi.selrora.managers.OAODataStore;
import com.norledex.android.mobi.selrora.models.OpenAccountDataStore;
import com.norledex.android.mobi.selrora.models.rowgroups.FormBadgeButtonRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormBookAppointmentButtonRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormButtonOAORowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormDocumentLinkRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormFooterActionBarRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormFulfillmentEsigRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormGuardianSubHeaderRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormHardStopRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormHeaderRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormInstructionRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormInstructionsListRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormMessageScreenRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormOSABButtonRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormOSABInstructionRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormOSABRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormPreFillRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormPrefillYNRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormProgressBarRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormRatesAndFeesRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormRegisterButtonRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormRemoveJointApplicantRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormSpecialOfferRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormSubHeaderRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormTrademarksDisclaimerRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormURLLinkRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormWaitScreenRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.confirmation.FormConfirmationHeaderRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.confirmation.FormConfirmationNextStepHeaderRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.confirmation.FormConfirmationNextStepRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.confirmation.FormDepHomeBranchConfirmationRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.confirmation.InitConfirmationBodyRowGroups;
import com.norledex.android.mobi.selrora.models.rowgroups.confirmation.InitConfirmationOSABBodyRowGroups;
import com.norledex.android.mobi.selrora.models.rowgroups.confirmation.InitConfirmationOSABMessageRowGroups;
import com.norledex.android.mobi.selrora.models.rowgroups.errors.FormErrorRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.fulfillmentoptions.FormFulfillmentOptionsRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.fulfillmentoptions.InitFulfillmentRDCRowGroups;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormAgeInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormCheckpointInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormDobInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormEmailInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormExpensesInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormGuardianNameInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormIncomeInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormNameInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormPickerInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormRadioInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormSpouseCheckboxInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormTelephoneInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormTextInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.address.FormSameAsPrimaryInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.address.InitAddressInputRowGroups;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.business_information.InitBusinessInformationInputRowGroups;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.employment.FormOccupationInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.employment.InitEmploymentInputRowGroups;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.itc.InitItcRowGroups;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.sin.InitSinInputRowGroups;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.FormProdSumBranchSubHeaderRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.FormProdSumCreditDeliveryMethodHeaderRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.InitProductSummaryRowGroups;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.credit.FormCredDeliveryAddressSummaryRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.deposit.FormDepHomeBranchSummaryRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.newapplicantcomponents.FormSectionSummaryRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.newapplicantcomponents.FormTextSummaryRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.termsandconditions.FormDividerRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.termsandconditions.FormTermsAndConditionsRowGroup;
import com.norledex.android.mobi.selrora.parser.OAODataBinder;
import com.norledex.android.mobi.selrora.types.PhoneType;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.utils.MultiDependency;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only the static create method and has no fields of its own; all state it touches lives in
 * the OpenAccountDataStore, OAODataStore and requestor singletons, or in the DTOs passed in.
 */
public class RowGroupsFactory {

    /**
     * productInfoDTO must be non-null because it is dereferenced before templateDTO is checked.
     * Returns null for a null template; otherwise returns a new list that may be empty when every
     * field is skipped. Template DTOs are changed in place: ids, binding keys, documents lists,
     * phone DTOs and the one-time token. The product info also receives the OSAB URL, so callers
     * see those changes after the call returns.
     */
    public static ArrayList<RowGroup<?>> create(OAMetaTemplateDTO templateDTO, ProductInfoDTO productInfoDTO) {
        final OpenAccountDataStore openAccountDataStore = OpenAccountDataStore.getInstance();
        // The cache is cleared before the loop below refills it through cacheRowGroupByType for
        // HOME_BRANCH, CREDIT_DELIVERY_METHOD, FORM_CONFIRMATION_NEXT_STEP and
        // FORM_CONFIRMATION_BRANCH. This keeps the entries tied to this build rather than an
        // earlier screen.
        openAccountDataStore.getApplicationData().clearRowGroupCache();

        // These requestor resets run before the template null check, so even a null template
        // clears recommended products and re-initializes the requestor from
        // productInfoDTO.getInfo().
        SelroRaDelegates.getRequestor().clearRecommendedProducts();
        SelroRaDelegates.getRequestor().initialize(productInfoDTO.getInfo());

        // Coming after the resets, this check returns null, not an empty list, so callers must
        // handle a null result separately from an empty one.
        if (templateDTO == null) {
            return null;
        }

        ArrayList<RowGroup<?>> rowGroups = new ArrayList<>();

        // The merge has to run before the main loop because the FORM_TERMS_AND_CONDITIONS case
        // builds its row group from the same DTO. The list it receives must already contain the
        // extra documents. Each level of the content chain is null-checked, and a missing level
        // simply skips the merge.
        final ContentDTO contentDTO = OAODataStore.getInstance().getContentData();
        if (contentDTO != null &&
                contentDTO.getAdditionalGeneralTermsAndConditions() != null &&
                contentDTO.getAdditionalGeneralTermsAndConditions().getDocuments() != null) {
            final ArrayList<TermsAndConditionsDTO.DocumentDTO> additionalTCs = contentDTO.getAdditionalGeneralTermsAndConditions().getDocuments();
            // Every field is scanned, but only TermsAndConditionsDTO items whose id equals
            // "general" ignoring case receive the extra documents. An item whose documents list is
            // null gets nothing, since no list is created for it here.
            for (TemplateFormItemDTO formItemDTO : templateDTO.getFields()) {
                if (formItemDTO instanceof TermsAndConditionsDTO) {
                    TermsAndConditionsDTO tcDTO = (TermsAndConditionsDTO) formItemDTO;
                    // getId() is dereferenced directly, so every terms item in the template needs
                    // a non-null id when the extra documents are present.
                    if (tcDTO.getId().equalsIgnoreCase("general") && tcDTO.getDocuments() != null) {
                        tcDTO.getDocuments().addAll(additionalTCs);
                    }
                }
            }
        }

        // Most recent header seen so far; a later FORM_TRADEMARK_DISCLAIMER receives it, and a
        // disclaimer placed before any header receives null.
        FormHeaderDTO header = null;
        // Consent taken from the most recent instructions list, handed to later trademark
        // disclaimers the same way header is.
        FormTmxConsentDTO tmxConsent = null;
        // Counts only the sub-headers actually emitted, giving each generated sub-header id and
        // its hidden error group a unique suffix.
        int errorCounter = 0;
        // Built lazily by the first next-step item that finds an applicant address, then reused by
        // later next-step items in this call.
        String addressString = null;
        // Created once by the first FORM_CONFIRMATION_NEXT_STEP item and shared by every next-step
        // row group built in this call.
        HashSet<String> nextStepKeys = null;
        for(TemplateFormItemDTO formItemDTO : templateDTO.getFields()){
            // The string type of each field picks the switch branch; a type that falls through to
            // default is logged and produces no row group.
            final RowGroupType type = RowGroupType.getType(formItemDTO.getType());
            switch (type){
                case FORM_HEADER_GENERIC:
                case FORM_HEADER_CREDIT_CARD:
                case FORM_HEADER_DEPOSIT_ACCOUNT:
                    // The assignment inside the constructor call records this header for later
                    // disclaimer items; all three header types share the same row group class.
                    rowGroups.add(new FormHeaderRowGroup(header = (FormHeaderDTO) formItemDTO));
                    break;
                case FORM_INSTRUCTIONS_LIST:
                    FormInstructionsListDTO instructionsListDTO = (FormInstructionsListDTO) formItemDTO;
                    rowGroups.add(new FormInstructionsListRowGroup(instructionsListDTO));
                    // Read here so that a trademark disclaimer placed later in the template gets
                    // this consent; the value is replaced by each later instructions list.
                    tmxConsent = instructionsListDTO.getTmxConsent();
                    break;
                case FORM_TRADEMARK_DISCLAIMER:
                    // With no info object the disclaimer is dropped entirely rather than built
                    // with partial data.
                    if (productInfoDTO.getInfo() != null) {
                        rowGroups.add(new FormTrademarksDisclaimerRowGroup((FormTrademarksDisclaimerDTO) formItemDTO, productInfoDTO.getInfo(), tmxConsent, header));
                    }
                    break;
                case FORM_SUB_HEADER:
                    // skip the sub header when the info it is bound to is missing
                    JSONObject attrDTO = formItemDTO.getAttributes();
                    // Two visibility checks use the attributes, and any break here leaves the
                    // switch before the id is changed. In that case no sub-header or error group
                    // is added and errorCounter is unchanged. optString yields "" for a missing
                    // key, which skips the matching check. Example: {"info":"x"} where x resolves
                    // to null hides the item.
                    if((attrDTO != null) && attrDTO.length() > 0) {
                        String binding = attrDTO.optString("info");
                        if((binding != null) && !binding.isEmpty()) {
                            JSONObject data = OAODataBinder.getInfoJSONObjectFromBinding(binding,
                                    productInfoDTO.getInfos());
                            if(data == null) {
                                break;
                            }
                        }
                        // Check inside an applicant object
                        String primaryITCExist = attrDTO.optString("primaryITCExist");
                        // The applicant check applies only when both keys are non-empty. The
                        // sub-header is then hidden only if both bindings resolve to null, so one
                        // present applicant is enough to show it.
                        String jointITCExist = attrDTO.optString("jointITCExist");
                        if((primaryITCExist != null) && !primaryITCExist.isEmpty() && (jointITCExist != null) && !jointITCExist.isEmpty()) {
                            JSONObject primJsonObject = OAODataBinder.getInfoJSONObjectFromBinding(primaryITCExist, productInfoDTO.getInfos());
                            JSONObject jointJsonObject = OAODataBinder.getInfoJSONObjectFromBinding(jointITCExist, productInfoDTO.getInfos());
                            if((primJsonObject == null) && (jointJsonObject == null)) {
                                break;
                            }
                        }
                    }

                    // Example: the first emitted sub-header gets id
                    // "error_subheader_component_dependency0" and the next one ends in 1. The
                    // template's own id is replaced, and the hidden error group below points at
                    // this new id.
                    final String dependsOnId = "error_subheader_component_dependency"+errorCounter;
                    formItemDTO.setId(dependsOnId);
                    FormSubHeaderDTO dto = (FormSubHeaderDTO) formItemDTO;
                    FormSubHeaderRowGroup rowGroup = new FormSubHeaderRowGroup(dto);
                    rowGroups.add(rowGroup);

                    //add hidden error group
                    TemplateFormItemDTO errorDTO = new TemplateFormItemDTO();
                    FormErrorRowGroup errorRowGroup = new FormErrorRowGroup(errorDTO);
                    JSONObject attributeObj = new JSONObject();
                    try {
                        attributeObj.put("dependsOn", dependsOnId);
                        attributeObj.put("binding", errorRowGroup.getBinding());
                    }catch(Exception e){
                        Log.d("RowGroupsFactory", "Unable to set dependency");
                    }
                    errorDTO.setAttributes(attributeObj);
                    rowGroups.add(errorRowGroup);
                    // Incremented after both row groups are added, so skipped sub-headers leave no
                    // gaps in the numbering.
                    errorCounter++;
                    break;
                case FORM_INSTRUCTION:
                    rowGroups.add(new FormInstructionRowGroup((FormInstructionDTO) formItemDTO));
                    break;
                case FORM_TEXT_INPUT:
                    // The binding is split on a literal dot, and the last segment becomes the
                    // binding key. Example: "applicant.firstName" gives "firstName", a binding
                    // without dots is used whole, and a missing binding gives "". getAttributes()
                    // must be non-null here.
                    String[] bindingString = formItemDTO.getAttributes().optString("binding").split("\\.");
                    FormTextInputDTO textInputDTO = (FormTextInputDTO) formItemDTO;
                    textInputDTO.setBindingKey(bindingString[bindingString.length-1]);
                    FormTextInputRowGroup textInputRowGroup = new FormTextInputRowGroup(textInputDTO);
                    rowGroups.add(textInputRowGroup);
                    break;
                case FORM_PICKER_INPUT:
                    // Same last-segment rule as the text input. Example: "a.b.province" sets the
                    // picker's binding key to "province".
                    String[] bindingKey = formItemDTO.getAttributes().optString("binding").split("\\.");
                    FormPickerInputDTO pickerInputDTO = (FormPickerInputDTO) formItemDTO;
                    pickerInputDTO.setBindingKey(bindingKey[bindingKey.length-1]);
                    rowGroups.add(new FormPickerInputRowGroup(pickerInputDTO));
                    break;
                case FORM_ACTION_BAR:
                    rowGroups.add(new FormFooterActionBarRowGroup((FormActionBarDTO) formItemDTO));
                    break;
                case FORM_RADIO_INPUT:
                    // The radio input uses the same DTO class as the checkpoint case below but a
                    // different row group class; the labeled block only scopes its locals.
                    yesNoRadioInput:
                        {
                            FormCheckpointInputDTO input = (FormCheckpointInputDTO) formItemDTO;

                            FormRadioInputRowGroup rowGroup2 = new FormRadioInputRowGroup(input);
                            rowGroups.add(rowGroup2);
                        }
                    break;
                case FORM_CHECKPOINT_INPUT:
                    FormCheckpointInputDTO input = (FormCheckpointInputDTO) formItemDTO;
                    FormCheckpointInputRowGroup checkpointRowGroup = new FormCheckpointInputRowGroup(input);
                    rowGroups.add(checkpointRowGroup);
                    break;
                case FORM_OSAB:
                        OSABDTO osabDTO = (OSABDTO) formItemDTO;
                        // The one-time token is copied onto the DTO before the row group is
                        // constructed from it.
                        osabDTO.setOneTimeToken(productInfoDTO.getOneTimeToken());
                        FormOSABRowGroup osabRowGroup = new FormOSABRowGroup(osabDTO);
                        rowGroups.add(osabRowGroup);

                        // osab set data
                        String url = osabDTO.getDocumentUrl();
                        String successUrl = osabDTO.getSuccessUrl()!= null ? osabDTO.getSuccessUrl().getDeepLink() : "";
                        String failureUrl = osabDTO.getFailureUrl()!= null ? osabDTO.getFailureUrl().getDeepLink() : "";

                        url = url.replace("#SUCCESS_URL#",successUrl);
                        url = url.replace("#FAILURE_URL#",failureUrl);
                        url = url.replace("#CHANNEL#","NATIVE");

                        // The finished URL is stored on the product info rather than the row
                        // group; a second FORM_OSAB item in the same template would overwrite it.
                        productInfoDTO.setOsabUrl(url);
                    break;
                case FORM_OSAB_BUTTON:
                        // The button casts the same DTO class but gets neither the token nor the
                        // URL rewriting done in the FORM_OSAB case.
                        FormOSABButtonRowGroup osabButtonRowGroup = new FormOSABButtonRowGroup((OSABDTO) formItemDTO);
                        rowGroups.add(osabButtonRowGroup);
                    break;
                case FORM_OSAB_INSTRUCTION:
                        FormOSABInstructionRowGroup osabInstruction = new FormOSABInstructionRowGroup((FormOSABInstructionDTO) formItemDTO);
                        rowGroups.add(osabInstruction);
                    break;
                case FORM_BUTTON:
                    // Like the book appointment, same-as-primary, remove-joint-applicant, spouse
                    // checkbox, section summary and divider cases, this passes the base template
                    // DTO without a cast.
                    FormButtonOAORowGroup rowGroup3 = new FormButtonOAORowGroup(formItemDTO);
                    rowGroups.add(rowGroup3);
                    break;
                case FORM_RATES_AND_FEES:
                    FormRatesAndFeesRowGroup ratesAndFeesRowGroup = new FormRatesAndFeesRowGroup((RatesAndFeesDTO) formItemDTO);
                    rowGroups.add(ratesAndFeesRowGroup);
                    break;
                case FORM_PROGRESS_BAR:
                    FormProgressBarRowGroup progressBarRowGroup = new FormProgressBarRowGroup((FormProgressBarDTO) formItemDTO);
                    rowGroups.add(progressBarRowGroup);
                    break;

                case FORM_PRE_FILL:
                    FormPreFillBtnDTO data = (FormPreFillBtnDTO) formItemDTO;
                    // The applicant counts as known when the requestor reports a logged-in user or
                    // the info flag is set. Because || short-circuits, getInfo() is only read, and
                    // must be non-null, when no user is logged in.
                    data.setApplicantKnown(SelroRaDelegates.getRequestor().isUserLoggedIn() || productInfoDTO.getInfo().isApplicantKnown());
                    final FormPreFillRowGroup preFillRowGroup = new FormPreFillRowGroup(data);
                    rowGroups.add(preFillRowGroup);
                    break;

                case FORM_NAME_INPUT:
                    rowGroups.add(new FormNameInputRowGroup((FormNameInputDTO) formItemDTO));
                    break;
                case FORM_WAIT_SCREEN:
                    rowGroups.add(new FormWaitScreenRowGroup((FormWaitScreenDTO) formItemDTO));
                    break;
                case FORM_MESSAGE_SCREEN:
                    // The code comes from the "messageCode" key of infos. getString throws when
                    // the key is missing, and the catch leaves code null. Either a missing key or
                    // missing infos leads to the DTO's default message code below.
                    String code = null;
                    try {
                        if(productInfoDTO.getInfos() != null) {
                            code = productInfoDTO.getInfos().getString("messageCode");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (productInfoDTO.getInfos() != null && code != null) {
                        rowGroups.add(new FormMessageScreenRowGroup((FormMessageScreenDTO) formItemDTO,code));
                    } else {
                        final FormMessageScreenDTO formMessageScreenDTO = (FormMessageScreenDTO) formItemDTO;
                        rowGroups.add(new FormMessageScreenRowGroup(formMessageScreenDTO, formMessageScreenDTO.getDefaultMessageCode()));
                    }
                    break;
                case FORM_BADGE_BUTTON:
                    rowGroups.add(new FormBadgeButtonRowGroup((FormBadgeDTO) formItemDTO));
                    break;
                case FORM_TERMS_AND_CONDITIONS:
                    // only show the terms when the info they are bound to is present
                    boolean isInfoToDisplayValid = true;

                    TermsAndConditionsDTO tAndCDTO = (TermsAndConditionsDTO) formItemDTO;
                    JSONObject tcAttrs = tAndCDTO.getAttributes();
                    if(tcAttrs != null) {
                        String binding = tcAttrs.optString("info");
                        String contains = tcAttrs.optString("contains");
                        // optBoolean returns false for a missing key, so the contains-based mode
                        // is the default.
                        boolean isSpecialOffersTC = tcAttrs.optBoolean("specialOffers");

                        if (binding != null && !binding.isEmpty()) {
                            JSONArray jsonArray = OAODataBinder.getArrayFromBinding(binding, productInfoDTO.getInfos());
                            if(jsonArray != null && jsonArray .length() > 0){
                                // Special-offer terms are shown when at least one product in the
                                // bound array contributes a non-null documents list through
                                // getContentFromCode. Example: three products where only the
                                // second has terms still shows the row with those documents.
                                if (isSpecialOffersTC){
                                    isInfoToDisplayValid = false;
                                    // A JSONException on any element stops the loop, but documents
                                    // appended from earlier products and a true flag set by them
                                    // are kept.
                                    try {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            final String productCode = jsonArray.getJSONObject(i).getString("productCode");
                                            final ContentDTO contentDTO2 = SelroRaDelegates.getRequestor().getContentFromCode(productCode);
                                            if (contentDTO2 != null) {
                                                final TermsAndConditionsDTO termsAndConditionsDTO = contentDTO2.getTermsAndConditions();
                                                if (termsAndConditionsDTO != null &&
                                                        termsAndConditionsDTO.getDocuments() != null) {
                                                    // The list is created on demand so addAll has a
                                                    // target. The row group built below uses this same
                                                    // DTO object and so sees the appended documents.
                                                    if (tAndCDTO.getDocuments() == null){
                                                        tAndCDTO.setDocuments(new ArrayList<>());
                                                    }
                                                    tAndCDTO.getDocuments().addAll(termsAndConditionsDTO.getDocuments());
                                                    isInfoToDisplayValid = true;
                                                }
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }else {
                                    isInfoToDisplayValid = false;
                                    // In contains mode an empty "contains" leaves the flag false,
                                    // so a non-empty bound array alone does not show the terms.
                                    if ((contains != null) && !contains.isEmpty()) {

                                        // Entries are compared as written, without trimming.
                                        // Example: contains "A,B" with array ["b"] misses on "A",
                                        // then matches "B" case-insensitively and shows the terms.
                                        String[] productTypes = contains.split(",");
                                        for (String type2 : productTypes) {
                                            // iterate through each array and check to see if it contains the type
                                            // if one do break and set to true
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                try {
                                                    // An element that cannot be read as a string is
                                                    // skipped. This break leaves only the inner loop;
                                                    // the check after it leaves the outer one.
                                                    if (type2.equalsIgnoreCase(jsonArray.getString(i))) {
                                                        isInfoToDisplayValid = true;
                                                        break;
                                                    }
                                                } catch (Exception e) {
                                                }
                                            }

                                            // if one break from the loop to save the iterating from the for loop
                                            if (isInfoToDisplayValid) {
                                                break;
                                            }
                                        }
                                    }
                                }
                            }else {
                                isInfoToDisplayValid = false;
                            }
                        }else {
                            isInfoToDisplayValid = false;
                        }
                    } else {
                        isInfoToDisplayValid = false;
                    }
                    if(isInfoToDisplayValid){
                        final FormTermsAndConditionsRowGroup rowGroup4 = new FormTermsAndConditionsRowGroup((TermsAndConditionsDTO) formItemDTO);
                        rowGroups.add(rowGroup4);
                    }
                    break;
                case FORM_DIVIDER:
                    // Unlike terms, a divider is shown by default. It is hidden only when
                    // "contains" and "info" are both non-empty, the bound array is non-empty and
                    // no entry matches. Example: attributes absent, or "info" bound to an empty
                    // array, shows the divider; contains "A" with array ["B"] hides it.
                    boolean isDividerInfoToDisplayValid = true;
                    final JSONObject attributes = formItemDTO.getAttributes();
                    if(attributes != null) {
                        String binding = attributes.optString("info");
                        String contains = attributes.optString("contains");

                        if (contains != null && !contains.isEmpty() && binding != null && !binding.isEmpty()) {
                            JSONArray array = OAODataBinder.getArrayFromBinding(binding, productInfoDTO.getInfos());
                            if(array != null && array.length() > 0){
                                isDividerInfoToDisplayValid = false;

                                String[] productTypes = contains.split(",");
                                for (String type2 : productTypes) {
                                    // iterate through each array and check to see if it contains the type
                                    // if one do break and set to true
                                    for (int i = 0; i < array.length(); i++) {
                                        try {
                                            // Same case-insensitive, untrimmed comparison as in
                                            // the terms case; unreadable elements are skipped
                                            // silently.
                                            if (type2.equalsIgnoreCase(array.getString(i))) {
                                                isDividerInfoToDisplayValid = true;
                                                break;
                                            }
                                        } catch (Exception e) {
                                        }
                                    }

                                    // if one break from the loop to save the iterating from the for loop
                                    if (isDividerInfoToDisplayValid) {
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    if(isDividerInfoToDisplayValid){
                        final FormDividerRowGroup rowGroup44 = new FormDividerRowGroup(formItemDTO);
                        rowGroups.add(rowGroup44);
                    }
                    break;

                case URL_LINK:
                    // URL links are built from the same DTO class as the trademark disclaimer,
                    // cast from the same field.
                    final FormURLLinkRowGroup trademarksDisclaimerRowGroup = new FormURLLinkRowGroup((FormTrademarksDisclaimerDTO) formItemDTO);
                    rowGroups.add(trademarksDisclaimerRowGroup);
                    break;

                case FORM_BOOK_APPOINTMENT:
                    final FormBookAppointmentButtonRowGroup appointmentButtonRowGroup = new FormBookAppointmentButtonRowGroup(formItemDTO);
                    rowGroups.add(appointmentButtonRowGroup);
                    break;
                case FORM_DOCUMENT_LINK:
                    final FormDocumentLinkRowGroup documentLinkRowGroup = new FormDocumentLinkRowGroup((DocumentLinkDTO) formItemDTO);
                    rowGroups.add(documentLinkRowGroup);
                    break;
                case FORM_GUARDIAN_NAME_INPUT:
                    // One guardian item expands into three row groups in this order: a generated
                    // sub-header, a hidden error group and the name input. The sub-header's id is
                    // the item id plus "_subheader", for example "guardian" gives
                    // "guardian_subheader". Its type string, title, tooltip, expand and collapse
                    // texts are copied from the guardian DTO.
                    FormGuardianNameInputDTO guardianNameInputDTO = ((FormGuardianNameInputDTO) formItemDTO);
                    FormSubHeaderDTO subHeaderDTO = new FormSubHeaderDTO();
                    subHeaderDTO.setId(guardianNameInputDTO.getId()+"_subheader");
                    subHeaderDTO.setType(RowGroupType.FORM_SUB_HEADER.toString());

                    subHeaderDTO.setTitle(guardianNameInputDTO.getTitle());
                    subHeaderDTO.setTooltip(guardianNameInputDTO.getTooltip());

                    subHeaderDTO.setExpand(guardianNameInputDTO.getExpand());
                    subHeaderDTO.setCollapse(guardianNameInputDTO.getCollapse());

                    JSONObject subHeaderAttr = guardianNameInputDTO.getAttributes();
                    // Only the "dependsOn" value is carried over, so the sub-header follows the
                    // same dependency as the input. isNull is true for both a missing key and a
                    // JSON null, and in either case the sub-header keeps no attributes.
                    if (subHeaderAttr != null && !subHeaderAttr.isNull("dependsOn")) {
                        try {
                            String dependsOnValue = subHeaderAttr.getString("dependsOn");
                            JSONObject dependsOnJsonObj = new JSONObject();

                            dependsOnJsonObj.put("dependsOn", dependsOnValue);
                            subHeaderDTO.setAttributes(dependsOnJsonObj);
                        } catch (Exception e) {
                            Log.d("RowGroupsFactory", "FormGuardianName attributes null");
                        }
                    }
                    rowGroups.add(new FormGuardianSubHeaderRowGroup(subHeaderDTO));

                    //add hidden error group
                    TemplateFormItemDTO errorDTO4 = new TemplateFormItemDTO();
                    FormErrorRowGroup errorRowGroup4 = new FormErrorRowGroup(errorDTO4);
                    JSONObject attributeObj2 = new JSONObject();
                    try {
                        attributeObj2.put("dependsOn", guardianNameInputDTO.getId()+"_subheader");
                        attributeObj2.put("binding", errorRowGroup4.getBinding());
                    }catch(Exception e){
                        Log.d("RowGroupsFactory", "Unable to set dependency");
                    }
                    errorDTO4.setAttributes(attributeObj2);
                    rowGroups.add(errorRowGroup4);

                    // The same guardian DTO is cast again for the input row group placed after its
                    // sub-header and error group.
                    final FormGuardianNameInputRowGroup rowGroup5 = new FormGuardianNameInputRowGroup((FormGuardianNameInputDTO) formItemDTO);
                    rowGroups.add(rowGroup5);
                    break;
                case FORM_PREFILL_YN:
                    final FormPrefillYNRowGroup prefillYNRowGroup = new FormPrefillYNRowGroup((FormPrefillYNDTO) formItemDTO);
                    rowGroups.add(prefillYNRowGroup);
                    break;
                case FORM_TAX_RESIDENCY_SECTION:
                    // InitItcRowGroups is itself a collection of row groups, so addAll splices all
                    // of them into the list in their own order; the other Init* cases below work
                    // the same way.
                    final InitItcRowGroups itcRowGroups = new InitItcRowGroups((FormTaxResidencySectionDTO) formItemDTO);
                    rowGroups.addAll(itcRowGroups);
                    break;
                case FORM_DOB_INPUT:
                    // The DOB input is shown only when the applicant has no "age" or a JSON null
                    // one. getFields() must not be null. If "applicant" is missing,
                    // getJSONObject throws and nothing is added.
                    try {
                        JSONObject fields = productInfoDTO.getFields();
                        JSONObject applicant = fields.getJSONObject("applicant");
                        if (applicant != null) {
                            if (applicant.isNull("age")) {
                                FormDobInputDTO formDobInputDTO = (FormDobInputDTO) formItemDTO;
                                final FormDobInputRowGroup dobInputRowGroup = new FormDobInputRowGroup(formDobInputDTO);
                                rowGroups.add(dobInputRowGroup);

                                // TextUtils.isEmpty treats null and "" alike, so the extra
                                // instruction row appears directly after the DOB input only when
                                // instructions text exists.
                                if (!TextUtils.isEmpty(formDobInputDTO.getInstructions())) {
                                    FormInstructionDTO instructionDTO = new FormInstructionDTO();
                                    instructionDTO.setInstructions(formDobInputDTO.getInstructions());
                                    // The instruction gets id DOB id plus "_instructions" and one
                                    // dependency built on the DOB input's id, so its visibility is
                                    // tied to that input.
                                    instructionDTO.setId(formDobInputDTO.getId() + "_instructions");
                                    JSONObject attr = new JSONObject();
                                    try {
                                        attr.put("dependsOnMultiple", new MultiDependency()
                                                .add(new TemplateFormItemDTO.Dependency<>(formDobInputDTO.getId(), "someid", "true")));
                                    } catch (Exception e) {
                                        Log.d("RowGroupsFactory", "Unable to set dependency");
                                    }

                                    instructionDTO.setAttributes(attr);
                                    // Display settings are set directly on the generated DTO: font
                                    // size 12 and a background color parsed from the hex string.
                                    instructionDTO.setFontSize(12f);
                                    instructionDTO.setBackgroundColor(Color.parseColor("#EFEFEF"));
                                    final FormInstructionRowGroup formInstructionRowGroup = new FormInstructionRowGroup(instructionDTO);
                                    rowGroups.add(formInstructionRowGroup);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case FORM_AGE_INPUT:
                    // The age input is the counterpart of the DOB input. It is shown only when
                    // applicant has an "age" that is not JSON null.
                    try {
                        // Same preconditions as the DOB case: getFields() must be non-null, and a
                        // missing "applicant" is caught with nothing added. For an applicant that
                        // exists, exactly one of the DOB and age inputs is added, since one tests
                        // isNull and the other its negation.
                        JSONObject fields = productInfoDTO.getFields();
                        JSONObject applicant = fields.getJSONObject("applicant");
                        if (applicant != null) {
                            if (!applicant.isNull("age")) {
                                FormAgeInputDTO ageInputDTO = (FormAgeInputDTO) formItemDTO;
                                final FormAgeInputRowGroup dobInputRowGroup = new FormAgeInputRowGroup(ageInputDTO);
                                rowGroups.add(dobInputRowGroup);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case FORM_SIN_INPUT:
                    // Both address types below build the same InitAddressInputRowGroups, so they
                    // differ only in the type string in the template.
                    final InitSinInputRowGroups sinInputRowGroups = new InitSinInputRowGroups((FormSinInputDTO) formItemDTO);
                    rowGroups.addAll(sinInputRowGroups);
                    break;
                case FORM_ADDRESS_INPUT:
                    final InitAddressInputRowGroups addressInputRowGroups = new InitAddressInputRowGroups((FormAddressInputDTO) formItemDTO);
                    rowGroups.addAll(addressInputRowGroups);
                    break;
                case FORM_APPLICANT_ADDRESS_INPUT:
                    final InitAddressInputRowGroups addressInputRowGroups2 = new InitAddressInputRowGroups((FormAddressInputDTO) formItemDTO);
                    rowGroups.addAll(addressInputRowGroups2);
                    break;
                case FORM_TELEPHONE_INPUT:
                    FormTelephoneInputDTO formTelephoneInputDTO = (FormTelephoneInputDTO) formItemDTO;
                    // One telephone item becomes two PhoneDTOs. Each gets id parent id plus its
                    // phone type constant, the parent's type and attributes, its own phone type,
                    // data and an indexed binding. Example: binding "applicant.phones" gives
                    // "applicant.phones[0]" for home and "applicant.phones[1]" for mobile.
                    // getHomePhone() and getMobilePhone() must be non-null.
                    final String binding5 = formTelephoneInputDTO.getBinding();

                    PhoneDTO homePhone = formTelephoneInputDTO.getHomePhone();
                    homePhone.setId(formTelephoneInputDTO.getId() + PhoneType.HOME_PHONE_TYPE);
                    homePhone.setType(formTelephoneInputDTO.getType());
                    homePhone.setPhoneType(PhoneType.HOME_PHONE_TYPE);
                    homePhone.setAttributes(formItemDTO.getAttributes());
                    JSONObject data1 = formTelephoneInputDTO.getDataForType(PhoneType.HOME_PHONE_TYPE);
                    homePhone.setData(data1);
                    // fall back to the alternate home phone type
                    if(homePhone.getData() == null) {
                        data1 = formTelephoneInputDTO.getDataForType(PhoneType.HOME_PHONE_TYPE_1);
                        homePhone.setData(data1);
                    }
                    homePhone.setBinding(binding5+"[0]");
                    formTelephoneInputDTO.setHomePhone(homePhone);

                    PhoneDTO mobilePhone = formTelephoneInputDTO.getMobilePhone();
                    mobilePhone.setId(formTelephoneInputDTO.getId() + PhoneType.MOBILE_PHONE_TYPE);
                    mobilePhone.setType(formTelephoneInputDTO.getType());
                    mobilePhone.setPhoneType(PhoneType.MOBILE_PHONE_TYPE);
                    mobilePhone.setAttributes(formItemDTO.getAttributes());
                    JSONObject mobileData = formTelephoneInputDTO.getDataForType(PhoneType.MOBILE_PHONE_TYPE);
                    mobilePhone.setData(mobileData);
                    mobilePhone.setBinding(binding5+"[1]");
                    formTelephoneInputDTO.setMobilePhone(mobilePhone);

                    // The row group is built after both phones are configured and stored back on
                    // the DTO, so it reads the updated ids, data and bindings.
                    final FormTelephoneInputRowGroup rowGroup6 = new FormTelephoneInputRowGroup(formTelephoneInputDTO);
                    rowGroups.add(rowGroup6);
                    break;
                case FORM_EMAIL_INPUT:
                    final FormEmailInputRowGroup rowGroup7 = new FormEmailInputRowGroup((FormEmailInputDTO) formItemDTO);
                    rowGroups.add(rowGroup7);
                    break;
                case FORM_INCOME_INPUT:
                    final FormIncomeInputDTO incomeInputDTO = (FormIncomeInputDTO) formItemDTO;
                    // An income item yields two row groups of the same class, regular income first
                    // and other income second, each built from its own sub-DTO.
                    final FormIncomeInputRowGroup rowGroup8 = new FormIncomeInputRowGroup(incomeInputDTO.getIncome());
                    rowGroups.add(rowGroup8);

                    final FormIncomeInputRowGroup rowGroupX = new FormIncomeInputRowGroup(incomeInputDTO.getOtherIncome());
                    rowGroups.add(rowGroupX);
                    break;
                case FORM_EXPENSES_INPUT:
                    final FormExpensesInputRowGroup rowGroup9 = new FormExpensesInputRowGroup((FormExpensesInputDTO) formItemDTO);
                    rowGroups.add(rowGroup9);
                    break;
                case FORM_EMPLOYMENT_INPUT:
                    final InitEmploymentInputRowGroups employmentInputRowGroups = new InitEmploymentInputRowGroups((FormEmploymentInputDTO) formItemDTO);
                    rowGroups.addAll(employmentInputRowGroups);
                    break;
                case BUSINESS_INFORMATION:
                    final InitBusinessInformationInputRowGroups businessInformationInputRowGroups = new InitBusinessInformationInputRowGroups((FormBusinessInformationDTO) formItemDTO);
                    rowGroups.addAll(businessInformationInputRowGroups);
                    break;
                case FORM_OCCUPATION_INPUT:
                    final FormOccupationInputRowGroup rowGroup10 = new FormOccupationInputRowGroup((FormOccupationDTO) formItemDTO);
                    rowGroups.add(rowGroup10);
                    break;
                case SAME_AS_PRIMARY:
                    final FormSameAsPrimaryInputRowGroup rowGroup11 = new FormSameAsPrimaryInputRowGroup(formItemDTO);
                    rowGroups.add(rowGroup11);
                    break;
                case FORM_REMOVE_JOINT_APPLICANT_BUTTON:
                    final FormRemoveJointApplicantRowGroup removeJointApplicantRowGroup = new FormRemoveJointApplicantRowGroup(formItemDTO);
                    rowGroups.add(removeJointApplicantRowGroup);
                    break;
                case FORM_SPOUSE_CHECKBOX_INPUT:
                    // The checkbox is added only when the primary applicant address province
                    // equals "QC" exactly (case-sensitive). A null info, address or province hides
                    // it.
                    if(productInfoDTO.getInfo() != null && productInfoDTO.getInfo().getPrimaryApplicantAddress() != null &&
                            productInfoDTO.getInfo().getPrimaryApplicantAddress().getProvince() != null &&
                            productInfoDTO.getInfo().getPrimaryApplicantAddress().getProvince().equals("QC")) {
                        final FormSpouseCheckboxInputRowGroup spouseCheckboxInputRowGroup = new FormSpouseCheckboxInputRowGroup(formItemDTO);
                        rowGroups.add(spouseCheckboxInputRowGroup);
                    }
                    break;
                case FORM_SECTION_SUMMARY:
                    // Both summary row groups get the raw infos JSON, which may be null, and
                    // resolve their own values from it.
                    final FormSectionSummaryRowGroup lastSummaryRowGroup = new FormSectionSummaryRowGroup(formItemDTO, productInfoDTO.getInfos());
                    rowGroups.add(lastSummaryRowGroup);
                    break;
                case FORM_TEXT_SUMMARY:
                    final FormTextSummaryRowGroup summaryRowGroup = new FormTextSummaryRowGroup((FormTextSummaryDTO)formItemDTO, productInfoDTO.getInfos());
                    rowGroups.add(summaryRowGroup);
                    break;
                case FORM_PRODUCT_SUMMARY:
                    final InitProductSummaryRowGroups productSummaryRowGroups = new InitProductSummaryRowGroups((FormProductSummaryDTO)formItemDTO, productInfoDTO.getInfo());
                    rowGroups.addAll(productSummaryRowGroups);
                    break;
                case HOME_BRANCH:
                    HomeBranchDTO homeBranchDTO = ((HomeBranchDTO) formItemDTO);
                    // The home branch DTO is stored in application data even when there are no
                    // deposit products. The three rows follow only when getDepositProducts() is
                    // non-empty: branch sub-header, error group and summary. getInfo() must be
                    // non-null here.
                    OpenAccountDataStore.getInstance().getApplicationData().setHomeBranchDTO(homeBranchDTO);

                    if ((productInfoDTO.getInfo().getDepositProducts() != null) && (productInfoDTO.getInfo().getDepositProducts().size() > 0)) {
                        // The sub-header DTO is built here from the branch's label, tooltip texts
                        // and edit alt text rather than coming from the template.
                        FormSubHeaderDTO prodSumDepHeaderDTO = new FormSubHeaderDTO();
                        prodSumDepHeaderDTO.setLabel(homeBranchDTO.getLabel());
                        prodSumDepHeaderDTO.setTooltip(homeBranchDTO.getToolTipText());
                        prodSumDepHeaderDTO.setCollapse(homeBranchDTO.getToolTipCloseText());
                        prodSumDepHeaderDTO.setExpand(homeBranchDTO.getToolTipExpandText());
                        prodSumDepHeaderDTO.setEditLabelAltText(homeBranchDTO.getEditAltText());
                        final FormProdSumBranchSubHeaderRowGroup formProdSumDepHeaderRowGroup = new FormProdSumBranchSubHeaderRowGroup(prodSumDepHeaderDTO);
                        rowGroups.add(formProdSumDepHeaderRowGroup);
                        // The error group here gets a null DTO, unlike the sub-header and guardian
                        // cases, which give it a dependsOn attribute.
                        final FormErrorRowGroup formErrorRowGroup = new FormErrorRowGroup(null);
                        rowGroups.add(formErrorRowGroup);
                        //deposit home branch summary
                        final FormDepHomeBranchSummaryRowGroup depHomeBranchSummaryRowGroup = new FormDepHomeBranchSummaryRowGroup(homeBranchDTO);
                        rowGroups.add(depHomeBranchSummaryRowGroup);
                        // Only the summary row group is cached under HOME_BRANCH; the sub-header
                        // and error group are just appended to the list.
                        openAccountDataStore.getApplicationData().cacheRowGroupByType(RowGroupType.HOME_BRANCH, depHomeBranchSummaryRowGroup);
                    }
                    break;
                case FORM_DELIVERY_ADDRESS_HOME_BRANCH:
                    // This combines the HOME_BRANCH block, using the embedded home branch, with
                    // the CREDIT_DELIVERY_METHOD block, using the embedded delivery address. With
                    // both product kinds present, six rows are added, deposit rows first.
                    // getHomeBranch() must be non-null when deposit products exist, and
                    // getDeliveryAddress() when credit products exist.
                    FormDeliveryAddressHomeBranchDTO dahbDTO = (FormDeliveryAddressHomeBranchDTO)formItemDTO;
                    HomeBranchDTO homeBranchDTO2 = dahbDTO.getHomeBranch();
                    OpenAccountDataStore.getInstance().getApplicationData().setHomeBranchDTO(homeBranchDTO2);

                    if ((productInfoDTO.getInfo().getDepositProducts() != null) && (productInfoDTO.getInfo().getDepositProducts().size() > 0)) {
                        FormSubHeaderDTO prodSumDepHeaderDTO = new FormSubHeaderDTO();
                        prodSumDepHeaderDTO.setLabel(homeBranchDTO2.getLabel());
                        prodSumDepHeaderDTO.setTooltip(homeBranchDTO2.getToolTipText());
                        prodSumDepHeaderDTO.setCollapse(homeBranchDTO2.getToolTipCloseText());
                        prodSumDepHeaderDTO.setExpand(homeBranchDTO2.getToolTipExpandText());
                        prodSumDepHeaderDTO.setEditLabelAltText(homeBranchDTO2.getEditAltText());
                        final FormProdSumBranchSubHeaderRowGroup formProdSumDepHeaderRowGroup = new FormProdSumBranchSubHeaderRowGroup(prodSumDepHeaderDTO);
                        rowGroups.add(formProdSumDepHeaderRowGroup);
                        final FormErrorRowGroup formErrorRowGroup = new FormErrorRowGroup(null);
                        rowGroups.add(formErrorRowGroup);
                        //deposit home branch summary
                        final FormDepHomeBranchSummaryRowGroup depHomeBranchSummaryRowGroup = new FormDepHomeBranchSummaryRowGroup(homeBranchDTO2);
                        rowGroups.add(depHomeBranchSummaryRowGroup);
                        openAccountDataStore.getApplicationData().cacheRowGroupByType(RowGroupType.HOME_BRANCH, depHomeBranchSummaryRowGroup);
                    }

                    // Unlike the home branch above, the delivery address is stored in application
                    // data only inside the credit-products branch.
                    DeliveryAddressDTO address = dahbDTO.getDeliveryAddress();
                    if ((productInfoDTO.getInfo().getCreditProducts() != null) && (productInfoDTO.getInfo().getCreditProducts().size() > 0)) {

                        FormSubHeaderDTO prodSumDepHeaderDTO = new FormSubHeaderDTO();
                        prodSumDepHeaderDTO.setTooltip(address.getToolTipText());
                        prodSumDepHeaderDTO.setLabel(address.getLabel());
                        prodSumDepHeaderDTO.setCollapse(address.getToolTipCloseText());
                        prodSumDepHeaderDTO.setExpand(address.getToolTipExpandText());
                        prodSumDepHeaderDTO.setEditLabelAltText(address.getEditAltText());
                        final FormProdSumCreditDeliveryMethodHeaderRowGroup prodSumDeliveryHeaderRowGroup = new FormProdSumCreditDeliveryMethodHeaderRowGroup(prodSumDepHeaderDTO);
                        rowGroups.add(prodSumDeliveryHeaderRowGroup);
                        final FormErrorRowGroup formErrorRowGroup = new FormErrorRowGroup(null);
                        rowGroups.add(formErrorRowGroup);
                        //credit delivery summary
                        final FormCredDeliveryAddressSummaryRowGroup credDeliveryAddressSummaryRowGroup = new FormCredDeliveryAddressSummaryRowGroup(address);
                        rowGroups.add(credDeliveryAddressSummaryRowGroup);

                        openAccountDataStore.getApplicationData().setDeliveryAddressDTO(address);
                        // The credit summary is cached under CREDIT_DELIVERY_METHOD, the same key
                        // the standalone delivery case below uses.
                        openAccountDataStore.getApplicationData().cacheRowGroupByType(RowGroupType.CREDIT_DELIVERY_METHOD, credDeliveryAddressSummaryRowGroup);
                    }
                    break;
                case CREDIT_DELIVERY_METHOD:
                    // Standalone delivery method, identical to the second half of the combined
                    // case: nothing is added or stored without credit products.
                    DeliveryAddressDTO address2 = (DeliveryAddressDTO)formItemDTO;
                    if ((productInfoDTO.getInfo().getCreditProducts() != null) && (productInfoDTO.getInfo().getCreditProducts().size() > 0)) {

                        FormSubHeaderDTO prodSumDepHeaderDTO = new FormSubHeaderDTO();
                        prodSumDepHeaderDTO.setTooltip(address2.getToolTipText());
                        prodSumDepHeaderDTO.setLabel(address2.getLabel());
                        prodSumDepHeaderDTO.setCollapse(address2.getToolTipCloseText());
                        prodSumDepHeaderDTO.setExpand(address2.getToolTipExpandText());
                        prodSumDepHeaderDTO.setEditLabelAltText(address2.getEditAltText());
                        final FormProdSumCreditDeliveryMethodHeaderRowGroup prodSumDeliveryHeaderRowGroup = new FormProdSumCreditDeliveryMethodHeaderRowGroup(prodSumDepHeaderDTO);
                        rowGroups.add(prodSumDeliveryHeaderRowGroup);
                        final FormErrorRowGroup formErrorRowGroup = new FormErrorRowGroup(null);
                        rowGroups.add(formErrorRowGroup);
                        //credit delivery summary
                        final FormCredDeliveryAddressSummaryRowGroup credDeliveryAddressSummaryRowGroup = new FormCredDeliveryAddressSummaryRowGroup(address2);
                        rowGroups.add(credDeliveryAddressSummaryRowGroup);

                        openAccountDataStore.getApplicationData().setDeliveryAddressDTO(address2);
                        openAccountDataStore.getApplicationData().cacheRowGroupByType(RowGroupType.CREDIT_DELIVERY_METHOD, credDeliveryAddressSummaryRowGroup);
                    }
                    break;
                case FORM_FULFILLMENT_OPTIONS_INPUT:
                    final FormFulfillmentOptionsRowGroup formFulfillmentOptionsRowGroup = new FormFulfillmentOptionsRowGroup((FulfillmentOptionsInputDTO) formItemDTO, productInfoDTO.getInfo());
                    rowGroups.add(formFulfillmentOptionsRowGroup);
                    break;
                case FORM_E_DEPOSIT_INPUT:
                    final InitFulfillmentRDCRowGroups initFulfillmentRowGroups = new InitFulfillmentRDCRowGroups((FormTalvoLorScreenDTO) formItemDTO, productInfoDTO);
                    rowGroups.addAll(initFulfillmentRowGroups);
                    break;
                case ESIGNATURE:
                    // E-signature is shown by default. It is hidden only when a non-empty "info"
                    // binding resolves to false through getBooleanFromBinding.
                    boolean displayEsig = true;
                    final JSONObject esigAttributes = formItemDTO.getAttributes();

                    if(esigAttributes != null){
                        String binding = esigAttributes.optString("info");
                        if(binding != null && !binding.isEmpty()) {
                            displayEsig = OAODataBinder.getBooleanFromBinding(binding, productInfoDTO.getInfos());
                        }
                    }

                    if(displayEsig){
                        final FormFulfillmentEsigRowGroup formFulfillmentEsigRowGroup = new FormFulfillmentEsigRowGroup((FulfillmentEsigDTO) formItemDTO);
                        rowGroups.add(formFulfillmentEsigRowGroup);
                    }
                    break;
                case FORM_CONFIRMATION_HEADER:
                    final FormConfirmationHeaderRowGroup formConfirmationHeaderRowGroup = new FormConfirmationHeaderRowGroup((ConfirmationHeaderDTO) formItemDTO);
                    rowGroups.add(formConfirmationHeaderRowGroup);
                    break;
                case FORM_CONFIRMATION_BODY:
                    // The confirmation body and its OSAB variant expand into several row groups
                    // built from the info object, spliced in their own order.
                    final InitConfirmationBodyRowGroups initConfirmationBodyRowGroups = new InitConfirmationBodyRowGroups((ConfirmationBodyDTO) formItemDTO, productInfoDTO.getInfo());
                    rowGroups.addAll(initConfirmationBodyRowGroups);
                    break;
                case FORM_HARD_STOP_BODY:
                    FormHardStopRowGroup formHardStopRowGroup = new FormHardStopRowGroup((HardStopBodyDTO) formItemDTO, productInfoDTO);
                    rowGroups.add(formHardStopRowGroup);
                    break;
                case FORM_CONFIRMATION_OSAB_BODY:
                    final InitConfirmationOSABBodyRowGroups initConfirmationOSABBodyRowGroups = new InitConfirmationOSABBodyRowGroups((ConfirmationOSABBodyDTO) formItemDTO, productInfoDTO.getInfo());
                    rowGroups.addAll(initConfirmationOSABBodyRowGroups);
                    break;
                case FORM_CONFIRMATION_OSAB_MESSAGE:
                    // Reads "messageCode" like FORM_MESSAGE_SCREEN, but with no default code.
                    // Missing infos or a missing key adds nothing for this item.
                    String code2 = null;
                    try {
                        if (productInfoDTO.getInfos() != null) {
                            code2 = productInfoDTO.getInfos().getString("messageCode");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (productInfoDTO.getInfos() != null && code2 != null) {
                        final InitConfirmationOSABMessageRowGroups rowGroups2 = new InitConfirmationOSABMessageRowGroups((ConfirmationOSABMessageDTO) formItemDTO, productInfoDTO.getInfo(), code2);
                        rowGroups.addAll(rowGroups2);
                    }
                    break;
                case FORM_CONFIRMATION_NEXT_STEP_HEADER:
                    rowGroups.add(new FormConfirmationNextStepHeaderRowGroup(formItemDTO));
                    break;
                case FORM_CONFIRMATION_NEXT_STEP:
                    // collect all next steps
                    if(nextStepKeys == null) {
                        JSONObject data2 = productInfoDTO.getInfos();
                        nextStepKeys = new HashSet<>();
                        if (data2 != null) {
                            JSONArray arrays = OAODataBinder.getArrayFromBinding("nextSteps", data2);
                            if (arrays != null) {
                                int size = arrays.length();

                                for (int j = 0; j < size; j++) {
                                    try {
                                        nextStepKeys.add(arrays.getString(j));
                                    } catch (JSONException ignored) {
                                    }
                                }
                            }
                        }
                    }

                    // Unlike the key set, the address is retried for each next-step item while it
                    // is still null, for example when infos or applicant.address are missing.
                    if(addressString == null){
                        // build the applicant address once
                        JSONObject addressJSONObject = null;
                        try {
                            // Without infos, the address stays null.
                            if (productInfoDTO.getInfos() != null) {
                                // getJSONObject throws for a missing "applicant" or "address", and
                                // the catch leaves the address object null.
                                addressJSONObject = productInfoDTO.getInfos().getJSONObject("applicant")
                                        .getJSONObject("address");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if(addressJSONObject != null){
                            // The format is street, optional street2, city, province, two spaces
                            // and postal code. Example: "1 Main St", no street2, "Town", "XX",
                            // "A1A 1A1" gives "1 Main St, Town, XX  A1A 1A1". All reads come
                            // before any append, so one missing required key leaves the builder
                            // empty. addressString then becomes "", which is non-null and is not
                            // rebuilt.
                            StringBuilder builder = new StringBuilder();
                            try {
                                String street = addressJSONObject.getString("street");
                                // optString gives "" when street2 is absent, so the separator is
                                // skipped, while the four getString reads require their keys.
                                String street2 = addressJSONObject.optString("street2");
                                String city = addressJSONObject.getString("city");
                                String province = addressJSONObject.getString("province");
                                String postalCode = addressJSONObject.getString("postalCode");
                                builder.append(street).append(", ");
                                if(street2 != null && !street2.isEmpty()){
                                    builder.append(street2).append(", ");
                                }
                                builder.append(city).append(", ").append(province).append("  ").append(postalCode);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            addressString = builder.toString();
                        }
                    }


                    // Each next-step row group gets the shared key set and the address string,
                    // which may still be null. Each one is then passed to cacheRowGroupByType
                    // under FORM_CONFIRMATION_NEXT_STEP in turn.
                    final FormConfirmationNextStepRowGroup confirmationNextStepRowGroup1 = new FormConfirmationNextStepRowGroup((ConfirmationNextStepDTO) formItemDTO, nextStepKeys, addressString);
                    rowGroups.add(confirmationNextStepRowGroup1);
                    openAccountDataStore.getApplicationData().cacheRowGroupByType(RowGroupType.FORM_CONFIRMATION_NEXT_STEP, confirmationNextStepRowGroup1);
                    break;
                case FORM_CONFIRMATION_BRANCH:
                    // Branch confirmation appears only when the deposit product branch transit is
                    // a non-empty string. The row group is cached and added together, so both
                    // happen or neither does.
                    if (productInfoDTO.getInfo().getDepositProductBranchTransit() != null &&
                            !productInfoDTO.getInfo().getDepositProductBranchTransit().isEmpty()) {
                        final FormDepHomeBranchConfirmationRowGroup depHomeBranchConfirmationRowGroup = new FormDepHomeBranchConfirmationRowGroup((ConfirmationHomeBranchDTO) formItemDTO);
                        openAccountDataStore.getApplicationData().cacheRowGroupByType(RowGroupType.FORM_CONFIRMATION_BRANCH, depHomeBranchConfirmationRowGroup);
                        rowGroups.add(depHomeBranchConfirmationRowGroup);
                    }
                    break;
                case FORM_REGISTER_BUTTON:
                    // The register button and the hard stop case both take the whole product info
                    // rather than a single value from it.
                    FormRegisterButtonRowGroup formRegisterButtonRowGroup = new FormRegisterButtonRowGroup((RegisterButtonDTO)formItemDTO, productInfoDTO);
                    rowGroups.add(formRegisterButtonRowGroup);
                    break;
                case FORM_SPECIAL_OFFER:
                     FormSpecialOfferRowGroup formSpecialOfferRowGroup = new FormSpecialOfferRowGroup((FormSpecialOfferDTO) formItemDTO);
                     rowGroups.add(formSpecialOfferRowGroup);
                    break;

                case ERROR:
                    // Error items from the template keep their own DTO, unlike the generated
                    // hidden error groups above, whose DTOs are built in this method or are null.
                    final FormErrorRowGroup errorRowGroup5 = new FormErrorRowGroup(formItemDTO);
                    rowGroups.add(errorRowGroup5);
                    break;
                default:
                    // Unmatched types are logged with the DTO's class name and skipped; the loop
                    // goes on to the next field.
                    Log.e("RowGroupsFactory", "Couldn't find appropriate RowGroup match in the switch of RowGroup Factory " + formItemDTO.getClass().getSimpleName());
                    break;
            }
        }
        // The list holds row groups in template order, with expanded items spliced in place; it is
        // empty if every field was skipped.
        return rowGroups;
    }
}
