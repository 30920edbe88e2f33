/*
 * Supplies five sections to the V1 collapse logic, with ids "0" to "4" taken from the section
 * index, and builds each section's header and cell models.
 */
package com.norledex.framework.controllers.multiuse.adapters;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.tools.models.ImageTextDataImpl;
import com.norledex.tools.models.ValueGetter;

import java.util.List;

public class SampleCollapsedSectionedV1RecyclerAdapter extends CollapsedSectionedV1RecyclerAdapter {

    @Override
    public int getSectionCount() {
        return 5;
    }

    @Override
    public String getSectionHeaderId(int sectionIndex) {
        return String.valueOf(sectionIndex);
    }

    @Override
    public void prepareSectionCells(String stickheaderId, int sectionIndex, List<BaseFactoryRecyclerAdapter.ViewHolderModel> cells) {
        // Section 3 gets no cells and shows only its header; every other section gets six cells
        // labelled "Item 0" to "Item 5".
        if(sectionIndex != 3) {
            for (int i = 0; i < 6; i++) {


                // Of the sections that reach here, only section 0 has sectionIndex % 3 == 0, so it
                // alone gets image-and-text cells built with 110; sections 1, 2 and 4 get 120
                // cells holding a text and a short placeholder string resource.
                if (sectionIndex % 3 == 0) {

                    cells.add(new BaseFactoryRecyclerAdapter.ViewHolderModelImpl(110,
                            new ImageTextDataImpl(
                                    new ValueGetter.ImageGetterImpl(R.drawable.ic_bubble_perspective_on),
                                    new ValueGetter.TextGetterImpl("Item "+i)
                            ), 1));
                } else {
                    cells.add(new BaseFactoryRecyclerAdapter.ViewHolderModelImpl(120,
                            new ValueGetter.TextGetterImpl[]{new ValueGetter.TextGetterImpl("Item " + i),
                                    new ValueGetter.TextGetterImpl(R.string.placeholder_content_short)}
                    ));
                }
            }
        }
    }

    @Override
    public BaseFactoryRecyclerAdapter.ViewHolderModel prepareSectionHeader(String stickyHeaderId, int sectionIndex) {
        ValueGetter.TextGetterImpl textGetter = new ValueGetter.TextGetterImpl("Heading " + sectionIndex);
        // Section 4's header is built with 101 and every other header with 100, each reading
        // "Heading n".
        if(sectionIndex == 4){
            return new BaseFactoryRecyclerAdapter.ViewHolderModelImpl(101,textGetter);
        }
        return new BaseFactoryRecyclerAdapter.ViewHolderModelImpl(100,textGetter);
    }

}
