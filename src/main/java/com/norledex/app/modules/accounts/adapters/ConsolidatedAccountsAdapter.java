/*
 * Builds the consolidated accounts screen as a flat list of typed rows for a RecyclerView, and
 * turns each row into a view holder. buildItems must run before the list asks for counts or ids,
 * because items stays null until then. It pulls account problems, support hub links, the saved
 * group sort order, rules and feature flags from the global AppContext and account manager, and
 * appends rows in a fixed order. onCreateViewHolder then maps each row's ViewType ordinal back to
 * a holder type and hands it the public listener fields. accountGroups and the two ghost account
 * fields are written during buildItems and read again when group holders are created and bound.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;
import android.view.ViewGroup;

import mobile.core.app.modules.accounts.ConsolidatedViewBusinessRules;
import mobile.core.app.modules.accounts.callbacks.AdSpotClickListener;
import mobile.core.app.modules.accounts.callbacks.CdicListener;
import mobile.core.app.modules.accounts.callbacks.FeedbackListener;
import mobile.core.app.modules.accounts.callbacks.PrivacyListener;
import mobile.core.app.modules.accounts.callbacks.SortAccountsListener;
import mobile.core.app.modules.accounts.callbacks.SupportHubClickListener;
import mobile.core.app.modules.accounts.holders.AccountGroupViewHolder;
import mobile.core.app.modules.accounts.holders.AdSpotViewHolder;
import mobile.core.app.modules.accounts.holders.CdicViewHolder;
import mobile.core.app.modules.accounts.holders.ConsolidatedGroupViewHolder;
import mobile.core.app.modules.accounts.holders.DescriptionViewHolder;
import mobile.core.app.modules.accounts.holders.FeedbackViewHolder;
import mobile.core.app.modules.accounts.holders.OfferGroupViewHolder;
import mobile.core.app.modules.accounts.holders.OfferViewHolder;
import mobile.core.app.modules.accounts.holders.PrivacyAndSecurityViewHolder;
import mobile.core.app.modules.accounts.holders.QuickLinksViewHolder;
import mobile.core.app.modules.accounts.holders.SortAccountsViewHolder;
import mobile.core.app.modules.accounts.holders.SupportHubViewHolder;
import mobile.core.app.modules.accounts.holders.TrademarkDisclaimerViewHolder;
import mobile.core.app.modules.accounts.listeners.DescriptionListener;
import mobile.core.app.modules.accounts.listeners.QuickLinksListener;
import mobile.core.app.modules.accounts.listeners.SavingsGoalListener;
import mobile.core.app.modules.accounts.quicklinks.QuickLinksHelper;
import mobile.core.app.modules.goals.SavingsGoalsRulesImpl;
import mobile.core.app.modules.goals.holders.SavingsGoalGroupViewHolder;
import mobile.core.app.platform.banking.AccountListRules;
import mobile.core.app.platform.banking.BankingStringProvider;
import mobile.core.banking.shared.base.AppFlags;
import mobile.core.banking.shared.base.context.AppContext;
import mobile.core.banking.shared.base.context.rules.SavingsGoalsRules;
import mobile.core.banking.shared.base.context.rules.SegmentRules;
import mobile.core.banking.shared.base.context.rules.SegmentRulesImpl;
import mobile.core.banking.shared.base.settings.features.FeatureSettings;
import mobile.core.common.text.StringUtils;
import mobile.core.ebanking.managers.AccountManager;
import mobile.core.ebanking.managers.AccountsDataManager;
import mobile.core.ebanking.managers.StringManager;
import mobile.core.framework.adapters.BaseRecyclerAdapter;
import mobile.core.framework.holders.BaseViewHolder;
import mobile.core.framework.holders.ErrorViewHolder;
import mobile.core.framework.holders.SimpleViewHolder;
import mobile.core.utils.AccessibilityUtils;

import com.norledex.aem.models.ghostaccount.GhostAccount;
import com.norledex.android.mobi.R;
import com.norledex.app.modules.accounts.holders.models.AdSpot;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountGroup;
import com.norledex.ebanking.models.Problem;
import com.norledex.ebanking.models.config.solutions.SolutionGroup;
import com.norledex.ebanking.models.config.solutions.SolutionLink;
import com.norledex.ebanking.models.pfm.SavingsGoals;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.ebanking.types.ProductType;
import com.norledex.ebanking.types.Segments;
import com.norledex.framework.viewholders.model.HolderData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Adapter that provides the hierarchical list data of Account Groups and Accounts
 *
 *  An optional adspot can be specified that'll display below the description, if shown.
 */
public class ConsolidatedAccountsAdapter extends BaseRecyclerAdapter
{
    /**
     * Rows in display order; buildItems replaces this list on every build, and the count, id and
     * type methods all index into it.
     */
    public ArrayList<AdapterItem> items;
    /**
     * Groups from the last buildItems call, kept so group holders can work out the ISI flag when
     * they are created and again on each bind.
     */
    public List<AccountGroup> accountGroups;
    /**
     * Groups appended after the sorted groups; buildItems adds them only when ghostAccounts is
     * also non-null.
     */
    public ArrayList<AccountGroup> extraGroups;
    /**
     * Searched by location in assignGhostAccount; when null, no ghost account is assigned and
     * extraGroups are not added.
     */
    public ArrayList<GhostAccount> ghostAccounts;
    /**
     * Written only when assignGhostAccount finds a match, so a value from an earlier build stays
     * if a later build finds none.
     */
    public GhostAccount depositGhostAccount;
    public GhostAccount creditGhostAccount;

    /**
     * The listeners are handed to holders only in onCreateViewHolder, so they must be set before
     * the list first creates holders.
     */
    public AccountGroupViewHolder.InteractionListener groupClickListener;
    public ConsolidatedGroupViewHolder.OptionsListener groupOptionsListener;
    public SavingsGoalListener savingsGoalsListener;
    public SortAccountsListener sortListener;
    public QuickLinksListener quickLinksListener;
    public CdicListener cdicListener;
    public DescriptionListener descriptionListener;
    public PrivacyListener privacyListener;
    public AdSpotClickListener adSpotClickListener;
    public SupportHubClickListener supportHubClickListener;
    public FeedbackListener feedbackListener;

    /**
     * getItemViewType returns the ordinal of these values and onCreateViewHolder indexes values()
     * with it, so both sides must use this same enum.
     */
    public enum ViewType
    {
        DESCRIPTION,
        AD_SPOT,
        ADD_INVERSE_PADDING, // Spacing shown above the account error rows
        ERROR,
        OFFER,
        OFFER_GROUP,
        GROUP,
        SORT_ACCOUNTS,
        SAVINGS_GOALS,
        QUICK_LINKS,
        PRIVACY_AND_SECURITY,
        CDIC,
        TRADEMARK_DISCLAIMER,
        SUPPORT_HUB,
        FEEDBACK
    }

    public ConsolidatedAccountsAdapter()
    {
        // Ids come from AdapterItem.id, so two rows whose content has the same hash code get the
        // same id.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position)
    {
        return items.get(position).id;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int position)
    {
        return items.get(position).content;
    }

    @Override
    public int getItemViewType(int position)
    {
        // The ordinal serves as the RecyclerView view type, for example 5 for GROUP.
        return items.get(position).type.ordinal();
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Reverses getItemViewType; a value outside the enum's range would throw here.
        ViewType type = ConsolidatedAccountsAdapter.ViewType.values()[viewType];

        BaseViewHolder vh;
        switch (type)
        {
            case DESCRIPTION:
                DescriptionViewHolder descriptionViewHolder = new DescriptionViewHolder(parent, R.layout.holder_description_consolidated);
                descriptionViewHolder.setDescriptionButtonClickListener(descriptionListener);
                vh = descriptionViewHolder;
                break;
            case ADD_INVERSE_PADDING:
                vh = new SimpleViewHolder(parent, R.layout.holder_inverse_padding);
                break;
            case ERROR:
                vh = new ErrorViewHolder(parent);
                break;
            case AD_SPOT:
                AdSpotViewHolder adSpotViewHolder = new AdSpotViewHolder(parent);
                adSpotViewHolder.setClickListener(adSpotClickListener);
                vh = adSpotViewHolder;
                break;
            case OFFER_GROUP:
                vh = new OfferGroupViewHolder(parent);
                break;
            case OFFER:
                vh = new OfferViewHolder(parent);
                break;
            case GROUP:
                ConsolidatedGroupViewHolder groupViewHolder = new ConsolidatedGroupViewHolder(parent);
                groupViewHolder.setInteractionListener(groupClickListener);
                groupViewHolder.setOptionsButtonListener(groupOptionsListener);
                // Group rows on this screen always show the options menu.
                groupViewHolder.setShowMenuOptions(true);
                // Worked out from the groups of the last build; onBindViewHolder sets it again so
                // a recycled holder follows the current groups.
                groupViewHolder.setHasISI(resolveHasISIAccount(accountGroups));
                // A new holder takes whichever ghost accounts the latest buildItems assigned;
                // binding sets them again for deposit and credit groups.
                groupViewHolder.setDepositGhostAccount(depositGhostAccount);
                groupViewHolder.setCreditGhostAccount(creditGhostAccount);
                vh = groupViewHolder;
                break;
            case SORT_ACCOUNTS:
                SortAccountsViewHolder sortViewHolder = new SortAccountsViewHolder(parent, R.layout.stub_consolidated_sort_accounts);
                sortViewHolder.setSortListener(sortListener);
                vh = sortViewHolder;
                break;
            case SAVINGS_GOALS:
                SavingsGoalGroupViewHolder goalViewHolder = new SavingsGoalGroupViewHolder(parent, R.layout.holder_savingsgoal_group);
                goalViewHolder.setInteractionListener(savingsGoalsListener);
                vh = goalViewHolder;
                break;
            case QUICK_LINKS:
                QuickLinksViewHolder quickLinksViewHolder = new QuickLinksViewHolder(parent, R.layout.stub_consolidated_quick_links);
                quickLinksViewHolder.setQuickLinksListener(quickLinksListener);
                vh = quickLinksViewHolder;
                break;
            case PRIVACY_AND_SECURITY:
                PrivacyAndSecurityViewHolder privacyViewHolder = new PrivacyAndSecurityViewHolder(parent, R.layout.stub_consolidated_privacy_and_security);
                privacyViewHolder.setPrivacyListener(privacyListener);
                vh = privacyViewHolder;
                break;
            case CDIC:
                CdicViewHolder cdicViewHolder = new CdicViewHolder(parent, R.layout.stub_consolidated_cdic);
                cdicViewHolder.setCdicListener(cdicListener);
                vh = cdicViewHolder;
                break;
            case TRADEMARK_DISCLAIMER:
                vh = new TrademarkDisclaimerViewHolder(parent);
                break;
            case SUPPORT_HUB:
                SupportHubViewHolder supportHubViewHolder = new SupportHubViewHolder(parent, R.layout.stub_consolidated_support_hub);
                supportHubViewHolder.setSupportHubClickListener(supportHubClickListener);
                vh = supportHubViewHolder;
                break;
            case FEEDBACK:
                FeedbackViewHolder feedbackViewHolder = new FeedbackViewHolder(parent, R.layout.stub_consolidated_feedback);
                feedbackViewHolder.setFeedbackListener(feedbackListener);
                vh = feedbackViewHolder;
                break;
            // Every current ViewType has a case above, so this plain holder is reached only by an
            // enum value added without its own case.
            default:
                vh = new SimpleViewHolder(parent);
                break;
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position)
    {
        // The type is read from the holder, which matches the row at this position because the
        // list creates holders per view type.
        ConsolidatedAccountsAdapter.ViewType type = ConsolidatedAccountsAdapter.ViewType.values()[holder.getItemViewType()];
        if (ConsolidatedAccountsAdapter.ViewType.GROUP.equals(type))
        {
            ((ConsolidatedGroupViewHolder) holder).setHasISI(resolveHasISIAccount(accountGroups));
            // Reads the content of the row being bound now.
            Object object = items.get(position).content;
            if (object instanceof AccountGroup)
            {
                AccountGroup group = (AccountGroup) object;
                // Only deposit and credit groups set a ghost account here; the other ghost field
                // on a reused holder is not cleared by this code.
                switch (group.getType())
                {
                    case DEPOSIT_ACCOUNTS:
                        ((ConsolidatedGroupViewHolder) holder).setDepositGhostAccount(depositGhostAccount);
                        break;
                    case CREDIT:
                        ((ConsolidatedGroupViewHolder) holder).setCreditGhostAccount(creditGhostAccount);
                        break;
                    default:
                        break;
                }
            }
        }
        // Rows such as DESCRIPTION or CDIC carry null content, so their holders get null here.
        holder.bind(items.get(position).content);
    }

    /**
     * Rows are added top to bottom: description, ad spot or offer, errors, support hub links,
     * groups, sort, savings goals, quick links, feedback, privacy, trademark, CDIC.
     */
    public void buildItems(Context context, boolean showAdSpot, AdSpot adSpot, List<AccountGroup> accountGroups, SavingsGoals savingsGoals, SolutionLink[]
            links)
    {
        this.accountGroups = accountGroups; // store the account groups for use at onCreateViewHolder

        // A fresh list replaces the old one, so rows from an earlier build are dropped.
        items = new ArrayList<>();

        // Top description
        items.add(new AdapterItem(ViewType.DESCRIPTION, null));

        // Exactly one of the ad spot or the "accounts_top" offer appears under the description.
        if (showAdSpot)
        {
            // Add optional adspot below the description.
            items.add(new AdapterItem(ViewType.AD_SPOT, adSpot));
        }
        else
        {
            // Otherwise show the top offer.
            items.add(new AdapterItem(ViewType.OFFER, "accounts_top"));
        }

        // Add Account Errors
        AccountsDataManager accounts = AccountManager.getAccountsManager();
        // A null problems array is treated as no errors; otherwise the array is copied into a
        // list.
        ArrayList<Problem> errors = accounts.getData().getProblems() == null ? new ArrayList<Problem>() : new ArrayList<>(Arrays.asList(accounts.getData().getProblems()));

        // The padding row is added once, and only when at least one error row follows.
        if (errors.size() > 0)
        {
            items.add(new AdapterItem(ViewType.ADD_INVERSE_PADDING, null));
        }
        for (Problem problem : errors) {
            HolderData item = new HolderData();

            // Each error row holds a single entry under an empty key, with the message text looked
            // up by the problem code.
            item.add("", ((BankingStringProvider) StringManager.getStringProvider()).getString(problem.getCode()));
            items.add(new AdapterItem(ViewType.ERROR, item));
        }

        // Add Support Hub
        boolean displaySupportHub = showSupportHub(getConsolidatedRules());

        if (displaySupportHub && links != null)
        {
            for (SolutionLink solutionLinks : links) {
                if (getConsolidatedRules().isLinkVisible(solutionLinks)) {
                    items.add(new AdapterItem(ViewType.SUPPORT_HUB, solutionLinks));
                }
            }
        }

        // Add Account Groups and Accounts
        AccountGroupType[] sortOrder = AppContext.getSession().getPreferences().getAccountSortOrder();
        for (AccountGroupType groupType : sortOrder)
        {
            AccountGroup accountGroup = null;
            // Only the first group of each type is used, and a type listed twice in sortOrder
            // would add the same group twice with the same id.
            for (AccountGroup curGroup : accountGroups)
            {
                if (curGroup.getType() == groupType)
                {
                    accountGroup = curGroup;
                    break;
                }
            }

            if (accountGroup != null)
            {
                // Ghost accounts are assigned before the row is added, so group holders created
                // later see the current deposit and credit ghosts.
                if (ghostAccounts != null)
                    assignGhostAccount(groupType);
                // Add the Group Row
                AdapterItem item = new AdapterItem(ViewType.GROUP, accountGroup);

                items.add(item);
            }
        }

        if (extraGroups != null)
        {
            // Extra groups are skipped entirely when ghostAccounts is null, not just their ghost
            // assignment.
            if (ghostAccounts != null)
            {
                for (AccountGroup accountGroup : extraGroups)
                {
                    AccountGroupType groupType = accountGroup.getType();
                    assignGhostAccount(groupType);
                    AdapterItem item = new AdapterItem(ViewType.GROUP, accountGroup);
                    items.add(item);
                }
            }
        }

        // The rules object is cast to AccountListRules, so it must be that type for this call to
        // succeed.
        if (((AccountListRules) (AppContext.getRules().getAccountListRules())).isSortAccountsEnabled())
        {
            items.add(new AdapterItem(ViewType.SORT_ACCOUNTS, null));
        }
        boolean addSavings = false;
        if (savingsGoals!=null && savingsGoals.getActiveSavingsGoals()!=null)
        {
            // Counts the active goals; zero goals still shows the row if goal creation is enabled.
            int accountSize = savingsGoals.getActiveSavingsGoals().size();
            SavingsGoalsRules savingsGoalsRules = AppContext.getRules().getSavingsGoalsRules();
            SegmentRules segmentRules = AppContext.getRules().getSegmentRules();
            // Goals are shown only when the feature is on and the user is in one of the eligible segments.
            boolean isViewGoalsVisible = false;
            // Both the feature flag and AccessibilityUtils.isSupported must be true before
            // segments are checked at all.
            if (AppContext.getRules().isFeatureEnabled("SavingsGoals") && AccessibilityUtils.isSupported())
            {
                SegmentRulesImpl segments = (SegmentRulesImpl) segmentRules;
                isViewGoalsVisible = segments.isInSegment(Segments.PERSONAL_BANKING) || segments.isRetailSegment()
                        || segments.isPreferredSegment() || segments.isPrivateSegment() || segments.isWealthSegment();
            }
            // For example, with the feature on, a retail user, a non-empty goals object and 0
            // active goals, the row appears only if create goal is enabled.
            if (isViewGoalsVisible  && !savingsGoals.isEmptyObject()
                    && (accountSize > 0 || ((SavingsGoalsRulesImpl) savingsGoalsRules).isCreateGoalEnabled()))
            {
                addSavings = true;
            }
        }
        if (addSavings)
        {
            items.add(new AdapterItem(ViewType.SAVINGS_GOALS, savingsGoals));
        }

        // Add QuickLinks if enabled and visible
        if (AppContext.getRules().isFeatureEnabled("QuickLinks")) // QUICK LINKS
        {
            QuickLinksHelper quickLinks = AppContext.getRules().getQuickLinksHelper();
            // Three flags are passed with a count of 3: feature enabled, business rule enabled and
            // user setting enabled; isAnyVisible decides from them.
            boolean[] visibility = new boolean[3];
            visibility[0] = ((FeatureSettings) quickLinks.getSettings()).isQuickLinkFeatureEnabled();
            visibility[1] = getConsolidatedRules().isQuickLinksEnabled();
            visibility[2] = ((FeatureSettings) quickLinks.getSettings()).isQuickLinkSettingEnabled();
            if (quickLinks.isAnyVisible(visibility, 3))
            {
                items.add(new AdapterItem(ViewType.QUICK_LINKS, null));
            }
        }

        // Feedback needs both the remote feature flag and the static AppFlags switch.
        if (AppContext.getRules().isFeatureEnabled("Feedback") && AppFlags.feedbackEnabled) // FEEDBACK
        {
            items.add(new AdapterItem(ViewType.FEEDBACK, null));
        }

        // Add privacy and security
        items.add(new AdapterItem(ViewType.PRIVACY_AND_SECURITY, null));

        // Add Trademark Info
        String trademarkText = context.getString(R.string.myaccounts_consolidated_generic_trademark_disclaimer);
        // The disclaimer row is added only when the resource string is non-empty, so an empty
        // string hides it.
        if (StringUtils.isNotEmpty(trademarkText))
            items.add(new AdapterItem(ViewType.TRADEMARK_DISCLAIMER, trademarkText));

        // Add CDIC
        items.add(new AdapterItem(ViewType.CDIC, null));

        // Finish up, notify registered observers that the data set has changed, this will
        // refresh the recycler view.
        notifyDataSetChanged();
    }

    /**
     * The rules are fetched from AppContext on each call, not cached in the adapter.
     */
    public final ConsolidatedViewBusinessRules getConsolidatedRules()
    {
        return AppContext.getRules().getConsolidatedViewBusinessRules();
    }

    /**
     * The support hub shows when its solution group is visible for the current sign-on state and
     * segment, has links, and at least one of those links is visible.
     */
    private boolean showSupportHub(ConsolidatedViewBusinessRules rules)
    {
        // With no solution group, the support hub is hidden.
        SolutionGroup solutionGroup = rules.getSolutionGroup();
        if (solutionGroup == null)
            return false;

        boolean signedOn = rules.isSignedOn();
        Segments segment = rules.getSegment();
        // Missing available segments count as an empty list, so a signed-on user then matches only
        // if the group is for all segments.
        List<?> availableSegments = solutionGroup.getAvailableSegments() == null ? new ArrayList<>() : solutionGroup.getAvailableSegments();
        // For example, a signed-on user whose group has post-sign-on solutions, is not for all
        // segments, and lists "PERSONAL_BANKING" sees it only when the current segment name equals
        // that text; signed-off users skip the segment check.
        boolean groupVisible = solutionGroup.isVisible()
                && (signedOn ? solutionGroup.isSolutionsPostSignOn() : solutionGroup.isSolutionsPreSignOn())
                && (solutionGroup.isAllSegments() || !signedOn || (segment != null && availableSegments.contains(segment.name())));
        boolean hasLinks = solutionGroup.getLinksItems() != null && solutionGroup.getLinksItems().length > 0;

        // Returns true at the first link the rules report visible; with no visible link the hub
        // stays hidden.
        if (groupVisible && solutionGroup.isVisible() && hasLinks)
        {
            for (SolutionLink link : solutionGroup.getLinksItems())
            {
                if (rules.isLinkVisible(link))
                    return true;
            }
        }
        return false;
    }

    /**
     * Whether any investment group holds an ISI account.
     */
    private static boolean resolveHasISIAccount(List<AccountGroup> groups)
    {
        // A null list yields false, as do lists with no investment group.
        if (groups != null)
        {
            for (AccountGroup group : groups)
            {
                // Only the two investment group types are searched; ISI accounts in other groups
                // do not count.
                boolean isInvestmentGroup = group.getType() == AccountGroupType.NON_REGISTERED_INVESTMENTS
                        || group.getType() == AccountGroupType.REGISTERED_INVESTMENTS;
                if (isInvestmentGroup && group.getAccounts() != null)
                {
                    for (Account account : group.getAccounts())
                    {
                        // Each account's product must be non-null, because getProductType is
                        // called on it directly.
                        if (account.getProduct().getProductType() == ProductType.ISI)
                            return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Represents a single item in the adapter
     */
    public static class AdapterItem
    {
        /**
         * The row kind, whose ordinal becomes the RecyclerView view type.
         */
        public ViewType type;
        /**
         * Stable id of the item: the hash code of the content, or of the view type when there is
         * no content.
         */
        public long id;

        /**
         * The data object to display in the UI for given ViewType
         */
        public Object content;

        public AdapterItem(ViewType type, Object content)
        {
            this.type = type;
            this.content = content;

            // The int hash code is widened to long; rows without content use the enum constant's
            // hash code, which stays fixed while the process runs, so each content-free type keeps
            // one id.
            if (content != null)
                this.id = content.hashCode();
            else
                this.id = (long) type.hashCode();
        }
    }

    /**
     * ghostAccounts must be non-null, because deposit and credit types iterate it; other group
     * types change nothing.
     */
    public final void assignGhostAccount(AccountGroupType groupType) {
      if(AccountGroupType.DEPOSIT_ACCOUNTS.equals(groupType)){
          for(GhostAccount ghostAccount : ghostAccounts){
              // Locations match without regard to case, and the first match wins.
              if("ghost-account-deposit".equalsIgnoreCase(ghostAccount.getLocation())) {
                  depositGhostAccount = ghostAccount;
                  break;
              }
          }
      }
      // A separate if rather than an else, though a type can only match one of the two checks.
      if(AccountGroupType.CREDIT.equals(groupType)){
          for(GhostAccount ghostAccount: ghostAccounts){
              if("ghost-account-credit".equalsIgnoreCase(ghostAccount.getLocation())) {
                  creditGhostAccount = ghostAccount;
                  break;
              }
          }

      }

    }

}
