package app.measurement;

/**
 * Maps {@link AdType} ordinals to the case numbers of a switch over that enum.
 */
public abstract class AdTypeMapping {
  /**
   * The table is indexed by ordinal. Each assignment is guarded separately, so a missing constant
   * leaves only its own slot at 0.
   */
  public static final int[] switchMap = new int[ConsentState.values().length];

  static {
    try {
      switchMap[1] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      switchMap[3] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      switchMap[2] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      switchMap[0] = 4;
    } catch (NoSuchFieldError e) {
    }
  }
}
