/*
 * Copies InfoText and InfoImage values onto Android views: text, content descriptions, image
 * sources and compound drawables. A non-zero resource id wins over the literal value, and literal
 * text goes through SupportUtils.convertHtml first. No state is kept, so one instance can be
 * shared by many callers.
 */
package com.norledex.framework.ui.binding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import com.norledex.component.button.ButtonComponent;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.SupportUtils;

import java.io.File;

public class InfoSetter {

	public InfoSetter() {
	}

	/**
	 * A non-zero textRes is set directly. Otherwise non-empty text is HTML-converted, and empty or
	 * null text leaves the current text in place. The description is always written, so a null
	 * description with descriptionRes 0 clears an earlier one.
	 */
	public void setText(InfoText text, TextView textView) {
		if (text.textRes == 0) {
			if (!StringUtils.isEmpty(text.text))
				textView.setText(SupportUtils.convertHtml(text.text.toString()));
		} else {
			textView.setText(text.textRes);
		}

		if (text.descriptionRes == 0) {
			textView.setContentDescription(text.description);
		} else {
			textView.setContentDescription(textView.getContext().getString(text.descriptionRes));
		}
	}

	/**
	 * Only Button and ButtonComponent receive text; any other View gets just the description. A
	 * ButtonComponent gets the converted HTML flattened by toString().
	 */
	public void setText(InfoText text, View view) {
		if (text.textRes == 0) {
			if (!StringUtils.isEmpty(text.text)) {
				String htmlText = text.text.toString();
				if (view instanceof Button) {
					((Button) view).setText(SupportUtils.convertHtml(htmlText));
				}else if(view instanceof ButtonComponent){
					((ButtonComponent) view).setText(SupportUtils.convertHtml(htmlText).toString());
				}
			}
		}  else {
			if (view instanceof Button) {
				((Button) view).setText(text.textRes);
			}else if(view instanceof ButtonComponent){
				((ButtonComponent) view).setText(text.textRes);
			}
		}

		if (text.descriptionRes == 0) {
			view.setContentDescription(text.description);
		} else {
			view.setContentDescription(view.getContext().getString(text.descriptionRes));
		}
	}

	public void setImage(InfoImage image, ImageView imageView) {
		// A null image shows transparent and returns before the description step, so the old
		// description is kept.
		if (image == null) {
			imageView.setImageResource(android.R.color.transparent);
			return;
		} else {
			// Only the first present source is used, in the order imageRes, path, file, drawable,
			// bitmap. A file that does not exist ends the chain, so the previous image stays.
			if (image.imageRes != 0) {
				imageView.setImageResource(image.imageRes);
			} else if (image.path != null) {
				imageView.setImageURI(Uri.parse(image.path));
			} else if (image.file != null) {
				if (image.file.exists())
					imageView.setImageURI(Uri.fromFile(image.file));
			} else if (image.drawable != null) {
				imageView.setImageDrawable(image.drawable);
			} else if (image.bitmap != null) {
				imageView.setImageBitmap(image.bitmap);
			}
		}
		String description = null;
		if (image.contentDescriptionRes != 0) {
			description = imageView.getContext().getString(image.contentDescriptionRes);
		} else if (image.contentDescription != null) {
			description = image.contentDescription;
		}
		// Without a description the view is hidden from accessibility services, but its previous
		// description is not cleared.
		if (description != null) {
			imageView.setContentDescription(description);
			ViewCompat.setImportantForAccessibility(imageView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
		} else {
			ViewCompat.setImportantForAccessibility(imageView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
		}
	}

	/**
	 * Sources are taken in the order imageRes, then path, file, bitmap, and the result goes in the
	 * start slot. The call replaces all four compound drawables, so top, end and bottom are
	 * cleared. A later setImageDrawableRight call removes this one.
	 */
	public void setImageDrawableLeft(InfoImage imageInfo, TextView textView) {
		Context context = textView.getContext();
		Drawable drawable = null;
		if (imageInfo.imageRes != 0) {
			drawable = ContextCompat.getDrawable(context, imageInfo.imageRes);
		} else if (imageInfo.path != null) {
			// a path leaves the drawable unset
		} else if (imageInfo.file != null) {
			drawable = Drawable.createFromPath(imageInfo.file.toString());
		} else if (imageInfo.bitmap != null) {
			drawable = new BitmapDrawable(context.getResources(), imageInfo.bitmap);
		}
		TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textView, drawable, null, null, null);
	}

	public void setImageDrawableRight(InfoImage imageInfo, TextView textView) {
		Context context = textView.getContext();
		Drawable drawable = null;
		if (imageInfo.imageRes != 0) {
			drawable = ContextCompat.getDrawable(context, imageInfo.imageRes);
		} else if (imageInfo.path != null) {
			// a path leaves the drawable unset
		} else if (imageInfo.file != null) {
			drawable = Drawable.createFromPath(imageInfo.file.toString());
		} else if (imageInfo.bitmap != null) {
			drawable = new BitmapDrawable(context.getResources(), imageInfo.bitmap);
		}
		TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textView, null, null, drawable, null);
	}
}
