/*
 * A singly linked list node: value is the payload, and next is the following node, or null at the
 * tail.
 */
package app.upload;

/**
 * One entry of the value list that IncludeIdMap kind 1 prints in toString: the head node (kind 1)
 * holds no value, each following node one value, linked through next.
 */
public final class ValueNode {
    public final int kind;
    public final boolean flag;
    public Object value;
    public ValueNode next;

    public ValueNode(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
