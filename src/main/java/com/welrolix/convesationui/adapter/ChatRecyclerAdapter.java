/*
 * Keeps the ordered list of chat elements behind a RecyclerView and sends a matching notify call
 * for each insert, removal or change. Single elements are appended at the end after a duplicate
 * check, while history batches go to the front or the back depending on newToOldDisplay, with
 * lastHistoryPosition marking where the batch ends. While loading, a removable placeholder sits at
 * loadingPosition and is reported as TYPE_PROGRESS, and addElement and updateElement do nothing.
 * onCreateViewHolder maps each view-type code to a holder built by the controller's UI providers.
 * onBindViewHolder gives element holders their element, its position and the index of the last
 * non-removable element.
 */
package com.welrolix.convesationui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrolix.convesationui.structure.elements.ChatElement;
import com.welrolix.convesationui.structure.elements.CollectionsMethodsKt;
import com.welrolix.convesationui.structure.feedback.FeedbackViewHolder;
import com.welrolix.convesationui.structure.providers.ChatElementsUIProvider;
import com.welrolix.convesationui.viewholder.base.ChatComponentViewHolder;
import com.welrolix.convesationui.viewholder.base.ChatElementViewHolder;
import com.welrolix.convesationui.viewholder.controllers.UIElementController;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public class ChatRecyclerAdapter extends RecyclerView.Adapter<ChatComponentViewHolder> {

    /**
     * View type reported for the loading row; it has its own case in onCreateViewHolder, apart
     * from the element type codes.
     */
    public static final int TYPE_PROGRESS = 111;

    public final UIElementController elementController;
    /**
     * Public and mutable, so code that changes it directly must send its own RecyclerView
     * notification.
     */
    public final List<ChatElement> chatElements = new ArrayList<>();

    public boolean newToOldDisplay = true;
    /**
     * Index just past the last inserted history batch, starting at Integer.MAX_VALUE until one
     * arrives; with 3 elements present, a batch of 5 gives 8 from addNewerItems and 5 from
     * addOlderItems.
     */
    public int lastHistoryPosition;

    private boolean loading = false;
    // Placeholder element that occupies the progress row while loading
    private ChatElement dummyElement = new ChatElement(0, 0L, "") {
        @Override
        public boolean isRemovable() {
            return true;
        }
    };
    /**
     * Set only when loading turns on; getItemViewType and the later removal both use it.
     */
    private int loadingPosition;

    public ChatRecyclerAdapter(UIElementController elementController) {

        this.elementController = elementController;
        this.newToOldDisplay = true;
        this.lastHistoryPosition = Integer.MAX_VALUE;
    }

    /**
     * Gives -1 when getItemCount reports zero, which includes a list holding only the placeholder;
     * otherwise the last index whose element is non-null and not removable.
     */
    private int getLastUnremovablePosition(){

        return getItemCount() == 0 ? -1 : CollectionsMethodsKt.findIndexOfLast(chatElements, new Function1<ChatElement, Boolean>() {
            @Override
            public Boolean invoke(ChatElement chatElement) {
                return chatElement != null && !chatElement.isRemovable();
            }
        });
    }

    /**
     * Returns the new index, or -1 when loading or when canAddElement rejects the element; it
     * always appends at the end, whatever newToOldDisplay says.
     */
    public int addElement(final ChatElement element){

        if (isLoading() || !canAddElement(element)) return -1;

        chatElements.add(element);

        // After the add, size minus one is the new index: a list of 4 grows to 5, so the element
        // lands at 4.
        final int insertedOn = chatElements.size() - 1;

        Log.d("quick", "item inserted on " + insertedOn);
        notifyItemInserted(insertedOn);
        return insertedOn;
    }

    /**
     * Inserts without notifying; callers send the range notification. Returns the batch size, not
     * a position.
     */
    public int addElements(int position, List<ChatElement> elements){

        chatElements.addAll(position, elements);
        return elements.size();
    }

    public int addItems(List<ChatElement> elements) {

        return newToOldDisplay ? addOlderItems(elements) : addNewerItems(elements);
    }

    public int addNewerItems(List<ChatElement> elements) {

        int position = chatElements.size();
        addElements(position, elements);

        // Newer items are appended, so the batch ends at the old size plus the count: 3 + 5 = 8.
        lastHistoryPosition = elements.size() + position;
        notifyItemRangeInserted(position, elements.size());
        return lastHistoryPosition;
    }

    public int addOlderItems(List<ChatElement> elements) {

        int position = 0;
        addElements(position, elements);

        // Older items are placed at index 0, so the batch ends at its own size.
        lastHistoryPosition = elements.size();
        notifyItemRangeInserted(position, elements.size());
        return lastHistoryPosition;
    }

    /**
     * Removable elements are always accepted, and so is any element when the list is empty. A
     * non-removable element is refused when findIndexedLastElement does not return -1 for its id
     * and element type.
     */
    public boolean canAddElement(ChatElement element) {
        if (chatElements.size() > 0 && !element.isRemovable()) {
            Log.d("recycler", "checking insertion of element id: " + element.getEId() + ", timestamp: " + element.timestamp());
            if (CollectionsMethodsKt.findIndexedLastElement(chatElements, element.getEId(), element.elementType()) != -1) {
                return false;
            }
        }
        return true;
    }

    @Override
    public long getItemId(int position) {

        final ChatElement element = chatElements.get(position);
        // Uses the hash of the element's EId, so distinct ids can collide; a null entry falls back
        // to its position.
        long id = element != null ? element.getEId().hashCode() : position;

        Log.v("ChatFragment", "recyclerAdapter:getItemId: on position = " + position + ", id = " + id);
        return id;
    }

    public synchronized void setLoading(boolean loading){

        // With newToOldDisplay the placeholder goes to index 0; otherwise it goes after the last
        // element.
        setLoading(loading, getInsertionPosition());
    }

    public synchronized void setLoading(boolean loading, int position){

        boolean wasLoading = this.loading;

        this.loading = loading;
        // Only a real change of state acts, so a repeated setLoading(true) adds no second
        // placeholder. When loading turns off, the stored loadingPosition is used and the position
        // argument is ignored.
        if (this.loading && !wasLoading) {

            this.loadingPosition = position;
            Log.d("History", "adding dummy to position " + position + ", loading " + this.loading);
            chatElements.add(position, dummyElement);
            notifyItemInserted(position);

        } else if (!this.loading && wasLoading && loadingPosition >= 0 && loadingPosition < chatElements.size()){

            Log.v("History", "removing dummy from position " + position + ", loading " + this.loading);

            chatElements.remove(loadingPosition);
            notifyItemRemoved(loadingPosition);
        }
    }

    public int getInsertionPosition() {
        return newToOldDisplay ? 0 : chatElements.size();
    }

    @Override
    public int getItemViewType(int position) {

        // This check comes before the element lookup, so the loading row maps to the progress
        // holder rather than to an element type.
        if (loading && position == loadingPosition) return TYPE_PROGRESS;

        int type = chatElements.get(position).elementType();
        return type;
    }

    public boolean isLoading(){
        Log.v("ChatFragment", "isLoading: " + loading);
        return loading;
    }

    public View inflate(int layout, ViewGroup container){
        return LayoutInflater.from(container.getContext()).inflate(layout, container, false);
    }

    @Override
    public ChatComponentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // A view type with no case below returns a null holder.
        ChatComponentViewHolder holder = null;

        final ChatElementsUIProvider providers = elementController.getElementUIProvider();

        switch (viewType){
            case 1:
                holder = providers.getOutgoingUIProvider()
                        .internal_getOutgoingViewHolder(parent.getContext(), elementController);
                break;
            case TYPE_PROGRESS:
                // The progress holder inflates the layout given by the override factory's
                // waiting-progress info.
                holder = providers.internal_getProgressViewHolder(inflate(providers.getOverrideFactory().waitingProgressInfo().getLayoutRes(), parent));
                break;
            case 9:
                holder = providers.getUploadUIProvider()
                        .internal_getOutgoingViewHolder(parent.getContext(), elementController);
                break;
            case 2:
                holder = providers.getIncomingUIProvider()
                        .internal_getIncomingViewHolder(parent.getContext(), elementController);
                break;
            case 3:
                holder = providers.getIncomingUIProvider()
                        .internal_getIncomingCarouselViewHolder(parent.getContext(), elementController);
                break;
            case 4:
                holder = providers.getSystemUIProvider()
                        .internal_getSystemViewHolder(inflate(providers.getSystemUIProvider().getOverrideFactory().info().getLayoutRes(), parent), elementController);
                break;
            case 5:
                holder = new FeedbackViewHolder(providers.getIncomingUIProvider().getFeedbackUIProvider().getOverrideFactory().create(parent.getContext(), elementController.getFeedbackConfiguration().getViewConfig()), elementController);
                break;
            case 6:
                holder = providers.getIncomingUIProvider().getQuickOptionsUIProvider()
                    .internal_getQuickOptionsViewHolder(parent.getContext(), elementController);
                break;
        }
        return holder;
    }

    @Override
    public void onViewRecycled(ChatComponentViewHolder holder) {

        // Clears the animation and the holder's state before reuse, so nothing from the previous
        // element carries over.
        holder.itemView.clearAnimation();
        holder.clear();
    }

    @Override
    public void onViewDetachedFromWindow(ChatComponentViewHolder holder) {
        holder.itemView.clearAnimation();
    }

    @Override
    public void onBindViewHolder(ChatComponentViewHolder holder, int position) {

        // Holders that are not element holders, such as the progress holder, bind without data.
        if (holder instanceof ChatElementViewHolder){
            ((ChatElementViewHolder)holder).bind(chatElements.get(position), position, getLastUnremovablePosition());
        } else {
            holder.bind();
        }
    }

    @Override
    public int getItemCount() {

        int itemCount = chatElements.size();
        // Only the placeholder present counts as empty: [placeholder] gives 0, while [placeholder,
        // message] gives 2.
        if (itemCount == 1 && chatElements.get(0).equals(dummyElement)){
            itemCount = 0;
        }
        return itemCount;
    }

    public ChatElement getItemAt(int position){
        // Returns null for a position at or past the end.
        return chatElements.size() > position  ? chatElements.get(position) : null;
    }

    @Deprecated
    public void updateElement(long eId, ChatElement newElement){

        // Ignored while loading. A null newElement keeps the stored element but still rebinds its
        // row.
        if (isLoading())
            return;

        final int position = CollectionsMethodsKt.findElement(chatElements, eId);
        if(position > -1){

            if (newElement != null) {
                chatElements.set(position, newElement);
            }
            notifyItemChanged(position);

        }else {
            Log.e("ChatFragment","updateElement: element was not found");
        }
    }

    public void updateElement(String timestamp, ChatElement newElement){

        // Same as the id-based variant, but it finds the element by its timestamp string.
        if (isLoading())
            return;

        final int position = CollectionsMethodsKt.findElement(chatElements, timestamp);
        if(position > -1){

            if (newElement != null) {
                chatElements.set(position, newElement);
            }
            notifyItemChanged(position);

        }else {
            Log.e("ChatFragment","updateElement: element was not found");
        }
    }

    @Deprecated
    public ChatElement getElement(long eId) {
        final Pair<Integer, ChatElement> indexedElement = CollectionsMethodsKt.findIndexedElement(chatElements, eId);
        return indexedElement != null ? indexedElement.getSecond() : null;
    }

    public ChatElement getElement(String timestamp) {
        final Pair<Integer, ChatElement> indexedElement = CollectionsMethodsKt.findIndexedElement(chatElements, timestamp);
        return indexedElement != null ? indexedElement.getSecond() : null;
    }

    @Deprecated
    public ChatElement removeElement(long eId) {

        Pair<Integer, ChatElement> indexedElement = CollectionsMethodsKt.findIndexedElement(chatElements, eId);
        if (indexedElement != null) {
            // intValue selects List.remove(int), by index, instead of remove(Object) on the boxed
            // Integer.
            chatElements.remove(indexedElement.getFirst().intValue());
            notifyItemRemoved(indexedElement.getFirst());
            return indexedElement.getSecond();
        }
        return null;
    }

    public ChatElement removeElement(String timestamp) {

        Pair<Integer, ChatElement> indexedElement = CollectionsMethodsKt.findIndexedElement(chatElements, timestamp);
        if (indexedElement != null) {
            chatElements.remove(indexedElement.getFirst().intValue());
            notifyItemRemoved(indexedElement.getFirst());
            return indexedElement.getSecond();
        }
        return null;
    }

    public synchronized void removeElement(int position) {

        // An out-of-range position is ignored without notifying.
        if (position >= 0 && position  < chatElements.size()) {
            chatElements.remove(position);

            Log.d("quick", "item removed on " + position);
            notifyItemRemoved(position);
        }
    }

    public void removeElement(int position, Integer type) {

        if (getItemCount() >= position && position >= 0) {

            // A null type removes the row whatever it is; otherwise the view type must match, so
            // TYPE_PROGRESS can target the loading row.
            if (type == null || getItemViewType(position) == type) {
                Log.d("quick", "removing item on " + position);
                removeElement(position);
            } else {
                Log.d("quick", "item at position is not matching type " + type.toString());
            }
        }
    }

    public void removeByPredicate(Function1<? super ChatElement, Boolean> predicate) {

        chatElements.size();
        // Removes every element matching the predicate through clean. Because the removed indices
        // are not tracked, the whole list is refreshed.
        CollectionsMethodsKt.clean((ArrayList) chatElements, predicate);
        chatElements.size();

        notifyDataSetChanged();
    }
}
