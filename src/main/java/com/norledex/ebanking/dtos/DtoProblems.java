/*
 * Holds an error response: the meta block and the problems array, which Gson reads into framework
 * ErrorModel objects; the getters return them as stored.
 */
package com.norledex.ebanking.dtos;

import com.norledex.framework.services.models.ErrorModel;
import com.norledex.framework.services.models.Meta;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DtoProblems implements Serializable {

	@SerializedName("meta")
	private Meta meta;

	@SerializedName("problems")
	private ArrayList<ErrorModel> models;

	public Meta getMeta() {
		return meta;
	}

	public ArrayList<ErrorModel> getModels() {
		return models;
	}
}
