/*
 * Lets one trie walk serve different purposes: each implementation decides when to stop and what
 * the walk yields.
 */
package emoji;

import androidx.emoji2.text.EmojiMetadata;

/**
 * Receives each emoji match of IncludeIdMap.process; returning false stops the walk. result() is
 * what process returns.
 */
public interface EmojiCallback {
    boolean handleEmoji(CharSequence text, int start, int end, EmojiMetadata metadata);

    Object result();
}
