/*
 * Keeps edit fields in step with their text as it is typed. Kind 0 reformats a phone-style entry,
 * kinds 2, 4 and 5 toggle a clear icon and scroll the content of currency fields, and kinds 3, 6
 * and 7 toggle a clear icon. All the work happens in onTextChanged, and the kind chosen in the
 * constructor decides both the branch and the class that target is cast to. Kind 0 calls setText
 * on the field it watches, which re-enters onTextChanged, so its text must reach a form on which
 * the nested call changes nothing.
 */
package selrora.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;


import com.norledex.android.mobi.selrora.other_modules.framework.ClearableCurrencyFormattedEditText;
import com.norledex.android.mobi.selrora.other_modules.framework.ClearableEditText;
import com.norledex.android.mobi.selrora.views.component.SimpleComponentView;
import com.norledex.framework.views.ClearableCurrencyFormattedEditTextComponent;
import com.norledex.framework.views.ClearableEditTextComponent;

import java.util.regex.Pattern;

public final class FieldTextWatcher implements TextWatcher {
    /**
     * Selects the branch and the cast of target; values above 7 make every callback do nothing.
     */
    public final int kind;
    /**
     * Public and mutable. A watcher made with the no-argument constructor has kind 0 and no
     * target, so target must be set to a SimpleComponentView before the first text change.
     */
    public Object target;

    public FieldTextWatcher(){
        kind = 0;
    }

    public FieldTextWatcher(Object obj,int i ) {
        kind = i;
        target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Kinds 0 to 7 act only in onTextChanged.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // Every other kind also leaves the switch without acting, so this method never
                // changes the text.
                return;
            // Kind 8 and the default held the optimizer-merged text-watcher bodies of the text-field
            // library (end-icon helper, input layout counter and placeholder) that read members the
            // jars do not have under those names; no file of the project creates them, so they are
            // dropped here and the library runs its own.
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (kind) {
            case 0:
                // Formats ten digits as XXX-XXX-XXXX, otherwise strips non-digits and keeps the cursor position
                SimpleComponentView componentView = (SimpleComponentView) target;
                // Only an EditText content view is handled; any other content view leaves the text
                // untouched.
                if (componentView.getContentView() instanceof EditText) {
                    EditText editText = (EditText) componentView.getContentView();
                    String sequence = charSequence.toString();
                    // The cursor is read before setText replaces the text, so the user's position
                    // can be restored afterwards.
                    int selectionEnd = editText.getSelectionEnd();
                    // Exactly ten characters that are all digits, e.g. "5551234567", become
                    // "555-123-4567" with the cursor at the end. Ten characters with any
                    // non-digit, e.g. "555-123456", are left alone.
                    if (sequence.length() == 10) {
                        if (Pattern.compile("[0-9]{10}").matcher(sequence).matches()) {
                            String str = sequence.substring(0, 3) + "-" + sequence.substring(3, 6) + "-" + sequence.substring(6, 10);
                            // The twelve-character result re-enters this method but matches
                            // neither the length-10 nor the under-12 branch, so no further change
                            // follows.
                            editText.setText(str);
                            editText.setSelection(str.length());
                            return;
                        }
                        return;
                    }
                    // Under twelve characters with a non-digit, e.g. "555-12" with the cursor at
                    // 6, there is one non-digit before the cursor. The text becomes "55512" and
                    // the cursor moves to 6 - 1 = 5. Texts of twelve or more characters, such as
                    // an already formatted number, are kept.
                    if (sequence.length() < 12 && sequence.matches(".*\\D.*")) {
                        char[] charArray = sequence.substring(0, selectionEnd).toCharArray();
                        int i3 = 0;
                        for (char c : charArray) {
                            if (!Character.isDigit(c)) {
                                i3++;
                            }
                        }
                        // If the stripped text is ten digits long, the nested call made by setText
                        // formats it into the dashed form before the cursor is set below.
                        String replaceAll = sequence.replaceAll("\\D", "");
                        editText.setText(replaceAll);
                        // Math.min keeps the cursor within the length of the stripped text.
                        editText.setSelection(Math.min(selectionEnd - i3, replaceAll.length()));
                        return;
                    }
                    return;
                }
                return;
            // Kind 1 held the search view library's own query watcher (its non-public fields);
            // no file of the project creates it, so it is dropped here as well.
            case 2:
                String s = charSequence.toString();
                ClearableCurrencyFormattedEditText clearableCurrencyFormattedEditText = (ClearableCurrencyFormattedEditText)target;
                // The clear icon follows whether the text is empty only while the field has focus;
                // an unfocused field keeps its icon state.
                if (clearableCurrencyFormattedEditText.isFocused()) {
                    clearableCurrencyFormattedEditText.setClearIconVisible(!s.isEmpty());
                }
                // Scrolling is skipped when the clear icon sits on the right, or when the text is
                // non-empty and has no "$". Empty text and text containing "$" go on to the scroll
                // logic.
                if (clearableCurrencyFormattedEditText.clearOnRight || (!charSequence.toString().contains("$") && charSequence.length() != 0)) {

                } else {
                    // padding holds the text length seen on the previous pass through this branch.
                    // When text is cleared after being non-empty, the whole scrolledOffset is
                    // scrolled back and reset to 0.
                    if (charSequence.length() == 0) {
                        if (clearableCurrencyFormattedEditText.padding > charSequence.length()) {
                            clearableCurrencyFormattedEditText.scrollBy(-clearableCurrencyFormattedEditText.scrolledOffset, 0);
                            clearableCurrencyFormattedEditText.scrolledOffset = 0;
                        }
                    } else if ((charSequence.length() == 2 || clearableCurrencyFormattedEditText.padding == 0) && clearableCurrencyFormattedEditText.padding < charSequence.length()) {
                        clearableCurrencyFormattedEditText.scrollBy(clearableCurrencyFormattedEditText.scrollStep, 0);
                        clearableCurrencyFormattedEditText.scrolledOffset += clearableCurrencyFormattedEditText.scrollStep;
                    }
                    // The length is stored only on this path, so while the scroll logic is skipped
                    // the previous length is not updated.
                    clearableCurrencyFormattedEditText.padding = charSequence.length();
                }
                return;
            case 3:
                String s1 = charSequence.toString();
                ClearableEditText clearableEditText = (ClearableEditText) target;
                // The icon is shown for non-empty text only when clearing is enabled and the field
                // is focused; otherwise its visibility is left as it was.
                if (clearableEditText.clearEnabled && clearableEditText.isFocused()) {
                    clearableEditText.setClearIconVisible(!s1.isEmpty());
                    return;
                }
                return;
            case 4:
                String s2 = charSequence.toString();
                com.norledex.framework.views.ClearableCurrencyFormattedEditText clearableCurrencyFormattedEditText2 = (com.norledex.framework.views.ClearableCurrencyFormattedEditText) target;
                // Same steps as kind 2 on the framework-package class, with pendingValue as the
                // previous length and iconOffsetPx as the scroll step.
                if (clearableCurrencyFormattedEditText2.isFocused()) {
                    clearableCurrencyFormattedEditText2.setClearIconVisible(!s2.isEmpty());
                }
                if (clearableCurrencyFormattedEditText2.clearOnRight || (!charSequence.toString().contains("$") && charSequence.length() != 0)) {

                } else {
                    if (charSequence.length() == 0) {
                        if (clearableCurrencyFormattedEditText2.pendingValue > charSequence.length()) {
                            clearableCurrencyFormattedEditText2.scrollBy(-clearableCurrencyFormattedEditText2.scrolledOffset, 0);
                            clearableCurrencyFormattedEditText2.scrolledOffset = 0;
                        }
                    } else if ((charSequence.length() == 2 || clearableCurrencyFormattedEditText2.pendingValue == 0) && clearableCurrencyFormattedEditText2.pendingValue < charSequence.length()) {
                        clearableCurrencyFormattedEditText2.scrollBy(clearableCurrencyFormattedEditText2.iconOffsetPx, 0);
                        clearableCurrencyFormattedEditText2.scrolledOffset += clearableCurrencyFormattedEditText2.iconOffsetPx;
                    }
                    clearableCurrencyFormattedEditText2.pendingValue = charSequence.length();
                }
                return;
            case 5:
                String s3 = charSequence.toString();
                // Same steps as kind 2 on the component class, with clearOnRightFlag as the
                // right-side test, reserved as the previous length and iconOffsetPx as the scroll
                // step.
                ClearableCurrencyFormattedEditTextComponent clearableCurrencyFormattedEditTextComponent = (ClearableCurrencyFormattedEditTextComponent)target;
                if (clearableCurrencyFormattedEditTextComponent.isFocused()) {
                    clearableCurrencyFormattedEditTextComponent.setClearIconVisible(!s3.isEmpty());
                }
                if (clearableCurrencyFormattedEditTextComponent.clearOnRightFlag || (!charSequence.toString().contains("$") && charSequence.length() != 0)) {

                } else {
                    if (charSequence.length() == 0) {
                        if (clearableCurrencyFormattedEditTextComponent.reserved > charSequence.length()) {
                            clearableCurrencyFormattedEditTextComponent.scrollBy(-clearableCurrencyFormattedEditTextComponent.scrolledOffset, 0);
                            clearableCurrencyFormattedEditTextComponent.scrolledOffset = 0;
                        }
                    } else if ((charSequence.length() == 2 || clearableCurrencyFormattedEditTextComponent.reserved == 0) && clearableCurrencyFormattedEditTextComponent.reserved < charSequence.length()) {
                        clearableCurrencyFormattedEditTextComponent.scrollBy(clearableCurrencyFormattedEditTextComponent.iconOffsetPx, 0);
                        clearableCurrencyFormattedEditTextComponent.scrolledOffset += clearableCurrencyFormattedEditTextComponent.iconOffsetPx;
                    }
                    clearableCurrencyFormattedEditTextComponent.reserved = charSequence.length();
                }
                return;
            case 6:
                String s4 = charSequence.toString();
                com.norledex.framework.views.ClearableEditText clearableEditText2 = (com.norledex.framework.views.ClearableEditText) target;
                // Same rule as kind 3, gated by clearIconEnabled.
                if (clearableEditText2.clearIconEnabled && clearableEditText2.isFocused()) {
                    clearableEditText2.setClearIconVisible(!s4.isEmpty());
                    return;
                }
                return;
            case 7:
                String s5 = charSequence.toString();
                ClearableEditTextComponent clearableEditTextComponent = (ClearableEditTextComponent)target;
                // Same rule as kind 3 for the component class, also gated by clearIconEnabled.
                if (clearableEditTextComponent.clearIconEnabled && clearableEditTextComponent.isFocused()) {
                    clearableEditTextComponent.setClearIconVisible(!s5.isEmpty());
                    return;
                }
                return;
        }
    }

    private void afterEditStep8(Editable editable) {}

    private void afterEditStep7(Editable editable) {}

    private void afterEditStep6(Editable editable) {}

    private void afterEditStep5(Editable editable) {}

    private void afterEditStep4(Editable editable) {}

    private void afterEditStep3(Editable editable) {}

    private void afterEditStep2(Editable editable) {}

    private void afterEditStep1(Editable editable) {}


    private void textChangeStep12(CharSequence charSequence, int i, int i1, int i2) {}

    private void textChangeStep11(CharSequence charSequence, int i, int i1, int i2) {}

    private void textChangeStep10(CharSequence charSequence, int i, int i1, int i2) {}

    private void textChangeStep9(CharSequence charSequence, int i, int i1, int i2) {}

    private void textChangeStep8(CharSequence charSequence, int i, int i1, int i2) {}

    private void textChangeStep7(CharSequence charSequence, int i, int i1, int i2) {}

    private void textChangeStep6(CharSequence charSequence, int i, int i1, int i2) {}

    private void textChangeStep5(CharSequence charSequence, int i, int i1, int i2) {}

    private void textChangeStep4(CharSequence charSequence, int i, int i1, int i2) {}

    private void textChangeStep3(CharSequence charSequence, int i, int i1, int i2) {}

    private void textChangeStep2(CharSequence charSequence, int i, int i1, int i2) {}

    private void textChangeStep1(CharSequence charSequence, int i, int i1, int i2) {}
}
