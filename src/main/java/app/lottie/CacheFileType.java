/*
 * Names the three cache file formats that fetchComposition chooses between, each carrying the
 * extension that toString returns.
 */
package app.lottie;

public enum CacheFileType {
  JSON(".json"),
  ZIP(".zip"),
  GZIP(".gz");

  public final String extension;

  CacheFileType(String extension) {
    this.extension = extension;
  }

  @Override
  public final String toString() {
    // Returns only the extension, for example ".gz" for GZIP, not the constant's name.
    return extension;
  }
}
