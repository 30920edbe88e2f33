/*
 * Builds a RecyclerView list out of named sections, each a header cell followed by its item cells,
 * and lets sections be shown or hidden while keeping adapter positions and notifications in step.
 * Subclasses supply the section count, ids, headers and cells. prepare fills sectionHeaders and
 * sectionCells and marks every section visible; the show and hide methods then insert or remove
 * those stored cells in the shared getCells() list. visibleSections records which ids are
 * currently in that list and is saved to a Bundle, so refresh can rebuild the list after
 * recreation.
 */
package com.norledex.framework.controllers.multiuse.adapters;

import android.os.Bundle;

import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class SectionedV1RecyclerAdapter extends BaseFactoryRecyclerAdapter implements SectionedRecyclerAdapter
{

    public static final String KEY_VISIBLE_SECTIONS = "KEY_VISIBLE_SECTIONS";
    /**
     * Item cells per section id; prepare clears and refills these lists rather than replacing
     * them.
     */
    protected Map<String, List<ViewHolderModel>> sectionCells = new HashMap<>();
    /**
     * LinkedHashMap keeps headers in the order prepare inserted them, which is the section order
     * every loop below uses for layout.
     */
    protected Map<String, ViewHolderModel> sectionHeaders = new LinkedHashMap<>();
    /**
     * Ids of sections whose header and cells are currently in getCells(); this is the state
     * persisted under KEY_VISIBLE_SECTIONS.
     */
    protected ArrayList<String> visibleSections = new ArrayList<>();

    public SectionedV1RecyclerAdapter()
    {
        // Stable ids let RecyclerView track cells across inserts and removals; getItemId takes
        // them from each cell's unique id.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position)
    {
        return getCells().get(position).getUniqueId();
    }

    public abstract int getSectionCount();

    public abstract String getSectionHeaderId(int sectionIndex);

    /**
     * Expects at least one prepared section. It collapses the list to the first section and then
     * hides that one, so every section ends up removed with notifications issued.
     */
    public void hideAllSections()
    {
        String sectionId = new ArrayList<>(sectionHeaders.keySet()).get(0);
        showOnlySection(sectionId);
        hideSection(sectionId);
    }

    @Override
    public void hideSection(String sectionHeaderId)
    {
        for (String sectionId : new ArrayList<>(sectionHeaders.keySet()))
        {
            if (visibleSections.contains(sectionId))
            {
                if (sectionId.equalsIgnoreCase(sectionHeaderId))
                {
                    ViewHolderModel item = sectionHeaders.get(sectionId);
                    List<ViewHolderModel> items = sectionCells.get(sectionId);

                    // The header index is read before removal because the removed range starts
                    // there. The count is the section's cells plus one for the header, so header
                    // and cells must sit contiguously.
                    int startIndex = getCells().indexOf(item);
                    getCells().remove(item);
                    getCells().removeAll(items);
                    notifyItemRangeRemoved(startIndex, items.size() + 1);

                    visibleSections.remove(sectionId);
                }
            }
        }
    }

    public boolean isExpanded(String sectionHeaderId)
    {
        return visibleSections.contains(sectionHeaderId);
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState)
    {
        super.onRestoreState(savedInstanceState);
        // The restored list replaces visibleSections outright, and refresh rebuilds from
        // sectionHeaders, so headers must already be prepared; a null list leaves state unchanged.
        ArrayList<String> visibleSectionIds = savedInstanceState.getStringArrayList(KEY_VISIBLE_SECTIONS);
        if (visibleSectionIds != null)
        {
            visibleSections = visibleSectionIds;
            refresh();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        bundle.putStringArrayList(KEY_VISIBLE_SECTIONS, visibleSections);
    }

    @Override
    public void prepare(List<ViewHolderModel> cells)
    {
        int sectionCount = getSectionCount();
        for (int section = 0; section < sectionCount; section++)
        {
            String headerId = getSectionHeaderId(section);
            ViewHolderModel header = prepareSectionHeader(headerId, section);
            sectionHeaders.put(headerId, header);

            List<ViewHolderModel> items;
            // The same list object stays mapped to the id across repeated prepare calls.
            if (sectionCells.containsKey(headerId))
            {
                items = sectionCells.get(headerId);
            }
            else
            {
                items = new ArrayList<>();
                sectionCells.put(headerId, items);
            }
            items.clear();

            prepareSectionCells(headerId, section, items);

            cells.add(header);
            cells.addAll(items);

            // Every prepared section starts out visible.
            visibleSections.add(headerId);
        }
    }

    public abstract void prepareSectionCells(String headerId, int section, List<ViewHolderModel> cells);

    public abstract ViewHolderModel prepareSectionHeader(String headerId, int section);

    /**
     * Rebuilds getCells() from scratch in section order with only visible sections; it issues no
     * change notification itself.
     */
    public void refresh()
    {
        getCells().clear();
        for (String sectionId : new ArrayList<>(sectionHeaders.keySet()))
        {
            if (visibleSections.contains(sectionId))
            {
                getCells().add(sectionHeaders.get(sectionId));
                getCells().addAll(sectionCells.get(sectionId));
            }
        }
    }

    /**
     * index is the item's position inside the section. With the header at adapter position 4 and
     * index 2, position 7 is marked changed. Nothing happens if the section is hidden or its
     * header is not in the list.
     */
    public void reloadItem(String headerId, int index)
    {
        if (visibleSections.contains(headerId))
        {
            ViewHolderModel header = sectionHeaders.get(headerId);
            int startIndex = getCells().indexOf(header);
            if (startIndex != -1)
            {
                notifyItemChanged(startIndex + index + 1);
            }
        }
    }

    @Override
    public void showAllSections()
    {
        // section is the adapter position where the current header starts, and it advances past
        // the header and cells either way. For example, with sections of 2 and 3 cells and the
        // first hidden, the first is inserted at 0 and the second starts at 3.
        int section = 0;
        for (String sectionId : new ArrayList<>(sectionHeaders.keySet()))
        {
            ViewHolderModel item = sectionHeaders.get(sectionId);
            List<ViewHolderModel> items = sectionCells.get(sectionId);

            int itemCount;

            if (visibleSections.contains(sectionId))
            {
                itemCount = items.size();
            }
            else
            {
                getCells().add(section, item);
                getCells().addAll(section + 1, items);
                notifyItemRangeInserted(section, (items.size() + 1));
                itemCount = items.size();
            }
            section += (itemCount + 1);
        }

        // Every section is marked visible, in header order, once all inserts are done.
        visibleSections = new ArrayList<>(sectionHeaders.keySet());
    }

    @Override
    public void showOnlySection(String sectionHeaderId)
    {
        // Removes each visible section other than the target and, if the target is hidden, appends
        // its header and cells to the end of getCells().
        for (String sectionId : new ArrayList<>(sectionHeaders.keySet()))
        {
            ViewHolderModel item = sectionHeaders.get(sectionId);
            List<ViewHolderModel> items = sectionCells.get(sectionId);

            if (visibleSections.contains(sectionId))
            {
                if (!sectionId.equalsIgnoreCase(sectionHeaderId))
                {
                    int startIndex = getCells().indexOf(item);
                    getCells().remove(item);
                    getCells().removeAll(items);
                    notifyItemRangeRemoved(startIndex, items.size() + 1);

                    visibleSections.remove(sectionId);
                }
            }
            else
            {
                if (sectionId.equalsIgnoreCase(sectionHeaderId))
                {
                    getCells().add(item);
                    getCells().addAll(items);
                    notifyItemRangeInserted(0, items.size() + 1);
                    visibleSections.add(sectionId);
                }
            }
        }
    }

    @Override
    public void showSection(String sectionHeaderId)
    {
        // index of the last cell of the preceding visible section
        int heightOfPrevSections = -1;
        // Walks sections in order up to the target; each visible section before it moves the
        // insertion point to its last cell. If the preceding visible section has its header at 0
        // and 3 cells, the value is 3: the header goes in at 4, cells from 5, and 4 positions from
        // 4 are reported. With none before it, -1 puts the header at 0.
        for (String sectionId : new ArrayList<>(sectionHeaders.keySet()))
        {
            ViewHolderModel item = sectionHeaders.get(sectionId);
            List<ViewHolderModel> items = sectionCells.get(sectionId);

            if (visibleSections.contains(sectionId))
            {
                if (!sectionId.equalsIgnoreCase(sectionHeaderId))
                {
                    int startIndex = getCells().indexOf(item);
                    heightOfPrevSections = startIndex + items.size();
                }
                else
                {
                    // The target is already visible, so nothing is inserted.
                    break;
                }
            }
            else
            {
                if (sectionId.equalsIgnoreCase(sectionHeaderId))
                {
                    getCells().add(++heightOfPrevSections, item);
                    getCells().addAll(++heightOfPrevSections, items);
                    notifyItemRangeInserted(heightOfPrevSections - 1, items.size() + 1);
                    visibleSections.add(sectionId);
                    break;
                }
            }
        }
    }
}
