/*
 * Groups consent types into two named sets: storage covers ad and analytics storage, and DMA
 * covers ad user data.
 */
package app.measurement;

public enum ConsentTypes {
    STORAGE(ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE),
    DMA(ConsentType.AD_USER_DATA);

    public final ConsentType[] types;

    ConsentTypes(ConsentType... consentTypeArr) {
        this.types = consentTypeArr;
    }
}
