/*
 * Holds the display text and view state for an expandable form input that can be added or removed,
 * built through a chained builder. A concrete subclass's builder collects picture, instruction,
 * label and add/remove strings, and the model's constructor copies them once. After that, only the
 * picture URL, the image description and the three view-state values can change. Expanded, added
 * and checked-radio state never come from the builder and start as false, false and -1, so a view
 * must restore them through the setters after building.
 */
package com.norledex.android.mobi.selrora.models.formmodels.productsetup;

import com.norledex.android.mobi.selrora.models.formmodels.inputs.BaseInputFieldModel;

import java.util.List;

import org.json.JSONObject;

public abstract class MoreLessModel extends BaseInputFieldModel
{
    /**
     * Instruction and label text are fixed at construction and have no setters, so changing them
     * means building a new model.
     */
    private final String instructions;
    private final String removeInstructions;
    private final String tellMeMore;
    private final String tellMeLess;
    private final String removeLabel;
    private final String label;
    /**
     * Picture and image description stay writable so they can be replaced after build. The
     * more-info and add labels are non-final but have no setter, so they keep the builder's
     * values.
     */
    private String pictureUrl;
    private String imageDescription;
    private String moreInfoLabel;
    private String addLabel;
    /**
     * View state held outside the builder: each value starts at its default here, and only the
     * setters change it.
     */
    private boolean isExpanded = false;
    private boolean isAdded = false;
    /**
     * Stays -1 until setCheckedRadioIndex stores another position. No range check is done, so any
     * int is kept as given.
     */
    private int checkedRadioIndex = -1;

    public MoreLessModel(MoreLessOAOBuilder builder)
    {
        // The base builder is handed up first so inherited fields are set before the subclass
        // fields are copied. Builder fields left unset arrive as null.
        super(builder);
        this.pictureUrl = builder.pictureUrl;
        this.imageDescription = builder.imageDescription;
        this.instructions = builder.instructions;
        this.removeInstructions = builder.removeInstructions;
        this.removeLabel = builder.removeLabel;
        this.tellMeMore = builder.tellMeMoreLabel;
        this.tellMeLess = builder.tellMeLessLabel;
        this.label = builder.label;
        this.moreInfoLabel = builder.moreInfoLabel;
        this.addLabel = builder.addLabel;
    }

    public String getAddLabel()
    {
        return addLabel;
    }

    public int getCheckedRadioIndex()
    {
        return checkedRadioIndex;
    }

    public String getImageDescription()
    {
        return imageDescription;
    }

    public String getInstructions()
    {
        return instructions;
    }

    public String getLabel()
    {
        return label;
    }

    public String getMoreInfoLabel()
    {
        return moreInfoLabel;
    }

    public String getPictureUrl()
    {
        return pictureUrl;
    }

    public String getRemoveInstructions()
    {
        return removeInstructions;
    }

    public String getRemoveLabel()
    {
        return removeLabel;
    }

    public String getTellMeLess()
    {
        return tellMeLess;
    }

    public String getTellMeMore()
    {
        return tellMeMore;
    }

    public boolean isAdded()
    {
        return isAdded;
    }

    public boolean isExpanded()
    {
        return isExpanded;
    }

    public List<BaseInputFieldModel> findBinding(String binding)
    {
        return null;
    }

    public void setCheckedRadioIndex(int checkedRadioPosition)
    {
        this.checkedRadioIndex = checkedRadioPosition;
    }

    public void setImageDescription(String imageDescription)
    {
        this.imageDescription = imageDescription;
    }

    public void setIsAdded(boolean added)
    {
        this.isAdded = added;
    }

    public void setIsExpanded(boolean expanded)
    {
        this.isExpanded = expanded;
    }

    public void setPictureUrl(String pictureUrl)
    {
        this.pictureUrl = pictureUrl;
    }

    /**
     * Self-typed builder: T is the model it produces and C is the concrete builder itself. Each
     * setter can therefore return C, and a chain keeps access to the subclass's own setters.
     */
    public static abstract class MoreLessOAOBuilder<T extends MoreLessModel, C extends MoreLessOAOBuilder<T, C>> extends InputFieldModelBuilder<T, C>
    {
        private String pictureUrl;
        private String imageDescription;
        private String instructions;
        private String removeInstructions;
        private String removeLabel;
        private String tellMeMoreLabel;
        private String tellMeLessLabel;
        private String moreInfoLabel;
        private String label;
        private String addLabel;

        /**
         * Constructor arguments go straight to InputFieldModelBuilder; this class stores nothing
         * of its own until its setters are called.
         */
        public MoreLessOAOBuilder(String textType, JSONObject json, String contentPath)
        {
            super(textType, json, contentPath);
        }

        public C setAddLabel(String addLabel)
        {
            this.addLabel = addLabel;
            // Unchecked cast to C. It holds only when the concrete builder declares itself as C,
            // as the type bound requires.
            return (C) this;
        }

        public C setImageDescription(String imageDescription)
        {
            this.imageDescription = imageDescription;
            return (C) this;
        }

        public C setInstructions(String instructions)
        {
            this.instructions = instructions;
            return (C) this;
        }

        public C setLabel(String label)
        {
            this.label = label;
            return (C) this;
        }

        public C setMoreInfoLabel(String moreInfoLabel)
        {
            this.moreInfoLabel = moreInfoLabel;
            return (C) this;
        }

        public C setPictureUrl(String pictureUrl)
        {
            this.pictureUrl = pictureUrl;
            return (C) this;
        }

        public C setRemoveInstructions(String removeInstructions)
        {
            this.removeInstructions = removeInstructions;
            return (C) this;
        }

        public C setRemoveLabel(String removeLabel)
        {
            this.removeLabel = removeLabel;
            return (C) this;
        }

        public C setTellMeLessLabel(String tellMeLessLabel)
        {
            this.tellMeLessLabel = tellMeLessLabel;
            return (C) this;
        }

        public C setTellMeMoreLabel(String tellMeMoreLabel)
        {
            this.tellMeMoreLabel = tellMeMoreLabel;
            return (C) this;
        }

        /**
         * Each concrete builder supplies its own model type, whose constructor passes this builder
         * on to the MoreLessModel constructor.
         */
        public abstract T build();
    }
}
