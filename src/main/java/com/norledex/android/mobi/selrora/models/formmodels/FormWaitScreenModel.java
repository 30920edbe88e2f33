/*
 * Models a wait-screen row: title, subtitle, logo path with alt text, a description, a colour
 * given as separate red, green, blue and alpha values, a list of WaitImage entries, and animation
 * settings (whether to animate, the transition time between images and whether to loop).
 * WaitScreenBuilder gathers these, and build() passes it to the constructor, which copies them.
 * The title is held here instead of in the base class, because both the builder's setTitle
 * override and this class's getTitle override use the subclass field.
 */
package com.norledex.android.mobi.selrora.models.formmodels;

import com.norledex.android.mobi.selrora.types.FormRowType;

import java.util.List;

public class FormWaitScreenModel extends FormRowModelOAO {

    /**
     * Shadows the base title. getTitle returns this one, while the base class field keeps the base
     * builder's default, because the setTitle override never reaches it.
     */
    private String title;
    private String subTitle;
    private String logoPath;
    private String altText;
    private String description;

    /**
     * No range is enforced on the colour parts; they are stored as the builder held them, which is
     * 0 and 0.0 when unset.
     */
    private int red;
    private int green;
    private int blue;
    private float alpha;

    /**
     * A final reference to the builder's list, stored without copying, so changes made to that
     * list after build show here; it is null when setWaitImages was not called.
     */
    private final List<WaitImage> waitImages;

    private boolean useAnimation;
    /**
     * Stored as given with no bounds check, so 0 or negative values pass through.
     */
    private int imagesTransitionInMillis;
    private boolean animationLoop;

    public FormWaitScreenModel(WaitScreenBuilder builder) {
        super(builder);

        this.title = builder.title;
        this.subTitle = builder.subTitle;
        this.logoPath = builder.logoPath;
        this.altText = builder.altText;
        this.description = builder.description;
        this.red = builder.red;
        this.green = builder.green;
        this.blue = builder.blue;
        this.alpha = builder.alpha;
        this.waitImages = builder.waitImages;
        this.useAnimation = builder.useAnimation;
        this.imagesTransitionInMillis = builder.imagesTransitionInMillis;
        this.animationLoop = builder.animationLoop;
    }

    public float getAlpha() {
        return alpha;
    }

    public String getAltText() {
        return altText;
    }

    public boolean getAnimationLoop() {
        return animationLoop;
    }

    public int getBlue() {
        return blue;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public FormRowType getFormRowType() {
        return FormRowType.WAIT_SCREEN;
    }

    public int getGreen() {
        return green;
    }

    public int getImagesTransitionInMillis() {
        return imagesTransitionInMillis;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public int getRed() {
        return red;
    }

    public String getSubTitle() {
        return subTitle;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Returns the same field as isUseAnimation; both accessors exist side by side.
     */
    public boolean getUseAnimation() {
        return useAnimation;
    }

    public boolean isUseAnimation() {
        return useAnimation;
    }

    public List<WaitImage> getWaitImages() {
        return waitImages;
    }

    public static class WaitScreenBuilder extends FormRowModelOAO.FormRowModelBuilder<FormWaitScreenModel, WaitScreenBuilder> {

        private String title;
        private String subTitle;
        private String logoPath;
        private String altText;
        private String description;

        private int red;
        private int green;
        private int blue;
        private float alpha;

        private List<WaitImage> waitImages;

        private boolean useAnimation;
        private int imagesTransitionInMillis;
        /**
         * Public, unlike the other builder fields, so it can be set directly as well as through
         * setAnimationLoop.
         */
        public boolean animationLoop;

        @Override
        public FormWaitScreenModel build() {
            return new FormWaitScreenModel(this);
        }

        /**
         * Overrides the base setter so the title lands in this builder's own field; the inherited
         * builder title is not changed.
         */
        @Override
        public WaitScreenBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public WaitScreenBuilder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public WaitScreenBuilder setAltText(String altText) {
            this.altText = altText;
            return this;
        }

        public WaitScreenBuilder setAnimationLoop(boolean animationLoop) {
            this.animationLoop = animationLoop;
            return this;
        }

        public WaitScreenBuilder setBlue(int blue) {
            this.blue = blue;
            return this;
        }

        public WaitScreenBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public WaitScreenBuilder setGreen(int green) {
            this.green = green;
            return this;
        }

        public WaitScreenBuilder setImagesTransitionInMillis(int imagesTransitionInMillis) {
            this.imagesTransitionInMillis = imagesTransitionInMillis;
            return this;
        }

        public WaitScreenBuilder setLogoPath(String logoPath) {
            this.logoPath = logoPath;
            return this;
        }

        public WaitScreenBuilder setRed(int red) {
            this.red = red;
            return this;
        }

        public WaitScreenBuilder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public WaitScreenBuilder setUseAnimation(boolean useAnimation) {
            this.useAnimation = useAnimation;
            return this;
        }

        public WaitScreenBuilder setWaitImages(List<WaitImage> waitImages) {
            this.waitImages = waitImages;
            return this;
        }
    }

    /**
     * Immutable entry held in the waitImages list. Its public final fields are also exposed
     * through getters, and it carries separate mobile and desktop URLs along with its own header,
     * subheader and alt text.
     */
    public static class WaitImage {
        public final String header;
        public final String subheader;
        public final String urlMobile;
        public final String urlDesktop;
        public final String altText;

        public WaitImage(String header, String subheader, String urlMobile, String urlDesktop, String altText) {
            this.header = header;
            this.subheader = subheader;
            this.urlMobile = urlMobile;
            this.urlDesktop = urlDesktop;
            this.altText = altText;
        }

        public String getAltText() {
            return altText;
        }

        public String getHeader() {
            return header;
        }

        public String getSubheader() {
            return subheader;
        }

        public String getUrlDesktop() {
            return urlDesktop;
        }

        public String getUrlMobile() {
            return urlMobile;
        }
    }
}
