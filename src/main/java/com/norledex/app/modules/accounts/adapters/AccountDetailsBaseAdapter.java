/*
 * Abstract adapter that keeps two prebuilt row lists for an account detail screen, a summary and a
 * payments list, and shows one of them at a time. The constructor stores the account data and
 * fills both lists through the abstract prepare methods, adding header rows first on phones, then
 * starts on the summary. showPayments and showSummary swap which list is active. Row kinds are
 * ViewTypes ordinals, turned into holders in one switch. Binding a loading row records its holder
 * and position, which isLoaderVisible then checks together with the loadingEnabled flag.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.holders.MortgageContactUsViewHolder;
import com.norledex.app.modules.accounts.holders.MortgageSummaryViewHolder;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.MortgagePayments;
import com.norledex.framework.FRAMEWORK;
import com.norledex.framework.adapters.BaseRecyclerAdapter;
import com.norledex.framework.viewholders.BaseViewHolder;
import com.norledex.framework.viewholders.CellDataItemsHeadingViewHolder;
import com.norledex.framework.viewholders.CellDataItemsViewHolder;
import com.norledex.framework.viewholders.SorryViewHolder;
import com.norledex.framework.viewholders.TitleViewHolder;
import com.norledex.tools.basic.DisplayUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Base adapter for the RecyclerView displaying account details with a summary and a payments list
 */
public abstract class AccountDetailsBaseAdapter extends BaseRecyclerAdapter {
    /**
     * Read from the display once in the constructor, before the prepare methods run, so subclasses
     * can rely on it while building rows; it also selects the HEADER_C layout.
     */
    protected boolean isTablet;

    //holder types
    public enum ViewTypes {
        HEADER_A,
        HEADER_B,
        HEADER_C,
        SUMMARY,
        YEAR,
        PAYMENT,
        PAYMENT_HEADING_B,
        LOADING_TRANSACTIONS,
        ERROR,
        DATA_LIST_ITEM,
        CONTACT_US
    }

    /**
     * One row: its kind and the payload handed to the holder on bind.
     */
    public class Cells {
        public final ViewTypes viewType;
        public final Serializable data;

        public Cells(final ViewTypes viewType, Serializable data) {
            this.viewType = viewType;
            this.data = data;
        }
    }

    public final Account account;

    public final ArrayList<Cells> summaryCells;
    public final ArrayList<Cells> paymentCells;
    /**
     * Points at either summaryCells or paymentCells, never a copy; every position-based override
     * reads through it.
     */
    public ArrayList<Cells> currentCells;

    public final AccountDetail accountDetail;
    public final MortgagePayments payments;

    /**
     * Weak reference to the most recently bound loading holder, so the adapter alone does not keep
     * that holder from being garbage collected; set only in onBindViewHolder.
     */
    public WeakReference loadingHolder;
    /**
     * Adapter position at which that loading holder was last bound.
     */
    public int loadingPosition;
    public boolean loadingEnabled;
    /**
     * Handed to each contact-us holder at creation, so it must be set before those holders are
     * made; holders already created keep the value they received.
     */
    public MortgageContactUsViewHolder.Listener contactUsClickListener;

    public AccountDetailsBaseAdapter(final Context context, final Account account, final AccountDetail accountDetail, final MortgagePayments payments) {
        super();
        this.account = account;
        this.accountDetail = accountDetail;
        this.payments = payments;

        isTablet = DisplayUtils.isTabletLayout(context);

        // Initialize lists to keep data sets
        summaryCells = new ArrayList<>();
        paymentCells = new ArrayList<>();

        // prepareHeader runs once per list so that each data set begins with its own header rows;
        // on tablets neither list gets them.
        if (!isTablet) {
            //header is reused, so populate it for each data set
            prepareHeader(context, summaryCells);
            prepareHeader(context, paymentCells);
        }

        // These calls run inside the base constructor, before any subclass field initializer or
        // constructor body. Implementations may use account, accountDetail, payments and isTablet,
        // but not fields of the subclass.
        prepareSummary(context, summaryCells);
        preparePayments(context, paymentCells);

        // The summary is the list shown first.
        currentCells = summaryCells;
    }

    public Account getAccount() {
        return account;
    }

    public AccountDetail getAccountDetail() {
        return accountDetail;
    }

    public String getDescriptionNotAvailable() {
        return FRAMEWORK.getFormat().getDescriptionNotAvailable();
    }

    public String getFormattedNotAvailable() {
        return FRAMEWORK.getFormat().getFormattedNotAvailable();
    }

    @Override
    public int getItemCount() {
        return currentCells.size();
    }

    @Override
    public Object getItemToBind(final int position) {
        return currentCells.get(position).data;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // viewType is an ordinal from getItemViewType, mapped back to the enum; the SUMMARY, YEAR,
        // PAYMENT and PAYMENT_HEADING_B holders receive the account group's associated color.
        switch (ViewTypes.values()[viewType]) {
            case HEADER_A:
                return new TitleViewHolder(parent, R.layout.holder_title_heading);
            case HEADER_B:
                return new TitleViewHolder(parent, R.layout.holder_title_heading_2);
            case HEADER_C:
                return new TitleViewHolder(parent,
                        isTablet ? R.layout.holder_account_details_mortgage_title_heading_summary : R.layout.holder_title_heading_2);
            case SUMMARY:
                return new MortgageSummaryViewHolder(parent, account.getGroupType().getAssociatedColor(parent.getContext()));
            case YEAR:
                return new CellDataItemsViewHolder(parent, R.layout.stub_data_cell_mortgage_summary_year, account.getGroupType().getAssociatedColor(parent.getContext()));
            case PAYMENT:
                return new CellDataItemsViewHolder(parent, R.layout.stub_data_cell_ten, account.getGroupType().getAssociatedColor(parent.getContext()));
            case PAYMENT_HEADING_B:
                return new CellDataItemsHeadingViewHolder(parent, R.layout.stub_data_cell_ten_heading_2, account.getGroupType().getAssociatedColor(parent.getContext()));
            case LOADING_TRANSACTIONS:
                return new LoadingViewHolder(this, parent);
            case ERROR:
                return new SorryViewHolder(parent);
            case DATA_LIST_ITEM:
                return new TitleViewHolder(parent, R.layout.holder_account_details_mortgage_insurance_coverage_content);
            case CONTACT_US:
                MortgageContactUsViewHolder holder = new MortgageContactUsViewHolder(parent, R.layout.stub_mortgage_contact_us);
                holder.setContactUsClickListener(contactUsClickListener);
                return holder;
            default:
                return null;
        }
    }

    public abstract void prepareHeader(Context context, final ArrayList<Cells> list);

    public abstract void prepareSummary(Context context, final ArrayList<Cells> list);

    public abstract void preparePayments(Context context, final ArrayList<Cells> list);

    @Override
    public int getItemViewType(final int position) {
        return currentCells.get(position).viewType.ordinal();
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // The base class binds first; then, for a loading row, the holder and its position are
        // remembered for isLoaderVisible.
        super.onBindViewHolder(holder, position);

        ViewTypes type = ViewTypes.values()[holder.getItemViewType()];
        switch (Objects.requireNonNull(type)) {
            case LOADING_TRANSACTIONS:
                loadingHolder = new WeakReference<>((LoadingViewHolder) holder);
                loadingPosition = position;
                break;
            default:
                break;
        }
    }

    public boolean isLoadingEnabled() {
        return loadingEnabled;
    }

    public void setIsLoadingEnabled(boolean b) {
        loadingEnabled = b;
    }

    public void showPayments() {
        // The removal count must come from the list being replaced, so it is read before the swap.
        // For example, going from a 7-row summary to 25 payment rows notifies removal of positions
        // 0 to 6, then insertion of 0 to 24.
        notifyItemRangeRemoved(0, currentCells.size());
        currentCells = paymentCells;
        notifyItemRangeInserted(0, currentCells.size());
    }

    public void showSummary() {
        notifyItemRangeRemoved(0, currentCells.size());
        currentCells = summaryCells;
        notifyItemRangeInserted(0, currentCells.size());
    }

    /**
     * True only once a loading row has been bound, while loading is enabled, and only for that
     * row's position. With the loader bound at 12 and loading enabled, position 12 gives true and
     * 11 gives false. The check does not look at whether the referenced holder is still alive.
     */
    public boolean isLoaderVisible(final int position) {
        if (loadingHolder == null) {
            return false;
        }
        boolean isLoadingPosition = loadingPosition == position;

        return loadingEnabled && isLoadingPosition;
    }

    public MortgagePayments getPayments() {
        return payments;
    }

    public int getLoadingPosition() {
        return loadingPosition;
    }

    public void setMortgageContactUsClickListener(MortgageContactUsViewHolder.Listener contactUsClickListener) {
        this.contactUsClickListener = contactUsClickListener;
    }
}
