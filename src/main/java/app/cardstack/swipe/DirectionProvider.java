package app.cardstack.swipe;

/**
 * Lets CardStackScroller compute offsets from either animation setting's direction.
 */
public interface DirectionProvider {
    h.i.a.a.b getDirection();
}
