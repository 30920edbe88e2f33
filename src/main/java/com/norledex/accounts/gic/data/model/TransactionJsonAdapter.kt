/*
 * Converts between a JSON object and a Transaction with thirty-four properties. fromJson takes
 * names in any order, maps each one through options to an index, and decodes its value with the
 * adapter for that property's type. toJson writes every property back under the same names, in the
 * order of options. id and accountId are the only required properties: an explicit null for either
 * fails as soon as it is read, and an absent one fails after the object is closed. Every other
 * property stays null when it is absent or null. The nested adapters are fetched from Moshi once,
 * at construction, and reused on every call.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TransactionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Transaction>() {
  /**
   * Each name's position is the index selectName returns, and the when branches in fromJson depend
   * on it: id is 0, date is 6 and units is 33. Inserting or reordering a name here without
   * renumbering those branches would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "accountId",
      "billableIndicator", "credit", "creditCardNumber", "customCategoryId", "date", "debit",
      "descriptionLine1", "descriptionLine2", "descriptionLine3", "fitId",
      "hasCleansedMerchantInfo", "interacInfo", "isDisputable", "merchantCategoryId",
      "offerDetails", "paymentMethod", "pendingIndicator", "postedDate", "runningBalance",
      "serviceChargeBreakdown", "showChequeImage", "showRunningBalance",
      "swpRedemptionAmountDollars", "swpRedemptionAmountPoints", "swpRedemptionStatus",
      "transactionDescription", "transactionLocation", "transactionTags", "transactionType",
      "transactionTypeDescription", "unitPrice", "units")

  /**
   * Only id and accountId use this adapter, and every read through it is followed by an elvis
   * check, so a null result raises an error that names the property.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * Shared by all the optional string properties, including the two descriptive fields, the swp
   * fields and unitPrice and units.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "billableIndicator")

  /**
   * The boxed Double class lets this adapter's type admit null. credit, debit and runningBalance
   * all use it.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "credit")

  /**
   * Boxed for the same reason. It is shared by the five flag properties, from
   * hasCleansedMerchantInfo to showRunningBalance.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "hasCleansedMerchantInfo")

  /**
   * These lookups run in the constructor, so Moshi must already be able to supply adapters for
   * InteracInfo, OfferDetails and ServiceChargeBreakdown when this adapter is built.
   */
  private val interacInfoAdapter: JsonAdapter<InteracInfo?> =
      moshi.adapter<InteracInfo?>(InteracInfo::class.java, emptySet(), "interacInfo")

  private val offerDetailsAdapter: JsonAdapter<OfferDetails?> =
      moshi.adapter<OfferDetails?>(OfferDetails::class.java, emptySet(), "offerDetails")

  private val serviceChargeBreakdownAdapter: JsonAdapter<ServiceChargeBreakdown?> =
      moshi.adapter<ServiceChargeBreakdown?>(ServiceChargeBreakdown::class.java, emptySet(),
      "serviceChargeBreakdown")

  /**
   * A parameterized List<String> type keeps the element type, which a plain List class literal
   * would lose.
   */
  private val transactionTagsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "transactionTags")

  public override fun fromJson(reader: JsonReader): Transaction {
    reader.beginObject()
    // Every local starts as null, so after the loop a null means the name was absent or carried
    // JSON null. For the two required properties, this is what the missing-property checks test.
    var id: String? = null
    var accountId: String? = null
    var billableIndicator: String? = null
    var credit: Double? = null
    var creditCardNumber: String? = null
    var customCategoryId: String? = null
    var date: String? = null
    var debit: Double? = null
    var descriptionLine1: String? = null
    var descriptionLine2: String? = null
    var descriptionLine3: String? = null
    var fitId: String? = null
    var hasCleansedMerchantInfo: Boolean? = null
    var interacInfo: InteracInfo? = null
    var isDisputable: Boolean? = null
    var merchantCategoryId: String? = null
    var offerDetails: OfferDetails? = null
    var paymentMethod: String? = null
    var pendingIndicator: Boolean? = null
    var postedDate: String? = null
    var runningBalance: Double? = null
    var serviceChargeBreakdown: ServiceChargeBreakdown? = null
    var showChequeImage: Boolean? = null
    var showRunningBalance: Boolean? = null
    var swpRedemptionAmountDollars: String? = null
    var swpRedemptionAmountPoints: String? = null
    var swpRedemptionStatus: String? = null
    var transactionDescription: String? = null
    var transactionLocation: String? = null
    var transactionTags: List<String>? = null
    var transactionType: String? = null
    var transactionTypeDescription: String? = null
    var unitPrice: String? = null
    var units: String? = null
    // Names may arrive in any order. Each branch overwrites its local, so if a name appears twice
    // the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id is rejected here, and the error carries the reader's
        // current path. It is not deferred to the missing-property check after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> accountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId",
            "accountId", reader)
        2 -> billableIndicator = nullableStringAdapter.fromJson(reader)
        // credit and debit are read independently, so an object may carry both, one or neither.
        3 -> credit = doubleAdapter.fromJson(reader)
        4 -> creditCardNumber = nullableStringAdapter.fromJson(reader)
        5 -> customCategoryId = nullableStringAdapter.fromJson(reader)
        6 -> date = nullableStringAdapter.fromJson(reader)
        7 -> debit = doubleAdapter.fromJson(reader)
        8 -> descriptionLine1 = nullableStringAdapter.fromJson(reader)
        9 -> descriptionLine2 = nullableStringAdapter.fromJson(reader)
        10 -> descriptionLine3 = nullableStringAdapter.fromJson(reader)
        11 -> fitId = nullableStringAdapter.fromJson(reader)
        12 -> hasCleansedMerchantInfo = booleanAdapter.fromJson(reader)
        // Nested objects go whole to their own adapters, which must consume the entire value
        // before the loop reads the next name.
        13 -> interacInfo = interacInfoAdapter.fromJson(reader)
        14 -> isDisputable = booleanAdapter.fromJson(reader)
        15 -> merchantCategoryId = nullableStringAdapter.fromJson(reader)
        16 -> offerDetails = offerDetailsAdapter.fromJson(reader)
        17 -> paymentMethod = nullableStringAdapter.fromJson(reader)
        18 -> pendingIndicator = booleanAdapter.fromJson(reader)
        19 -> postedDate = nullableStringAdapter.fromJson(reader)
        20 -> runningBalance = doubleAdapter.fromJson(reader)
        21 -> serviceChargeBreakdown = serviceChargeBreakdownAdapter.fromJson(reader)
        22 -> showChequeImage = booleanAdapter.fromJson(reader)
        23 -> showRunningBalance = booleanAdapter.fromJson(reader)
        24 -> swpRedemptionAmountDollars = nullableStringAdapter.fromJson(reader)
        25 -> swpRedemptionAmountPoints = nullableStringAdapter.fromJson(reader)
        26 -> swpRedemptionStatus = nullableStringAdapter.fromJson(reader)
        27 -> transactionDescription = nullableStringAdapter.fromJson(reader)
        28 -> transactionLocation = nullableStringAdapter.fromJson(reader)
        // The value must be a JSON array of strings. A JSON null leaves the list null, not empty.
        29 -> transactionTags = transactionTagsAdapter.fromJson(reader)
        30 -> transactionType = nullableStringAdapter.fromJson(reader)
        31 -> transactionTypeDescription = nullableStringAdapter.fromJson(reader)
        32 -> unitPrice = nullableStringAdapter.fromJson(reader)
        33 -> units = nullableStringAdapter.fromJson(reader)
        -1 -> { 
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so reading
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required properties are checked only after every name has been read. For example, an object
    // holding just an id fails here with a missing-property error for accountId.
    return Transaction(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
        billableIndicator = billableIndicator,
        credit = credit,
        creditCardNumber = creditCardNumber,
        customCategoryId = customCategoryId,
        date = date,
        debit = debit,
        descriptionLine1 = descriptionLine1,
        descriptionLine2 = descriptionLine2,
        descriptionLine3 = descriptionLine3,
        fitId = fitId,
        hasCleansedMerchantInfo = hasCleansedMerchantInfo,
        interacInfo = interacInfo,
        isDisputable = isDisputable,
        merchantCategoryId = merchantCategoryId,
        offerDetails = offerDetails,
        paymentMethod = paymentMethod,
        pendingIndicator = pendingIndicator,
        postedDate = postedDate,
        runningBalance = runningBalance,
        serviceChargeBreakdown = serviceChargeBreakdown,
        showChequeImage = showChequeImage,
        showRunningBalance = showRunningBalance,
        swpRedemptionAmountDollars = swpRedemptionAmountDollars,
        swpRedemptionAmountPoints = swpRedemptionAmountPoints,
        swpRedemptionStatus = swpRedemptionStatus,
        transactionDescription = transactionDescription,
        transactionLocation = transactionLocation,
        transactionTags = transactionTags,
        transactionType = transactionType,
        transactionTypeDescription = transactionTypeDescription,
        unitPrice = unitPrice,
        units = units,
    )
  }

  /**
   * A null Transaction is rejected instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: Transaction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All thirty-four names are written, each through the adapter for its property type. Whether a
    // null optional value still emits its name depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("accountId")
    stringAdapter.toJson(writer, value_.accountId)
    writer.name("billableIndicator")
    nullableStringAdapter.toJson(writer, value_.billableIndicator)
    writer.name("credit")
    // Doubles go out as JSON numbers, so a whole amount such as 5.0 is written as a number, not as
    // a string.
    doubleAdapter.toJson(writer, value_.credit)
    writer.name("creditCardNumber")
    nullableStringAdapter.toJson(writer, value_.creditCardNumber)
    writer.name("customCategoryId")
    nullableStringAdapter.toJson(writer, value_.customCategoryId)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("debit")
    doubleAdapter.toJson(writer, value_.debit)
    writer.name("descriptionLine1")
    nullableStringAdapter.toJson(writer, value_.descriptionLine1)
    writer.name("descriptionLine2")
    nullableStringAdapter.toJson(writer, value_.descriptionLine2)
    writer.name("descriptionLine3")
    nullableStringAdapter.toJson(writer, value_.descriptionLine3)
    writer.name("fitId")
    nullableStringAdapter.toJson(writer, value_.fitId)
    writer.name("hasCleansedMerchantInfo")
    booleanAdapter.toJson(writer, value_.hasCleansedMerchantInfo)
    writer.name("interacInfo")
    interacInfoAdapter.toJson(writer, value_.interacInfo)
    writer.name("isDisputable")
    booleanAdapter.toJson(writer, value_.isDisputable)
    writer.name("merchantCategoryId")
    nullableStringAdapter.toJson(writer, value_.merchantCategoryId)
    writer.name("offerDetails")
    offerDetailsAdapter.toJson(writer, value_.offerDetails)
    writer.name("paymentMethod")
    nullableStringAdapter.toJson(writer, value_.paymentMethod)
    writer.name("pendingIndicator")
    booleanAdapter.toJson(writer, value_.pendingIndicator)
    writer.name("postedDate")
    nullableStringAdapter.toJson(writer, value_.postedDate)
    writer.name("runningBalance")
    doubleAdapter.toJson(writer, value_.runningBalance)
    writer.name("serviceChargeBreakdown")
    serviceChargeBreakdownAdapter.toJson(writer, value_.serviceChargeBreakdown)
    writer.name("showChequeImage")
    booleanAdapter.toJson(writer, value_.showChequeImage)
    writer.name("showRunningBalance")
    booleanAdapter.toJson(writer, value_.showRunningBalance)
    writer.name("swpRedemptionAmountDollars")
    nullableStringAdapter.toJson(writer, value_.swpRedemptionAmountDollars)
    writer.name("swpRedemptionAmountPoints")
    nullableStringAdapter.toJson(writer, value_.swpRedemptionAmountPoints)
    writer.name("swpRedemptionStatus")
    nullableStringAdapter.toJson(writer, value_.swpRedemptionStatus)
    writer.name("transactionDescription")
    nullableStringAdapter.toJson(writer, value_.transactionDescription)
    writer.name("transactionLocation")
    nullableStringAdapter.toJson(writer, value_.transactionLocation)
    writer.name("transactionTags")
    // The list is written as a JSON array of strings in its own order, and a null list is written
    // as null.
    transactionTagsAdapter.toJson(writer, value_.transactionTags)
    writer.name("transactionType")
    nullableStringAdapter.toJson(writer, value_.transactionType)
    writer.name("transactionTypeDescription")
    nullableStringAdapter.toJson(writer, value_.transactionTypeDescription)
    writer.name("unitPrice")
    nullableStringAdapter.toJson(writer, value_.unitPrice)
    writer.name("units")
    nullableStringAdapter.toJson(writer, value_.units)
    writer.endObject()
  }

  /**
   * Capacity 33 is the exact length of the result: 21 for the prefix, 11 for Transaction and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Transaction").append(')') }
}
