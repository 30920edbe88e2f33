/*
 * Holds the state of one product flow (ids, init parameters, read-only field names, tokens, an
 * info object and three JSON documents) and makes it Java-serializable. Plain fields go through
 * default serialization. The org.json fields are transient because org.json types do not implement
 * Serializable. writeObject appends fields and infos as UTF strings, and readObject parses them
 * back in the same order. productCredits is transient but never written, so it is always null
 * after deserialization.
 */
package com.norledex.android.mobi.selrora.dtos;

import android.util.Log;

import com.norledex.android.mobi.selrora.validation.dtos.OAProductResponseDTO;

import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class ProductInfoDTO implements Serializable {


    private ArrayList<String> readOnlyFields;
    private HashMap<String, String> productInitParams;
    private String productId = null;
    private String viewStateId = null;
    private String transition = null;
    private String channnelId = null;
    private String productCode = null;
    /**
     * Defaults to an empty string, unlike the other ids, so getProcessId returns "" rather than
     * null until it is set.
     */
    private String processId = "";

    public void setProductCreditFields(JSONObject productCreditFields) {
        this.productCredits = productCreditFields;
    }

    transient private JSONObject productCredits;
    transient private JSONObject infos;

    transient private JSONObject fields;

    private String osabUrl;

    public void setOsabUrl(String osabUrl) {
        this.osabUrl = osabUrl;
    }

    public String getOsabUrl() {
        return osabUrl;
    }

    private String oneTimeToken;

    public void setOneTimeToken(String oneTimeToken) {
        this.oneTimeToken = oneTimeToken;
    }

    public String getOneTimeToken() {
        return oneTimeToken;
    }

    /**
     * Not transient, so default serialization writes it, and serializing fails with
     * NotSerializableException unless the OAInfo instance is Serializable.
     */
    private OAProductResponseDTO.OAInfo info;

    /**
     * Parse failures are logged and swallowed, leaving fields at its current value, which is null
     * during deserialization.
     */
    private void loadJSONFields(String str) {
        try {
            this.fields = new JSONObject(str);
        } catch (Exception e) {
            Log.d("ProductInfoDTO", "Serialization error");
        }
    }

    private void loadJSONInfos(String str) {
        try {
            this.infos = new JSONObject(str);
        } catch (Exception e) {
            Log.d("ProductInfoDTO", "Serialization error");
        }
    }

    /**
     * Reads fields first (an empty string means no fields), then infos if a second string follows.
     */
    private void readObject(ObjectInputStream is) throws ClassNotFoundException, IOException {
        is.defaultReadObject();
        try{
            // A missing or short JSON trailer ends in EOFException, which is swallowed. If nothing
            // was written, both fields stay null. If only fields was written, the second read
            // fails and infos stays null.
            String fieldsStr = is.readUTF();
            // An empty first string is the placeholder that writeObject emits when only infos is
            // set.
            if (!fieldsStr.isEmpty()) {
                loadJSONFields(fieldsStr);
            }
            loadJSONInfos(is.readUTF());
        } catch (EOFException eofe) {
        }
    }

    /**
     * Writes fields then infos; when infos is set but fields is null, an empty string stands in
     * for fields so infos is always the second trailing string.
     */
    private void writeObject(ObjectOutputStream os) throws IOException {
        os.defaultWriteObject();
        // Example: with fields null and infos {"a":1}, this writes "" and then {"a":1}. With both
        // null, it writes nothing. Text whose modified UTF-8 form exceeds 65535 bytes makes
        // writeUTF throw UTFDataFormatException.
        if (this.fields != null) {
            os.writeUTF(this.fields.toString());
        } else if (this.infos != null) {
            os.writeUTF("");
        }
        if (this.infos != null) {
            os.writeUTF(this.infos.toString());
        }
    }


    public JSONObject getProductCreditsFields() {
        return productCredits;
    }


    public ProductInfoDTO() {

    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public ProductInfoDTO(String productId, String viewStateId, String transition, String channnelId, HashMap<String, String> productInitParams) {
        this.productId = productId;
        this.viewStateId = viewStateId;
        this.transition = transition;
        this.channnelId = channnelId;
        this.productInitParams = productInitParams;

    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getViewStateId() {
        return viewStateId;
    }

    public void setViewStateId(String viewStateId) {
        this.viewStateId = viewStateId;
    }

    public String getTransition() {
        return transition;
    }

    public void setTransition(String transition) {
        this.transition = transition;
    }

    public String getChannnelId() {
        return channnelId;
    }

    public void setchannnelId(String channnelId) {
        this.channnelId = channnelId;
    }

    public HashMap<String, String> getProductInitParams() {
        return productInitParams;
    }

    public void setProductInitParams(HashMap<String, String> productInitParams) {
        this.productInitParams = productInitParams;
    }

    public void setProductCode(String productCode){
        this.productCode = productCode;
    }

    public String getProductCode(){
        return productCode;
    }

    public JSONObject getInfos() {
        return this.infos;
    }

    public void setInfos(JSONObject infos) {
        this.infos = infos;
    }

    public ArrayList<String> getReadOnlyFields() {
        return readOnlyFields;
    }

    public void setReadOnlyFields(ArrayList<String> readOnlyFields) {
        this.readOnlyFields = readOnlyFields;
    }

    public JSONObject getFields() {
        return this.fields;
    }

    public void setFields(JSONObject fields) {
        this.fields = fields;
    }


    public OAProductResponseDTO.OAInfo getInfo() {
        return info;
    }

    public void setInfo(OAProductResponseDTO.OAInfo info) {
        this.info = info;
    }

}
