// Stand-in for the ads SDK's diagnostics context: the providers the cache statistics are built from.
package media;

public final class MediaContext {
    public final Object appHolder;
    public final Object uptime;
    public final Object signals;
    public final Object network;
    public final Object infoFactory;
    public final Object loader;
    public final Object videoStats;

    public MediaContext(Object appHolder, Object uptime, Object signals, Object network, Object infoFactory, Object loader, Object videoStats) {
        this.appHolder = appHolder;
        this.uptime = uptime;
        this.signals = signals;
        this.network = network;
        this.infoFactory = infoFactory;
        this.loader = loader;
        this.videoStats = videoStats;
    }
}
