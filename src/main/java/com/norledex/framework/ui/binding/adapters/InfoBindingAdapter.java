/*
 * Data binding adapters that pass InfoText and InfoImage values to views through one shared
 * InfoSetter, and show or hide a TextView depending on whether its InfoText has content. The
 * split-layout image adapter also remembers, for each view, the layout-change listener it last
 * added, so that rebinding replaces that listener rather than adding another.
 */
package com.norledex.framework.ui.binding.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

import androidx.databinding.BindingAdapter;

import listener.BrIdStringLookup;

import com.norledex.framework.ui.binding.InfoImage;
import com.norledex.framework.ui.binding.InfoSetter;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.tools.basic.StringUtils;

public class InfoBindingAdapter {

    public static final InfoSetter setter = new InfoSetter();

    /**
     * Views are held weakly, so a view that is otherwise unreachable can be collected and its
     * entry dropped.
     */
    private static final Map<View, View.OnLayoutChangeListener> layoutListeners = new WeakHashMap<>();

    @BindingAdapter("textInfo")
    public static void setTextInfo(TextView textView, InfoText infoText) {
        // A null value leaves the view's current text unchanged.
        if (infoText != null)
            setter.setText(infoText, textView);
    }

    @BindingAdapter("textViewVisibility")
    public static void setTextViewVisibility(TextView textView, InfoText infoText) {
        if (infoText != null) {
            // Both parts must be empty for GONE: text "" with a nonzero textRes stays VISIBLE.
            if (StringUtils.isEmpty(infoText.getText()) && infoText.getTextRes() == 0)
                textView.setVisibility(View.GONE); //empty
            else
                textView.setVisibility(View.VISIBLE); //not empty
        } else
            textView.setVisibility(View.GONE); //empty
    }

    @BindingAdapter("imageInfo")
    public static void setImageInfo(ImageView imageView, InfoImage imageInfo) {
        // A null value keeps the current image.
        if (imageInfo != null)
            setter.setImage(imageInfo, imageView);
    }

    /**
     * Like imageInfo, but also attaches a new layout-change listener on every binding, replacing the
     * one attached by the previous binding of the same view.
     */
    @BindingAdapter("imageInfoSplitLayout")
    public static void setImageInfoSplitLayout(ImageView imageView, InfoImage imageInfo) {
        // On null, the image and any previously attached listener stay in place.
        if (imageInfo != null) {
            setter.setImage(imageInfo, imageView);
            View.OnLayoutChangeListener previous = layoutListeners.get(imageView);
            // Removing the recorded listener first keeps at most one listener from this adapter on
            // the view.
            if (previous != null)
                imageView.removeOnLayoutChangeListener(previous);
            View.OnLayoutChangeListener listener = new BrIdStringLookup();
            imageView.addOnLayoutChangeListener(listener);
            // Stored so the next binding of this view can remove it.
            layoutListeners.put(imageView, listener);
        }
    }


}
