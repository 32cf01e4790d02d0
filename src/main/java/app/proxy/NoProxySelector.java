/*
 * A ProxySelector that answers every non-null URI with one direct, unproxied connection. It
 * ignores failed-connection reports, so a failure never changes later answers.
 */
package app.proxy;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector
{
	public static final NoProxySelector INSTANCE = new NoProxySelector();
	
	@Override
	public final void connectFailed(final URI uri, final SocketAddress sa, final IOException ioe)
	{
	}

	@Override
	public final List<Proxy> select(final URI uri)
	{
		// ProxySelector's contract requires an IllegalArgumentException for a null URI.
		if (uri == null) {
			throw new IllegalArgumentException("uri must not be null");
		}
		
		return CollectionsKt.listOf(Proxy.NO_PROXY);
	}
}
