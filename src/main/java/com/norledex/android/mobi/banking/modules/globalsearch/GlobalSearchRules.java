package com.norledex.android.mobi.banking.modules.globalsearch;

import android.content.Context;
import android.net.Uri;

import com.norledex.android.mobi.banking.DeepLinkingActions;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.ebanking.converters.SolutionsGroupConverter;
import com.norledex.ebanking.dtos.config.solutions.DtoSolutionGroup;
import com.norledex.ebanking.models.config.solutions.SolutionGroup;
import com.norledex.ebanking.models.config.solutions.SolutionLink;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * A helper for the GlobalSearch using the Solution Group JSON mapping file. It builds the list
 * of searchable items and holds the rules for matching, ranking and remembering searches.
 */
public class GlobalSearchRules {

    /**
     * Lazily created in getInstance without synchronization, so first use from more than one
     * thread can build two instances.
     */
    public static GlobalSearchRules instance = null;

    // A single letter followed by an apostrophe at the start of a search term
    public static final Pattern prefixPattern = Pattern.compile("^[a-zA-Z]'.+");

    /**
     * Gives access to the Singleton instance of this class.
     *
     * @return a singleton instance of this class
     */
    public static GlobalSearchRules getInstance() {
        if (null == instance) {
            instance = new GlobalSearchRules();
        }

        return instance;
    }

    public List<SolutionLink> generateSearchList(Context context) {

        List<SolutionLink> globalSearchList = new ArrayList<>();

        Gson gson = new Gson();
        SolutionsGroupConverter converter = new SolutionsGroupConverter();

        // Get the mapping file as a string from the raw folder in the res folder and pass
        // it into the DtoSolutionGroup[] var.
        DtoSolutionGroup[] solutionsDtoArray = gson.fromJson(Utils.loadResourceFile(context, R.raw.global_search_mapping), DtoSolutionGroup[].class);

        SolutionGroup[] solutionGroups = converter.convert(solutionsDtoArray); // Get the SolutionGroup[] from this DtoSolutionGroup[]

        // Only the first solution group's links are searched; any later groups are ignored.
        if (solutionGroups.length > 0) {
            SolutionLink[] links = solutionGroups[0].getLinksItems();

            for (SolutionLink link : links) {
                String linkUrl = link.getLinkUrl().getEn();

                String feature = getFeatureName(linkUrl);

                // Links whose deep link has no matching side panel drawer item are dropped,
                // including when getFeatureName returns null.
                if (!BANKING.getRules().getDrawerItemRules().hasSidePanelDrawerItem(feature)) {
                    continue;
                }

                // Links for "insights" are only listed when the micro mobile insights feature is available.
                if (linkUrl.contains("insights") && !BANKING.getRules().getDrawerItemRules().hasWelviLiaFeature()) {
                    continue;
                }

                globalSearchList.add(link);
            }

        }

        ArrayList<SolutionLink> dynamicDrawerItems = getDynamicDrawerItems();
        // Dynamic drawer items come from the session and are appended after the static links
        // without the drawer checks.
        if (null != dynamicDrawerItems && dynamicDrawerItems.size() > 0) {
            globalSearchList.addAll(dynamicDrawerItems);
        }

        return globalSearchList;
    }

    /**
     * Gets the comparator used to order search results for a search term.
     *
     * @param constraint the search term the user submits.
     * @return a comparator ranking items against the search term.
     */
    public Comparator<SolutionLink> getComparator(final CharSequence constraint) {

        // Ranks descend, so rank 100 items sort before 50, 20 and 1.
        return (firstLink, secondLink) -> Integer.compare(getMatchRank(GlobalSearchRules.this, constraint.toString(), secondLink.getTags().getLocalizedValue()), getMatchRank(GlobalSearchRules.this, constraint.toString(), firstLink.getTags().getLocalizedValue()));
    }

    /**
     * Get a list of "drawer items" that are dynamic and we don't want to have the static mapping of
     * drawer items, but instead grab them from the SessionInfo object.
     *
     * @return an array list of SolutionLink objects that are likely dynamic
     */
    public ArrayList<SolutionLink> getDynamicDrawerItems() {
        return BANKING.getSessionInfo().getDynamicDrawerItems();
    }

    /**
     * Finds the drawer item for the authority of a deep link and returns its feature name.
     *
     * @param deepLinkUrl the deep link URI attached to each solutions drawer item.
     * @return the feature name of the matching drawer item, or null if there is none
     */
    public String getFeatureName(String deepLinkUrl) {

        Uri link = Uri.parse(deepLinkUrl);

        // A URI with no authority passes null on to the drawer lookup.
        String host = link.getAuthority() != null ? link.getAuthority() : null;
        SidePanelDrawerItem actionForCurrentDeepLink = new DeepLinkingActions().drawerItemForDeepLinkingType(host);

        return actionForCurrentDeepLink != null ? actionForCurrentDeepLink.getFeatureName(): null;
    }

    /**
     * Checks whether any search term longer than two characters is contained in the item's tags,
     * ignoring case and accents.
     *
     * @param item   the item to check
     * @param filter the search text; commas and spaces separate terms
     * @return true when we match search terms.
     */
    public boolean matches(SolutionLink item, CharSequence filter) {
        if (item == null || filter == null) {
            return false;
        }

        // Example: "e-transfer,pay bill" becomes the terms "e-transfer", "pay" and "bill".
        String[] searchParams = filter.toString().replace(",", " ").toLowerCase().split(" ");

        boolean isSearchMatch = false;

        for (String searchParam : searchParams) {

            if (!StringUtils.isNotEmpty(searchParam)) {
                continue;
            }

            // Terms of two characters or fewer never match on their own.
            if (searchParam.length() > 2 && item.getTags() != null && StringUtils.isNotEmpty(item.getTags().getLocalizedValue())) {
                // Example: "l'epargne" is cut to "epargne" before matching.
                if (prefixPattern.matcher(searchParam).find()) {
                    searchParam = searchParam.substring(2);
                }

                searchParam = StringUtils.stripAccents(searchParam);

                String tag = StringUtils.stripAccents(item.getTags().getLocalizedValue()).toLowerCase();

                // Any one matching term is enough; the loop keeps checking but the result stays
                // true.
                if (tag.contains(searchParam)) {
                    isSearchMatch = true;
                }
            }
        }

        return isSearchMatch;
    }

    /**
     * Saves the search query at the front of the recent searches in the user preferences,
     * keeping at most three entries.
     *
     * @param globalRecentSearchesEn a list of recent searches.
     * @param searchQuery            the latest search query.
     */
    public void saveSearchQuery(List<String> globalRecentSearchesEn, String searchQuery) {
        LinkedList<String> recentSearches = new LinkedList<>();
        if (null != globalRecentSearchesEn) {
            for (int index = 0; index < globalRecentSearchesEn.size(); index++) {
                recentSearches.add(globalRecentSearchesEn.get(index));
            }

            // Example: with [a, b, c] saving d gives [d, a, b]; saving b gives [b, a, c].
            if (!recentSearches.contains(searchQuery)) {
                if (recentSearches.size() >= 3) {
                    recentSearches.removeLast();
                }
            } else {
                recentSearches.remove(searchQuery);
            }

            recentSearches.addFirst(searchQuery);

            BANKING.getSessionInfo().getUserPreferences().setGlobalRecentSearchesEn(recentSearches);
        } else {
            LinkedList<String> searchQueries = new LinkedList<>();
            searchQueries.add(searchQuery);
            BANKING.getSessionInfo().getUserPreferences().setGlobalRecentSearchesEn(searchQueries);
        }

        // Save our parsed recent searches to preferenceManager
        BANKING.getSessionInfo().saveUserPreferences();
    }

    public static int getMatchRank(GlobalSearchRules rules, String searchQuery, String matchList) {
        int rank = 1; // Default rank

        // When the query is not found the default rank is kept.
        int iStart = matchList.toLowerCase().indexOf(searchQuery.toLowerCase()); // find where our input starts in our match list as an index
        if (iStart == -1) {
            return rank;
        }
        int iEnd = iStart + searchQuery.length(); // use search length to find substring end index

        int commaIndex = matchList.indexOf(',', iEnd);
        int bracketIndex = matchList.indexOf('(', iEnd);

        int endIndex = -1;

        // determine if parentheses or comma comes first
        if (commaIndex == -1 && bracketIndex == -1) {
            return rank;
        } else if (commaIndex != -1 && (bracketIndex == -1 || commaIndex < bracketIndex)) {
            return rank;
        } else {
            endIndex = bracketIndex + 1;
        }

        // The character right after the opening bracket is the rank digit, as in "pay bill(1)".
        char rankParam = matchList.charAt(endIndex);

        // Digit 1 gives 100, 2 gives 50, 3 gives 20; any other character keeps rank 1.
        switch (rankParam) {
            case '1':
                rank += 99;
                break;
            case '2':
                rank += 49;
                break;
            case '3':
                rank += 19;
                break;
        }

        return rank;
    }
}
