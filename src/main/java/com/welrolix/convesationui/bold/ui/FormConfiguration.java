/*
 * Holds style settings for drawing form fields: text styles, backgrounds, paddings, a gap and two
 * foreground colors. The no-argument constructor fills hardcoded defaults. The Context constructor
 * runs it first, then replaces values with ones from app resources. Without a context,
 * fieldBackground, fieldHintStyleRes and ratingFieldBackground stay null, so consumers must treat
 * them as unset.
 */
package com.welrolix.convesationui.bold.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.toolkit.android.ext.Extensions;

import com.welrolix.convesationui.R;
import com.welrolix.nanoengine.model.configuration.StyleConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FormConfiguration {
   /**
    * Never null, because both constructors assign it.
    */
   @NotNull
   private StyleConfig fieldMainTextStyle;
   @NotNull
   private StyleConfig fieldSubTextStyle;
   @Nullable
   private Drawable fieldBackground;
   /**
    * Style resource id for hint text. It is set only when a Context was supplied.
    */
   @Nullable
   private Integer fieldHintStyleRes;
   @Nullable
   private Drawable ratingFieldBackground;
   @Nullable
   private Drawable selectionDropdownBackground;
   @Nullable
   private Drawable selectionDropdownTitleBackground;
   /**
    * ARGB color ints.
    */
   private int unavailableForeground;
   private int availableForeground;
   /**
    * Pixel sizes, already converted from dp.
    */
   private int optionItemPadding;
   private int fieldPadding;
   private int fieldsGap;

   @NotNull
   public final StyleConfig getFieldMainTextStyle() {
      return this.fieldMainTextStyle;
   }

   public final void setFieldMainTextStyle(@NotNull StyleConfig fieldMainTextStyle) {
      this.fieldMainTextStyle = fieldMainTextStyle;
   }

   @NotNull
   public final StyleConfig getFieldSubTextStyle() {
      return this.fieldSubTextStyle;
   }

   public final void setFieldSubTextStyle(@NotNull StyleConfig fieldSubTextStyle) {
      this.fieldSubTextStyle = fieldSubTextStyle;
   }

   @Nullable
   public final Drawable getFieldBackground() {
      return this.fieldBackground;
   }

   public final void setFieldBackground(@Nullable Drawable fieldBackground) {
      this.fieldBackground = fieldBackground;
   }

   @Nullable
   public final Integer getFieldHintStyleRes() {
      return this.fieldHintStyleRes;
   }

   public final void setFieldHintStyleRes(@Nullable Integer fieldHintStyleRes) {
      this.fieldHintStyleRes = fieldHintStyleRes;
   }

   @Nullable
   public final Drawable getRatingFieldBackground() {
      return this.ratingFieldBackground;
   }

   public final void setRatingFieldBackground(@Nullable Drawable ratingFieldBackground) {
      this.ratingFieldBackground = ratingFieldBackground;
   }

   @Nullable
   public final Drawable getSelectionDropdownBackground() {
      return this.selectionDropdownBackground;
   }

   public final void setSelectionDropdownBackground(@Nullable Drawable selectionDropdownBackground) {
      this.selectionDropdownBackground = selectionDropdownBackground;
   }

   @Nullable
   public final Drawable getSelectionDropdownTitleBackground() {
      return this.selectionDropdownTitleBackground;
   }

   public final void setSelectionDropdownTitleBackground(@Nullable Drawable selectionDropdownTitleBackground) {
      this.selectionDropdownTitleBackground = selectionDropdownTitleBackground;
   }

   public final int getUnavailableForeground() {
      return this.unavailableForeground;
   }

   public final void setUnavailableForeground(int unavailableForeground) {
      this.unavailableForeground = unavailableForeground;
   }

   public final int getAvailableForeground() {
      return this.availableForeground;
   }

   public final void setAvailableForeground(int availableForeground) {
      this.availableForeground = availableForeground;
   }

   public final int getOptionItemPadding() {
      return this.optionItemPadding;
   }

   public final void setOptionItemPadding(int optionItemPadding) {
      this.optionItemPadding = optionItemPadding;
   }

   public final int getFieldPadding() {
      return this.fieldPadding;
   }

   public final void setFieldPadding(int fieldPadding) {
      this.fieldPadding = fieldPadding;
   }

   public final int getFieldsGap() {
      return this.fieldsGap;
   }

   public final void setFieldsGap(int fieldsGap) {
      this.fieldsGap = fieldsGap;
   }

   public FormConfiguration() {
      // -16777216 is 0xFF000000, opaque black. The first argument is 12, and the typeface is the
      // default.
      this.fieldMainTextStyle = new StyleConfig(12, -16777216, Typeface.DEFAULT);
      this.fieldSubTextStyle = new StyleConfig(10, -16777216, Typeface.DEFAULT);
      // -1 is 0xFFFFFFFF, opaque white.
      this.selectionDropdownBackground = (Drawable)(new ColorDrawable(-1));
      this.selectionDropdownTitleBackground = (Drawable)(new ColorDrawable(-1));
      // -16776961 is 0xFF0000FF, opaque blue. -12303292 below is 0xFF444444, dark gray.
      this.availableForeground = -16776961;
      this.unavailableForeground = -12303292;
      // These values pass through dpToPx, so the fields hold its pixel results rather than the raw
      // 3, 4 and 2.
      this.optionItemPadding = Extensions.dpToPx(3);
      this.fieldPadding = Extensions.dpToPx(4);
      this.fieldsGap = Extensions.dpToPx(2);
   }

   public FormConfiguration(@Nullable Context context) {
      this();
      // With a null context, the hardcoded defaults remain.
      if (context != null) {
         // Context.getColor(int) needs API level 23 or later.
         this.fieldMainTextStyle = new StyleConfig(context.getResources().getInteger(R.integer.form_main_text_style), context.getColor(R.color.form_field_main_text), Typeface.DEFAULT);
         this.fieldSubTextStyle = new StyleConfig(context.getResources().getInteger(R.integer.form_sub_text_style), context.getColor(R.color.form_field_sub_text), Typeface.DEFAULT);
         // getDimensionPixelSize rounds to whole pixels, and any non-zero size yields at least 1
         // px.
         this.optionItemPadding = context.getResources().getDimensionPixelSize(R.dimen.form_option_item_padding);
         this.fieldPadding = context.getResources().getDimensionPixelSize(R.dimen.form_field_padding);
         this.fieldsGap = context.getResources().getDimensionPixelSize(R.dimen.form_fields_gap);
         this.availableForeground = context.getColor(R.color.form_field_available);
         this.unavailableForeground = context.getColor(R.color.form_field_unavailable);
         // Each configuration wraps resource colors in ColorDrawables it creates itself, so its
         // drawables are not shared with other instances.
         this.fieldBackground = (Drawable)(new ColorDrawable(context.getColor(R.color.form_field_background)));
         this.ratingFieldBackground = (Drawable)(new ColorDrawable(context.getColor(R.color.form_rating_field_background)));
         // Stores the style id itself, boxed. It is not resolved here.
         this.fieldHintStyleRes = Integer.valueOf(R.style.FormHintTextAppearance);
         this.selectionDropdownBackground = (Drawable)(new ColorDrawable(context.getColor(R.color.form_selection_dropdown_background)));
         this.selectionDropdownTitleBackground = (Drawable)(new ColorDrawable(context.getColor(R.color.form_selection_dropdown_title_background)));
      }

   }
}
