// Stand-in for the ads SDK's byte source that MiscUtils.readAllBytes drains: an InputStream.
package com.google.android.gms.internal.ads;

import java.io.InputStream;

public abstract class X_2 extends InputStream {
}
