/*
 * Collapses and expands sections by taking each section's cell models out of the shown cell list
 * and putting them back, while the header models stay in place. Each method finds a section's
 * header in sectionHeaders and its cells in sectionCells by key, then reads the header's current
 * position in getCells(). It treats the slot right after the header as the first cell of that
 * section. visibleSections records which keys are expanded. Every change to getCells() is followed
 * by an item-range notification over exactly the rows that moved, and section ids are matched
 * ignoring case.
 */
package com.norledex.framework.controllers.multiuse.adapters;

import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Implementation of {@link SectionedV1RecyclerAdapter} with updates for closability logic</p>
 */
public abstract class CollapsedSectionedV1RecyclerAdapter extends SectionedV1RecyclerAdapter {


    /**
     * Hide a specific section.
     * @param sectionId the section id.
     */
    @Override
    public void hideSection(String sectionId){
        // Walks every key instead of looking sectionId up directly, because the match ignores
        // case; there is no break, so each key equal to sectionId ignoring case is hidden, and a
        // null sectionId matches nothing.
        ArrayList<String> sectionKeyList = new ArrayList(sectionHeaders.keySet());

        for (String hs : sectionKeyList) {
            if(visibleSections.contains(hs)) {
                if (hs.equalsIgnoreCase(sectionId)) {

                    BaseFactoryRecyclerAdapter.ViewHolderModel sectionHeader = sectionHeaders.get(hs);
                    List<BaseFactoryRecyclerAdapter.ViewHolderModel> sectionCells = this.sectionCells.get(hs);

                    // The position is read from the list as it is now; e.g. a header at 7 with 6
                    // cells gives startIndex 8, the cells at 8 to 13 are removed, and (8, 6) is
                    // reported.
                    int sectionHeaderPos = getCells().indexOf(sectionHeader);
                    int startIndex = sectionHeaderPos + 1;

                    // removeAll drops each element of getCells() that equals one of this section's
                    // models, so the header row itself is left where it was.
                    getCells().removeAll(sectionCells);
                    notifyItemRangeRemoved(startIndex, sectionCells.size());
                    visibleSections.remove(hs);
                }
            }
        }
    }

    /**
     * Show all sections.
     */
    @Override
    public void showAllSections(){
        // Only keys missing from visibleSections are expanded, so a second call inserts nothing;
        // the header position is recomputed for each key because every insert shifts the headers
        // after it.
        for (String hs : new ArrayList<>(sectionHeaders.keySet())) {
            BaseFactoryRecyclerAdapter.ViewHolderModel sectionHeader = sectionHeaders.get(hs);
            List<BaseFactoryRecyclerAdapter.ViewHolderModel> sectionCells = this.sectionCells.get(hs);

            if(!visibleSections.contains(hs)) {


                int sectionHeaderPos = getCells().indexOf(sectionHeader);
                int startIndex = sectionHeaderPos + 1;

                getCells().addAll(startIndex, sectionCells);
                notifyItemRangeInserted(startIndex, sectionCells.size());



            }
        }
        // Rebuilding the list from all header keys, rather than adding per key, leaves every
        // section marked visible after the loop.
        visibleSections = new ArrayList<>(sectionHeaders.keySet());
    }

    /**
     * Show only the section whose id matches the section id, ignoring case.
     * @param sectionId the section id.
     */
    @Override
    public void showOnlySection(String sectionId){
        // One pass hides each visible section whose key differs from sectionId and expands the
        // matching one if it is collapsed; if no key matches, or sectionId is null, every section
        // ends up collapsed.
        for (String hs : new ArrayList<>(sectionHeaders.keySet())) {
            BaseFactoryRecyclerAdapter.ViewHolderModel sectionHeader = sectionHeaders.get(hs);
            List<BaseFactoryRecyclerAdapter.ViewHolderModel> sectionCells = this.sectionCells.get(hs);
            if(visibleSections.contains(hs)){
                if (!hs.equalsIgnoreCase(sectionId)) {


                    int sectionHeaderPos = getCells().indexOf(sectionHeader);
                    int startIndex = sectionHeaderPos + 1;

                    getCells().removeAll(sectionCells);
                    notifyItemRangeRemoved(startIndex, sectionCells.size());
                    visibleSections.remove(hs);

                }
            }else{
                if (hs.equalsIgnoreCase(sectionId)) {


                    int sectionHeaderPos = getCells().indexOf(sectionHeader);
                    int startIndex = sectionHeaderPos + 1;

                    getCells().addAll(startIndex, sectionCells);
                    notifyItemRangeInserted(startIndex, sectionCells.size());
                    visibleSections.add(hs);

                }
            }

        }
    }

    /**
     * Show a specific section.
     * @param sectionId the section id.
     */
    @Override
    public void showSection(String sectionId){
        // Expands the first collapsed key equal to sectionId ignoring case and then stops; a
        // matching section that is already visible is skipped, so its cells are never inserted
        // twice.
        for (String hs : new ArrayList<>(sectionHeaders.keySet())) {
            if(!visibleSections.contains(hs)){
                if (hs.equalsIgnoreCase(sectionId)) {

                    BaseFactoryRecyclerAdapter.ViewHolderModel sectionHeader = sectionHeaders.get(hs);
                    List<BaseFactoryRecyclerAdapter.ViewHolderModel> sectionCells = this.sectionCells.get(hs);

                    int sectionHeaderPos = getCells().indexOf(sectionHeader);
                    int startIndex = sectionHeaderPos + 1;

                    getCells().addAll(startIndex, sectionCells);
                    notifyItemRangeInserted(startIndex, sectionCells.size());
                    visibleSections.add(hs);
                    break;
                }
            }

        }
    }

}
