/*
 * Shows a seek bar with start and end labels and a text view of the current value, converting
 * between the bar's integer position and text through a ProgressStrategy chosen by the
 * progressType attribute (months, currency or plain number). init reads the styled attributes and
 * builds the strategy, then onFinishInflate looks up the child views, tints thumb and track and
 * applies the strategy's maximum and starting progress, so init must have run first. Dragging
 * rewrites the text as the bar moves and notifies SliderChangedListener instances when the drag
 * ends, while text typed into the value view is parsed back into a progress value.
 */
package com.norledex.framework.views.component.slider;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.transition.TransitionManager;

import com.norledex.framework.R;
import com.norledex.framework.views.component.BaseComponentView;
import com.norledex.tools.basic.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SliderComponentView extends BaseComponentView implements SeekBar.OnSeekBarChangeListener, TextWatcher {

    protected TextView mStartProgressView;
    protected TextView mEndProgressView;
    protected AppCompatSeekBar mSlider;
    protected TextView mContentView;
    protected int mThumbDrawable;
    protected int mSliderColor;
    protected int max;
    protected int progress;
    /**
     * Converts between bar positions and text; every display and parse step in this class goes
     * through it.
     */
    public ProgressStrategy progressStrategy;
    protected List<SliderChangedListener> sliderChangedListeners;
    public String minProgress;
    public String maxProgress;
    public String currentProgress;
    public String progressFormat;
    public int progressType;
    /**
     * Caret index restored in afterTextChanged after the text watcher has updated the value.
     */
    public int caretPosition;

    public SliderComponentView(Context context) {
        // Calls onFinishInflate directly after the delegating constructor, so child views are
        // looked up and configured even when the view is built in code rather than inflated.
        this(context, null, 0);
        onFinishInflate();
    }

    public SliderComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        // A defStyleAttr of 0 is replaced by componentSliderStyle so the theme's slider style
        // applies.
        super(context, attrs, (defStyleAttr == 0) ? R.attr.componentSliderStyle : defStyleAttr);
    }

    public SliderComponentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Parses text through the strategy; on any exception it prints the trace and leaves the
     * progress unchanged. Listeners are not notified on this path.
     */
    public void setProgress(String valueString) {
        try {
            setProgress(progressStrategy.getProgress(valueString));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the stored value and the bar without notifying SliderChangedListener instances.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        mSlider.setProgress(progress);
    }

    public void setProgress(int progress, boolean animated) {
        if (animated) {
            TransitionManager.beginDelayedTransition(this);
            ObjectAnimator animation = ObjectAnimator.ofInt(mSlider, "progress", progress);
            // Duration is 10 ms per step of distance, so moving from 20 to 70 takes 500 ms.
            animation.setDuration((Math.abs(mSlider.getProgress() - progress) * 10));
            animation.start();
        } else {
            mSlider.setProgress(progress);
        }
        // The stored value is set to the target at once, before any animation finishes, and
        // listeners are told the target value.
        this.progress = progress;
        if (sliderChangedListeners != null) {
            for (SliderChangedListener listener : sliderChangedListeners) {
                listener.onSliderChanged(progress);
            }
        }
    }

    public void addSliderChangedListener(SliderChangedListener listener) {
        // Created lazily on first registration; adding the same listener twice keeps a single
        // entry.
        if (sliderChangedListeners == null) {
            sliderChangedListeners = new ArrayList<>(10);
        }
        if (!sliderChangedListeners.contains(listener)) {
            sliderChangedListeners.add(listener);
        }
    }

    public void removeSliderChangedListener(SliderChangedListener listener) {
        // A null listener or an empty registry is ignored.
        if (listener != null && sliderChangedListeners != null) {
            sliderChangedListeners.remove(listener);
        }
    }

    /**
     * Slider changed listener
     */
    public interface SliderChangedListener {

        /**
         * Triggered when the {@link AppCompatSeekBar} progress is set or the user stops dragging it.
         *
         * @param progress new progress value
         */
        void onSliderChanged(int progress);

    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        // Keeps the field and the bar in step, unlike onFinishInflate, which takes the bar's
        // maximum from the strategy.
        mSlider.setMax(max);
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);

        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.SliderComponentView, defStyle, 0);

        maxProgress = a.getString(R.styleable.SliderComponentView_maxProgress);
        minProgress = a.getString(R.styleable.SliderComponentView_minProgress);
        progressFormat = a.getString(R.styleable.SliderComponentView_progressFormat);
        currentProgress = a.getString(R.styleable.SliderComponentView_currentProgress);
        // An absent attribute yields 1, which falls through to the number strategy.
        progressType = a.getInt(R.styleable.SliderComponentView_progressType, 1);// 1 for Number
        mThumbDrawable = a.getResourceId(R.styleable.SliderComponentView_thumbDrawable,
                R.drawable.abc_seekbar_thumb_material);
        mSliderColor = a.getColor(R.styleable.SliderComponentView_sliderColor,
                ContextCompat.getColor(getContext(), R.color.brand_dark));
        a.recycle();

        try {
            if (progressType == 2) {
                // Month sliders fall back to the "MMM yyyy" pattern when no format is given.
                if (StringUtils.isEmpty(progressFormat)) {
                    progressFormat = "MMM yyyy";
                }
                progressStrategy = new ProgressMonthsStrategy(minProgress, maxProgress, progressFormat);
            } else if (progressType == 3) {
                progressStrategy = new ProgressCurrencyStrategy(minProgress, maxProgress);
            } else {
                progressStrategy = new ProgressNumberStrategy(minProgress, maxProgress);
            }
            // Starting position comes from the currentProgress text; a throw here or in strategy
            // construction is printed and progress keeps its previous value.
            progress = progressStrategy.getProgress(currentProgress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mSlider = findViewById(R.id.slider);
        mContentView = findViewById(R.id.simple_content);
        mStartProgressView = findViewById(R.id.slider_start);
        mEndProgressView = findViewById(R.id.slider_end);

        // Labels and the value view do not take focus, so focus is not moved onto them.
        mStartProgressView.setFocusable(false);
        mEndProgressView.setFocusable(false);
        mContentView.setFocusable(false);

        final Drawable mThumb = ContextCompat.getDrawable(getContext(), mThumbDrawable);
        mThumb.setColorFilter(mSliderColor, PorterDuff.Mode.SRC_IN);

        // Bounds are set only for drawables reporting a positive intrinsic size; others keep their
        // existing bounds.
        if (mThumb.getIntrinsicHeight() > 0 && mThumb.getIntrinsicWidth() > 0) {
            mThumb.setBounds(0, 0, mThumb.getIntrinsicWidth(), mThumb.getIntrinsicHeight());
        }
        mSlider.setThumb(mThumb);
        mSlider.getProgressDrawable().setColorFilter(mSliderColor, PorterDuff.Mode.SRC_IN);
        mContentView.setTextColor(mSliderColor);
        // From here on, edits to the value text are parsed back into the slider through
        // afterTextChanged.
        mContentView.addTextChangedListener(this);
        mStartProgressView.setText(minProgress);
        mEndProgressView.setText(maxProgress);

        // The bar's range comes from the strategy, not from the max field.
        mSlider.setMax(progressStrategy.getMaxProgress());
        // Passes through the notifying overload, so registered listeners receive the starting
        // value.
        setProgress(progress, false);
        mContentView.setText(progressStrategy.getProgressForDisplay(progress));

        mSlider.setOnSeekBarChangeListener(this);
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int newProgress, boolean fromUser) {
        // Runs for both user drags and programmatic changes, keeping the stored value and
        // displayed text in step with the bar.
        this.progress = newProgress;
        mContentView.setText(progressStrategy.getProgressForDisplay(progress));
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mContentView.clearFocus();
        // Detaching the watcher while dragging stops the text written by onProgressChanged from
        // being parsed back into setProgress.
        mContentView.removeTextChangedListener(this);
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Listeners receive the bar's final position once, at the end of the drag.
        if (seekBar.equals(mSlider)) {
            final int newProgress = mSlider.getProgress();
            if (sliderChangedListeners != null) {
                for (SliderChangedListener listener : sliderChangedListeners) {
                    listener.onSliderChanged(newProgress);
                }
            }
        }
        // Reattaches the watcher removed in onStartTrackingTouch.
        mContentView.addTextChangedListener(this);
    }

    @Override
    public void reset() {
        // Goes through the notifying overload, so listeners hear the reset to 0.
        setProgress(0, false);
    }

    // *** Editable text validator ***
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // we need this though we not modify any
    }

    /**
     * Tracks where the caret should land after the edit. With start above 0, a deletion puts it at
     * the deletion point and an insertion one past the start, so typing a digit at index 2 gives
     * 3. At index 0 only a one-character change moves it, by one.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // check if this is a change by delete button
        if (start > 0){ // don't analyze if all field is removed
            if (before > count){
                // delete - reset caret to the deletion position
                caretPosition = start;
                return;
            } else {
                if (before < count){
                    // add - increment to the last position!!!
                    caretPosition = start + 1;
                    return;
                }
            }
        } else {
            // full edit not only one char
            if (Math.abs(count - before) == 1){
                caretPosition +=1;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Selection is restored only when the caret is strictly inside the text, so for "123" a
        // caret of 3 is not applied.
        if (mContentView instanceof  EditText && caretPosition > -1 && caretPosition < s.length()){
            ((EditText)mContentView).setSelection(caretPosition);
        }

        // Only an editable view with non-empty text is parsed; a parse failure is printed and the
        // progress stays as it was.
        if (isEditable && s.toString().length() > 0) {
            try {
                setProgress(progressStrategy.getProgress(s.toString()), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
