package com.norledex.framework.controllers.multiuse.adapters;

import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;

import java.util.ArrayList;

/**
 * <p>Dynamic implementation of {@link BaseFactoryRecyclerAdapter}
 * allows models to be hidden and shown</p>
 */
public abstract class DynamicRecyclerAdapter extends BaseFactoryRecyclerAdapter {

    /**
     * A reference to all the cells.
     */
    public final ArrayList allCells;

    /**
     * Constructor
     */
    public DynamicRecyclerAdapter() {
        allCells = new ArrayList();
    }

    /**
     * Hides a range of models. Does nothing by default.
     *
     * @param startIndex the start index
     * @param endIndex the end index
     */
    public void hideRange(int startIndex, int endIndex){
    }

    /**
     * Prepare the models. Collects the models to all models.
     */
    @Override
    public void prepare(){
        // The subclass fills allCells through prepare(list), and then the same models are copied
        // into the shown cells.
        ArrayList all = allCells;
        prepare(all);
        getCells().addAll(all);
    }

    @Override
    public void reset(){
        // allCells is cleared before the parent reset, so a later prepare() does not add the old
        // models a second time.
        allCells.clear();
        super.reset();
    }

    /**
     * Show all the models at one time.
     */
    public void showAll(){
        // The shown list is replaced as a whole, so a full data-set change is sent instead of
        // range notices.
        getCells().clear();
        getCells().addAll(allCells);
        notifyDataSetChanged();
    }

    /**
     * Show models between a range. Does nothing by default.
     *
     * @param startIndex the start index
     * @param endIndex the end index
     */
    public void showRange(int startIndex, int endIndex){
    }

}
