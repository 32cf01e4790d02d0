package app.measurement;

import android.os.Bundle;

import java.util.EnumMap;

/**
 * Data consent settings for a user.
 */
public final class ConsentSettings {
    /**
     * Default configuration for no consent data; missing states will be treated as granted.
     */
    public static final ConsentSettings DEFAULT = new ConsentSettings(100);

    /**
     * A missing entry counts as allowed, because isAllowed only rejects DENIED.
     */
    public final EnumMap<ConsentType, ConsentState> states =
            new EnumMap<>(ConsentType.class);

    public final int sourceCode;

    /**
     * @param map An EnumMap of consent types and their states.
     */
    public ConsentSettings(EnumMap<ConsentType, ConsentState> map, int sourceCode) {
        this.states.putAll(map);
        this.sourceCode = sourceCode;
    }

    public ConsentSettings(int sourceCode) {
        this.states.put(ConsentType.AD_STORAGE, ConsentState.UNINITIALIZED);
        this.states.put(ConsentType.ANALYTICS_STORAGE, ConsentState.UNINITIALIZED);
        this.sourceCode = sourceCode;
    }

    public final boolean isAnalyticsAllowed() {
        return isAllowed(ConsentType.ANALYTICS_STORAGE);
    }

    /**
     * Checks whether a specific consent type is allowed.
     * @param type The consent type to check consent for.
     * @return True unless the consent type is denied.
     */
    public final boolean isAllowed(ConsentType type) {
        // UNINITIALIZED, POLICY and missing entries all return true.
        return states.get(type) != ConsentState.DENIED;
    }

    public static String sourceName(int source) {
        return switch (source) {
            case 100 -> "UNKNOWN";
            case 90 -> "REMOTE_CONFIG";
            case 30 -> "1P_INIT";
            case 0 -> "1P_API";
            case -10 -> "MANIFEST";
            case -20 -> "API";
            case -30 -> "TCF";
            default -> "OTHER";
        };
    }
    public static ConsentState fromSymbol(char symbol) {
        return switch (symbol) {
            case '1' -> ConsentState.GRANTED;
            case '0' -> ConsentState.DENIED;
            case '+' -> ConsentState.POLICY;
            default -> ConsentState.UNINITIALIZED;
        };
    }

    /**
     * @param status A string representing the state of a consent type.
     * @return The ConsentState that matches the status string.
     */
    public static ConsentState parseState(String status) {
        if (status == null) return ConsentState.UNINITIALIZED;

        if (status.equals("granted")) {
            return ConsentState.GRANTED;
        } else if (status.equals("denied")) {
            return ConsentState.DENIED;
        }
        return ConsentState.UNINITIALIZED;
    }

    /**
     * Reads the consent states of the storage types from a bundle.
     * @param consents A bundle of consent type keys to their status strings.
     */
    public static ConsentSettings fromBundle(int source, Bundle consents) {
        if (consents == null) {
            return new ConsentSettings(source);
        }
        EnumMap<ConsentType, ConsentState> map = new EnumMap<>(ConsentType.class);

        for (ConsentType type : ConsentTypes.STORAGE.types) {
            String status = consents.getString(type.key);
            map.put(type, parseState(status));
        }
        return new ConsentSettings(map, source);
    }

    /**
     * Returns true when {@code current} is not greater than {@code next},
     * with API (-20) and TCF (-30) counted as equal.
     */
    public static boolean hasPrecedence(int current, int next) {
        // Lower source codes win, and API and TCF tie. For example (0, 90) gives true, (90, 0)
        // gives false and (-20, -30) gives true.
        if ((current == -20 && next == -30) || (current == -30 && next == -20)) {
            return true;
        } else if (current == next) {
            return true;
        } else if (current < next) {
            return true;
        }
        return false;
    }

    public static char toSymbol(ConsentState state) {
        if (state == null) return '-';
        return switch (state) {
            case GRANTED -> '1';
            case DENIED -> '0';
            case POLICY -> '+';
            default -> '-';
        };
    }
    public final String toSerializedString() {
        // Two-char prefix, then one symbol per storage type in ConsentTypes.STORAGE order. Two
        // types, granted then denied, give "G110".
        StringBuilder builder = new StringBuilder("G1");
        for (ConsentType type : ConsentTypes.STORAGE.types) {
            ConsentState state = states.get(type);
            builder.append(toSymbol(state));
        }
        return builder.toString();
    }

    /**
     * The symbol for type i is read at i + 2, skipping the prefix without checking it. A null or
     * short string leaves the remaining types UNINITIALIZED.
     */
    public static ConsentSettings fromSerialized(int source, String code) {
        EnumMap<ConsentType, ConsentState> map = new EnumMap(ConsentType.class);
        if (code == null) code = "";
        ConsentType[] types = ConsentTypes.STORAGE.types;
        for (int i = 0; i < types.length; i++) {
            ConsentType type = types[i];
            int index = i + 2;
            ConsentState state;
            if (index < code.length()) {
                char symbol = code.charAt(index);
                state = fromSymbol(symbol);
            } else {
                state = ConsentState.UNINITIALIZED;
            }
            map.put(type, state);
        }
        return new ConsentSettings(map, source);
    }

    /**
     * Returns a new ConsentSettings where UNINITIALIZED values are filled in
     * from the given fallback settings.
     *
     * @param other The fallback settings to use for missing values.
     * @return A new ConsentSettings with missing values filled in.
     */
    public final ConsentSettings withFallback(ConsentSettings other) {
        EnumMap<ConsentType, ConsentState> map = new EnumMap<>(ConsentType.class);

        for (ConsentType type : ConsentTypes.STORAGE.types) {
            ConsentState state = states.get(type);
            // Only UNINITIALIZED is filled from the fallback. The result keeps this object's
            // source code.
            if (state == ConsentState.UNINITIALIZED) {
                state = other.states.get(type);
            }
            // A type missing from both maps stays missing, so it still reads as allowed.
            if (state != null) {
                map.put(type, state);
            }
        }
        return new ConsentSettings(map, sourceCode);
    }

    /**
     * Merges this ConsentSettings with another.
     * <p>
     * For each consent type:
     * <ul>
     *   <li>A missing, UNINITIALIZED or POLICY value yields to the other value.</li>
     *   <li>If either value is DENIED, the result is DENIED.</li>
     *   <li>Otherwise the result is GRANTED.</li>
     * </ul>
     * </p><p>
     * The resulting ConsentSettings will be given sourceCode 100 (UNKNOWN).
     * </p>
     *
     * @param other The other ConsentSettings to merge with.
     * @return A new ConsentSettings representing the merged state.
     */
    public final ConsentSettings merge(ConsentSettings other) {
        EnumMap<ConsentType, ConsentState> map = new EnumMap<>(ConsentType.class);
        for (ConsentType type : ConsentTypes.STORAGE.types) {
            ConsentState own = states.get(type);
            ConsentState theirs = other.states.get(type);

            ConsentState result;
            // DENIED wins over GRANTED. For example, POLICY merged with DENIED gives DENIED, and
            // GRANTED merged with POLICY gives GRANTED.
            if (own == null) {
                result = theirs;
            } else if (theirs == null) {
                result = own;
            } else if (own == ConsentState.UNINITIALIZED) {
                result = theirs;
            } else if (theirs == ConsentState.UNINITIALIZED) {
                result = own;
            } else if (own == ConsentState.POLICY) {
                result = theirs;
            } else if (theirs == ConsentState.POLICY) {
                result = own;
            } else if ( own == ConsentState.DENIED || theirs == ConsentState.DENIED) {
                result = ConsentState.DENIED;
            } else {
                result = ConsentState.GRANTED;
            }

            if (result != null) {
                map.put(type, result);
            }
        }

        // The merged result has no single origin, so it is tagged UNKNOWN.
        return new ConsentSettings(map, 100);
    }

    /**
     * Serializes the states, writing POLICY as granted.
     */
    public final String toPolicyString() {
        StringBuilder builder = new StringBuilder();
        builder.append("G1");
                for (ConsentType type : ConsentTypes.STORAGE.types) {
            ConsentState state = states.get(type);
            char symbol;
            if (state == null) {
                symbol = '-';
            } else {
                // Same layout as toSerializedString, except POLICY is written as '1'.
                symbol = switch (state) {
                    case GRANTED -> '1';
                    case POLICY -> '1';
                    case DENIED -> '0';
                    default -> '-';
                };
            }
            builder.append(symbol);
        }
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConsentSettings settings)) return false;
        // Compares only the storage types, by identity of the enum constants, plus the source
        // code.
        for (ConsentType type : ConsentTypes.STORAGE.types) {
            ConsentState state1 = states.get(type);
            ConsentState state2 = settings.states.get(type);
            if (state1 != state2) {
                return false;
            }
        }
        return sourceCode == settings.sourceCode;
    }

    @Override
    public final int hashCode() {
        int result = sourceCode;
        result = result * 17;
        // EnumMap iterates in enum declaration order, so the hash is deterministic for equal
        // contents.
        for (ConsentState state : states.values()) {
            result = result * 31 + state.hashCode();
        }
        return result;
    }

    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder();
        builder.append("source=");
        builder.append(sourceName(sourceCode));
        for (ConsentType type : ConsentTypes.STORAGE.types) {
            builder.append(",");
            builder.append(type.key);
            builder.append("=");
            ConsentState state = states.get(type);
            if (state == null) {
                // Missing entries print as UNINITIALIZED, matching how they are treated elsewhere.
                state = ConsentState.UNINITIALIZED;
            }
            builder.append(state);
        }
        return builder.toString();
    }

}
