package app.measurement;

import android.os.Bundle;

/**
 * Callback receiving a bundle together with two string values.
 */
public interface EventListener {

  /**
   * Receives a bundle with two accompanying strings.
   */
  void onEvent(Bundle bundle, String first, String second);
}
