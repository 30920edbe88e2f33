package pages;

import java.util.List;

/**
 * A page of teasers whose loading the products and offers module waits for.
 */
public final class BrIdStringLookup {

    public List offers;
}
