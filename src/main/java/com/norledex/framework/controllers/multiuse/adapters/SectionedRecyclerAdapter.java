package com.norledex.framework.controllers.multiuse.adapters;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The show and hide methods take the section id as a string, and the collapsed implementations
 * match it without case.
 */
public interface SectionedRecyclerAdapter {

    /**
     * Creates a {@link GridLayoutManager.SpanSizeLookup} based on the span max size.
     * @return {@link GridLayoutManager.SpanSizeLookup}
     */
    GridLayoutManager.SpanSizeLookup createSpanLookup();

    /**
     * Gets the grid span size for the adapter.
     *
     * @return grid span size for the adapter
     */
    int getSpanMaxSize();

    /**
     * Hide a specific section.
     *
     * @param sectionId the section id.
     */
    void hideSection(String sectionId);

    /**
     * Prepare the models. Collects the models to visible and all sections.
     */
    void prepare();

    /**
     * Sets span max size for grid layout.
     * @param spanMaxSize Span for normal cell items
     */
    void setSpanMaxSize(int spanMaxSize);

    /**
     * Show all sections.
     */
    void showAllSections();

    /**
     * Show only the section whose id matches the section id.
     *
     * @param sectionId the section id.
     */
    void showOnlySection(String sectionId);

    /**
     * Show a specific section.
     *
     * @param sectionId the section id.
     */
    void showSection(String sectionId);

}
