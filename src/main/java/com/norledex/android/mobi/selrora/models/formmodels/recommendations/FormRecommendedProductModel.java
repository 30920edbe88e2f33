/*
 * Holds the display data for one recommended product row, reported as RECOMMENDED_PRODUCT. The
 * builder carries nothing of its own, so every field here is filled through setters after build.
 * These cover names and their accessible versions, description, image, product code and id,
 * features, labels, an alternate type and three AdjudicationData slots. AdjudicationData bundles a
 * text colour, background colour, header and subheader, and its getters substitute defaults for
 * null values.
 */
package com.norledex.android.mobi.selrora.models.formmodels.recommendations;

import com.norledex.android.mobi.selrora.dtos.ImageDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormRowModelOAO;
import com.norledex.android.mobi.selrora.types.FormRowType;

import java.util.List;

public class FormRecommendedProductModel extends FormRowModelOAO
{
    private String shortName;
    private String longName;
    private String accessibleShortName;
    private String accessibleLongName;
    private String description;
    private ImageDTO imageDTO;
    private String productCode;
    private String productId;
    private List<String> features;
    private String learnMoreLabel;
    private String preApprovedLabel;
    private String addLabel;
    private String removeLabel;
    /**
     * The only field with an initial value; it reads NONE until setAlternateType is called.
     */
    private AlternateType alternateType = AlternateType.NONE;
    /**
     * Three separate slots named like the UPSELL, DOWNSELL and NEXT_BEST_OFFER types. Each stays
     * null until its own setter runs.
     */
    private AdjudicationData UPSELL_DATA;
    private AdjudicationData DOWNSELL_DATA;
    private AdjudicationData NEXT_BEST_OFFER_DATA;

    public FormRecommendedProductModel(FormRecommendedProductModelBuilder builder)
    {
        // Only the base fields come from the builder; this class's fields start null apart from
        // alternateType.
        super(builder);
    }

    public String getAccessibleLongName()
    {
        return accessibleLongName;
    }

    public String getAccessibleShortName()
    {
        return accessibleShortName;
    }

    public String getAddLabel()
    {
        return addLabel;
    }

    public AlternateType getAlternateType()
    {
        return alternateType;
    }

    public AdjudicationData getDOWNSELL_DATA()
    {
        return DOWNSELL_DATA;
    }

    public String getDescription()
    {
        // A null description is returned as an empty string, so callers get text even before
        // setDescription runs.
        return description != null ? description : "";
    }

    public List<String> getFeatures()
    {
        return features;
    }

    @Override
    public FormRowType getFormRowType()
    {
        return FormRowType.RECOMMENDED_PRODUCT;
    }

    public ImageDTO getImageDTO()
    {
        return imageDTO;
    }

    public String getLearnMoreLabel()
    {
        return learnMoreLabel;
    }

    public String getLongName()
    {
        return longName;
    }

    public AdjudicationData getNEXT_BEST_OFFER_DATA()
    {
        return NEXT_BEST_OFFER_DATA;
    }

    public String getPreApprovedLabel()
    {
        return preApprovedLabel;
    }

    public String getProductCode()
    {
        return productCode;
    }

    public String getProductId()
    {
        return productId;
    }

    public String getRemoveLabel()
    {
        return removeLabel;
    }

    public String getShortName()
    {
        return shortName;
    }

    public AdjudicationData getUPSELL_DATA()
    {
        return UPSELL_DATA;
    }

    public void setAccessibleLongName(String longName)
    {
        this.accessibleLongName = longName;
    }

    public void setAccessibleShortName(String shortName)
    {
        this.accessibleShortName = shortName;
    }

    public void setAddLabel(String addLabel)
    {
        this.addLabel = addLabel;
    }

    /**
     * Sets both labels in one call. Either may be null, which simply overwrites the old value.
     */
    public void setAddRemoveLabels(String addLabel, String removeLabel)
    {
        this.addLabel = addLabel;
        this.removeLabel = removeLabel;
    }

    public void setAlternateType(AlternateType alternateType)
    {
        this.alternateType = alternateType;
    }

    public void setDOWNSELL_DATA(AdjudicationData DOWNSELL_DATA)
    {
        this.DOWNSELL_DATA = DOWNSELL_DATA;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setFeatures(List<String> features)
    {
        this.features = features;
    }

    public void setImageDTO(ImageDTO imageDTO)
    {
        this.imageDTO = imageDTO;
    }

    public void setLearnMoreLabel(String learnMoreLabel)
    {
        this.learnMoreLabel = learnMoreLabel;
    }

    public void setLongName(String longName)
    {
        this.longName = longName;
    }

    public void setNEXT_BEST_OFFER_DATA(AdjudicationData NEXT_BEST_OFFER_DATA)
    {
        this.NEXT_BEST_OFFER_DATA = NEXT_BEST_OFFER_DATA;
    }

    public void setPreApprovedLabel(String preApprovedLabel)
    {
        this.preApprovedLabel = preApprovedLabel;
    }

    public void setProductCode(String productCode)
    {
        this.productCode = productCode;
    }

    public void setProductId(String productId)
    {
        this.productId = productId;
    }

    public void setRemoveLabel(String removeLabel)
    {
        this.removeLabel = removeLabel;
    }

    public void setShortName(String shortName)
    {
        this.shortName = shortName;
    }

    public void setUPSELL_DATA(AdjudicationData UPSELL_DATA)
    {
        this.UPSELL_DATA = UPSELL_DATA;
    }

    public enum AlternateType
    {
        NONE,
        UPSELL,
        DOWNSELL,
        NEXT_BEST_OFFER
    }

    /**
     * Adds no fields of its own, and build passes it to the constructor, so all product data must
     * be set on the model afterwards.
     */
    public static class FormRecommendedProductModelBuilder extends FormRowModelBuilder<FormRecommendedProductModel, FormRecommendedProductModelBuilder>
    {
        @Override
        public FormRecommendedProductModel build()
        {
            return new FormRecommendedProductModel(this);
        }
    }

    public static class AdjudicationData
    {
        /**
         * Public fields can be read directly, which bypasses the defaults applied by the getters
         * below.
         */
        public String txtColor;
        public String bgColor;
        public String header;
        public String subheader;

        public AdjudicationData(String txtColor, String bgColor, String header, String subheader)
        {
            this.txtColor = txtColor;
            this.bgColor = bgColor;
            this.header = header;
            this.subheader = subheader;
        }

        public String getBgcolor()
        {
            // Falls back to a fixed colour string when bgColor is null. A non-null value, even an
            // empty one, is returned as is.
            return bgColor != null ? bgColor : "#e1f0e5";
        }

        public String getHeader()
        {
            // Null header and subheader become empty strings so text can be shown without a null
            // check.
            return header != null ? header : "";
        }

        public String getSubheader()
        {
            return subheader != null ? subheader : "";
        }

        public String getTxtcolor()
        {
            // Same fallback rule as getBgcolor, with its own fixed colour string.
            return txtColor != null ? txtColor : "#447033";
        }

        /**
         * Setters accept null, which brings back the getter's fallback on the next read.
         */
        public void setBgcolor(String bgColor)
        {
            this.bgColor = bgColor;
        }

        public void setHeader(String header)
        {
            this.header = header;
        }

        public void setSubheader(String subheader)
        {
            this.subheader = subheader;
        }

        public void setTxtcolor(String txtColor)
        {
            this.txtColor = txtColor;
        }
    }
}
