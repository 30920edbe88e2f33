/*
 * A form component for choosing how a recurring item ends: never, on a date, or after a number of
 * occurrences. In editable mode three option rows route clicks through onClick, which records the
 * StopCondition, shows only the matching date or number input, restyles the three titles and
 * disables the chosen row. In read-only mode a single ending component shows text instead of the
 * rows. The public setters reuse onClick when editable and change visibility directly otherwise.
 * preventDatePopup is shared state that stops updateVisibility from focusing the date input during
 * programmatic changes.
 */
package com.norledex.android.mobi.banking.views.components;

import app.ui.listeners2.ComponentFocusListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import com.norledex.android.mobi.banking.R;
import com.norledex.component.Visibility;
import com.norledex.ebanking.types.StopCondition;
import com.norledex.framework.views.component.BaseComponentView;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SimpleComponentView;

import java.util.Date;

public class FrequencyEndComponentView extends BaseComponentView implements View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Editable mode starts at NEVER because onFinishInflate clicks the never row; in read-only
     * mode this stays null, since onClick ignores the null row views.
     */
    public StopCondition stopCondition;

    public Listener scrollListener;

    public DateComponentView dateComponent;
    public SimpleComponentView endingComponent;
    public SimpleComponentView numberComponent;

    public View neverView;
    public View dateView;
    public View numberView;

    public TextView dateTitle;
    public TextView neverTitle;
    public TextView numberTitle;

    /**
     * Checked by updateVisibility; setStopCondition sets it only around its DATE click.
     */
    public boolean preventDatePopup = false;
    /**
     * True only while the date option is selected; every onClick branch and reset set it.
     */
    public boolean endDateSelected = false;

    public static final int VISIBLE = View.VISIBLE;

    /**
     * Passes 0 straight to super, so the style attribute mapping below is skipped, and calls
     * onFinishInflate itself so the child views are looked up.
     */
    public FrequencyEndComponentView(Context context) {
        super(context, null, 0);
        onFinishInflate();
    }

    public FrequencyEndComponentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrequencyEndComponentView(Context context, AttributeSet attrs, int defStyle) {
        // A defStyle of 0 falls back to the component's theme attribute.
        super(context, attrs, defStyle == 0 ? R.attr.componentFrequencyEndStyle : defStyle);
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();

        dateComponent = findViewById(R.id.ending_on_date);
        numberComponent = findViewById(R.id.ending_on_number);

        // Limits the occurrence count to three characters, for example at most 999; skipped in the
        // layout editor preview.
        if(numberComponent != null && !isInEditMode())
        {
            numberComponent.setMaxLength(3);
        }

        // isEditable decides which children are used: the layout must supply all three option rows
        // and titles here, or the single ending view otherwise.
        if (isEditable)
        {
            neverView = findViewById(R.id.ending_never);
            dateView = findViewById(R.id.ending_date);
            numberView = findViewById(R.id.ending_number);

            dateTitle = findViewById(R.id.ending_date_title);
            neverTitle = findViewById(R.id.ending_never_title);
            numberTitle = findViewById(R.id.ending_number_title);

            neverView.setOnClickListener(this);
            dateView.setOnClickListener(this);
            numberView.setOnClickListener(this);

            // One shared focus listener serves all three rows.
            ComponentFocusListener focusListener = new ComponentFocusListener(this, 0);
            neverView.setOnFocusChangeListener(focusListener);
            dateView.setOnFocusChangeListener(focusListener);
            numberView.setOnFocusChangeListener(focusListener);

            // Lets the rows take focus on touch, not only through keys.
            neverView.setFocusableInTouchMode(true);
            dateView.setFocusableInTouchMode(true);
            numberView.setFocusableInTouchMode(true);

            // Selects Never as the starting state: stopCondition becomes NEVER and both inputs are
            // hidden.
            onClick(neverView);
        }
        else
            endingComponent = findViewById(R.id.ending);
    }

    /**
     * Applies the given visibilities to whichever inputs exist; a shown date input takes focus
     * unless preventDatePopup is set, while a shown number input always takes focus.
     */
    public final void updateVisibility(int dateVis, int numberVis)
    {
        if (dateComponent!=null)
        {
            dateComponent.setVisibility(dateVis);

            if((dateVis == VISIBLE) && !isPreventDatePopup())
            {
                dateComponent.requestFocus();
            }
        }

        if (numberComponent!=null)
        {
            numberComponent.setVisibility(numberVis);
            if(numberVis == VISIBLE)
            {
                numberComponent.requestFocus();
            }
        }
    }

    /**
     * Called after every option click in editable mode.
     */
    public interface Listener {
        void optionSelected();
    }

    @Override
    public void onClick(View v) {
        // A null row, as passed in read-only mode, leaves all state unchanged.
        if (v != null) {

            // the currently selected option is disabled, the others stay clickable
            boolean neverEnabled = true;
            boolean dateEnabled = true;
            boolean numberEnabled = true;

            int id = v.getId();

            // Clicking the date row, for example, sets DATE, shows and focuses the date input,
            // hides the number input, styles only the date title as selected, sets endDateSelected
            // and disables the date row while the other two stay enabled.
            if (id == R.id.ending_never) {
                neverEnabled = false;
                stopCondition = StopCondition.NEVER;

                updateVisibility(GONE, GONE);

                TextViewCompat.setTextAppearance(neverTitle, R.style.TextAppearance_Component_FrequencySelected);
                TextViewCompat.setTextAppearance(dateTitle, R.style.TextAppearance_Component_FrequencyNotSelected);
                TextViewCompat.setTextAppearance(numberTitle, R.style.TextAppearance_Component_FrequencyNotSelected);
                setEndDateSelected(false);

            } else if (id == R.id.ending_date) {
                dateEnabled = false;
                stopCondition = StopCondition.DATE;

                updateVisibility(VISIBLE, GONE);

                TextViewCompat.setTextAppearance(neverTitle, R.style.TextAppearance_Component_FrequencyNotSelected);
                TextViewCompat.setTextAppearance(dateTitle, R.style.TextAppearance_Component_FrequencySelected);
                TextViewCompat.setTextAppearance(numberTitle, R.style.TextAppearance_Component_FrequencyNotSelected);
                setEndDateSelected(true);

            } else if (id == R.id.ending_number) {
                numberEnabled = false;
                stopCondition = StopCondition.NUMBER;

                updateVisibility(GONE, VISIBLE);

                TextViewCompat.setTextAppearance(neverTitle, R.style.TextAppearance_Component_FrequencyNotSelected);
                TextViewCompat.setTextAppearance(dateTitle, R.style.TextAppearance_Component_FrequencyNotSelected);
                TextViewCompat.setTextAppearance(numberTitle, R.style.TextAppearance_Component_FrequencySelected);
                setEndDateSelected(false);
            }

            // A view whose id matches no row still reaches this block, so all three rows end up
            // enabled and the listener still fires.
            if (isEditable)
            {
                if(scrollListener != null)
                {
                    scrollListener.optionSelected();
                }

                neverView.setEnabled(neverEnabled);
                dateView.setEnabled(dateEnabled);
                numberView.setEnabled(numberEnabled);
            }

        }
    }

    @Nullable
    public DateComponentView getDateComponent() {
        return dateComponent;
    }

    @Nullable
    public SimpleComponentView getNumberComponent()
    {
        return numberComponent;
    }

    public StopCondition getStopCondition() {
        return stopCondition;
    }

    public View getNumberButton() {
        return numberView;
    }

    /**
     * Changes only the shown date; stopCondition and visibility stay as they are.
     */
    public void updateDate(Date date)
    {
        if (dateComponent!=null)
        {
            dateComponent.setDate(date);
        }

    }

    public void setScrollListener(Listener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public Listener getScrollListener() {
        return scrollListener;
    }

    @Override
    public void reset() {
        if (isEditable) {
            if (dateComponent != null) {
                dateComponent.reset();
            }

            if (numberComponent != null) {
                numberComponent.reset();
            }

            onClick(neverView);
            setEndDateSelected(false);
        }
    }

    /**
     * All three mode checks return false while stopCondition is null.
     */
    public boolean isNeverMode() {
        return stopCondition == StopCondition.NEVER;
    }

    public boolean isNumberMode() {
        return stopCondition == StopCondition.NUMBER;
    }

    public boolean isDateMode() {
        return stopCondition == StopCondition.DATE;
    }

    public void setNever()
    {
        if (isEditable)
        {
            onClick(neverView);
        }
        else
            updateVisibility(GONE, GONE);
    }

    /**
     * In editable mode the date click runs without preventDatePopup, so the date input takes
     * focus; the date itself is applied in both modes.
     */
    public void setDate(Date date)
    {
        if (isEditable)
        {
            onClick(dateView);
        }
        else
        {
            updateVisibility(VISIBLE, GONE);
            // Hides the text view so only the date input shows.
            endingComponent.setVisibility(GONE);
        }
        if (dateComponent != null) {
            dateComponent.setDate(date);
        }
    }

    /**
     * Used only in read-only mode, where it hides both inputs and shows the given text in the
     * single ending view.
     */
    public void setText(String endingValue)
    {
        if(!isEditable)
        {
            updateVisibility(GONE, GONE);
            endingComponent.setContent(endingValue);
        }
    }

    public void setNumber(int number)
    {
        if (isEditable)
        {
            onClick(numberView);
        }
        else
        {
            // A count of 0 hides the number input; for example setNumber(0) shows neither input,
            // although the content is still set to "0".
            updateVisibility(GONE, number == 0 ? GONE : VISIBLE);
            endingComponent.setVisibility(GONE);
        }

        if (numberComponent != null)
        {
            // Stores the count as text, so 12 becomes "12".
            numberComponent.setContent(number + "");
        }
    }

    public void setmEndingOnNumberVisibility(@Visibility int mEndingOnNumberVisibility) {
        this.numberComponent.setVisibility(mEndingOnNumberVisibility);
    }

    public boolean isEndDateSelected() {
        return endDateSelected;
    }

    public void setEndDateSelected(boolean endDateSelected) {
        this.endDateSelected = endDateSelected;
    }

    public boolean isPreventDatePopup() {
        return preventDatePopup;
    }

    public void setPreventDatePopup(boolean preventDatePopup) {
        this.preventDatePopup = preventDatePopup;
    }

    public void setStopCondition(StopCondition condition)
    {
        // A null or already current condition is ignored, so repeating the current choice neither
        // reruns onClick nor moves focus.
        if(condition != null && condition != getStopCondition())
        {
            switch (condition)
            {
                case NUMBER:
                    onClick(numberView);
                    break;
                case DATE:
                    // Applied before the click so the date picker does not pop up on a
                    // programmatic change; the flag is cleared again afterwards.
                    setPreventDatePopup(true);
                    onClick(dateView);
                    setPreventDatePopup(false);
                    break;
                // Covers NEVER and any other StopCondition value.
                default:
                    onClick(neverView);
                    break;
            }
        }
    }

}
