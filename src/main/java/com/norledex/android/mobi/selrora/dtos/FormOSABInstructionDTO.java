/*
 * Holds an instruction text and a link whose only parsed member is its display text, both read
 * from JSON by Gson.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FormOSABInstructionDTO extends TemplateFormItemDTO {

    @SerializedName("instructions")
    private String instructions;

    @SerializedName("link")
    private BookLinkDTO link;

    public String getInstructions() {
        return instructions;
    }

    public BookLinkDTO getLink() {
        return link;
    }

    /**
     * Inner class tied to an enclosing instance; it reads only the "text" key.
     */
    public class BookLinkDTO implements Serializable {
        @SerializedName("text")
        private String text;

        public String getText() {
            return text;
        }
    }
}
