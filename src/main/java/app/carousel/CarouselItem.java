/*
 * Abstract base with no members; CarouselDecoration iterates lists of this type.
 */
package app.carousel;

public abstract class CarouselItem {
}
