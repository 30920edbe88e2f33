/*
 * Builds a simpler confirmation body with two rows: the applicants' first names and one combined
 * list of products. init creates both rows hidden and appends them to rowGroupRows. The
 * constructor fills them from the product response when the response and the models are non-null.
 * Deposit and credit products whose status is non-null are listed together whatever that status
 * is, each under its content long name or, when there is no content, its product code.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.confirmation;

import android.util.Log;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.ConfirmationOSABBodyDTO;
import com.norledex.android.mobi.selrora.dtos.ContentDTO;
import com.norledex.android.mobi.selrora.dtos.CreditProductDTO;
import com.norledex.android.mobi.selrora.dtos.DepositProductDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormInstructionModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.validation.dtos.OAProductResponseDTO;

import java.util.ArrayList;

public class FormConfirmationOSABBodyRowGroup extends RowGroup<ConfirmationOSABBodyDTO> {

    final String LOG_TAG = getClass().getSimpleName();
    private FormInstructionModel applicantInstructionsModel;
    /**
     * Null until init runs; the constructor checks for null before use.
     */
    private FormInstructionModel productsInstructionsModel;

    public static String accountNumber=null;
    public static void setAccountNumber(String number){
        accountNumber = number;
    }


    /**
     * All products go into productsM in response order, deposits first and then credits. A null
     * response leaves the list empty and both rows hidden.
     */
    public FormConfirmationOSABBodyRowGroup(ConfirmationOSABBodyDTO btodata, OAProductResponseDTO.OAInfo response) {
        super(btodata);

        final ArrayList<String> productsM = new ArrayList<>();


        if(response != null) {
            // Joins the primary and joint first names with " and ", using the joint name only when
            // it is present and non-empty.
            if (applicantInstructionsModel != null && response.getApplicant() != null && response.getApplicant().getName() != null && !response.getApplicant().getName().getFirst().isEmpty()) {
                String name = response.getApplicant().getName().getFirst();
                if (response.getJointApplicant() != null && response.getJointApplicant().getName() != null && !response.getJointApplicant().getName().getFirst().isEmpty()) {
                    name += " and " + response.getJointApplicant().getName().getFirst();
                }
                applicantInstructionsModel.setHidden(false);
                applicantInstructionsModel.setInstructions(name);
            }

            if (response.getDepositProducts() != null && response.getDepositProducts().size() > 0 ){
                for (DepositProductDTO d: response.getDepositProducts()
                ) {

                    String deposit_name = d.getProductCode();
                    ContentDTO res = SelroRaDelegates.getRequestor().getContentFromCode(d.getProductCode());
                    if (res != null && res.getSummary() != null){
                        deposit_name = res.getSummary().getLongName();
                    }

                        // Success and failure are not separated here: any non-null status lists
                        // the product, with the account number in bold when one is present.
                        if (d.getStatusCode() != null) {
                            if (d.getAccountNumber() != null && !d.getAccountNumber().isEmpty()) {
                                productsM.add("<br/><font color='#AF0B1C'>" + deposit_name + " <b>" + d.getAccountNumber() + "</b></font>");

                                char[] accountNumber=d.getAccountNumber().toCharArray();
                                for (char c
                                        : accountNumber) {
                                }

                            } else {
                                productsM.add("<br/><font color='#AF0B1C'>" + deposit_name + "</font>");
                            }
                        }

                }
            }

            if (response.getCreditProducts() != null && response.getCreditProducts().size() > 0 ){
                for (CreditProductDTO d: response.getCreditProducts()
                ) {
                    String credit_name = d.getProductCode();
                    ContentDTO res = SelroRaDelegates.getRequestor().getContentFromCode(d.getProductCode());
                    if (res != null && res.getSummary() != null){
                        credit_name = res.getSummary().getLongName();
                    }
                        // Credit entries show only the product name, never an account number.
                        if (d.getStatusCode() != null) {
                            String message = "<br/><font color='#AF0B1C'>" + credit_name + "</font>";
                            productsM.add(message);
                        }

                }
            }

        }


            if (productsInstructionsModel != null){

            // The title and entries are joined only when at least one product was listed;
            // otherwise the row stays hidden.
            if(productsM.size() > 0){
                productsInstructionsModel.setHidden(false);

                // Each entry starts with <br/>, so the products appear one per line under the
                // title.
                String instructionText = btodata.getProductsTitle();
                for (String acc : productsM) {
                    instructionText += acc;
                }
                productsInstructionsModel.setInstructions(instructionText);
            }

        }

    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_CONFIRMATION_OSAB_BODY;
    }

    /**
     * Creates both rows hidden, with the applicant row added first so it comes before the products
     * row in rowGroupRows. A null DTO creates neither row and only logs.
     */
    @Override
    public void init(ConfirmationOSABBodyDTO formItemDTO) {
        if (formItemDTO != null) {

            applicantInstructionsModel = new FormInstructionModel.InstructionModelBuilder()
                    .setCentered(true)
                    .setHidden(true)
                    .setHasDivider(true)
                    .setFontSize(20f)
                    .build();

            rowGroupRows.add(applicantInstructionsModel);

            productsInstructionsModel = new FormInstructionModel.InstructionModelBuilder()
                    .setCentered(true)
                    .setHidden(true)
                    .setHasDivider(true)
                    .build();

            rowGroupRows.add(productsInstructionsModel);

        }else{
            Log.d(LOG_TAG, "DocumentLinkDTO was null");
        }
    }

}
