/*
 * Builds the ordered list of row groups for a product-setup form from a form template and the
 * cart's data. create walks the template's fields in order and picks a branch from each field's
 * row group type. Deposit and credit setup fields expand into a block of rows for each product,
 * which are paired by index with the product arrays in the data and given indexed bindings such as
 * fields.depositProducts[0]. Product names, content and reference data come from the shared
 * requestor in SelroRaDelegates and from OAODataStore, and findRecordKeepingOptions is the
 * fallback when a product's own content has no record-keeping options.
 * addEmploymentInformationRowGroups appends employment rows after the deposit block's COPS row and
 * ties them to it and to the error rows through the names special_cops_row_group and
 * error_subheader_component_dependency plus an index.
 */
package com.norledex.android.mobi.selrora.factories;

import android.util.Log;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.AdditionalCardholderDTO;
import com.norledex.android.mobi.selrora.dtos.AvailableProductsDTO;
import com.norledex.android.mobi.selrora.dtos.BalanceTransferDTO;
import com.norledex.android.mobi.selrora.dtos.BusinessPhoneDTO;
import com.norledex.android.mobi.selrora.dtos.ContentDTO;
import com.norledex.android.mobi.selrora.dtos.CopsDTO;
import com.norledex.android.mobi.selrora.dtos.CreditProductDTO;
import com.norledex.android.mobi.selrora.dtos.DataDTO;
import com.norledex.android.mobi.selrora.dtos.DebitRecordKeepingDTO;
import com.norledex.android.mobi.selrora.dtos.DepositProductDTO;
import com.norledex.android.mobi.selrora.dtos.FormBusinessInformationDTO;
import com.norledex.android.mobi.selrora.dtos.FormCartHeaderDTO;
import com.norledex.android.mobi.selrora.dtos.FormCheckpointInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormCreditProductsSetupDTO;
import com.norledex.android.mobi.selrora.dtos.FormDepositProductsSetupDTO;
import com.norledex.android.mobi.selrora.dtos.FormEmploymentNameDTO;
import com.norledex.android.mobi.selrora.dtos.FormMessageScreenDTO;
import com.norledex.android.mobi.selrora.dtos.FormMoreLessPayProDTO;
import com.norledex.android.mobi.selrora.dtos.FormProgressBarDTO;
import com.norledex.android.mobi.selrora.dtos.FormRewardNumberInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormSubHeaderDTO;
import com.norledex.android.mobi.selrora.dtos.FormTextInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormTrademarksDisclaimerDTO;
import com.norledex.android.mobi.selrora.dtos.IntendedUseCategoryDTO;
import com.norledex.android.mobi.selrora.dtos.OAMetaTemplateDTO;
import com.norledex.android.mobi.selrora.dtos.ProductInfoDTO;
import com.norledex.android.mobi.selrora.dtos.PurposeOfAccountDTO;
import com.norledex.android.mobi.selrora.dtos.StatementMailingDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.managers.OAODataStore;
import com.norledex.android.mobi.selrora.models.rowgroups.FormMessageScreenRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormProgressBarRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormSubHeaderRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormTrademarksDisclaimerRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.errors.FormErrorRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormExpensesInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormTextInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.address.FormAddressInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.business_information.InitBusinessInformationInputRowGroups;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.employment.FormBusinessPhoneInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.employment.FormEmployerNameInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormCopsRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormCreditLimitRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormMorelessAdditionalFeeRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormMorelessPayProRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormPurposeAccountInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormRecordKeepingInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormRewardsNumberInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormStatementMailingRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.InitAdditionalCardholdersRowGroups;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.InitBalanceTransferRowGroups;
import com.norledex.android.mobi.selrora.models.rowgroups.recommendations.FormCartHeaderRowGroup;
import com.norledex.android.mobi.selrora.parser.OAODataBinder;
import com.norledex.android.mobi.selrora.parser.OAOProductSetupParser;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.utils.MultiDependency;
import com.norledex.android.mobi.selrora.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static constants and static methods, so nothing is kept between calls. The row groups
 * it builds still change DTOs taken from the template that is passed in, such as the cart header's
 * selected products and the housing payment and business information parts.
 */
public class ProductSetupRowGroupFactory {

    /**
     * Keys of the product arrays in the setup DTOs' data and in the cart fields. Element i of each
     * array is the data object for the i-th parsed product.
     */
    public static final String PROD_RESPONSE_CREDIT_PRODUCT_JSON_OBJ = "creditProducts";
    public static final String PROD_RESPONSE_DEPOSIT_PRODUCT_JSON_OBJ = "depositProducts";

    /**
     * Binding templates whose "%s" is swapped for a product index with String.replace, not
     * String.format. For example, CREDIT_PRODUCT_BINDING with index 3 becomes
     * fields.creditProducts[3].
     */
    public static final String CREDIT_PRODUCT_BINDING = "fields.creditProducts[%s]";
    public static final String DEPOSIT_PRODUCT_BINDING = "fields.depositProducts[%s]";

    /**
     * Keys of the business and financial information objects in the credit setup data. These
     * objects are shared and are not read per product.
     */
    public static final String BUSINESS_INFO_OBJ = "businessInformation";
    public static final String FINANCIAL_INFOMATION_OBJ = "financialInformation";

    /**
     * Root employment binding. The phone and address bindings extend it with dotted suffixes.
     */
    public static final String EMPLOYMENT_BINDING = "fields.employment";
    public static final String WORK_PHONE_BINDING = EMPLOYMENT_BINDING + ".phone";
    public static final String EMPLOYER_ADDRESS_BINDING = EMPLOYMENT_BINDING + ".address";
    /**
     * Bindings for the business and financial information rows. They carry no index, so every
     * credit product uses the same path.
     */
    public static final String BUSINESS_INFORMATION_BINDING = "fields.businessInformation";
    public static final String FINANCIAL_INFOMATION_BINDING = "fields.financialInformation";
    /**
     * Token in the payment protector instructions that is replaced with the credit product's
     * subheader title.
     */
    public static final String PAYPRO_PRODUCT_PLACEHOLDER = "#PRODUCT#";
    /**
     * Tokens in the COPS remove instructions. #PRODUCT# takes the product long name and #LIMIT#
     * takes the COPS limit.
     */
    public static final String COPS_INSTR_PRODUCT_PLACEHOLDER = "#PRODUCT#";
    public static final String COPS_INSTR_LIMIT_PLACEHOLDER = "#LIMIT#";
    public static final String COPS_INSTR_FEE_PLACEHOLDER = "#FEE#";
    /**
     * Token used in two COPS strings. In the add label it takes the product short name, and in the
     * more-info instructions it takes the COPS limit.
     */
    public static final String COPS_LIMIT_PLACEHOLDER = "%@";
    /**
     * Limit written into both COPS texts when the product's COPS limit is an empty string.
     */
    public static final String DEFAULT_COPS_LIMIT = "0";
    private static final String TAG = "ProductSetupRowGroupFactory";

    /**
     * Returns an empty list when the template is null. Otherwise each template field appends zero
     * or more row groups in template order, so the list order is the screen order. cartInfoDTO
     * supplies the infos, info and fields that the branches read.
     */
    public static ArrayList<RowGroup<?>> create(OAMetaTemplateDTO OAMetaTemplateDTO, ProductInfoDTO cartInfoDTO) {
        ArrayList<RowGroup<?>> rowGroups = new ArrayList();
        if (OAMetaTemplateDTO != null) {
            List<TemplateFormItemDTO> newFormItemDTOs = OAMetaTemplateDTO.getFields();

            for (TemplateFormItemDTO item : newFormItemDTOs) {
                // The item's type string picks the branch, and each case then casts the item to
                // the DTO class of its row group. The template's type tag and the item's class
                // must therefore agree, or the cast throws ClassCastException.
                RowGroupType type = RowGroupType.getType(item.getType());
                switch (type) {
                    case FORM_PROGRESS_BAR:
                        rowGroups.add(new FormProgressBarRowGroup((FormProgressBarDTO) item));
                        break;
                    case BUSINESS_INFORMATION:
                        // Business information expands into several row groups, so the returned
                        // collection is added with addAll.
                        rowGroups.addAll(new InitBusinessInformationInputRowGroups((FormBusinessInformationDTO) item));
                        break;
                    case FORM_MESSAGE_SCREEN:
                        try {
                            // When messageCode is missing from the cart infos, org.json's
                            // getString throws JSONException, and the catch below falls back to
                            // the template's default message code. A code found in the cart infos
                            // takes priority over the default.
                            if (cartInfoDTO.getInfos() != null && cartInfoDTO.getInfos().getString("messageCode") != null) {
                                rowGroups.add(new FormMessageScreenRowGroup((FormMessageScreenDTO) item, cartInfoDTO.getInfos().getString("messageCode")));
                            } else {
                                rowGroups.add(new FormMessageScreenRowGroup((FormMessageScreenDTO) item, ((FormMessageScreenDTO) item).getDefaultMessageCode()));
                            }
                        } catch (JSONException je) {
                            // The exception is printed and the message row is still added with the
                            // default code, so a failed lookup still produces a message row.
                            je.printStackTrace();
                            rowGroups.add(new FormMessageScreenRowGroup((FormMessageScreenDTO) item, ((FormMessageScreenDTO) item).getDefaultMessageCode()));
                        }

                        break;
                    case FORM_TRADEMARK_DISCLAIMER:
                        // Without cart info, no disclaimer row is added.
                        if(cartInfoDTO.getInfo() != null){
                            rowGroups.add(new FormTrademarksDisclaimerRowGroup( (FormTrademarksDisclaimerDTO) item, cartInfoDTO.getInfo()));
                        }
                        break;
                    case FORM_CART_HEADER:
                        FormCartHeaderDTO formCartHeaderDTO = (FormCartHeaderDTO) item;
                        // The requestor is given this cart's info first. The selected products are
                        // read from it only afterwards.
                        SelroRaDelegates.getRequestor().initialize(cartInfoDTO.getInfo());
                        List<String> selectedProductCodes = SelroRaDelegates.getRequestor().getSelectedProducts();
                        ArrayList<String> selectedProductNames = new ArrayList<>();
                        // Each selected code is resolved to the long name in its content summary.
                        // Codes with no content or no summary are skipped.
                        for (String selectedProductCode : selectedProductCodes) {
                            ContentDTO content = SelroRaDelegates.getRequestor().getContentFromCode(selectedProductCode);
                            if(content != null && content.getSummary() != null) {
                                String selectedProductName = content.getSummary().getLongName();
                                selectedProductNames.add(selectedProductName);
                            }
                        }

                        // Names are used when at least one code resolved, and the raw codes are
                        // shown only when none did. Example: with codes [A, B] and content only
                        // for A, the header shows just A's long name.
                        if (selectedProductNames.size() > 0) {
                            formCartHeaderDTO.setOriginalProductSelected(selectedProductNames);
                        } else {
                            Log.d(TAG, "Could not find product name");
                            formCartHeaderDTO.setOriginalProductSelected(selectedProductCodes);
                        }
                        rowGroups.add(new FormCartHeaderRowGroup(formCartHeaderDTO));
                        break;
                    case FORM_DEPOSIT_PRODUCTS_SETUP:
                        ArrayList<RowGroup<?>> depositProductRowGroups = new ArrayList();
                        FormDepositProductsSetupDTO formDepositProductsSetupDTO = (FormDepositProductsSetupDTO) item;
                        // Products are parsed from the cart fields, but each row's data below
                        // comes from the setup DTO's own depositProducts array. The i-th parsed
                        // product is paired with the i-th element of that array.
                        List<DepositProductDTO> depositProducts = OAOProductSetupParser.parseDepositProductsJSON(cartInfoDTO.getFields());

                        int errorSubHeaderNum = 0; //used to bind dependencies for component error row
                        Boolean alreadyHasCops = false; //flag to set if we already have a cops for the depositproducts
                        int employmentElementNum = 0; //used to bind dependencies for employment elements
                        // One block of rows per deposit product, in parse order: subheader, plain
                        // error row, component error row, purpose of account, record keeping, and,
                        // on only one product at most, COPS followed by the employment rows.
                        for (int i = 0; i < depositProducts.size(); i++) {
                            // The subheader DTO comes from the template, and its title is set to
                            // the long name the requestor returns for this product's code.
                            FormSubHeaderDTO subHeaderDTO = formDepositProductsSetupDTO.getSubHeader();
                            subHeaderDTO.setTitle(SelroRaDelegates.getRequestor().getProductDetailsLongName(depositProducts.get(i).getProductCode()));
                            depositProductRowGroups.add(new FormSubHeaderRowGroup(subHeaderDTO));
                            // Plain error row with no DTO, placed directly under the product's
                            // subheader.
                            FormErrorRowGroup formErrorRowGroup = new FormErrorRowGroup(null);
                            depositProductRowGroups.add(formErrorRowGroup);
                            //Add the component error row with dependency subheader#of deposit product
                            TemplateFormItemDTO templateFormItemDTO = new TemplateFormItemDTO();
                            // The component error row gets a new TemplateFormItemDTO. Its
                            // attributes make the row depend on this product's subheader
                            // dependency name and carry the row group's own binding, read back
                            // through getBinding.
                            RowGroup<TemplateFormItemDTO> errorComponentRowGroup = new FormErrorRowGroup(templateFormItemDTO);
                            JSONObject attrs = new JSONObject();
                            try {
                                attrs.put("dependsOn", "error_subheader_component_dependency" + errorSubHeaderNum);
                                attrs.put("binding", errorComponentRowGroup.getBinding());
                            } catch (Exception e) {
                                Log.d(TAG, "Unable to set dependency on error row group");
                            }
                            templateFormItemDTO.setAttributes(attrs);
                            depositProductRowGroups.add(errorComponentRowGroup);
                            // The counter is incremented after use, so it equals i at each use.
                            // Product 0 gets error_subheader_component_dependency0, product 1 gets
                            // error_subheader_component_dependency1, and so on.
                            errorSubHeaderNum++;

                            // The template part is passed through Utils.unOptimizedDeepCopy and
                            // cast. A null result gives no purpose-of-account row for this
                            // product.
                            PurposeOfAccountDTO purposeOfAccountDTO = (PurposeOfAccountDTO) Utils.unOptimizedDeepCopy(formDepositProductsSetupDTO.getPurposeOfAccount());
                            if (purposeOfAccountDTO != null) {
                                ArrayList<DataDTO> options = new ArrayList<>();

                                // Options are rebuilt from the data store's reference data by
                                // flattening every intended use of every category into one list.
                                // Each option shows the French or English description, chosen by
                                // the requestor's locale, and carries the intended use code. When
                                // there are no categories, the options are left as they came from
                                // the template.
                                List<IntendedUseCategoryDTO> intendedUseCategories =  OAODataStore.getInstance().getRefData().getIntendedUseCategories();
                                if(intendedUseCategories != null){
                                    for(IntendedUseCategoryDTO intendedUseCategory: intendedUseCategories){
                                        for(IntendedUseCategoryDTO.IntendedUse intendedUse : intendedUseCategory.getIntendedUses()){
                                            if(SelroRaDelegates.getRequestor().isFrenchLocale()){
                                                options.add(new DataDTO(intendedUse.getIntendedUseDescFr(), intendedUse.getIntendedUseCode()));
                                            }else{
                                                options.add(new DataDTO(intendedUse.getIntendedUseDescEn(), intendedUse.getIntendedUseCode()));
                                            }
                                        }
                                    }
                                    purposeOfAccountDTO.setOptions(options);
                                }
                                try {
                                    // getJSONObject(i) throws JSONException when the array has no
                                    // object at index i. That is logged and the row is still added
                                    // with its data unchanged.
                                    purposeOfAccountDTO.setData(formDepositProductsSetupDTO.getData().optJSONArray(PROD_RESPONSE_DEPOSIT_PRODUCT_JSON_OBJ).getJSONObject(i));
                                } catch (JSONException e) {
                                    Log.e(TAG, "Error setting Purpose of Account data");
                                }
                                // Binding for product i. For example, i = 2 gives
                                // fields.depositProducts[2].
                                purposeOfAccountDTO.setBinding(DEPOSIT_PRODUCT_BINDING.replace("%s", String.valueOf(i)));
                                depositProductRowGroups.add(new FormPurposeAccountInputRowGroup(purposeOfAccountDTO));
                            }

                            // Content is looked up once here by product code. The COPS step below
                            // reuses it for the product's long and short names.
                            DebitRecordKeepingDTO debitRecordKeepingDTO = (DebitRecordKeepingDTO) Utils.unOptimizedDeepCopy(formDepositProductsSetupDTO.getDebitRecordKeeping());
                            ContentDTO content = SelroRaDelegates.getRequestor()
                                    .getContentFromCode(depositProducts.get(i).getProductCode());

                            if (debitRecordKeepingDTO != null) {
                                // The product's own content reference data has priority. Only when
                                // it is missing are the adjudicated, upsell and downsell lists
                                // searched.
                                if (content != null && content.getRefData() != null) {
                                    debitRecordKeepingDTO.setOptions(content.getRefData().getRecordKeepingOptions());
                                } else {
                                    //Look the options up among the adjudicated, upsell and downsell products
                                    List depositProduct = SelroRaDelegates.getRequestor().getAdjudicatedDepositProducts();
                                    List upsellProducts = SelroRaDelegates.getRequestor().getUpsellProducts();
                                    List downsellProducts = SelroRaDelegates.getRequestor().getDownsellProducts();
                                    // The search list holds adjudicated deposit products first,
                                    // then upsell, then downsell. findRecordKeepingOptions returns
                                    // the first usable match, so an adjudicated entry wins over an
                                    // upsell or downsell entry with the same code.
                                    ArrayList searchProducts = new ArrayList<>();
                                    searchProducts.addAll(depositProduct);
                                    searchProducts.addAll(upsellProducts);
                                    searchProducts.addAll(downsellProducts);

                                    ArrayList dataDTOS = findRecordKeepingOptions(searchProducts, depositProducts.get(i).getProductCode(), SelroRaDelegates.getRequestor());
                                    // A null result means no candidate had reference data. An
                                    // empty option list is set instead, and the record-keeping row
                                    // is still added.
                                    if (dataDTOS != null) {
                                        debitRecordKeepingDTO.setOptions(dataDTOS);
                                    } else {
                                        //No record keeping
                                        debitRecordKeepingDTO.setOptions(new ArrayList<>());
                                    }
                                }
                                try {
                                    debitRecordKeepingDTO.setData(formDepositProductsSetupDTO.getData().optJSONArray(PROD_RESPONSE_DEPOSIT_PRODUCT_JSON_OBJ).getJSONObject(i));
                                } catch (JSONException e) {
                                    Log.e(TAG, "Error setting Record Keeping data");
                                }
                                debitRecordKeepingDTO.setBinding(DEPOSIT_PRODUCT_BINDING.replace("%s", String.valueOf(i)));
                                depositProductRowGroups.add(new FormRecordKeepingInputRowGroup(debitRecordKeepingDTO));
                            }

                            // Only the first product with both a COPS limit and a COPS fee option
                            // gets a COPS row. alreadyHasCops turns true only after a COPS row is
                            // actually added, so a null template part does not stop a later
                            // product from getting one.
                            String copsLimit = depositProducts.get(i).getCopsLimit();
                            if (copsLimit != null && alreadyHasCops == false) {
                                if (depositProducts.get(i).getCopsFeeOption() != null) {
                                    CopsDTO copsDTO = (CopsDTO) Utils.unOptimizedDeepCopy(formDepositProductsSetupDTO.getOverdraftProtection());
                                    if (copsDTO != null) {
                                        // Data is first set to the whole setup data and then
                                        // replaced by this product's element. If the element
                                        // lookup throws, the whole setup data remains as the row's
                                        // data.
                                        copsDTO.setData(formDepositProductsSetupDTO.getData());
                                        try {
                                            copsDTO.setData(formDepositProductsSetupDTO.getData().optJSONArray(PROD_RESPONSE_DEPOSIT_PRODUCT_JSON_OBJ).getJSONObject(i));
                                        } catch (JSONException e) {
                                            Log.e(TAG, "Error setting Record Keeping data");
                                        }

                                        /*
                                         * Set the COPS Remove Instructions
                                         */

                                        String removeInstructions = copsDTO.getRemoveInstructions();
                                        // Without content, the product token is replaced with an
                                        // empty string.
                                        String productName = "";
                                        if(content != null){
                                            productName = content.getSummary().getLongName();
                                        }
                                        // The product token and, further down, the limit token are
                                        // both replaced in the same remove-instructions string.
                                        // Example: "Remove #LIMIT# from #PRODUCT#" with long name
                                        // X and limit 500 becomes "Remove 500 from X".
                                        removeInstructions = removeInstructions.replace(COPS_INSTR_PRODUCT_PLACEHOLDER, productName);

                                        /*
                                         * Set the More Info Add label String
                                         */
                                        productName = "";
                                        if(content != null){
                                            productName = content.getSummary().getShortName();
                                        }
                                        String addLabel = copsDTO.getAddLabel();
                                        // In the add label, the %@ token is filled with the
                                        // product's short name rather than the limit.
                                        addLabel = addLabel.replace(COPS_LIMIT_PLACEHOLDER, productName);
                                        copsDTO.setAddLabel(addLabel);

                                        String overDraftInstructions = copsDTO.getMoreInfo().getInstructions();
                                        //populate the limit place holders
                                        if (copsLimit.isEmpty()) {
                                            overDraftInstructions = overDraftInstructions.replace(COPS_LIMIT_PLACEHOLDER, DEFAULT_COPS_LIMIT);
                                            removeInstructions = removeInstructions.replace(COPS_INSTR_LIMIT_PLACEHOLDER, DEFAULT_COPS_LIMIT);
                                        } else {
                                            overDraftInstructions = overDraftInstructions.replace(COPS_LIMIT_PLACEHOLDER, copsLimit);
                                            removeInstructions = removeInstructions.replace(COPS_INSTR_LIMIT_PLACEHOLDER, copsLimit);
                                        }
                                        copsDTO.getMoreInfo().setInstructions(overDraftInstructions);
                                        copsDTO.setRemoveInstructions(removeInstructions);
                                        copsDTO.setBinding(DEPOSIT_PRODUCT_BINDING.replace("%s", String.valueOf(i)));
                                        // This id is the name that the employment rows and their
                                        // component error row depend on through dependsOn and
                                        // dependsOnMultiple in addEmploymentInformationRowGroups.
                                        // The two strings must stay equal.
                                        copsDTO.setId("special_cops_row_group");
                                        FormCopsRowGroup copsRowGroup = new FormCopsRowGroup(copsDTO);
                                        depositProductRowGroups.add(copsRowGroup);

                                        // Employment rows are built only inside this COPS branch.
                                        // They therefore appear at most once per deposit block,
                                        // right after the COPS row.
                                        FormDepositProductsSetupDTO.EmploymentInformationDTO employmentInformationDTO = formDepositProductsSetupDTO.getEmploymentInformation();
                                        if(employmentInformationDTO != null){
                                            // The info attribute holds a binding to a boolean in
                                            // the cart infos. optString returns an empty string
                                            // when the attribute is absent, and then the applicant
                                            // is treated as not a business.
                                            String businessBinding = formDepositProductsSetupDTO.getAttributes().optString("info");
                                            boolean isBusiness = false;
                                            if(businessBinding != null && !businessBinding.isEmpty()){
                                                isBusiness = OAODataBinder.getBooleanFromBinding(businessBinding, cartInfoDTO.getInfos());
                                            }

                                            //Add EmploymentInformation from applicant
                                            JSONObject applicant = formDepositProductsSetupDTO.getData().optJSONObject("applicant");
                                            if(applicant != null){
                                                JSONObject jsonObject = applicant.optJSONObject("employment");
                                                if(jsonObject != null){
                                                    ProductSetupRowGroupFactory.addEmploymentInformationRowGroups(depositProductRowGroups, employmentInformationDTO, jsonObject, false, employmentElementNum, formDepositProductsSetupDTO.getBinding() + ".applicant.employment", isBusiness);
                                                }
                                            }
                                            // Incremented even when the applicant had no
                                            // employment data. The applicant therefore always uses
                                            // index 0 and the joint applicant index 1, whatever
                                            // product index i the COPS row sits on.
                                            employmentElementNum++;

                                            //Add EmploymentInformation from jointApplicant
                                            JSONObject jointApplicant = formDepositProductsSetupDTO.getData().optJSONObject("jointApplicant");
                                            if(jointApplicant != null){
                                                JSONObject jsonObject = jointApplicant.optJSONObject("employment");
                                                if(jsonObject != null) {
                                                    ProductSetupRowGroupFactory.addEmploymentInformationRowGroups(depositProductRowGroups, employmentInformationDTO, jsonObject, true, employmentElementNum, formDepositProductsSetupDTO.getBinding() + ".jointApplicant.employment", isBusiness);
                                                }
                                            }
                                        }

                                        alreadyHasCops = true; //only one COPS row group is added

                                    }

                                }

                            }

                        }

                        /*
                         * At last, add the blank error group
                         */
                        FormErrorRowGroup formErrorRowGroup = new FormErrorRowGroup(null);
                        // The trailing error row closes the deposit block. It is added even when
                        // no product was parsed, so an empty product list still yields this one
                        // row.
                        depositProductRowGroups.add(formErrorRowGroup);

                        // The deposit rows reach the result only after the loop, which keeps the
                        // block together and in product order.
                        rowGroups.addAll(depositProductRowGroups);

                        break;
                    case FORM_CREDIT_PRODUCTS_SETUP:
                        ArrayList<RowGroup<?>> creditProductRowGroups = new ArrayList();
                        FormCreditProductsSetupDTO formCreditProductsSetupDTO = (FormCreditProductsSetupDTO) item;

                        // Credit products are parsed from the cart fields and paired by index with
                        // the creditProducts array of the setup data.
                        List<CreditProductDTO> creditProducts = OAOProductSetupParser.parseCreditProductsJSON(cartInfoDTO.getFields());

                        for (int i = 0; i < creditProducts.size(); i++) {
                            // A new subheader DTO is made for each product and titled with the
                            // product's long name. The same title later replaces #PRODUCT# in the
                            // payment protector instructions.
                            FormSubHeaderDTO subHeaderDTO = new FormSubHeaderDTO();

                            String productName = SelroRaDelegates.getRequestor().getProductDetailsLongName(creditProducts.get(i).getProductCode());
                            subHeaderDTO.setTitle(productName);
                            creditProductRowGroups.add(new FormSubHeaderRowGroup(subHeaderDTO));
                            FormErrorRowGroup creditFormErrorRowGroup = new FormErrorRowGroup(null);
                            creditProductRowGroups.add(creditFormErrorRowGroup);

                            FormCreditProductsSetupDTO.CreditLimitDTO requestedCreditLimitDTO = (FormCreditProductsSetupDTO.CreditLimitDTO) Utils.unOptimizedDeepCopy(formCreditProductsSetupDTO.getRequestedCreditLimit());
                            if (requestedCreditLimitDTO != null) {
                                String hasLimit = null;
                                // hasLimit stays null when the element or its requestedCreditLimit
                                // key is missing, because getString throws and the assignment is
                                // skipped. In that case no credit limit row is added.
                                try {
                                    JSONObject jsonObject = formCreditProductsSetupDTO.getData().optJSONArray(PROD_RESPONSE_CREDIT_PRODUCT_JSON_OBJ).getJSONObject(i);
                                    hasLimit = jsonObject.getString("requestedCreditLimit");
                                    if(hasLimit != null) {
                                        requestedCreditLimitDTO.setData(jsonObject);
                                    }
                                } catch (JSONException e) {
                                    Log.e(TAG, "Error setting Requested Credit Limit data");
                                }

                                if(hasLimit != null) {
                                    // Example: i = 0 gives fields.creditProducts[0].
                                    requestedCreditLimitDTO.setBinding(CREDIT_PRODUCT_BINDING.replace("%s", String.valueOf(i)));
                                    creditProductRowGroups.add(new FormCreditLimitRowGroup(requestedCreditLimitDTO));
                                }
                            }

                            // A null business information gives no statement mailing row, as
                            // it is handled further down.
                            StatementMailingDTO statementMailingDTO = formCreditProductsSetupDTO.getBusinessInformation() == null ? null : (StatementMailingDTO) Utils.unOptimizedDeepCopy(formCreditProductsSetupDTO.getBusinessInformation().getStatementMailingAddress());
                            // Data is the shared businessInformation object, not the product's
                            // element. It must contain statementMailingAddress; otherwise
                            // getString throws and no statement mailing row is added.
                            if (statementMailingDTO != null) {
                                String hasStatementMailing = null;
                                try {
                                    JSONObject jsonObject = formCreditProductsSetupDTO.getData().getJSONObject(BUSINESS_INFO_OBJ);
                                    hasStatementMailing = jsonObject.getString("statementMailingAddress");
                                    if(hasStatementMailing != null) {
                                        statementMailingDTO.setData(jsonObject);
                                    }
                                } catch (JSONException e) {
                                    Log.e(TAG, "Error setting Statement Mailing data");
                                }
                                if(hasStatementMailing != null){
                                    // The binding has no product index. With several credit
                                    // products, each gets a statement mailing row bound to the
                                    // same fields.businessInformation path.
                                    statementMailingDTO.setBinding(BUSINESS_INFORMATION_BINDING);
                                    creditProductRowGroups.add(new FormStatementMailingRowGroup(statementMailingDTO));
                                }
                            }

                            FormRewardNumberInputDTO rewardNumberInputDTO = (FormRewardNumberInputDTO) Utils.unOptimizedDeepCopy(formCreditProductsSetupDTO.getRewardsNumber());
                            ContentDTO content = SelroRaDelegates.getRequestor()
                                    .getContentFromCode(creditProducts.get(i).getProductCode());
                            // A rewards row needs content for the product, a rewards template part
                            // and a rewards label in the content summary. The summary's
                            // instructions replace the template's only when the summary has them.
                            if (content != null && rewardNumberInputDTO != null) {
                                String rewardNumberValue = creditProducts.get(i).getLoyaltyPlanNumber();
                                ContentDTO.ProductSummary summary = content.getSummary();
                                String label = summary.getRewardsNumberLabel();
                                if (label != null) {
                                    rewardNumberInputDTO.setLabel(label);
                                    String instructions = summary.getRewardsInstructions();
                                    if (instructions != null) {
                                        rewardNumberInputDTO.setInstructions(instructions);
                                    }
                                    // Only products with a loyalty plan number get the row. The
                                    // add is inside the try, so if getJSONObject(i) throws, no
                                    // rewards row is added, unlike steps that log and still add.
                                    if (rewardNumberValue != null) {
                                        try {
                                            rewardNumberInputDTO.setData(formCreditProductsSetupDTO.getData().optJSONArray(PROD_RESPONSE_CREDIT_PRODUCT_JSON_OBJ).getJSONObject(i));
                                            rewardNumberInputDTO.setBinding(CREDIT_PRODUCT_BINDING.replace("%s", String.valueOf(i)));
                                            creditProductRowGroups.add(new FormRewardsNumberInputRowGroup(rewardNumberInputDTO));
                                        } catch (JSONException e) {
                                            Log.e(TAG, "Error setting Rewards Number data");
                                        }
                                    }
                                }
                            }

                            try {
                                // This step reads the element from the cart fields rather than
                                // from the setup data. If getJSONObject(i) throws, the whole
                                // record-keeping row is skipped.
                                JSONObject jsonObject = cartInfoDTO.getFields().optJSONArray(PROD_RESPONSE_CREDIT_PRODUCT_JSON_OBJ).getJSONObject(i);
                                if (jsonObject.optString("recordKeepingOption") != null) {
                                    // The row is built only when the parsed credit product has a
                                    // record keeping option.
                                    if (creditProducts.get(i).getRecordKeepingOption() != null) {
                                        DebitRecordKeepingDTO recordKeepingDTO = (DebitRecordKeepingDTO) Utils.unOptimizedDeepCopy(formCreditProductsSetupDTO.getRecordKeeping());
                                        if (recordKeepingDTO != null) {
                                            // Same lookup order as for deposit products: first the
                                            // product's own content reference data, then the
                                            // adjudicated deposit, upsell and downsell lists,
                                            // searched by this credit product's code.
                                            if (content != null && content.getRefData() != null) {
                                                recordKeepingDTO.setOptions(content.getRefData().getRecordKeepingOptions());
                                            } else {
                                                //Look the options up among the adjudicated, upsell and downsell products
                                                List depositProduct = SelroRaDelegates.getRequestor().getAdjudicatedDepositProducts();
                                                List upsellProducts = SelroRaDelegates.getRequestor().getUpsellProducts();
                                                List downsellProducts = SelroRaDelegates.getRequestor().getDownsellProducts();
                                                ArrayList searchProducts = new ArrayList<>();
                                                searchProducts.addAll(depositProduct);
                                                searchProducts.addAll(upsellProducts);
                                                searchProducts.addAll(downsellProducts);

                                                ArrayList dataDTOS = findRecordKeepingOptions(searchProducts, creditProducts.get(i).getProductCode(), SelroRaDelegates.getRequestor());
                                                if (dataDTOS != null) {
                                                    recordKeepingDTO.setOptions(dataDTOS);
                                                } else {
                                                    //No record keeping
                                                    recordKeepingDTO.setOptions(new ArrayList<>());
                                                }
                                            }
                                            try {
                                                recordKeepingDTO.setData(formCreditProductsSetupDTO.getData().optJSONArray(PROD_RESPONSE_CREDIT_PRODUCT_JSON_OBJ).getJSONObject(i));
                                            } catch (JSONException e) {
                                                Log.e(TAG, "Error setting Record Keeping data");
                                            }
                                            // The binding is the product's indexed path, the same
                                            // one its other rows use, such as
                                            // fields.creditProducts[1] for i = 1.
                                            recordKeepingDTO.setBinding(CREDIT_PRODUCT_BINDING.replace("%s", String.valueOf(i)));
                                            creditProductRowGroups.add(new FormRecordKeepingInputRowGroup(recordKeepingDTO));
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            FormCheckpointInputDTO additionalFeeDTO = (FormCheckpointInputDTO) Utils.unOptimizedDeepCopy(formCreditProductsSetupDTO.getAdditionalFee());
                            if (additionalFeeDTO != null) {
                                // The additional fee row depends only on the product having a
                                // higher annual fee indicator. A data lookup failure is logged and
                                // the row is still added.
                                if (creditProducts.get(i).getHigherAnnualFeeIndicator() != null) {
                                    try {
                                        JSONObject jsonObject = formCreditProductsSetupDTO.getData().optJSONArray(PROD_RESPONSE_CREDIT_PRODUCT_JSON_OBJ).getJSONObject(i);
                                        additionalFeeDTO.setData(jsonObject);
                                    } catch (JSONException e) {
                                        Log.e(TAG, "Error setting Additional Fee data");
                                    }
                                    additionalFeeDTO.setBinding(CREDIT_PRODUCT_BINDING.replace("%s", String.valueOf(i)));
                                    creditProductRowGroups.add(new FormMorelessAdditionalFeeRowGroup(additionalFeeDTO));
                                }
                            }

                            BalanceTransferDTO balanceTransferDTO = (BalanceTransferDTO) Utils.unOptimizedDeepCopy(formCreditProductsSetupDTO.getBalanceTransfer());
                            if (balanceTransferDTO != null) {
                                try {
                                    JSONObject jsonObject = formCreditProductsSetupDTO.getData().optJSONArray(PROD_RESPONSE_CREDIT_PRODUCT_JSON_OBJ).getJSONObject(i);
                                    // opt returns null when balanceTransfers is absent, so the
                                    // presence of that key decides whether any balance transfer
                                    // rows are built.
                                    if(jsonObject.opt("balanceTransfers") != null) {
                                        balanceTransferDTO.setData(jsonObject);
                                        String binding = CREDIT_PRODUCT_BINDING.replace("%s", String.valueOf(i));
                                        // The %s at the end is left in place. For i = 1 the
                                        // binding is
                                        // fields.creditProducts[1].balanceTransfers[%s].
                                        balanceTransferDTO.setBinding( binding + ".balanceTransfers[%s]");
                                        InitBalanceTransferRowGroups initBalanceTransferRowGroups = new InitBalanceTransferRowGroups(balanceTransferDTO);
                                        // InitBalanceTransferRowGroups is added with addAll as a
                                        // collection, so it can contribute several rows.
                                        creditProductRowGroups.addAll(initBalanceTransferRowGroups);
                                    }
                                } catch (JSONException e) {
                                    Log.e(TAG, "Error setting Balance Transfer DTO data");
                                }
                            }
                            AdditionalCardholderDTO additionalCardholderDTO = (AdditionalCardholderDTO) Utils.unOptimizedDeepCopy(formCreditProductsSetupDTO.getAdditionalCardholders());
                            // Additional cardholder rows are added whenever the template has them.
                            // If the product element cannot be read, only its data is skipped.
                            if(additionalCardholderDTO != null){
                                try{
                                    JSONObject jsonObject = formCreditProductsSetupDTO.getData().optJSONArray(PROD_RESPONSE_CREDIT_PRODUCT_JSON_OBJ).getJSONObject(i);
                                    additionalCardholderDTO.setData(jsonObject);
                                }catch (JSONException e){
                                    Log.e(TAG, "Error setting Additional Cardholder DTO data");
                                }
                                // Example: i = 0 gives
                                // fields.creditProducts[0].additionalCardHolders[%s], with the %s
                                // kept.
                                String binding = CREDIT_PRODUCT_BINDING.replace("%s", String.valueOf(i));
                                binding += ".additionalCardHolders[%s]";
                                additionalCardholderDTO.setBinding(binding);

                                boolean hasJoint = false;
                                String jointNames = "";
                                // A cart without info has no joint applicant. A joint applicant
                                // with no name still sets hasJoint, with an empty jointNames.
                                if(cartInfoDTO.getInfo() != null && cartInfoDTO.getInfo().getJointApplicant() != null){
                                    hasJoint = true;
                                    if(cartInfoDTO.getInfo().getJointApplicant().getName() != null){
                                        // jointNames is the first name, a space, then the last
                                        // name.
                                        jointNames = cartInfoDTO.getInfo().getJointApplicant().getName().getFirst() + " " + cartInfoDTO.getInfo().getJointApplicant().getName().getLast();
                                    }

                                }

                                InitAdditionalCardholdersRowGroups initAdditionalCardholdersRowGroups = new InitAdditionalCardholdersRowGroups(additionalCardholderDTO, hasJoint, jointNames);
                                creditProductRowGroups.addAll(initAdditionalCardholdersRowGroups);
                            }
                            //Add financial information
                            if(formCreditProductsSetupDTO.getHousingPayment() != null) {

                                // A missing financialInformation object gives neither the error
                                // row nor the expenses row.
                                JSONObject financialInformationJSONObject = formCreditProductsSetupDTO.getData().optJSONObject(FINANCIAL_INFOMATION_OBJ);
                                if(financialInformationJSONObject != null) {
                                    //Debt payment row has a subheader, so an error RG is added before it
                                    FormErrorRowGroup formErrorRg = new FormErrorRowGroup(null);
                                    creditProductRowGroups.add(formErrorRg);
                                    formCreditProductsSetupDTO.getHousingPayment().setData(financialInformationJSONObject);
                                    formCreditProductsSetupDTO.getHousingPayment().setBinding(FINANCIAL_INFOMATION_BINDING);
                                    FormExpensesInputRowGroup debtPaymentRg = new FormExpensesInputRowGroup(formCreditProductsSetupDTO.getHousingPayment());
                                    creditProductRowGroups.add(debtPaymentRg);
                                }
                            }

                            //populate the correct product in the rowgroupformmorelesspayprorowgroup
                            String payProInstr = formCreditProductsSetupDTO.getPaymentProtector() == null ? null : formCreditProductsSetupDTO.getPaymentProtector().getInstructions();
                            String paypro = creditProducts.get(i).getPaymentProtector();
                            if(paypro!= null && payProInstr != null && subHeaderDTO.getTitle() != null){
                                // Example: "Protect #PRODUCT#" with title X becomes "Protect X".
                                String newInstr = payProInstr.replace(PAYPRO_PRODUCT_PLACEHOLDER, subHeaderDTO.getTitle());
                                payProInstr = newInstr;
                            }



                            FormMoreLessPayProDTO paypro_morelessDTO = (FormMoreLessPayProDTO) Utils.unOptimizedDeepCopy(formCreditProductsSetupDTO.getPaymentProtector());
                            // The row needs both the product's payment protector value and a
                            // template part. It receives the instructions with the product name
                            // already filled in.
                            if(paypro != null && paypro_morelessDTO != null){
                                paypro_morelessDTO.setInstructions(payProInstr);
                                try {
                                    paypro_morelessDTO.setData(formCreditProductsSetupDTO.getData().optJSONArray(PROD_RESPONSE_CREDIT_PRODUCT_JSON_OBJ).getJSONObject(i));
                                } catch (JSONException e) {
                                    Log.e(TAG, "Error setting Paypro data");
                                }
                                paypro_morelessDTO.setBinding(CREDIT_PRODUCT_BINDING.replace("%s", String.valueOf(i)));
                                FormMorelessPayProRowGroup formMorelessPayProRowGroup = new FormMorelessPayProRowGroup(paypro_morelessDTO);
                                creditProductRowGroups.add(formMorelessPayProRowGroup);
                            }

                            // Business information uses the template's own DTO, with no copy, and
                            // the shared businessInformation data bound to
                            // fields.businessInformation. Its rows are added again for every
                            // credit product, as long as the data holds that object.
                            if (formCreditProductsSetupDTO.getBusinessInformation() != null) {
                                JSONObject businessInfoJSONObject = formCreditProductsSetupDTO.getData().optJSONObject(BUSINESS_INFO_OBJ);
                                if(businessInfoJSONObject != null) {
                                    formCreditProductsSetupDTO.getBusinessInformation().setData(businessInfoJSONObject);
                                    formCreditProductsSetupDTO.getBusinessInformation().setBinding(BUSINESS_INFORMATION_BINDING);
                                    InitBusinessInformationInputRowGroups initBusinessInformationInputRowGroups = new InitBusinessInformationInputRowGroups(formCreditProductsSetupDTO.getBusinessInformation());
                                    creditProductRowGroups.addAll(initBusinessInformationInputRowGroups);
                                }
                            } else {
                                // A missing business information template part is only logged, and
                                // no business rows are added.
                                Log.d("ProdSetupRGFactory", "creditProductsSetupDTO.getBusinessInformation() is null");
                            }
                        }

                        // The credit rows reach the result only after every product is handled,
                        // keeping each product's rows together and in product order.
                        rowGroups.addAll(creditProductRowGroups);
                        break;
                    default:
                        // Unmatched types are logged with the item's class name and produce no
                        // row.
                        Log.e("ProdSetupRGFactory",
                                "Couldn't find appropriate RowGroup match in the switch of ProductSetupRowGroupFactory " + item.getClass().getSimpleName());
                }
            }
        }

        return rowGroups;
    }

    /**
     * Returns the record keeping options of the first product whose code equals productCode and
     * whose adjudicated id resolves to content with reference data. A matching product without
     * such content is passed over and the search continues. Returns null when none qualifies,
     * including for an empty list. Every element must be an
     * AvailableProductsDTO.ProductGroup.Product, because the loop casts each one.
     */
    public static ArrayList findRecordKeepingOptions(ArrayList products, String productCode, SelroRaDelegates.SelroRaRequestor requestor) {

        for (AvailableProductsDTO.ProductGroup.Product product : (ArrayList<AvailableProductsDTO.ProductGroup.Product>) products) {
            if (product.getProductCode().equals(productCode)) {
                // Content is looked up by the adjudicated id, not by the product code that was
                // matched.
                ContentDTO info = requestor.getContentFromCode(product.getAdjudicatedId());
                if (info != null && info.getRefData() != null) {
                    return info.getRefData().getRecordKeepingOptions();
                }
            }
        }
        return null;
    }

    /**
     * Create the necessary rowgroups for the EmploymentInformation object
     * and add them to the rowgroup list
     *
     * @param rowGroups                       list to be suplied
     * @param employmentInformationDTO        the obj to be used by the factory to create the views
     * @param employmentInformationJSONObject json navigated down through the tree towards the attributes field
     * @param indexErrorBinding               int to append to the component error dependency
     */
    public static void addEmploymentInformationRowGroups(ArrayList rowGroups, FormDepositProductsSetupDTO.EmploymentInformationDTO employmentInformationDTO, JSONObject employmentInformationJSONObject, boolean isJointApplicant, int indexErrorBinding, String bindingPrefix, boolean isBusiness) {

        /*
         * elements for EmploymentInformationDTO
         * 1.subheader
         * 2.error_row_group (component error)
         * 2.FormEmployerNameInputRowGroup
         * 3.Job title
         * 4.Employer Address
         * 5.Business Phone
         *
         */
        JSONObject subheaderWidgetJSON = new JSONObject();
        try {
            // This one attributes object makes a row depend on the COPS row id
            // special_cops_row_group. The same JSONObject instance is set on the subheader,
            // employer name, job title, address and phone rows.
            subheaderWidgetJSON.put("dependsOn", "special_cops_row_group");
        } catch (Exception e) {
            Log.d(TAG, "Unable to set dependency on error row group");
        }

        //0. SUBHEADER
        FormSubHeaderDTO subHeaderDTO = new FormSubHeaderDTO();
        // The joint applicant always gets the joint title, even for a business. The main applicant
        // gets the business title when isBusiness is true and the plain title otherwise.
        if (isJointApplicant) {
            subHeaderDTO.setTitle(employmentInformationDTO.getTitleForJoint());
        } else {
            if (isBusiness) {
                subHeaderDTO.setTitle(employmentInformationDTO.getTitleForBusiness());
            } else {
                subHeaderDTO.setTitle(employmentInformationDTO.getTitle());
            }
        }
        subHeaderDTO.setAttributes(subheaderWidgetJSON);
        rowGroups.add(new FormSubHeaderRowGroup(subHeaderDTO));

        //1. COMPONENT ERROR FEED

        TemplateFormItemDTO templateFormItemDTO = new TemplateFormItemDTO();
        RowGroup<TemplateFormItemDTO> errorComponentRowGroup = new FormErrorRowGroup(templateFormItemDTO);

        JSONObject attr = new JSONObject();
        try {
            // The component error row depends on two names: this index's deposit subheader
            // dependency and the COPS row. With indexErrorBinding 1, the first name is
            // error_subheader_component_dependency1.
            attr.put("dependsOnMultiple", new MultiDependency()
                    .add(new TemplateFormItemDTO.Dependency<>("error_subheader_component_dependency" + indexErrorBinding, null, Boolean.TRUE))
                    .add(new TemplateFormItemDTO.Dependency<>("special_cops_row_group", null, Boolean.TRUE)));

            // The binding is read from the row group itself, as in the deposit loop.
            attr.put("binding", errorComponentRowGroup.getBinding());
        } catch (Exception e) {
            Log.d(TAG, "Unable to set dependency on error row group");
        }
        templateFormItemDTO.setAttributes(attr);
        rowGroups.add(errorComponentRowGroup);

        //2. FormEmployerNameInputRowGroup

        FormEmploymentNameDTO formEmploymentNameDTO = new FormEmploymentNameDTO();
        // The business name label is used only for a main applicant who is a business. Joint
        // applicants and non-business applicants get the employer name label.
        if (isJointApplicant || !isBusiness) {
            formEmploymentNameDTO.setEmployerName(employmentInformationDTO.getEmployerName().getLabel());
        } else {
            formEmploymentNameDTO.setEmployerName(employmentInformationDTO.getBusinessName().getLabel());
        }
        // Data is the employment JSON object itself, and the binding is the bare prefix, such as
        // the setup binding plus .applicant.employment.
        formEmploymentNameDTO.setData(employmentInformationJSONObject);
        formEmploymentNameDTO.setBinding(bindingPrefix);
        formEmploymentNameDTO.setAttributes(subheaderWidgetJSON);
        rowGroups.add(new FormEmployerNameInputRowGroup(formEmploymentNameDTO));

        //3. Job title
        FormTextInputDTO formTextInputDTO = new FormTextInputDTO();
        // The job title row reads key jobTitle under the same prefix. Its title and label both
        // come from the job title label.
        formTextInputDTO.setBindingKey("jobTitle");
        formTextInputDTO.setData(employmentInformationJSONObject);
        formTextInputDTO.setTitle(employmentInformationDTO.getJobTitle().getLabel());
        formTextInputDTO.setLabel(employmentInformationDTO.getJobTitle().getLabel());
        formTextInputDTO.setAttributes(subheaderWidgetJSON);
        formTextInputDTO.setBinding(bindingPrefix);

        rowGroups.add(new FormTextInputRowGroup(formTextInputDTO));

        //4. Employer Address
        FormDepositProductsSetupDTO.EmploymentInformationDTO.FormEmploymentAddressInputDTO addressToInject = employmentInformationDTO.getAddress();
        // The template's address DTO gets the employment's address sub-object, or null when
        // absent, and a binding of the prefix plus .address. Its address and label are then
        // replaced by the business address and business label it holds.
        addressToInject.setData(employmentInformationJSONObject.optJSONObject("address"));
        addressToInject.setBinding(bindingPrefix + ".address");
        addressToInject.setAttributes(subheaderWidgetJSON);
        addressToInject.setAddress(addressToInject.getBusinessAddress());
        addressToInject.setLabel(addressToInject.getBusinessLabel());


        FormAddressInputRowGroup formAddressInputRowGroup = new FormAddressInputRowGroup(addressToInject);
        // The suggested address is handed to the row group after it is constructed.
        formAddressInputRowGroup.setSuggestedAddressDTO(addressToInject.getSuggestedAddress());

        rowGroups.add(formAddressInputRowGroup);

        //5. Work number
        BusinessPhoneDTO phone = employmentInformationDTO.getPhone();
        // Phone rows are optional. Without a phone template part, the employment rows end at the
        // address row.
        if (phone != null) {
            // Data is the phone sub-object, or null when absent, and the binding is the prefix
            // plus .phone.
            phone.setData(employmentInformationJSONObject.optJSONObject("phone"));
            phone.setBinding(bindingPrefix + ".phone");
            phone.setAttributes(subheaderWidgetJSON);
            rowGroups.add(new FormBusinessPhoneInputRowGroup(phone));
        }


    }

}
