/*
 * Declares how flags, extras and a link Uri are set before the content is built.
 */
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

/**
 * The setters of a ContentInfo builder (AppSettings kind 22).
 */
public interface ContentListener {
    void setFlag(int flag);

    void setExtras(Bundle bundle);

    void setLinkUri(Uri linkUri);
}
