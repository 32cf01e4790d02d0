// Stand-in for Play services cloud messaging's CloudMessage: the received intent (extends_).
package com.google.android.gms.cloudmessaging;

import android.content.Intent;

public final class CloudMessage {
    public final Intent extends_;

    public CloudMessage(Intent intent) {
        this.extends_ = intent;
    }
}
