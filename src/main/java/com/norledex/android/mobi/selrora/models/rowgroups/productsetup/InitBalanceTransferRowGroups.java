/*
 * Builds the ordered row groups for the balance-transfer section of a product setup form from one
 * BalanceTransferDTO template. A checkpoint toggle comes first, selected according to the
 * requestor. Then each slot from 0 to MAX_BALANCE_TRANSFERS-1 gets a sub-header, an error row,
 * issuer name, card number and amount inputs, and, except for the last slot, an "add another"
 * button. Each slot's inputs are bound to its entry in the data's "balanceTransfers" array, which
 * is filled from the requestor's cache where an index has no entry. Slot 0 rows depend on the
 * checkpoint id, and each later slot also depends on the previous slot's "add another" id.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsetup;

import android.util.Log;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.BalanceTransferDTO;
import com.norledex.android.mobi.selrora.dtos.FormCheckpointInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormSubHeaderDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.errors.FormErrorRowGroup;
import com.norledex.android.mobi.selrora.parser.OAODataBinder;
import com.norledex.android.mobi.selrora.types.CreditSetupComponentType;
import com.norledex.android.mobi.selrora.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InitBalanceTransferRowGroups extends InitBalanceOrAdditionalRowGroups<BalanceTransferDTO>{
    /**
     * The template's data JSON may be changed here, because cached transfers are written into its
     * "balanceTransfers" array.
     */
    public InitBalanceTransferRowGroups(BalanceTransferDTO initialObject){
        super(initialObject);
        FormCheckpointInputDTO checkpointInputDTO = initialObject.getAdditionalBalanceTransferCheckpoint();
        // The fixed id lets the rows of every slot name the checkpoint in their dependency
        // attributes.
        checkpointInputDTO.setId(CHECKPOINT_DEPENDENCY_BALANCE_TRANSFER);
        FormCheckpointBalanceAdditionalRowGroup group = new FormCheckpointBalanceAdditionalRowGroup(checkpointInputDTO);
        group.setComponentType(CreditSetupComponentType.BALANCE_TRANSFER);
        group.getToggleModel().setSelected(SelroRaDelegates.getRequestor().isBalanceTransfersChecked());
        add(group);

        String binding = initialObject.getBinding();
        for(int count = 0; count < MAX_BALANCE_TRANSFERS; count++){
            // The binding is used as a format pattern with the slot index; a pattern such as
            // "transfers[%d]" gives "transfers[1]" for slot 1, and this prefixes the field
            // bindings below.
            String stringFormat = String.format(binding, count);

            JSONObject internal = OAODataBinder.getInfoJSONObjectFromBinding(
                    "balanceTransfers[" + count + "]", initialObject.getData());
            // There is no entry at this index, so the requestor's cached transfer is tried. If
            // that also yields nothing, internal stays null and the input rows below receive null
            // as their data.
            if(internal == null){
                try{
                    JSONObject cachedTransfer = SelroRaDelegates.getRequestor().getCachedBalanceTransferAt(count);
                    if(cachedTransfer != null){
                        // The cached object is passed through resetJSONObject before it is stored
                        // and bound.
                        resetJSONObject(cachedTransfer);
                        // When the data has no "balanceTransfers" array, nothing is injected
                        // and internal stays null.
                        JSONArray transfers = initialObject.getData().optJSONArray("balanceTransfers");
                        if(transfers != null){
                            // Storing the cached object at this index lets later lookups in the
                            // same data find it; org.json pads any gap before the index with
                            // nulls.
                            transfers.put(count, cachedTransfer);
                            internal = cachedTransfer;
                        }
                    }
                } catch(JSONException e){
                    Log.d(TAG,"balance transfer obj injection failed");
                }

            }

           // The template is copied for each slot, but only its sub-header text is read from the
           // copy.
           BalanceTransferDTO balanceTransferDTO = (BalanceTransferDTO) Utils.unOptimizedDeepCopy(initialObject);

            // The number is 1-based, so slot 0 is shown as 1.
            FormSubHeaderDTO formSubHeaderDTO = new FormSubHeaderDTO(balanceTransferDTO.getSubHeaderBalance().replace("#NUMBER#",
                    Integer.toString(count + 1)));

            formSubHeaderDTO.setBinding(formSubHeaderDTO.getBinding() + count);
            FormSubheaderRemoveRowGroup subHeaderRowGroup = new FormSubheaderRemoveRowGroup(formSubHeaderDTO);
            subHeaderRowGroup.setComponentType(CreditSetupComponentType.BALANCE_TRANSFER);
            add(subHeaderRowGroup);

            TemplateFormItemDTO errorBinding = new TemplateFormItemDTO();
            errorBinding.setBinding("error" + count);

            RowGroup errorRowGroup = new FormErrorRowGroup(errorBinding);
            add(errorRowGroup);

            // Slot 0 rows depend only on the checkpoint. For count 1 the extra key is
            // ADD_ANOTHER_DEPENDENCY_BALANCE_TRANSFER followed by "0", which is the id that slot
            // 0's button receives.
            if(count == 0){
                formSubHeaderDTO.setAttributes(createSingleDependency(CHECKPOINT_DEPENDENCY_BALANCE_TRANSFER,
                        subHeaderRowGroup.getBinding()));
            } else {
                formSubHeaderDTO.setAttributes(createMultipleDependency(ADD_ANOTHER_DEPENDENCY_BALANCE_TRANSFER + (count-1),
                        CHECKPOINT_DEPENDENCY_BALANCE_TRANSFER, subHeaderRowGroup.getBinding()));
            }

            if(count == 0){
                errorBinding.setAttributes(createSingleDependency(CHECKPOINT_DEPENDENCY_BALANCE_TRANSFER,
                        errorRowGroup.getBinding()));
            } else {
                errorBinding.setAttributes(createMultipleDependency(ADD_ANOTHER_DEPENDENCY_BALANCE_TRANSFER + (count-1),
                        CHECKPOINT_DEPENDENCY_BALANCE_TRANSFER, errorRowGroup.getBinding()));
            }

            // Issuer name, card number and amount all get the whole slot entry as data and are
            // told apart only by their binding suffix.
            TemplateFormItemDTO issuerNameDTO = (TemplateFormItemDTO) Utils.unOptimizedDeepCopy(initialObject.getIssuerNameLabel());
            issuerNameDTO.setBinding(stringFormat + ".creditCardIssuerName");
            issuerNameDTO.setData(internal);
            RowGroup issuerNameRowGroup = new CreditCardIssuerRowGroup(issuerNameDTO);
            if(count == 0){
                issuerNameDTO.setAttributes(createSingleDependency(CHECKPOINT_DEPENDENCY_BALANCE_TRANSFER,
                        issuerNameRowGroup.getBinding()));
            } else {
                issuerNameDTO.setAttributes(createMultipleDependency(ADD_ANOTHER_DEPENDENCY_BALANCE_TRANSFER + (count-1),
                        CHECKPOINT_DEPENDENCY_BALANCE_TRANSFER, issuerNameRowGroup.getBinding()));
            }
            add(issuerNameRowGroup);

            TemplateFormItemDTO cardNumDTO = (TemplateFormItemDTO) Utils.unOptimizedDeepCopy(initialObject.getCardNumberLabel());
            cardNumDTO.setBinding(stringFormat + ".creditCardNumber");
            cardNumDTO.setData(internal);
            RowGroup cardNumRowGroup = new CreditCardNumberRowGroup(cardNumDTO);

            if(count == 0){
                cardNumDTO.setAttributes(createSingleDependency(CHECKPOINT_DEPENDENCY_BALANCE_TRANSFER,
                        cardNumRowGroup.getBinding()));
            } else {
                cardNumDTO.setAttributes(createMultipleDependency(ADD_ANOTHER_DEPENDENCY_BALANCE_TRANSFER + (count-1),
                        CHECKPOINT_DEPENDENCY_BALANCE_TRANSFER, cardNumRowGroup.getBinding()));
            }
            add(cardNumRowGroup);

            TemplateFormItemDTO transferAmountDTO = (TemplateFormItemDTO) Utils.unOptimizedDeepCopy(initialObject.getTransferAmountLabel());
            transferAmountDTO.setBinding(stringFormat + ".amount");
            transferAmountDTO.setData(internal);
            RowGroup transferAmountRowGroup = new TransferAmountRowGroup(transferAmountDTO);

            if(count == 0){
                transferAmountDTO.setAttributes(createSingleDependency(CHECKPOINT_DEPENDENCY_BALANCE_TRANSFER,
                        transferAmountRowGroup.getBinding()));
            } else {
                transferAmountDTO.setAttributes(createMultipleDependency(ADD_ANOTHER_DEPENDENCY_BALANCE_TRANSFER + (count-1),
                        CHECKPOINT_DEPENDENCY_BALANCE_TRANSFER, transferAmountRowGroup.getBinding()));
            }
            add(transferAmountRowGroup);

            // The last slot gets no button, because no further slot would depend on it.
            if (count < MAX_BALANCE_TRANSFERS-1) {
                // every transfer but the last gets an "add another" button,
                // checked when the requestor already has a further transfer

                TemplateFormItemDTO binding3dto2 = new TemplateFormItemDTO();
                binding3dto2.setLabel(initialObject.getAddLabel());
                // This id is the dependency key that slot count+1 uses.
                binding3dto2.setId(ADD_ANOTHER_DEPENDENCY_BALANCE_TRANSFER+count);
                binding3dto2.setBinding(ADD_ANOTHER_BINDING_BALANCE_TRANSFER+count);
                FormAddAnotherButtonRowGroup addAnotherButtonRowGroup = new FormAddAnotherButtonRowGroup(binding3dto2);
                addAnotherButtonRowGroup.setComponentType(CreditSetupComponentType.BALANCE_TRANSFER);

                if(count == 0){
                    binding3dto2.setAttributes(createSingleDependency(CHECKPOINT_DEPENDENCY_BALANCE_TRANSFER,
                            addAnotherButtonRowGroup.getBinding()));
                } else {
                    binding3dto2.setAttributes(createMultipleDependency(ADD_ANOTHER_DEPENDENCY_BALANCE_TRANSFER + (count-1),
                            CHECKPOINT_DEPENDENCY_BALANCE_TRANSFER, addAnotherButtonRowGroup.getBinding()));
                }

                // For example, with 2 transfers at the requestor, slot 0's button starts checked
                // (1 < 2) and slot 1's does not (2 < 2 is false).
                if (count + 1 < SelroRaDelegates.getRequestor().getNumberOfBalanceTransfers()) {
                    addAnotherButtonRowGroup.setChecked(true);
                }

                add(addAnotherButtonRowGroup);
            }
        }
    }
}
