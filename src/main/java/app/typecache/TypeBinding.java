/*
 * Immutable pair of a class and a resource encoder, stored as given without null checks.
 */
package app.typecache;

import com.bumptech.glide.load.ResourceEncoder;

public final class TypeBinding {
    public final Class type;
    public final ResourceEncoder binding;

    public TypeBinding(Class type, ResourceEncoder binding) {
        this.type = type;
        this.binding = binding;
    }
}
