/*
 * A single-method interface that returns the EmojiSpan to use for one emoji's metadata.
 */
package spans;

import androidx.emoji2.text.EmojiMetadata;
import androidx.emoji2.text.EmojiSpan;

/**
 * Makes the span that replaces one matched emoji (held by IncludeIdMap kind 7).
 */
public interface SpanFactory {
    EmojiSpan createSpan(EmojiMetadata metadata);
}
