/*
 * Serializable, mutable record of a video's details. The two constructors differ only in rating:
 * the no-argument constructor sets 0.9, while the int constructor leaves rating at 0.
 */
package app.model3;

import app.image.InvalidTagMessages;

import java.io.Serializable;

public final class VideoInfo implements Serializable {
    public String author;
    public int durationSeconds;
    public String thumbnailUri;
    public String path;

    public String category;

    public String description;

    public String location;

    public float rating;

    public String sizeLabel;
    public String title;
    public boolean subtitle;

    public VideoInfo() {
        rating = 0.9F;
    }

    /**
     * The int argument is never read; it only selects the constructor that skips the 0.9 default.
     */
    public VideoInfo(int ignored) {
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Video{");

        // toString prints only title, location and path. Because no field comes before the first
        // comma, the output begins with Video{, title='.
        sb.append(", title='");
        sb.append(title);

        sb.append("', location='");
        sb.append(location);

        sb.append("', path='");
        return InvalidTagMessages.finish(sb, path, "'}");
    }
}
