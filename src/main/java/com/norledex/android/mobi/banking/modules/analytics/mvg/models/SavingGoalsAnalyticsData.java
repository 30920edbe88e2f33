/*
 * Holds the analytics tracking payloads for the savings-goal screens, one field per tracked event,
 * read back through getters. Each field's @SerializedName binds it to one JSON key whose prefix
 * (state_, action_ or injection_) matches the field's payload type, so Gson can fill the whole
 * object from one JSON object keyed that way. There is no logic beyond field access: a key absent
 * from the JSON leaves its field null, and its getter then returns null.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With Serializable and no explicit serialVersionUID, Java derives the version from the class's
 * shape, so adding, removing or retyping a field makes instances serialized before the change
 * unreadable after it.
 */
public class SavingGoalsAnalyticsData implements Serializable {

	/**
	 * The annotation string, not the Java field name, decides which JSON key fills the field, so
	 * renaming the field leaves parsing intact while editing the string does not; two fields in
	 * one class with the same key make Gson reject the class.
	 */
	@SerializedName("state_details")
	private TrackStateAnalyticsData goalsDetails;

	@SerializedName("state_my-goals")
	private TrackStateAnalyticsData myGoals;

	@SerializedName("state_savings-goals_book-a-meeting")
	private TrackStateAnalyticsData bookMeeting;

	/**
	 * Same screen text as bookMeeting but with the action_ prefix and the action payload type, so
	 * the screen view and the action on it are held in separate fields.
	 */
	@SerializedName("action_savings-goals_book-a-meeting")
	private TrackActionAnalyticsData actionBookMeeting;

	@SerializedName("state_savings-goal_details-amount-and-date")
	private TrackStateAnalyticsData amountAndDate;

	@SerializedName("state_new-savings-goals_confirmation")
	private TrackStateAnalyticsData goalConfirmation;

	@SerializedName("state_customize")
	private TrackStateAnalyticsData customize;

	/**
	 * Gson matches this key character for character, so the string must change only together with
	 * the JSON that supplies it.
	 */
	@SerializedName("state_new-savings-goals_details-acount-and-name")
	private TrackStateAnalyticsData accountName;

	@SerializedName("action_details-acount-and-name_apply-for-account")
	private TrackActionAnalyticsData applyAccountName;

	@SerializedName("state_delete")
	private TrackStateAnalyticsData delete;

	/**
	 * deleteNo and deleteYes are separate keys, one per answer to the delete prompt, each with its
	 * own injection payload.
	 */
	@SerializedName("injection_delete-no")
	private TrackInjectionAnalyticsData deleteNo;

	@SerializedName("injection_delete-yes")
	private TrackInjectionAnalyticsData deleteYes;

	@SerializedName("injection_details_feed-my-saving-goal")
	private TrackInjectionAnalyticsData feedMySavingGoal;

	@SerializedName("injection_my-account_savings-goal")
	private TrackInjectionAnalyticsData myAccountSavingGoal;

	/**
	 * The achieved and cancel flows each have a verification and a confirmation state under
	 * distinct keys; all four share TrackStateAnalyticsData, so a swapped key string compiles and
	 * parses without error and only shows in the tracked data.
	 */
	@SerializedName("state_achieved-savings-goals_confirmation")
	private TrackStateAnalyticsData achievedConfirmation;

	@SerializedName("state_achieved-savings-goals_verification")
	private TrackStateAnalyticsData achievedVerification;

	@SerializedName("state_cancel-savings-goals_verification")
	private TrackStateAnalyticsData cancelVerification;

	@SerializedName("state_cancel-savings-goals_confirmation")
	private TrackStateAnalyticsData cancelConfirmation;
	
	/**
	 * Each accessor below only reads or writes its field; a getter returns null until Gson or a
	 * setter supplies a value, and a setter accepts null, which clears the field.
	 */
	public TrackStateAnalyticsData getGoalsDetails() {
		return goalsDetails;
	}

	public void setGoalsDetails(TrackStateAnalyticsData goalsDetails) {
		this.goalsDetails = goalsDetails;
	}

	public TrackStateAnalyticsData getMyGoals() {
		return myGoals;
	}

	public void setMyGoals(TrackStateAnalyticsData myGoals) {
		this.myGoals = myGoals;
	}

	public TrackStateAnalyticsData getBookMeeting() {
		return bookMeeting;
	}

	public void setBookMeeting(TrackStateAnalyticsData bookMeeting) {
		this.bookMeeting = bookMeeting;
	}

	public TrackActionAnalyticsData getActionBookMeeting() {
		return actionBookMeeting;
	}

	public void setActionBookMeeting(TrackActionAnalyticsData actionBookMeeting) {
		this.actionBookMeeting = actionBookMeeting;
	}

	public TrackStateAnalyticsData getAmountAndDate() {
		return amountAndDate;
	}

	public void setAmountAndDate(TrackStateAnalyticsData amountAndDate) {
		this.amountAndDate = amountAndDate;
	}

	public TrackStateAnalyticsData getGoalConfirmation() {
		return goalConfirmation;
	}

	public void setGoalConfirmation(TrackStateAnalyticsData goalConfirmation) {
		this.goalConfirmation = goalConfirmation;
	}

	public TrackStateAnalyticsData getCustomize() {
		return customize;
	}

	public void setCustomize(TrackStateAnalyticsData customize) {
		this.customize = customize;
	}

	public TrackStateAnalyticsData getAccountName() {
		return accountName;
	}

	public void setAccountName(TrackStateAnalyticsData accountName) {
		this.accountName = accountName;
	}

	public TrackActionAnalyticsData getApplyAccountName() {
		return applyAccountName;
	}

	public void setApplyAccountName(TrackActionAnalyticsData applyAccountName) {
		this.applyAccountName = applyAccountName;
	}

	public TrackStateAnalyticsData getDelete() {
		return delete;
	}

	public void setDelete(TrackStateAnalyticsData delete) {
		this.delete = delete;
	}

	public TrackInjectionAnalyticsData getDeleteNo() {
		return deleteNo;
	}

	public void setDeleteNo(TrackInjectionAnalyticsData deleteNo) {
		this.deleteNo = deleteNo;
	}

	public TrackInjectionAnalyticsData getDeleteYes() {
		return deleteYes;
	}

	public void setDeleteYes(TrackInjectionAnalyticsData deleteYes) {
		this.deleteYes = deleteYes;
	}

	public TrackInjectionAnalyticsData getFeedMySavingGoal() {
		return feedMySavingGoal;
	}

	public void setFeedMySavingGoal(TrackInjectionAnalyticsData feedMySavingGoal) {
		this.feedMySavingGoal = feedMySavingGoal;
	}

	public TrackInjectionAnalyticsData getMyAccountSavingGoal() {
		return myAccountSavingGoal;
	}

	public void setMyAccountSavingGoal(
			TrackInjectionAnalyticsData myAccountSavingGoal) {
		this.myAccountSavingGoal = myAccountSavingGoal;
	}

	public TrackStateAnalyticsData getAchievedConfirmation() {
		return achievedConfirmation;
	}

	public void setAchievedConfirmation(TrackStateAnalyticsData achievedConfirmation) {
		this.achievedConfirmation = achievedConfirmation;
	}

	public TrackStateAnalyticsData getAchievedVerification() {
		return achievedVerification;
	}

	public void setAchievedVerification(TrackStateAnalyticsData achievedVerification) {
		this.achievedVerification = achievedVerification;
	}

	public TrackStateAnalyticsData getCancelVerification() {
		return cancelVerification;
	}

	public void setCancelVerification(TrackStateAnalyticsData cancelVerification) {
		this.cancelVerification = cancelVerification;
	}

	public TrackStateAnalyticsData getCancelConfirmation() {
		return cancelConfirmation;
	}

	public void setCancelConfirmation(TrackStateAnalyticsData cancelConfirmation) {
		this.cancelConfirmation = cancelConfirmation;
	}
}
