/*
 * Builds chat bubble views and styles them for incoming and outgoing messages through one shared
 * instance. The create methods only construct views: plain incoming and outgoing bubbles get
 * identical constructor arguments, so direction comes only from which customization method a
 * caller applies afterwards. Each customization method changes the adapter it is given and returns
 * that same object, so calls can be chained. Both use a 16 sp text size and a 10 sp timestamp with
 * pattern hh:mm aa. They differ in avatar, background, alignment, status display and link color.
 */
package com.welrolix.convesationui.views.chatelement;

import android.content.Context;
import android.graphics.Color;

import com.welrolix.convesationui.R;
import com.welrolix.convesationui.structure.providers.IncomingElementUIProvider;
import com.welrolix.convesationui.structure.providers.OutgoingElementUIProvider;
import com.welrolix.convesationui.views.adapters.BubbleContentUIAdapter;
import com.welrolix.convesationui.views.adapters.ExtendedBubbleContentUIAdapter;
import com.welrolix.nanoengine.model.configuration.StyleConfig;
import com.welrolix.nanoengine.model.configuration.TimestampStyle;

import org.jetbrains.annotations.NotNull;

import com.toolkit.android.ext.Extensions;

public final class BubbleFactory implements IncomingElementUIProvider.IncomingBubbleFactory,
		OutgoingElementUIProvider.OutgoingFactory {
	
	/**
	 * The class has no fields, so every caller shares this one instance without sharing any state.
	 */
	public static final BubbleFactory INSTANCE = new BubbleFactory();
	
	private BubbleFactory() {
	
	}
	
	@Override
	@NotNull
	public BubbleContentView createIncoming(@NotNull Context context) {
		BubbleContentView bubble = new BubbleContentView(context, false, null, 0, 14, null);
		return bubble;
	}
	
	@Override
	@NotNull
	public ExtendedBubbleContentAdapter createExtendedIncoming(@NotNull Context context) {
		ExtendedBubbleContentView bubble = new ExtendedBubbleContentView(context, false, null, 0, 14, null);
		return bubble;
	}
	
	@Override
	@NotNull
	public BubbleContentView createOutgoing(@NotNull Context context) {
		BubbleContentView bubble = new BubbleContentView(context, false, null, 0, 14, null);
		return bubble;
	}
	
	@NotNull
	public final BubbleContentUIAdapter applySDKIncomingCustomization(@NotNull BubbleContentUIAdapter adapter) {
		Integer chatFontSizeSp =  16;
		adapter.setTextStyle(new StyleConfig(chatFontSizeSp, adapter.getUiContext().getColor(R.color.incoming_text), null));
		Integer chatTimeFontSizeSp = 10;
		adapter.setTimestampStyle(new TimestampStyle("hh:mm aa", chatTimeFontSizeSp, Color.parseColor("#aeaeae"), null, 8));
		adapter.setAvatar(adapter.getUiContext().getDrawable(R.drawable.bot_avatar));
		adapter.setAvatarMargins(0, 0, Extensions.dpToPx(10), 0);
		adapter.setBackground(adapter.getUiContext().getDrawable(R.drawable.incoming_back));
		adapter.setBubblePadding(0, 0, 0, Extensions.dpToPx(5));
		adapter.setMargins(Extensions.dpToPx(16), 0, Extensions.dpToPx(16), 0);
		adapter.setTextPadding(Extensions.dpToPx(10), Extensions.dpToPx(10), Extensions.dpToPx(10), Extensions.dpToPx(10));
		adapter.setStatusIconConfig(R.style.chat_textview_status_icon_style);
		adapter.setComponentAlignment(8388691);
		adapter.enableTimestampView(true);
		adapter.enableStatusView(false);
		// Text background exists only on the extended adapter type, so plain adapters skip this
		// step. Extended ones get it set to null.
		ExtendedBubbleContentUIAdapter extendedBubbleContent = adapter instanceof ExtendedBubbleContentAdapter ? (ExtendedBubbleContentAdapter) adapter : null;
		if (extendedBubbleContent != null) {
			extendedBubbleContent.setTextBackground(null);
		}
		
		return adapter;
	}
	
	@NotNull
	public final BubbleContentUIAdapter applySDKOutgoingCustomization(@NotNull BubbleContentUIAdapter adapter) {
		adapter.getUiContext().getResources();
		Integer chatFontSizeSp =  16;
		adapter.setTextStyle(new StyleConfig(chatFontSizeSp, adapter.getUiContext().getColor(R.color.outgoing_text), null));
		Integer chatTimeFontSizeSp = 10;
		adapter.setTimestampStyle(new TimestampStyle("hh:mm aa", chatTimeFontSizeSp, Color.parseColor("#aeaeae"), null, 8));
		adapter.setAvatar(null);
		adapter.setBackground(adapter.getUiContext().getDrawable(R.drawable.outgoing_back));
		adapter.setBubblePadding(0, 0, 0, Extensions.dpToPx(5));
		adapter.setTextPadding(Extensions.dpToPx(10), Extensions.dpToPx(10), Extensions.dpToPx(10), Extensions.dpToPx(10));
		adapter.setStatusIconConfig(R.style.chat_textview_status_icon_style);
		adapter.setStatusMargins(Extensions.dpToPx(8), 0, 0, 0);
		adapter.setMargins(Extensions.dpToPx(16), 0, Extensions.dpToPx(16), 0);
		adapter.setComponentAlignment(8388693);
		adapter.setStatusbarComponentsAlignment(8388613);
		adapter.enableStatusbar(true);
		
		adapter.setLinkTextColor(adapter.getUiContext().getColor(R.color.outgoing_text));
		return adapter;
	}
	
	/**
	 * Sets only the font and timestamp styles, with the same values both public methods set
	 * inline. It returns the adapter typed as the caller's own subtype.
	 */
	private <T extends BubbleContentAdapter> T setDefaultStyle(T adapter, int textColor) {
		
		Integer chatFontSizeSp =  16;
		adapter.setTextStyle(new StyleConfig(chatFontSizeSp, textColor, null));
		Integer chatTimeFontSizeSp = 10;
		adapter.setTimestampStyle(new TimestampStyle("hh:mm aa", chatTimeFontSizeSp, Color.parseColor("#aeaeae"), null, 8));
		
		return adapter;
	}
}
