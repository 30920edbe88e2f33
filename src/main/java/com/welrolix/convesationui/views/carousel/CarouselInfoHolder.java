/*
 * Binds a CarouselChatElement to an optional CarouselInfoContainer. update pulls the timestamp and
 * the tag-parsed content from the element. Setters store each value first and then push it to the
 * view only when one is attached. Default text and timestamp styles reach the view when a
 * controller is set. The controller also decides through the TimestampDisplay feature whether a
 * time is shown or the timestamp is switched off.
 */
package com.welrolix.convesationui.views.carousel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.SpannedString;
import android.view.View;

import com.welrolix.convesationui.structure.UiConfigurations;
import com.welrolix.convesationui.structure.elements.CarouselChatElement;
import com.welrolix.convesationui.viewholder.controllers.UIElementController;
import com.welrolix.nanoengine.model.configuration.StyleConfig;
import com.welrolix.nanoengine.model.configuration.TimestampStyle;
import com.welrolix.sdkcore.utils.TextTagHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CarouselInfoHolder implements ElementControlledViewHolder {

    private CarouselInfoContainer infoView;
    private UIElementController elementController;

    /**
     * Boxed so null can mean no timestamp was given.
     */
    private Long timeStamp;
    @NotNull
    private Spanned text;
    private Drawable icon;

    public CarouselInfoHolder(){
        this(null);
    }

    @Nullable
    @Override
    public Context getViewContext() {
        return ElementControlledViewHolder.DefaultImpls.getViewContext(this);
    }

    /**
     * Text starts as an empty SpannedString so getText keeps its non-null contract before any
     * update.
     */
    public CarouselInfoHolder(@Nullable CarouselInfoContainer infoView) {
        this.infoView = infoView;
        this.text = new SpannedString("");
    }

    /**
     * Styling is applied only when both the controller and the view are present. A view attached
     * later through setInfoView does not receive these defaults unless this method runs again.
     */
    @Override
    public void setElementController(@Nullable UIElementController elementController) {
        this.elementController = elementController;
        if (elementController != null && infoView != null) {
            UIElementController textController = getElementController();
            StyleConfig textStyleConfig = textController != null ? textController.getTextStyleConfig() : null;
            // A controller without a text style still yields a StyleConfig with every field null,
            // so setDefaultStyle never receives null.
            if (textStyleConfig == null) {
                textStyleConfig = new StyleConfig(null, null, null);
            }
            UIElementController timestampController = getElementController();
            TimestampStyle timestampStyle = timestampController != null ? timestampController.getTimestampStyle() : null;
            if (timestampStyle == null) {
                timestampStyle = new TimestampStyle(null, null, null, null, 15);
            }
            infoView.setDefaultStyle(textStyleConfig, timestampStyle);
        }
    }

    @Override
    public void clear() {
        ElementControlledViewHolder.DefaultImpls.clear(this);
    }

    @Nullable
    @Override
    public View getView() {
        return infoView != null ? infoView.getView() : null;
    }
    @Nullable
    public final CarouselInfoContainer getInfoView() {
        return infoView;
    }

    /**
     * Replaces the view without re-sending the stored text, icon, timestamp or styles.
     */
    public final void setInfoView(@Nullable CarouselInfoContainer infoView) {
        this.infoView = infoView;
    }

    /**
     * A null timestamp is stored but leaves the view untouched. A non-null one is shown only if
     * the controller enables TimestampDisplay, with the UiConfigurations default as fallback.
     * Otherwise, including when no controller is set, the view's timestamp is turned off.
     */
    public final void setTimeStamp(@Nullable Long timeStamp) {
        this.timeStamp = timeStamp;
        if (timeStamp != null) {
            long timeStampValue = timeStamp;
            if (getElementController() != null && getElementController().isEnabled("TimestampDisplay",
                    UiConfigurations.FeaturesDefaults.isEnabled("TimestampDisplay"))) {
                if (infoView != null) {
                    infoView.setTime(timeStampValue);
                }
            } else {
                if (infoView != null) {
                    infoView.enableTimestamp(false);
                }
            }

        }
    }

    /**
     * The value is kept even when no view is attached, so getText reflects the last call either
     * way.
     */
    public final void setText(@NotNull Spanned value) {
        this.text = value;
        if (infoView!= null) {
            infoView.setText(value);
        }
    }

    public final void setIcon(@Nullable Drawable icon) {
        this.icon = icon;
        if (infoView!= null) {
            infoView.setIcon(icon);
        }
    }


    @NotNull
    public final Spanned getText() {
        return text;
    }

    @Nullable
    public final Long getTimeStamp() {
        return timeStamp;
    }

    @Nullable
    @Override
    public UIElementController getElementController() {
        return elementController;
    }

    @Nullable
    public final Drawable getIcon() {
        return icon;
    }

    /**
     * Data that is not a CarouselChatElement is ignored and the holder is returned unchanged.
     * Content that parseSpanned turns into null becomes empty text, so the view's previous text is
     * still overwritten.
     */
    @NotNull
    @Override
    public CarouselInfoHolder update(@Nullable Object data) {
        CarouselChatElement element = data instanceof CarouselChatElement ?
                (CarouselChatElement) data : null;

        if (element != null){
            setTimeStamp(element.timestamp());
            Spanned spanned = TextTagHandler.Companion.parseSpanned(element.getContent(), null);
            if (spanned == null) {
                spanned = new SpannedString("");
            }
            setText(spanned);
        }
        return this;
    }
}
