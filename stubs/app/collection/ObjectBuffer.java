// Stand-in for androidx SparseArrayCompat as the loader view model reads it: count and the value array.
package app.collection;

public final class ObjectBuffer {
    public int count;
    public Object[] items = new Object[10];
}
