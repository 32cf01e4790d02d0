// Stand-in for the consent SDK's dependency component.
package app.consent;

public final class ConsentComponent {
    public final ConsentModule module;

    public ConsentComponent(ConsentModule module) {
        this.module = module;
    }
}
