/*
 * Holds trim-path entries and applies each visible one to a path, last entry first.
 */
package app.typecache;

import app.graphics.PathTrimmer;
import com.airbnb.lottie.animation.content.TrimPathContent;
import app.support.ThreadLocalInit;

import android.graphics.Path;

import java.util.ArrayList;

public final class TrimPathList {
    public final ArrayList trimContents;

    public TrimPathList(int variant) {
        // Every variant starts with an empty list.
        switch (variant) {
            case 1:
                trimContents = new ArrayList<>();
                return;
            default:
                trimContents = new ArrayList<>();
                return;
        }
    }

    public void applyTrim(Path path) {
        ArrayList trimContents = this.trimContents;
        // Walking backwards applies the last-added trim first, and each trim reshapes the path
        // already trimmed by the ones before it.
        for (int i = trimContents.size() - 1; i >= 0; i--) {
            TrimPathContent trimPath = (TrimPathContent) trimContents.get(i);
            ThreadLocalInit pathHelper = PathTrimmer.pathHelper;
            // Null and hidden entries are skipped.
            if (trimPath != null && !trimPath.isHidden()) {
                // Start and end convert from percent and offset from degrees into fractions: start
                // 25, end 75, offset 90 give 0.25, 0.75 and 0.25.
                PathTrimmer.applyTrimPath(path, trimPath.getStart().getValue() / 100.0f, trimPath.getEnd().getValue() / 100.0f, trimPath.getOffset().getValue() / 360.0f);
            }
        }
    }
}
