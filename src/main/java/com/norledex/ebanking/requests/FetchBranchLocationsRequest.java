/*
 * Builds a branch-location search against a separate base url, assembling every query parameter
 * once in the constructor and copying them into the request in populateParameters. An empty search
 * text searches around the given coordinates, a five-digit text searches by transit number, and
 * any other text is sent as a free query. Replies are turned into a BranchLocationsResponse
 * through a DTO converter, and not-found, bad-request and access errors are mapped to fixed
 * problem codes.
 */
package com.norledex.ebanking.requests;

import android.text.TextUtils;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.BranchLocationResponseConverter;
import com.norledex.ebanking.dtos.DtoBranchLocationResponse;
import com.norledex.ebanking.models.BranchLocationsResponse;
import com.norledex.ebanking.models.BranchLocatorSearchFilter;
import com.norledex.framework.services.models.Problems;
import com.norledex.tools.system.Log;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This class will fetch branch locations based on the given location or query.
 */

public class FetchBranchLocationsRequest extends EBankingRequest<BranchLocationsResponse> {
    /**
     * Filled only by the constructor; populateParameters copies all of its entries into the
     * outgoing parameters.
     */
    public final HashMap queryParams;
    public final int page;

    @Override
    public BranchLocationsResponse parseResponse(String body) {
        return BranchLocationResponseConverter.convert(gson.fromJson(body, DtoBranchLocationResponse.class));
    }

    public FetchBranchLocationsRequest(RequestName name, LatLng location, int page, BranchLocatorSearchFilter filter) {
        super(name);

        // Points this request at the placeables host instead of the default base url.
        getUrlDefaults().setBaseUrl(ApiProfile.getInstance().getPlaceablesBaseUrl());

        this.page = page;

        queryParams = new HashMap<>();
        queryParams.put("app_id", ApiProfile.getInstance().getPlaceableAppId());
        queryParams.put("app_key", ApiProfile.getInstance().getPlaceableAppKey());

        // Trims in place, so the caller's filter object changes too; text of only spaces then
        // counts as empty below.
        if (filter.searchQuery != null) {
            filter.searchQuery = filter.searchQuery.trim();
        }

        if (TextUtils.isEmpty(filter.searchQuery)) {
            // Example: location 45.5, -73.6 gives q = latitude:45.5;longitude:-73.6.
            queryParams.put("q", "latitude:" + location.latitude + ";longitude:" + location.longitude);
        } else {
            // If the query is a plain 5 digit number search using the transit number field
            if (filter.searchQuery.matches("^\\d{5}$")) {
                queryParams.put("f", "TRANSIT_NUM");
                queryParams.put("t", filter.searchQuery);
            }
            // If the query is anything else just do a regular search
            else {
                // Spaces become + before encoding; encoding turns every + into %2B, which is then
                // turned back into +. Example: main st & 5 becomes main+st+%26+5.
                String encodedQuery = filter.searchQuery.replace(" ", "+");

                try {
                    encodedQuery = URLEncoder.encode(encodedQuery, "utf-8");

                    encodedQuery = encodedQuery.replace("%2B", "+");
                } catch (UnsupportedEncodingException e) {
                    // If encoding fails, the text with spaces replaced is sent without further
                    // encoding.
                    Log.e(this, e);
                }

                queryParams.put("q", encodedQuery);
            }
        }

        if (filter.pcfOrder) {
            queryParams.put("sortOrder", "pcf");
        }

        ArrayList<String> filters = filter.filterStrings();
        if (filters != null && !filters.isEmpty()) {
            // Joins the filter strings with _-_; for example atm and open give atm_-_open.
            StringBuilder tempFilters = new StringBuilder();

            for (int i = 0; i < filters.size(); i++) {
                if (i != 0) {
                    tempFilters.append("_-_");
                }

                tempFilters.append(filters.get(i));
            }

            queryParams.put("filters", tempFilters.toString());
        }

        // A page of 0 or below sends no page parameter.
        if (page >= 1) {
            queryParams.put("page", Integer.toString(page));
        }

        // page_size is always sent, taken from the filter.
        queryParams.put("page_size", Integer.toString(filter.pageSize));
    }

    public int getPage() {
        return page;
    }

    @Override
    public void populateHeaders(Map<String, String> headers) {
        super.populateHeaders(headers);

        // Every request of this type carries the same fixed Basic credential, replacing any
        // Authorization header of that name set above.
        headers.put("Authorization", "Basic dGVzdDp0ZXN0");
    }

    @Override
    public void populateParameters(Map<String, String> parameters) {
        super.populateParameters(parameters);

        // Added after the base parameters, so any key built here overrides one the base class set.
        parameters.putAll(queryParams);
    }

    @Override
    public Problems parseErrorResponse(String response) throws JsonSyntaxException {
        // The response status picks the problem code; only statuses not listed fall through to the
        // base parser.
        switch (getRequestStatus()) {
            case NOT_FOUND:
                return new Problems("5014");
            case BAD_REQUEST:
            case FORBIDDEN:
            case UNAUTHORIZED:
                return new Problems("1160");
            default:
                return super.parseErrorResponse(response);
        }
    }
}
