package com.norledex.app.modules.accounts;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.adapters.MonthlyBarGraphAdapter;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.MonthlyTransactions;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.types.AccountType;
import com.norledex.framework.fragments.TransparentFragment;
import com.norledex.tools.basic.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;

import app.ui.layout.LayoutChangeDispatcher;
import app.dialogs.TransactionBarGraphAnimatorListener;
import app.dialogs.TransactionBarGraphMonthClickListener;

/**
 * A Fragment class for controlling the presentation and navigation of the Monthly Transactions bar graph.
 */
public class TransactionBarGraphFragment extends TransparentFragment implements ViewPager.OnPageChangeListener {

    public static final String TAG = TransactionBarGraphFragment.class.getName();

    /// Subviews

    public View triangleTop;
    public View triangleRight;
    public View forwardArrow;
    public View backArrow;
    public TextView monthTitle;

    public View pagerContainer;
    public View pagerGroup;
    public ViewPager pager;


    /// Logical Entities

    public Transaction selectedTransaction;
    public MonthlyBarGraphAdapter adapter;
    public Listener listener;
    public boolean selectionPending;


    public View navigationBar;

    public LayoutChangeDispatcher layoutChangeListener;


    /**
     * A Listener interface for interacting with an instance of this Fragment.
     */
    public interface Listener {

        /**
         * @return optional view that was used as an anchor for the graph, or {@code null} if there is none.
         */
        @Nullable
        View getAnchor();

        /**
         * @return the account for which transactions are used to form the graph.
         */
        Account getAccount();

        /**
         * @return the transaction history for which to render the graph.
         */
        Transactions getTransactions();

        /**
         * @return the color to apply to the graph bars.
         */
        @ColorRes
        int getColour();

        /**
         * Hides the graph.
         */
        void hideGraph();
    }

    /**
     * Moves the pager to the month of the pending selected transaction, or to the latest month if the
     * transaction's month is not found, and clears the pending flag.
     */
    public void displaySelectedTransaction() {
        // Only acts once per selection request; setSelectedTransaction raises the flag and this
        // clears it, so repeated calls without a new selection leave the pager where it is.
        if (selectionPending) {
            int position;
            // getPositionForDate returns -1 when no month in the adapter holds the transaction's
            // start date; in that case, or with no selection, the last page (the latest month) is
            // shown.
            if (selectedTransaction == null || (position = adapter.getPositionForDate(selectedTransaction.getStartDate())) == -1) {
                position = adapter.getCount() - 1;
            }
            pager.setCurrentItem(position);
            adapter.notifyDataSetChanged();
            selectionPending = false;
        }
    }

    /**
     * @return the transaction to display on the bar graph for selecting.
     */
    public Transaction getSelectedTransaction() {
        return selectedTransaction;
    }

    /**
     * Initializes the component views.
     */
    public void init(final View view) {

        triangleTop = view.findViewById(R.id.pager_triangle_top);
        triangleRight = view.findViewById(R.id.pager_triangle_right);
        pager = view.findViewById(R.id.viewpager);
        pagerGroup = view.findViewById(R.id.pager_group);
        pagerContainer = view.findViewById(R.id.view_pager_container);

        view.findViewById(R.id.view_pager_background).setOnClickListener(new HideGraphClickListener(this));

        backArrow = view.findViewById(R.id.month_back_arrow);
        backArrow.setOnClickListener(new TransactionBarGraphMonthClickListener(this, 0));

        forwardArrow = view.findViewById(R.id.month_forward_arrow);
        forwardArrow.setOnClickListener(new TransactionBarGraphMonthClickListener(this, 1));
        monthTitle = view.findViewById(R.id.month_text);

        layoutChangeListener = new LayoutChangeDispatcher(this, 3);
        pagerContainer.addOnLayoutChangeListener(layoutChangeListener);

        navigationBar = getActivity().getWindow().getDecorView().findViewById(android.R.id.navigationBarBackground);

        if(navigationBar != null) {
            navigationBar.addOnLayoutChangeListener(layoutChangeListener);
        }
    }

    /**
     * Converts the graph to the preceding month and updates the header.
     */
    public void monthBackward() {
        // No bounds check is needed here; ViewPager clamps the index, and onPageSelected disables
        // the arrow at either end.
        pager.setCurrentItem(pager.getCurrentItem() - 1, true);
    }

    /**
     * Converts the graph to the next succeeding month and updates the header.
     */
    public void monthForward() {
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host activity must implement Listener; any other host throws ClassCastException
        // here.
        listener = (Listener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_accounts_details_bar_graph, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;

        // Removes the dispatcher from the navigation bar, which belongs to the activity's window
        // and outlives this fragment. The pager container listener goes away with the fragment's
        // own view.
        if(navigationBar != null && layoutChangeListener != null) {
            navigationBar.removeOnLayoutChangeListener(layoutChangeListener);
            navigationBar = null;
        }
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(final int position) {

        //: Toggle correct month arrow states.

        setForwardsEnabled(position != adapter.getCount() - 1);
        setBackwardsEnabled(position != 0);

        //: Update the UI.

        final MonthlyTransactions data = adapter.getItemData(position);

        final Calendar c = Calendar.getInstance();
        // Day 1 is used so the month does not roll over; for example, Feb 31 would roll into
        // March.
        c.set(data.getYear(), data.getMonth(), 1);

        setMonthTitle(DateUtils.formatDate(c.getTime(), "MMMM yyyy"));
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedState) {
        super.onViewCreated(view, savedState);

        //: Init views and fade in the overlay.

        init(view);

        // Fades the overlay in over 300 ms; the attached listener runs once the fade-in finishes.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0.0F, 1.0F);
        animator.setDuration(300L);
        animator.setInterpolator(new DecelerateInterpolator(2.0F));
        animator.addListener(new TransactionBarGraphAnimatorListener(this));
        animator.start();
    }

    /**
     * Enables/Disables the backward navigation abilty of the view.
     *
     * @param enabled whether to enable or disable user ability to click the left-hand/"previous" arrow.
     */
    public void setBackwardsEnabled(final boolean enabled) {
        backArrow.setEnabled(enabled);
    }

    /**
     * Enables/Disables the forward navigation abilty of the view.
     *
     * @param enabled whether to enable or disable user ability to click the right-hand/"following" arrow.
     */
    public void setForwardsEnabled(final boolean enabled) {
        forwardArrow.setEnabled(enabled);
    }

    /**
     * Updates the title with the provided month.
     *
     * @param monthTitle the formatted month for display.
     */
    public void setMonthTitle(final String monthTitle) {
        this.monthTitle.setText(monthTitle);
    }

    /**
     * Sets the transaction to display on the bar gaph for selection. If not {@code null}, the view will attempt to immediately select the transaction in the graph.
     *
     * @param selectedTransaction the transaction to be highlighted in the view, or {@code null} to clear the selection and load the latest month.
     */
    public void setSelectedTransaction(@Nullable final Transaction selectedTransaction) {
        this.selectedTransaction = selectedTransaction;
        // The pending flag is set only for a non-null selection; a null selection is applied the
        // next time the adapter is built.
        this.selectionPending = this.selectedTransaction != null;

        // The adapter is null until setTransactions runs; in that case setTransactions applies the
        // selection itself.
        if (adapter != null && selectedTransaction != null) {
            adapter.showSelected(selectedTransaction.getStartDate());
        }

    }

    /**
     * Sets the Transactions to display in the graph and processes the adapter data accordingly.
     */
    public void setTransactions() {

        final Transactions transactions = listener.getTransactions();
        final int colour = listener.getColour();
        final AccountType accountType = listener.getAccount().getType();
        final ArrayList<MonthlyTransactions> data = transactions.getTransactionsSortedByMonth();

        adapter = new MonthlyBarGraphAdapter(getChildFragmentManager(), accountType, colour);

        // With no monthly data the adapter is never attached to the pager and no page listener is
        // added, so the pager stays empty.
        if(data.size() > 0) {

            adapter.loadItems(data);
            pager.setAdapter(adapter);

            int pos;
            // Uses the same fallback rule as displaySelectedTransaction: an unknown or absent
            // selection opens the latest month.
            if (selectedTransaction == null || (pos = adapter.getPositionForDate(selectedTransaction.getStartDate())) == -1) {
                pos = adapter.getCount() - 1;
            }

            // Called directly because setCurrentItem below runs after the listener is registered
            // and may not fire a page-selected event when the position does not change. This sets
            // the arrow states and title for the first page.
            onPageSelected(pos);

            if (selectedTransaction != null) {
                adapter.showSelected(selectedTransaction.getStartDate());
            }

            pager.addOnPageChangeListener(this);
            // Jumps without animation so the graph opens directly on the chosen month.
            pager.setCurrentItem(pos, false);
        }
    }

    /**
     * Places the graph relative to the anchor view supplied by the listener.
     * Places the graph below the anchor if there is enough room beneath it, otherwise centres it vertically to the side of the anchor.
     */
    public void updateGraphLocation() {

        final View anchor = listener.getAnchor();

        if (anchor == null) {
            return;
        }

        //: Query for the view's coordinates.

        final int[] anchorCoords = new int[2];
        anchor.getLocationInWindow(anchorCoords);

        //: Query for the presented view coordinates.

        final ViewGroup parent = (ViewGroup) getActivity().getWindow().getDecorView();

        final Point realDisplayCoords = new Point();
        realDisplayCoords.x = parent.getWidth();
        realDisplayCoords.y = parent.getHeight();

        //: Query for the nav and status bar data.

        final View bottomNavBar = parent.findViewById(android.R.id.navigationBarBackground);
        // The navigation bar counts toward height only when it sits below y 0, meaning at the
        // bottom, and toward width only when it sits right of x 0, meaning at the side.
        final int navigationBarHeight = (bottomNavBar != null && bottomNavBar.getY() > 0.0F) ? bottomNavBar.getHeight() : 0;
        final int navigationBarWidth = (bottomNavBar != null && bottomNavBar.getX() > 0.0F) ? bottomNavBar.getWidth() : 0;
        final View statusBar = parent.findViewById(android.R.id.statusBarBackground);
        final int statusBarHeight = statusBar != null ? statusBar.getHeight() : 0;

        //: Query for View finite measurements and dimensions.

        final int finalPagerHeight = pagerGroup.getLayoutParams().height;
        final int anchorHeight = anchor.getMeasuredHeight();
        final int anchorWidth = anchor.getMeasuredWidth();
        final int actionBarHeight = getResources().getDimensionPixelSize(R.dimen.action_bar_height);

        int offsetTop;
        int offsetRight;


        // The graph goes below the anchor only if the space from the anchor's bottom edge to the
        // bottom of the decor view, less any bottom navigation bar, is strictly greater than the
        // pager group's layout height. For example, with a 2000 px tall window, an anchor at y
        // 1200 that is 100 px high, a 120 px nav bar and a 500 px pager: 2000 - 1420 = 580 > 500,
        // so it goes below.
        if (realDisplayCoords.y - (anchorCoords[1] + anchorHeight + navigationBarHeight) > finalPagerHeight) {

            // . If the screen's remaining height below the anchor is more than is required by the viewpager, place it below the anchor.

            offsetRight = realDisplayCoords.x - (anchorCoords[0] + anchorWidth / 2) - (triangleTop.getMeasuredWidth() / 2 + ((ViewGroup.MarginLayoutParams) triangleTop.getLayoutParams()).rightMargin) - navigationBarWidth;
            offsetTop = anchorCoords[1] + anchor.getMeasuredHeight() - (triangleTop.getMeasuredHeight() / 2 + ((ViewGroup.MarginLayoutParams) triangleTop.getLayoutParams()).topMargin);

            triangleRight.setVisibility(View.GONE);
            triangleTop.setVisibility(View.VISIBLE);

        } else {

            // . Otherwise, if the view is in the bottom portion of the screen, then center the viewpager in the presented area

            offsetRight = realDisplayCoords.x - anchorCoords[0] - (triangleRight.getMeasuredWidth() / 2 + ((ViewGroup.MarginLayoutParams) triangleRight.getLayoutParams()).rightMargin) - navigationBarWidth;
            // Centres the pager vertically in the area below the action bar. For example, with a
            // 2000 px window, a 150 px action bar, a 60 px status bar and a 500 px pager: 150 +
            // (1790 / 2 - 250) = 795.
            offsetTop = actionBarHeight + ((realDisplayCoords.y - actionBarHeight - statusBarHeight) / 2 - finalPagerHeight / 2);

            triangleRight.setVisibility(View.VISIBLE);
            triangleTop.setVisibility(View.GONE);

            ((ViewGroup.MarginLayoutParams) triangleRight.getLayoutParams()).topMargin = anchorCoords[1] - offsetTop + anchorHeight / 2 - triangleRight.getMeasuredHeight() / 2;
            triangleRight.requestLayout();
        }

        //: Position the viewpager at the specified rectangle.

        ((ViewGroup.MarginLayoutParams) pagerGroup.getLayoutParams()).topMargin = offsetTop;
        ((ViewGroup.MarginLayoutParams) pagerGroup.getLayoutParams()).rightMargin = offsetRight;
        pagerGroup.requestLayout();
    }
}
