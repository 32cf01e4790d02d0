/*
 * Adapts a platform InputContentInfo to InputContentSource, forwarding each call unchanged. It
 * either wraps an existing info object or builds a new one from a content URI, a description and a
 * link URI.
 */
package app.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoHolder implements InputContentSource {
    public final InputContentInfo info;

    public InputContentInfoHolder(Object obj) {
        // The argument must be an InputContentInfo, or this throws ClassCastException.
        this.info = (InputContentInfo) obj;
    }

    @Override
    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    @Override
    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override
    public final Object getInfo() {
        return this.info;
    }

    @Override
    public final void requestPermission() {
        // Asks the platform to grant temporary read access to the content URI before its data is
        // read.
        this.info.requestPermission();
    }

    public InputContentInfoHolder(Uri uri, ClipDescription description, Uri uri2) {
        // The URI arguments are content URI first and link URI last, matching InputContentInfo's
        // own order.
        this.info = new InputContentInfo(uri, description, uri2);
    }
}
