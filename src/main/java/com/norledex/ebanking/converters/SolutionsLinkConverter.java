/*
 * Builds a SolutionLink model from a DtoSolutionLink, copying its fields and normalising its icon
 * and link URLs. A value that is non-null and does not start with "http" goes through
 * StringUtils.addPrefix with "/", so relative paths get a leading slash while web URLs are kept as
 * they are. The English and French link URLs are also left unprefixed when DeepLinkUtils accepts
 * them as valid deep links.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.config.solutions.DtoSolutionLink;
import com.norledex.ebanking.models.config.solutions.SolutionLink;
import com.norledex.tools.basic.DeepLinkUtils;
import com.norledex.tools.basic.StringUtils;

import java.util.Arrays;

/**
 * Data exchange converter that converts a solution link DTO to its model representation.
 *
 */
public class SolutionsLinkConverter extends BaseDtoConverter<SolutionLink, DtoSolutionLink> {

    @Override
    public DtoSolutionLink convert(SolutionLink link) {
        return null;
    }

    @Override
    public DtoSolutionLink[] createDtoArray(int size) {
        return new DtoSolutionLink[size];
    }

    @Override
    public SolutionLink[] createModelArray(int size) {
        return new SolutionLink[size];
    }

    @Override
    public SolutionLink convert(DtoSolutionLink link) {
        final SolutionLink converted = new SolutionLink();
        converted.setDeepLinkTag(link.getDeepLinkTag());
        converted.setId(link.getId());
        converted.setVisible(link.isVisible());
        converted.setTags(link.getTags());
        // Because startsWith("http") also matches "https", both schemes skip the prefix. For
        // example, "img/a.png" goes through addPrefix with "/", while a value beginning with
        // "https" is copied unchanged, and null is copied as null.
        if(link.getIconUrl() != null && !link.getIconUrl().startsWith("http")) {
            converted.setIconUrl(StringUtils.addPrefix(link.getIconUrl(), "/"));
        } else {
            converted.setIconUrl(link.getIconUrl());
        }
        // The tetris icon follows the same rule as the main icon.
        if(link.getTetrisIconUrl() != null && !link.getTetrisIconUrl().startsWith("http")) {
            converted.setTetrisIconUrl(StringUtils.addPrefix(link.getTetrisIconUrl(), "/"));
        } else {
            converted.setTetrisIconUrl(link.getTetrisIconUrl());
        }
        converted.setLinkUrl(link.getLinkUrl());
        converted.setLinkDeep(link.getDeepLink());
        converted.setLinkText(link.getLinkText());
        converted.setShowDescription(link.isShowDescription());
        converted.setDescription(link.getDescription());
        converted.setAbsoluteUrl(link.isAbsoluteUrl());
        // The English and French entries are handled independently. Each gets the "/" prefix only
        // when it is non-null, does not start with "http" and is not a valid deep link. A
        // deep-link value is therefore left unprefixed, as is any value the first test rejects.
        if (converted.getLinkUrl() != null) {
            if (link.getLinkUrl().getEn() != null && !link.getLinkUrl().getEn().startsWith("http")) {
                if(!DeepLinkUtils.INSTANCE.isValidDeepLink(link.getLinkUrl().getEn())) {
                    converted.getLinkUrl().setEn(StringUtils.addPrefix(converted.getLinkUrl().getEn(), "/"));
                }
            } else {
                converted.getLinkUrl().setEn(converted.getLinkUrl().getEn());
            }
            if (link.getLinkUrl().getFr() != null && !link.getLinkUrl().getFr().startsWith("http")) {
                if(!DeepLinkUtils.INSTANCE.isValidDeepLink(link.getLinkUrl().getFr())) {
                    converted.getLinkUrl().setFr(StringUtils.addPrefix(converted.getLinkUrl().getFr(), "/"));
                }
            } else {
                converted.getLinkUrl().setFr(converted.getLinkUrl().getFr());
            }
        }
        converted.setLocation(link.getLocation());
        converted.setAllSegments(link.isAllSegments());
        // A null segment array leaves availableSegments unset. Otherwise Arrays.asList gives a
        // fixed-size list backed by the DTO array.
        if (link.getAvailableSegments() != null) {
            converted.setAvailableSegments(Arrays.asList(link.getAvailableSegments()));
        }
        return converted;
    }
}
