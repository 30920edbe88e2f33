/*
 * E-signature form row. It carries the labels, instruction, header, alt text and image-tooltip
 * carousel set on its builder, and it turns a saved signature image into row data. setPath decodes
 * the image file and redraws it onto a white canvas of the same size. It then encodes the result
 * as base64 PNG, puts it and its MIME type into the inherited data object, and records in
 * dataExist whether an image was produced. The error text and path are set through setters after
 * build, and the row reports ESIGNATURE as its type.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;

import com.norledex.android.mobi.selrora.dtos.ImageToolTipDTO;
import com.norledex.android.mobi.selrora.types.FormRowType;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FormFulfillmentEsigRowModel extends FormRowModelOAO
{
    /**
     * The constructor never sets errorContent or path, so both start null until their setters run.
     */
    private String signText, redoText, errorContent, path;
    /**
     * Starts false. It becomes true only when setPath stores a non-empty encoded image or
     * setDataExist(true) is called.
     */
    private boolean dataExist;
    /**
     * carousel, instruction, header and carouselButton are final, so their references cannot be
     * replaced after construction.
     */
    private final List<ImageToolTipDTO> carousel;
    private final String instruction, header, carouselButton;
    private String altText;
    
    public FormFulfillmentEsigRowModel(FulfillmentEsigBuilder builder)
    {
        super(builder);
        signText = builder.signText;
        redoText = builder.redoText;
        carousel = builder.carousel;
        instruction = builder.instruction;
        header = builder.header;
        carouselButton = builder.carouselButton;
        altText = builder.altText;
    }
    
    public static class FulfillmentEsigBuilder extends FormRowModelBuilder<FormFulfillmentEsigRowModel, FulfillmentEsigBuilder>
    {
        private String signText, redoText, instruction, carouselButton, header, altText;
        private List<ImageToolTipDTO> carousel;
        
        /**
         * Both constructors only forward bundle, json and documentName, plus nestedArray in the
         * second one, to the parent builder. The setters below add the row-specific values.
         */
        public FulfillmentEsigBuilder(String bundle, JSONObject json, String documentName)
        {
            super(bundle, json, documentName);
        }
        
        public FulfillmentEsigBuilder(String bundle, JSONObject json, JSONArray nestedArray, String documentName)
        {
            super(bundle, json, nestedArray, documentName);
        }
        
        public FulfillmentEsigBuilder setSignText(String label)
        {
            this.signText = label;
            
            return this;
        }
        
        public FulfillmentEsigBuilder setRedoText(String redoText)
        {
            this.redoText = redoText;
            
            return this;
        }
        
        public FulfillmentEsigBuilder setCarousel(List<ImageToolTipDTO> carousel)
        {
            this.carousel = carousel;
            
            return this;
        }
        
        public FulfillmentEsigBuilder setInstruction(String instruction)
        {
            this.instruction = instruction;
            
            return this;
        }
        
        public FulfillmentEsigBuilder setAltText(String altText)
        {
            this.altText = altText;
            return this;
        }
        
        public FulfillmentEsigBuilder setHeader(String header)
        {
            this.header = header;
            
            return this;
        }
        
        public FulfillmentEsigBuilder setCarouselButton(String carouselButton)
        {
            this.carouselButton = carouselButton;
            
            return this;
        }
        
        @Override
        public FormFulfillmentEsigRowModel build()
        {
            return new FormFulfillmentEsigRowModel(this);
        }
    }
    
    public String getSignText()
    {
        return signText;
    }
    
    public String getRedoText()
    {
        return redoText;
    }
    
    public boolean isDataExist()
    {
        return dataExist;
    }
    
    /**
     * Lets callers set the flag directly, whatever setPath produced.
     */
    public void setDataExist(boolean dataExist)
    {
        this.dataExist = dataExist;
    }
    
    @Override
    public FormRowType getFormRowType()
    {
        return FormRowType.ESIGNATURE;
    }
    
    public List<ImageToolTipDTO> getCarousel()
    {
        return carousel;
    }
    
    public String getInstruction()
    {
        return instruction;
    }
    
    public String getErrorContent()
    {
        return errorContent;
    }
    
    public void setErrorContent(String errorContent)
    {
        this.errorContent = errorContent;
    }
    
    public String getAltText()
    {
        return altText;
    }
    
    public String getPath()
    {
        return path;
    }
    
    public void setPath(String path)
    {
        this.path = path;
    
        // Returns null when the file is missing or is not a decodable image. In that case nothing
        // below runs, and dataExist keeps its previous value.
        Bitmap original = BitmapFactory.decodeFile(path);
        if (original != null)
    {
        // Redraw the signature on a white background before encoding it
        Bitmap newBitmap = Bitmap.createBitmap(original.getWidth(), original.getHeight(), original.getConfig());
    
        Canvas canvas = new Canvas(newBitmap);
    
        // Filling with white first means transparent pixels in the signature come out white in the
        // PNG instead of staying clear.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(original, 0f, 0f, null);
    
        try
    {
            // The image is encoded and stored only when both the inherited data and binding are
            // present. Otherwise the bitmap is drawn but not stored, and dataExist is unchanged.
            if ((data != null) && (binding != null))
    {
        String image64string = FormChequeScreenModel.encodeToBase64(newBitmap, Bitmap.CompressFormat.PNG);
            
            data.put(FormChequeScreenModel.IMAGE, image64string);
            data.put(FormChequeScreenModel.MIME_TYPE, FormChequeScreenModel.IMAGE_PNG);
            // This runs only after both puts succeed. A null or empty encoding sets the flag
            // false, and a non-empty one sets it true.
            dataExist = ((image64string != null) && !image64string.isEmpty());
            }
        }
        catch (Exception oex)
        {
            // Any exception from encoding or the puts is logged at debug level and swallowed. The
            // caller gets no signal, and dataExist keeps its earlier value.
            Log.d("FormFulfillmentERM", "ESIG = failed to update data");
            }
            }
    }
    
    public String getHeader()
    {
        return header;
    }
    
    public String getCarouselButton()
    {
        return carouselButton;
    }
}
