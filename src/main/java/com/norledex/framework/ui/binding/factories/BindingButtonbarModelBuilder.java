/*
 * Builds a BindingButtonbarModel whose layoutType is either one of the MODE constants or 0 when a
 * custom layout id is given, starting at MODE_TWO_BUTTON. The deprecated style methods derive
 * layoutType from two flags kept on the builder, singleMode and primaryActionStyle, so their
 * result depends on both flags.
 */
package com.norledex.framework.ui.binding.factories;

import androidx.annotation.StyleRes;

import com.norledex.framework.ui.binding.BindingButtonModel;
import com.norledex.framework.ui.binding.BindingButtonbarModel;

public class BindingButtonbarModelBuilder {

	/**
	 * These are the values stored in layoutType. None of them is 0, which setLayout uses to mark a
	 * custom layout.
	 */
	public static final int MODE_ONE_BUTTON = 1;
	public static final int MODE_ONE_BUTTON_PRIMARY = 2;
	public static final int MODE_TWO_BUTTON = 3;
	public static final int MODE_TWO_BUTTON_PRIMARY = 4;
	public static final int MODE_TWO_BUTTON_RIGHT = 5;
	public static final int MODE_THREE_BUTTON_PRIMARY = 6;
	public static final int MODE_ONE_BUTTON_ONLY = 7;
	public static final int MODE_ONE_BUTTON_ONLY_PRIMARY = 8;
	public static final int MODE_ONE_BUTTONCOMPONENT = 9;

	public static final int MODE_TWO_BUTTONCOMPONENT_HORIZONTAL = 10;
	public static final int MODE_THREE_BUTTONCOMPONENT_VERTICAL = 11;
	public static final int MODE_TWO_BUTTONCOMPONENT_VERTICAL = 12;


	public final BindingButtonbarModel buttonbarModel;
	public boolean primaryActionStyle;
	public boolean singleMode;

	public BindingButtonbarModelBuilder() {
		buttonbarModel = new BindingButtonbarModel();
				buttonbarModel.layoutType = BindingButtonbarModelBuilder.MODE_TWO_BUTTON;
	}

	public BindingButtonbarModel create() {
		return buttonbarModel;
	}

	public BindingButtonbarModelBuilder setExtraButtonModel(BindingButtonModel extraButtonModel) {
		buttonbarModel.setExtra(extraButtonModel);
		return this;
	}

	public BindingButtonbarModelBuilder setIsVisible(boolean isVisible) {
		buttonbarModel.isVisible = isVisible;
		return this;
	}

	public BindingButtonbarModelBuilder setLayout(int layoutId) {
		// Clears any MODE so that only layoutId describes the layout. A later setLayoutType or
		// style call sets a MODE again.
		buttonbarModel.layoutType = 0;
		buttonbarModel.layoutId = layoutId;
		return this;
	}
	/**
	 * Despite the parameter name, this takes a MODE constant and not a layout resource.
	 */
	public BindingButtonbarModelBuilder setLayoutType(int layoutId){
		buttonbarModel.layoutType=layoutId;
		return this;
	}

	public BindingButtonbarModelBuilder setLeftButtonModel(BindingButtonModel leftButtonModel) {
		buttonbarModel.setLeft(leftButtonModel);
		return this;
	}

	/**
	 * Has no effect, because the style id is ignored.
	 */
	@Deprecated
	public BindingButtonbarModelBuilder setLeftStyle(@StyleRes int leftStyleRes) {
		return this;
	}

	public BindingButtonbarModelBuilder setRightButtonModel(BindingButtonModel rightButtonModel) {
		buttonbarModel.setRight(rightButtonModel);
		return this;
	}

	/**
	 * Any call switches to MODE_TWO_BUTTON_PRIMARY, whatever the style id or single mode.
	 */
	@Deprecated
	public BindingButtonbarModelBuilder setRightStyle(@StyleRes int rightStyleRes) {
		buttonbarModel.layoutType = MODE_TWO_BUTTON_PRIMARY;
		return this;
	}

	/**
	 * Order does not matter: usePrimaryActionStyle then setSingleMode(true) re-enters
	 * usePrimaryActionStyle and gives MODE_ONE_BUTTON_PRIMARY (2), the same as the reverse order.
	 * primaryActionStyle is never reset, so once it is set, this method cannot return to a
	 * non-primary mode.
	 */
	@Deprecated
	public BindingButtonbarModelBuilder setSingleMode(boolean single) {
		singleMode = single;
		if (primaryActionStyle)
			usePrimaryActionStyle();
		else if (singleMode)
			buttonbarModel.layoutType = MODE_ONE_BUTTON;
		else
			buttonbarModel.layoutType = MODE_TWO_BUTTON;
		return this;
	}

	@Deprecated
	public BindingButtonbarModelBuilder usePrimaryActionStyle() {
		primaryActionStyle = true;
		if (singleMode)
			buttonbarModel.layoutType = MODE_ONE_BUTTON_PRIMARY;
		else
			buttonbarModel.layoutType = MODE_TWO_BUTTON_PRIMARY;
		return this;
	}

}
