/*
 * Fluent builder for a BindingDialogHeaderIconModel that describes a dialog header: left, right
 * and secondary navigation buttons, titles, subtitle, reference number, icon, background colour
 * and an optional button bar. The model is either created new or passed in. When it is passed in,
 * every setter edits the caller's instance directly, and both create and getModel return that same
 * object. Text values are wrapped in new InfoText objects and the icon in an InfoImage, replacing
 * whatever was there before.
 */
package com.norledex.framework.ui.binding.factories;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingButtonModel;
import com.norledex.framework.ui.binding.BindingButtonbarModel;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.InfoImage;
import com.norledex.framework.ui.binding.InfoText;

public class BindingHeaderModelBuilder {


	public final BindingDialogHeaderIconModel headerModel;

	public BindingHeaderModelBuilder(){
		this.headerModel = new BindingDialogHeaderIconModel();
	}

	/**
	 * The given model is not copied, so changes made through this builder are visible to anyone
	 * who already holds it.
	 */
	public BindingHeaderModelBuilder(BindingDialogHeaderIconModel model){
		this.headerModel = model;
	}

	public BindingHeaderModelBuilder addNavigationLeft(BindingButtonModel LeftButtonModel){
		this.headerModel.leftNavigation = LeftButtonModel;
		return this;
	}

	public BindingHeaderModelBuilder addNavigationRight(BindingButtonModel RightButtonModel){
		this.headerModel.rightNavigation = RightButtonModel;
		return this;
	}

	public BindingHeaderModelBuilder addSecondaryButton(BindingButtonModel secondaryButtonModel){
		this.headerModel.secondaryNavigation = secondaryButtonModel;
		return this;
	}


	public BindingDialogHeaderIconModel create() {
		return this.headerModel;
	}

	public BindingDialogHeaderIconModel getModel() {
		return this.headerModel;
	}



	/**
	 * Stored as a raw int rather than wrapped in InfoText like the other titles.
	 */
	public BindingHeaderModelBuilder setActionBarTitle(int titleResId) {
		headerModel.actionBarTitle = titleResId;
		return this;
	}

	public BindingHeaderModelBuilder setBindingButtonBar(BindingButtonbarModel buttonbarModel) {
		headerModel.buttonbar = buttonbarModel;
		return this;
	}

	public BindingHeaderModelBuilder setDescriptionVisible(boolean isVisible){
		headerModel.isDescriptionBarVisible = isVisible;
		return this;
	}

    public BindingHeaderModelBuilder setDescriptionTitle(CharSequence descriptionTitle) {
        headerModel.descriptionTitle = new InfoText(descriptionTitle);
        return this;
    }

    public BindingHeaderModelBuilder setDescriptionTitle(@StringRes int descriptionTitleResId) {
        headerModel.descriptionTitle = new InfoText(descriptionTitleResId);
        return this;
    }

    /**
     * Stored as given; nothing here checks that it is a colour resource.
     */
    public BindingHeaderModelBuilder setHeaderBackgroundColour(int colorRes) {
        headerModel.headerBackgroundColour = colorRes;
        return this;
    }

    public BindingHeaderModelBuilder setHeaderIconRes(@DrawableRes int iconRes) {
        headerModel.headerIconRes = new InfoImage(iconRes);
        return this;
    }

    public BindingHeaderModelBuilder setHeaderTitle(String headerTitle) {
        headerModel.headerTitle = new InfoText(headerTitle);
        return this;
    }

    public BindingHeaderModelBuilder setHeaderTitle(@StringRes int headerTitle) {
        headerModel.headerTitle = new InfoText(headerTitle);
        return this;
    }

    public BindingHeaderModelBuilder setNavigationType(int navigationType){
        headerModel.navigationType = navigationType;
        return this;
    }

	public BindingHeaderModelBuilder setReferenceNumber(CharSequence referenceNumber) {
		headerModel.referenceNumber = new InfoText(referenceNumber);
		return this;
	}

	public BindingHeaderModelBuilder setReferenceNumber(@StringRes int referenceNumberRes) {
		headerModel.referenceNumber = new InfoText(referenceNumberRes);
		return this;
	}

	/**
	 * Kept as a plain string beside referenceNumber; the InfoText built by setReferenceNumber
	 * carries no description of its own.
	 */
	public BindingHeaderModelBuilder setReferenceNumberContentDescription(String contentDescription) {
		headerModel.referenceNumberContentDescription = contentDescription;
		return this;
	}

	public BindingHeaderModelBuilder setSubtitleTitle(CharSequence subtitleTitle) {
		headerModel.subtitleTitle = new InfoText(subtitleTitle);
		return this;
	}

	public BindingHeaderModelBuilder setSubtitleTitle(@StringRes int subtitleTitleResId) {
		headerModel.subtitleTitle = new InfoText(subtitleTitleResId);
		return this;
	}

	public BindingHeaderModelBuilder setSubtitleDescription(String description) {
		headerModel.subtitleDescription = description;
		return this;
	}

		/**
		 * Builds a left button from the back-arrow selector and the go-back accessibility string,
		 * and overwrites any button set by addNavigationLeft.
		 */
		public BindingHeaderModelBuilder useNavigationBackButton(View.OnClickListener onClickListener) {
		BindingButtonModel model  = new BindingButtonModel(1,
				R.drawable.button_selector_back_arrow,
				R.string.accessibility_button_go_back,
				onClickListener);
		this.headerModel.leftNavigation = model;
		return this;
	}

    /**
     * The close, info and custom info helpers all write rightNavigation, so whichever of them or
     * addNavigationRight runs last decides the right button.
     */
    public BindingHeaderModelBuilder useNavigationCloseButton(View.OnClickListener onClickListener) {
		BindingButtonModel model = new BindingButtonModel(
				1,
				R.drawable.button_selector_cancel,
				R.string.accessibility_button_close,
				onClickListener);
		this.headerModel.rightNavigation = model;
		return this;
    }

	/**
	 * Unlike the other helpers, this one takes the accessibility text as a literal string and the
	 * icon as a caller-supplied drawable.
	 */
	public BindingHeaderModelBuilder useNavigationCustomInfoButton(String contentDescription, @DrawableRes int infoRes, View.OnClickListener clickListener) {
		BindingButtonModel model = new BindingButtonModel(
				1,
				infoRes,
				contentDescription,
				clickListener);
		this.headerModel.rightNavigation = model;
		return this;
	}

	public BindingHeaderModelBuilder useNavigationInfoButton(View.OnClickListener clickListener){
		BindingButtonModel model = new BindingButtonModel(
				1,
				R.drawable.button_selector_info,
				R.string.accessibility_button_info,
				clickListener);
		this.headerModel.rightNavigation = model;
		return this;
	}

	public BindingHeaderModelBuilder useNavigationInfoButton(String contentDescription, View.OnClickListener clickListener){
		BindingButtonModel model = new BindingButtonModel(
				1,
				R.drawable.button_selector_info,
				contentDescription,
				clickListener);
		this.headerModel.rightNavigation = model;
		return this;
	}

    /**
     * A non-static inner subclass of the factory BindingButtonModelBuilder, so it can only be
     * created through an existing header builder, as in headerBuilder.new
     * BindingButtonModelBuilder(). createModel returns that enclosing header builder to continue
     * the chain. It does not place this builder's button model into the header, which still needs
     * one of the add or use methods.
     */
    @Deprecated public class BindingButtonModelBuilder extends com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder {
        public BindingButtonModelBuilder() {
        }

        public BindingHeaderModelBuilder createModel() {
            return BindingHeaderModelBuilder.this;
        }
    }


}
