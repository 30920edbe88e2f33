/*
 * Builds the ordered row groups for the additional-cardholder section of a product setup form from
 * one AdditionalCardholderDTO template. It first adds a checkpoint toggle whose selection comes
 * from the requestor. Then, for each slot from 0 to MAX_ADDITIONAL_CARDHOLDERS-1, it looks up that
 * slot's JSON entry in the DTO data, falling back to a cached entry from the requestor. For each
 * slot it adds a sub-header, an error row, an optional joint-applicant checkpoint, name, date of
 * birth, same-as-primary, address and phone inputs, and an "add another" button. Every slot-0 row
 * carries a dependency on the checkpoint id, and every later row also depends on the previous
 * slot's "add another" id.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsetup;

import android.util.Log;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.AdditionalCardholderDTO;
import com.norledex.android.mobi.selrora.dtos.FormAddressInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormCheckpointInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormDobInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormNameInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormSubHeaderDTO;
import com.norledex.android.mobi.selrora.dtos.FormTelephoneInputDTO;
import com.norledex.android.mobi.selrora.dtos.PhoneDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.errors.FormErrorRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormDobInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormNameInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormTelephoneInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.address.FormAddressInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.address.FormSameAsPrimaryInputRowGroup;
import com.norledex.android.mobi.selrora.parser.OAODataBinder;
import com.norledex.android.mobi.selrora.types.CreditSetupComponentType;
import com.norledex.android.mobi.selrora.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InitAdditionalCardholdersRowGroups extends InitBalanceOrAdditionalRowGroups<AdditionalCardholderDTO> {
    /**
     * Id given to the joint-applicant checkpoint row; the first slot's same-as-primary row also
     * uses it as a dependency key when a joint applicant exists.
     */
    public static final String JOINT_APPLICANT_DEPENDENCY = "JOINT_APPLICANT_DEPENDENCY";

    /**
     * When hasJointApplicant is true, the first slot alone gets a joint-applicant checkpoint with
     * jointApplicantName in its label. The DTO's data JSON can be changed here, because a cached
     * entry is written into its "additionalCardHolders" array for any slot that has none.
     */
    public InitAdditionalCardholdersRowGroups(AdditionalCardholderDTO additionalCardholderDTO, boolean hasJointApplicant, String jointApplicantName){
        super(additionalCardholderDTO);
        FormCheckpointInputDTO checkpointInputDTO = additionalCardholderDTO.getAdditionalCardholderCheckpoint();
        // The checkpoint gets a fixed id so that the rows of every slot can name it in their
        // dependency attributes.
        checkpointInputDTO.setId(CHECKPOINT_DEPENDENCY_ADDITIONAL_CARDHOLDER);
        FormCheckpointBalanceAdditionalRowGroup group = new FormCheckpointBalanceAdditionalRowGroup(checkpointInputDTO);
        group.setComponentType(CreditSetupComponentType.ADDITIONAL_CARDHOLDER);
        // The toggle starts selected or not according to whether the requestor already has
        // additional cardholders checked.
        group.getToggleModel().setSelected(SelroRaDelegates.getRequestor().isAdditionalCardholdersChecked());
        add(group);

        String binding = additionalCardholderDTO.getBinding();

        for(int count = 0; count < MAX_ADDITIONAL_CARDHOLDERS; count++){

            // The DTO binding is used as a format pattern with the slot index as its argument; for
            // a pattern such as "holders[%d]", slot 2 gives "holders[2]", and this string prefixes
            // every input binding below.
            String stringFormat = String.format(binding, count);

            //fall back to the cached entry when the data has none
            JSONObject internal = OAODataBinder.getInfoJSONObjectFromBinding(
                   "additionalCardHolders[" + count + "]", additionalCardholderDTO.getData());
            // There is no entry at this index in the data, so the requestor's cached entry for the
            // same slot is tried.
            if(internal == null){
                try {
                    JSONObject cachedObj = SelroRaDelegates.getRequestor().getCachedAdditionalCardholderAt(count);
                    if (cachedObj != null) {
                        // resetJSONObject runs on the cached object before it is stored, so the
                        // object that is stored and bound is the one after that call.
                        resetJSONObject(cachedObj);
                        // When the data has no "additionalCardHolders" array, nothing is
                        // injected and internal stays null.
                        JSONArray holders = additionalCardholderDTO.getData().optJSONArray("additionalCardHolders");
                        if (holders != null) {
                            // Writing the cached object into the array lets later lookups of this
                            // index in the same data find it; org.json pads any gap before the
                            // index with nulls.
                            holders.put(count, cachedObj);
                            internal = cachedObj;
                        }
                    }
                }catch (JSONException e){
                    Log.d(TAG,"additional cardholder obj injection failed");
                }
                // Covers both a missing cache entry and a failed injection, so the per-field
                // lookups below always have an object to read from.
                if (internal == null) {
                    internal = new JSONObject();
                }
            }

            // The whole template is copied for each slot, but only its sub-header text is read
            // from the copy.
            AdditionalCardholderDTO binding3dto = (AdditionalCardholderDTO) Utils.unOptimizedDeepCopy(additionalCardholderDTO);

            // The placeholder is 1-based: slot 0 shows 1 and slot 4 shows 5.
            FormSubHeaderDTO formSubHeaderDTO = new FormSubHeaderDTO(binding3dto.getSubHeaderBalance().replace("#NUMBER#",
                    Integer.toString(count + 1)));

            // Appending the slot index keeps the sub-header binding distinct for each slot.
            formSubHeaderDTO.setBinding(formSubHeaderDTO.getBinding() + count);
            FormSubheaderRemoveRowGroup subHeaderRowGroup = new FormSubheaderRemoveRowGroup(formSubHeaderDTO);
            subHeaderRowGroup.setComponentType(CreditSetupComponentType.ADDITIONAL_CARDHOLDER);
            add(subHeaderRowGroup);

            TemplateFormItemDTO errorBinding3dto = new TemplateFormItemDTO();
            errorBinding3dto.setBinding("error" + count);

            RowGroup errorRowGroup = new FormErrorRowGroup(errorBinding3dto);
            add(errorRowGroup);

            // Dependency attributes are set after the row group exists because its binding is part
            // of them. Slot 0 rows depend only on the checkpoint; a later slot n depends on the
            // checkpoint and on the id of slot n-1's add-another button.
            if(count == 0){
                formSubHeaderDTO.setAttributes(createSingleDependency(CHECKPOINT_DEPENDENCY_ADDITIONAL_CARDHOLDER,
                        subHeaderRowGroup.getBinding()));
            } else {
                // For example, for count 2 the key is ADD_ANOTHER_DEPENDENCY_ADDITIONAL_CARDHOLDER
                // followed by "1", which is the id that the slot-1 button receives.
                formSubHeaderDTO.setAttributes(createMultipleDependency(ADD_ANOTHER_DEPENDENCY_ADDITIONAL_CARDHOLDER + (count-1),
                        CHECKPOINT_DEPENDENCY_ADDITIONAL_CARDHOLDER, subHeaderRowGroup.getBinding()));
            }

            if(count == 0){
                errorBinding3dto.setAttributes(createSingleDependency(CHECKPOINT_DEPENDENCY_ADDITIONAL_CARDHOLDER,
                        errorRowGroup.getBinding()));
            } else {
                errorBinding3dto.setAttributes(createMultipleDependency(ADD_ANOTHER_DEPENDENCY_ADDITIONAL_CARDHOLDER + (count-1),
                        CHECKPOINT_DEPENDENCY_ADDITIONAL_CARDHOLDER, errorRowGroup.getBinding()));
            }

            // The joint-applicant checkpoint is offered only on the first slot, and only when a
            // joint applicant exists.
            if(count == 0 && hasJointApplicant){
                TemplateFormItemDTO jointPriCheck = (TemplateFormItemDTO) Utils.unOptimizedDeepCopy(
                        additionalCardholderDTO.getAddJointApplicantCheckpoint());
                jointPriCheck.setBinding(stringFormat + ".jointApplicant");
                jointPriCheck.setData(internal);// this is the additionalCardholds[x] json
                // This fixed id is the key that the first slot's same-as-primary row depends on.
                jointPriCheck.setId(JOINT_APPLICANT_DEPENDENCY);

                // A null label is left as it is; otherwise the placeholder is replaced with the
                // joint applicant's name.
                if(jointPriCheck.getLabel() != null)
                    jointPriCheck.setLabel(jointPriCheck.getLabel().replace("#JOINT-APPLICANT#", jointApplicantName));
                RowGroup jointRowGroup = new FormJointCheckpointRowGroup(jointPriCheck);
                if(count == 0){
                    jointPriCheck.setAttributes(createSingleDependency(CHECKPOINT_DEPENDENCY_ADDITIONAL_CARDHOLDER,
                            jointRowGroup.getBinding()));
                } else {
                    jointPriCheck.setAttributes(createMultipleDependency(ADD_ANOTHER_DEPENDENCY_ADDITIONAL_CARDHOLDER + (count-1),
                            CHECKPOINT_DEPENDENCY_ADDITIONAL_CARDHOLDER, jointRowGroup.getBinding()));
                }
                add(jointRowGroup);
            }

            // handle all different inputs like address < sameAsPrimary < dateTime < Name
            FormNameInputDTO formNameInputDTO = (FormNameInputDTO)Utils.unOptimizedDeepCopy(
                    additionalCardholderDTO.getAdditionalCardHolder().getName());
            formNameInputDTO.setBinding(stringFormat + ".name");
            // From here on internal is dereferenced directly; a slot left without an entry uses an
            // empty object.
            formNameInputDTO.setData(internal.optJSONObject("name"));// this is json of 'name' json
            RowGroup nameRowGroup = new FormNameInputRowGroup(formNameInputDTO);
            if(count == 0){
                formNameInputDTO.setAttributes(createSingleDependency(CHECKPOINT_DEPENDENCY_ADDITIONAL_CARDHOLDER,
                        nameRowGroup.getBinding()));
            } else {
                formNameInputDTO.setAttributes(createMultipleDependency(ADD_ANOTHER_DEPENDENCY_ADDITIONAL_CARDHOLDER + (count-1),
                        CHECKPOINT_DEPENDENCY_ADDITIONAL_CARDHOLDER, nameRowGroup.getBinding()));
            }
            add(nameRowGroup);

            FormDobInputDTO formDobInputDTO = (FormDobInputDTO)Utils.unOptimizedDeepCopy(
                    additionalCardholderDTO.getAdditionalCardHolder().getDateOfBirth());
            formDobInputDTO.setBinding(stringFormat + ".dateOfBirth");
            // The name row gets the "name" sub-object, but the date of birth row is given the
            // whole slot entry.
            formDobInputDTO.setData(internal);// this is the additionalCardholds[x] json
            RowGroup dobRowGroup = new FormDobInputRowGroup(formDobInputDTO);
            if(count == 0){
                formDobInputDTO.setAttributes(createSingleDependency(CHECKPOINT_DEPENDENCY_ADDITIONAL_CARDHOLDER,
                        dobRowGroup.getBinding()));
            } else {
                formDobInputDTO.setAttributes(createMultipleDependency(ADD_ANOTHER_DEPENDENCY_ADDITIONAL_CARDHOLDER + (count-1),
                        CHECKPOINT_DEPENDENCY_ADDITIONAL_CARDHOLDER, dobRowGroup.getBinding()));
            }
            add(dobRowGroup);

           TemplateFormItemDTO addressSameAsPri =(TemplateFormItemDTO) Utils.unOptimizedDeepCopy(
                     additionalCardholderDTO.getAdditionalCardHolder().getAddress().getSameAsPrimary());
            addressSameAsPri.setBinding(stringFormat + ".sameAsPrimaryApplicant");
            // The same-as-primary row and the address row below both read the entry's "address"
            // sub-object.
            addressSameAsPri.setData(internal.optJSONObject("address"));
            RowGroup addressSameRowGroup = new FormSameAsPrimaryInputRowGroup(addressSameAsPri);
            if(count == 0){
                // With a joint applicant, the first slot's same-as-primary row depends on the
                // joint-applicant checkpoint id as well as on the main checkpoint.
                if(hasJointApplicant){
                    addressSameAsPri.setAttributes(createMultipleDependency(JOINT_APPLICANT_DEPENDENCY,
                            CHECKPOINT_DEPENDENCY_ADDITIONAL_CARDHOLDER, addressSameRowGroup.getBinding()));
                } else {
                    addressSameAsPri.setAttributes(createSingleDependency(CHECKPOINT_DEPENDENCY_ADDITIONAL_CARDHOLDER,
                            addressSameRowGroup.getBinding()));
                }

            } else {
                addressSameAsPri.setAttributes(createMultipleDependency(ADD_ANOTHER_DEPENDENCY_ADDITIONAL_CARDHOLDER + (count-1),
                        CHECKPOINT_DEPENDENCY_ADDITIONAL_CARDHOLDER, addressSameRowGroup.getBinding()));
            }
            add(addressSameRowGroup);

            FormAddressInputDTO formAddressInputDTO =(FormAddressInputDTO) Utils.unOptimizedDeepCopy(
                    additionalCardholderDTO.getAdditionalCardHolder().getAddress());
            formAddressInputDTO.setBinding(stringFormat + ".address");
            formAddressInputDTO.setData(internal.optJSONObject("address"));
            FormAddressInputRowGroup addressRowGroup = new FormAddressInputRowGroup(formAddressInputDTO);
            if(count == 0){
                formAddressInputDTO.setAttributes(createSingleDependency(CHECKPOINT_DEPENDENCY_ADDITIONAL_CARDHOLDER,
                        addressRowGroup.getBinding()));
            } else {
                formAddressInputDTO.setAttributes(createMultipleDependency(ADD_ANOTHER_DEPENDENCY_ADDITIONAL_CARDHOLDER + (count-1),
                        CHECKPOINT_DEPENDENCY_ADDITIONAL_CARDHOLDER, addressRowGroup.getBinding()));
            }
            // The row group added last is this slot's same-as-primary row. If its checkbox is
            // selected and the address row reports itself complete, the address row is made
            // read-only. This check has to run before the address row is added, or the last
            // element would be the address row itself.
            if (this.size() > 0 && this.get(this.size() -1) instanceof FormSameAsPrimaryInputRowGroup){
                FormSameAsPrimaryInputRowGroup formSameAsPrimaryInputRowGroup = (FormSameAsPrimaryInputRowGroup) this.get(this.size() -1);
                if (formSameAsPrimaryInputRowGroup.getSameAsPrimaryCheckBox().isSelected() && addressRowGroup.checkCompleteState(false))
                    addressRowGroup.setReadOnly(true);
            }

            // The suggested address from this slot's copied address DTO is handed to the address
            // row.
            addressRowGroup.setSuggestedAddressDTO(formAddressInputDTO.getSuggestedAddress());
            add(addressRowGroup);

//            Phone Inj
            PhoneDTO phoneDTO = additionalCardholderDTO.getAdditionalCardHolder().getPhone();

            // A FormTelephoneInputDTO is assembled from the PhoneDTO's label, data, id and type,
            // with the PhoneDTO itself as the home phone. The per-slot data is then set on the
            // result of the copy below, not on this assembled template.
            FormTelephoneInputDTO clonedPhoneDTO = new FormTelephoneInputDTO();
            clonedPhoneDTO.setLabel(phoneDTO.getLabel());
            clonedPhoneDTO.setData(phoneDTO.getData());
            clonedPhoneDTO.setId(phoneDTO.getId());
            clonedPhoneDTO.setType(phoneDTO.getType());
            clonedPhoneDTO.setHomePhone(phoneDTO);


            FormTelephoneInputDTO phone2 =(FormTelephoneInputDTO) Utils.unOptimizedDeepCopy(clonedPhoneDTO);

            phone2.setBinding(stringFormat + ".phone");
            // Both the telephone row and its home phone point at the entry's "phone" sub-object.
            phone2.setData(internal.optJSONObject("phone"));
            phone2.getHomePhone().setData(internal.optJSONObject("phone"));
            RowGroup phoneRowGroup = new FormTelephoneInputRowGroup(phone2);
            if(count == 0){
                phone2.setAttributes(createSingleDependency(CHECKPOINT_DEPENDENCY_ADDITIONAL_CARDHOLDER,
                        phoneRowGroup.getBinding()));
            } else {
                phone2.setAttributes(createMultipleDependency(ADD_ANOTHER_DEPENDENCY_ADDITIONAL_CARDHOLDER + (count-1),
                        CHECKPOINT_DEPENDENCY_ADDITIONAL_CARDHOLDER, phoneRowGroup.getBinding()));
            }
            add(phoneRowGroup);

            // The last slot gets no button, since no further slot would depend on its id.
            if (count < MAX_ADDITIONAL_CARDHOLDERS-1) {
                // every cardholder but the last gets an "add another" button,
                // checked when the requestor already has a further cardholder

                TemplateFormItemDTO binding3dto2 = new TemplateFormItemDTO();
                binding3dto2.setLabel(additionalCardholderDTO.getAddLabel());
                // This id is the dependency key for slot count+1; the binding uses a separate
                // prefix with the same index.
                binding3dto2.setId(ADD_ANOTHER_DEPENDENCY_ADDITIONAL_CARDHOLDER+count);
                binding3dto2.setBinding(ADD_ANOTHER_BINDING_ADDITIONAL_CARDHOLDER+count);
                FormAddAnotherButtonRowGroup addAnotherButtonRowGroup = new FormAddAnotherButtonRowGroup(binding3dto2);
                addAnotherButtonRowGroup.setComponentType(CreditSetupComponentType.ADDITIONAL_CARDHOLDER);

                if(count == 0){
                    binding3dto2.setAttributes(createSingleDependency(CHECKPOINT_DEPENDENCY_ADDITIONAL_CARDHOLDER,
                            addAnotherButtonRowGroup.getBinding()));
                } else {
                    binding3dto2.setAttributes(createMultipleDependency(ADD_ANOTHER_DEPENDENCY_ADDITIONAL_CARDHOLDER + (count-1),
                            CHECKPOINT_DEPENDENCY_ADDITIONAL_CARDHOLDER, addAnotherButtonRowGroup.getBinding()));
                }

                // For example, with 3 cardholders at the requestor, the buttons of slots 0 and 1
                // start checked (1 < 3, 2 < 3), and slot 2's would not (3 < 3 is false).
                if (count + 1 < (SelroRaDelegates.getRequestor().getNumberOfAdditionalCardholders())) {
                    addAnotherButtonRowGroup.setChecked(true);
                }

                add(addAnotherButtonRowGroup);

            }
        }

    }
}
