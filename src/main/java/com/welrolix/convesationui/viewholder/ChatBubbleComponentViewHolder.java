/*
 * Adapts a ChatElementComponentHolder to the recycler list: the holder's view becomes the item
 * view, and binding forwards the element to the holder after trimming stale interactive state.
 * Options elements that are not the last in the dialog lose their quick options, and their
 * unanswered pending feedback is hidden, so only the newest message stays interactive. Elements
 * that are neither options nor content elements are not forwarded at all. Clearing resets both the
 * base state and the holder.
 */
package com.welrolix.convesationui.viewholder;

import android.util.Log;

import sdk.chat.bot.engine.model.response.FeedbackMeta;

import com.welrolix.convesationui.structure.elements.ChatElement;
import com.welrolix.convesationui.structure.elements.ContentChatElement;
import com.welrolix.convesationui.structure.elements.OptionsChatElement;
import com.welrolix.convesationui.viewholder.base.BubbleViewHolder;
import com.welrolix.convesationui.viewholder.controllers.UIElementController;
import com.welrolix.convesationui.views.chatelement.ChatElementComponentHolder;

import org.jetbrains.annotations.NotNull;

public class ChatBubbleComponentViewHolder extends BubbleViewHolder {

    private final ChatElementComponentHolder bubbleComponentHolder;

    public ChatBubbleComponentViewHolder(@NotNull ChatElementComponentHolder bubbleComponentHolder, @NotNull UIElementController uiElementController) {
        // Passes null as the content adapter because content reaches the view through
        // bubbleComponentHolder.update instead.
        super(bubbleComponentHolder.getView(), uiElementController, null);

        this.bubbleComponentHolder = bubbleComponentHolder;
        // The holder receives the same controller that the base class keeps.
        bubbleComponentHolder.setElementController(uiElementController);
    }

    @Override
    public void bind(@NotNull ChatElement element, int dialogPosition, int lastPosition) {
        super.bind(element, dialogPosition, lastPosition);

        if (element instanceof OptionsChatElement) {
            // only the last element keeps its quick options and pending feedback
            if (dialogPosition != lastPosition) {
                OptionsChatElement optionsElement = (OptionsChatElement) element;
                // Acts on the element object rather than the view; with lastPosition 7, an element
                // bound at position 3 is trimmed while the one at 7 keeps everything.
                optionsElement.clearQuickOptions();

                FeedbackMeta feedbackMeta = optionsElement.getFeedbackMeta();
                if (feedbackMeta != null) {
                    // Only feedback that is still pending with no value is hidden; feedback
                    // already answered or not pending keeps its visibility.
                    if (feedbackMeta.pending && feedbackMeta.value == null) {
                        Log.d("feedback", "carousel viewHolder: not last element feedback element changed to null");
                        feedbackMeta.visible = false;
                    }
                }
            }
        } else if (!(element instanceof ContentChatElement)) {
            return;
        }

        bubbleComponentHolder.update(element);
    }

    @Override
    public void clear() {
        super.clear();

        bubbleComponentHolder.clear();
    }
}
