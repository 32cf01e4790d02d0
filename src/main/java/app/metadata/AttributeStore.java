/*
 * Keeps a bounded map of string attributes, at most 64 entries, with keys and values trimmed and
 * cut to maxLength. Every method that touches the map is synchronized on the store, and readers
 * get a copied, read-only snapshot.
 */
package app.metadata;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AttributeStore {

    public final HashMap attributes;
    public final int maxAttributes;
    public final int maxLength;

    public AttributeStore(int maxLength) {
        attributes = new HashMap();
        maxAttributes = 64;
        this.maxLength = maxLength;
    }

    /**
     * Trims first, then cuts to maxLength characters; with maxLength 5, " abcdefg " becomes
     * "abcde". A null input comes back as null.
     */
    public static String truncate(int maxLength, String s) {
        if (s != null) {
            String trimmed = s.trim();
            if (trimmed.length() > maxLength)
                return trimmed.substring(0, maxLength);
            else
                return trimmed;
        } else {
            return s;
        }
    }

    public final synchronized Map getAttributes() {
        return Collections.unmodifiableMap(new HashMap(attributes));
    }

    public final synchronized boolean setAttribute(String value) {
        String key = truncate(maxLength, "com.crashlytics.version-control-info");
        // Once 64 keys are held, only a key already present may still change; the fixed
        // version-control key is the only key this method writes.
        if (attributes.size() >= maxAttributes && !attributes.containsKey(key)) {
            return false;
        } else {
            value = truncate(maxLength, value);
            String s = (String) attributes.get(key);
            // A null value for an absent key counts as unchanged, so nothing is stored and false
            // is returned; true means the map changed.
            boolean sameValue = s == null ? value == null : s.equals(value);
            if (sameValue) {
                return false;
            } else {
                attributes.put(key, value);
                return true;
            }
        }
    }

    public final synchronized void putAttributes(Map map) {
        for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext();) {
            java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();
            String s = (String) entry.getKey();
            // Entries handled before a null key stay applied; the throw does not undo them.
            if (s == null) {
                throw new IllegalArgumentException("Custom attribute key must not be null.");
            }
            String key = truncate(maxLength, s);
            // Over capacity, new keys are skipped silently instead of failing; null values are
            // stored as empty strings.
            if (attributes.size() < maxAttributes || attributes.containsKey(key)) {
                s = (String) entry.getValue();
                if (s == null) {
                    s = "";
                } else {
                    s = s.trim();
                }
                attributes.put(key, truncate(maxLength, s));
            }
        }
    }
}
