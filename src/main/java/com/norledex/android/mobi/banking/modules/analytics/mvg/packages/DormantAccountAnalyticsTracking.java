/*
 * Builds and sends analytics hits for the dormant-account screens: account summary, my accounts
 * and reactivate account as states, and the banner phone number as an action. Each method takes a
 * template from dormantAccountAnalyticsData, fills placeholders such as "#Account Type#" and
 * "#Brand#" with runtime values, and stages page, event, info-message or interaction data into the
 * base package's maps. It then calls trackState or trackAction to send what was staged as one hit.
 * resetGlobalTrackStateData loads the templates again from the raw resource after the base reset.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.aem.models.ghostaccount.GhostAccount;
import com.norledex.analytics.models.generic.EventsAnalyticsData;
import com.norledex.analytics.models.generic.InfoMessageAnalyticsData;
import com.norledex.analytics.models.generic.PageAnalyticsData;
import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.DormantAccountAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.DormantAccountAnalyticsData;
import com.norledex.tools.basic.StringUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DormantAccountAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements DormantAccountAnalytics {
	/**
	 * Templates loaded from R.raw.analytics_dormant_account; every tracking method reads from it,
	 * and it is replaced by a fresh load on each reset.
	 */
	public DormantAccountAnalyticsData dormantAccountAnalyticsData;

	/**
	 * Appended to the real brand name to form the info-message id; trackAccountSummaryState also
	 * adds ":" and the account name after it.
	 */
	public static final String INFO_MESSAGE_ID_SUFFIX_REACTIVATE_ACCOUNT = ":info-message:reactivate-account";
	/**
	 * Suffixes appended to the smart-badge and mini-beats tracking keys when trackMyAccountsState
	 * builds the advertising list.
	 */
	public static final String MICRO_MOBILE_INSIGHTS_SMART_BADGE_ADVERTISING_SUFFIX = "_quick-links_internal-ad";
	public static final String MICRO_MOBILE_INSIGHTS_MINI_BEATS_ADVERTISING_SUFFIX = "_cvpage_internal-ad";

	public DormantAccountAnalyticsTracking(){
		dormantAccountAnalyticsData = createAnalyticsData(R.raw.analytics_dormant_account, DormantAccountAnalyticsData.class);
	}

	@Override public void resetGlobalTrackStateData(String userId, int status, String signOnInitialsTracked) {
		// The base reset runs first, then the templates are reloaded so later hits start from the
		// resource values.
		super.resetGlobalTrackStateData(userId, status, signOnInitialsTracked);

		dormantAccountAnalyticsData = createAnalyticsData(R.raw.analytics_dormant_account, DormantAccountAnalyticsData.class);
	}

	@Override public void trackAccountSummaryState(@NotNull String accountSummaryName, boolean isDormantFeatureEnabled) {

		TrackStateAnalyticsData trackStateAnalyticsData = dormantAccountAnalyticsData.getAccountSummaryState();
		// If the resource has no account summary state, nothing is staged or sent.
		if(trackStateAnalyticsData != null){
			PageAnalyticsData pageAnalyticsData = trackStateAnalyticsData.getPage();

			// The hierarchy template must be non-null here because replace is called on it
			// directly.
			String name = pageAnalyticsData.getHierarchy();
			// For example, a hierarchy of "x:#Account Type#" with accountSummaryName "Savings"
			// becomes "x:Savings" before formatting.
			pageAnalyticsData.setHierarchy(getFormattedAnalyticsString(name.replace("#Account Type#", accountSummaryName)));
			addPageDataToMap(pageAnalyticsData);

			// When the feature is on, an info-message view event and an info message with id brand
			// + ":info-message:reactivate-account:" + account name go into the same hit.
			if(isDormantFeatureEnabled){
				EventsAnalyticsData eventsAnalyticsData = new EventsAnalyticsData();
				eventsAnalyticsData.setInfoMessageView(true);
				addEventsDataToMap(eventsAnalyticsData);

				InfoMessageAnalyticsData infoMessageAnalyticsData = new InfoMessageAnalyticsData();
				infoMessageAnalyticsData.setId(getFormattedAnalyticsString(
				getConfig().getRealBrandName() + INFO_MESSAGE_ID_SUFFIX_REACTIVATE_ACCOUNT + ":" + accountSummaryName));

				addInfoMessageDataToMap(infoMessageAnalyticsData);
			}

			// Sends the staged page, events and any info message together as one state hit.
			trackState();
		}
	}

	@Override public void trackBannerPhoneNumberAction(@NotNull String accountNickname) {
		TrackActionAnalyticsData trackActionAnalyticsData = dormantAccountAnalyticsData.getBannerPhoneNumber();

		if(trackActionAnalyticsData != null){
			// getInteractionAnalyticsData must be non-null here; the name template can carry both
			// "#Brand#" and "#Account Type#".
			String actionName = trackActionAnalyticsData.getInteractionAnalyticsData().getName();
			// A null name skips substitution and is written back as null.
			if(actionName != null){
				actionName = actionName.replace("#Brand#", getConfig().getRealBrandName());
				actionName = actionName.replace("#Account Type#", accountNickname);
				actionName = getFormattedAnalyticsString(actionName);
			}

			trackActionAnalyticsData.getInteractionAnalyticsData().setName(actionName);

			addInteractionDataToMap(trackActionAnalyticsData.getInteractionAnalyticsData(), false);
			trackAction();
		}
	}

	@Override public void trackMyAccountsState(boolean isDormantFeatureEnabled,
	                                           @Nullable ArrayList<GhostAccount> ghostAccounts,
	                                           boolean shouldTrackAboveTheFold,
	                                           boolean shouldTrackWelviLiaTile,
	                                           @NotNull String smartBadgeTrackingKey,
	                                           @NotNull String miniBeatsTrackingKey) {

		TrackStateAnalyticsData trackStateAnalyticsData = dormantAccountAnalyticsData.getMyAccountsState();
		if(trackStateAnalyticsData != null){
			PageAnalyticsData pageAnalyticsData = trackStateAnalyticsData.getPage();

			if(pageAnalyticsData != null){
				final String COMMA_DELIMITER = ", ";
				StringBuilder adBuilder = new StringBuilder();
				// The delimiter stays empty until the first entry is appended, so the list never
				// starts with ", ".
				String delimiter = ""; // first delimiter is always blank

				if(ghostAccounts != null){
					for (GhostAccount ghostAccount : ghostAccounts) {
						// Example: ghost accounts with tracking codes "a" and "b" give
						// "a_cvpage_mass-ad, b_cvpage_mass-ad".
						String formattedAdString = ghostAccount.getTemplate().getTrackingCode() + "_cvpage_mass-ad";
						adBuilder.append(delimiter).append(formattedAdString);

						// every following delimiter is always a comma followed by a space
						if(delimiter.isEmpty()){
							delimiter = COMMA_DELIMITER;
						}
					}
				}
				// The mini-beats entry is added whenever the above-the-fold flag is set. The
				// smart-badge entry also needs shouldTrackWelviLiaTile.
				if(shouldTrackAboveTheFold){
					if(shouldTrackWelviLiaTile){
						adBuilder.append(delimiter)
								.append(smartBadgeTrackingKey)
								.append(MICRO_MOBILE_INSIGHTS_SMART_BADGE_ADVERTISING_SUFFIX);

						// every following delimiter is always a comma followed by a space
						if(delimiter.isEmpty()){
							delimiter = COMMA_DELIMITER;
						}
					}
					// Example: no ghost accounts, above-the-fold true, tile false and key "m" give
					// just "m_cvpage_internal-ad".
					adBuilder.append(delimiter)
							.append(miniBeatsTrackingKey)
							.append(MICRO_MOBILE_INSIGHTS_MINI_BEATS_ADVERTISING_SUFFIX);
					// No need to alter the delimiter for further appends to the ad string
				}

				// An empty string is stored when nothing was appended, and the impression check
				// below then skips it.
				pageAnalyticsData.setAdvertising(adBuilder.toString());
			}

			// Called even when pageAnalyticsData is null.
			addPageDataToMap(pageAnalyticsData);

			EventsAnalyticsData eventsAnalyticsData = null;
			// An advertising impression is flagged only when the ad list is non-empty.
			if(pageAnalyticsData != null && StringUtils.isNotEmpty(pageAnalyticsData.getAdvertising())){
				eventsAnalyticsData = new EventsAnalyticsData();
				eventsAnalyticsData.setAdvertisingImpression(true);
			}

			// One events object carries both the impression and info-message flags, so at most one
			// events entry is staged.
			if(isDormantFeatureEnabled){
				if(eventsAnalyticsData == null){
					eventsAnalyticsData = new EventsAnalyticsData();
				}
				eventsAnalyticsData.setInfoMessageView(true);
			}

			if(eventsAnalyticsData != null){
				addEventsDataToMap(eventsAnalyticsData);
			}

			// Unlike the account summary, this info-message id has no account name after the
			// suffix.
			if(isDormantFeatureEnabled){
				InfoMessageAnalyticsData infoMessageAnalyticsData = new InfoMessageAnalyticsData();
				infoMessageAnalyticsData.setId(getFormattedAnalyticsString(
				getConfig().getRealBrandName() + INFO_MESSAGE_ID_SUFFIX_REACTIVATE_ACCOUNT));

				addInfoMessageDataToMap(infoMessageAnalyticsData);
			}

			trackState();
		}
	}

	@Override public void trackReactivateAccountState(@NotNull String accountNickname) {
		TrackStateAnalyticsData trackStateAnalyticsData = dormantAccountAnalyticsData.getReactivateAccountState();
		if(trackStateAnalyticsData != null){
			// The template's events are staged unchanged.
			addEventsDataToMap(trackStateAnalyticsData.getEvents());

			PageAnalyticsData pageAnalyticsData = trackStateAnalyticsData.getPage();

			if(pageAnalyticsData != null){
				// Only the hierarchy gets the account nickname; the page name is just formatted.
				String name = pageAnalyticsData.getHierarchy().replace("#Account Type#", accountNickname);
				pageAnalyticsData.setName(getFormattedAnalyticsString(trackStateAnalyticsData.getPage().getName()));
				pageAnalyticsData.setHierarchy(getFormattedAnalyticsString(name));
			}
			// The template page is staged even when it is null.
			addPageDataToMap(trackStateAnalyticsData.getPage());

			trackState();
		}
	}
}
