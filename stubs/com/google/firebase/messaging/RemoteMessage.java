// Stand-in for Firebase Cloud Messaging's received message: its data bundle.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    public Bundle extends_;
}
