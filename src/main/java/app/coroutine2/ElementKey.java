/*
 * Singleton key under which FoldOperator looks up ElementWrapper elements.
 */
package app.coroutine2;

public final class ElementKey implements ContextKey {
    public static final ElementKey INSTANCE = new ElementKey();
}
