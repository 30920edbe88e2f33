/*
 * Describes help links shown with a form: phone support, a visit option and chat, each an instance
 * of the same inner Support type with an icon, a call-to-action text and an instruction. Support
 * is a non-static inner class, so each one belongs to an enclosing FormHelpLinksDTO; every field
 * has a getter and a setter and none is validated.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FormHelpLinksDTO extends TemplateFormItemDTO {

    @SerializedName("phoneSupport")
    private Support phoneSupport;

    @SerializedName("visitUs")
    private Support visitUs;

    @SerializedName("clickToChat")
    private Support clickToChat;

    public Support getClickToChat() {
        return clickToChat;
    }

    public Support getPhoneSupport() {
        return phoneSupport;
    }

    public Support getVisitUs() {
        return visitUs;
    }

    public void setClickToChat(Support clickToChat) {
        this.clickToChat = clickToChat;
    }

    public void setPhoneSupport(Support phoneSupport) {
        this.phoneSupport = phoneSupport;
    }

    public void setVisitUs(Support visitUs) {
        this.visitUs = visitUs;
    }

    /**
     * One shape serves all three help channels; they differ only in which field of the enclosing
     * object holds them.
     */
    public class Support implements Serializable {
        @SerializedName("icon")
        private String icon;

        @SerializedName("callToAction")
        private String callToAction;

        /**
         * The JSON key is singular, instruction, unlike the instructions key used by other form
         * DTOs in this package.
         */
        @SerializedName("instruction")
        private String instruction;

        public String getCallToAction() {
            return callToAction;
        }

        public String getIcon() {
            return icon;
        }

        public String getInstruction() {
            return instruction;
        }

        public void setCallToAction(String callToAction) {
            this.callToAction = callToAction;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setInstruction(String instruction) {
            this.instruction = instruction;
        }
    }
}
