// Stand-in for the consent SDK's place of one stored value: the preferences file and the key in it.
package prefs;

public final class PreferenceLocation {
    public final String fileName;
    public final String key;

    public PreferenceLocation(String fileName, String key) {
        this.fileName = fileName;
        this.key = key;
    }
}
