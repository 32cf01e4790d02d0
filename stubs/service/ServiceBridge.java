// Stand-in for an ads SDK receiver target that takes a broadcast intent; it keeps the last one.
package service;

import android.content.Intent;

public final class ServiceBridge {
    public Intent lastIntent;

    public void handle(Intent intent) {
        this.lastIntent = intent;
    }
}
