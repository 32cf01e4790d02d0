/*
 * Value source; AppFactory and FlagSupplier2 choose the returned value by kind.
 */
package app.measurement;

public interface Supplier
{
    Object getValue();
}
