/*
 * Holds the shared state of one form row: a binding key, the path it resolves to under its
 * component, the row's JSON data as an object or an array, and display flags for title, divider,
 * optional and hidden. Each subclass pairs with a FormRowModelBuilder subclass whose chained
 * setters collect these values, and its build() passes the builder to this constructor, which
 * copies them and derives the full binding path. Java serialization writes the default fields and
 * then at most one JSON string, so the transient JSON data survives a round trip.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import android.util.Log;

import com.norledex.android.mobi.selrora.types.FormRowType;

import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class FormRowModelOAO implements Serializable {

    protected String binding;
    /**
     * Derived once in the constructor; nothing in this class recomputes it when binding changes.
     */
    protected String fullBindingPath;
    /**
     * Transient; carried instead as a JSON string by writeObject and read back by readObject.
     */
    protected transient JSONObject data;
    protected transient JSONArray dataArray;
    protected boolean optional;
    private String title;
    private boolean hasDivider;
    private boolean hidden;

    /**
     * A null builder leaves every field at its Java default, so title and fullBindingPath are null
     * and hasDivider is false, unlike the builder's defaults of an empty title and true.
     */
    public FormRowModelOAO(FormRowModelBuilder builder) {
        if (builder != null) {
            this.binding = builder.binding;
            this.data = builder.data;
            this.dataArray = builder.dataArray;
            this.title = builder.title;
            this.hasDivider = builder.hasDivider;
            this.optional = builder.optional;
            this.hidden = builder.hidden;
            this.fullBindingPath = generateFullBindingPath(builder.componentBindingPath, binding);
        }
    }

    /**
     * Mirrors writeObject. A JSONObject is tried first; if no string follows the default fields,
     * the EOFException branch tries again for an array. A string that does not parse as an object
     * is parsed as an array instead; one that parses as neither is logged and dropped.
     */
    private void readObject(ObjectInputStream inputStream) throws ClassNotFoundException, IOException {
        // Must come first to match writeObject's order: default fields, then the optional JSON
        // string.
        inputStream.defaultReadObject();
        try {
            String json = inputStream.readUTF();
            try {
                this.data = new JSONObject(json);
            } catch (Exception ex) {
                try {
                    this.dataArray = new JSONArray(json);
                } catch (Exception exArray) {
                    Log.d("FormRowModelOAO", "Serialization error");
                }
            }
        } catch (EOFException ex) {
            try {
                String json = inputStream.readUTF();
                try {
                    this.dataArray = new JSONArray(json);
                } catch (Exception exJson) {
                    Log.d("FormRowModelOAO", "Serialization error");
                }
            } catch (EOFException exJson) {
            }
        }
    }

    private void writeObject(ObjectOutputStream outputStream) throws IOException {
        outputStream.defaultWriteObject();
        try {
            // The object wins when both are set, so an array held alongside an object is not
            // written; when both are null no string is written.
            if (data != null) {
                // writeUTF rejects text whose encoded form exceeds 65535 bytes with
                // UTFDataFormatException, an IOException, which the catch below logs, so the row
                // is stored without its data.
                outputStream.writeUTF(data.toString());
            } else if (dataArray != null) {
                outputStream.writeUTF(dataArray.toString());
            }
        } catch (IOException ex) {
            Log.d("FormRowModelOAO", "Serialization error");
        }
    }

    /**
     * Returns null when componentFullPath is null, whatever the binding. The contains check matches
     * whole path segments, so path "x.ab" with binding "a" does not count as present and gets the suffix.
     */
    public String generateFullBindingPath(String componentFullPath, String binding) {
        if (componentFullPath == null) { return null; }

        // Example: path "form.address" with binding "street" becomes "form.address.street", while
        // binding "address" returns the path unchanged; a match anywhere counts, so
        // "form.address.city" with binding "address" is also unchanged.
        if (binding != null && !(componentFullPath + ".").contains("." + binding + ".")) {
            //binding has not been added to the path
            return componentFullPath + "." + binding;
        }
        //in this case, the binding must have been already added to the componentPath
        return componentFullPath;
    }

    public String getBinding() {
        return binding;
    }

    public JSONObject getData() {
        return data;
    }

    public JSONArray getDataArray() {
        return dataArray;
    }

    public abstract FormRowType getFormRowType();

    public String getFullBindingPath() {
        return fullBindingPath;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasDivider() {
        return hasDivider;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isOptional() {
        return optional;
    }

    /**
     * Empty in this class; any behaviour comes from an override.
     */
    public void setBindingData() {}

    public void setHasDivider(boolean hasDivider) {
        this.hasDivider = hasDivider;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Empty in this class; any behaviour comes from an override.
     */
    public void updateData() {}

    /**
     * C is the concrete builder type, so each setter returns this cast to C and calls chain
     * without casts; the annotation silences those unchecked casts.
     */
    @SuppressWarnings("unchecked")
    public static abstract class FormRowModelBuilder<T extends FormRowModelOAO, C extends FormRowModelBuilder<T, C>> implements Serializable{

        /**
         * Transient, so a serialized builder keeps neither JSON value.
         */
        public transient JSONObject data;
        public transient JSONArray dataArray;
        private String binding;
        /**
         * Rows get a divider unless disableDivider or setHasDivider(false) is called.
         */
        private String title = "";
        private boolean hasDivider = true;
        private boolean optional;
        private boolean hidden;
        private String componentBindingPath;

        /**
         * Leaves binding and componentBindingPath null, so the built row's fullBindingPath is
         * null.
         */
        public FormRowModelBuilder() {
        }

        public FormRowModelBuilder(String binding, JSONObject data, String componentBindingPath) {
            this.binding = binding;
            this.data = data;
            // Cleared explicitly; use the four-argument constructor to supply an array.
            this.dataArray = null;
            this.componentBindingPath = componentBindingPath;
        }

        public FormRowModelBuilder(String binding, JSONObject data, JSONArray dataArray, String componentBindingPath){
            this.binding = binding;
            this.data = data;
            this.dataArray = dataArray;
            this.componentBindingPath = componentBindingPath;
        }

        public abstract T build();

        public C disableDivider() {
            this.hasDivider = false;
            return (C) this;
        }

        public C enableDivider() {
            this.hasDivider = true;
            return (C) this;
        }

        public C setHasDivider(boolean hasDivider) {
            this.hasDivider = hasDivider;
            return (C) this;
        }

        public C setHidden(boolean hidden) {
            this.hidden = hidden;
            return (C) this;
        }

        public C setOptional(boolean optional) {
            this.optional = optional;
            return (C) this;
        }

        public C setTitle(String title) {
            this.title = title;
            return (C) this;
        }
    }
}
