/*
 * Builds a SolutionGroup model from a DtoSolutionGroup by copying its scalar fields, turning its
 * arrays into lists and passing its link items to a SolutionsLinkConverter. That link converter is
 * created once and reused for every group. The two array-creation methods give the
 * BaseDtoConverter superclass arrays of the right element type.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.config.solutions.DtoSolutionGroup;
import com.norledex.ebanking.models.config.solutions.SolutionGroup;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Data exchange converter that converts a solution group DTO to its model representation.
 *
 */
public class SolutionsGroupConverter extends BaseDtoConverter<SolutionGroup, DtoSolutionGroup> {
    /**
     * Created once in the constructor and shared by every conversion this instance performs; being
     * final, the reference cannot be replaced afterwards.
     */
    public final SolutionsLinkConverter linkConverter;

    public SolutionsGroupConverter() {
        linkConverter = new SolutionsLinkConverter();
    }
    @Override
    public DtoSolutionGroup convert(SolutionGroup link) {
        return null;
    }

    @Override
    public DtoSolutionGroup[] createDtoArray(int size) {
        return new DtoSolutionGroup[size];
    }

    @Override
    public SolutionGroup[] createModelArray(int size) {
        return new SolutionGroup[size];
    }

    @Override
    public SolutionGroup convert(DtoSolutionGroup group) {
        final SolutionGroup converted = new SolutionGroup();
        converted.setVisible(group.isVisible());
        converted.setGroupId(group.getGroupId());
        // A missing filter becomes an empty ArrayList, so the model's filter is never null after
        // conversion. A present filter is wrapped by Arrays.asList, which gives a fixed-size list
        // backed by the DTO's array.
        if (group.getFilter() != null) {
            converted.setFilter(Arrays.asList(group.getFilter()));
        } else {
            converted.setFilter(new ArrayList<>());
        }
        converted.setMode(group.getMode());
        converted.setViewType(group.getViewType());
        converted.setViewItemType(group.getViewItemType());
        converted.setLinkText(group.getLinkText());
        converted.setLocation(group.getLocation());
        converted.setAllSegments(group.isAllSegments());
        // Unlike the filter, a null segment array leaves availableSegments unset on the model
        // rather than empty.
        if (group.getAvailableSegments() != null) {
            converted.setAvailableSegments(Arrays.asList(group.getAvailableSegments()));
        }
        // The link items go through the shared link converter. Which convert overload runs depends
        // on the static type that getLinksItems() declares.
        converted.setLinksItems(linkConverter.convert(group.getLinksItems()));
        return converted;
    }
}
