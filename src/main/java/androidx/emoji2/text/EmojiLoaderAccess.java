// Accessor in emoji2's own package (same runtime package) for the default loader's context (private: read reflectively) and a config's package-private metadata loader.
package androidx.emoji2.text;

import android.content.Context;

import java.lang.reflect.Field;

public final class EmojiLoaderAccess {
    private EmojiLoaderAccess() {
    }

    /** The context of EmojiCompatInitializer's background default loader. */
    public static Context context(EmojiCompat.MetadataRepoLoader loader) {
        try {
            // The field is read from BackgroundDefaultLoader, so loader must be that class. For
            // any other loader, field.get throws IllegalArgumentException, which this catch does
            // not cover.
            Field field = EmojiCompatInitializer.BackgroundDefaultLoader.class.getDeclaredField("mContext");
            field.setAccessible(true);
            return (Context) field.get(loader);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the config's metadata loader field as it stands, with no null check.
     */
    public static EmojiCompat.MetadataRepoLoader loader(EmojiCompat.Config config) {
        return config.mMetadataLoader;
    }
}
