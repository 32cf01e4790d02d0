/*
 * Marker interface that adds nothing to Provider2; ServiceFactory implements it.
 */
package app.consent;

public interface ServiceProvider extends Provider2 {
}
