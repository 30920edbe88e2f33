/*
 * Connects a spinner's selection events to a picker form field. A chosen entry's value and key are
 * written into the field model, and the view holder's form click listener is then told. The flag
 * passed to the listener is false for a selection and true for a clear. Items arrive as map
 * entries whose key and value are both cast to strings.
 */
package selrora.listeners;

import android.view.View;

import com.norledex.android.mobi.selrora.adapters.OASelectSpinnerAdapter;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.inputs.PickerInputFieldViewHolderSelroRa;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormPickerInputFieldModel;

import java.util.AbstractMap;

public final class PickerItemListener extends OASelectSpinnerAdapter.Listener {

    public final PickerInputFieldViewHolderSelroRa holder;

    public final FormPickerInputFieldModel model;

    public PickerItemListener(PickerInputFieldViewHolderSelroRa pickerInputFieldViewHolderSelroRa, FormPickerInputFieldModel formPickerInputFieldModel) {
        this.holder = pickerInputFieldViewHolderSelroRa; this.model = formPickerInputFieldModel;
    }

    @Override
    public final void onItemSelected(Object item, View view, int position) {
        AbstractMap.SimpleEntry simpleEntry = (AbstractMap.SimpleEntry) item;
        FormPickerInputFieldModel formPickerInputFieldModel = this.model;
        // The model changes only when its value is null or differs ignoring case. A stored "yes"
        // and a picked "Yes" count as equal, so picking the same value again sends no callback.
        if (formPickerInputFieldModel.getValue() == null || !formPickerInputFieldModel.getValue().equalsIgnoreCase((String) simpleEntry.getValue())) {
            formPickerInputFieldModel.setValue((String) simpleEntry.getValue());
            formPickerInputFieldModel.setChosenData((String) simpleEntry.getKey());

            PickerInputFieldViewHolderSelroRa holderSelroRa = this.holder;
            PickerInputFieldViewHolderSelroRa.getFormClickListener(holderSelroRa).onPickerItemSelected(formPickerInputFieldModel, false);
        }
    }

    @Override
    public final void onSelectedItemCleared(Object itemFromSelection, View view) {
        AbstractMap.SimpleEntry simpleEntry = (AbstractMap.SimpleEntry) itemFromSelection;
        FormPickerInputFieldModel formPickerInputFieldModel = this.model;
        // Both fields are set to the empty string rather than null, so the next onItemSelected
        // compares against "" and any non-empty pick counts as a change.
        formPickerInputFieldModel.setValue("");
        formPickerInputFieldModel.setChosenData("");
        PickerInputFieldViewHolderSelroRa pickerInputFieldViewHolderSelroRa = this.holder;
        PickerInputFieldViewHolderSelroRa.getFormClickListener(pickerInputFieldViewHolderSelroRa).onPickerItemSelected(formPickerInputFieldModel, true);

        // The superclass handler runs only after the model and the listener have been updated.
        super.onSelectedItemCleared(simpleEntry, view);
    }
}
