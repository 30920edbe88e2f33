/*
 * Search section for general searches (term, results, id, page) and for branch searches (branch
 * id, keywords and filters). All values are strings, including results, so a numeric count must be
 * converted to text before it is set. Unset fields stay null and are omitted under Gson's
 * defaults.
 */
package com.norledex.analytics.models.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchAnalyticsData implements Serializable {

    @SerializedName("term")
    private String term;

    @SerializedName("results")
    private String results;

    @SerializedName("id")
    private String id;

    /**
     * This "page" key lives inside the search section and is separate from the payload's top-level
     * page object.
     */
    @SerializedName("page")
    private String page;

    @SerializedName("branchid")
    private String branchId;

    @SerializedName("branchkeywords")
    private String branchKeywords;

    /**
     * The field name is singular, but the JSON key "branchfilters" is plural.
     */
    @SerializedName("branchfilters")
    private String branchFilter;

    public String getTerm() {
        return term;
    }

    public String getResults() {
        return results;
    }

    public String getId() {
        return id;
    }

    public String getPage() {
        return page;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getBranchKeywords() {
        return branchKeywords;
    }

    public String getBranchFilter() {
        return branchFilter;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setResults(String results) {
        this.results = results;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setBranchKeywords(String branchKeywords) {
        this.branchKeywords = branchKeywords;
    }

    public void setBranchFilter(String branchFilter) {
        this.branchFilter = branchFilter;
    }
}
