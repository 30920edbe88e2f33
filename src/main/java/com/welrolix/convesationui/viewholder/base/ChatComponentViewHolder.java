/*
 * Base recycler view holder for chat components, carrying an enabled flag, a weakly held component
 * listener, and empty lifecycle and binding hooks for subclasses to override.
 */
package com.welrolix.convesationui.viewholder.base;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrolix.convesationui.structure.ComponentListener;

import java.lang.ref.WeakReference;

public abstract class ChatComponentViewHolder extends RecyclerView.ViewHolder implements BindableViewHolder {

    public boolean isEnable = true;

    /**
     * Held weakly so the holder does not keep a listener alive; get() returns null until one is
     * registered or after it is collected.
     */
    public WeakReference<ComponentListener> componentListener = new WeakReference<>(null);

    public ChatComponentViewHolder(View itemView) {
        super(itemView);
    }

    public boolean isEnabled() {
        return isEnable;
    }

    public Rect getRect(){
        Rect r = new Rect();
        // Fills a new Rect with the item view's drawing bounds in its own coordinates, so each
        // call returns a fresh object.
        itemView.getDrawingRect(r);
        return r;
    }

    public void setEnable(boolean value){
        this.isEnable = value;
    }

    public void onPause(){

    }

    public void onDestroy(){

    }

    public void setVisibility(int position) {
    }

    public void registerListener(ComponentListener listener) {
        componentListener = new WeakReference<>(listener);
    }

    /**
     * Clears only when the given listener equals the registered one, so an unregister for an older
     * listener cannot remove a newer one.
     */
    public void unregisterListener(ComponentListener listener) {
        ComponentListener registered = componentListener.get();
        if (registered != null){
            if (registered.equals(listener)) {
                componentListener.clear();
            }
        }
    }

    /**
     * Throws on the first id not found in the item view; an empty array passes.
     */
    public void validateViewHolderContent(int[] viewIds) {
        for (int id : viewIds) {
            if (itemView.findViewById(id) == null) {
                throw new RuntimeException("missing view in BubbleViewHolder");
            }
        }
    }

    @Override
    public void bind() {
    }

    @Override
    public void clear() {
    }
}
