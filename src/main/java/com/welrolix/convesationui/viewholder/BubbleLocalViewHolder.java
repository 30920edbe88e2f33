/*
 * Binds a chat element as local bubble text: the base bind runs first, then the element's content,
 * trimmed of surrounding whitespace, is handed to the bubble along with the element itself.
 */
package com.welrolix.convesationui.viewholder;

import android.view.View;

import com.welrolix.convesationui.R;
import com.welrolix.convesationui.structure.ElementContentAdapter;
import com.welrolix.convesationui.structure.elements.ChatElement;
import com.welrolix.convesationui.structure.elements.ContentChatElement;
import com.welrolix.convesationui.viewholder.base.BubbleViewHolder;
import com.welrolix.convesationui.viewholder.controllers.UIElementController;

import org.jetbrains.annotations.Nullable;

@Deprecated
public class BubbleLocalViewHolder extends BubbleViewHolder {

    public BubbleLocalViewHolder(View layout, UIElementController uiElementController) {
        // Looks up the content adapter in the layout by id and casts it, so that view must be an
        // ElementContentAdapter or the cast throws.
        this(layout, uiElementController, (ElementContentAdapter) layout.findViewById(R.id.viewholder_local_bubble_message_textview));
    }

    public BubbleLocalViewHolder(View layout, UIElementController uiElementController, @Nullable ElementContentAdapter contentAdapter) {
        super(layout, uiElementController, contentAdapter);
    }

    @Override
    public void bind(ChatElement chatElement, int dialogPosition, int lastPosition) {
        super.bind(chatElement, dialogPosition, lastPosition);

        // The cast requires every element bound here to be a ContentChatElement; any other type
        // throws a ClassCastException.
        setBubbleText(prepareContent(chatElement), (ContentChatElement)chatElement);
    }

    public CharSequence prepareContent(ChatElement chatElement) {
        // Subclasses can override this to reshape content; by default "  hi " becomes "hi".
        return chatElement.getContent().trim();
    }

}
