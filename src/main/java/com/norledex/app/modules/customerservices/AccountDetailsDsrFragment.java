/*
 * Shows an account's service menu as a list in an overlay fragment, with a floating action button
 * that reveals and hides it. onCreate reads the Account from the arguments made by createArgs, and
 * onViewCreated and createAdapter then use it for the title, the spoken account number and the
 * menu rows. The reveal helper reports back through this fragment's callbacks: closing it
 * dismisses the fragment, and hiding it records an analytics state. A parent implementing Listener
 * is looked up on attach and dropped on detach.
 */
package com.norledex.app.modules.customerservices;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDetailsAnalyticsTracking;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.FabMenuItemType;
import com.norledex.ebanking.models.Account;
import com.norledex.framework.animation.FloatingActionRevealMenuHelper;
import com.norledex.framework.controllers.multiuse.RecyclerBaseFragment;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.AccessibilityUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AccountDetailsDsrFragment extends RecyclerBaseFragment implements FloatingActionRevealMenuHelper.Listener
{

    public static final String ARG_ACCOUNT = "ARG_ACCOUNT";

    public Listener listener;

    public Account account;

    public FloatingActionButton fab;

    public ViewGroup transitionGroup;

    public ViewGroup revealGroup;

    public boolean clickedLockCard = false;

    public FloatingActionRevealMenuHelper fabRevealHelper;

    @Override
    public int getTheme()
    {
        // Non-phone layouts get the plain transparent overlay; phone layouts get the variant with
        // the status style.
        if (!DisplayUtils.isPhoneLayout(requireContext()))
        {
            return R.style.AppTheme_TransparentOverlay;
        }
        else
        {
            return R.style.AppTheme_TransparentOverlay_Status;
        }
    }

    public AccountDetailsDsrFragment()
    {
        setTheme(R.style.AppTheme_TransparentOverlay);
    }

    /**
     * Create a Bundle with required arguments set.
     */
    public static Bundle createArgs(Account account)
    {
        Bundle args = new Bundle();

        // The account is stored as a Serializable under ARG_ACCOUNT, and onCreate casts it back
        // from the same key.
        args.putSerializable(ARG_ACCOUNT, account);

        return args;
    }

    /**
     * Create a new Fragment Instance.
     */
    public static AccountDetailsDsrFragment newInstance(Context context, Account account)
    {
        Bundle args = createArgs(account);

        AccountDetailsDsrFragment fragment = new AccountDetailsDsrFragment();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_account_details_dsr, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        fab = view.findViewById(R.id.account_details_fab);

        transitionGroup = view.findViewById(R.id.transition_group);

        revealGroup = view.findViewById(R.id.reveal_group);

        TextView title = view.findViewById(R.id.dsr_title);

        // Title and subtitle are optional in the layout, so each is filled only if found; account
        // must already be set by onCreate.
        if (title != null)
        {
            title.setText(account.getDisplayName());

            title.setVisibility(View.VISIBLE);
        }

        TextView subtitle = view.findViewById(R.id.dsr_subtitle);

        if (subtitle != null)
        {
            subtitle.setText(account.getAccountNumber());

            // The spoken description reads the account number character by character instead of as
            // one large number.
            subtitle.setContentDescription(getString(R.string.accessibility_account_veryshort, AccessibilityUtils.toCharactersReadIndividually(account.getAccountNumber())));
        }

        // The helper ties the button to the transition and reveal groups and swaps between the
        // close and open icons; registering this fragment routes its toggle and close events to
        // the callbacks below.
        fabRevealHelper = new FloatingActionRevealMenuHelper(fab, transitionGroup, revealGroup, R.drawable.ic_dsr_close_fab, R.drawable.ic_dsr_open_fab);

        fabRevealHelper.setListener(this);

        fabRevealHelper.setTapBackgroundToDismiss(true);

        getAdapter().reset();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager()
    {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public RecyclerView.Adapter createAdapter()
    {
        // The menu is built from the account, given a span limit of three and prepared before it
        // is handed to the list; item clicks go to a listener holding this fragment.
        AccountDetailsDsrMenuResourceAdapter menuAdapter = new AccountDetailsDsrMenuResourceAdapter(getContext(), account);

        menuAdapter.setSpanMaxSize(3);

        menuAdapter.prepare();

        menuAdapter.setClickListener(new DsrFabClickListener(this));

        return menuAdapter;
    }

    @Override
    public AccountDetailsDsrMenuResourceAdapter getAdapter()
    {
        return (AccountDetailsDsrMenuResourceAdapter) super.getAdapter();
    }

    @Override
    public String getCloseButtonContentDescription()
    {
        return getString(R.string.account_details_close_fab_hint);
    }

    @Override
    public void onFabRevealHelperViewToggle(boolean viewVisible)
    {
        if (!viewVisible)
        {
            // Only a hide event is tracked, sending the code of the account's type.
            getMyAccountDetailsAnalytics().trackMyAccountDetailsState(account.getType().code);
        }
    }

    public FloatingActionRevealMenuHelper getFloatingActionRevealMenuHelper()
    {
        return fabRevealHelper;
    }

    @Override
    public void onFabRevealHelperClosed()
    {
        // Closing the revealed menu dismisses the whole fragment, not just the menu.
        dismiss();
    }

    @Override
    public void onPause()
    {
        // After a lock-card click, pausing closes the menu and dismisses the fragment; clearing
        // the flag stops a later pause from dismissing again.
        if (clickedLockCard)
        {
            onFabRevealHelperClosed();
            clickedLockCard = false;
        }

        super.onPause();
    }

    public void setClickedLockCard(boolean clickedLockCard)
    {
        this.clickedLockCard = clickedLockCard;
    }

    public MyAccountDetailsAnalyticsTracking getMyAccountDetailsAnalytics()
    {
        return BANKING.getUtilities().getAnalyticsTrackingManager().getMyAccountDetailsPackage();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // When Activity initially attaches, setup listener
        listener = Utils.findOptionalAssignableParentListener(this, Listener.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Runs before onCreateView, so account is set before onViewCreated and the adapter read
        // it.
        account = (Account) getArguments().getSerializable(ARG_ACCOUNT);
    }

    /**
     * AccountDetailsDsrFragment Listener
     * Implemented by parent Activity.
     */
    public interface Listener
    {
        /**
         * Occurs when an DSR FAB menu item is 'clicked'.
         */
        boolean onFabMenuItemClicked(MenuItem menuItem);
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Clear the parent listener reference.
        listener = null;
    }

    public void trackInjectionDsrFabClick(MenuItem menuItem)
    {
        // The item id is mapped to an analytics code; when there is none, an empty string is sent
        // so the tracker never gets null.
        String menuItemCode = FabMenuItemType.getCode(menuItem.getItemId());

        BANKING.getUtilities().getAnalyticsTrackingManager().getMyAccountDsrPackage().trackInjectionDsrFabClick(menuItemCode != null ? menuItemCode : "");
    }
}
