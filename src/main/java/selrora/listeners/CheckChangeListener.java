/*
 * Writes a compound button's new check state into a form model or a JSON payload and, for the
 * first two kinds, passes the change on to a view holder. The kind fixed in the constructor
 * decides how holder and data are cast. Kind 0 is a checkbox form field, kind 1 is a more/less
 * reveal row, and any other value is tax-residency details. Holder and data must be of the types
 * their kind expects, or the casts fail on the first change.
 */
package selrora.listeners;

import android.widget.CompoundButton;

import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.inputs.CheckboxInputFieldViewHolderSelroRa;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.productsetup.CheckRevealViewHolderSelroRa;
import com.norledex.android.mobi.selrora.dtos.FormTaxResidencySectionDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCheckboxInputFieldModel;
import com.norledex.android.mobi.selrora.models.formmodels.productsetup.MoreLessModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.itc.InitItcRowGroups;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public final Object holder;

    public final Serializable data;

    public CheckChangeListener(Object holder, Serializable serializable, int kind) {
        this.kind = kind; this.holder = holder; this.data = serializable;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        JSONArray taxDetailsJson;
        switch (kind) {
            case 0:
                FormCheckboxInputFieldModel formModel = (FormCheckboxInputFieldModel) data;
                // The model is updated before the holder's form click listener is called, so the
                // listener reads the new selection.
                formModel.setSelected(isChecked);
                CheckboxInputFieldViewHolderSelroRa holder = (CheckboxInputFieldViewHolderSelroRa) this.holder;
                CheckboxInputFieldViewHolderSelroRa.getFormClickListener(holder).onCheckboxChecked(formModel);
                break;
            case 1:

                MoreLessModel moreLessModel = (MoreLessModel) data;
                moreLessModel.setIsExpanded(isChecked);
                // Expanded and added are read back from the model rather than taken from
                // isChecked, so setMore gets whatever state the model holds after the update.
                boolean expanded = moreLessModel.isExpanded();
                boolean added = moreLessModel.isAdded();
                CheckRevealViewHolderSelroRa holder1 = (CheckRevealViewHolderSelroRa) this.holder;
                holder1.setMore(expanded, added, false);
                holder1.onCheckboxCheckedChanged(button, isChecked);
                break;
            default:
                // A new array replaces "taxDetails" on every change: checked gives [extraJson,
                // extraJson2] and unchecked gives [extraJson] alone, so unchecking removes the
                // second entry.
                taxDetailsJson = new JSONArray();
                InitItcRowGroups rowGroups = (InitItcRowGroups) this.holder;
                taxDetailsJson.put(rowGroups.extraJson);
                if(isChecked) {
                    taxDetailsJson.put(rowGroups.extraJson2);
                }
                try{
                    ((FormTaxResidencySectionDTO) data).getData().optJSONObject("other").put("taxDetails", taxDetailsJson);
                }catch(JSONException e){
                    // The exception is only printed and is not rethrown, so a failed write is not
                    // reported to the caller.
                    e.printStackTrace();
                }
                break;
        }
    }
}
