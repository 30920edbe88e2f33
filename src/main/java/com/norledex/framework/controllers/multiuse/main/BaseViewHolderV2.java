package com.norledex.framework.controllers.multiuse.main;

import android.os.Bundle;
import android.view.View;

/**
 * <b>BaseViewHolderV2</b>
 * <p>
 *      Common interface of the view holders used by {@link BaseRecyclerAdapterV2}:
 *      <li>Retrieves the view - container of the data bind to this holder</li>
 *      <li>Retrieves the position of the ViewHolder within the bounds of the adapter.</li>
 *      <li>Retrieves an ID representing the ViewHolder's item.</li>
 *      <li>Retrieves the type of view that this ViewHolder is designed to display.</li>
 *      <li>Binds click, long click and touch listeners.</li>
 *
 */
public interface BaseViewHolderV2 {

    /**
     * This method should be declared final as isn't intended for overriding
     *
     * @return the adapter position of the item represented by this ViewHolder.
     */
    int getAdapterPosition();

    /**
     * @return custom id used for stable ids
     */
    long getCustomId();

    /**
     * Returns the Object associated with the view when it is bound to the view holder wrapped within
     *
     * @return the associated object
     */
    Object getItem();

    /**
     * Returns the item id represented by this ViewHolder instance.
     *
     * @return id of the item
     */
    long getItemId();

    /**
     * @return is a view of the view holder
     */
    View getItemView();

    /**
     * Return the view type defined by the adapter. Subclasses might use the view type to pick different layouts.
     *
     * @see RecyclerView.Adapter#getItemViewType(int)
     */
    int getItemViewType();

    /**
     * @return the position used to uniquely identify this item for SavedStateRegistry in Adapter.
     */
    int getSaveStatePosition();

    /**
     * Basic method binding a click listener with the view holder
     */
    void setClickListener(OnViewHolderItemClickListener listener);

    /**
     * Basic method binding a long click listener with the view holder
     */
    void setLongClickListener(OnViewHolderItemLongClickListener itemLongClickListener);
    /**
     * Basic method binding a touch listener with the view holder
     */
    void setTouchListener(OnViewHolderItemTouchListener itemTouchListener);


    /**
     * Sets whether the listeners are set on the item view itself
     */
    void setUseDefaultListenerSetup(boolean use);

    /**
     * Callback triggered from BaseRecyclerAdapterV2#onViewAttachedToWindow.
     * <p/>
     * There is no corresponding
     * onAttach method in Fragment, in Fragment these operations are done in onResume. In case if a Fragment previously invisible becomes visible {@link
     * #onAttach(Bundle savedState)} won't be called; instead - onResume method will be called once Fragment becomes visible
     */
    void onAttach(Bundle savedState);

    /**
     * Callback triggered from BaseRecyclerAdapterV2#onViewDetachedFromWindow.
     * In Fragment this method has a corresponding method onPause.
     */
    void onDetach(Bundle savedState);
}
