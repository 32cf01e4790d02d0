// Stand-in for the measurement service's audience filter result of one filter: its payload (type 0 event filter, else property filter), bits and times (null: unchanged).
package app.measurement;

public final class KeyUpdate {
    public final int type;
    public final Object payload;
    public Boolean visible;
    public Boolean enabled;
    public Long timestamp;
    public Long time;

    public KeyUpdate(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
