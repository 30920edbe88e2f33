package com.norledex.android.mobi.selrora.views;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.SelroRaDelegates;

import java.util.ArrayList;
import java.util.List;

/**
 * The wait screen's animation: shows one step at a time (an image with a header and a sub-header,
 * read out through the step's accessibility text), moves to the next step after the transition
 * time, and after the last step starts over when looping or tells its finish listener.
 */
public class CustomWaitAnimationFrame extends FrameLayout {

    public final ImageView imageView;
    /** The column that holds the step's image and texts. */
    public final LinearLayout textContainer;
    /** Posts the repeat of a page; created on the main looper when first needed. */
    public Handler handler;
    private final TextView textView;
    private final TextView subTextView;

    private List<String> waitImageUrls = new ArrayList<>();
    private List<String> waitTexts = new ArrayList<>();
    private List<String> waitSubTexts = new ArrayList<>();
    private List<String> waitAccessibilityTexts = new ArrayList<>();
    public int transitionMillis;
    private boolean animationLoop;
    private OnFinishListener onFinishListener;
    private int step;

    private final Runnable nextStep = new Runnable() {
        @Override
        public void run() {
            if (step + 1 < stepCount()) {
                showStep(step + 1);
            } else if (animationLoop) {
                showStep(0);
            } else {
                if (onFinishListener != null) {
                    onFinishListener.onWaitFinish();
                }
                return;
            }
            postDelayed(this, transitionMillis);
        }
    };

    public CustomWaitAnimationFrame(Context context) {
        this(context, null);
    }

    public CustomWaitAnimationFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        textContainer = column;
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        imageView = new ImageView(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        subTextView = new TextView(context);
        subTextView.setGravity(Gravity.CENTER);
        column.addView(imageView);
        column.addView(textView);
        column.addView(subTextView);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setWaitImageUrls(List<String> waitImageUrls) {
        this.waitImageUrls = waitImageUrls;
    }

    public void setWaitTexts(List<String> waitTexts) {
        this.waitTexts = waitTexts;
    }

    public void setWaitSubTexts(List<String> waitSubTexts) {
        this.waitSubTexts = waitSubTexts;
    }

    public void setWaitAccessibilityTexts(List<String> waitAccessibilityTexts) {
        this.waitAccessibilityTexts = waitAccessibilityTexts;
    }

    public void setImagesTransitionInMillis(int imagesTransitionInMillis) {
        this.transitionMillis = imagesTransitionInMillis;
    }

    public void setAnimationLoop(boolean animationLoop) {
        this.animationLoop = animationLoop;
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    /** Shows the first step and schedules the following ones. */
    public void start() {
        removeCallbacks(nextStep);
        if (stepCount() == 0) {
            return;
        }
        showStep(0);
        postDelayed(nextStep, transitionMillis);
    }

    /** Stops moving between steps; the current step stays shown. */
    public void stop() {
        removeCallbacks(nextStep);
    }

    /**
     * Shows page [index]; past the last page it starts over when looping, else tells the finish
     * listener. The animate flag tells whether the page comes after its animators ended (true) or
     * repeats (false); the step is shown the same way in both.
     */
    public void showPage(int index, boolean animate) {
        if (index < stepCount()) {
            showStep(index);
        } else if (animationLoop && stepCount() > 0) {
            showStep(0);
        } else if (onFinishListener != null) {
            onFinishListener.onWaitFinish();
        }
    }

    private int stepCount() {
        return waitTexts.size();
    }

    private void showStep(int index) {
        step = index;
        String url = index < waitImageUrls.size() ? waitImageUrls.get(index) : null;
        // A step without an image keeps only its texts.
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            SelroRaDelegates.getRequestor().displayImage(imageView, url);
        }
        textView.setText(waitTexts.get(index));
        subTextView.setText(index < waitSubTexts.size() ? waitSubTexts.get(index) : null);
        if (index < waitAccessibilityTexts.size()) {
            setContentDescription(waitAccessibilityTexts.get(index));
            announceForAccessibility(waitAccessibilityTexts.get(index));
        }
    }
}
