/*
 * Provides a bare seek bar, with no value text, whose range and starting position come from a
 * ProgressStrategy chosen by the progressType attribute. init reads the styled attributes, builds
 * the strategy and converts currentProgress into a step. onFinishInflate then uses those fields to
 * tint the thumb and track, set the maximum and place the thumb, so init must run first.
 * SliderChangedListeners hear about programmatic moves through setProgress(int, boolean), and
 * about drags only when the user releases the thumb.
 */
package com.norledex.framework.views.component.slider;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.transition.TransitionManager;

import com.norledex.framework.R;
import com.norledex.framework.views.component.BaseComponentView;
import com.norledex.tools.basic.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SimpleSliderComponentView extends BaseComponentView implements SeekBar.OnSeekBarChangeListener {

    protected AppCompatSeekBar mSlider;
    protected int mThumbDrawable;
    protected int mSliderColor;
    protected int max;
    protected int progress;
    /**
     * Converts between attribute strings and integer steps. setProgress(String) and
     * onFinishInflate both call it, so it must be set before either runs.
     */
    public  ProgressStrategy progressStrategy;
    protected List<SliderChangedListener> sliderChangedListeners;
    public String minProgress;
    public String maxProgress;
    public String currentProgress;
    public String progressFormat;
    public int progressType;

    public SimpleSliderComponentView(Context context) {
        this(context, null, 0);
        // The context-only constructor finishes setup itself, finding and configuring the slider
        // as soon as the delegated constructor returns.
        onFinishInflate();
    }

    public SimpleSliderComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, (defStyleAttr == 0) ? R.attr.componentSimpleSliderStyle : defStyleAttr);
    }

    public SimpleSliderComponentView(Context context, ProgressStrategy progressStrategy) {
        this(context, null, 0);
        // Assigned after the delegated constructor, so it replaces any strategy already built.
        // This constructor does not call onFinishInflate.
        this.progressStrategy = progressStrategy;
    }

    public SimpleSliderComponentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setProgress(String valueString) {
        try {
            // A value the strategy cannot parse is printed, and the slider stays where it was.
            setProgress(progressStrategy.getProgress(valueString));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores and shows the step without notifying SliderChangedListeners.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        mSlider.setProgress(progress);
    }

    public void setProgress(int progress, boolean animated) {
        if (animated){
            TransitionManager.beginDelayedTransition(this);
            ObjectAnimator animation = ObjectAnimator.ofInt(mSlider, "progress", progress);
            // The duration is 10 ms per step travelled, so a move from 20 to 50 animates over 300
            // ms.
            animation.setDuration((Math.abs(mSlider.getProgress()-progress)*10));
            animation.start();
        }else{
            mSlider.setProgress(progress);
        }
        // Listeners receive the target step at once, before any animation has finished.
        if (sliderChangedListeners != null){
            for (SliderChangedListener listener: sliderChangedListeners){
                listener.onSliderChanged(progress);
            }
        }
    }

    public void addSliderChangedListener(SliderChangedListener listener){
        // The list is created on the first registration, and adding the same listener twice keeps
        // only one entry.
        if (sliderChangedListeners == null){
            sliderChangedListeners = new ArrayList<>(10);
        }
        if (!sliderChangedListeners.contains(listener)){
            sliderChangedListeners.add(listener);
        }
    }

    public void removeSliderChangedListener(SliderChangedListener listener){
        // A null listener, or a removal before any registration, is ignored.
        if (listener != null && sliderChangedListeners != null){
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
        mSlider.setMax(max);
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);

        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.SimpleSliderComponentView, defStyle, 0);

        minProgress = a.getString(R.styleable.SimpleSliderComponentView_minProgress);
        maxProgress = a.getString(R.styleable.SimpleSliderComponentView_maxProgress);
        currentProgress = a.getString(R.styleable.SimpleSliderComponentView_currentProgress);
        progressType = a.getInt(R.styleable.SimpleSliderComponentView_progressType, 1);// 1 for Number
        progressFormat = a.getString(R.styleable.SimpleSliderComponentView_progressFormat);
        mSliderColor = a.getColor(R.styleable.SimpleSliderComponentView_sliderColor,
                ContextCompat.getColor(getContext(), R.color.brand_dark));
        mThumbDrawable = a.getResourceId(R.styleable.SimpleSliderComponentView_thumbDrawable,
                R.drawable.abc_seekbar_thumb_material);

        // Recycled once all values are read, so the TypedArray must not be used after this point.
        a.recycle();
        // Update Value
        try {
            // Type 2 selects months, with "MMM yyyy" when no format is given. Type 3 selects
            // currency. Every other value, including the default, selects whole numbers.
            if (progressType == 2) {
                if (StringUtils.isEmpty(progressFormat)) {
                    progressFormat = "MMM yyyy";
                }
                progressStrategy = new ProgressMonthsStrategy(minProgress, maxProgress, progressFormat);
            } else if (progressType == 3) {
                progressStrategy = new ProgressCurrencyStrategy(minProgress, maxProgress);
            } else {
                progressStrategy = new ProgressNumberStrategy(minProgress, maxProgress);
            }
            // A failure while building the strategy or converting currentProgress is printed, and
            // progress keeps its earlier value.
            this.progress = progressStrategy.getProgress(currentProgress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mSlider = findViewById(R.id.slider);
        final Drawable mThumb = ContextCompat.getDrawable(getContext(), mThumbDrawable);
        // SRC_IN replaces the thumb's colours with mSliderColor while keeping its shape, and the
        // track below gets the same tint.
        mThumb.setColorFilter(mSliderColor, PorterDuff.Mode.SRC_IN);

        // Bounds are set only when the drawable reports a positive intrinsic size.
        if (mThumb.getIntrinsicHeight() > 0 && mThumb.getIntrinsicWidth() > 0) {
            mThumb.setBounds(0, 0, mThumb.getIntrinsicWidth(), mThumb.getIntrinsicHeight());
        }
        mSlider.setThumb(mThumb);
        mSlider.getProgressDrawable().setColorFilter(mSliderColor, PorterDuff.Mode.SRC_IN);
        // The maximum is set before the position because SeekBar clamps progress to its current
        // max.
        mSlider.setMax(progressStrategy.getMaxProgress());
        setProgress(progress, false);

        // Registered last, so the initial placement above does not reach this class's seek bar
        // callbacks.
        mSlider.setOnSeekBarChangeListener(this);
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int newProgress, boolean fromUser) {
        // we need this though we not modify any
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // we need this though we not modify any
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Listeners hear only the released position, not each intermediate step of a drag.
        if (seekBar.equals(mSlider)){
            final int newProgress = mSlider.getProgress();
            if (sliderChangedListeners != null){
                for (SliderChangedListener listener: sliderChangedListeners){
                    listener.onSliderChanged(newProgress);
                }
            }
        }
    }


    @Override
    public void reset() {

    }
}
