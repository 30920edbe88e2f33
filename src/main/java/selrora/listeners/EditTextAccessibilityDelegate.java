/*
 * Makes accessibility services read an edit field as its current text followed by a description
 * taken from the field model. The description is added only when both parts are non-empty.
 */
package selrora.listeners;

import android.text.Editable;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.inputs.TextInputFieldViewHolderSelroRa;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInputFieldModel;
import com.norledex.android.mobi.selrora.utils.SelroRaStringUtils;

public final class EditTextAccessibilityDelegate extends View.AccessibilityDelegate {
    public final Editable text;
    public final FormTextInputFieldModel model;

    public EditTextAccessibilityDelegate(TextInputFieldViewHolderSelroRa textInputFieldViewHolderSelroRa, Editable editable, FormTextInputFieldModel formTextInputFieldModel) {
        this.text = editable; this.model = formTextInputFieldModel;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View v, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(v, info);
        Editable editable = this.text;
        // The editable is read each time node info is built, so the spoken text follows what has
        // been typed.
        String editableToString = editable.toString();
        int i = TextInputFieldViewHolderSelroRa.LAYOUT_ID;
        // The match is exact: "01", " 1" or "1.0" all take the general description.
        boolean equals = "1".equals(editableToString.toString());
        String contentDescription;
        FormTextInputFieldModel formModel = this.model;
        // A value of exactly "1" uses the singular description
        if (equals) {
            contentDescription = formModel.getSingularContentDescription();
        } else {
            contentDescription = formModel.getContentDescription();
        }
        // When the text or the chosen description is empty, the text set by the superclass is
        // kept. Otherwise the text "3" with description d is read as "3 d".
        if(SelroRaStringUtils.isNotEmpty(editable) && SelroRaStringUtils.isNotEmpty(contentDescription)){
            info.setText(((Object) editable) + " " + contentDescription);
        }
    }
}
