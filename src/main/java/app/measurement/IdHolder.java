package app.measurement;

// Tee poté co uz existuje konstruktor, tak automaticky odstraní default konstruktor
public final class IdHolder {

    /**
     * Set once in the constructor and never changed.
     */
    public final String value;

    public IdHolder(String value) {
        this.value = value;
    }
}
