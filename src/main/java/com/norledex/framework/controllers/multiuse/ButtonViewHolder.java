/*
 * Binds row data to one button in the item layout: setupView finds the button and sends its clicks
 * to this holder, then onBind sets text and a left image by the data's runtime type.
 */
package com.norledex.framework.controllers.multiuse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;
import com.norledex.tools.models.ImageData;
import com.norledex.tools.models.TextData;

/**
 * View holder that binds a text and an optional left image to a button.
 */
public class ButtonViewHolder extends SimpleViewHolderImpl
{
	public Button button;

	public ButtonViewHolder(ViewGroup parent, int layoutId)
	{
		super(parent, layoutId);
	}

	public ButtonViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void setupView(View itemView){
		button = itemView.findViewById(R.id.button);
		button.setOnClickListener(this);
	}

	@Override
	public void onBind(Object data) {
		if(data instanceof CharSequence){
			button.setText((CharSequence) data);
		}else if(data instanceof Integer){
			// An Integer goes to setText(int), so it is read as a string resource id, not shown as
			// a number.
			button.setText((Integer) data);
		}else if(data instanceof TextData){
			valueSetter.setText(((TextData) data).getTextInfo(),button);
		}

		// A separate if, so data that is both TextData and ImageData gets text and image.
		if (data instanceof ImageData){
			valueSetter.setImageDrawableLeft(((ImageData)data).getImageInfo(), button);
		}
	}

	public Button getButton() {
		return button;
	}
}
