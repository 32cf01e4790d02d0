/*
 * Only a match from index 0 to text.length() counts; any shorter match returns true, so the walk
 * goes on. text must be set before the walk, or handleEmoji throws NullPointerException.
 */
package emoji;

import androidx.emoji2.text.EmojiMetadata;

/**
 * Looks for a match that covers the whole of text and keeps its metadata; the walk stops there.
 */
public final class EmojiCollector implements EmojiCallback {
    public String text;
    public EmojiMetadata metadata;

    @Override
    public boolean handleEmoji(CharSequence sequence, int start, int end, EmojiMetadata match) {
        if (start == 0 && end == text.length()) {
            metadata = match;
            return false;
        }
        return true;
    }

    @Override
    public Object result() {
        // Returns itself so the caller can read metadata afterwards. metadata stays null on a new
        // collector that saw no whole-text match.
        return this;
    }
}
