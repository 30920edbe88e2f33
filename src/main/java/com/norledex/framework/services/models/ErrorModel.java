package com.norledex.framework.services.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;

/**
 * A model that represents an error that was returned from a service.
 */
public class ErrorModel implements Serializable {

    /**
     * JsonElement is not Serializable, so details and value are written as their JSON text.
     */
    private static final ObjectStreamField[] serialPersistentFields = {
            new ObjectStreamField("code", String.class),
            new ObjectStreamField("detailsJson", String.class),
            new ObjectStreamField("field", String.class),
            new ObjectStreamField("index", int.class),
            new ObjectStreamField("subCode", String.class),
            new ObjectStreamField("type", String.class),
            new ObjectStreamField("valueJson", String.class)
    };

    /**
     * Each field is filled by Gson from the JSON key named in its SerializedName; absent keys
     * leave the Java default.
     */
    @SerializedName("code")
    private String code;

    /**
     * Kept as a raw JsonElement because the shape of details and value can differ per error, so
     * callers must inspect the element type themselves.
     */
    @SerializedName("details")
    private JsonElement details;

    @SerializedName("field")
    private String field;

    /**
     * A primitive int, so a missing "index" key reads as 0 and cannot be told apart from a real
     * index of 0.
     */
    @SerializedName("index")
    private int index;

    @SerializedName("subCode")
    private String subCode;

    /**
     * The JSON key is "_type" with a leading underscore, which is why the field name differs from
     * the key.
     */
    @SerializedName("_type")
    private String type;

    @SerializedName("value")
    private JsonElement value;

    /**
     * Provides the full error code
     *
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * Provides the details of the error
     *
     * @return the details
     */
    public JsonElement getDetails() {
        return details;
    }

    /**
     * Provides the error field
     *
     * @return the field
     */
    public String getField() {
        return field;
    }

    /**
     * Provides the error index
     *
     * @return the index
     */
    public int getIndex() {
        return index;
    }

    /**
     * Provides the error sub code
     *
     * @return the sub code
     */
    public String getSubCode() {
        return subCode;
    }

    /**
     * Provides the error type
     *
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * Provides the error value
     *
     * @return the value
     */
    public JsonElement getValue() {
        return value;
    }

    /**
     * Set the error code
     *
     * @param code the code to set
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Set the details
     *
     * @param details the details to set
     */
    public void setDetails(JsonElement details) {
        this.details = details;
    }

    /**
     * Set the field
     *
     * @param field the field to set
     */
    public void setField(String field) {
        this.field = field;
    }

    /**
     * Set the index
     *
     * @param index the index to set
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Set the sub code
     *
     * @param subCode the sub code to set
     */
    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    /**
     * Set the type
     *
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Set the value
     *
     * @param value the value to set
     */
    public void setValue(JsonElement value) {
        this.value = value;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        ObjectOutputStream.PutField fields = out.putFields();
        fields.put("code", code);
        fields.put("detailsJson", details == null ? null : details.toString());
        fields.put("field", field);
        fields.put("index", index);
        fields.put("subCode", subCode);
        fields.put("type", type);
        fields.put("valueJson", value == null ? null : value.toString());
        out.writeFields();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        ObjectInputStream.GetField fields = in.readFields();
        code = (String) fields.get("code", null);
        details = parseJson((String) fields.get("detailsJson", null));
        field = (String) fields.get("field", null);
        index = fields.get("index", 0);
        subCode = (String) fields.get("subCode", null);
        type = (String) fields.get("type", null);
        value = parseJson((String) fields.get("valueJson", null));
    }

    private static JsonElement parseJson(String json) {
        return json == null ? null : JsonParser.parseString(json);
    }
}
