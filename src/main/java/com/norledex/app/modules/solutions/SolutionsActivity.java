/*
 * onCreate sets up a recycler bound to the inner adapter, which reads the shared links list, then
 * observes the view model's UI state and only afterwards starts the content fetch. Each state that
 * arrives rebuilds links from its groups through the solution rules, using the session's sign-on
 * state and user segment, and redraws the whole list. Tapping a row opens the localized URL of the
 * link bound to it.
 */
package com.norledex.app.modules.solutions;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.viewmodels.SolutionsViewModel;
import com.norledex.app.modules.solutions.viewholders.SolutionsListHolder;
import com.norledex.ebanking.models.config.solutions.SolutionGroup;
import com.norledex.ebanking.models.config.solutions.SolutionLink;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Apps and sites: the solution links of the content file that the solution rules make available
 * to this client, each opening its page.
 */
@AndroidEntryPoint
public class SolutionsActivity extends Hilt_SolutionsActivity {

    /**
     * Told when the user chooses the sites link of the cross-border account pop-up.
     */
    public interface SitesClickListener {
        void onSitesLinkClick();
    }

    public SolutionsViewModel viewModel;
    /**
     * Owned by the activity and written only by the state observer; the adapter reads it for every
     * count and bind.
     */
    public final ArrayList<SolutionLink> links = new ArrayList<>();
    public final RecyclerView.Adapter<SolutionsListHolder> adapter = new RecyclerView.Adapter<SolutionsListHolder>() {
        @NonNull
        @Override
        public SolutionsListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SolutionsListHolder(parent, R.layout.holder_component_alert_subscription_row);
        }

        @Override
        public void onBindViewHolder(@NonNull SolutionsListHolder holder, int position) {
            SolutionLink link = links.get(position);
            holder.onBind(link);
            // The listener is set on every bind, so a recycled row opens the link now at its
            // position, not the one it showed before.
            holder.itemView.setOnClickListener(v -> launchWebsite(link.getLinkUrl().getLocalizedValue(), false));
        }

        @Override
        public int getItemCount() {
            return links.size();
        }
    };

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        return SidePanelDrawerType.SOLUTIONS;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solutions);
        setTitle(R.string.systemaccess_solutions_drawer);
        RecyclerView list = findViewById(R.id.solutions_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        // The provider is scoped to this activity, and the observer is tied to its lifecycle, so
        // updates stop once it is destroyed.
        viewModel = new ViewModelProvider(this).get(SolutionsViewModel.class);
        viewModel.getUiStateLive().observe(this, state -> {
            // Clearing first makes each state replace the list instead of appending to it; a null
            // solutions list leaves the screen empty.
            links.clear();
            if (state.getSolutionsList() != null) {
                for (SolutionGroup group : state.getSolutionsList()) {
                    // The rules return a new list per group, holding only links that pass both the
                    // group's and the link's own checks.
                    links.addAll(BANKING.getRules().getSolutionRules().getAvailableItems(group,
                            getSessionInfo().isUserLoggedIn(), getSessionInfo().getUserSegment()));
                }
            }
            adapter.notifyDataSetChanged();
        });
        // Started after the observer is registered so that the fetched state reaches it.
        viewModel.fetchAppsLinksContent();
    }
}
