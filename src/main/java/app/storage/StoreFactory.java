/*
 * Factory that creates an SqlDatabase from a MessagingStateHolder.
 */
package app.storage;

public interface StoreFactory {
    SqlDatabase createStore(MessagingStateHolder session);
}
