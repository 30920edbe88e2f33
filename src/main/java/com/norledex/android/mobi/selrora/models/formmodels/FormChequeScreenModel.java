/*
 * Describes a cheque photo row with a label, a tooltip, a carousel button, take and retake photo
 * labels and front and primary flags. The row type is fixed as CHECK_SCREEN. The builder reads the
 * row's own JSON object out of a larger model by name, and build(dto) fills the label, tooltip and
 * photo labels from a screen DTO before creating the model. setData(Bitmap) compresses a photo to
 * JPEG, Base64-encodes it with encodeToBase64, writes the image and MIME type into the inherited
 * row data and marks dataExist. decodeBase64 turns such a string back into a Bitmap.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.CarouselInfoDTO;
import com.norledex.android.mobi.selrora.dtos.FormTalvoLorScreenDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.types.FormRowType;

import java.io.ByteArrayOutputStream;

import org.json.JSONObject;

public class FormChequeScreenModel extends FormRowModelOAO {
    /**
     * Class.toString() puts "class " before the fully qualified name, so log lines carry that
     * whole text as their tag.
     */
    public static final String LOG_TAG = FormChequeScreenModel.class.toString();
    /**
     * IMAGE and MIME_TYPE are the keys setData writes into the row data, and IMAGE_JPEG is the
     * MIME value it stores.
     */
    public static String IMAGE = "image";
    public static String IMAGE_PNG = "image/png";
    public static String IMAGE_JPEG = "image/jpeg";
    public static String MIME_TYPE = "mimeType";

    private boolean primary;
    private boolean front;
    /**
     * Not taken from the builder, so it starts false until setReadOnly is called.
     */
    private boolean readOnly;
    private String label;
    private CarouselInfoDTO tooltip;
    private String takePhoto;
    private String reTakePhoto;
    private TemplateFormItemDTO carouselButton;

    /**
     * False at construction and set true only when setData completes both writes; nothing in this
     * class resets it.
     */
    private boolean dataExist;

    public FormChequeScreenModel(ChequeScreenModelBuilder chequeScreenModelBuilder) {
        super(chequeScreenModelBuilder);
        this.label = chequeScreenModelBuilder.label;
        this.front = chequeScreenModelBuilder.front;
        this.primary = chequeScreenModelBuilder.primary;
        this.tooltip = chequeScreenModelBuilder.tooltip;
        this.carouselButton = chequeScreenModelBuilder.carouselButton;
        this.dataExist = false;
        this.takePhoto = chequeScreenModelBuilder.takePhoto;
        this.reTakePhoto = chequeScreenModelBuilder.reTakePhoto;
    }

    public FormRowType getFormRowType() {
        return FormRowType.CHECK_SCREEN;
    }

    @Override
    public void updateData() {

    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isFront() {
        return front;
    }

    public String getLabel() {
        return label;
    }

    public CarouselInfoDTO getTooltip() {
        return tooltip;
    }

    public boolean doesDataExist() {
        return dataExist;
    }

    public TemplateFormItemDTO getCarouselButton() {
        return carouselButton;
    }

    /**
     * Stores the bitmap as a base64 encoded JPEG in the row data.
     */
    public void setData(Bitmap bitmap){
        // Writes nothing unless both the inherited data and binding are non-null, and in that case
        // dataExist keeps its value. A null bitmap still goes through: encodeToBase64 returns the
        // const_EMPTY() value, which is stored, and dataExist becomes true.
        try {
            if(data != null && binding != null) {
                // If either put throws, the exception is logged at debug level and dataExist is
                // not set, though an image stored before a failing MIME put stays in the data.
                data.put(IMAGE, encodeToBase64(bitmap, Bitmap.CompressFormat.JPEG));
                data.put(MIME_TYPE, IMAGE_JPEG);
                dataExist = true;
            }
        } catch (Exception e){
            Log.d(LOG_TAG, "failed to update data");
        }
    }

    /**
     * Converts a bitmap to a base64 encoded string.
     *
     * @param bitmap bitmap to be converted
     * @param format format used for compression
     * @return base64 encoded string without wrapping.
     */
    public static String encodeToBase64(Bitmap bitmap, Bitmap.CompressFormat format) {
        // Starts from the requestor's const_EMPTY() value, which is returned unchanged when the
        // bitmap is null.
        String encodedImage = SelroRaDelegates.getRequestor().const_EMPTY();
        if (bitmap != null) {
            ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
            // Quality 100 is the highest compression setting, and NO_WRAP below keeps the Base64
            // output on one line without line breaks.
            bitmap.compress(format, 100, byteArrayOS);
            byte[] imageBytes = byteArrayOS.toByteArray();
            encodedImage = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
        }

        return encodedImage;
    }

    /**
     * Converts base64 encoded image string to a bitmap object
     */
    public static Bitmap decodeBase64(String input)
    {
        // Flag 0 is Base64.DEFAULT. Malformed Base64 makes decode throw IllegalArgumentException,
        // and bytes that are not a decodable image make decodeByteArray return null.
        byte[] decodedByte = Base64.decode(input, 0);
        return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
    }

    public String getTakePhoto() {
        return takePhoto;
    }

    public void setTakePhoto(String takePhoto) {
        this.takePhoto = takePhoto;
    }

    public String getReTakePhoto() {
        return reTakePhoto;
    }

    public void setReTakePhoto(String reTakePhoto) {
        this.reTakePhoto = reTakePhoto;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public static class ChequeScreenModelBuilder extends FormRowModelOAO.FormRowModelBuilder<FormChequeScreenModel, ChequeScreenModelBuilder> {
        private boolean primary;
        private boolean front;
        private String label;
        private CarouselInfoDTO tooltip;
        private TemplateFormItemDTO carouselButton;
        private String takePhoto;
        private String reTakePhoto;

        /**
         * Uses the value stored under name in model as this row's JSON, or null when that key is
         * missing or not an object; model itself must be non-null.
         */
        public ChequeScreenModelBuilder(String name, JSONObject model, String viewType){
            super(name, model.optJSONObject(name), viewType);
        }

        /**
         * Label and tooltip are always overwritten from the DTO. The photo labels change only when
         * the DTO has a take-photo button; otherwise they keep earlier builder values, which are
         * null unless a previous build(dto) set them.
         */
        public FormChequeScreenModel build(FormTalvoLorScreenDTO.FormCheckScreenDTO dto){
            this.label = dto.getLabel();
            this.tooltip = dto.getTooltip();

            if (dto.getTakePhotoButton() != null) {
                this.takePhoto = dto.getTakePhotoButton().getTakePhoto();
                this.reTakePhoto = dto.getTakePhotoButton().getRetakePhoto();
            }

            return new FormChequeScreenModel(this);
        }

        /**
         * The builder has no setters for label, tooltip or the photo labels, so a model built here
         * has them null unless build(dto) ran on this builder before.
         */
        public FormChequeScreenModel build() {
            return new FormChequeScreenModel(this);
        }

        public ChequeScreenModelBuilder setCarouselButton(TemplateFormItemDTO button){
            this.carouselButton = button;
            return this;
        }

        public ChequeScreenModelBuilder setFront(boolean front){
            this.front = front;
            return  this;
        }

        public ChequeScreenModelBuilder setPrimary(boolean primary){
            this.primary = primary;
            return this;
        }
    }
}
