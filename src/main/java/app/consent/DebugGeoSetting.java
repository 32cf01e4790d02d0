/*
 * Five debug setting constants that hold no data beyond name and ordinal.
 */
package app.consent;

public enum DebugGeoSetting {
    DEBUG_PARAM_UNKNOWN,
    ALWAYS_SHOW,
    GEO_OVERRIDE_EEA,
    GEO_OVERRIDE_NON_EEA,
    PREVIEWING_DEBUG_MESSAGES
}
