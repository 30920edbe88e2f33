/*
 * Holds the header, body text and three button labels for an exit confirmation modal, mapped from
 * the JSON key "exit-modal" through Gson's SerializedName. getExitModal makes sure callers always
 * receive a modal object, falling back to built-in default text when none was read.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class OAOCancellationDTO {

    @SerializedName("exit-modal")
    public ExitModalDTO exitModal;

    public ExitModalDTO getExitModal() {
        // When deserialization left the field null, this builds a default modal and stores it, so
        // later calls return that same instance.
        if(exitModal==null){
            exitModal = new ExitModalDTO();
        }
        return exitModal;
    }

    /**
     * Static nested class, so it has a true no-arg constructor. Every field has a
     * default, so a partial JSON object keeps defaults for any key it omits.
     */
    public static class ExitModalDTO{

        @SerializedName("header")
        String header = "Before you go...";

        @SerializedName("body")
        BodyDTO body = new BodyDTO();

        @SerializedName("bookMeeting")
        TemplateFormItemDTO bookMeeting;

        @SerializedName("exit")
        TemplateFormItemDTO exit;

        @SerializedName("back")
        TemplateFormItemDTO back;

        /**
         * Labels are set here instead of in field initializers because each item needs a setLabel
         * call after it is built; a key present in the JSON supplies its own item instead.
         */
        public ExitModalDTO() {
            bookMeeting=new TemplateFormItemDTO();
            bookMeeting.setLabel("Book a meeting");
            exit=new TemplateFormItemDTO();
            exit.setLabel("Cancel application");
            back=new TemplateFormItemDTO();
            back.setLabel("Back to application");
        }

        public TemplateFormItemDTO getBack() {
            return back;
        }

        public BodyDTO getBody() {
            return body;
        }

        public TemplateFormItemDTO getBookMeeting() {
            return bookMeeting;
        }

        public TemplateFormItemDTO getExit() {
            return exit;
        }

        public String getHeader() {
            return header;
        }

        /**
         * Both strings have defaults, so a body object that lacks a key keeps that key's default
         * text.
         */
        public static class BodyDTO{

            @SerializedName("exitConfirmation")
            String exitConfirmation = "Are you sure you want to cancel your application?";

            @SerializedName("branchInstruction")
            String branchInstruction = "If you exit, you cannot resume online. However, you can continue at any Sample Bank Banking Centre without starting over.";

            public String getBranchInstruction() {
                return branchInstruction;
            }

            public String getExitConfirmation() {
                return exitConfirmation;
            }
        }
    }
}
