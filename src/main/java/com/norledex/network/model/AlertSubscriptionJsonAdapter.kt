/*
 * Reads and writes AlertSubscription JSON objects through Moshi, handing each property to a
 * sub-adapter obtained from the Moshi instance at construction. fromJson matches property names
 * against a fixed name list and stores each value in a local. It tracks in a bitmask which
 * optional properties appeared, while purposeCode must be present and non-null. When every
 * optional property was seen, the primary constructor is called. Otherwise a reflected defaults
 * constructor, cached in a volatile field shared across calls, lets absent properties take their
 * declared defaults. toJson writes all twenty properties in a fixed order.
 */
package com.norledex.network.model

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [AlertSubscription].
 */
class AlertSubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertSubscription>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches and
     * mask bits in fromJson are keyed to those positions, so inserting or reordering names means
     * renumbering both; for example "productCategory" is index 8 and clears bit 0x100.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "status", "purposeCode", "deliveryChannels", "alertLevel",
        "termsAndConditionsDate", "termsAndConditionsVersion", "productType",
        "productCategory", "selected", "qualifiers", "inputField", "categories",
        "selectedSpendCategories", "isCustomizedAlertDeeplink", "productNameContentKey",
        "productNumber", "branchNumber", "accountId", "productId"
    )

    /**
     * One nullable String adapter is shared by all the optional string properties, not only id.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Kept apart from stringAdapter because purposeCode is required; a JSON null read through it
     * is turned into an exception in fromJson rather than stored.
     */
    private val purposeCodeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "purposeCode"
    )
    /**
     * MutableList::class.java resolves to java.util.List, so this asks Moshi for a
     * List<DeliveryChannel> collection adapter that wraps the DeliveryChannel element adapter.
     */
    private val deliveryChannelsAdapter: JsonAdapter<List<DeliveryChannel>?> = moshi.adapter<List<DeliveryChannel>?>(
        Types.newParameterizedType(
            MutableList::class.java, DeliveryChannel::class.java
        ), emptySet(), "deliveryChannels"
    )
    private val productTypeAdapter: JsonAdapter<AlertSubscriptionProductType?> = moshi.adapter<AlertSubscriptionProductType?>(
        AlertSubscriptionProductType::class.java,
        emptySet(), "productType"
    )
    private val productCategoryAdapter: JsonAdapter<AlertSubscriptionProductCategory?> = moshi.adapter<AlertSubscriptionProductCategory?>(
        AlertSubscriptionProductCategory::class.java,
        emptySet(), "productCategory"
    )
    /**
     * The boxed Boolean class is used so a JSON null can be read and written; the same adapter
     * serves both selected and isCustomizedAlertDeeplink.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "selected")
    private val qualifiersAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ), emptySet(), "qualifiers"
    )
    private val inputFieldAdapter: JsonAdapter<InputField?> = moshi.adapter<InputField?>(
        InputField::class.java,
        emptySet(), "inputField"
    )
    private val categoriesAdapter: JsonAdapter<List<Category>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, Category::class.java),
        emptySet(), "categories"
    )
    private val selectedSpendCategoriesAdapter: JsonAdapter<List<SelectedSpendCategory>?> =
        moshi.adapter<List<SelectedSpendCategory>?>(
            Types.newParameterizedType(
                MutableList::class.java, SelectedSpendCategory::class.java
            ), emptySet(), "selectedSpendCategories"
        )

    @Volatile
    private var constructorRef: Constructor<AlertSubscription>? = null

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader
    ): AlertSubscription = reader.run {
        // Every property starts as null, so an absent name and an explicit JSON null look the same
        // here; only mask0 tells them apart.
        var id: String? = null
        var status: String? = null
        var purposeCode: String? = null
        var deliveryChannels: List<DeliveryChannel>? = null
        var alertLevel: String? = null
        var termsAndConditionsDate: String? = null
        var termsAndConditionsVersion: String? = null
        var productType: AlertSubscriptionProductType? = null
        var productCategory: AlertSubscriptionProductCategory? = null
        var selected: Boolean? = null
        var qualifiers: List<String>? = null
        var inputField: InputField? = null
        var categories: List<Category>? = null
        var selectedSpendCategories: List<SelectedSpendCategory>? = null
        var isCustomizedAlertDeeplink: Boolean? = null
        var productNameContentKey: String? = null
        var productNumber: String? = null
        var branchNumber: String? = null
        var accountId: String? = null
        var productId: String? = null
        // All 32 bits start set; reading property i clears bit i, bit 2 for purposeCode is never
        // cleared, and any bit still set later tells the defaults constructor to use that
        // parameter's default value.
        var mask0 = -1

        beginObject()

        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // Names outside options are dropped together with their value, so extra fields
                    // in the JSON do not fail parsing.
                    skipName()
                    skipValue()
                }


                // The bit is cleared even when the value is JSON null, so an explicit null
                // overrides the property's default instead of falling back to it.
                0 -> id = stringAdapter.fromJson(this).also { mask0 = mask0 and 0x01.inv() }

                1 -> status = stringAdapter.fromJson(this).also { mask0 = mask0 and 0x02.inv() }

                // A present but null purposeCode fails here immediately with a JsonDataException
                // naming the path; its mask bit stays set because an absent value is caught later
                // by missingProperty.
                2 -> purposeCode = purposeCodeAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                    "purposeCode", "purposeCode", this
                )

                3 -> deliveryChannels = deliveryChannelsAdapter.fromJson(this).also { mask0 = mask0 and 0x08.inv() }

                4 -> alertLevel = stringAdapter.fromJson(this).also { mask0 = mask0 and 0x10.inv() }

                5 -> termsAndConditionsDate = stringAdapter.fromJson(this).also { mask0 = mask0 and 0x20.inv() }

                6 -> termsAndConditionsVersion = stringAdapter.fromJson(this).also { mask0 = mask0 and 0x40.inv() }

                7 -> productType = productTypeAdapter.fromJson(this).also { mask0 = mask0 and 0x80.inv() }

                8 -> productCategory = productCategoryAdapter.fromJson(this).also { mask0 = mask0 and 0x100.inv() }

                9 -> selected = booleanAdapter.fromJson(this).also { mask0 = mask0 and 0x200.inv() }

                10 -> qualifiers = qualifiersAdapter.fromJson(this).also { mask0 = mask0 and 0x400.inv() }

                11 -> inputField = inputFieldAdapter.fromJson(this).also { mask0 = mask0 and 0x800.inv() }

                12 -> categories = categoriesAdapter.fromJson(this).also { mask0 = mask0 and 0x1000.inv() }

                13 -> selectedSpendCategories =
                    selectedSpendCategoriesAdapter.fromJson(this).also { mask0 = mask0 and 0x2000.inv() }

                // Index 14 reuses the Boolean adapter of index 9 but clears its own bit, 0x4000,
                // which is 1 shl 14.
                14 -> isCustomizedAlertDeeplink = booleanAdapter.fromJson(this).also { mask0 = mask0 and 0x4000.inv() }

                15 -> productNameContentKey = stringAdapter.fromJson(this).also { mask0 = mask0 and 0x8000.inv() }

                16 -> productNumber = stringAdapter.fromJson(this).also { mask0 = mask0 and 0x10000.inv() }

                17 -> branchNumber = stringAdapter.fromJson(this).also { mask0 = mask0 and 0x20000.inv() }

                18 -> accountId = stringAdapter.fromJson(this).also { mask0 = mask0 and 0x40000.inv() }

                19 -> productId = stringAdapter.fromJson(this).also { mask0 = mask0 and 0x80000.inv() }
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this object
        // for a caller parsing a surrounding array or object.
        endObject()
        // Only the purposeCode bit stays set when every optional property was read
        if (mask0 == 0xfff00004.toInt()) {
            // Worked case: if the JSON holds all twenty names, bits 0-1 and 3-19 are cleared,
            // leaving 0xfff00004 and this direct call; leaving out only "status" keeps bit 1 set
            // too, mask 0xfff00006, and the else branch runs instead.
            AlertSubscription(
                id = id,
                status = status,
                purposeCode = purposeCode
                    ?: throw Util.missingProperty("purposeCode", "purposeCode", this),
                deliveryChannels = deliveryChannels,
                alertLevel = alertLevel,
                termsAndConditionsDate = termsAndConditionsDate,
                termsAndConditionsVersion = termsAndConditionsVersion,
                productType = productType,
                productCategory = productCategory,
                selected = selected,
                qualifiers = qualifiers,
                inputField = inputField,
                categories = categories,
                selectedSpendCategories = selectedSpendCategories,
                isCustomizedAlertDeeplink = isCustomizedAlertDeeplink,
                productNameContentKey = productNameContentKey,
                productNumber = productNumber,
                branchNumber = branchNumber,
                accountId = accountId,
                productId = productId
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<AlertSubscription> = constructorRef
                ?: AlertSubscription::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, List::class.java,
                    String::class.java, String::class.java, String::class.java,
                    AlertSubscriptionProductType::class.java, AlertSubscriptionProductCategory::class.java,
                    Boolean::class.javaObjectType, List::class.java, InputField::class.java, List::class.java,
                    List::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Arguments follow the order of the getDeclaredConstructor type list above: twenty
            // property values, then mask0 so absent ones get defaults, then null for the marker
            // parameter. A missing purposeCode throws before construction in either branch.
            localConstructor.newInstance(
                id,
                status,
                purposeCode ?: throw Util.missingProperty("purposeCode", "purposeCode", this),
                deliveryChannels,
                alertLevel,
                termsAndConditionsDate,
                termsAndConditionsVersion,
                productType,
                productCategory,
                selected,
                qualifiers,
                inputField,
                categories,
                selectedSpendCategories,
                isCustomizedAlertDeeplink,
                productNameContentKey,
                productNumber,
                branchNumber,
                accountId,
                productId,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: AlertSubscription?
    ) {
        // Null is rejected rather than written; callers that need null output wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including nulls; whether a null value appears in the output
        // depends on the writer's serializeNulls setting, since Moshi's writer otherwise drops a
        // name followed by a null value.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("purposeCode")
        purposeCodeAdapter.toJson(writer, value_.purposeCode)
        writer.name("deliveryChannels")
        deliveryChannelsAdapter.toJson(writer, value_.deliveryChannels)
        writer.name("alertLevel")
        stringAdapter.toJson(writer, value_.alertLevel)
        writer.name("termsAndConditionsDate")
        stringAdapter.toJson(writer, value_.termsAndConditionsDate)
        writer.name("termsAndConditionsVersion")
        stringAdapter.toJson(writer, value_.termsAndConditionsVersion)
        writer.name("productType")
        productTypeAdapter.toJson(writer, value_.productType)
        writer.name("productCategory")
        productCategoryAdapter.toJson(writer, value_.productCategory)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.name("qualifiers")
        qualifiersAdapter.toJson(writer, value_.qualifiers)
        writer.name("inputField")
        inputFieldAdapter.toJson(writer, value_.inputField)
        writer.name("categories")
        categoriesAdapter.toJson(writer, value_.categories)
        writer.name("selectedSpendCategories")
        selectedSpendCategoriesAdapter.toJson(writer, value_.selectedSpendCategories)
        writer.name("isCustomizedAlertDeeplink")
        booleanAdapter.toJson(writer, value_.isCustomizedAlertDeeplink)
        writer.name("productNameContentKey")
        stringAdapter.toJson(writer, value_.productNameContentKey)
        writer.name("productNumber")
        stringAdapter.toJson(writer, value_.productNumber)
        writer.name("branchNumber")
        stringAdapter.toJson(writer, value_.branchNumber)
        writer.name("accountId")
        stringAdapter.toJson(writer, value_.accountId)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 39 is exactly the length of "GeneratedJsonAdapter(AlertSubscription)", 21 + 17
        // + 1 characters.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("AlertSubscription")
                .append(')')
        }
    }
}
