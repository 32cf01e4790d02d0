// Stand-in for the decompiled name (aUx_2) of androidx.databinding.DataBindingComponent; DataBindingComponent extends it so that both names are accepted.
package androidx.databinding;

public interface aUx_2 {
}
