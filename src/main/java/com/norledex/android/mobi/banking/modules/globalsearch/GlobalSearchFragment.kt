/*
 * Runs a full-screen search over the banking app's solution links from a toolbar SearchView.
 * onSetupToolbar loads recent searches into a suggestion drop-down and wires the query,
 * suggestion, voice and collapse listeners, and onViewCreated builds the filterable result adapter
 * and shows the landing state. Text longer than two characters goes to the adapter's filter, whose
 * outcome reaches resultsPublished and switches between the results and no-results views. Voice
 * input comes back through onActivityResult as a submitted query, and tapping a result saves the
 * query and opens a logout prompt, a deep link or a side panel item.
 */
package com.norledex.android.mobi.banking.modules.globalsearch

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.provider.BaseColumns
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.MenuItemCompat
import androidx.cursoradapter.widget.SimpleCursorAdapter
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelUtils
import com.norledex.ebanking.models.config.solutions.SolutionLink
import com.norledex.framework.R
import com.norledex.framework.controllers.multiuse.SearchFragment
import com.norledex.framework.controllers.multiuse.adapters.FilterableAdapter
import com.norledex.framework.extensions.makeAccessibilityAnnouncement
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.basic.Utils
import app.globalsearch.menu.SearchExpandListener
import app.globalsearch.menu.VoiceSearchMenuClickListener
import app.lambdas.ViewClickHandler
import touch.ListTouchListener
import com.norledex.android.mobi.banking.R as BankingR

/**
 * Acts as its own listener for filter results, list taps and query text, so each of these
 * callbacks runs against the same views and fields set up in onSetupToolbar and onViewCreated.
 */
class GlobalSearchFragment : SearchFragment(), FilterableAdapter.FilterResultsListener, AdapterView.OnItemClickListener, SearchView.OnQueryTextListener {

    /**
     * Set only in onSetupToolbar, and only when the search menu item has a SearchView action view;
     * every later use is null-guarded.
     */
    private var searchView: SearchView? = null
    private var voiceSearchItem: MenuItem? = null
    /**
     * Loaded in onSetupToolbar before any suggestions adapter is built; suggestion positions index
     * straight into this list.
     */
    private var recentSearches: List<String>? = null

    /**
     * Only one of the landing, no-results and results containers is made visible at a time, as
     * onQueryTextChange and resultsPublished switch them.
     */
    private var landingContainer: View? = null
    private var noResultsContainer: View? = null
    private var resultsContainer: View? = null
    private var backgroundView: View? = null
    private var searchResultTextView: TextView? = null

    /**
     * Builds the recent-search drop-down from an in-memory cursor; the adapter holds no live data,
     * so it must be rebuilt to show a changed list.
     */
    private fun createSuggestionsAdapter(): SimpleCursorAdapter {
        val c = activity
        val simple_row = R.layout.simple_row
        // CursorAdapter requires a column named _id, so BaseColumns._ID is included beside the
        // "item" text column.
        val cursor = MatrixCursor(arrayOf(BaseColumns._ID, "item"))
        // Ids start at 1 while rows keep list order, so recentSearches[0] is row 0 with id 1;
        // onSuggestionClick relies on that row order, not on the id.
        var i = 1
        if (recentSearches != null) {
            for (item in recentSearches!!) {
                cursor.addRow(arrayOf(i++, item))
            }
        }
        // Flags 0 means no content observer or auto-requery, which suits a fixed MatrixCursor.
        val adapter = SimpleCursorAdapter(c, simple_row, cursor, arrayOf("item"), intArrayOf(R.id.text), 0x0)
        return adapter
    }

    /**
     * True when at least one installed activity can handle the speech recognition intent; false
     * when there is no activity or package manager.
     */
    private val isVoiceSearchAvailable: Boolean
        get() {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            val pm: PackageManager? = activity?.packageManager
            if (pm != null) {
                val activities = pm.queryIntentActivities(intent, 0x0)

                if (activities != null && activities.isNotEmpty()) {
                    return true
                }
            }
            return false
        }

    /**
     * Checks the feature name against the BANKING rules; onItemClick uses it to block deep links
     * to features that are not enabled.
     */
    fun hasFeature(featureName: String?): Boolean {
        return BANKING.getRules().hasFeature(featureName)
    }

    /**
     * Reattaches a fresh suggestions adapter and reopens the drop-down, so recent searches show
     * again whenever the query drops back to two characters or fewer.
     */
    private fun setupSearchTextView() {
        searchView?.suggestionsAdapter = createSuggestionsAdapter()

        val searchPlate = searchView?.findViewById<View>(BankingR.id.search_src_text) as AutoCompleteTextView
        searchPlate.threshold = 0x0
        // Posted so the drop-down opens after the current UI pass rather than while the view may
        // still be changing.
        searchPlate.post { searchPlate.showDropDown() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for SPEECH_REQUEST_CODE is used, and only when a SearchView
        // exists to receive the text.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == Activity.RESULT_OK && searchView != null) {
            val results = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (results != null && results.size > 0) {
                // Takes the first recognition result and submits it, so onQueryTextChange and
                // onQueryTextSubmit run as if the user had typed and confirmed it.
                searchView?.setQuery(results[0], true)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(BankingR.layout.fragment_global_search, container, false)
    }

    override fun onDestroy() {
        val currentActivity = activity
        // Finishes the host activity along with this fragment, skipping the call when the activity
        // is already destroyed.
        if (currentActivity != null && !currentActivity.isDestroyed) {
            currentActivity.finish()
        }
        super.onDestroy()
    }

    /**
     * Saves the query to recent searches first, then routes the tapped link: a URL with an
     * authority is treated as a deep link, and one without an authority becomes a side panel
     * drawer item.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, l: Long) {
        val rules = GlobalSearchRules.getInstance()
        rules.saveSearchQuery(recentSearches, searchView?.query.toString())
        // The adapter is expected to hold SolutionLink items; a different item type makes this
        // cast throw.
        val link: SolutionLink = adapter.getItem(position) as SolutionLink
        val argTitle = link.linkText
        if (argTitle != null) {
            BANKING
                .getUtilities()
                .analyticsTrackingManager
                .getGlobalsSearchPackage()
                .trackGlobalSearchItemAction(
                    searchView?.query.toString(),
                    listView.adapter.count,
                    argTitle.localizedValue,
                )
        }
        // Only the English URL value is parsed for routing.
        val uri = Uri.parse(link.linkUrl.en)

        uri.authority?.let {
            // Any authority containing "logout", in any letter case, shows a confirmation alert
            // instead of navigating.
            if (it.contains("logout", true)) {
                BANKING
                    .getUtilities()
                    .alertFactory
                    .showLogoutAlert(
                        activity as BankingActivity?,
                        { dismiss() },
                        BankingR.string.globalsearch_logout_title,
                        BankingR.string.globalsearch_logout_message,
                        BankingR.string.globalsearch_logout_leftbutton,
                        BankingR.string.globalsearch_logout_rightbutton,
                    )
            } else {
                // A deep link whose feature is not enabled closes the search, as does one whose
                // internal launch returns false.
                if (!hasFeature(DeepLinkHelper().getFeatureNameForUri(uri))) {
                    dismiss()
                } else {
                    if (!DeepLinkHelper().launchDeepLinkInternal(activity as ParityActivity?, uri)) {
                        dismiss()
                    }
                }
            }
        } ?: run {
            val item = SidePanelUtils.createDrawerItemFromSolutionLink(link)
            (activity as ParityActivity?)?.sidePanelDrawerController?.startLaunchItem(item)
        }
    }

    /**
     * Hides the voice button while text is present and shows it again when the field is empty and
     * speech recognition exists.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        if (voiceSearchItem != null && newText.isNotEmpty()) {
            voiceSearchItem?.isVisible = false
        } else if (isVoiceSearchAvailable) {
            voiceSearchItem?.isVisible = true
        }
        val adapter = adapter
        // Filtering starts at three characters: "abc" drops the suggestions and filters the
        // results, while "ab" returns to the landing state with the recent-search list.
        if (adapter != null && newText.length > 2) {
            // Suggestions are removed so the recent-search drop-down does not cover the filtered
            // result list.
            searchView?.suggestionsAdapter = null
            (searchView?.findViewById<View>(BankingR.id.search_src_text) as AutoCompleteTextView).dismissDropDown()
            adapter.getFilter().filter(newText)
            return true
        } else {
            landingContainer?.visibility = View.VISIBLE
            noResultsContainer?.visibility = View.GONE
            resultsContainer?.visibility = View.GONE
            setupSearchTextView()

            backgroundView?.background?.let {
                DrawableCompat.wrap(it)
            }
            backgroundView?.background?.let {
                DrawableCompat.setTint(
                    it,
                    resources.getColor(BankingR.color.global_search_background_color),
                )
            }
            // Returning false leaves the text change to the SearchView's default handling.
            return false
        }
    }

    /**
     * Announces the current result count for accessibility on submit; returning false keeps the
     * SearchView's default submit behaviour.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        adapter?.let {
            val foundString = getString(BankingR.string.globalsearch_results_found, it.count.toString())
            requireContext().makeAccessibilityAnnouncement(foundString)
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Keeps the search field expanded and focused each time the screen resumes.
        searchView?.isIconified = false
        searchView?.requestFocusFromTouch()
    }

    override fun onSetupToolbar(toolbar: Toolbar) {
        recentSearches = BANKING.getSessionInfo().userPreferences.globalRecentSearchesEn

        // The voice item stays in its inflated visibility unless recognition is available.
        toolbar.inflateMenu(R.menu.search_menu)
        val menu: Menu = toolbar.menu

        val search: MenuItem? = menu.findItem(R.id.search_view)
        voiceSearchItem = menu.findItem(R.id.voice_search_view)

        if (isVoiceSearchAvailable) {
            voiceSearchItem?.isVisible = true
        }
        voiceSearchItem?.setOnMenuItemClickListener(VoiceSearchMenuClickListener(this))

        if (search != null) {
            // Everything below needs the SearchView, so the listeners are wired only when the
            // action view really is one.
            searchView = search.actionView as SearchView?
            if (searchView != null) {
                search.expandActionView()

                searchView?.suggestionsAdapter = createSuggestionsAdapter()

                (searchView?.findViewById<View>(BankingR.id.search_src_text) as SearchView.SearchAutoComplete).apply {
                    setHint(BankingR.string.globalsearch_search_view_hint)
                    setHintTextColor(this@GlobalSearchFragment.resources.getColor(android.R.color.white))
                }

                // Removes the width cap so the field can span the whole toolbar.
                searchView?.maxWidth = Integer.MAX_VALUE

                setupSearchTextView()

                searchView?.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
                    override fun onSuggestionClick(position: Int): Boolean {
                        // The position indexes recentSearches in the same order as the cursor
                        // rows; a missing list submits an empty query.
                        searchView?.setQuery(recentSearches?.get(position) ?: "", true)
                        return true
                    }

                    // Returning true consumes the selection so the field text is not replaced
                    // while moving through suggestions.
                    override fun onSuggestionSelect(position: Int): Boolean {
                        return true
                    }
                })
                searchView?.setOnQueryTextListener(this)

                // Collapsing the search closes the whole screen, reporting a cancel first only
                // when the query is not empty.
                MenuItemCompat.setOnActionExpandListener(search, object : SearchExpandListener {
                    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                        if (StringUtils.isNotEmpty(searchView?.query.toString())) {
                            BANKING
                                .getUtilities()
                                .analyticsTrackingManager
                                .getGlobalsSearchPackage()
                                .trackGlobalSearchCancelAction(searchView?.query.toString(), adapter.count)
                        }
                        Utils.hideKeyboard(view)
                        activity?.finish()
                        dismiss()
                        return true
                    }
                })
            }
        }
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        landingContainer = view.findViewById(BankingR.id.landing_container)
        noResultsContainer = view.findViewById(BankingR.id.no_results_container)
        resultsContainer = view.findViewById(BankingR.id.results_container)
        searchResultTextView = view.findViewById(BankingR.id.search_result_view)
        backgroundView = view.findViewById(BankingR.id.global_search_background)

        // The help view must exist in the layout; the non-null assertion throws otherwise.
        val helpLink: TextView = view.findViewById(BankingR.id.help)!!

        helpLink.paintFlags = helpLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        val analyticsTrackingManager = BANKING.getUtilities().analyticsTrackingManager
        val globalsSearchPackage = analyticsTrackingManager.getGlobalsSearchPackage()

        globalsSearchPackage.trackGlobalSearchLandingState()

        landingContainer?.visibility = View.VISIBLE
        noResultsContainer?.visibility = View.GONE
        resultsContainer?.visibility = View.GONE

        val listView = listView

        // Keeps an adapter already held by the fragment, and only otherwise builds one from the
        // rules' search list, with this fragment as its results listener.
        val adapter: FilterableAdapter<*>? = adapter ?: GlobalSearchAdapter(
            GlobalSearchRules.getInstance().generateSearchList(context),
            this,
        )
        setAdapter(adapter)
        // Items can take focus, taps route to onItemClick, and a touch listener is attached to the
        // list.
        listView.apply {
            itemsCanFocus = true
            onItemClickListener = this@GlobalSearchFragment
            setOnTouchListener(ListTouchListener(this, 4))
        }

        helpLink.setOnClickListener(ViewClickHandler(this, 2))
    }

    /**
     * With results, the count fills the header text and the background is tinted white; with none,
     * the no-results view shows with the search background colour.
     */
    override fun resultsPublished() {
        adapter?.let {
            if (it.count > 0) {
                val countStr = "" + it.count.toString()
                landingContainer?.visibility = View.GONE
                resultsContainer?.visibility = View.VISIBLE
                noResultsContainer?.visibility = View.GONE

                searchResultTextView?.text = getString(
                    BankingR.string.globalsearch_results_found,
                    countStr,
                )

                backgroundView?.background?.let {
                    DrawableCompat.wrap(it)
                }
                backgroundView?.background?.let {
                    DrawableCompat.setTint(it, resources.getColor(BankingR.color.white))
                }
            } else {
                noResultsContainer?.visibility = View.VISIBLE
                landingContainer?.visibility = View.GONE
                resultsContainer?.visibility = View.GONE

                backgroundView?.background?.let {
                    DrawableCompat.wrap(it)
                }
                backgroundView?.background?.let {
                    DrawableCompat.setTint(it, resources.getColor(BankingR.color.global_search_background_color))
                }
            }
        }
    }

    companion object {
        // Request code of the voice recognition activity
        internal const val SPEECH_REQUEST_CODE = 1001
    }
}
