/*
 * Holds an immutable record of nine values that together identify a media item. It gives the
 * record field-by-field equality and hashing and a readable string form. It can also be written to
 * and rebuilt from a Parcel. writeToParcel and the Parcel constructor depend on each other: both
 * must walk the fields in the same order with the same types, or the rebuilt object gets shifted
 * values.
 */
package video.collage.maker.mix.merge.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.aux_2;

import java.util.Objects;

public class Song implements Parcelable {
    // shared creator, the index selects the parcelable type
    public static final Parcelable.Creator<Song> CREATOR = new aux_2(20);

    public final int songId;
    public final String title;

    public final long duration;
    public final String data;

    public final long albumId;
    public final String songName;
    public final String mimeType;
    public final long size;
    public final String path;

    public Song(int songId, String title, long duration, String data, long albumId, String songName, String mimeType, long size, String path) {
        this.songId = songId;
        this.title = title;
        this.duration = duration;
        this.data = data;
        this.albumId = albumId;
        this.songName = songName;
        this.mimeType = mimeType;
        this.size = size;
        this.path = path;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Song)) {
            return false;
        }
        Song song = (Song) obj;

        // Every field takes part in the comparison: numbers with ==, strings through
        // Objects.equals. Two songs whose titles are both null are therefore equal on that field,
        // and a null against a non-null title makes them unequal.
        return this.songId == song.songId &&
                this.duration == song.duration &&
                this.albumId == song.albumId &&
                Objects.equals(this.title, song.title) &&
                Objects.equals(this.data, song.data) &&
                Objects.equals(this.songName, song.songName) &&
                Objects.equals(this.mimeType, song.mimeType) &&
                this.size == song.size &&
                Objects.equals(this.path, song.path);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal songs always produce equal hash
        // codes. Objects.hash boxes the primitives and accepts null strings.
        return Objects.hash(songId, title, duration,
                data, albumId, songName, mimeType,
                size, path
        );
    }

    @Override
    public String toString() {
        // The songId field is printed under the label "id". Null strings appear as the text null
        // inside quotes.
        return "Song{" +
                "id=" + songId +
                ", title='" + title + '\'' +
                ", duration=" + duration +
                ", data='" + data + '\'' +
                ", albumId=" + albumId +
                ", songName='" + songName + '\'' +
                ", mimeType='" + mimeType + '\'' +
                ", size=" + size +
                ", path='" + path + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because only primitives and strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is int, string, long, string, long, string, string, long, string. The
        // Parcel constructor reads the same sequence, so reordering, adding or removing one write
        // without the matching read corrupts every later field.
        dest.writeInt(this.songId);
        dest.writeString(this.title);
        dest.writeLong(this.duration);
        dest.writeString(this.data);
        dest.writeLong(this.albumId);
        dest.writeString(this.songName);
        dest.writeString(this.mimeType);
        dest.writeLong(this.size);
        dest.writeString(this.path);
    }

    /**
     * Rebuilds a Song from a Parcel produced by writeToParcel, reading the values back in that
     * method's order.
     */
    public Song(Parcel in) {
        this.songId = in.readInt();
        this.title = in.readString();
        this.duration = in.readLong();
        this.data = in.readString();
        this.albumId = in.readLong();
        this.songName = in.readString();
        this.mimeType = in.readString();
        this.size = in.readLong();
        this.path = in.readString();
    }

}
