/*
 * Holds the look of an autocomplete input on top of the inherited config: three background
 * drawables, one each for a popup below, a popup above and no popup, plus four-element padding and
 * margin arrays. The context constructor loads defaults from drawable resources and dp values, and
 * the copy constructor takes another config's values. Both constructors pass padding and margin
 * through setPadding and setMargin, which slice indices 0 to 3.
 */
package com.welrolix.convesationui.views.autocomplete;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.toolkit.android.ext.Extensions;

import com.welrolix.convesationui.R;

import java.util.Arrays;

import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

public class AutocompleteViewUIConfig extends CustomedAutocompleteUIConfig {
    @NotNull
    private Drawable belowPopupBackground;
    @NotNull
    private Drawable abovePopupBackground;
    @NotNull
    private Drawable noPopupBackground;
    @NotNull
    private int[] padding;
    @NotNull
    private int[] margin;

    public AutocompleteViewUIConfig(@NotNull Context context) {
        super(context);
        int belowResId = R.drawable.autocomplete_rounded_bottom;
        int aboveResId = R.drawable.autocomplete_rounded_top;
        int noPopupResId = R.drawable.user_input_background;

        // Each resource must resolve to a drawable; a null result throws NullPointerException and
        // the config is not built.
        Drawable drawable = context.getDrawable(belowResId);
        if (drawable == null) {
            throw new NullPointerException();
        } else {
            this.belowPopupBackground = drawable;
            drawable = context.getDrawable(aboveResId);
            if (drawable == null) {
                throw new NullPointerException();
            } else {
                this.abovePopupBackground = drawable;
                drawable = context.getDrawable(noPopupResId);
                if (drawable == null) {
                    throw new NullPointerException();
                } else {
                    this.noPopupBackground = drawable;
                    // Of the defaults, only the third padding entry is non-zero, and the last
                    // margin entry is 0.
                    this.setPadding(new int[]{0, 0, Extensions.dpToPx(8), 0});
                    this.setMargin(new int[]{Extensions.dpToPx(5), Extensions.dpToPx(20), Extensions.dpToPx(5), 0});
                }
            }


        }
    }

    public final void setMargin(@NotNull int[] value) {
        int[] result;
        // takes indices 0..3, then zero-fills from the last given index up to index 3
        result = Extensions.sliceArray(value, new IntRange(0, 3));
        // Arrays.fill's end index is exclusive, so for a four-element input such as the default
        // margin, fromIndex 3 equals toIndex 3 and nothing is zeroed; all four values are kept.
        Arrays.fill(result, value.length - 1, 3, 0);
        this.margin = result;
    }

    public final void setPadding(@NotNull int[] value) {
        int[] result;
        // takes indices 0..3, then zero-fills from the last given index up to index 3
        result = Extensions.sliceArray(value, new IntRange(0, 3));
        Arrays.fill(result, value.length - 1, 3, 0);
        this.padding = result;

    }

    /**
     * The three backgrounds are the same Drawable objects as in the source config, so state set on
     * one of them shows in both configs.
     */
    public AutocompleteViewUIConfig(@NotNull AutocompleteViewUIConfig uiConfig) {
        super(uiConfig);
        this.belowPopupBackground = uiConfig.belowPopupBackground;
        this.abovePopupBackground = uiConfig.abovePopupBackground;
        this.noPopupBackground = uiConfig.noPopupBackground;
        this.setPadding(uiConfig.padding);
        this.setMargin(uiConfig.margin);
    }

    @NotNull
    public final Drawable getAbovePopupBackground() {
        return this.abovePopupBackground;
    }

    @NotNull
    public final Drawable getBelowPopupBackground() {
        return this.belowPopupBackground;
    }

    @NotNull
    public final int[] getMargin() {
        // Returns the stored array itself, so writes into it change this config without passing
        // through setMargin's slicing.
        return this.margin;
    }

    @NotNull
    public final Drawable getNoPopupBackground() {
        return this.noPopupBackground;
    }

    @NotNull
    public final int[] getPadding() {
        return this.padding;
    }

    public final void setAbovePopupBackground(@NotNull Drawable abovePopupBackground) {

        this.abovePopupBackground = abovePopupBackground;
    }

    public final void setBelowPopupBackground(@NotNull Drawable belowPopupBackground) {

        this.belowPopupBackground = belowPopupBackground;
    }

    public final void setNoPopupBackground(@NotNull Drawable noPopupBackground) {

        this.noPopupBackground = noPopupBackground;
    }
}
