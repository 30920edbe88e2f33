/*
 * Zero-argument callback that runs one of two card actions chosen by $kind. Kind 0 passes a click
 * argument to a handler and logs a fixed click event. Any other kind dismisses a news card: it
 * runs the card's own dismiss logger, passes the card id to the handler and logs a custom dismiss
 * event. Both paths always call the logger, so $logger must be non-null, and $payload must have
 * the type its kind expects or the cast throws.
 */
package com.norledex.composeui.components.brazeCards;

import com.norledex.models.ContentCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final public class ContentCardActionLambda implements Function0 {
    // 0 handles a card click, any other value a news card dismissal
    public final int $kind;
    public final Object $payload;
    /**
     * Receives the click argument in kind 0 and the card id when dismissing; when null, only the
     * logging happens.
     */
    public final Function1<String, Unit> $onClick;
    public final BrazeContentCardLogger $logger;

    public ContentCardActionLambda(Object payload, Function1 onClick, BrazeContentCardLogger logger, int kind) {
        this.$kind = kind;
        this.$payload = payload;
        this.$onClick = onClick;
        this.$logger = logger;
    }

    @Override
    public final Object invoke() {
        Function1<String, Unit> clickHandler;
        switch (this.$kind) {
            case 0:
                String clickArgument = (String) this.$payload;
                // The handler runs only when both the argument and the handler are non-null, but
                // the click is logged below in every case.
                if (!(clickArgument == null || (clickHandler = this.$onClick) == null)) {
                    clickHandler.invoke(clickArgument);
                }
                this.$logger.onLogOffersBrazeContentCardClick("m824:1", "in-app", "mass-ad", "Exclusive Offer", "cv page top", "content cards");
                return Unit.INSTANCE;
            default:
                ContentCard.NewsCard newsCard = (ContentCard.NewsCard) this.$payload;
                // A card may carry no dismiss logger, and a null one is simply skipped.
                Function0<Unit> logDismiss = newsCard.getLogDismiss();
                if (logDismiss != null) {
                    logDismiss.invoke();
                }
                Function1<String, Unit> dismissHandler = this.$onClick;
                if (dismissHandler != null) {
                    dismissHandler.invoke(newsCard.getId());
                }
                String id = newsCard.getId();
                this.$logger.logBrazeCustomDismissEvent(id);
                return Unit.INSTANCE;
        }
    }
}
