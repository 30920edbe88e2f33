/*
 * Fluent builder that fills one BindingButtonModel in place: each setter writes a field of the
 * model and returns the builder. create returns the same instance that the public buttonModel
 * field exposes, so later setter calls still change a model already handed out. Text and image can
 * be given ready-made or as resource ids, strings, files or Spanned text, which are wrapped in new
 * InfoText or InfoImage objects.
 */
package com.norledex.framework.ui.binding.factories;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.norledex.framework.ui.binding.BindingButtonModel;
import com.norledex.framework.ui.binding.InfoImage;
import com.norledex.framework.ui.binding.InfoText;

import java.io.File;

public class BindingButtonModelBuilder {

	public final BindingButtonModel buttonModel;

	public BindingButtonModelBuilder() {
		buttonModel = new BindingButtonModel();
	}

	public static BindingButtonModelBuilder start() {
		return new BindingButtonModelBuilder();
	}

	public BindingButtonModel create() {
		return buttonModel;
	}

	public BindingButtonModelBuilder setClickListener(View.OnClickListener onClickListener) {
		buttonModel.onClickListener = onClickListener;
		return this;
	}

	public BindingButtonModelBuilder setImage(InfoImage imageInfo) {
		buttonModel.imageInfo = imageInfo;
		return this;
	}

	/**
	 * Edits the InfoImage currently on the model, so a setImage call made after this one replaces
	 * it and drops the description.
	 */
	public BindingButtonModelBuilder setImageDescription(String contentDescription) {
		buttonModel.imageInfo.setContentDescription(contentDescription);
		return this;
	}

	public BindingButtonModelBuilder setText(InfoText textInfo) {
		buttonModel.textInfo = textInfo;
		return this;
	}

	/**
	 * Edits the InfoText currently on the model; call it after setText, because every setText
	 * overload stores a new InfoText.
	 */
	public BindingButtonModelBuilder setTextDescription(String textDescription) {
		buttonModel.textInfo.setDescription(textDescription);
		return this;
	}

	public BindingButtonModelBuilder setImage(@DrawableRes int imageResId) {
		buttonModel.imageInfo = new InfoImage(imageResId);
		return this;
	}

	public BindingButtonModelBuilder setImageDescription(@StringRes int contentDescriptionRes) {
		buttonModel.imageInfo.setContentDescription(contentDescriptionRes);
		return this;
	}

	public BindingButtonModelBuilder setText(@StringRes int textRes) {
		buttonModel.textInfo = new InfoText(textRes);
		return this;
	}

	public BindingButtonModelBuilder setTextDescription(@StringRes int textDescriptionRes) {
		buttonModel.textInfo.setDescription(textDescriptionRes);
		return this;
	}

	public BindingButtonModelBuilder setImage(String path) {
		buttonModel.imageInfo = new InfoImage(path);
		return this;
	}

	public BindingButtonModelBuilder setText(String text) {
		buttonModel.textInfo = new InfoText(text);
		return this;
	}

	public BindingButtonModelBuilder setImage(File file) {
		buttonModel.imageInfo = new InfoImage(file);
		return this;
	}

	public BindingButtonModelBuilder setText(Spanned text) {
		buttonModel.textInfo = new InfoText(text);
		return this;
	}

	public BindingButtonModelBuilder setText(@StringRes int textRes, View.OnClickListener onClickListener) {
		buttonModel.textInfo = new InfoText(textRes);
		// The listener goes through the model's setOnClickListener rather than the onClickListener
		// field that setClickListener writes.
		buttonModel.setOnClickListener(onClickListener);
		return this;
	}

	public BindingButtonModelBuilder setVisibility(boolean isVisible){
        buttonModel.isVisible = isVisible;
		return this;
    }
}
