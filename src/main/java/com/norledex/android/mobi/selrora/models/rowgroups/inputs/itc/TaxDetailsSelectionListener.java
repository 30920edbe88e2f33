/*
 * Listens on the other-residency picker and rewrites the section's other.taxDetails array on each
 * selection. It holds the row-group list, reference data and section DTO given at construction.
 * When the chosen answer equals the first reference residency answer, the array holds the first
 * stored entry, extraJson; otherwise it becomes empty.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.itc;

import com.norledex.android.mobi.selrora.dtos.DataListDTO;
import com.norledex.android.mobi.selrora.dtos.FormTaxResidencySectionDTO;
import com.norledex.android.mobi.selrora.managers.OAODataStore;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Rebuilds the other tax details array when the other tax residency answer changes.
 */
public final class TaxDetailsSelectionListener implements DataListDTO.OnDataListSelection
{
    public final InitItcRowGroups initRowGroups;
    public final OAODataStore.OAORefDataStore refData;
    public final FormTaxResidencySectionDTO taxResidency;

    public TaxDetailsSelectionListener(final InitItcRowGroups initRowGroups, final OAODataStore.OAORefDataStore refData, final FormTaxResidencySectionDTO taxResidency)
    {
        this.initRowGroups = initRowGroups;
        this.refData = refData;
        this.taxResidency = taxResidency;
    }

    @Override
    public final void onDataListItemSelected(String answer)
    {
        JSONArray taxDetails = new JSONArray();

        // Compares against the reference data's first answer, the same value the row dependencies
        // use. Only extraJson is kept; a second entry held in extraJson2 is not written back.
        if (answer.equals(refData.getTaxResidencyAnswer().get(0).getData()))
        {
            taxDetails.put(initRowGroups.extraJson);
        }

        try
        {
            // Replaces the whole array rather than editing it, so earlier entries are discarded.
            // On JSONException the old array stays in place.
            taxResidency.getData().optJSONObject("other").put("taxDetails", taxDetails);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
