/*
 * General data-binding adapters for visibility, text colour, image sources, content descriptions,
 * HTML text, margins, backgrounds and accessibility importance. Several overloads share the
 * visible attribute, and data binding picks the one whose parameter type matches the bound
 * expression. Every visible variant hides with GONE, so a hidden view takes no space.
 */
package com.norledex.framework.ui.binding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;

import com.norledex.framework.ui.R;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.SupportUtils;

public class ViewBindingAdapter {

	@BindingAdapter("visible")
	public static void changeVisibility(@NonNull View view, boolean isVisible) {
		view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	@BindingAdapter("visible")
	public static void changeVisibility(@NonNull View view, Object object) {
		// Any non-null object shows the view.
		view.setVisibility(object == null ? View.GONE : View.VISIBLE);
	}

	@BindingAdapter("visible")
	public static void changeVisibility(@NonNull View view, String object) {
		// A null or empty string, as StringUtils.isEmpty judges it, hides the view.
		view.setVisibility(StringUtils.isEmpty(object) ? View.GONE : View.VISIBLE);
	}

	@BindingAdapter("visible")
	public static void changeVisibility(@NonNull View view, Boolean isVisible) {
		// A null Boolean counts as false, so the unboxing cannot fail.
		view.setVisibility(isVisible != null && isVisible ? View.VISIBLE : View.GONE);
	}

	@BindingAdapter("visible")
	public static void changeVisibility(@NonNull View view, int resId) {
		// Both 0 and the empty_string resource count as no content.
		view.setVisibility(resId != 0 && resId != R.string.empty_string ? View.VISIBLE : View.GONE);
	}

	@BindingAdapter("android:textColor")
	public static void setTextColor(@NonNull TextView textView, @ColorRes int colorRes) {
		// A colorRes of 0 keeps the current text colour and skips the colour lookup.
		if (colorRes != 0)
			textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
	}

	@BindingAdapter("android:src")
	public static void setSrc(@NonNull ImageView imageView, @DrawableRes int drawableRes) {
		imageView.setImageResource(drawableRes);
	}

	@BindingAdapter("android:contentDescription")
	public static void setContentDescription(@NonNull View view, @StringRes int contentDescriptionResId) {
		view.setContentDescription(view.getContext().getString(contentDescriptionResId));
	}

	@BindingAdapter("html")
	public static void setHtml(@NonNull TextView textView, @StringRes int resId) {
		textView.setText(SupportUtils.convertHtml(resId, textView.getContext()));
	}

	@BindingAdapter("htmlText")
	public static void setHtml(@NonNull TextView textView, String text) {
		textView.setText(SupportUtils.convertHtml(text, textView.getContext()));
	}

	/**
	 * Only marginStart is read. When it is positive, it is truncated to int and applied to all
	 * four sides through new wrap_content LinearLayout.LayoutParams, which replace the view's
	 * existing params; for example, 12.7 gives 12 on every side.
	 */
	@BindingAdapter({"android:layout_marginStart", "android:layout_marginLeft"})
	public static void setLayoutMargin(@NonNull View view, float marginStart, float marginLeft) {
		if (marginStart > 0) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			int margin = (int) marginStart;
			layoutParams.setMargins(margin,margin,margin,margin);
			view.setLayoutParams(layoutParams);
		}
	}

	@BindingAdapter("backgroundRes")
	public static void setBackgroundResource(@NonNull View view, int resId) {
		// Negative ids are skipped. Zero passes through, and setBackgroundResource(0) removes the
		// background.
		if (resId >= 0)
			view.setBackgroundResource(resId);
	}

	@BindingAdapter("importantForAccessibility")
	public static void setImportantForAccessibility(@NonNull View view, int importance) {
		ViewCompat.setImportantForAccessibility(view, importance);
	}

	@BindingAdapter("srcRes")
	public static void setSrcResource(@NonNull ImageView view, int resId) {
		view.setImageResource(resId);
	}

	@BindingAdapter("drawable")
	public static void setDrawable(@NonNull ImageView view, Object drawable) {
		// An Integer is treated as a drawable resource id and a Drawable is set directly. Null or
		// any other type leaves the image unchanged.
		if (drawable instanceof Integer) {
			view.setImageResource(((Integer) drawable));
		} else if (drawable instanceof Drawable) {
			view.setImageDrawable(((Drawable) drawable));
		}
	}
}
