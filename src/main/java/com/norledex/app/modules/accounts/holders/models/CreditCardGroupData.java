/*
 * Group data that also carries a credit card's image and name for a group row. The accessors only
 * store and return values without checks, so either field stays null until it is set.
 */
package com.norledex.app.modules.accounts.holders.models;

import com.norledex.framework.viewholders.model.GroupData;
import com.norledex.tools.models.ImageData;
import com.norledex.tools.models.TextData;

public class CreditCardGroupData<T> extends GroupData<T> {
    public ImageData imageData;
    public TextData nameData;

    public ImageData getCreditCardImageData() {
        return this.imageData;
    }

    public TextData getCreditCardNameData() {
        return this.nameData;
    }

    public void setCreditCardImageData(ImageData imageData) {
        this.imageData = imageData;
    }

    public void setCreditCardNameData(TextData textData) {
        this.nameData = textData;
    }
}
