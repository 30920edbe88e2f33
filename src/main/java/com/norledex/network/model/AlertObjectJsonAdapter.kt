/*
 * Converts AlertObject to and from JSON with Moshi, handing each property to a delegate adapter
 * built once in the constructor. fromJson matches each key against options by index and holds the
 * values in nullable locals. constructorMask records which defaulted properties actually appeared.
 * When both appeared it calls the primary constructor; otherwise it looks up the synthetic
 * defaults constructor by reflection, caches it in constructorRef and passes it the mask. toJson
 * writes all thirteen keys in the same order the options list uses.
 */
package com.norledex.network.model

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * moshi is a plain constructor parameter, not a property, so it is only used to obtain the
 * delegate adapters below and is not kept.
 */
class AlertObjectJsonAdapter(moshi: Moshi) : JsonAdapter<AlertObject>() {
    
    @Volatile
    private var constructorRef: Constructor<AlertObject>? = null
    
    /**
     * Each name's position here is the index selectName returns, and the when branches in fromJson
     * depend on that order, so inserting or reordering a name means renumbering those branches;
     * keys not listed yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "purposeCode", 
        "groupId", 
        "autoEnrolled", 
        "availableSegments", 
        "qualifiers", 
        "supportedChannels", 
        "alertLevel", 
        "productType", 
        "productCategory",
        "notificationType", 
        "inputField", 
        "editable", 
        "content")
    
    /**
     * Shared by all four String properties: purposeCode, groupId, alertLevel and notificationType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "purposeCode")
    /**
     * Shared by autoEnrolled and editable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "autoEnrolled")
    /**
     * MutableList::class.java maps to java.util.List at runtime, so this requests a List<String>
     * adapter; it serves both availableSegments and qualifiers.
     */
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "availableSegments")
    private val supportedChannelsAdapter: JsonAdapter<List<SupportedChannels>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, SupportedChannels::class.java), emptySet(), "supportedChannels")
    /**
     * This and the next two delegates back the properties that may be null; fromJson stores
     * whatever they return, null included, without a check.
     */
    private val productTypeAdapter: JsonAdapter<List<AlertSubscriptionProductType>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, AlertSubscriptionProductType::class.java), emptySet(), "productType")
    private val productCategoryAdapter: JsonAdapter<AlertSubscriptionProductCategory?> = moshi.adapter(AlertSubscriptionProductCategory::class.java, emptySet(), "productCategory")
    private val inputFieldAdapter: JsonAdapter<InputFields?> = moshi.adapter(InputFields::class.java, emptySet(), "inputField")
    private val contentAdapter: JsonAdapter<Content> = moshi.adapter(Content::class.java, emptySet(), "content")
    
    /**
     * Keys may come in any order, a repeated key overwrites the earlier value, and unknown keys
     * are skipped. A JSON null for a required property throws unexpectedNull as soon as it is
     * read. An absent required key throws missingProperty only after the whole object has been
     * consumed.
     */
    override fun fromJson(reader: JsonReader): AlertObject {
        // Non-null with the same false the data class uses as its default, because the mask, not a
        // null, records whether the key appeared.
        var autoEnrolled: Boolean = false
        reader.beginObject()
        var purposeCode: String? = null
        var groupId: String? = null
        var availableSegments: List<String>? = null
        var qualifiers: List<String>? = null
        var supportedChannels: List<SupportedChannels>? = null
        var alertLevel: String? = null
        var productType: List<AlertSubscriptionProductType>? = null
        var productCategory: AlertSubscriptionProductCategory? = null
        var notificationType: String? = null
        var inputField: InputFields? = null
        // Nullable although editable is a Boolean, so an absent key can be told apart from false
        // and reported as missing.
        var editable: Boolean? = null
        var content: Content? = null
        // Starts with all bits set; each bit stands for a constructor parameter by position, and a
        // set bit on a defaulted parameter means use its Kotlin default. Only bit 2 (autoEnrolled)
        // and bit 8 (productCategory) are ever cleared.
        var constructorMask = -1
        
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    purposeCode = stringAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull("purposeCode", "purposeCode", reader)
                }
                1 -> {
                    groupId = stringAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull("groupId", "groupId", reader)
                }
                2 -> {
                    autoEnrolled = booleanAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull("autoEnrolled", "autoEnrolled", reader)
                    // Clears bit 2, the third parameter, so the value just read replaces the
                    // default.
                    constructorMask = constructorMask and 0x4.inv()
                }
                3 -> {
                    availableSegments = stringListAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull("availableSegments", "availableSegments", reader)
                }
                4 -> {
                    qualifiers = stringListAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull("qualifiers", "qualifiers", reader)
                }
                5 -> {
                    supportedChannels = supportedChannelsAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull("supportedChannels", "supportedChannels", reader)
                }
                6 -> {
                    alertLevel = stringAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull("alertLevel", "alertLevel", reader)
                }
                7 -> {
                    productType = productTypeAdapter.fromJson(reader) // nullable
                }
                8 -> {
                    productCategory = productCategoryAdapter.fromJson(reader) // nullable
                    // Cleared even when the JSON value is null, so an explicit null is kept as
                    // read rather than replaced by the default.
                    constructorMask = constructorMask and 0x100.inv()
                }
                9 -> {
                    notificationType = stringAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull("notificationType", "notificationType", reader)
                }
                10 -> {
                    inputField = inputFieldAdapter.fromJson(reader) // nullable
                }
                11 -> {
                    editable = booleanAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull("editable", "editable", reader)
                }
                12 -> {
                    content = contentAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull("content", "content", reader)
                }
                -1 -> {
                    // Both the unknown name and its value must be consumed so the reader is left
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        
        // -1 with 0x4 and 0x100 cleared is -1 - 4 - 256 = -261, so this branch runs only when both
        // autoEnrolled and productCategory were present. For example, JSON without autoEnrolled
        // leaves the mask at -257 and takes the reflective path.
        if (constructorMask == -261) {
            // Every property with a default value was read
            return AlertObject(
                purposeCode = purposeCode ?: throw Util.missingProperty("purposeCode", "purposeCode", reader),
                groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
                autoEnrolled = autoEnrolled,
                availableSegments = availableSegments ?: throw Util.missingProperty("availableSegments", "availableSegments", reader),
                qualifiers = qualifiers ?: throw Util.missingProperty("qualifiers", "qualifiers", reader),
                supportedChannels = supportedChannels ?: throw Util.missingProperty("supportedChannels", 
                    "supportedChannels", reader),
                alertLevel = alertLevel ?: throw Util.missingProperty("alertLevel", "alertLevel", reader),
                productType = productType ,
                productCategory = productCategory ,
                notificationType = notificationType ?: throw Util.missingProperty("notificationType", 
                    "notificationType", reader),
                inputField = inputField ,
                editable = editable ?: throw Util.missingProperty("editable", "editable", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader)
            )
        } else {
            // Some defaults are needed: use the synthetic defaults constructor
            val constructor: Constructor<AlertObject> = this.constructorRef
                ?: AlertObject::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    List::class.java,
                    AlertSubscriptionProductCategory::class.java,
                    String::class.java,
                    InputFields::class.java,
                    Boolean::class.javaPrimitiveType,
                    Content::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask, then null for the
            // marker parameter. The synthetic constructor applies the default for each defaulted
            // parameter whose bit is still set, so the placeholder false passed for an absent
            // autoEnrolled is discarded.
            return constructor.newInstance(
                purposeCode ?: throw Util.missingProperty("purposeCode", "purposeCode", reader),
                groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
                autoEnrolled,
                availableSegments ?: throw Util.missingProperty("availableSegments", "availableSegments", reader),
                qualifiers ?: throw Util.missingProperty("qualifiers", "qualifiers", reader),
                supportedChannels ?: throw Util.missingProperty("supportedChannels", 
                    "supportedChannels", reader),
                alertLevel ?: throw Util.missingProperty("alertLevel", "alertLevel", reader),
                productType ,
                productCategory ,
                notificationType ?: throw Util.missingProperty("notificationType", 
                    "notificationType", reader),
                inputField ,
                editable ?: throw Util.missingProperty("editable", "editable", reader),
                content ?: throw Util.missingProperty("content", "content", reader),
                constructorMask,
                null
            )
        }
    }
    
    /**
     * A null value is rejected rather than written. Every property is written, including null
     * productType, productCategory or inputField; whether those null entries appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AlertObject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("purposeCode")
        stringAdapter.toJson(writer, value_.purposeCode)
        writer.name("groupId")
        stringAdapter.toJson(writer, value_.groupId)
        writer.name("autoEnrolled")
        booleanAdapter.toJson(writer, value_.autoEnrolled)
        writer.name("availableSegments")
        stringListAdapter.toJson(writer, value_.availableSegments)
        writer.name("qualifiers")
        stringListAdapter.toJson(writer, value_.qualifiers)
        writer.name("supportedChannels")
        supportedChannelsAdapter.toJson(writer, value_.supportedChannels)
        writer.name("alertLevel")
        stringAdapter.toJson(writer, value_.alertLevel)
        writer.name("productType")
        productTypeAdapter.toJson(writer, value_.productType)
        writer.name("productCategory")
        productCategoryAdapter.toJson(writer, value_.productCategory)
        writer.name("notificationType")
        stringAdapter.toJson(writer, value_.notificationType)
        writer.name("inputField")
        inputFieldAdapter.toJson(writer, value_.inputField)
        writer.name("editable")
        booleanAdapter.toJson(writer, value_.editable)
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
    
    /**
     * Shown wherever the adapter is printed, such as in Moshi's error messages and while
     * debugging.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(AlertObject)"
    }
}
