/*
 * Shows a credit card account's summary as a recycler list, with a header holding the card image,
 * the card name and a lock mask over the image. onCreate loads the account from the arguments or
 * from saved state, and onCreateView binds the header views. onViewCreated then gets the shared
 * view models and calls setupObservers, whose LiveData callbacks push credit details, card product
 * and card art into the adapter and header, rebuilding rows with reset(). The lock mask is
 * recomputed whenever card art arrives, through a callback the view model holds, and when the view
 * is built. The class also starts a feature highlight for the manage-card row and scrolls the list
 * to a row found by its view type.
 */
package com.norledex.app.modules.accounts.fragments;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.android.mobi.banking.extensions.FeatureHighlightExtensionsKt;
import com.norledex.android.mobi.banking.main.activities.BankingActivity;
import com.norledex.android.mobi.banking.modules.mto.ProductsOffersModule;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity;
import com.norledex.app.modules.accounts.adapters.CreditCardSummaryAdapter;
import com.norledex.app.modules.accounts.pelnodex.tools.PelnoDexMerchantStatusType;
import com.norledex.app.modules.accounts.listeners.CreditCardSummaryHolderClickListener;
import com.norledex.app.modules.accounts.listeners.ListHeaderViewHolderListener;
import com.norledex.app.modules.accounts.tools.AccountsDetailsTransactionListener;
import com.norledex.app.modules.accounts.tools.CreditCardSummaryFeatureHighlightCallback;
import com.norledex.app.modules.accounts.viewmodels.AccountCreditViewModel;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel;
import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetailCredit;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.models.CardProduct;
import com.norledex.ebanking.models.Funds;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlights;
import com.norledex.framework.controllers.multiuse.RecyclerBaseFragment;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.models.ValueGetter;
import com.norledex.tools.models.ValueSetter;
import com.norledex.tools.system.ViewModelProviders;
import com.google.gson.Gson;

import java.io.File;
import java.util.Objects;

import app.dispatch2.DispatchTask;
import app.dispatch2.ProviderStatusRunnable;
import app.ui.listeners.ClickHandler;
import tasks.RefreshCardLockedMaskTask;

public class CreditCardSummaryFragment extends RecyclerBaseFragment implements CreditCardSummaryFeatureHighlightCallback {

    /**
     * Bundle keys; KEY_ACCOUNT is read from both the fragment arguments and the saved state, while
     * the other keys are written and read only through onSaveInstanceState and onCreate.
     */
    private static final String KEY_ACCOUNT = "KEY_ACCOUNT";
    private static final String CREDIT_CARD_DETAILS = "CreditCardDetails";
    private static final String CREDIT_CARD_PENDING_TOTAL = "CreditCardPendingTotal";
    private static final String CREDIT_CARD_IMAGE = "CardImageUrl";
    private static final String CREDIT_CARD_NAME = "CardName";

    /**
     * Layout manager state captured at the end of onSaveInstanceState and handed back to the
     * layout manager in onCreate when it is non-null.
     */
    public Parcelable scrollState;
    public TextView titleView;
    public TextView lockCreditCardButton;
    public ImageView cardImageView;

    public TextView cardNameView;

    public RelativeLayout cardLockedMask;

    public View cardLockedBlackBackground;

    public ImageView cardLockedWhiteCircle;

    public ImageView cardLockedLockIcon;

    public Account account;

    public CardProduct cardProduct;

    public AccountDetailCredit creditDetails;

    public AccountCreditViewModel accountCreditViewModel;

    public ComposeView contextualInsightsView;

    public DynamicContent cardImageContent;

    public DynamicContent cardNameContent;

    public Funds creditCardPendingTotal;

    public ManageCardViewModel manageCardViewModel;

    public AccountDetailsCreditCardActivity activity;

    /**
     * Card art file; besides feeding the header image, whether it is null decides if the lock mask
     * draws its black background and white circle.
     */
    public File cardArt;

    /**
     * Created in onViewCreated; scrollToViewType builds its own scroller rather than using this
     * one.
     */
    public TopSnapScroller smoothScroller;

    @Override
    public CreditCardSummaryAdapter getAdapter() {
        return (CreditCardSummaryAdapter) super.getAdapter();
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return (LinearLayoutManager) super.getLayoutManager();
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is built from whatever the fields hold at creation time, with the DEFAULT
        // merchant status and this fragment as the feature highlight callback; later values arrive
        // through the setters and observers, which call reset().
        CreditCardSummaryAdapter adapter = new CreditCardSummaryAdapter(getContext(), account, creditDetails, creditCardPendingTotal, cardProduct, PelnoDexMerchantStatusType.DEFAULT, this, accountCreditViewModel);
        adapter.setClickListener(new CreditCardSummaryHolderClickListener(getActivity()));
        // prepare() runs before the adapter is handed to the base class, so it is ready on first
        // use.
        adapter.prepare();
        return adapter;
    }

    /**
     * Shows the mask only when the activity offers the "lockUnlockCard" feature and the account's
     * card status is BLOCKED; for example, a BLOCKED card with no card art shows the mask and lock
     * icon, but the background and circle stay INVISIBLE. Does nothing until onCreateView has
     * found the mask view, and reads the account from the activity field set in onCreate.
     */
    public final void updateCardLockedMask() {
        if (cardLockedMask != null) {
            BankingActivity bankingActivity = (BankingActivity) getActivity();
            boolean enableLockUnlockCard = bankingActivity != null && bankingActivity.hasFeature("lockUnlockCard");
            boolean shouldShowMask = enableLockUnlockCard && AccountQuickDetails.CreditCardStatus.BLOCKED.equals(activity.getAccount().getDetails().creditCardStatus);

            if (shouldShowMask) {
                cardLockedMask.setVisibility(View.VISIBLE);
                cardLockedLockIcon.setVisibility(View.VISIBLE);
                if(cardArt!= null) {
                    cardLockedBlackBackground.setVisibility(View.VISIBLE);
                    cardLockedWhiteCircle.setVisibility(View.VISIBLE);
                } else {
                    cardLockedBlackBackground.setVisibility(View.INVISIBLE);
                    cardLockedWhiteCircle.setVisibility(View.INVISIBLE);
                }
            } else {
                // Hiding uses GONE for the mask container but INVISIBLE for its children, so the
                // children keep their place inside it.
                cardLockedMask.setVisibility(View.GONE);
                cardLockedLockIcon.setVisibility(View.INVISIBLE);
                cardLockedBlackBackground.setVisibility(View.INVISIBLE);
                cardLockedWhiteCircle.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void manageMyCardFeatureHighlight(int yPosition, @NonNull View itemView) {
        // Runs only when the manage-card view model reports the credit choose-PIN feature as on.
        if (manageCardViewModel.getCreditChoosePinFeature()) {
            boolean canHighlightFeature;

            FeatureHighlight currentFeatureHighlight = FeatureHighlightExtensionsKt.currentFeatureHighlight(requireActivity()).getValue();
            // With no highlight in progress, a highlight set is parsed with Gson from a raw JSON
            // resource, registered on the activity and started; the row may be highlighted only if
            // starting returned a highlight.
            if (currentFeatureHighlight == null) {
                String runtimeSettingsStr = Utils.loadResourceFile(getContext(), R.raw.feature_highlight_manage_my_credit_card);
                FeatureHighlights runtimeSettings = new Gson().fromJson(runtimeSettingsStr, FeatureHighlights.class);
                FeatureHighlightExtensionsKt.createFeatureHighlight(requireActivity(), runtimeSettings);
                canHighlightFeature = FeatureHighlightExtensionsKt.startFeatureHighlight(requireActivity()) != null;
            } else {
                // While another highlight is running, this row is highlighted only if the current
                // one targets the "manageMyCreditCardFeature" element.
                canHighlightFeature = "manageMyCreditCardFeature".equals(currentFeatureHighlight.getElementId());
            }

            if (canHighlightFeature) {
                AccountDetailsCreditCardActivity creditCardActivity = (AccountDetailsCreditCardActivity) requireActivity();
                // Header clicks in the notification bar are turned off before the highlight runs;
                // this cast requires the host to be an AccountDetailsCreditCardActivity.
                creditCardActivity.setNotificationBarHeaderClickable(false);

                if (DisplayUtils.isTablet()) {
                    // Tablets post a task built from the row position and item view after 200 ms
                    // and skip the layout-manager path below.
                    new Handler().postDelayed(new DispatchTask(this, yPosition, itemView, 6), 200);
                    return;
                }

                final RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
                // Phones post a runnable after 200 ms that also receives the current layout
                // manager, along with the row position and item view.
                new Handler().postDelayed(new ProviderStatusRunnable(yPosition, 2, this, layoutManager, itemView), 200);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arg = getArguments();
        if (arg != null) {
            String key = arg.getString(KEY_ACCOUNT);
            // The account is looked up by id in the shared AccountsManager, not taken from the
            // bundle itself.
            account = AccountsManager.getInstance().getAccount(key);
        }

        // Saved state is read after the arguments, so on re-creation its account id wins over the
        // one in the arguments.
        if (savedInstanceState != null) {
            String key = savedInstanceState.getString(KEY_ACCOUNT);
            account = AccountsManager.getInstance().getAccount(key);
            creditDetails = (AccountDetailCredit) savedInstanceState.getSerializable(CREDIT_CARD_DETAILS);
            cardImageContent = (DynamicContent) savedInstanceState.getSerializable(CREDIT_CARD_IMAGE);
            cardNameContent = (DynamicContent) savedInstanceState.getSerializable(CREDIT_CARD_NAME);
            creditCardPendingTotal = (Funds) savedInstanceState.getSerializable(CREDIT_CARD_PENDING_TOTAL);
        }

        if (scrollState != null) {
            getLayoutManager().onRestoreInstanceState(scrollState);
        }
        // Cached as the host activity; updateCardLockedMask and onRecyclerViewScroll depend on
        // this being set.
        activity = (AccountDetailsCreditCardActivity) getActivity();

        // Requests product offers for the "account_details_credit" placement each time the
        // fragment is created.
        ProductsOffersModule.Instance.updateOffers(requireActivity(), new String[]{"account_details_credit"});
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_accounts_details_credit_card, container, false);

        titleView = view.findViewById(R.id.title);
        cardImageView = view.findViewById(R.id.card_image);
        cardNameView = view.findViewById(R.id.card_name);
        cardLockedMask = view.findViewById(R.id.card_locked_mask);
        cardLockedBlackBackground = view.findViewById(R.id.card_locked_black_background);
        cardLockedWhiteCircle = view.findViewById(R.id.card_locked_white_circle);
        cardLockedLockIcon = view.findViewById(R.id.card_locked_lock_icon);
        contextualInsightsView = view.findViewById(R.id.contextual_insights_composable);
        lockCreditCardButton = view.findViewById(R.id.lockCreditCard);

        // Sets the mask from the account status right away, before any card art has arrived, so a
        // blocked card shows its lock icon without the art-dependent layers.
        updateCardLockedMask();

        return view;
    }

    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();
        // Stops the credit view model from holding this fragment once view models are detached.
        accountCreditViewModel.detach(this);
    }

    @Override
    public void onRecyclerViewScroll(boolean fabVisible) {
        // Scroll changes only forward the FAB visibility to the host activity.
        activity.shouldShowFab(fabVisible);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the account id is stored; onCreate uses it to fetch the account again from
        // AccountsManager.
        outState.putString(KEY_ACCOUNT, account.getAccountId());
        outState.putSerializable(CREDIT_CARD_DETAILS, creditDetails);
        outState.putSerializable(CREDIT_CARD_PENDING_TOTAL, creditCardPendingTotal);
        outState.putSerializable(CREDIT_CARD_IMAGE, cardImageContent);
        outState.putSerializable(CREDIT_CARD_NAME, cardNameContent);
        super.onSaveInstanceState(outState);

        // Taken after the base class saves, so the field holds the most recent list position.
        scrollState = getLayoutManager().onSaveInstanceState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are scoped to the activity, so other fragments of the same activity
        // share these instances.
        manageCardViewModel = ViewModelProviders.of(requireActivity()).get(ManageCardViewModel.class);
        accountCreditViewModel = ViewModelProviders.of(requireActivity()).get(AccountCreditViewModel.class);
        // Card art set through setCardArt before the view existed is applied here, since
        // setCardArt skips the image while cardImageView is null.
        if (cardArt != null) {
            final ValueGetter.ImageGetterImpl valueGetter = new ValueGetter.ImageGetterImpl(cardArt);
            if (cardImageView != null) {
                new ValueSetter.SimpleImpl().setImage(valueGetter, cardImageView);
                updateCardLockedMask();
            }
        }
        if (titleView != null) {
            titleView.setText(R.string.myaccounts_details_credit_card_account_information);
        }
        // Observers are registered only after the view models above are assigned, since
        // setupObservers does nothing while accountCreditViewModel is null.
        setupObservers();

        smoothScroller = new TopSnapScroller(requireContext(), 0);
    }

    public void refreshPendingTotal(Funds pendingTotal){

        // The field is updated even without an adapter, so an adapter created later and the saved
        // state both pick up this total.
        this.creditCardPendingTotal = pendingTotal;
        if(getAdapter()!= null) {
                getAdapter().setPendingTotal(pendingTotal);
                getAdapter().reset();
        }
    }

    public void scrollToViewType(int viewIndex){
        // Looks up the adapter row whose view type matches the argument; null or a negative index
        // means no such row.
        Integer itemViewTypeIndex = getAdapter().getCellIndexByViewType(viewIndex);
        final RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
        RecyclerView.SmoothScroller scroller = new TopSnapScroller(requireContext(), 1);
        // The scroll runs only when the view type is found in the adapter at index 0 or above and
        // a layout manager exists. The target position is the looked-up index.
        if(itemViewTypeIndex != null && itemViewTypeIndex >= 0 && layoutManager != null) {
            scroller.setTargetPosition(itemViewTypeIndex);
            // The scroll is posted after 300 ms with the layout manager and the scroller aimed at
            // that row.
            new Handler().postDelayed(new com.adobe.marketing.mobile.internal.configuration.ConfigurationTaskRunnable(9, layoutManager, scroller), 300);
        }
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setAccountViewModel(AccountCreditViewModel accountCreditViewModel) {
        this.accountCreditViewModel = accountCreditViewModel;
        // The adapter only exists once the list is set up, so the view model is stored first and
        // pushed into the adapter when one exists.
        if(getAdapter() != null) {
            getAdapter().setAccountViewModel(accountCreditViewModel);
        }
    }

    public void setCardArt(File cardArt) {
        // Stored before the view check so onViewCreated and updateCardLockedMask can use it even
        // when the image view is not ready yet.
        this.cardArt = cardArt;
        final ValueGetter.ImageGetterImpl valueGetter = new ValueGetter.ImageGetterImpl(cardArt);
        if (cardImageView != null) {
            new ValueSetter.SimpleImpl().setImage(valueGetter, cardImageView);
            // New art changes whether the mask's background and circle appear, so the mask is
            // recomputed after the image is set.
            updateCardLockedMask();
        }
    }

    public void setCardLockedButtonVisibility(AccountQuickDetails.CreditCardStatus cardStatus) {
        int visibility = View.GONE;
        // Objects.equals tolerates a null status; only UNBLOCKED shows the lock button, and every
        // other value, null included, hides it.
        if(Objects.equals(cardStatus, AccountQuickDetails.CreditCardStatus.UNBLOCKED)) {
            visibility = View.VISIBLE;
        }
        lockCreditCardButton.setVisibility(visibility);
    }

    public void setCardProduct(CardProduct cardProduct) {
        this.cardProduct = cardProduct;
        // The adapter gets the product and rebuilds its rows before the header name is updated.
        getAdapter().setCardProduct(cardProduct);
        getAdapter().reset();
        if(cardNameView != null) {
            // The header shows the card name's text and uses its localized content description for
            // accessibility.
            cardNameView.setText(cardProduct.getCardName().getText());
            cardNameView.setContentDescription(cardProduct.getCardName().getLocalizedValueContentDescription());
        }
    }

    public void setupObservers() {
        if (accountCreditViewModel != null) {

            // Each observer uses this fragment as lifecycle owner, so callbacks stop when the
            // fragment's lifecycle ends.
            accountCreditViewModel.getCardBenefitsUiState().observe(this, uiState -> {
                // A state without benefits data clears the benefits texts by passing null.
                getAdapter().cardBenefitsData = uiState != null ? uiState.getCardBenefitsData() : null;
            });

            accountCreditViewModel.getAccountDetailMutableLiveData().observe(this, accountDetailCredit -> {
                // New credit details replace the adapter's copy and rebuild the rows.
                getAdapter().setCreditAccountDetails((AccountDetailCredit) accountDetailCredit);
                getAdapter().reset();
            });
            accountCreditViewModel.getCardProductMutableLiveData().observe(this, this::setCardProduct);
            accountCreditViewModel.getCardArtImageMutableLiveData().observe(this, this::setCardArt);
            // The view model keeps this task so it can ask the fragment to refresh the lock mask
            // later.
            accountCreditViewModel.setRefreshCardLockedMaskCallback(new RefreshCardLockedMaskTask(this, 29));
            // The widget state is observed only when the view model decides this account should
            // show contextual insights.
            if (accountCreditViewModel.shouldShowContextualInsightsWidget(account)) {
                accountCreditViewModel.getContextualInsightsWidgetState().observe(this, contextualInsightsWidget -> {

                    // The adapter reads the widget from the view model when it rebuilds its rows.
                    if(contextualInsightsWidget != null) {
                        getAdapter().reset();
                    }
                });
            }

            // The inline lock button is set up only on tablets, only if it exists in the layout,
            // and only when the "lockUnlockCard" feature is on.
            if(lockCreditCardButton != null && DisplayUtils.isTablet()) {
                BankingActivity bankingActivity = (BankingActivity) getActivity();
                boolean enableLockUnlockCard = bankingActivity != null && bankingActivity.hasFeature("lockUnlockCard");
                if(enableLockUnlockCard) {
                    setCardLockedButtonVisibility(account.getDetails().creditCardStatus);
                    lockCreditCardButton.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                    lockCreditCardButton.setText(R.string.myaccounts_details_credit_lockcreditcard_label);
                    // The click handler receives this fragment and a fixed code to route the
                    // click.
                    lockCreditCardButton.setOnClickListener(new ClickHandler(this, 22));
                }
            }
            // Run last so the adapter is given the view model after every observer is in place.
            setAccountViewModel(accountCreditViewModel);
        }
    }

    /**
     * Defines the callbacks used by the {@link CreditCardSummaryFragment}.
     */
    public interface Listener extends ListHeaderViewHolderListener, AccountsDetailsTransactionListener{
        @Override
        default void launchLockMyCard() {}

        /**
         * Called from onRecyclerViewScroll with the list's current FAB visibility.
         */
        void shouldShowFab(boolean justShow);
    }
}
