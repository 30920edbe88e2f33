/*
 * One-off conversions of stored preferences and card profiles from an older format, each reading
 * and writing the shared session and the card profile manager. migrateDefaultAccount rewrites the
 * default account id and the account group sort order. migrateSavedCardList moves legacy profile
 * fields into their new ones. migrateUserHashedCard aligns the session card's hash with the user's
 * encrypted value. The card methods persist through the manager, and the account method writes
 * back through user preferences.
 */
package com.norledex.android.mobi.banking.main.helpers.migration;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.Card;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountGroup;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.types.AccountGroupType;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MigrationMBankingToEBanking {
	/**
	 * The old default id has the form "transit-account": "00123-4567890" splits into transit
	 * "00123" and account "4567890", and any other part count leaves it untouched. Only accounts
	 * with no bank number are compared, and the loops never stop early, so the last match wins.
	 */
	public void migrateDefaultAccount(ArrayList<AccountGroup> accountGroups) {
		if (BANKING.getSessionInfo().getUserPreferences().getDefaultAccountId() != null) {
			String accountId = BANKING.getSessionInfo().getUserPreferences().getDefaultAccountId();

			String[] accountNumberParts = accountId.split("-");

			if (accountNumberParts.length == 2) {
				String sTransit = accountNumberParts[0];
				String sAccount = accountNumberParts[1];
				for (int i = 0; i < accountGroups.size(); i++) {
					AccountGroup comboAccountGroup = accountGroups.get(i);
					for (int j = 0; j < comboAccountGroup.accounts.size(); j++) {
						Account account = comboAccountGroup.accounts.get(j);
						if (account.getBankNumber() == null) {
							if (account.getAccountNumber().compareTo(sAccount) == 0) {
								if (account.getTransit().compareTo(sTransit) == 0) {
									BANKING.getSessionInfo().getUserPreferences().setDefaultAccountId(account.getId());
								}
							}
						}
					}
				}
			}
		}

		// Rebuilds the sort order by turning the first null or DEPOSIT entry into
		// DEPOSIT_ACCOUNTS. For [DEPOSIT, null, X], DEPOSIT becomes DEPOSIT_ACCOUNTS, and the null
		// stays null because DEPOSIT_ACCOUNTS is already present, so it is dropped. The saved
		// codes are then those of [DEPOSIT_ACCOUNTS, X].
		ArrayList<AccountGroupType> actList = new ArrayList<>();
		List<AccountGroupType> xActList = BANKING.getSessionInfo().getUserPreferences().getAccountSortOrder();
		for (AccountGroupType parse : xActList) {
			if (parse == null || parse.equals(AccountGroupType.DEPOSIT)) {
				AccountGroupType depositAccounts = AccountGroupType.DEPOSIT_ACCOUNTS;
				if (!actList.contains(depositAccounts)) {
					parse = depositAccounts;
				}
			}

			if (parse != null) {
				actList.add(parse);
			}
		}

		ArrayList<String> actLis = new ArrayList<>();
		for (AccountGroupType parse : actList) {
			actLis.add(parse.code);
		}
		BANKING.getSessionInfo().getUserPreferences().setAccountSortOrder(actLis);
	}

	/**
	 * A non-null card on the first profile marks the list as old format, and the whole list is
	 * then converted. Nickname and photo move to their new fields, the nested card's hash and
	 * number become hashedCard and maskedCard, and the old fields are set to null. These are the
	 * manager's own objects, so a single save persists every edit.
	 */
	public void migrateSavedCardList() {
		ArrayList<CardProfile> profiles = BANKING.getUtilities().getCardProfilesManager().get();
		if(profiles!=null && profiles.size()>0 ){
			if(profiles.get(0).getCard()!=null ){
				for (int i=0;i<profiles.size();i++){
					CardProfile _rCard= profiles.get(i);
					_rCard.setNickname(_rCard.getUserNickname());
					_rCard.setUserNickname(null);
					_rCard.setPhotoUri(_rCard.getPhoto());
					_rCard.setPhoto(null);
					Card _card = _rCard.getCard();
					if(_card != null ){
						_rCard.setHashedCard(_card.getHashedCardNumber());
						_rCard.setMaskedCard(_card.getCardNumber());
					}
					_rCard.setCard(null);
				}

				BANKING.getUtilities().getCardProfilesManager().save();
			}
		}
	}

	/**
	 * Runs only for a logged-in user whose encrypted value differs from the session card's hash,
	 * and only while the stored list is still in the old format.
	 */
	public void migrateUserHashedCard() {

		User user = BANKING.getSessionInfo().getUser();
		CardProfile _rCard = BANKING.getSessionInfo().getCardProfile();

		if (user != null){
			if(!user.getEncryptedValue().equals(_rCard.getHashedCard())) {
				ArrayList<CardProfile> profiles = BANKING.getUtilities().getCardProfilesManager().get();
				if (profiles.size() > 0 ) {
					if (profiles.get(0).getCard() != null) {
						for (int i=0; i<profiles.size(); i++){
							CardProfile _rProfiles = profiles.get(i);
							if(_rCard.getId() == _rProfiles.getId()){
								_rCard.setHashedCard(user.getEncryptedValue());
							}
						}
						BANKING.getUtilities().getCardProfilesManager().save();
					}
				}
			}
		}
	}
}
