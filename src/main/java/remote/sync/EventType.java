/*
 * Two enum constants, each carrying a fixed integer code that IntValue.getValue returns.
 */
package remote.sync;

import encoding.IntValue;

public enum EventType implements IntValue {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);

    public final int value;

    EventType(int readValue) {
        this.value = readValue;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
