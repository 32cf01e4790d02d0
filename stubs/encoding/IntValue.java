// Stand-in for the event encoder's numbered-enum type.
package encoding;

public interface IntValue {
    int getValue();
}
