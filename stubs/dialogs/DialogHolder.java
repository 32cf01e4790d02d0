// Stand-in for an SDK holder of the dialog that owns a dismiss callback.
package dialogs;

public class DialogHolder {
    public Object owner;
}
