/*
 * Holds a serializable snapshot of an account's status: the as-of date, arrears, liability and
 * card holder attributes, card status, and block and loss dates. Each nested enum maps a text
 * value to a constant through its getType, falling back to NONE when nothing matches, so callers
 * get a non-null constant even for null or unknown input. formattedDateAsOf renders the as-of
 * date, or the format service's not-available text when there is no date. The second constructor
 * copies every field from another instance.
 */
package com.norledex.ebanking.models

import androidx.annotation.Keep

import com.norledex.ebanking.SERVICES
import com.norledex.tools.basic.DateUtils

import java.io.Serializable
import java.util.Date

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Quick Details for accounts status
 *
 */
class AccountQuickDetails : Serializable {
  /**
   * Date the details are as of
   *
   * @return Date
   */
  @JvmField
  var asOfDate: Date? = null

  /**
   * Whether the account is in arrears
   *
   * @return boolean
   */
  var isInArrears = false

  @JvmField
  var liabilityType: LiabilityType? = null

  @JvmField
  var cardHolderType: CardHolderType? = null

  @JvmField
  var accessLevel: AccessLevel? = null

  @JvmField
  var businessCardHolderRole: BusinessCardHolderRole? = null

  /**
   * Nullable, so it has a third state besides true and false; spendLimitSet below works the same
   * way.
   */
  @JvmField
  var familyCardEnabled: Boolean? = null

  @JvmField
  var spendLimitSet: Boolean? = null

  /**
   * Returns the designation of the account
   *
   * @return String
   */
  @JvmField
  var designation: String? = null

  /**
   * Returns the status of the Credit card
   *
   * @return CreditCardStatus
   */
  @JvmField
  var creditCardStatus: CreditCardStatus? = null

  /**
   * Returns Date when the card was blocked for use.
   *
   * @return Date
   */
  @JvmField
  var blockedDate: Date? = null

  /**
   * Returns Date when the card was reported as lost/stolen.
   *
   * @return Date
   */
  @JvmField
  var lostStolenDate: Date? = null

  @JvmField
  var statementConsent = false

  @JvmField
  var digitallyActive = false

  enum class BusinessCardHolderRole {
    CARD_OFFICER, REWARDS_OFFICER, EMPLOYEE, NONE;
    @Keep
    companion object {
      @JvmStatic
      fun getType(name: String?): BusinessCardHolderRole {
        // Matching ignores case, so "employee" yields EMPLOYEE; null or unmatched names fall
        // through the loop to NONE.
        for (businessCardHolderRole in entries) {
          if (businessCardHolderRole.name.equals(name, ignoreCase = true)) {
            return businessCardHolderRole
          }
        }
        return NONE
      }
    }
  }


  enum class AccessLevel {
    CARD, ACCOUNT, NONE;
    @Keep
    companion object {
      @JvmStatic
      fun getType(name: String?): AccessLevel {
        // Ignores case, so "card" yields CARD; null or unknown text gives NONE.
        for (accessLevel in entries) {
          if (accessLevel.name.equals(name, ignoreCase = true)) {
            return accessLevel
          }
        }
        return NONE
      }
    }
  }

  enum class LiabilityType {
    BUSINESS, PERSONAL, NONE;
    @Keep
    companion object {
      @JvmStatic
      fun getType(name: String?): LiabilityType {
        // Ignores case, so "personal" yields PERSONAL; anything unmatched gives NONE.
        for (type in entries) {
          if (type.name.equals(name, ignoreCase = true)) {
            return type
          }
        }
        return NONE
      }
    }
  }

  enum class CardHolderType {
    PRIMARY, AUTHORIZED, NONE;
    @Keep
    companion object {
      @JvmStatic
      fun getType(name: String?): CardHolderType {
        // Ignores case, so "primary" yields PRIMARY; anything unmatched gives NONE.
        for (cardHolderType in entries) {
          if (cardHolderType.name.equals(name, ignoreCase = true)) {
            return cardHolderType
          }
        }
        return NONE
      }
    }
  }

  enum class CreditCardStatus : Serializable {
    BLOCKED, UNBLOCKED, INVALID, LOST_STOLEN, NONE;
    @Keep
    companion object {
      @JvmStatic
      fun getType(name: String?): CreditCardStatus {
        for (cardStatus in entries) {
          // Unlike the other getType methods, this match is case-sensitive: "BLOCKED" matches, but
          // "blocked" yields NONE.
          if (cardStatus.name == name) {
            return cardStatus
          }
        }
        return NONE
      }
    }
  }

  val formattedDateAsOf: String
    /**
     * Gets the formatted as of Date
     * @return formatted as of date or Not Available
     */
    get() {
      // Copies the property into a local val so the null check smart-casts it for the formatting
      // call.
      val asOfDate = this.asOfDate
      if (asOfDate == null) {
        // The !! throws if the format service returns null for the not-available text.
        return SERVICES.getFormat().getFormattedNotAvailable()!!
      }
      // Formats with the short date format; the !! throws if formatDate returns null.
      return DateUtils.formatDate(asOfDate, DateUtils.getShortFormat())!!
    }

  /**
   * Leaves every field at its declared default, meaning null or false.
   */
  constructor() {}
  /**
   * Copies references field by field, so the Date objects are shared with the source, and changing
   * one Date in place affects both instances.
   */
  constructor(accountQuickDetails: AccountQuickDetails) {
    asOfDate = accountQuickDetails.asOfDate
    isInArrears = accountQuickDetails.isInArrears
    liabilityType = accountQuickDetails.liabilityType
    cardHolderType = accountQuickDetails.cardHolderType
    accessLevel = accountQuickDetails.accessLevel
    businessCardHolderRole = accountQuickDetails.businessCardHolderRole
    familyCardEnabled = accountQuickDetails.familyCardEnabled
    spendLimitSet = accountQuickDetails.spendLimitSet
    designation = accountQuickDetails.designation
    creditCardStatus = accountQuickDetails.creditCardStatus
    blockedDate = accountQuickDetails.blockedDate
    lostStolenDate = accountQuickDetails.lostStolenDate
    statementConsent = accountQuickDetails.statementConsent
    digitallyActive = accountQuickDetails.digitallyActive
  }
}
