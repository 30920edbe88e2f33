/*
 * Converts between JSON objects and MarketingPreferencesContent, reading 21 named properties and
 * writing the same 21 back in a fixed order. One delegate adapter per value type is built from the
 * supplied Moshi when the adapter is created. fromJson walks the object once, matches each key to
 * its index in the options table, sends the value to the matching delegate and clears that
 * property's bit in a presence mask. When every bit is cleared, the primary constructor is called
 * directly; otherwise the mask goes to a reflective defaults constructor that is looked up once
 * and then cached. Unknown keys are skipped, and an explicit JSON null for any known key stops the
 * read with an exception.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi is used only while the fields are set up, and every delegate is resolved eagerly, so a
 * property type with no registered adapter fails when this adapter is constructed rather than on
 * the first read.
 */
class MarketingPreferencesContentJsonAdapter(moshi: Moshi) : JsonAdapter<MarketingPreferencesContent>() {

    /**
     * Each name's position is the index selectName returns, and the when branches and mask bits in
     * fromJson are keyed on it: name n clears bit 1 shl n. Reordering or inserting a name here
     * without renumbering those branches sends values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "pageDescription",
        "topics",
        "deliveryChannels",
        "selectYourDeliveryPreferencesTitle",
        "alertOnLabel",
        "alertOffLabel",
        "turnAlertOnOffTitle",
        "emailLabel",
        "addEmailLinkText",
        "mobilePhoneLabel",
        "landlinePhoneLabel",
        "addPhoneNumberLinkText",
        "addMobilePhoneNumberLinkText",
        "addressLabel",
        "saveButtonTitle",
        "verificationPopup",
        "confirmationPopup",
        "devicePushNotificationsPopup",
        "alertBanners"
    )

    /**
     * One String delegate serves all 15 text properties; the "title" argument is only the field
     * name Moshi uses when reporting a failed lookup, so it does not tie the delegate to the title
     * field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * Asking for the parameterised List<TopicContent> type makes Moshi supply a collection adapter
     * that decodes each element with the TopicContent adapter.
     */
    private val topicsAdapter: JsonAdapter<List<TopicContent>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TopicContent::class.java),
        emptySet(),
        "topics"
    )

    private val deliveryChannelsAdapter: JsonAdapter<List<DeliveryChannelContent>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DeliveryChannelContent::class.java),
        emptySet(),
        "deliveryChannels"
    )

    /**
     * Each of the four nested-object delegates from here down serves exactly one key, both in
     * fromJson and in toJson.
     */
    private val verificationPopupAdapter: JsonAdapter<VerificationPopup> = moshi.adapter(
        VerificationPopup::class.java,
        emptySet(),
        "verificationPopup"
    )

    private val confirmationPopupAdapter: JsonAdapter<ConfirmationPopup> = moshi.adapter(
        ConfirmationPopup::class.java,
        emptySet(),
        "confirmationPopup"
    )

    private val devicePushNotificationsPopupAdapter: JsonAdapter<DevicePushNotificationsPopup> = moshi.adapter(
        DevicePushNotificationsPopup::class.java,
        emptySet(),
        "devicePushNotificationsPopup"
    )

    private val alertBannersAdapter: JsonAdapter<AlertBanners> = moshi.adapter(
        AlertBanners::class.java,
        emptySet(),
        "alertBanners"
    )

    @Volatile
    private var constructorCache: Constructor<MarketingPreferencesContent>? = null

    /**
     * A present key must carry a non-null value, while an absent key leaves its local null and its
     * mask bit set; the branch taken after the loop depends only on which bits remain.
     */
    override fun fromJson(reader: JsonReader): MarketingPreferencesContent {
        var title: String? = null
        var description: String? = null
        var pageDescription: String? = null
        var topics: List<TopicContent>? = null
        var deliveryChannels: List<DeliveryChannelContent>? = null
        var selectYourDeliveryPreferencesTitle: String? = null
        var alertOnLabel: String? = null
        var alertOffLabel: String? = null
        var turnAlertOnOffTitle: String? = null
        var emailLabel: String? = null
        var addEmailLinkText: String? = null
        var mobilePhoneLabel: String? = null
        var landlinePhoneLabel: String? = null
        var addPhoneNumberLinkText: String? = null
        var addMobilePhoneNumberLinkText: String? = null
        var addressLabel: String? = null
        var saveButtonTitle: String? = null
        var verificationPopup: VerificationPopup? = null
        var confirmationPopup: ConfirmationPopup? = null
        var devicePushNotificationsPopup: DevicePushNotificationsPopup? = null
        var alertBanners: AlertBanners? = null
        // Starts with all 32 bits set. Reading option n clears bit n, so after the loop any set
        // bit among the low 21 marks a property missing from the JSON. A repeated key overwrites
        // the earlier value and clears the same bit again, so the last occurrence wins.
        var mask0 = -1

        // beginObject throws if the next token is not an object, so an array or scalar fails
        // before any property is assigned.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index, or -1 for a key that is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, nested content included, are
                    // consumed, so the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present key holding JSON null is rejected here instead of being treated as
                    // absent; unexpectedNull builds the exception using the reader's current path.
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    pageDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageDescription", "pageDescription", reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    // Only a null for the array itself is rejected here; the list delegate decodes
                    // the elements.
                    topics = topicsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("topics", "topics", reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    deliveryChannels = deliveryChannelsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deliveryChannels", "deliveryChannels", reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    selectYourDeliveryPreferencesTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "selectYourDeliveryPreferencesTitle",
                            "selectYourDeliveryPreferencesTitle",
                            reader
                        )
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    alertOnLabel = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("alertOnLabel", "alertOnLabel", reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    alertOffLabel = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("alertOffLabel", "alertOffLabel", reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    turnAlertOnOffTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "turnAlertOnOffTitle",
                            "turnAlertOnOffTitle",
                            reader
                        )
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    emailLabel = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("emailLabel", "emailLabel", reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    addEmailLinkText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("addEmailLinkText", "addEmailLinkText", reader)
                    // 1_024 is 1 shl 10, matching addEmailLinkText at index 10 in options; each
                    // branch follows the same power-of-two pattern.
                    mask0 = mask0 and 1_024.inv()
                }

                11 -> {
                    mobilePhoneLabel = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mobilePhoneLabel", "mobilePhoneLabel", reader)
                    mask0 = mask0 and 2_048.inv()
                }

                12 -> {
                    landlinePhoneLabel = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "landlinePhoneLabel",
                            "landlinePhoneLabel",
                            reader
                        )
                    mask0 = mask0 and 4_096.inv()
                }

                13 -> {
                    addPhoneNumberLinkText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "addPhoneNumberLinkText",
                            "addPhoneNumberLinkText",
                            reader
                        )
                    mask0 = mask0 and 8_192.inv()
                }

                14 -> {
                    addMobilePhoneNumberLinkText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "addMobilePhoneNumberLinkText",
                            "addMobilePhoneNumberLinkText",
                            reader
                        )
                    mask0 = mask0 and 16_384.inv()
                }

                15 -> {
                    addressLabel = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("addressLabel", "addressLabel", reader)
                    mask0 = mask0 and 32_768.inv()
                }

                16 -> {
                    saveButtonTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("saveButtonTitle", "saveButtonTitle", reader)
                    mask0 = mask0 and 65_536.inv()
                }

                17 -> {
                    verificationPopup = verificationPopupAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "verificationPopup",
                            "verificationPopup",
                            reader
                        )
                    // 131_072 is 1 shl 17, the index of verificationPopup in options.
                    mask0 = mask0 and 131_072.inv()
                }

                18 -> {
                    confirmationPopup = confirmationPopupAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "confirmationPopup",
                            "confirmationPopup",
                            reader
                        )
                    mask0 = mask0 and 262_144.inv()
                }

                19 -> {
                    devicePushNotificationsPopup = devicePushNotificationsPopupAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "devicePushNotificationsPopup",
                            "devicePushNotificationsPopup",
                            reader
                        )
                    mask0 = mask0 and 524_288.inv()
                }

                20 -> {
                    alertBanners = alertBannersAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("alertBanners", "alertBanners", reader)
                    // 1_048_576 is 1 shl 20, the highest bit used, so all 21 flags fit in one Int.
                    mask0 = mask0 and 1_048_576.inv()
                }
            }
        }
        // Consumes the closing brace; any content after this object is left to the caller.
        reader.endObject()

        // All 21 fields present: the low 21 bits of the mask are cleared
        if (mask0 == -0x200000) {
            // -0x200000 has bits 21 to 31 still set from the initial -1 and bits 0 to 20 all
            // cleared. In that case every local was assigned a non-null value, so the casts below
            // cannot fail and no reflection is needed.
            @Suppress("UNCHECKED_CAST")
            return MarketingPreferencesContent(
                title = title as String,
                description = description as String,
                pageDescription = pageDescription as String,
                topics = topics as List<TopicContent>,
                deliveryChannels = deliveryChannels as List<DeliveryChannelContent>,
                selectYourDeliveryPreferencesTitle = selectYourDeliveryPreferencesTitle as String,
                alertOnLabel = alertOnLabel as String,
                alertOffLabel = alertOffLabel as String,
                turnAlertOnOffTitle = turnAlertOnOffTitle as String,
                emailLabel = emailLabel as String,
                addEmailLinkText = addEmailLinkText as String,
                mobilePhoneLabel = mobilePhoneLabel as String,
                landlinePhoneLabel = landlinePhoneLabel as String,
                addPhoneNumberLinkText = addPhoneNumberLinkText as String,
                addMobilePhoneNumberLinkText = addMobilePhoneNumberLinkText as String,
                addressLabel = addressLabel as String,
                saveButtonTitle = saveButtonTitle as String,
                verificationPopup = verificationPopup as VerificationPopup,
                confirmationPopup = confirmationPopup as ConfirmationPopup,
                devicePushNotificationsPopup = devicePushNotificationsPopup as DevicePushNotificationsPopup,
                alertBanners = alertBanners as AlertBanners
            )
        } else {
            // Looks up the constructor Kotlin emits for default parameter values: the 21 property
            // types in declaration order, then an Int mask and a DefaultConstructorMarker. This
            // list must match the primary constructor exactly. Adding, removing or reordering a
            // property means editing it together with the newInstance arguments; a mismatch
            // appears as NoSuchMethodException on the first read that lacks a key.
            val localConstructor = constructorCache ?: MarketingPreferencesContent::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                VerificationPopup::class.java,
                ConfirmationPopup::class.java,
                DevicePushNotificationsPopup::class.java,
                AlertBanners::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it }

            // Missing properties are passed as null with their bits still set, and the defaults
            // constructor uses the declared default for each of them. For example, if only
            // alertBanners is absent, mask0 is -0x200000 or 1_048_576, which is -0x100000, so only
            // the last parameter takes its default. The trailing null fills the marker slot, and a
            // failure inside the constructor arrives wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                title,
                description,
                pageDescription,
                topics,
                deliveryChannels,
                selectYourDeliveryPreferencesTitle,
                alertOnLabel,
                alertOffLabel,
                turnAlertOnOffTitle,
                emailLabel,
                addEmailLinkText,
                mobilePhoneLabel,
                landlinePhoneLabel,
                addPhoneNumberLinkText,
                addMobilePhoneNumberLinkText,
                addressLabel,
                saveButtonTitle,
                verificationPopup,
                confirmationPopup,
                devicePushNotificationsPopup,
                alertBanners,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all 21 keys in the same order as options, each through the same delegate that reads
     * it, so the output always contains every key.
     */
    override fun toJson(writer: JsonWriter, value_: MarketingPreferencesContent?) {
        // A null value is rejected rather than written as JSON null; an adapter wrapped with
        // nullSafe() handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("pageDescription")
        stringAdapter.toJson(writer, value_.pageDescription)
        writer.name("topics")
        topicsAdapter.toJson(writer, value_.topics)
        writer.name("deliveryChannels")
        deliveryChannelsAdapter.toJson(writer, value_.deliveryChannels)
        writer.name("selectYourDeliveryPreferencesTitle")
        stringAdapter.toJson(writer, value_.selectYourDeliveryPreferencesTitle)
        writer.name("alertOnLabel")
        stringAdapter.toJson(writer, value_.alertOnLabel)
        writer.name("alertOffLabel")
        stringAdapter.toJson(writer, value_.alertOffLabel)
        writer.name("turnAlertOnOffTitle")
        stringAdapter.toJson(writer, value_.turnAlertOnOffTitle)
        writer.name("emailLabel")
        stringAdapter.toJson(writer, value_.emailLabel)
        writer.name("addEmailLinkText")
        stringAdapter.toJson(writer, value_.addEmailLinkText)
        writer.name("mobilePhoneLabel")
        stringAdapter.toJson(writer, value_.mobilePhoneLabel)
        writer.name("landlinePhoneLabel")
        stringAdapter.toJson(writer, value_.landlinePhoneLabel)
        writer.name("addPhoneNumberLinkText")
        stringAdapter.toJson(writer, value_.addPhoneNumberLinkText)
        writer.name("addMobilePhoneNumberLinkText")
        stringAdapter.toJson(writer, value_.addMobilePhoneNumberLinkText)
        writer.name("addressLabel")
        stringAdapter.toJson(writer, value_.addressLabel)
        writer.name("saveButtonTitle")
        stringAdapter.toJson(writer, value_.saveButtonTitle)
        writer.name("verificationPopup")
        verificationPopupAdapter.toJson(writer, value_.verificationPopup)
        writer.name("confirmationPopup")
        confirmationPopupAdapter.toJson(writer, value_.confirmationPopup)
        writer.name("devicePushNotificationsPopup")
        devicePushNotificationsPopupAdapter.toJson(writer, value_.devicePushNotificationsPopup)
        writer.name("alertBanners")
        alertBannersAdapter.toJson(writer, value_.alertBanners)
        writer.endObject()
    }

    /**
     * 49 is the exact length: 21 characters for the prefix, 27 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("MarketingPreferencesContent")
        append(')')
    }
}
