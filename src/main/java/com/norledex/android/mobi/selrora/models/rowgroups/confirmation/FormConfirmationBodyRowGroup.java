/*
 * Builds the body rows of an application confirmation screen from the body DTO and an optional
 * product response. init creates up to six instruction rows, all hidden, and appends them to
 * rowGroupRows in a fixed order; the constructor then fills in and unhides the ones that have
 * something to show. Deposit and credit products are split by status into success and failed lists
 * of HTML-styled entries, and each list is joined under a title from the DTO. Successful deposits
 * also get a screen-reader description. The static accountNumber, set through setAccountNumber, is
 * shared by every instance and is read only while building that description.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.confirmation;

import android.util.Log;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.ConfirmationBodyDTO;
import com.norledex.android.mobi.selrora.dtos.ContentDTO;
import com.norledex.android.mobi.selrora.dtos.CreditProductDTO;
import com.norledex.android.mobi.selrora.dtos.DepositProductDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormInstructionModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.validation.dtos.OAProductResponseDTO;

import java.util.ArrayList;

public class FormConfirmationBodyRowGroup extends RowGroup<ConfirmationBodyDTO> {

    final String LOG_TAG = getClass().getSimpleName();
    /**
     * Each model stays null until init builds it, and the constructor tests for null before
     * touching any of them. These fields have no initializer, so a value assigned while the
     * superclass constructor runs is kept afterward.
     */
    private FormInstructionModel applicantInstructionsModel;
    private FormInstructionModel successDepositInstructionsModel;
    private FormInstructionModel successCreditInstructionsModel;
    private FormInstructionModel failedDepositInstructionsModel;
    private FormInstructionModel failedCreditInstructionsModel;
    final String SUCCESS_STATUS = "SUCCESS";
    final String FAILED_STATUS = "FAILED";
    final String DECLINED_STATUS = "DECLINED";
    final String REFERRED_STATUS = "REFERRED";
    private FormInstructionModel referenceInstructionsModel;

    /**
     * Shared by all instances and read only for the deposit accessibility text, so it has to be
     * set before a row group is constructed for its value to appear there.
     */
    public static String accountNumber = null;
    public static void setAccountNumber(String number){
        accountNumber = number;
    }


    /**
     * Collects messages into four local lists and one accessibility buffer, then writes each
     * non-empty list into its model. A null response leaves every list empty, so the rows made by
     * init stay hidden.
     */
    public FormConfirmationBodyRowGroup(ConfirmationBodyDTO btodata, OAProductResponseDTO.OAInfo response) {
        super(btodata);

        final ArrayList<String> successDepositM = new ArrayList<>();
        final ArrayList<String> failedDepositM = new ArrayList<>();
        final ArrayList<String> successCreditM = new ArrayList<>();
        final ArrayList<String> failedCreditM = new ArrayList<>();
        final StringBuilder accessibilityBuilder = new StringBuilder();


        if(response != null) {

            // The reference row exists only when init saw a non-empty reference label. It is
            // unhidden only when the response also carries a non-empty reference number, which is
            // shown in bold after the label taken from formItemDTO, e.g. the label followed by "
            // <B>AB12</B>".
            if (referenceInstructionsModel != null && response.getReferenceNumber() != null && !response.getReferenceNumber().isEmpty()) {
                String ref = formItemDTO.getReferenceNumber()+ " <B>"+response.getReferenceNumber()+"</B>";
                referenceInstructionsModel.setHidden(false);
                referenceInstructionsModel.setInstructions(ref);
            }

            // Shows the primary applicant's first name. When a joint applicant is present with a
            // non-empty first name, the two are joined, e.g. "Ann and Bob".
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

                    // Falls back to the raw product code when the requestor has no content summary for it.
                    String deposit_name = d.getProductCode();
                    // One content lookup per product through the shared requestor; the long name
                    // replaces the code only when both the content and its summary exist.
                    ContentDTO res = SelroRaDelegates.getRequestor().getContentFromCode(d.getProductCode());
                    if (res != null && res.getSummary() != null){
                        deposit_name = res.getSummary().getLongName();
                    }

                    // Any status other than SUCCESS, including DECLINED or REFERRED, goes to the
                    // failed list. A null status goes into neither, as for credit products.
                    if (SUCCESS_STATUS.equals(d.getStatusCode())) {
                        if (d.getStatusCode() != null) {
                            // With an account number, the visible entry shows the number in bold.
                            // The spoken text reads the name, the static accountNumber, a colon
                            // and then the digits one by one, e.g. "1234" becomes "1 2 3 4 ".
                            if (d.getAccountNumber() != null && !d.getAccountNumber().isEmpty()) {
                                successDepositM.add("<br/><font color='#AF0B1C'>" + deposit_name + " <b>" + d.getAccountNumber() + "</b></font>");

                                accessibilityBuilder.append(deposit_name);
                                accessibilityBuilder.append(" ");
                                accessibilityBuilder.append(accountNumber);
                                accessibilityBuilder.append(": ");
                                // Spell the account number out character by character for screen readers
                                char[] accountNumber=d.getAccountNumber().toCharArray();
                                for (char c
                                        : accountNumber) {
                                    accessibilityBuilder.append(c);
                                    accessibilityBuilder.append(' ');
                                }

                            } else {
                                // Without an account number only the product name is listed. The
                                // spoken text still gets the name and the static accountNumber,
                                // but no digits.
                                successDepositM.add("<br/><font color='#AF0B1C'>" + deposit_name + "</font>");
                                accessibilityBuilder.append(deposit_name);
                                accessibilityBuilder.append(" ");
                                accessibilityBuilder.append(accountNumber);
                                accessibilityBuilder.append(": ");
                            }
                        }
                    } else if (d.getStatusCode() != null) {
                        // Failed entries carry only the product name, never an account number.
                        failedDepositM.add("<br/><font color='#AF0B1C'>" + deposit_name + "</font>");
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
                    // Credit products with a null status are dropped. SUCCESS goes to the success
                    // list and every other status goes to the failed list; unlike deposits, no
                    // accessibility text is built.
                    if (d.getStatusCode() != null) {
                        String message = "<br/><font color='#AF0B1C'>" + credit_name + "</font>";
                        if (d.getStatusCode().equals(SUCCESS_STATUS)) {
                            successCreditM.add(message);
                        } else {
                            failedCreditM.add(message);
                        }
                    }
                }
            }

        }

        if (successDepositInstructionsModel != null){

            String instructionText = null;
            // Exactly one success uses the singular title and two or more use the plural. With
            // zero, instructionText stays null, so the row stays hidden.
            if(successDepositM.size() == 1){
                instructionText = btodata.getDepositTitle().getSingular();
            } else if (successDepositM.size() > 1){
                instructionText = btodata.getDepositTitle().getPlural();
            }

            if (instructionText != null) {
                // Each entry begins with <br/>, so appending the entries to the title puts every
                // product on its own line.
                for (String acc : successDepositM) {
                    instructionText += acc;
                }

                successDepositInstructionsModel.setHidden(false);
                successDepositInstructionsModel.setInstructions(instructionText);
                // The content description is the same HTML text followed by the accessibility
                // buffer, so screen readers hear the spelled-out account numbers after the visible
                // list.
                successDepositInstructionsModel.setContentDescription(new StringBuilder(instructionText).append(accessibilityBuilder.toString()).toString());
            }
        }

        if (failedDepositInstructionsModel != null){

            String instructionText = null;
            // Unlike the success deposit row, the singular declined title is used whatever the
            // number of failed entries.
            if(failedDepositM.size() > 0){
                instructionText = btodata.getDepositDeclined().getSingular();
            }

            if (instructionText != null) {
                for (String acc : failedDepositM) {
                    instructionText += acc;
                }

                failedDepositInstructionsModel.setHidden(false);
                failedDepositInstructionsModel.setInstructions(instructionText);
            }
        }

        if (successCreditInstructionsModel != null){

            String instructionText = null;
            // The singular credit title is used for any non-zero count; an empty list keeps the
            // row hidden.
            if(successCreditM.size() > 0){
                instructionText = btodata.getCreditTitle().getSingular();
            }

            if (instructionText != null) {
                for (String acc : successCreditM) {
                    instructionText += acc;
                }

                successCreditInstructionsModel.setHidden(false);
                successCreditInstructionsModel.setInstructions(instructionText);
            }
        }


        if (failedCreditInstructionsModel != null){
            String instructionText = null;
            // Same pattern for declined credits: the singular title, with entries appended, and
            // the row is unhidden only when there is at least one entry.
            if(failedCreditM.size() > 0){
                instructionText = btodata.getCreditDeclined().getSingular();
            }

            if (instructionText != null) {
                for (String acc : failedCreditM) {
                    instructionText += acc;
                }

                failedCreditInstructionsModel.setHidden(false);
                failedCreditInstructionsModel.setInstructions(instructionText);
            }
        }

    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_CONFIRMATION_BODY;
    }

    /**
     * Builds the row models and appends them to rowGroupRows in the order reference, applicant,
     * success deposit, failed deposit, success credit, failed credit. Every row starts hidden
     * until the constructor fills it. A null DTO creates none, which leaves every model null, so
     * the constructor skips them all.
     */
    @Override
    public void init(ConfirmationBodyDTO formItemDTO) {
        if (formItemDTO != null) {

            // The reference row is created only when the DTO has a non-empty reference label,
            // because the constructor puts the response's number after that label.
            if (formItemDTO.getReferenceNumber() != null && !formItemDTO.getReferenceNumber().isEmpty()){
                referenceInstructionsModel = new FormInstructionModel.InstructionModelBuilder()
                        .setHidden(true)
                        .setCentered(true)
                        .build();
                rowGroupRows.add(referenceInstructionsModel);
            }

            // The applicant row has a larger font size than the others and is not clickable.
            applicantInstructionsModel = new FormInstructionModel.InstructionModelBuilder()
                    .setCentered(true)
                    .setClickable(false)
                    .setHidden(true)
                    .setHasDivider(true)
                    .setFontSize(20f)
                    .build();

            rowGroupRows.add(applicantInstructionsModel);

            successDepositInstructionsModel = new FormInstructionModel.InstructionModelBuilder()
                    .setCentered(true)
                    .setHidden(true)
                    .setHasDivider(true)
                    .build();

            rowGroupRows.add(successDepositInstructionsModel);

            failedDepositInstructionsModel = new FormInstructionModel.InstructionModelBuilder()
                    .setCentered(true)
                    .setHidden(true)
                    .setHasDivider(true)
                    .build();

            rowGroupRows.add(failedDepositInstructionsModel);

            successCreditInstructionsModel = new FormInstructionModel.InstructionModelBuilder()
                    .setCentered(true)
                    .setHidden(true)
                    .setHasDivider(true)
                    .build();

            rowGroupRows.add(successCreditInstructionsModel);

            failedCreditInstructionsModel = new FormInstructionModel.InstructionModelBuilder()
                    .setCentered(true)
                    .setHidden(true)
                    .setHasDivider(true)
                    .build();

            rowGroupRows.add(failedCreditInstructionsModel);



        }else{
            // Only logs; no rows are added.
            Log.d(LOG_TAG, "DocumentLinkDTO was null");
        }
    }

}
