/*
 * Mutable set of three offload flags that builds a KB value, where either secondary flag requires
 * the primary one.
 */
package app.config;

import com.google.android.gms.internal.ads.KB;

public final class AttributeFlags {
  public boolean primarySupported;
  public boolean secondaryAudio;
  public boolean secondaryVideo;

  public AttributeFlags() {}

  public AttributeFlags(boolean primarySupported, boolean secondaryAudio, boolean secondaryVideo) {
    this.primarySupported = primarySupported;
    this.secondaryAudio = secondaryAudio;
    this.secondaryVideo = secondaryVideo;
  }

  /**
   * Rejects secondary flags without primary support, e.g. false, true, false throws; true, false,
   * true passes this object to the KB constructor.
   */
  public KB build() {
    if (!primarySupported && (secondaryAudio || secondaryVideo)) {
      throw new IllegalStateException(
          "Secondary offload attribute fields are true but primary isFormatSupported is false");
    }
    return new KB(this);
  }

  public boolean isSecondaryOffloadEnabled() {
    return (secondaryVideo || secondaryAudio) && primarySupported;
  }

}
