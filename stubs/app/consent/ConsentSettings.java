// Stand-in for the consent SDK's stored consent settings (type only).
package app.consent;

public class ConsentSettings {
}
