/*
 * An immutable pair of a name and a flag, both fixed at construction.
 */
package app.binding;

/**
 * The service a ServiceClient binds: its start action and whether the intent is looked up
 * dynamically.
 */
public final class ServiceInfo {
    public final String name;
    public final boolean flag;

    public ServiceInfo(String name, boolean flag) {
        this.name = name;
        this.flag = flag;
    }
}
