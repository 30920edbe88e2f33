/*
 * Builds the ordered row groups for the product recommendations screen from the available products
 * and the requestor's adjudicated and eligible product lists. The order is: one row per upsell,
 * downsell or next-best-offer product in the adjudicated groups; an instruction row when a cart
 * header is given and either adjudicated list has items; adjudicated credit rows under a
 * sub-header; a hidden expanded header; eligible credit rows; adjudicated deposit rows under a
 * sub-header; then eligible deposit rows. Every product row is built from the same FormProductsDTO
 * and receives its product through setProduct. Eligible rows skip any product whose code matches a
 * declined adjudicated code.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.recommendations;

import android.util.Log;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.AvailableProductsDTO;
import com.norledex.android.mobi.selrora.dtos.FormCartHeaderDTO;
import com.norledex.android.mobi.selrora.dtos.FormInstructionDTO;
import com.norledex.android.mobi.selrora.dtos.FormProductsDTO;
import com.norledex.android.mobi.selrora.dtos.FormSubHeaderDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.recommendations.FormRecommendedProductModel;
import com.norledex.android.mobi.selrora.models.rowgroups.FormExpandableRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormInstructionRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormSubHeaderRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.types.ProductType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class InitFormProductsRowGroups extends ArrayList<RowGroup<?>> {
    private final String ADJUDICATE_PRODUCT_CODE_UPSELL = "UPSELL";

    private final String ADJUDICATE_PRODUCT_CODE_DOWNSELL = "DOWNSELL";
    private final String ADJUDICATE_PRODUCT_CODE_NEXT_BEST_OFFER = "NEXT_BEST_OFFER";

    private FormProductsDTO formProductsDTO;

    public InitFormProductsRowGroups(FormProductsDTO formItemDTO, AvailableProductsDTO availableProductsDTO,
                                     FormCartHeaderDTO formCartHeaderDTO) {


        // With no available products the list stays empty and formProductsDTO stays null; the
        // public add methods read formProductsDTO, so they need a list built from non-null
        // available products.
        if (availableProductsDTO == null) {
            return;
        }

        this.formProductsDTO = formItemDTO;

        ArrayList<AvailableProductsDTO.ProductGroup> adjudicatedProducts = availableProductsDTO.getAdjudicatedProducts();

        for (AvailableProductsDTO.ProductGroup productGroup : adjudicatedProducts) {
            for (int i = 0; i < productGroup.getProducts().size(); i++) {
                // Codes other than the three constants add nothing in this loop; a null code
                // throws NullPointerException from the string switch.
                String adjudicatedCode = productGroup.getProducts().get(i).getAdjudicationCode();
                //Add upsell, downsell and next best offer rows
                switch (adjudicatedCode) {
                    case ADJUDICATE_PRODUCT_CODE_UPSELL:
                        AvailableProductsDTO.ProductGroup.Product upSellProduct = productGroup.getProducts().get(i);
                        FormProductRowGroup upSellRowGroup = new FormProductRowGroup(formProductsDTO);
                        upSellRowGroup.setProduct(upSellProduct);
                        // The message code is looked up through getErrorMessage and becomes the
                        // row's description; a blank result keeps the form's default description.
                        upSellRowGroup.updateUpsellDownSellModel(FormRecommendedProductModel.AlternateType.UPSELL, SelroRaDelegates.getRequestor().getErrorMessage(upSellProduct.getMessageCode()), "");
                        add(upSellRowGroup);
                        break;
                    case ADJUDICATE_PRODUCT_CODE_DOWNSELL:
                        AvailableProductsDTO.ProductGroup.Product downSellProduct = productGroup.getProducts().get(i);
                        FormProductRowGroup downSellRowGroup = new FormProductRowGroup(formProductsDTO);
                        downSellRowGroup.setProduct(downSellProduct);
                        downSellRowGroup.updateUpsellDownSellModel(FormRecommendedProductModel.AlternateType.DOWNSELL, SelroRaDelegates.getRequestor().getErrorMessage(downSellProduct.getMessageCode()), "");
                        add(downSellRowGroup);
                        break;
                    case ADJUDICATE_PRODUCT_CODE_NEXT_BEST_OFFER:
                        AvailableProductsDTO.ProductGroup.Product nextBestOffer = productGroup.getProducts().get(i);
                        FormProductRowGroup nextBestOfferRowGroup = new FormProductRowGroup(formProductsDTO);
                        nextBestOfferRowGroup.setProduct(nextBestOffer);
                        nextBestOfferRowGroup.updateUpsellDownSellModel(FormRecommendedProductModel.AlternateType.NEXT_BEST_OFFER, SelroRaDelegates.getRequestor().getErrorMessage(nextBestOffer.getMessageCode()), "");
                        add(nextBestOfferRowGroup);
                        break;
                }
            }
        }

        // The instruction text is the products form's description; the row appears only when a
        // cart header exists and either adjudicated list is non-empty.
        if (formCartHeaderDTO != null) {
            List<AvailableProductsDTO.ProductGroup.Product> currentAccountOpenedProductCodes = SelroRaDelegates.getRequestor().getAdjudicatedCreditProducts();
            List<AvailableProductsDTO.ProductGroup.Product> currentDepositAccountOpenedProductCodes = SelroRaDelegates.getRequestor().getAdjudicatedDepositProducts();

            if ((currentAccountOpenedProductCodes != null && currentAccountOpenedProductCodes.size() > 0) ||
                    (currentDepositAccountOpenedProductCodes != null && currentDepositAccountOpenedProductCodes.size() > 0)) {
                FormInstructionDTO formInstructionDTO = new FormInstructionDTO();
                formInstructionDTO.setInstructions(formProductsDTO.getDescription());
                FormInstructionRowGroup instructionRowGroup = new FormInstructionRowGroup(formInstructionDTO);
                add(instructionRowGroup);
            }
        }

        addAdjudicatedProductRows(ProductType.CREDIT);

        // Despite the variable's name, this is the combined credit and deposit count, e.g. 2
        // credit and 3 deposit products give 3 + 4 = 7 as the header's child count.
        int eligibleCreditProducts = countEligibleProducts();

        TemplateFormItemDTO itemDto = new TemplateFormItemDTO();
        itemDto.setLabel(formProductsDTO.getEligibleProductLabel());
        FormExpandableRowGroup text = new FormExpandableRowGroup(itemDto);
        text.setExpanded(true);
        text.setVisible(false);
        text.setChildCount(eligibleCreditProducts);
        add(text);

        addEligibleProductRows(adjudicatedProducts, ProductType.CREDIT);

        addAdjudicatedProductRows(ProductType.DEPOSIT);

        addEligibleProductRows(adjudicatedProducts, ProductType.DEPOSIT);

    }

    /**
     * A non-empty list counts its size plus one and a null or empty list counts zero, e.g. 2
     * credit and no deposit products give 3. It is static and reads only the requestor.
     */
    public static int countEligibleProducts() {

        List<AvailableProductsDTO.ProductGroup.Product> eligibleDepositProducts = SelroRaDelegates.getRequestor().getEligibleDepositProducts();

        List<AvailableProductsDTO.ProductGroup.Product> eligibleCreditProducts = SelroRaDelegates.getRequestor().getEligibleCreditProducts();

        int numberOfeligibleDepositProducts = (eligibleDepositProducts != null) && !eligibleDepositProducts.isEmpty() ? 1 + eligibleDepositProducts.size() : 0;

        int numberOfeligibleCreditProducts = (eligibleCreditProducts != null) && !eligibleCreditProducts.isEmpty() ? 1 + eligibleCreditProducts.size() : 0;

        return numberOfeligibleDepositProducts + numberOfeligibleCreditProducts;
    }

    /**
     * Adds eligible rows for the given product type only; nothing is added when both eligible
     * lists are null or empty.
     */
    public final void addEligibleProductRows(ArrayList<AvailableProductsDTO.ProductGroup> adjudicatedProducts, ProductType productType) {
        if (countEligibleProducts() > 0) {

            List<AvailableProductsDTO.ProductGroup.Product> eligibleDepositProducts = SelroRaDelegates.getRequestor().getEligibleDepositProducts();



            // Gathers, across all groups, the adjudicated product codes of products whose
            // adjudication code equals the requestor's declined constant; these are matched
            // against eligible products' product codes.
            HashSet<String> declinedProducts = new HashSet<>();

            for (AvailableProductsDTO.ProductGroup productGroup : adjudicatedProducts) {

                for (AvailableProductsDTO.ProductGroup.Product declined : productGroup.getProducts()) {
                    if (declined.getAdjudicationCode().equals(SelroRaDelegates.getRequestor().const_ADJUDICATION_CODE_DECLINED())) {

                        declinedProducts.add(declined.getAdjudicatedProductCode());

                    }
                }
            }

            if (ProductType.DEPOSIT.equals(productType) && eligibleDepositProducts != null && eligibleDepositProducts.size() > 0) {

                for (AvailableProductsDTO.ProductGroup.Product product : eligibleDepositProducts) {

                    // Declined products are only logged, and each remaining entry gets its own
                    // row, duplicates included.
                    if (declinedProducts.contains(product.getProductCode())) {
                        Log.e("InitFormPRG", product.getAdjudicatedProductCode() + " is declined");
                    } else {
                        FormProductRowGroup depositRowGroup = new FormProductRowGroup(formProductsDTO);
                        depositRowGroup.setProduct(product);
                        add(depositRowGroup);
                    }
                }
            }

            List<AvailableProductsDTO.ProductGroup.Product> eligibleCreditProducts = SelroRaDelegates.getRequestor().getEligibleCreditProducts();
            if (ProductType.CREDIT.equals(productType) && (eligibleCreditProducts != null && eligibleCreditProducts.size() > 0)) {

                for (AvailableProductsDTO.ProductGroup.Product product : eligibleCreditProducts) {
                    if (declinedProducts.contains(product.getProductCode())) {
                        Log.e("InitFormPRG", product.getAdjudicatedProductCode() + " is declined");
                    } else {
                        FormProductRowGroup creditRowGroup = new FormProductRowGroup(formProductsDTO);
                        creditRowGroup.setProduct(product);
                        add(creditRowGroup);
                    }
                }
            }
        }
    }

    /**
     * Adds a sub-header titled with the credit or deposit label and then one row per adjudicated
     * product of that type; a null or empty list adds neither header nor rows, and any other
     * product type adds nothing.
     */
    public final void addAdjudicatedProductRows(ProductType productType) {

        if (ProductType.CREDIT.equals(productType)) {
            List<AvailableProductsDTO.ProductGroup.Product> adjudicatedCreditProducts = SelroRaDelegates.getRequestor().getAdjudicatedCreditProducts();

            if (adjudicatedCreditProducts != null && adjudicatedCreditProducts.size() > 0) {
                FormSubHeaderDTO subHeaderDTO = new FormSubHeaderDTO();
                subHeaderDTO.setTitle(formProductsDTO.getCreditCardLabel());
                add(new FormSubHeaderRowGroup(subHeaderDTO));

                for (AvailableProductsDTO.ProductGroup.Product product : adjudicatedCreditProducts) {

                    FormProductRowGroup creditRowGroup = new FormProductRowGroup(formProductsDTO);
                    creditRowGroup.setProduct(product);
                    add(creditRowGroup);
                }
            }
        } else if (ProductType.DEPOSIT.equals(productType)) {
            List<AvailableProductsDTO.ProductGroup.Product> adjudicatedDepositProducts = SelroRaDelegates.getRequestor().getAdjudicatedDepositProducts();


            if (adjudicatedDepositProducts != null && adjudicatedDepositProducts.size() > 0) {
                FormSubHeaderDTO subHeaderDTO = new FormSubHeaderDTO();
                subHeaderDTO.setTitle(formProductsDTO.getDepositLabel());
                add(new FormSubHeaderRowGroup(subHeaderDTO));

                for (AvailableProductsDTO.ProductGroup.Product product : adjudicatedDepositProducts) {

                    FormProductRowGroup depositRowGroup = new FormProductRowGroup(formProductsDTO);
                    depositRowGroup.setProduct(product);
                    add(depositRowGroup);
                }
            }
        }
    }
}
