/*
 * Wraps delegate, which must be set before use, and casts each element to String so a non-String
 * fails in next(); remove always throws.
 */
package app.measurement;

import java.util.Iterator;

public final class StringIterator implements Iterator
{
    public Iterator delegate;

    @Override
    public final boolean hasNext()
    {
        return delegate.hasNext();
    }

    @Override
    public final Object next()
    {
        return (String)delegate.next();
    }

    @Override
    public final void remove()
    {
        throw new UnsupportedOperationException( "Remove not supported" );
    }
}
