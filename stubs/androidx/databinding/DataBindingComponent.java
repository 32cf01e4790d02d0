// Stand-in for androidx.databinding.DataBindingComponent of the data binding runtime, which no registry serves: the component handed to bindings (this app's layouts use no adapters from it).
package androidx.databinding;

public interface DataBindingComponent {
}
