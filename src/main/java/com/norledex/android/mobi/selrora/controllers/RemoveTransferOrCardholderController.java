/*
 * Handles a tap on a remove sub-header in a form made of repeating blocks of row groups, one block
 * per additional cardholder or balance transfer. Each remove entry point stores the row list and
 * listener in fields and reads the current count from the requestor. It then picks a path from the
 * digit at the end of the header's binding: either shift the next block's values, input states and
 * errors up into the clicked block, or reset the clicked block. After that it re-shows an
 * add-another button and reports the removal. Every lookup goes through findNthRowGroup, which
 * reads the stored rowGroups field, so a remove call must set that field and actionListener before
 * the helper methods are used on their own.
 */
package com.norledex.android.mobi.selrora.controllers;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.listeners.FormActionListener;
import com.norledex.android.mobi.selrora.models.formmodels.errors.BindingMessagePair;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.errors.FormErrorRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormDobInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormNameInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormTelephoneInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.address.FormAddressInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.address.FormSameAsPrimaryInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.CreditCardIssuerRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.CreditCardNumberRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormAddAnotherButtonRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormJointCheckpointRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.FormSubheaderRemoveRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.TransferAmountRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

import java.util.ArrayList;
import java.util.List;

/**
 * This controller is responsible for determining what to do from remove button context. Since the controller is
 * common for two sets of RowGroups ie. balance transfer and card holder, this controller is responsible for implementing methods for
 * both interfaces.
 */
public class RemoveTransferOrCardholderController implements RemoveBalanceTransferInterface, RemoveAdditionalCardholderInterface {
    /**
     * Raw list read by findNthRowGroup and replaced on each remove call; it stays null until one
     * of the remove methods has run.
     */
    public ArrayList rowGroups;
    /**
     * Set by the remove methods and used by showAddAnotherButton, which would throw a
     * NullPointerException if it ran before a remove call set this.
     */
    public FormActionListener actionListener;

    /**
     * Moves or clears additional-cardholder data after a remove header is tapped. The first
     * instance of each row type at or after positionOfClick is the clicked block, and the second
     * instance is treated as the block below. For example, with three cardholders and header index
     * 0, the block below is copied up, and the second add-another button after the click is made
     * visible and unchecked. The requestor is told of the removal even when the clicked row is not
     * a remove sub-header.
     */
    @Override
    public void removeAdditionalCardholder(int positionOfClick, ArrayList<RowGroup<?>> rowGroups, FormActionListener actionListener) {
        this.rowGroups = rowGroups;
        this.actionListener = actionListener;

        // Read before additionalCardholderRemoved is called at the end of this method, so the
        // branches see the count as it stood before that notice.
        int numberOfCardHolders = SelroRaDelegates.getRequestor().getNumberOfAdditionalCardholders();

        // Only a remove sub-header carries a binding whose last character gives the block index;
        // any other row skips straight to the removal notice.
        if (rowGroups.get(positionOfClick).getType() == RowGroupType.FORM_SUB_HEADER_REMOVE) {
            FormSubheaderRemoveRowGroup removeRowGroup = (FormSubheaderRemoveRowGroup) rowGroups.get(positionOfClick);

            // Only the final character is parsed, so the binding must end in one digit: a binding
            // ending in "1" gives index 1, and a non-digit ending throws NumberFormatException.
            int indexForSubHeader = Integer.parseInt(removeRowGroup.getBinding().substring(removeRowGroup.getBinding().length() - 1, removeRowGroup.getBinding().length()));

            // Indexes 0, 1 and 2 have paths; any other digit leaves the rows unchanged.
            switch (indexForSubHeader) {
                case 0:
                    // With more than one cardholder, the clicked block is overwritten from the
                    // block below rather than cleared.
                    if (numberOfCardHolders > 1) {
                        //bubble up all the data if there is more than one cardholder
                        transferDataFromBelowAdditionalCardholder(positionOfClick);

                        // With exactly two, the first add-another button at or after the click is
                        // shown and unchecked.
                        if (numberOfCardHolders == 2) {
                            showAddAnotherButton(positionOfClick);
                        } else {
                            //show the add another button again uncheck
                            FormAddAnotherButtonRowGroup addAnotherButtonRowGroup = (FormAddAnotherButtonRowGroup) findNthRowGroup(positionOfClick, 2, FormAddAnotherButtonRowGroup.class);
                            // With three or more, it is the second add-another button after the
                            // click that is shown and unchecked. The dependency check below runs
                            // whether or not that button was found.
                            if (addAnotherButtonRowGroup != null) {
                                addAnotherButtonRowGroup.setVisible(true);
                                addAnotherButtonRowGroup.setChecked(false);

                            }
                            actionListener.onCheckDependency(positionOfClick);
                        }

                    } else {
                        // With a single cardholder there is nothing to shift up, so the block is
                        // cleared in place and the listener unchecks the checkbox above the click.
                        resetAdditionalCardholderDataStartingAtPosition(positionOfClick);

                        //uncheck the add another button above
                        actionListener.uncheckBalanceAdditionalCheckboxAbovePosition(positionOfClick);
                    }
                    break;
                case 1:
                    // At index 1, data is shifted up only when a third cardholder exists below.
                    if (numberOfCardHolders > 2) {
                        transferDataFromBelowAdditionalCardholder(positionOfClick);
                        //if there are 3 cardholders then show the add another button again
                        showAddAnotherButton(positionOfClick);
                    } else {
                        // Otherwise the block is cleared, and the button search starts one row
                        // above the click, so a button sitting at positionOfClick - 1 is also
                        // found.
                        resetAdditionalCardholderDataStartingAtPosition(positionOfClick);
                        showAddAnotherButton(positionOfClick - 1);
                    }
                    break;
                case 2:
                    // Index 2 has no block below to shift from, so it is always cleared.
                    resetAdditionalCardholderDataStartingAtPosition(positionOfClick);
                    showAddAnotherButton(positionOfClick - 1);
                    break;
                default:
                    break;
            }
        }
        // Runs on every call, including when the clicked row was not a remove sub-header.
        SelroRaDelegates.getRequestor().additionalCardholderRemoved();
    }

    /**
     * Same decision flow as removeAdditionalCardholder, applied to the balance-transfer count with
     * the balance-transfer reset and shift methods. For example, with two transfers and header
     * index 0, the second transfer's data moves up into the first block, and the first add-another
     * button at or after the click is shown and unchecked.
     */
    @Override
    public void removeBalanceTransfer(int positionOfClick, ArrayList<RowGroup<?>> rowGroups, FormActionListener actionListener) {
        this.rowGroups = rowGroups;
        this.actionListener = actionListener;

        // Read before balanceTransferRemoved is called at the end of this method.
        int numberOfBalanceTransfers = SelroRaDelegates.getRequestor().getNumberOfBalanceTransfers();

        if (rowGroups.get(positionOfClick).getType() == RowGroupType.FORM_SUB_HEADER_REMOVE) {
            FormSubheaderRemoveRowGroup removeRowGroup = (FormSubheaderRemoveRowGroup) rowGroups.get(positionOfClick);

            // Same single-digit rule as the cardholder path: only the binding's last character is
            // parsed.
            int indexForSubHeader = Integer.parseInt(removeRowGroup.getBinding().substring(removeRowGroup.getBinding().length() - 1, removeRowGroup.getBinding().length()));

            switch (indexForSubHeader) {
                case 0:
                    // With more than one transfer, the clicked block is filled from the block
                    // below.
                    if (numberOfBalanceTransfers > 1) {
                        //bubble up all the data if there is more than one transfer
                        transferDataFromBelowBalanceTransfer(positionOfClick);

                        if (numberOfBalanceTransfers == 2) {
                            showAddAnotherButton(positionOfClick);
                        } else {
                            //else show the add another button again uncheck
                            FormAddAnotherButtonRowGroup addAnotherButtonRowGroup = (FormAddAnotherButtonRowGroup) findNthRowGroup(positionOfClick, 2, FormAddAnotherButtonRowGroup.class);
                            // With three or more transfers, the second add-another button after
                            // the click is re-shown, and the dependency check runs either way.
                            if (addAnotherButtonRowGroup != null) {
                                addAnotherButtonRowGroup.setVisible(true);
                                addAnotherButtonRowGroup.setChecked(false);

                            }
                            actionListener.onCheckDependency(positionOfClick);
                        }

                    } else {
                        // With a single transfer, the block is cleared and the checkbox above the
                        // click is unchecked.
                        resetBalanceTransferDataStartingAtPosition(positionOfClick);

                        //uncheck the add another button above
                        actionListener.uncheckBalanceAdditionalCheckboxAbovePosition(positionOfClick);
                    }
                    break;
                case 1:
                    if (numberOfBalanceTransfers > 2) {
                        transferDataFromBelowBalanceTransfer(positionOfClick);
                        //if there are 3 transfers then show the add another button again
                        showAddAnotherButton(positionOfClick);
                    } else {
                        // With two or fewer transfers at index 1, the block is cleared and the
                        // button search starts one row above the click.
                        resetBalanceTransferDataStartingAtPosition(positionOfClick);
                        showAddAnotherButton(positionOfClick - 1);
                    }
                    break;
                case 2:
                    // Index 2 is the last block handled here, so it is always cleared.
                    resetBalanceTransferDataStartingAtPosition(positionOfClick);
                    showAddAnotherButton(positionOfClick - 1);
                    break;
                default:
                    break;
            }
        }
        // Sent whether or not the clicked row was a remove sub-header.
        SelroRaDelegates.getRequestor().balanceTransferRemoved();
    }

    /**
     * Clears the clicked cardholder block. The first error row at or after positionOfClick gets a
     * new empty error list. The first joint checkpoint, name, date-of-birth, same-as-primary,
     * address and telephone rows found from there are each reset, and any type not found is
     * skipped.
     */
    @Override
    public void resetAdditionalCardholderDataStartingAtPosition(int positionOfClick) {

        final FormErrorRowGroup errorRowGroup = (FormErrorRowGroup) findNthRowGroup(positionOfClick, 1, FormErrorRowGroup.class);
        if (errorRowGroup != null) {
            errorRowGroup.setErrors(new ArrayList<BindingMessagePair>());
        }

        final FormJointCheckpointRowGroup formJointCheckpointRowGroup = (FormJointCheckpointRowGroup) findNthRowGroup(positionOfClick, 1, FormJointCheckpointRowGroup.class);
        if (formJointCheckpointRowGroup != null) {
            //reset
            formJointCheckpointRowGroup.reset();
        }

        final FormNameInputRowGroup formNameInputRowGroup = (FormNameInputRowGroup) findNthRowGroup(positionOfClick, 1, FormNameInputRowGroup.class);
        if (formNameInputRowGroup != null) {

            formNameInputRowGroup.reset();
        }

        final FormDobInputRowGroup formDobInputRowGroup = (FormDobInputRowGroup) findNthRowGroup(positionOfClick, 1, FormDobInputRowGroup.class);
        if (formDobInputRowGroup != null) {

            formDobInputRowGroup.reset();
        }

        final FormSameAsPrimaryInputRowGroup formSameAsPrimaryInputRowGroup = (FormSameAsPrimaryInputRowGroup) findNthRowGroup(positionOfClick, 1, FormSameAsPrimaryInputRowGroup.class);
        if (formSameAsPrimaryInputRowGroup != null) {
            formSameAsPrimaryInputRowGroup.reset();
        }

        final FormAddressInputRowGroup formAddressInputRowGroup = (FormAddressInputRowGroup) findNthRowGroup(positionOfClick, 1, FormAddressInputRowGroup.class);
        if (formAddressInputRowGroup != null) {
            formAddressInputRowGroup.reset();
        }

        final FormTelephoneInputRowGroup formTelephoneInputRowGroup = (FormTelephoneInputRowGroup) findNthRowGroup(positionOfClick, 1, FormTelephoneInputRowGroup.class);
        if (formTelephoneInputRowGroup != null) {
            formTelephoneInputRowGroup.reset();
        }
    }

    /**
     * Clears a balance-transfer block. The first error row at or after positionOfClick gets a new
     * empty list, and the first issuer, card number and transfer amount rows found from there are
     * reset.
     */
    @Override
    public void resetBalanceTransferDataStartingAtPosition(int positionOfClick) {
        final FormErrorRowGroup errorRowGroup = (FormErrorRowGroup) findNthRowGroup(positionOfClick, 1, FormErrorRowGroup.class);
        if (errorRowGroup != null) {
            errorRowGroup.setErrors(new ArrayList<BindingMessagePair>());
        }

        final CreditCardIssuerRowGroup creditCardIssuerRowGroup = (CreditCardIssuerRowGroup) findNthRowGroup(positionOfClick, 1, CreditCardIssuerRowGroup.class);
        if (creditCardIssuerRowGroup != null) {
            creditCardIssuerRowGroup.reset();
        }

        final CreditCardNumberRowGroup creditCardNumberRowGroup = (CreditCardNumberRowGroup) findNthRowGroup(positionOfClick, 1, CreditCardNumberRowGroup.class);
        if (creditCardNumberRowGroup != null) {
            creditCardNumberRowGroup.reset();
        }

        final TransferAmountRowGroup transferAmountRowGroup = (TransferAmountRowGroup) findNthRowGroup(positionOfClick, 1, TransferAmountRowGroup.class);
        if (transferAmountRowGroup != null) {
            transferAmountRowGroup.reset();
        }
    }

    /**
     * Rewrites each pair's binding in place from index newIndexValue + 1 to newIndexValue. For
     * newIndexValue 0, "additionalCardHolders[1]" becomes "additionalCardHolders[0]". A binding
     * holding neither bracketed pattern is left as it is.
     */
    public static void shiftBindingIndexes(int newIndexValue, List<BindingMessagePair> pairList) {
        for (BindingMessagePair pair : pairList) {
            int oldPlaceholder = newIndexValue + 1;

            // The cardholder pattern is tried first, and String.replace changes every occurrence
            // of it, not just the first.
            if (pair.getBinding().contains("additionalCardHolders[" + oldPlaceholder + "]")) {
                //shift the index up to the new index placeholder
                pair.setBinding(pair.getBinding().replace("additionalCardHolders[" + oldPlaceholder + "]", "additionalCardHolders[" + newIndexValue + "]"));
            } else if (pair.getBinding().contains("balanceTransfers[" + oldPlaceholder + "]")) {
                // Reached only when the cardholder pattern is absent from the binding.
                pair.setBinding(pair.getBinding().replace("balanceTransfers[" + oldPlaceholder + "]", "balanceTransfers[" + newIndexValue + "]"));
            }
        }
    }

    /**
     * Moves the cardholder block below up into the clicked block. For each row type, the first
     * instance at or after positionOfClick is the target and the second is the source. Value,
     * input state and errors are copied, and then the source is reset, so the lower block ends
     * empty. A pair is skipped when either row is missing.
     */
    @Override
    public void transferDataFromBelowAdditionalCardholder(int positionOfClick) {

        // Error rows are handled on their own because their bindings carry a block index that must
        // be renumbered along with the data.
        final FormErrorRowGroup errorRowGroup = (FormErrorRowGroup) findNthRowGroup(positionOfClick, 1, FormErrorRowGroup.class);
        final FormErrorRowGroup belowErrorRowGroup = (FormErrorRowGroup) findNthRowGroup(positionOfClick, 2, FormErrorRowGroup.class);

        if (errorRowGroup != null && belowErrorRowGroup != null) {
            String bindingStringFromNonHeader = errorRowGroup.getBinding();
            // The last character of the upper error row's binding gives that block's index. For
            // example, an ending of "0" gives 0, and shiftBindingIndexes then rewrites "[1]"
            // bindings in the lower list to "[0]".
            int oldIndex = Integer.parseInt(bindingStringFromNonHeader.substring(bindingStringFromNonHeader.length() - 1, bindingStringFromNonHeader.length()));

            List<BindingMessagePair> list = belowErrorRowGroup.getErrors();
            //change all old indexes to new index
            shiftBindingIndexes(oldIndex, list);
            // The upper row takes over the lower row's list object, so the lower row is given a
            // fresh list instead of having this shared one cleared.
            errorRowGroup.setErrors(list);
            //reset
            belowErrorRowGroup.setErrors(new ArrayList<BindingMessagePair>());
        }


        // The checkpoint is only reset in the upper block; nothing is copied from below, and the
        // lower checkpoint is left as is.
        final FormJointCheckpointRowGroup formJointCheckpointRowGroup = (FormJointCheckpointRowGroup) findNthRowGroup(positionOfClick, 1, FormJointCheckpointRowGroup.class);
        if (formJointCheckpointRowGroup != null) {
            //reset
            formJointCheckpointRowGroup.reset();
        }

        final FormNameInputRowGroup formNameInputRowGroup = (FormNameInputRowGroup) findNthRowGroup(positionOfClick, 1, FormNameInputRowGroup.class);
        final FormNameInputRowGroup belowFormNameInputRowGroup = (FormNameInputRowGroup) findNthRowGroup(positionOfClick, 2, FormNameInputRowGroup.class);

        // Name rows copy their values through setValues, taking the whole row rather than one
        // model.
        if (formNameInputRowGroup != null && belowFormNameInputRowGroup != null) {
            formNameInputRowGroup.setValues(belowFormNameInputRowGroup);
            formNameInputRowGroup.setInputState(belowFormNameInputRowGroup.getInputState());
            //Copy over errors
            formNameInputRowGroup.copyOverErrors(belowFormNameInputRowGroup);
            //Reset
            belowFormNameInputRowGroup.reset();
        }

        final FormDobInputRowGroup formDobInputRowGroup = (FormDobInputRowGroup) findNthRowGroup(positionOfClick, 1, FormDobInputRowGroup.class);
        final FormDobInputRowGroup belowFormDobInputRowGroup = (FormDobInputRowGroup) findNthRowGroup(positionOfClick, 2, FormDobInputRowGroup.class);
        if (formDobInputRowGroup != null && belowFormDobInputRowGroup != null) {
            // Date of birth copies only the date model's value.
            formDobInputRowGroup.getDateModel().setValue(belowFormDobInputRowGroup.getDateModel().getValue());
            formDobInputRowGroup.setInputState(belowFormDobInputRowGroup.getInputState());
            //Copy over errors
            formDobInputRowGroup.copyOverErrors(belowFormDobInputRowGroup);
            //Reset
            belowFormDobInputRowGroup.reset();
        }

        final FormSameAsPrimaryInputRowGroup formSameAsPrimaryInputRowGroup = (FormSameAsPrimaryInputRowGroup) findNthRowGroup(positionOfClick, 1, FormSameAsPrimaryInputRowGroup.class);
        final FormSameAsPrimaryInputRowGroup belowSameAsPrimaryInputRowGroup = (FormSameAsPrimaryInputRowGroup) findNthRowGroup(positionOfClick, 2, FormSameAsPrimaryInputRowGroup.class);

        if (formSameAsPrimaryInputRowGroup != null && belowSameAsPrimaryInputRowGroup != null) {
            // For same-as-primary, only the checkbox selection is carried up.
            formSameAsPrimaryInputRowGroup.getSameAsPrimaryCheckBox().setSelected(belowSameAsPrimaryInputRowGroup.getSameAsPrimaryCheckBox().isSelected());
            formSameAsPrimaryInputRowGroup.setInputState(belowSameAsPrimaryInputRowGroup.getInputState());
            //Copy over errors
            formSameAsPrimaryInputRowGroup.copyOverErrors(belowSameAsPrimaryInputRowGroup);
            //Reset
            belowSameAsPrimaryInputRowGroup.reset();
        }

        final FormAddressInputRowGroup formAddressInputRowGroup = (FormAddressInputRowGroup) findNthRowGroup(positionOfClick, 1, FormAddressInputRowGroup.class);
        final FormAddressInputRowGroup belowFormAddressInputRowGroup = (FormAddressInputRowGroup) findNthRowGroup(positionOfClick, 2, FormAddressInputRowGroup.class);

        // Address rows, like name rows, copy through setValues before state and errors.
        if (formAddressInputRowGroup != null && belowFormAddressInputRowGroup != null) {
            formAddressInputRowGroup.setValues(belowFormAddressInputRowGroup);
            formAddressInputRowGroup.setInputState(belowFormAddressInputRowGroup.getInputState());
            //Copy over errors
            formAddressInputRowGroup.copyOverErrors(belowFormAddressInputRowGroup);
            //Reset
            belowFormAddressInputRowGroup.reset();
        }

        final FormTelephoneInputRowGroup formTelephoneInputRowGroup = (FormTelephoneInputRowGroup) findNthRowGroup(positionOfClick, 1, FormTelephoneInputRowGroup.class);
        final FormTelephoneInputRowGroup formTelephoneBelowInputRowGroup = (FormTelephoneInputRowGroup) findNthRowGroup(positionOfClick, 2, FormTelephoneInputRowGroup.class);

        if (formTelephoneInputRowGroup != null && formTelephoneBelowInputRowGroup != null) {
            // Telephone copies only the home phone model's value.
            formTelephoneInputRowGroup.getHomePhoneModel().setValue(formTelephoneBelowInputRowGroup.getHomePhoneModel().getValue());
            formTelephoneInputRowGroup.setInputState(formTelephoneBelowInputRowGroup.getInputState());
            //Copy over errors
            formTelephoneInputRowGroup.copyOverErrors(formTelephoneBelowInputRowGroup);
            //Reset
            formTelephoneBelowInputRowGroup.reset();
        }

    }

    /**
     * Balance-transfer counterpart of transferDataFromBelowAdditionalCardholder. Error bindings
     * are shifted from the lower index to the upper one. Then the issuer, card number and transfer
     * amount rows copy value, input state and errors up, and each lower row is reset. A pair is
     * skipped when either row is missing.
     */
    @Override
    public void transferDataFromBelowBalanceTransfer(int positionOfClick) {

        final FormErrorRowGroup errorRowGroup = (FormErrorRowGroup) findNthRowGroup(positionOfClick, 1, FormErrorRowGroup.class);
        final FormErrorRowGroup belowErrorRowGroup = (FormErrorRowGroup) findNthRowGroup(positionOfClick, 2, FormErrorRowGroup.class);

        if (errorRowGroup != null && belowErrorRowGroup != null) {
            String bindingStringFromNonHeader = errorRowGroup.getBinding();
            // The index comes from the upper error row's last binding character; with "1", the
            // lower list's "balanceTransfers[2]" bindings become "balanceTransfers[1]".
            int oldIndex = Integer.parseInt(bindingStringFromNonHeader.substring(bindingStringFromNonHeader.length() - 1, bindingStringFromNonHeader.length()));

            List<BindingMessagePair> list = belowErrorRowGroup.getErrors();
            //change all old indexes to new index
            shiftBindingIndexes(oldIndex, list);
            errorRowGroup.setErrors(list);
            //reset
            belowErrorRowGroup.setErrors(new ArrayList<BindingMessagePair>());
        }

        final CreditCardIssuerRowGroup creditCardIssuerRowGroup = (CreditCardIssuerRowGroup) findNthRowGroup(positionOfClick, 1, CreditCardIssuerRowGroup.class);
        final CreditCardIssuerRowGroup belowCreditCardIssuerRowGroup = (CreditCardIssuerRowGroup) findNthRowGroup(positionOfClick, 2, CreditCardIssuerRowGroup.class);
        if (creditCardIssuerRowGroup != null && belowCreditCardIssuerRowGroup != null) {
            // The issuer carries two pieces of state, chosen data and value, and both are copied.
            creditCardIssuerRowGroup.getCcIssuer().setChosenData(belowCreditCardIssuerRowGroup.getCcIssuer().getChosenData());
            creditCardIssuerRowGroup.getCcIssuer().setValue(belowCreditCardIssuerRowGroup.getCcIssuer().getValue());
            creditCardIssuerRowGroup.setInputState(belowCreditCardIssuerRowGroup.getInputState());
            //Copy over errors
            creditCardIssuerRowGroup.copyOverErrors(belowCreditCardIssuerRowGroup);
            //Reset
            belowCreditCardIssuerRowGroup.reset();
        }

        final CreditCardNumberRowGroup creditCardNumberRowGroup = (CreditCardNumberRowGroup) findNthRowGroup(positionOfClick, 1, CreditCardNumberRowGroup.class);
        final CreditCardNumberRowGroup belowCreditCardNumberRowGroup = (CreditCardNumberRowGroup) findNthRowGroup(positionOfClick, 2, CreditCardNumberRowGroup.class);
        if (creditCardNumberRowGroup != null && belowCreditCardNumberRowGroup != null) {
            // Card number and transfer amount copy only their single model value.
            creditCardNumberRowGroup.getCcNumber().setValue(belowCreditCardNumberRowGroup.getCcNumber().getValue());
            creditCardNumberRowGroup.setInputState(belowCreditCardNumberRowGroup.getInputState());
            //Copy over errors
            creditCardNumberRowGroup.copyOverErrors(belowCreditCardNumberRowGroup);
            //Reset
            belowCreditCardNumberRowGroup.reset();
        }

        final TransferAmountRowGroup transferAmountRowGroup = (TransferAmountRowGroup) findNthRowGroup(positionOfClick, 1, TransferAmountRowGroup.class);
        final TransferAmountRowGroup belowTransferAmountRowGroup = (TransferAmountRowGroup) findNthRowGroup(positionOfClick, 2, TransferAmountRowGroup.class);
        if (transferAmountRowGroup != null && belowTransferAmountRowGroup != null) {
            transferAmountRowGroup.getTransferAmount().setValue(belowTransferAmountRowGroup.getTransferAmount().getValue());
            transferAmountRowGroup.setInputState(belowTransferAmountRowGroup.getInputState());
            //Copy over errors
            transferAmountRowGroup.copyOverErrors(belowTransferAmountRowGroup);
            //Reset
            belowTransferAmountRowGroup.reset();
        }

    }

    /**
     * Makes the first add-another button at or after positionOfClick visible and unchecked. It
     * then always asks the listener to check dependencies from that position, even when no button
     * was found.
     */
    public final void showAddAnotherButton(int positionOfClick) {
        FormAddAnotherButtonRowGroup addAnotherButtonRowGroup = (FormAddAnotherButtonRowGroup) findNthRowGroup(positionOfClick, 1, FormAddAnotherButtonRowGroup.class);
        if (addAnotherButtonRowGroup != null) {
            addAnotherButtonRowGroup.setVisible(true);
            addAnotherButtonRowGroup.setChecked(false);

        }
        actionListener.onCheckDependency(positionOfClick);
    }

    /**
     * Returns the whichInstance-th row at or after startingIndex whose runtime class is exactly
     * instanceClass, or null if there is none. Because getClass().equals is used, subclasses do
     * not match. With whichInstance 2 and matches at rows 5 and 12, the count goes from 2 to 1 at
     * row 5 and from 1 to 0 at row 12, so row 12 is returned.
     */
    public final RowGroup findNthRowGroup (final int startingIndex, int whichInstance, Class<?> instanceClass){
        // A zero or negative instance count returns null without scanning.
        if (whichInstance > 0){
            // The scan includes startingIndex itself; a start at or past the list size yields
            // null.
            for (int i=startingIndex; i < rowGroups.size();i++){
                if (rowGroups.get(i).getClass().equals(instanceClass)){
                    if (whichInstance > 0) {
                        whichInstance--;
                    }

                    // The row is returned as soon as the countdown hits zero, so later matches are
                    // never examined.
                    if (whichInstance == 0){
                        return (RowGroup) rowGroups.get(i);
                    }
                }
            }
        }
        // Reached when fewer than whichInstance matching rows lie from startingIndex onward.
        return null;
    }

}
