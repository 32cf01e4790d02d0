// Stand-in for a Kotlin set helper facade part (base of SortedSetBase); it has no members of its own.
package app.collections;

public abstract class SetBase {
}
