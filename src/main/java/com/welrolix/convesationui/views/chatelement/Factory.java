/*
 * Creates a component holder for one of four view ids. It builds the matching view, gives it
 * layout params and the requested id, and wraps it in a holder. Layout params passed in take
 * priority; when they are null, ViewsLayoutParams supplies a default per kind, with both bubble
 * kinds sharing one. Any other id yields null, so callers must handle a missing component.
 */
package com.welrolix.convesationui.views.chatelement;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrolix.convesationui.R;
import com.welrolix.convesationui.views.carousel.CarouselItemsHolder;
import com.welrolix.convesationui.views.carousel.CarouselItemsView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import shared.sdk.core.ui.ComponentHolder;

public final class Factory {

	public static final Factory INSTANCE = new Factory();

	private Factory() {
	}

	@Nullable
	public final ComponentHolder createComponent(int id, @NotNull Context context, @Nullable ConstraintLayout.LayoutParams layoutParams){
		if (id == R.id.chat_element_extended_bubble_view) {
			ExtendedBubbleContentView bubble = new ExtendedBubbleContentView(context, false,null,0, 12, null);

			ViewGroup.LayoutParams lp = layoutParams != null ? layoutParams : ViewsLayoutParams.INSTANCE.getBubbleDefaultLayoutParams();
			bubble.setLayoutParams(lp);
			bubble.setId(id);
			return new ExtendedBubbleContentHolder(bubble);
		} else if (id == R.id.chat_element_bubble_view) {
			BubbleContentView bubble = new BubbleContentView(context, false,null,0, 14, null);
			ViewGroup.LayoutParams lp = layoutParams != null ? layoutParams : ViewsLayoutParams.INSTANCE.getBubbleDefaultLayoutParams();
			bubble.setLayoutParams(lp);
			bubble.setId(id);
			return new BubbleContentHolder(bubble);
		} else if (id == R.id.carousel_items_view) {
			CarouselItemsView view = new CarouselItemsView(context, null, 0, 6, null);
			ViewGroup.LayoutParams params = layoutParams != null ? layoutParams : ViewsLayoutParams.INSTANCE.getItemsDefaultLayoutParams();
			view.setLayoutParams(params);
			view.setId(id);
			return new CarouselItemsHolder(view);

		} else if (id == R.id.chat_element_options_view) {
				ChatElementOptionsView view = new ChatElementOptionsView(context, null, 0, 6, null);

				ViewGroup.LayoutParams lp = layoutParams != null ? layoutParams : ViewsLayoutParams.INSTANCE.getOptionsDefaultLayoutParams();
				view.setLayoutParams(lp);
				// Replaces the carousel_options_view id set by the ChatElementOptionsView
				// constructor, so the view carries the id it was requested by.
				view.setId(id);
				// Mask 2 drops the element, so the holder starts by passing null items. The new
				// view has no adapter yet, so nothing is shown until one is attached.
				return new ElementOptionsViewHolder(view, null, 2, null);

		} else  return null;
	}
}
