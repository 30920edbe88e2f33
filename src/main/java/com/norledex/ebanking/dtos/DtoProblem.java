/*
 * Describes one problem entry from a JSON error payload. The code, subCode, field and index point
 * at what failed, and details and value are kept as raw Gson trees.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoProblem implements Serializable {

	@SerializedName("code")
	private String code;

	/**
	 * A JsonElement accepts any JSON shape (object, array, primitive or JSON null), so callers
	 * must inspect its type before reading it.
	 */
	@SerializedName("details")
	private JsonElement details;

	@SerializedName("field")
	private String field;

	/**
	 * An absent key leaves 0, which is the same as a real first position.
	 */
	@SerializedName("index")
	private int index;

	@SerializedName("subCode")
	private String subCode;

	/**
	 * Read from the underscore-prefixed _type key.
	 */
	@SerializedName("_type")
	private String type;

	@SerializedName("value")
	private JsonElement value;

	public String getCode() {
		return code;
	}

	public JsonElement getDetails() {
		return details;
	}

	public String getField() {
		return field;
	}

	public int getIndex() {
		return index;
	}

	public String getSubCode() {
		return subCode;
	}

	public String getType() {
		return type;
	}

	public JsonElement getValue() {
		return value;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDetails(JsonElement details) {
		this.details = details;
	}

	public void setField(String field) {
		this.field = field;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setSubCode(String subCode) {
		this.subCode = subCode;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setValue(JsonObject value) {
		this.value = value;
	}

}
