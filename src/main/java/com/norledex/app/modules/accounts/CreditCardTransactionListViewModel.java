/*
 * Keeps the state of a credit card transaction list: the account, the selected transaction, the
 * graph open flag, the last problem text and the saved list view state. It also reads feature
 * highlight data for the account details page from the cache held by HightlightPreferencesManager.
 * The highlight methods scan the cached responses for the page "accountDetailsPage" and look for
 * the feature whose element id is ACCOUNT_DETAILS_PAGE_ROW_TRANSACTION. buildFeatureHighlight
 * turns a response into the FeatureHighlight that FeatureHighlightViewProvider uses to decide
 * whether to show the highlight and to record it as seen or complete.
 */
package com.norledex.app.modules.accounts;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;

import com.norledex.android.mobi.banking.modules.featurehighlight.FeatureHighlightViewProvider;
import com.norledex.ebanking.managers.HightlightPreferencesManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.highlight.CVpageHighlightResponse;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight;

import java.util.List;

public class CreditCardTransactionListViewModel extends ViewModel
{
    /**
     * Element id that identifies the transaction row feature among a page's highlight features.
     */
    public static final String ACCOUNT_DETAILS_PAGE_ROW_TRANSACTION = "accountDetailsPageRowTransaction";
    public Account account;

    public boolean graphOpen;
    public Transaction selectedTransaction;
    public String recentProblem;
    public Parcelable listViewState;

    public Account getAccount()
    {
        return account;
    }

    /**
     * Returns the first non-null feature with the row transaction element id from any response for
     * the account details page, moving on to later responses for that page when earlier ones lack
     * it. When nothing matches it returns a new empty FeaturesItem, so the result is never null.
     */
    public CVpageHighlightResponse.FeaturesItem getHighlightAccountDetailsPageRowTransaction()
    {
        final HightlightPreferencesManager preferencesManager = HightlightPreferencesManager.getInstance();
        List<CVpageHighlightResponse> responses = (List) preferencesManager.getCache();

        CVpageHighlightResponse.FeaturesItem highlightFeature = new CVpageHighlightResponse.FeaturesItem();
        for (CVpageHighlightResponse response : responses)
        {
            if ("accountDetailsPage".equals(response.getPage()))
            {
                List<CVpageHighlightResponse.FeaturesItem> features = response.getFeatures();

                if (features != null)
                {
                    for (CVpageHighlightResponse.FeaturesItem feature : features)
                    {
                        if (feature != null)
                        {
                            if (ACCOUNT_DETAILS_PAGE_ROW_TRANSACTION.equals(feature.getElementId()))
                            {
                                highlightFeature = feature;
                                return highlightFeature;
                            }
                        }
                    }
                }
            }
        }
        return highlightFeature;
    }

    public Parcelable getListViewState()
    {
        return listViewState;
    }

    public String getRecentProblem()
    {
        return recentProblem;
    }

    public Transaction getSelectedTransaction()
    {
        return selectedTransaction;
    }

    /**
     * Only the first response for the account details page is used, because the loop breaks after
     * it. After asking whether the highlight should show, the method records the highlight tag as
     * seen on the device, so calling this getter also changes highlight state.
     */
    public boolean getShouldShowHighlightFlag()
    {
        final HightlightPreferencesManager preferencesManager = HightlightPreferencesManager.getInstance();
        List<CVpageHighlightResponse> responses = (List) preferencesManager.getCache();
        FeatureHighlightViewProvider featureHighlight = new FeatureHighlightViewProvider();
        boolean shouldShowHighlightFlag = false;

        for (CVpageHighlightResponse response : responses)
        {
            if ("accountDetailsPage".equals(response
                    .getPage()))
            {
                FeatureHighlight featureHighlightobject = buildFeatureHighlight(response);
                shouldShowHighlightFlag = featureHighlight
                        .shouldShowHighlight(featureHighlightobject, response.getPage());
                featureHighlight.setFeatureHighlightDeviceSeen(featureHighlightobject
                        .getTag(response.getPage()));
                break;
            }
        }
        return shouldShowHighlightFlag;
    }

    /**
     * Copies the element id of the row transaction feature, or uses "" when the features list is
     * null or has no match; the campaign id is always set to "". For example, a response whose
     * features hold ids "a" and ACCOUNT_DETAILS_PAGE_ROW_TRANSACTION yields a highlight with that
     * constant as its element id.
     */
    public static FeatureHighlight buildFeatureHighlight(final CVpageHighlightResponse response)
    {
        CVpageHighlightResponse.FeaturesItem feature = null;
        final FeatureHighlight featureHighlight = new FeatureHighlight();
        if (response.getFeatures() != null)
        {
            for (CVpageHighlightResponse.FeaturesItem row : response.getFeatures())
            {
                if (row != null)
                {
                    if (ACCOUNT_DETAILS_PAGE_ROW_TRANSACTION.equals(row.getElementId()))
                    {
                        feature = row;
                        break;
                    }
                }

            }
        }

        featureHighlight.setElementId(feature != null ? feature.getElementId() : "");
        featureHighlight.setCampaignId("");
        return featureHighlight;
    }

    public boolean isGraphOpen()
    {
        return graphOpen;
    }

    public void setAccount(final Account account)
    {
        this.account = account;
    }

    public void setGraphOpen(final boolean graphOpen)
    {
        this.graphOpen = graphOpen;
    }

    /**
     * Unlike getShouldShowHighlightFlag, this loop has no break, so every cached response for the
     * account details page is marked complete.
     */
    public void setHighlightAccountDetailsPageRowTransactionSeen()
    {
        final HightlightPreferencesManager preferencesManager = HightlightPreferencesManager.getInstance();
        List<CVpageHighlightResponse> responses = (List) preferencesManager.getCache();
        FeatureHighlightViewProvider featureHighlight = new FeatureHighlightViewProvider();

        for (CVpageHighlightResponse response : responses)
        {
            if ("accountDetailsPage".equals(response
                    .getPage()))
            {
                FeatureHighlight featureHighlightobject = buildFeatureHighlight(response);
                featureHighlight.setFeatureHighlightComplete(featureHighlightobject
                        .getTag(response.getPage()));
            }
        }
    }

    public void setListViewState(final Parcelable listViewState)
    {
        this.listViewState = listViewState;
    }

    public void setRecentProblem(final String recentProblem)
    {
        this.recentProblem = recentProblem;
    }

    public void setSelectedTransaction(final Transaction selectedTransaction)
    {
        this.selectedTransaction = selectedTransaction;
    }


}
