/*
 * Two playback modes, SEQUENCE and PARALLEL, usable in serialized data.
 */
package app.playback;

import java.io.Serializable;

public enum PlayMode implements Serializable {
    SEQUENCE,
    PARALLEL
}
