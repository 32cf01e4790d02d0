/*
 * Builds messages by joining the caller's parts in a fixed order, with the caller's literal text
 * passed last. Callers that already hold a StringBuilder can have the remaining parts appended to
 * it. Every method is static; the private constructor keeps the class from being instantiated.
 */
package app.image;

import android.os.Bundle;

/**
 * Outlined string helpers: each builds one message or value from the parts its callers pass,
 * the literal text last.
 */
public final class InvalidTagMessages {

  private InvalidTagMessages() {
  }

  /** prefix + value, e.g. concat(tag, "The tag for x is invalid. Received: "). */
  public static String concat(Object value, String prefix) {
    return prefix + value;
  }

  /** prefix + n. */
  public static String format(int n, String prefix) {
    return prefix + n;
  }

  /** prefix + n. */
  public static String withNumber(int n, String prefix) {
    return prefix + n;
  }

  /** first + separator + last. */
  public static String join(Object first, String separator, String last) {
    return first + separator + last;
  }

  /** indexLabel + index + sizeLabel + size, e.g. "index: 3, size: 2". */
  public static String buildMessage(int index, int size, String indexLabel, String sizeLabel) {
    // Worked example: buildMessage(3, 2, "index: ", ", size: ") gives "index: 3, size: 2".
    return indexLabel + index + sizeLabel + size;
  }

  /**
   * Appends value and then suffix to the caller's builder and returns its whole text. The builder
   * is changed in place, so any later appends to it follow this text.
   */
  public static String finish(StringBuilder sb, Object value, String suffix) {
    sb.append(value);
    sb.append(suffix);
    return sb.toString();
  }

  /**
   * Gives the same result as finish(sb, value, suffix).
   */
  public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
    return finish(sb, value, suffix);
  }

  /**
   * Appends a and then b to the caller's builder and returns everything it now holds.
   */
  public static String appendPath(StringBuilder sb, Object a, String b) {
    sb.append(a);
    sb.append(b);
    return sb.toString();
  }

  /** A bundle holding the one string value under key. */
  public static Bundle createBundle(String key, String value) {
    Bundle bundle = new Bundle();
    bundle.putString(key, value);
    return bundle;
  }

  /** The exception thrown when an item is still held where none may be. */
  public static IllegalStateException createException(Object item) {
    // Only builds the exception; the caller decides whether to throw it.
    return new IllegalStateException("Still held: " + item);
  }
}
