/*
 * The root starts empty, with no children and no metadata.
 */
package emojidata;

import emoji.EmojiNode;

/**
 * The emoji trie that IncludeIdMap kind 7 walks from root.
 */
public final class EmojiRepository {
    public final EmojiNode root = new EmojiNode();
}
