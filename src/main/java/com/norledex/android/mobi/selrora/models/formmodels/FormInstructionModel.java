/*
 * Describes a form row that shows a block of instruction text, with alignment, font size, text and
 * background colours, a clickable flag and a content description. The nested
 * InstructionModelBuilder starts from its own defaults and switches the divider off in its
 * constructor. Its build() copies every value into the model through the private constructor.
 * After build, font size, instructions, colours, clickability and content description can still be
 * changed through setters on the model, but centered cannot.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.types.FormRowType;

/**
 * Model object for Instructions card row
 */
public class FormInstructionModel extends FormRowModelOAO
{
    private String instructions;
    /**
     * The initial values on this line and the next are always overwritten by the constructor, so
     * only the builder's defaults take effect.
     */
    private boolean centered = false;
    private float fontSize = -1f;
    private int textColor, backgroundColor;
    private boolean clickable;
    private String contentDescription;

    /**
     * Private, so rows are made only through InstructionModelBuilder.build(). super(builder)
     * passes the builder to the base class before these fields are copied.
     */
    private FormInstructionModel(InstructionModelBuilder builder)
    {
        super(builder);
        instructions = builder.instructions;
        centered = builder.centered;
        fontSize = builder.fontSize;
        contentDescription = builder.contentDescription;
        textColor = builder.textColor;
        backgroundColor = builder.backgroundColor;
        clickable = builder.clickable;
    }

    public String getContentDescription()
    {
        return contentDescription;
    }

    public float getFontSize()
    {
        return fontSize;
    }

    @Override
    public FormRowType getFormRowType()
    {
        return FormRowType.INSTRUCTION;
    }

    public String getInstructions()
    {
        return instructions;
    }

    public boolean isCentered()
    {
        return centered;
    }

    public void setFontSize(float fontSize)
    {
        this.fontSize = fontSize;
    }

    public void setInstructions(String instructions)
    {
        this.instructions = instructions;
    }

    public int getTextColor()
    {
        return textColor;
    }

    public int getBackgroundColor()
    {
        return backgroundColor;
    }
    public boolean getClickable()
    {
        return clickable;
    }
    public void setBackgroundColor(int backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }

    public void setClickable(boolean clickable)
    {
        this.clickable = clickable;
    }

    public void setContentDescription(String contentDescription)
    {
        this.contentDescription = contentDescription;
    }

    public void setTextColor(int textColor)
    {
        this.textColor = textColor;
    }

    static public class InstructionModelBuilder extends FormRowModelBuilder<FormInstructionModel, InstructionModelBuilder>
    {
        /**
         * Starts as an empty string rather than null, so a row built without calling
         * setInstructions returns non-null text.
         */
        private String instructions = "";
        private boolean centered = false;
        private float fontSize = -1f;
        private int textColor = 0, backgroundColor = 0;
        /**
         * Rows are clickable by default. The model's own field starts false but is always replaced
         * with this value.
         */
        private boolean clickable = true;
        private String contentDescription;

        /**
         * Calls the inherited setHasDivider(false), so instruction rows have no divider by
         * default. A chained setHasDivider(true) still wins, because it runs after this
         * constructor.
         */
        public InstructionModelBuilder()
        {
            super();
            setHasDivider(false);
        }

        @Override
        public FormInstructionModel build()
        {
            return new FormInstructionModel(this);
        }

        public InstructionModelBuilder setBackgroundColor(int backgroundColor)
        {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public InstructionModelBuilder setCentered(boolean centered)
        {
            this.centered = centered;
            return this;
        }

        public InstructionModelBuilder setClickable(boolean clickable)
        {
            this.clickable = clickable;
            return this;
        }

        public InstructionModelBuilder setContentDescription(String contentDescription)
        {
            this.contentDescription = contentDescription;
            return this;
        }

        public InstructionModelBuilder setFontSize(float fontSize)
        {
            this.fontSize = fontSize;
            return this;
        }

        public InstructionModelBuilder setInstructions(String instructions)
        {
            this.instructions = instructions;
            return this;
        }

        public InstructionModelBuilder setTextColor(int textColor)
        {
            this.textColor = textColor;
            return this;
        }
    }
}
