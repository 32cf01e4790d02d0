/*
 * Holds the cursor of the trie walk. reset puts it back at root in state 1 with depth zero, and
 * the constructor calls reset, so a new machine starts ready.
 */
package emoji;

/**
 * State of one walk over the emoji trie (IncludeIdMap.process): state 2 while inside a sequence,
 * 1 otherwise; flushNode is the node of the last complete match.
 */
public final class ProcessorStateMachine {
    public final EmojiNode root;
    public int state;
    public EmojiNode currentNode;
    public int currentDepth;
    public EmojiNode flushNode;
    public int lastCodepoint;

    public ProcessorStateMachine(EmojiNode root) {
        this.root = root;
        reset();
    }

    /**
     * reset leaves flushNode and lastCodepoint untouched, so they keep the values from the
     * previous sequence until they are overwritten.
     */
    public void reset() {
        state = 1;
        currentNode = root;
        currentDepth = 0;
    }

    /**
     * A single code point counts as an emoji when its metadata says it is shown as emoji by
     * default, or when it was followed by the emoji presentation selector U+FE0F.
     */
    public boolean usesEmojiStyle() {
        // && binds tighter than ||, so the U+FE0F check applies even when currentNode has no
        // metadata.
        return currentNode.data != null && currentNode.data.isDefaultEmoji() || lastCodepoint == 0xFE0F;
    }
}
