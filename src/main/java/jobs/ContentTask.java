/*
 * An immutable pair with no behaviour. Readers cast target themselves according to kind, as
 * TargetRunnable does for kind 28.
 */
package jobs;

/**
 * Holder of the object an adapter reports to, chosen by kind. Kind 17 is the host of
 * PreviewActivity's ratio list (target is the PreviewActivity; PreviewItemClickListener mode 4).
 */
public final class ContentTask {
    public final Object target;
    public final int kind;

    public ContentTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
