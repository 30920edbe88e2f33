/*
 * Shows one branch or ABM location's details in a dialog with two tabs, CONTACT and FEATURE, built
 * from a BranchLocation and a Location that createArgs packs as arguments. onViewCreated reads
 * those arguments, binds its views, then adds rows to the contact, services, languages and ABM
 * containers, showing the services, languages and ABM groups only when they get rows. A street
 * view image is downloaded in the background and comes back through onCompleteServiceRequest under
 * FetchStreetviewImageRequestCode. Tapping add-to-contacts builds a contacts insert intent and
 * shows a confirmation alert whose two buttons share one ClickDispatcher holding that intent. The
 * view and data fields are set in onViewCreated, so they are null before the view exists.
 */
package com.norledex.connect.findus.fragments;

import app.findus.BranchDetailsClickListener;
import app.findus.BranchHoursListener;
import app.findus.BranchTabSelectionListener;
import app.findus.CallbackFragment;
import app.fendetro.callbacks.ClickDispatcher;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.connect.R;
import com.norledex.connect.findus.adapters.BranchHoursExpandableListAdapter;
import com.norledex.connect.findus.analytics.FindUsAnalytics;
import com.norledex.connect.findus.helpers.FindUsHelper;
import com.norledex.connect.findus.tools.StreetviewImage;
import com.norledex.connect.integration.CONNECT;
import com.norledex.connect.onlinebooking.FindUsBranchDetailsOnlineBookingViewHolder;
import com.norledex.ebanking.models.BranchLocation;
import com.norledex.framework.controllers.tabs.SystemTabController;
import com.norledex.framework.fragments.BaseDialogHeaderFragment;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.interfaces.OnlineSalesAppointmentBookingListener;
import com.norledex.framework.services.interfaces.FragmentServiceResultListener;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.modules.files.FileLoader;
import com.norledex.framework.services.modules.files.requests.DownloadFileRequest;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;
import com.norledex.framework.views.BaseExpandableListView;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.models.FileOptions;
import com.norledex.tools.models.StorageType;
import com.norledex.tools.system.ViewModelProviders;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Dialog fragment for one branch. It is its own click listener for the add-to-contacts row, the
 * receiver of the street view download result, and the callback for the online booking holder.
 */
public class BranchDetailsFragment extends BaseDialogHeaderFragment implements View.OnClickListener, FragmentServiceResultListener, FindUsBranchDetailsOnlineBookingViewHolder.Callback
{
	public final FindUsHelper findUsHelper = new FindUsHelper();
	/**
	 * Built at field time with this fragment, but registered on the TabLayout only at the end of
	 * onViewCreated, after the tabs exist.
	 */
	public final BranchTabSelectionListener tabSelectionListener = new BranchTabSelectionListener(this);

	// Member Variables
	public BranchLocation branchLocation;

	// Current location
	public Location currentLocation;

	/**
	 * Each group/content pair is a section header view and the container that rows are added to;
	 * the group is made visible only after rows are added.
	 */
	public View contactInfoGroup;
	public ViewGroup contactInfoContent;

	public View servicesInfoGroup;
	public ViewGroup servicesInfoContent;

	public View languagesInfoGroup;
	public ViewGroup languagesContent;

	public View abmInfoGroup;
	public ViewGroup abmInfoContent;

	// Widgets!
	public ImageView streetviewImageView;
	public ImageView logoView;
	public TextView addressTitle;
	public TextView locationType;
	public TextView distance;
	public SystemTabController tabController;
	public SimpleComponentView financialAdvisorsButton;
	public SimpleComponentView mortgageAdvisorsButton;
	public BaseExpandableListView branchHoursList;
	/**
	 * Parent contract found in onAttach and cleared in onDetach, so it is non-null only while the
	 * fragment is attached.
	 */
	public Listener listener;

	/**
	 * Wraps streetviewImageView; created in onViewCreated before the download starts, so the
	 * download result always finds it set.
	 */
	public StreetviewImage streetviewImage;

	/**
	 * Holds the expandable hours list state, so expanded groups survive the view being rebuilt.
	 */
	public BranchDetailsViewModel viewModel;

	/**
	 * The keys written here must match those read in onViewCreated; the branch goes in as
	 * Serializable and the location as Parcelable.
	 */
	public static Bundle createArgs(final BranchLocation branch,
									final Location currentLocation){
		final Bundle args = new Bundle();
		args.putSerializable("ARG_BRANCH_LOCATION", branch);
		args.putParcelable("current_location", currentLocation);
		return args;
	}

	public static FindUsAnalytics getAnalytics() {
		return CONNECT.getTracking().getFindUsAnalytics();
	}

	@Override
	public void onAttach (Context activity){
		super.onAttach(activity);
		// The listener is looked up among the fragment's parents that implement Listener; the
		// lookup result is kept as-is, with no check here.
		listener = Utils.findAssignableParentListener(this, Listener.class);
	}

	@Override
	public void onDetach (){
		super.onDetach();
		listener = null;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		// A cancel, such as a tap outside the dialog, is handled the same way as the system back
		// key.
		onSystemBackKeyPressed();
	}

	@Override
	public void onClick(View v) {
		// Only the add_to_contacts row is handled; that row is wired to this listener only when
		// the show_branch_add_contact bool resource is true.
		if (v.getId() == R.id.add_to_contacts){
			ArrayList<ContentValues> contactData = new ArrayList<ContentValues>();
			ContentValues row;

			// ACTION_INSERT_OR_EDIT lets the contacts app add a new contact or merge into an
			// existing one; the intent is not started here but passed to the dialog's dispatcher.
			Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
			intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);

			BranchLocation.Address address = branchLocation.getAddress();
			intent.putExtra(ContactsContract.Intents.Insert.COMPANY,
					getString(R.string.findus_branchdetails_add_contact_company_name));
			intent.putExtra(ContactsContract.Intents.Insert.NAME, getBranchDisplayName());
			intent.putExtra(ContactsContract.Intents.Insert.POSTAL_TYPE,
					ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK);
			// The postal extra is added only when the branch has an address, as onViewCreated
			// does for the address row.
			if (address != null) {
				// Postal text is street, city, comma, province, postal code, each joined by a
				// space, such as "street city, province postal".
				intent.putExtra(ContactsContract.Intents.Insert.POSTAL,
						address.streetName + " " + address.city + ", " +  address.stateOrProvince
						+ " " + address.zipOrPostal);
			}

			row = new ContentValues();
			// The photo row is always added and uses the branch logo bytes produced from the app
			// resources.
			row.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
			row.put(ContactsContract.CommonDataKinds.Photo.PHOTO,
					branchLocation.getByteArrayLogo(getResources()));
			contactData.add(row);

			// Phone and fax use isEmpty, like the on-screen rows, so an empty string adds no
			// number row.
			if (!TextUtils.isEmpty(branchLocation.getTelephoneNumber())) {
				row = new ContentValues();
				row.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
				row.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM);
				row.put(ContactsContract.CommonDataKinds.Phone.LABEL,
						getString(R.string.findus_branchdetails_add_branch_information_phone_number_type_branch));
				row.put(ContactsContract.CommonDataKinds.Phone.NUMBER, branchLocation.getTelephoneNumber());
				contactData.add(row);
			}

			if (!TextUtils.isEmpty(branchLocation.getFaxNumber())) {
				row = new ContentValues();
				row.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
				row.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK);
				row.put(ContactsContract.CommonDataKinds.Phone.NUMBER, branchLocation.getFaxNumber());
				contactData.add(row);
			}

			// The toll-free row is always added to the contact, even when the
			// show_branch_call_toll_free bool hides the matching on-screen row.
			row = new ContentValues();
			row.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
			row.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM);
			row.put(ContactsContract.CommonDataKinds.Phone.LABEL,
					getString(R.string.findus_branchdetails_add_branch_information_phone_number_type_toll_free));
			row.put(ContactsContract.CommonDataKinds.Phone.NUMBER,
					getString(R.string.findus_branchdetails_add_branch_information_phone_number_toll_free));
			contactData.add(row);

			// The extra DATA rows (photo, phone, fax, toll-free) go in as a list of ContentValues,
			// each tagged with its MIMETYPE.
			intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, contactData);

			Object[] replacementValues = {getBranchDisplayName()};
			String dialogTitle = getString(R.string.findus_branchdetails_add_contact_confirmation_dialog_title);
			// The message format takes the branch display name as its one argument.
			String dialogMessage = String.format(getString(R.string.findus_branchdetails_add_contact_confirmation_dialog_message),
					replacementValues);
			SimpleAlertFragment alert = new AlertFragmentFactory.Builder()
					.addTitle(dialogTitle)
					.addMessage(dialogMessage)
					.addButton(R.id.negative, getString(R.string.findus_button_cancel), 0)
					.addButton(R.id.positive, getString(R.string.findus_button_ok), 0)
					.create();

			// Both buttons share this dispatcher, which holds the alert and the insert intent, so
			// the contacts intent is started only from the alert.
			ClickDispatcher clickAction = new ClickDispatcher(this, 3, alert, intent);
			alert.setLeftButtonListener(clickAction);
			alert.setRightButtonListener(clickAction);
			alert.show(getActivity().getSupportFragmentManager().beginTransaction(), "SHOW_ADD_CONTACT");

			// Tracked when the alert is shown, before the user picks OK or Cancel.
			getAnalytics().trackFindUsAddBranchAction();
		}
	}

	@Override
	public void getContentView(LayoutInflater inflater, ViewGroup contentContainer){
		// Clears the container's top, left and right padding and keeps only its bottom padding, so
		// the layout fills the header area edge to edge.
		contentContainer.setPadding(0, 0, 0, contentContainer.getPaddingBottom());
		inflater.inflate(R.layout.fragment_findus_branchdetails, contentContainer, true);
	}

	@Override
	public void onSaveInstanceState(Bundle state) {
		super.onSaveInstanceState(state);
		// Stores true when CONTACT is the current tab; onViewCreated switches to FEATURE only on a
		// stored false, and a missing key defaults to true.
		state.putBoolean("SAVE_ABOUT_TAB", tabController.isTab("CONTACT"));
	}

	@Override
	public String getCurrentBranchLocationType() {
		// branchLocation is read from the arguments in onViewCreated, so this returns null if it
		// is called before then.
		if(branchLocation != null) {
			return branchLocation.getLocationType();
		} else {
			return null;
		}
	}

	/**
	 * The transit designation serves as the contact name, the dialog message argument and, in
	 * onViewCreated, the on-screen title.
	 */
	public String getBranchDisplayName() {
		return branchLocation.getTransitDesignation();
	}

	public BranchLocation getBranchLocation() {
		return branchLocation;
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Taken from the fragment scope, so the same view model instance comes back when the view
		// is recreated, and the hours list state it holds is reused.
		viewModel = ViewModelProviders.of(this).get(BranchDetailsViewModel.class);

		branchLocation = (BranchLocation)getArguments().getSerializable("ARG_BRANCH_LOCATION");
		currentLocation = (Location) getArguments().getParcelable("current_location");

		contactInfoGroup = view.findViewById(R.id.contact_info_group);
		contactInfoContent = view.findViewById(R.id.contact_info_content);
		servicesInfoGroup = view.findViewById(R.id.services_info_group);
		servicesInfoContent = view.findViewById(R.id.services_info_content);
		languagesInfoGroup = view.findViewById(R.id.languages_info_group);
		languagesContent = view.findViewById(R.id.languages_content);
		abmInfoGroup = view.findViewById(R.id.abm_info_group);
		abmInfoContent = view.findViewById(R.id.abm_info_content);
		streetviewImageView = view.findViewById(R.id.streetview_image);
		logoView = view.findViewById(R.id.logo);
		addressTitle = view.findViewById(R.id.address_title);
		locationType =	view.findViewById(R.id.location_type);
		distance = view.findViewById(R.id.distance);

		View panelFeatures = view.findViewById(R.id.panel_features);
		View panelAbout = view.findViewById(R.id.panel_about);


		financialAdvisorsButton = view.findViewById(R.id.button_financial_advisors);
		mortgageAdvisorsButton = view.findViewById(R.id.button_mortgage_advisors);
		branchHoursList = view.findViewById(R.id.branch_details_expandable_list);

		TabLayout tabLayout = view.findViewById(R.id.tab_layout);
		tabController = new SystemTabController(tabLayout);
		// CONTACT is added with true and FEATURE with false; complete() must follow the adds
		// before a tab can be selected.
		tabController.addTabGroup("CONTACT", R.string.findus_branchdetails_tab_contact, panelAbout, true);
		tabController.addTabGroup("FEATURE", R.string.findus_branchdetails_tab_features, panelFeatures, false);
		tabController.complete();

		// Only an explicit saved false moves to FEATURE; a fresh start (null bundle) stays on
		// CONTACT.
		if (savedInstanceState != null && !savedInstanceState.getBoolean("SAVE_ABOUT_TAB", true)) {
			tabController.selectTab("FEATURE");
		}
		tabController.activateAnimatingChanges((LinearLayout)view.findViewById(R.id.tabs_container));

		View addToContactsView = view.findViewById(R.id.add_to_contacts);
		if (getResources().getBoolean(R.bool.findus_branchdetails_show_branch_add_contact)){
			addToContactsView.setOnClickListener(this);
		} else {
			addToContactsView.setVisibility(View.GONE);
		}

		// A closed branch shows its location message in the closure banner, which stays hidden
		// otherwise.
		if(findUsHelper.isBranchClosed(branchLocation)){
			view.findViewById(R.id.closure_message_container).setVisibility(View.VISIBLE);
			((TextView)view.findViewById(R.id.closure_message)).setText(branchLocation.getLocationMessage());
		}

		View osabContainer = view.findViewById(R.id.contact_us_details_osab_container);

		// The booking container is optional in the layout; when present, the hosting activity is
		// cast to OnlineSalesAppointmentBookingListener, so that activity must implement it.
		if (osabContainer != null) {
			FindUsBranchDetailsOnlineBookingViewHolder holder =
					new FindUsBranchDetailsOnlineBookingViewHolder(osabContainer, this);
			holder.setListener((OnlineSalesAppointmentBookingListener) getActivity());
			holder.bind(CONNECT.getRules().getFindUsRules());
		}


		streetviewImage = new StreetviewImage(streetviewImageView, branchLocation);

		BranchLocation.Address address = branchLocation.getAddress();

		// The download needs address parts for the cache file name, such as "street city postal"
		// with type jpg, so a branch without an address gets no street view request.
		if (address != null) {
			FileOptions options = new FileOptions();
			options.url = streetviewImage.generateUrl();
			options.directory = "street";
			options.fileName = address.streetName + " " + address.city + " " + address.zipOrPostal;
			options.fileType = "jpg";
			options.storageType = StorageType.CACHE;
			options.replaceExisting = false;
			DownloadFileRequest downloadFileRequest = new DownloadFileRequest(null, options);
			downloadFileRequest.setFlag(1, false);
			downloadFileRequest.setFlag(911, false);
			// The result arrives in onCompleteServiceRequest under request code 1100.
			new FileLoader().makeRequest(getActivity(), downloadFileRequest, FetchStreetviewImageRequestCode);
		}

		branchLocation.applyFormattedLogo(logoView);

		addressTitle.setText(branchLocation.getTransitDesignation());
		locationType.setText(branchLocation.getBranchType());

		// The distance is passed into a format string resource; its units and rounding come from
		// that resource.
		distance.setText(getString(R.string.findus_branchdetails_format_distance,
				branchLocation.getDistance()));

		LayoutInflater inflater = getActivity().getLayoutInflater();

		// The contact group is shown for every branch; only its rows vary.
		contactInfoGroup.setVisibility(View.VISIBLE);

		//Address row
		if(branchLocation.getAddress() != null) {
			String addressTitle = getString(R.string.findus_branchdetails_label_address);
			String addressContent = branchLocation.getFormattedAddress();

			View sectionView = inflater.inflate(
					R.layout.row_findus_branchdetails_address, contactInfoContent,
					false);

			TextView viewInMap = sectionView.findViewById(R.id.view_in_map_button);
			// View-in-map and get-directions use BranchDetailsClickListener with selector 0 and 1;
			// the directions listener is also attached to the row's action icon.
			viewInMap.setOnClickListener(new BranchDetailsClickListener(this, 0));

			TextView getDirectionsBtn = sectionView.findViewById(R.id.get_directions_button);
			View.OnClickListener onClickListener = new BranchDetailsClickListener(this, 1);
			getDirectionsBtn.setOnClickListener(onClickListener);

			SimpleComponentView content = setDetailContent(sectionView, addressTitle, addressContent, R.drawable.ic_direction);
			content.getActionView().setOnClickListener(onClickListener);
			contactInfoContent.addView(sectionView);
		}

		//Phone row
		if (!TextUtils.isEmpty(branchLocation.getTelephoneNumber())) {
			// The dial intent only pre-fills the dialer; addCallbackRow wires it only if a dialer
			// is available.
			Uri call = Uri.parse("tel:" + branchLocation.getTelephoneNumber());
			Intent surf = new Intent(Intent.ACTION_DIAL, call);

			String tile = getString(R.string.findus_branchdetails_label_phone);
			String content = branchLocation.getTelephoneNumber();
			CallbackFragment callbackFragment = new CallbackFragment(tile, content, R.drawable.button_selector_contact);
			addCallbackRow(inflater, callbackFragment, contactInfoContent, surf);
		}

		//Fax row
		if (!TextUtils.isEmpty(branchLocation.getFaxNumber())) {
			String tile = getString(R.string.findus_branchdetails_label_fax);
			String content = branchLocation.getFaxNumber();
			CallbackFragment callbackFragment = new CallbackFragment(tile, content);
			// The fax row gets no intent, so it is shown but not clickable.
			addCallbackRow(inflater, callbackFragment, contactInfoContent, null);
		}

		//Toll Free Number row
		if (getResources().getBoolean(R.bool.findus_branchdetails_show_branch_call_toll_free)) {
			String tile = getString(R.string.findus_branchdetails_add_branch_information_phone_number_type_toll_free);
			String content = getString(R.string.findus_branchdetails_add_branch_information_phone_number_toll_free);
			CallbackFragment callbackFragment = new CallbackFragment(tile, content, R.drawable.button_selector_contact);
			Uri call = Uri.parse("tel:" + getString(R.string.findus_branchdetails_add_branch_information_phone_number_toll_free));
			Intent surf = new Intent(Intent.ACTION_DIAL, call);
			addCallbackRow(inflater, callbackFragment, contactInfoContent, surf);
		}

		//Transit Number row
		if (getResources().getBoolean(R.bool.findus_branchdetails_show_branch_transit) && !TextUtils.isEmpty(branchLocation.getTransitNumber())) {
			String tile = getString(R.string.findus_branchdetails_label_transit);
			String content = branchLocation.getTransitNumber();
			CallbackFragment callbackFragment = new CallbackFragment(tile, content);
			addCallbackRow(inflater, callbackFragment, contactInfoContent, null);
		}

		// An exact match against "ABM", ignoring case, skips hours, services and languages;
		// "Branch-ABM" does not match and goes through.
		if (!branchLocation.getLocationType().equalsIgnoreCase("ABM")) {
			//Branch hours row
			ArrayList<String> headers = new ArrayList<String>();
			// Child lists are keyed by header text, so each header string both labels a group and
			// finds its rows.
			HashMap<String, List<BranchLocation.BranchTime>> childData = new HashMap<String, List<BranchLocation.BranchTime>>();
			headers.add(getString(R.string.findus_branchdetails_header_hours_of_operation));
			childData.put(headers.get(0), branchLocation.getListOfBranchTime());

			// The teller header is shown only if at least one entry has both open and close times.
			// For an empty list the loop never runs and hasTellerSvc stays true, so the list is
			// also checked for entries.
			boolean hasTellerSvc = true;
			ArrayList<BranchLocation.BranchTime> tellerHours = branchLocation.getBranchTellerHours();
			for (int temp = 0; temp < tellerHours.size(); temp++) {
				// Example: three entries where only the second has both times; index 0 fails but
				// is not last, index 1 matches and breaks, so hasTellerSvc stays true.
				BranchLocation.BranchTime branchTime = tellerHours.get(temp);
				if (StringUtils.isNotEmpty(branchTime.timeOpen) && StringUtils.isNotEmpty(branchTime.timeClose)) {
					//There is at least 1 valid teller svc item
					break;
				} else {
					if (temp == tellerHours.size() - 1) {
						//Last item. No valid teller svc!
						hasTellerSvc = false;
					}
				}
			}

			if (hasTellerSvc && !tellerHours.isEmpty()) {
				headers.add(getString(R.string.findus_branchdetails_header_teller_services));
				childData.put(headers.get(1), branchLocation.getBranchTellerHours());
			}

			// The adapter and the group interaction hook each get their own BranchHoursListener
			// built on this fragment.
			BranchHoursExpandableListAdapter listAdapter = new BranchHoursExpandableListAdapter(getActivity(), headers, childData, new BranchHoursListener(this));

			branchHoursList.setAdapter(listAdapter);
			// The restored state is applied after the adapter is set so that saved expanded groups
			// can be reopened; the height is then set from the restored content.
			branchHoursList.onRestoreInstanceState(viewModel.getBranchHoursListSaveState());
			branchHoursList.setExpandableListViewHeight();
			branchHoursList.setOnGroupInteractionListener(new BranchHoursListener(this));

			if(branchLocation.isHasPhoneDeaf()) {
				// Service rows appear in the order of these checks; each is a text-only row from
				// addBranchItem.
				addBranchItem(inflater, R.string.findus_branchdetails_branch_service_item_teletype_for_hearing, servicesInfoContent);
			}

			if(branchLocation.isHasWheelchairAccess()) {
				addBranchItem(inflater, R.string.findus_branchdetails_branch_service_item_wheelchair_access, servicesInfoContent);
			}

			if(branchLocation.isHasHadicappedParking()) {
				addBranchItem(inflater, R.string.findus_branchdetails_branch_service_item_handicap_parking, servicesInfoContent);
			}

			if(branchLocation.isHasFreeParking()) {
				addBranchItem(inflater, R.string.findus_branchdetails_branch_service_item_free_parking, servicesInfoContent);
			}

			if(branchLocation.isHasExtendedHours()) {
				addBranchItem(inflater, R.string.findus_branchdetails_branch_service_item_extended_hours, servicesInfoContent);
			}

			if(branchLocation.isHasSundayHours()) {
				addBranchItem(inflater, R.string.findus_branchdetails_branch_service_item_sunday_hours, servicesInfoContent);
			}

			if(branchLocation.isHasFullPavilion()) {
				addBranchItem(inflater, R.string.findus_branchdetails_pavilion_service_item_full_pavilion, servicesInfoContent);
			}

			if(branchLocation.isHasVideoPavilion()) {
				addBranchItem(inflater, R.string.findus_branchdetails_pavilion_service_item_video_pavilion, servicesInfoContent);
			}

			if(branchLocation.isHasMannedPavilion()) {
				addBranchItem(inflater, R.string.findus_branchdetails_pavilion_service_item_manned_pavilion, servicesInfoContent);
			}

			if(branchLocation.isHasPavilionCardDispenser()) {
				addBranchItem(inflater, R.string.findus_branchdetails_pavilion_service_item_card_dispenser, servicesInfoContent);
			}

			if(branchLocation.isHasPavilionBankAccount()) {
				addBranchItem(inflater, R.string.findus_branchdetails_pavilion_service_item_open_bank_account, servicesInfoContent);
			}

			if(branchLocation.isHasPavilionCreditCard()) {
				addBranchItem(inflater, R.string.findus_branchdetails_pavilion_service_item_credit_card, servicesInfoContent);
			}

			if(branchLocation.isHasPavilionMortgage()) {
				addBranchItem(inflater, R.string.findus_branchdetails_pavilion_service_item_mortgage, servicesInfoContent);
			}

			if(branchLocation.isHasPavilionInvestmentProduct()) {
				addBranchItem(inflater, R.string.findus_branchdetails_pavilion_service_item_investment_product, servicesInfoContent);
			}

			if(branchLocation.isHasPavilionBorrowingProduct()) {
				addBranchItem(inflater, R.string.findus_branchdetails_pavilion_service_item_borrowing_product, servicesInfoContent);
			}

			if(branchLocation.isHasPavilionMutualFund()) {
				addBranchItem(inflater, R.string.findus_branchdetails_pavilion_service_item_mutual_fund, servicesInfoContent);
			}

			//Check if it's a Branch-ABM

			if (branchLocation.getLocationType().equalsIgnoreCase("Branch-ABM") && branchLocation.getTotalNumberOfABMs() > 0) {
				// Example: two ABMs give the text "2 ATM". With null callbacks the row's title is
				// hidden, the text goes in as content, and count 0 hides the icon.
				String title = branchLocation.getTotalNumberOfABMs() + " ATM";

				CallbackFragment callbackFragment = new CallbackFragment();
				callbackFragment.setCallbacks(null);

				callbackFragment.setState(title);
				callbackFragment.setCount(0);//Remove image from button

				addCallbackRow(inflater, callbackFragment, servicesInfoContent, null);
			}

			// The services header shows only when a flag or the ATM row added a child.
			if(servicesInfoContent.getChildCount() > 0) {
				servicesInfoGroup.setVisibility(View.VISIBLE);
			}

			for(String language : branchLocation.getLanguages()) {
				if (!TextUtils.isEmpty(language)) {
					// The language string resource is looked up by name as "LANG_" plus the code.
					// An unknown code gives id 0 and is skipped.
					String identifier = "LANG_" + language;
					// getIdentifier looks a resource up by name at runtime; example: code "FR"
					// looks up string "LANG_FR".
					int resId = getResources().getIdentifier(identifier, "string", getActivity().getPackageName());
					if (resId != 0) {
						addBranchItem(inflater, resId, languagesContent);
					}
				}
			}

			if (languagesContent.getChildCount() > 0) {
				languagesInfoGroup.setVisibility(View.VISIBLE);
			}
		}

		// Uses contains rather than equals, so both "ABM" and "Branch-ABM" show ABM features. The
		// match ignores case, like the equalsIgnoreCase check above.
		if (branchLocation.getLocationType().toUpperCase(Locale.ROOT).contains("ABM")) {

			// ABM rows are added in this fixed order; wheelchair access reuses the branch service
			// string.
			if (branchLocation.isHasABMWithdrawal()) {
				addBranchItem(inflater, R.string.findus_branchdetails_abm_service_item_withdrawal, abmInfoContent);
			}

			if (branchLocation.isHasABMBillPayment()) {
				addBranchItem(inflater, R.string.findus_branchdetails_abm_service_item_bill_payments, abmInfoContent);
			}

			if (branchLocation.isHasAbmTransfers()) {
				addBranchItem(inflater, R.string.findus_branchdetails_abm_service_item_transfers, abmInfoContent);
			}

			if (branchLocation.isHasAbmAccountBalance()) {
				addBranchItem(inflater, R.string.findus_branchdetails_abm_service_item_account_balance_inquiry, abmInfoContent);
			}

			if (branchLocation.isHasAbmPin()) {
				addBranchItem(inflater, R.string.findus_branchdetails_abm_service_item_change_or_select_new_pin, abmInfoContent);
			}

			if (branchLocation.isHasAbmExpressWithdrawal()) {
				addBranchItem(inflater, R.string.findus_branchdetails_abm_service_item_express_withdrawal, abmInfoContent);
			}

			if (branchLocation.isHasABMDeposit()) {
				addBranchItem(inflater, R.string.findus_branchdetails_abm_service_item_deposit, abmInfoContent);
			}

			if (branchLocation.isHasABMAudioAccess()) {
				addBranchItem(inflater, R.string.findus_branchdetails_abm_service_item_audio_access, abmInfoContent);
			}

			if (branchLocation.isHasABMWheelChairAccess()) {
				addBranchItem(inflater, R.string.findus_branchdetails_branch_service_item_wheelchair_access, abmInfoContent);
			}

			if (branchLocation.isHasABMUSDWithdrawl()) {
				addBranchItem(inflater, R.string.findus_branchdetails_abm_service_item_withdraw_US, abmInfoContent);
			}

			if (branchLocation.isHasABMDriveThru()) {
				addBranchItem(inflater, R.string.findus_branchdetails_abm_service_item_drive_tru, abmInfoContent);
			}

			if (abmInfoContent.getChildCount() > 0) {
				abmInfoGroup.setVisibility(View.VISIBLE);
			}
		}

		// Registered after the tabs are built and any saved tab is selected, so the restore does
		// not reach this listener.
		tabLayout.addOnTabSelectedListener(tabSelectionListener);
		// Tracks the contact view for this branch id each time the view is created, including
		// after recreation.
		getAnalytics().trackFindUsContactState(branchLocation.getId());

		// The button is set to VISIBLE or GONE either way, so its layout default does not matter.
		if (branchLocation.isHasMortgageAdvisor()){
			mortgageAdvisorsButton.setVisibility(View.VISIBLE);
			mortgageAdvisorsButton.setOnClickListener(new MortgageAdvisorsClickListener(this));
		}
		else {
			mortgageAdvisorsButton.setVisibility(View.GONE);
		}

		if (branchLocation.hasBusinessAdvisors() || branchLocation.hasPersonalAdvisors()){

			financialAdvisorsButton.setVisibility(View.VISIBLE);
			// Quebec branches get a different button label; the click listener is the same for
			// both.
			if (getBranchLocation().isInQuebec()){
				financialAdvisorsButton.setContent(R.string.findus_branchdetails_button_financial_advisors_quebec);
			}
			else {
				financialAdvisorsButton.setContent(R.string.findus_branchdetails_button_financial_advisors);
			}
			financialAdvisorsButton.setOnClickListener(new AdvisorsClickListener(this));
		}
		else {
			financialAdvisorsButton.setVisibility(View.GONE);
		}

	}

	/**
	 * Inflates a general row, fills it from the CallbackFragment and appends it. The title comes
	 * from getCallbacks(), the content from getState() and the icon from getCount(), so callers
	 * must store their values in those slots.
	 */
	public final void addCallbackRow(LayoutInflater inflater, CallbackFragment callbackFragment, ViewGroup contentParent, Intent intent) {
		View row = inflater.inflate(
				R.layout.row_findus_branchdetails_general, contentParent,
				false);

		// A row is clickable only with an intent and an available dialer; otherwise it is
		// display-only.
		if(intent != null && Utils.isPhoneDialerAvailable(getContext())) {
			row.setOnClickListener(new ClickDispatcher(this, 2, callbackFragment, intent));
		}

		String tile = (String)callbackFragment.getCallbacks();
		String content = (String)callbackFragment.getState();
		Integer icon = callbackFragment.getCount();
		// The icon is passed boxed, so a count of 0 hides the action view in setDetailContent.
		setDetailContent(row,tile, content, icon);

		contentParent.addView(row);
	}

	/**
	 * Static, so it relies only on the passed view containing R.id.detail_component. The component
	 * is returned so callers can add listeners to its action view, as the address row does.
	 */
	public static SimpleComponentView setDetailContent(View view, String title, String content, Integer iconResId){
		SimpleComponentView componentView = view.findViewById(R.id.detail_component);

		if(TextUtils.isEmpty(title)) {
			componentView.getTitleView().setVisibility(View.GONE);
		}
		else{
			componentView.setTitle(title);
		}

		if(TextUtils.isEmpty(content)){
			// Null and empty content both become "", so the content view never shows stale or null
			// text.
			componentView.setContent("");
		}
		else{
			componentView.setContent(content);
		}

		// Both null and 0 mean no icon; addBranchItem passes null and the ATM row passes 0.
		if(iconResId == null || iconResId == 0) {
			componentView.getActionView().setVisibility(View.GONE);
		}
		else{
			componentView.setActionIcon(iconResId);
		}
		return componentView;
	}

	/**
	 * Adds a text-only row: the title is null, so it is hidden, and the icon is null, so the
	 * action view is gone. Only the string resource text shows.
	 */
	public void addBranchItem(LayoutInflater inflater, int resId, ViewGroup contentParent) {
		View sectionView = inflater.inflate(
				R.layout.row_findus_branchdetails_general, contentParent,
				false);
		setDetailContent(sectionView, null, getString(resId), null);
		contentParent.addView(sectionView);
	}

	@Override
	public String getTitle() {
		return getString(R.string.systemaccess_findus_drawer);
	}

	@Override
	public int toolbarLocation() {
		return 0;
	}

	@Override
	public boolean hasDrawer(){
		return false;
	}

	/**
	 * Tags the street view download so its result can be told apart in onCompleteServiceRequest.
	 */
	private static final int FetchStreetviewImageRequestCode = 1100;

	@Override
	public void makeServiceRequest(@NonNull NetworkRequest request, int requestCode) {
	}

	@Override
	public void onCompleteServiceRequest(int requestStatus, int requestCode, @Nullable Request request, @Nullable Response response) {
		// 200 gives the downloaded file to the street view image and 403 shows its placeholder;
		// any other status or request code leaves the image as it was.
		if (requestStatus == 200) {
			if (requestCode == FetchStreetviewImageRequestCode) {
				streetviewImage.setFilePath(response.getResult(File.class));
			}
		} else if (requestStatus == 403) {
			if (requestCode == FetchStreetviewImageRequestCode) {
				streetviewImage.loadPlaceholder();
			}
		}
	}

	/**
	 * Parent-side contract found in onAttach; it supplies current location, map centring and
	 * opening the advisor list from a bundle.
	 */
	public interface Listener {
		void centerOnCurrentBranch();
		Location getCurrentLocation();
		void launchAdvisorList(@NonNull Bundle bundle);
	}

}
