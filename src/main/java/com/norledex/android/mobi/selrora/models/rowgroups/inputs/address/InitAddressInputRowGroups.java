/*
 * Turns one address form item into an ordered list of input row groups, which the constructor adds
 * to this list itself. The first entry of the item's data array becomes the current address: its
 * temporal status and context type are copied onto the item, and its binding gets the index [0].
 * On joint-applicant pages a same-as-primary checkbox comes first; on other pages a residential
 * status row follows the address. A years-at-current-accommodation row follows when the item has
 * one. Off joint pages, a previous-address checkpoint and a previous address bound to index [1]
 * come last, fed from the second data entry.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.address;

import android.text.TextUtils;
import android.util.Log;

import com.norledex.android.mobi.selrora.dtos.AddressDTO;
import com.norledex.android.mobi.selrora.dtos.DataListDTO;
import com.norledex.android.mobi.selrora.dtos.DurationDTO;
import com.norledex.android.mobi.selrora.dtos.FormAddressInputDTO;
import com.norledex.android.mobi.selrora.dtos.FormCheckpointInputDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.managers.OAODataStore;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.duration.FormYearsAtCurrentHomeRowGroup;
import com.norledex.android.mobi.selrora.types.AddressContextType;
import com.norledex.android.mobi.selrora.types.AddressTemporalStatusType;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class InitAddressInputRowGroups extends ArrayList<BaseInputRowGroup<?>> {

    private static final String LOG_TAG = "InitAddressIRG";

    /**
     * Set when the item carries a sameAsPrimary sub-item. When set, the residential status,
     * previous-address checkpoint and previous address rows are all left out.
     */
    private boolean jointApplicantPageFlag = false;


    public InitAddressInputRowGroups(FormAddressInputDTO model) {

        if (model != null) {
            String originalBinding = model.getBinding();

            if (model.getSameAsPrimary() != null) {
                jointApplicantPageFlag = true;
            }

            JSONArray data = model.getDataArray();

            try {
                // if data is returned, set it for the model
                if (data.length() > 0) {

                    JSONObject d = data.getJSONObject(0);

                    String temporalStatus = d.optString("temporalStatus");

                    if (temporalStatus != null && !TextUtils.isEmpty(temporalStatus)) {
                        AddressTemporalStatusType temporalStatusType = AddressTemporalStatusType.getType(temporalStatus);
                        model.setAddressTemporalStatusType(temporalStatusType);
                    }

                    String contextType = d.optString("contextType");
                    if (contextType != null && !TextUtils.isEmpty(contextType)) {
                        AddressContextType addressContextType = AddressContextType.getType(contextType);

                        model.setAddressContextType(addressContextType);
                    }

                    // For example, a binding "x.addresses" becomes "x.addresses[0]", and later
                    // rows derive their bindings from this indexed value.
                    model.setBinding(originalBinding + "[0]");
                    model.setData(d);
                }
            } catch (Exception e) {
                Log.d(LOG_TAG, "Unable to set data for address 1");
            }


            // if this is joint application, add same as primary category
            if (jointApplicantPageFlag) {

                // The checkbox item is given the address item's data and attributes, so both rows
                // work on the same JSON object. The id suffix keeps the checkbox's id distinct
                // from the address's.
                TemplateFormItemDTO brgm = model.getSameAsPrimary();
                brgm.setId(model.getId() + "_sameAsPrimaryCheckBox");
                brgm.setData(model.getData());
                brgm.setAttributes(model.getAttributes());

                add(new FormSameAsPrimaryInputRowGroup(brgm));
            }

            // The current address row is added after the optional checkbox, so on joint pages it
            // is the second entry.
            FormAddressInputRowGroup addressRowGroup = new FormAddressInputRowGroup(model);
            addressRowGroup.setSuggestedAddressDTO(model.getSuggestedAddress());

            add(addressRowGroup);


            // Uses the item's own residential status sub-item when present, otherwise a new
            // DataListDTO. Its options are replaced by the shared reference list whenever the
            // store has one.
            if (!jointApplicantPageFlag) {
                DataListDTO brgm = new DataListDTO();

                if (model.getResidentialStatus() != null) {
                    brgm = model.getResidentialStatus();
                }
                if (OAODataStore.getInstance().getRefData().getResidentialStatus() != null) {
                    brgm.setOptions(OAODataStore.getInstance().getRefData().getResidentialStatus());
                }

                brgm.setData(model.getData());
                brgm.setAttributes(model.getAttributes());

                add(new FormResidentialStatusRowGroup(brgm));
            }

            FormCheckpointInputDTO previousAddressCheckpoint = null;

            // Without this duration item, no years row is added and previousAddressCheckpoint
            // stays null.
            DurationDTO durationDTO = model.getYearsAtCurrentAccommodation();

            if (durationDTO != null) {

                durationDTO.setId(model.getId() + "_yearsAtCurrentAccommodation");


                // attributes goes to the years row. attributes1 is prepared here for the
                // previous-address checkpoint. Both stay empty if the item has no data.
                JSONObject attributes = new JSONObject();

                JSONObject attributes1 = new JSONObject();

                try {
                    JSONObject data1 = model.getData();

                    if (data1 != null) {

                        // The years row reads the lengthOfResidence object nested in the current
                        // address data, and binds to it under the indexed binding, e.g.
                        // "x.addresses[0].lengthOfResidence".
                        durationDTO.setData(data1.optJSONObject("lengthOfResidence"));

                        attributes.put("binding", model.getBinding() + ".lengthOfResidence");

                        // The checkpoint binds to the second address slot, e.g. "x.addresses[1]",
                        // the same slot the previous address uses.
                        attributes1.put("binding", originalBinding + "[1]");

                        // Links the checkpoint to the years row through that row's id.
                        attributes1.put("dependsOn", model.getId() + "_yearsAtCurrentAccommodation");

                    }
                } catch (Exception e) {
                    Log.d(LOG_TAG, "Unable to set dependency for previous address checkpoint");
                }

                durationDTO.setAttributes(attributes);

                durationDTO.setAccessibility(model.getAccessibility());

                if (model.getAccessibility() != null) {
                    durationDTO.setAccessibility(model.getAccessibility());
                }

                add(new FormYearsAtCurrentHomeRowGroup(durationDTO));

                if (!jointApplicantPageFlag) {

                    // Only off joint pages does the checkpoint get an id and attributes. On joint
                    // pages it stays null and no checkpoint row is added below.
                    previousAddressCheckpoint = model.getPreviousAddressCheckpoint();
                    previousAddressCheckpoint.setId(model.getId() + "_previousCheckpoint");

                    previousAddressCheckpoint.setAttributes(attributes1);

                }
            }

            // populate the previous address row groups
            if (!jointApplicantPageFlag && model.getPreviousAddress() != null) {

                // The previous address takes the id suffix _previousAddress, and its binding
                // reuses originalBinding with index [1], not the [0] binding set above.
                AddressDTO previousaddress = model.getPreviousAddress();

                previousaddress.setId(model.getId() + "_previousAddress");

                JSONObject attributes2 = new JSONObject();
                try {
                    JSONArray jsonArray = new JSONArray();
                    // The previous address lists two dependencies, the years row and the
                    // checkpoint, each named by the id built earlier in this constructor.
                    TemplateFormItemDTO.Dependency dependency =
                            new TemplateFormItemDTO.Dependency(model.getId() + "_yearsAtCurrentAccommodation", null, true);

                    jsonArray.put(dependency.toJSON());

                    TemplateFormItemDTO.Dependency dependency1 =
                            new TemplateFormItemDTO.Dependency(model.getId() + "_previousCheckpoint", null, true);

                    jsonArray.put(dependency1.toJSON());

                    attributes2.put("dependsOnMultiple", jsonArray);

                    attributes2.put("binding", originalBinding + "[1]");
                } catch (Exception e) {
                    Log.d(LOG_TAG, "Unable to set dependency for previous address checkpoint" + e.getMessage());
                }

                try {
                    // if data is returned, set it for the model
                    if (data.length() > 1) {
                        JSONObject d = data.getJSONObject(1);

                        if (d != null) {
                            String temporalStatus = d.optString("temporalStatus");

                            if (temporalStatus != null && !TextUtils.isEmpty(temporalStatus)) {

                                AddressTemporalStatusType temporalStatusType = AddressTemporalStatusType.getType(temporalStatus);

                                previousaddress.setAddressTemporalStatusType(temporalStatusType);
                            }

                            String contextType = d.optString("contextType");

                            if (contextType != null && !TextUtils.isEmpty(contextType)) {

                                AddressContextType addressContextType = AddressContextType.getType(contextType);

                                previousaddress.setAddressContextType(addressContextType);
                            }
                        }

                        previousaddress.setData(d);

                        if (previousAddressCheckpoint != null) {
                            previousAddressCheckpoint.setData(d);
                        }
                    }
                } catch (Exception e) {
                    Log.d(LOG_TAG, "Unable to set data for address 1");
                }

                previousaddress.setAttributes(attributes2);

                // The checkpoint is added before the previous address, so the list ends with
                // checkpoint then address. Without a duration item, only the address is added.
                if (previousAddressCheckpoint != null) {
                    add(new FormPrevAddressCheckpointInputRowGroup(previousAddressCheckpoint));
                }

                add(new FormAddressInputRowGroup(previousaddress));
            }


        }
    }


}
