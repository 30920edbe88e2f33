/*
 * Builds a RecyclerView list of named sections in which each visible section occupies a header,
 * its item cells and a footer, contiguously and in section order. Subclasses supply the section
 * count, ids, headers, cells and footers. prepare stores them in three maps keyed by section id
 * and marks every section visible; the show and hide methods insert or remove those stored cells
 * in the shared getCells() list with matching range notifications. visibleSections records which
 * ids are currently in the list and is saved to and restored from a Bundle, after which refresh
 * rebuilds the list.
 */
package com.norledex.framework.controllers.multiuse.adapters;

import android.os.Bundle;

import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class SectionedV2RecyclerAdapter extends BaseFactoryRecyclerAdapter implements SectionedRecyclerAdapter
{

    public static final String KEY_VISIBLE_SECTIONS = "KEY_VISIBLE_SECTIONS";
    /**
     * Item cells per section id; prepare clears and refills an existing list instead of replacing
     * it.
     */
    protected Map<String, List<ViewHolderModel>> sectionCells = new HashMap<>();
    /**
     * Insertion order here is the section order used by every loop below.
     */
    protected Map<String, ViewHolderModel> sectionHeaders = new LinkedHashMap<>();
    /**
     * Footer per section id, stored alongside the header under the same id.
     */
    protected Map<String, ViewHolderModel> sectionFooters = new LinkedHashMap<>();
    /**
     * Ids of sections whose header, cells and footer are currently in getCells(); persisted under
     * KEY_VISIBLE_SECTIONS.
     */
    protected ArrayList<String> visibleSections = new ArrayList<>();

    public SectionedV2RecyclerAdapter()
    {
        // Stable ids come from each cell's unique id through getItemId.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position)
    {
        return getCells().get(position).getUniqueId();
    }

    public abstract int getSectionCount();

    public abstract String getSectionHeaderId(int sectionIndex);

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
                    ViewHolderModel footer = sectionFooters.get(sectionId);
                    List<ViewHolderModel> items = sectionCells.get(sectionId);

                    // The removed range starts at the header, and its count is the cells plus two
                    // for header and footer. For example, a header at 4 with 3 cells removes
                    // positions 4 to 8.
                    int startIndex = getCells().indexOf(item);
                    getCells().remove(item);
                    getCells().removeAll(items);
                    getCells().remove(footer);
                    notifyItemRangeRemoved(startIndex, items.size() + 2);

                    visibleSections.remove(sectionId);
                }
            }
        }
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState)
    {
        super.onRestoreState(savedInstanceState);
        ArrayList<String> visibleSectionIds = savedInstanceState.getStringArrayList(KEY_VISIBLE_SECTIONS);
        if (visibleSectionIds != null)
        {
            // The restored list replaces visibleSections, and refresh rebuilds from
            // sectionHeaders, so prepare must already have filled the maps; a null list changes
            // nothing.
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
            // An existing list for this id is cleared and refilled in place, so the map keeps one
            // list object per id.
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

            // The footer is requested after the section's cells have been prepared and is placed
            // after them.
            ViewHolderModel footer = prepareSectionFooter(headerId, section);
            sectionFooters.put(headerId, footer);

            cells.add(header);
            cells.addAll(items);
            cells.add(footer);

            // Every prepared section starts out visible.
            visibleSections.add(headerId);
        }
    }

    public abstract void prepareSectionCells(String headerId, int section, List<ViewHolderModel> cells);

    public abstract ViewHolderModel prepareSectionFooter(String headerId, int section);

    public abstract ViewHolderModel prepareSectionHeader(String headerId, int section);

    /**
     * Rebuilds getCells() from scratch in section order with header, cells and footer for each
     * visible section; it sends no notification itself.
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
                getCells().add(sectionFooters.get(sectionId));
            }
        }
    }

    public void reloadItem(String headerId, int index)
    {
        if (visibleSections.contains(headerId))
        {
            ViewHolderModel header = sectionHeaders.get(headerId);
            int startIndex = getCells().indexOf(header);
            if (startIndex != -1)
            {
                // The changed position is computed as header position plus index plus 2; a header
                // at 4 with index 1 gives 7. Nothing happens if the section is hidden or its
                // header is absent.
                notifyItemChanged(startIndex + index + 2);
            }
        }
    }

    @Override
    public void showAllSections()
    {
        // section is the adapter position of the current section's header. For example, with
        // sections of 2 and 3 cells and the first hidden, the header goes in at 0, cells at 1–2
        // and the footer at 3, with 4 positions reported from 0; the second section then starts at
        // 4.
        int section = 0;
        for (String sectionId : new ArrayList<>(sectionHeaders.keySet()))
        {
            ViewHolderModel item = sectionHeaders.get(sectionId);
            ViewHolderModel footer = sectionFooters.get(sectionId);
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
                // The footer goes right after the inserted cells, at section + cell count + 1.
                getCells().add(section + items.size() + 1, footer);
                notifyItemRangeInserted(section, (items.size() + 2));
                itemCount = items.size();
            }
            // Each section spans its cells plus header and footer, whether it was already visible
            // or just inserted.
            section += (itemCount + 2);
        }

        // Every section is marked visible, in header order, after all inserts.
        visibleSections = new ArrayList<>(sectionHeaders.keySet());
    }

    @Override
    public void showOnlySection(String sectionHeaderId)
    {
        // Removes each visible section other than the target and, if the target is hidden, appends
        // its header, cells and footer to the end of getCells().
        for (String sectionId : new ArrayList<>(sectionHeaders.keySet()))
        {
            ViewHolderModel item = sectionHeaders.get(sectionId);
            ViewHolderModel footer = sectionFooters.get(sectionId);
            List<ViewHolderModel> items = sectionCells.get(sectionId);

            if (visibleSections.contains(sectionId))
            {
                if (!sectionId.equalsIgnoreCase(sectionHeaderId))
                {
                    int startIndex = getCells().indexOf(item);
                    getCells().remove(item);
                    getCells().removeAll(items);
                    getCells().remove(footer);
                    notifyItemRangeRemoved(startIndex, items.size() + 2);

                    visibleSections.remove(sectionId);
                }
            }
            else
            {
                if (sectionId.equalsIgnoreCase(sectionHeaderId))
                {
                    getCells().add(item);
                    getCells().addAll(items);
                    getCells().add(footer);
                    notifyItemRangeInserted(0, items.size() + 2);
                    visibleSections.add(sectionId);
                }
            }
        }
    }

    @Override
    public void showSection(String sectionHeaderId)
    {
        // index of the footer of the preceding visible section
        int heightOfPrevSections = -1;
        // Walks sections in order up to the target; each visible section before it moves the
        // insertion point to its footer. If the preceding visible header is at 0 with 3 cells, its
        // footer is at 4: the new header goes in at 5, cells from 6 and the footer after them, and
        // cell count + 2 positions from 5 are reported.
        for (String sectionId : new ArrayList<>(sectionHeaders.keySet()))
        {
            ViewHolderModel item = sectionHeaders.get(sectionId);
            ViewHolderModel footer = sectionFooters.get(sectionId);
            List<ViewHolderModel> items = sectionCells.get(sectionId);

            if (visibleSections.contains(sectionId))
            {
                if (!sectionId.equalsIgnoreCase(sectionHeaderId))
                {
                    int startIndex = getCells().indexOf(item);
                    heightOfPrevSections = startIndex + items.size() + 1;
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
                    // heightOfPrevSections now holds the first cell's index, so adding the cell
                    // count puts the footer directly after the last cell.
                    getCells().add(heightOfPrevSections + items.size(), footer);
                    notifyItemRangeInserted(heightOfPrevSections - 1, items.size() + 2);
                    visibleSections.add(sectionId);
                    break;
                }
            }
        }
    }
}
