/*
 * Shared binding for input rows backed by a BaseInputFieldModel. onBind marks the row activated
 * when the model has an error, gives it a one-dp bottom padding and lets the subclass fill its
 * views through initialize. It then sets the title and records the first child's background so
 * setPrefillBackground can switch between a prefill drawable and that recorded default. The inner
 * focus listener reports focus changes to the form click listener and shows the keyboard for
 * component views. For currency rows it also moves the cursor to the end on focus and writes the
 * parsed amount back to the model on blur. Each method treats itemView as a ViewGroup whose first
 * child is the field container.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.inputs;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.SelroRaBaseFormViewHolder;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.BaseInputFieldModel;
import com.norledex.android.mobi.selrora.other_modules.framework.CurrencyFormattedEditText;
import com.norledex.android.mobi.selrora.types.FormRowType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputFieldState;
import com.norledex.framework.views.component.SimpleComponentView;

import java.math.BigDecimal;

public abstract class SelroRaBaseInputFieldViewHolder<T extends BaseInputFieldModel> extends SelroRaBaseFormViewHolder<T> {

    /**
     * The first child's background as read in onBind, restored by setPrefillBackground(false); it
     * stays null until onBind has run.
     */
    public Drawable defaultBackground;

    @Override
    public void onBind(T inputFieldModel) {
        itemView.setActivated(inputFieldModel.hasError());
        float density = this.getResources().getDisplayMetrics().density;
        // Rounds one density-independent pixel to whole pixels: at density 2.625, 1 * 2.625 + 0.5
        // = 3.125, cast to 3.
        itemView.setPadding(0, 0, 0, (int) (1 * density + 0.5f));
        initialize(inputFieldModel);
        setFieldTitle(inputFieldModel, itemView);

        // Read right before setPrefillBackground, so the non-prefilled branch has a drawable to
        // put back; the child's enabled state follows only the disabled flag, not the LOCK state.
        defaultBackground = ((ViewGroup) itemView).getChildAt(0).getBackground();
        ((ViewGroup) itemView).getChildAt(0).setEnabled(!inputFieldModel.isDisabled());
        setPrefillBackground(inputFieldModel.isItemPrefilled() || inputFieldModel.isDisabled());
    }

    /**
     * Called from onBind before setFieldTitle and before the background and enabled state of the
     * first child are set.
     */
    public abstract void initialize(T model);

    /**
     * An inner, non-static class, so it can reach the formClickListener and itemView of the holder
     * that created it.
     */
    public class OnInputFieldFocusChangeListener implements View.OnFocusChangeListener {
        public final BaseInputFieldModel model;

        public OnInputFieldFocusChangeListener( BaseInputFieldModel model) {
            this.model = model;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if(hasFocus) {
                formClickListener.onGainFocus(SelroRaBaseInputFieldViewHolder.this);
                // The keyboard is requested only when the focused view is a SimpleComponentView,
                // and it goes to that view's content view.
                if(view instanceof SimpleComponentView) {
                    SimpleComponentView simpleComponentView = (SimpleComponentView)view;
                    SelroRaDelegates.getRequestor().showKeyboard(simpleComponentView.getContentView());
                }

                if (model.getFormRowType()== FormRowType.CURRENCY_TEXT) {
                    // The cast assumes only CurrencyInputFieldViewHolderSelroRa rows have a
                    // CURRENCY_TEXT model; any other holder would throw ClassCastException here.
                    EditText editText = ((CurrencyInputFieldViewHolderSelroRa)SelroRaBaseInputFieldViewHolder.this).getEditText();
                    editText.setSelection(editText.getText().length());
                }
            } else {
                formClickListener.onLoseFocus(SelroRaBaseInputFieldViewHolder.this);

                if (model.getFormRowType() == FormRowType.CURRENCY_TEXT) {
                    CurrencyFormattedEditText editText = ((CurrencyInputFieldViewHolderSelroRa)SelroRaBaseInputFieldViewHolder.this).getEditText();
                    // The value is parsed before the emptiness check; empty text stores an empty
                    // string and leaves the field state unchanged.
                    BigDecimal currentValue = editText.getCurrentValue();
                    if(editText.getText() != null && !editText.getText().toString().isEmpty()) {
                        // The model gets the parsed BigDecimal's string, not the displayed text,
                        // and non-empty input also clears the state back to NORMAL.
                        model.setValue(currentValue.toString());
                        model.setInputFieldState(FormInputFieldState.NORMAL);
                    } else {
                        model.setValue("");
                    }
                }
                // Only losing focus re-applies the prefill or default background; gaining focus
                // leaves it as it was.
                setPrefillBackground(model.isItemPrefilled() || model.isDisabled());
            }

            // Runs on both gain and loss: a disabled row that is not prefilled gets solid dark
            // grey, overriding the prefill drawable that the blur branch has just set because the
            // row is disabled.
            if(!model.isItemPrefilled() && model.isDisabled()) {
                ((ViewGroup) itemView).getChildAt(0).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dc_grey_dark));
            }
        }
    }

    public final void setPrefillBackground(boolean isPrefilled) {
        if(isPrefilled) {
            ((ViewGroup) itemView).getChildAt(0).setBackgroundDrawable(ContextCompat.getDrawable(getContext(),R.drawable.dc_oao_input_prefill_selector));
        } else {
            ((ViewGroup) itemView).getChildAt(0).setBackgroundDrawable(defaultBackground);
        }
    }

    /**
     * Looks up R.id.title in the passed view and parses the title as HTML; a null or empty title
     * leaves whatever text the view already had.
     */
    public void setFieldTitle(T inputFieldModel, View v) {
        TextView tv = v.findViewById(com.norledex.android.mobi.selrora.R.id.title);
        if(inputFieldModel.getTitle()!=null && !inputFieldModel.getTitle().isEmpty()) {
            tv.setText(Html.fromHtml(inputFieldModel.getTitle()));
        }
        tv.setAllCaps(false);
    }

    public SelroRaBaseInputFieldViewHolder( ViewGroup parent, int layoutId) {
        super( parent, layoutId);
    }
}
