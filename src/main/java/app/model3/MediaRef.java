package app.model3;

import java.io.Serializable;

/**
 * Serializable wrapper around a single mutable uri string.
 */
public final class MediaRef implements Serializable {
    public String uri;
}
