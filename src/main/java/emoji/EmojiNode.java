/*
 * A plain data node. Nothing here creates children, so a leaf may have a null array.
 */
package emoji;

import android.util.SparseArray;

import androidx.emoji2.text.EmojiMetadata;

/**
 * One node of the emoji trie that IncludeIdMap kind 7 walks: children by code point, and the
 * metadata of the emoji whose sequence ends here (null for a prefix only).
 */
public final class EmojiNode {
    public SparseArray<EmojiNode> children;
    public EmojiMetadata data;
}
