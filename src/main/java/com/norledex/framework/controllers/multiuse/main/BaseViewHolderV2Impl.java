/*
 * Base class for the framework's view holders. It inflates or wraps the item view, runs the
 * subclass's setupView, and forwards click, long-click and touch events from the item view to
 * listeners that the adapter hands over. Each listener setter stores its listener, but registers
 * this holder on itemView only when useDefaultListenerSetup is already true, so the flag has to be
 * set before the setters are called. The attach and detach hooks are empty defaults that
 * BaseRecyclerAdapterV2 calls with its saved Bundle.
 */
package com.norledex.framework.controllers.multiuse.main;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.tools.models.ValueSetter;

public abstract class BaseViewHolderV2Impl extends RecyclerView.ViewHolder implements BaseViewHolderV2,
        View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

    protected ValueSetter.SimpleImpl valueSetter = ValueSetter.create();

    public long customId;

    @Override
    public long getCustomId() {
        // Prefers the RecyclerView item id and reads 0 as unset. With stable ids, an id of 42 is
        // returned as 42, while a holder whose item id is 0 returns whatever setCustomId stored.
        if (this.getItemId() == 0) {
            return customId;
        } else {
            return this.getItemId();
        }
    }

    public void setCustomId(long customId) {
        this.customId = customId;
    }

    public String getString(@StringRes int id) {
        return itemView.getContext().getString(id);
    }

    //region Constructors
    public BaseViewHolderV2Impl(ViewGroup parent, @LayoutRes int layoutId) {
        // Inflates without attaching to parent, because RecyclerView adds the view itself.
        // setupView then runs inside this superclass constructor, before any subclass field
        // initializers have run.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        setupView(itemView);
    }

    public BaseViewHolderV2Impl(View itemView) {
        super(itemView);
        setupView(itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public Resources getResources() {
        return getContext().getResources();
    }
    //endregion

    @Override
    public int getSaveStatePosition() {
        // Can be RecyclerView.NO_POSITION (-1) while the holder is not bound to a position.
        return getAdapterPosition();
    }

    @Override
    public void onAttach(Bundle savedState) {
    }

    @Override
    public void onDetach(Bundle savedState) {
    }

    /**
     * Called from the constructors to set up the inflated item view
     *
     * @param itemView view to bind with view holder
     */
    public abstract void setupView(View itemView);

    //region Listeners
    @Override
    public void setTouchListener(OnViewHolderItemTouchListener itemTouchListener) {
        this.touchListener = itemTouchListener;
        if (useDefaultListenerSetup) {
            itemView.setOnTouchListener(this);
        }
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    /**
     * The flag is read only when a setter is called. Turning it on after the listeners were set
     * does not register anything on the item view.
     */
    public boolean useDefaultListenerSetup;

    @Override
    public void setUseDefaultListenerSetup(boolean use) {
        useDefaultListenerSetup = use;
    }

    @Override
    public void setLongClickListener(OnViewHolderItemLongClickListener itemLongClickListener) {
        this.longClickListener = itemLongClickListener;
        if (useDefaultListenerSetup)
            this.itemView.setOnLongClickListener(this);
    }

    @Override
    public void setClickListener(OnViewHolderItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
        if (useDefaultListenerSetup)
            this.itemView.setOnClickListener(this);
    }

    public OnViewHolderItemClickListener getClickListener() {
        return clickListener;
    }

    public OnViewHolderItemClickListener clickListener;
    public OnViewHolderItemLongClickListener longClickListener;
    public OnViewHolderItemTouchListener touchListener;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (touchListener != null) {
            touchListener.onViewHolderItemTouch(this, event, v);
        }
        // Returns false so the touch still reaches the view's normal handling, including click and
        // long-click detection.
        return false;
    }

    @CallSuper
    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onViewHolderItemClick(this, v);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (longClickListener != null) {
            longClickListener.onViewHolderItemLongClick(this, v);
            // Consumes the long press only when a listener exists, so no plain click is delivered
            // after a handled long press.
            return true;
        }
        return false;
    }
    //endregion
}
