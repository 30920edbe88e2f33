/*
 * Searches payees by name and lists the matches; a tapped match is handed to whatever parent
 * fragment or activity hosts this screen. A search starts from the keyboard's search action or the
 * search button. performSearch sends the query through the activity's shared request fragment
 * under code 454. onCompleteServiceRequest then refills the adapter and calls showResults to set
 * the labels. The list, the input text, whether a search completed, its count and its query are
 * saved in onSaveInstanceState and read back in onViewCreated, so the screen survives recreation
 * such as rotation.
 */
package com.norledex.app.modules.movemoney.billpayments.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.app.modules.movemoney.billpayments.support.MerchantAdapter;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.requests.payments.FetchMerchantsRequest;
import com.norledex.framework.services.InitiatorFragment;
import com.norledex.framework.services.interfaces.FragmentServiceResultListener;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.text.LinkUtils;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Accounts;
import com.norledex.ebanking.models.Merchant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.fragment.app.Fragment;

/**
 *
 *  Fragment used for searching for payees.
 */
public class SearchPayeeFragment extends Fragment implements FragmentServiceResultListener, View.OnClickListener
{

    /**
     * Bundle keys for the completed-search state; the list and the input text use separate literal
     * keys.
     */
    private final static String KEY_QUERY = "KEY_QUERY";
    private final static String KEY_COUNT = "KEY_COUNT";
    private final static String KEY_SEARCH_BUTTON_PRESSED = "KEY_SEARCH_BUTTON_PRESSED";
    public TextView crossborderLink;
    /**
     * Set only after a successful search response, and read on restore to decide whether the
     * result labels are redrawn.
     */
    public boolean searchPressed;
    /**
     * Count of the last successful result set, saved so showResults can be replayed after
     * recreation.
     */
    public int resultCount;
    /**
     * Input text at the time the response arrived, which can differ from the query actually sent
     * if the user kept typing.
     */
    public String lastQuery;
    public MerchantAdapter merchantAdapter;

    public EditText searchInput;

    public View emptyView;
    public View divider;
    public View tooltipContents;

    public SearchPayeeListener listener;

    public View tipsContainer;
    public TextView resultsView;
    public TextView notFoundText;
    public void performSearch()
    {
        // Populate the list, through the adapter
        final String enteredPayeeName = searchInput.getText().toString();
        // The request carries the input text exactly as typed; its merchantName is read back when
        // the response arrives.
        final FetchMerchantsRequest serviceRequest = new FetchMerchantsRequest(RequestName.MERCHANTS, enteredPayeeName);
        // The code 454 must match the check in onCompleteServiceRequest, or the response is
        // ignored.
        makeServiceRequest(serviceRequest, 454);
    }

    @Override
    public void makeServiceRequest(NetworkRequest request, int requestCode)
    {
        // Delegates to the InitiatorFragment held by the activity's fragment manager, so the
        // fragment must be attached to an activity here.
        InitiatorFragment.Companion.get(getActivity().getSupportFragmentManager()).makeServiceRequest(request, requestCode);
    }

    /**
     * Handles completion of Go button request on a search query.
     */
    @Override
    public void onCompleteServiceRequest(int action, int requestCode, Request serviceRequest,
                                         Response response)
    {
        // Only responses for the payee search, and only with action 200, change the screen; any
        // other action leaves the list and labels as they were.
        if (requestCode == 454)
        {
            if (action == 200)
            {
                tooltipContents.setVisibility(View.GONE);
                final Merchant[] searchResults = response.getResult(Merchant[].class);

                FetchMerchantsRequest searchRequest = (FetchMerchantsRequest) serviceRequest;
                // Uses the name stored in the request rather than the current input, so a
                // not-found message names what was actually searched.
                showResults(searchResults.length, searchRequest.merchantName);
                final MerchantAdapter instance = merchantAdapter;
                // Clearing before adding replaces the previous results; an empty result array
                // leaves the list empty.
                instance.merchants.clear();
                instance.merchants.addAll(new ArrayList<>(Arrays.asList(searchResults)));
                instance.notifyDataSetChanged();
                searchPressed = true;
                // The count is read from the adapter after the refill, so it matches what the list
                // now shows.
                resultCount = merchantAdapter.getCount();
                if (searchInput.getText() != null)
            lastQuery = searchInput.getText().toString();

            }

        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        final List<Merchant> payeeList = merchantAdapter.merchants;
        // The cast requires the adapter's list to be an ArrayList; the saved list is what
        // onViewCreated puts back into the adapter.
        outState.putSerializable("SAVE_SEARCH", (ArrayList<Merchant>) payeeList);
        // Saves the live input text, which is separate from lastQuery.
        outState.putSerializable("SAVE_SEARCH_QUERY", searchInput.getText().toString());
        outState.putBoolean(KEY_SEARCH_BUTTON_PRESSED, searchPressed);
        outState.putInt(KEY_COUNT, resultCount);
        outState.putString(KEY_QUERY, lastQuery);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Views are looked up before the saved state is restored below, because the restore writes
        // to them.
        tooltipContents = view.findViewById(R.id.toolTipContents);
        emptyView = view.findViewById(android.R.id.empty);
        resultsView = view.findViewById(R.id.search_result_view);
        // The not-found title lives inside the empty view, not directly in the root layout.
        notFoundText = emptyView.findViewById(R.id.title);
        divider = view.findViewById(R.id.divider);
        merchantAdapter = new MerchantAdapter();

        searchInput = view.findViewById(R.id.search_view);
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false so the default handling still runs.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Utils.hideKeyboard(searchInput);
                    performSearch();
                    return true;
                }
                return false;
            }
        });
        //Get the list which was stored on rotation and set in the adapter
        if (savedInstanceState != null)
        {
            // onSaveInstanceState always writes this key, so any bundle produced by it holds the
            // list.
            final ArrayList<Merchant> payeeList = (ArrayList<Merchant>) savedInstanceState.getSerializable("SAVE_SEARCH");

            final MerchantAdapter instance = merchantAdapter;
            instance.merchants.clear();
            instance.merchants.addAll(payeeList);
            instance.notifyDataSetChanged();

            //handle the search label and empty list label
            if (!payeeList.isEmpty())
            {
                //if the results are found after rotation we need to hide the tooltip.
                tooltipContents.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                // The count is passed as text; for example 3 restored payees gives the argument
                // "3".
                resultsView.setText(String.format(getString(R.string.billpayment_addpayee_text_search_results_found),
                        "" + payeeList.size()));
            }
            final String query = savedInstanceState.getString("SAVE_SEARCH_QUERY");
            searchInput.setText(query);
            // These three values are restored here because the branch lower down reads them to
            // decide whether to call showResults.
            searchPressed = savedInstanceState.getBoolean(KEY_SEARCH_BUTTON_PRESSED);
            resultCount = savedInstanceState.getInt(KEY_COUNT);
            lastQuery = savedInstanceState.getString(KEY_QUERY);
        }

        //Underline style
        final View underline = view.findViewById(R.id.search_underline);
        final int dividerColor = getContext().getColor(R.color.divider);
        final int focusColor = getContext().getColor(R.color.divider_focus);
        searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                // Switches the underline between the focus colour and the plain divider colour as
                // focus moves in and out of the input.
                underline.setBackgroundColor(hasFocus ? focusColor : dividerColor);

            }
        });

        view.findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                performSearch();
                Utils.hideKeyboard(view);
            }

        });

        //list Stuff
        final ListView resultsList = view.findViewById(android.R.id.list);

        // The list and the search handlers share this adapter, so refilling it updates what the
        // list shows.
        resultsList.setAdapter(merchantAdapter);
        resultsList.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(final AdapterView<?> l, final View v, final int position,
                                    final long id)
            {
                // The position indexes the adapter's current merchants; listener is set in
                // onAttach before the view exists.
                final Merchant merchant = merchantAdapter.getItem(position);
                //send this result back
                listener.onPayeeSelected(merchant);
                Utils.hideKeyboard(resultsList);
            }

        });

        // Looks up the same empty view again by the same id.
        emptyView = view.findViewById(android.R.id.empty);
        crossborderLink = view.findViewById(R.id.crossborder_external_link);
        tipsContainer = view.findViewById(R.id.payee_search_tips_container);
        // After recreation with a completed search, the labels are rebuilt from the saved count
        // and query. Otherwise no search has finished yet, so the divider and empty view stay
        // hidden.
        if (savedInstanceState != null && searchPressed)
        {

            showResults(resultCount, lastQuery);
        }
        else
        {
            divider.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        }

        // Show the cross-border link when any account is cross-border
        final Accounts accountData = AccountsManager.Companion.getInstance().getCache();
        // Needs the accounts cache to be filled already; the loop stops at the first cross-border
        // account.
        final List<Account> accounts = accountData.accountsList;
        boolean isCrossBorder = false;
        for (final Account al : accounts)
        {
            if (al.isCrossBorder())
            {
                isCrossBorder = true;
                break;
            }
        }

        if (isCrossBorder)
        {
            // The link text is built from a string resource, and a separate accessibility string
            // is set as its content description.
            crossborderLink.setText(LinkUtils
                    .createLinkText(getContext().getString(R.string.billpayment_payee_search_message_crossborder),
                            getContext()));
            crossborderLink.setContentDescription(getString(
                    R.string.billpayment_accessibility_payee_search_message_crossborder));
            crossborderLink.setVisibility(View.VISIBLE);
            // This is the only view given this fragment as its click listener, which is why
            // onClick checks just this one id.
            crossborderLink.setOnClickListener(this);
        }
        else
        {
            crossborderLink.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the search tips, then sets the labels by count. With 0 it shows the empty view with
     * the HTML-escaped query, clears the results text and hides the divider. With 1 it uses the
     * singular message. With, say, 5 it formats "5" into the plural message. For 1 or more the
     * shown text is also announced for accessibility.
     */
    public final void showResults(final int resultCount, final String query)
    {
        tipsContainer.setVisibility(View.GONE);
        if (resultCount == 0)
        {
            // The query is escaped because the message is rendered as HTML
            final String message = getString(R.string.billpayment_addpayee_text_search_results_not_found,
                    query != null ? TextUtils.htmlEncode(query) : null);
            emptyView.setVisibility(View.VISIBLE);
            notFoundText.setText(Html.fromHtml(message));
            resultsView.setText("");
            divider.setVisibility(View.GONE);
        }
        else if (resultCount == 1)
        {
            emptyView.setVisibility(View.GONE);
            divider.setVisibility(View.VISIBLE);
            resultsView.setText(getString(R.string.billpayment_addpayee_text_search_result_found));

            if (resultsView.getText() != null)
            {
                AccessibilityUtils.makeAccessibilityAnnouncement(getContext(), resultsView.getText().toString());
            }
        }
        else
        {
            emptyView.setVisibility(View.GONE);
            divider.setVisibility(View.VISIBLE);

            resultsView.setText(String.format(getString(R.string.billpayment_addpayee_text_search_results_found),
                    "" + resultCount));

            if (resultsView.getText() != null)
            {
                AccessibilityUtils.makeAccessibilityAnnouncement(getContext(), resultsView.getText().toString());
            }
        }


    }

    @Override
    public void onAttach(final Context context)
    {
        super.onAttach(context);
        try
        {
            // A parent fragment takes precedence over the host activity; whichever is chosen must
            // implement SearchPayeeListener.
            listener = (SearchPayeeListener) (getParentFragment() != null ? getParentFragment() : context);
        }
        catch (ClassCastException e)
        {
            // Rethrown with a message naming the required interface, so a host that lacks it fails
            // as soon as the fragment attaches.
            throw new ClassCastException("Your fragment or activity must implement SearchPayeeFragment.Listener");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState)
    {
        // Passing false leaves adding the view to the container to the fragment framework.
        return inflater.inflate(R.layout.fragment_billpayment_payee_search, container, false);
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.crossborder_external_link)
        {
            listener.onExternalLinkClicked();
        }
    }


    /**
     * Callbacks the host implements: a chosen payee from a list tap, and a tap on the cross-border
     * link.
     */
    public interface SearchPayeeListener
    {
        void onPayeeSelected(Merchant payee);

        void onExternalLinkClicked();
    }
}
