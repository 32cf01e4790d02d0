/*
 * Mutable box for one boolean, shared by reference between holders.
 */
package state;

public final class FlagHolder {
    public boolean flag;
}
