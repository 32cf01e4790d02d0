/*
 * Serializable, mutable holder for one audio item: ids, sizes, names, type and location strings,
 * and a checked flag.
 */
package app.model3;

import android.net.Uri;

import java.io.Serializable;

public final class AudioInfo implements Serializable {
    public long mediaId;
    public long size;

    public String dateAdded;
    public Uri contentUri;
    public String name;
    public String title;

    public String mime;
    public String duration;
    public String sizeReadable;

    public String location;
    public String path;

    public boolean checked;
    @Override
    public final String toString() {
        // Several parts of this text are fixed: data and artist always print null, and expanded
        // and isSelected always print false, because no fields back them. The _ID label shows
        // mediaId, and isChecked shows checked.
        return "Audio{"
                + "contentUri=" + contentUri
                + ", _ID=" + mediaId
                + ", size=" + size
                + ", data='" + null + '\''
                + ", dateAdded='" + dateAdded + '\''
                + ", duration='" + duration + '\''
                + ", mime='" + mime + '\''
                + ", name='" + name + '\''
                + ", sizeReadable='" + sizeReadable + '\''
                + ", title='" + title + '\''
                + ", artist='" + null + '\''
                + ", location='" + location + '\''
                + ", path='" + path + '\''
                + ", expanded=" + false
                + ", isSelected=" + false
                + ", isChecked=" + checked + '}';
    }
}
