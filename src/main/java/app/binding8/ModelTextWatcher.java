/*
 * Copies every text change from an edit field into one of two string fields of an
 * OtvcViewBindingModel, then notifies the model's observers that the matching property changed.
 * The int passed to the constructor chooses which field.
 */
package app.binding8;

import com.norledex.framework.tools.SimpleTextWatcher;
import com.norledex.otvc.BR;
import com.norledex.otvc.OtvcViewBindingModel;

public final class ModelTextWatcher extends SimpleTextWatcher {

    public final int index;

    public final OtvcViewBindingModel model;

    public ModelTextWatcher(OtvcViewBindingModel model, int switchField) {
        this.index = switchField;
        this.model = model;
    }

    @Override
    public final void onTextChanged(CharSequence c, int start, int before, int count) {
        // An index of 0 targets temporaryPassword; any other value, such as 1 or -3, falls to the
        // default branch and targets otvcCode.
        switch (this.index) {
            case 0: {
                String value = String.valueOf(c);
                model.temporaryPassword = value;
                model.notifyPropertyChanged(BR.temporaryPassword);
                break;
            }
            default: {
                String value = String.valueOf(c);
                model.otvcCode = value;
                model.notifyPropertyChanged(BR.otvcCode);
                break;
            }

        }
    }

}
