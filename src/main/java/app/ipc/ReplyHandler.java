/*
 * Handles Intents that arrive as Message.obj. From each Intent it records any reply messenger on
 * the shared CloudMessagingClient, for later sends to use. It then, for registration intents only,
 * pulls the result and its request id out of one string. The id and the rewritten extras go to
 * client.handleResponse.
 */
package app.ipc;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.zzd;

import java.util.regex.Matcher;

/**
 * Receives the replies of Play services to a CloudMessagingClient: a reply messenger to use
 * from then on, and registration results that complete the request whose id they carry.
 */
public final class ReplyHandler extends Handler {
    public final CloudMessagingClient client;

    public ReplyHandler(CloudMessagingClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public void handleMessage(Message message) {
        // Messages that carry anything other than an Intent are ignored.
        if (!(message.obj instanceof Intent)) {
            return;
        }
        Intent intent = (Intent) message.obj;
        // The messenger is updated from every Intent, including ones that are not registration
        // results. zzd is tested before the plain Messenger.
        Parcelable messenger = intent.getParcelableExtra("google.messenger");
        if (messenger instanceof zzd) {
            this.client.messengerClient = (zzd) messenger;
        } else if (messenger instanceof Messenger) {
            this.client.remoteMessenger = (Messenger) messenger;
        }
        if (!"com.google.android.c2dm.intent.REGISTRATION".equals(intent.getAction())) {
            return;
        }
        // The value is taken from registration_id, then from unregistered, then from error. error
        // is true only when neither of the first two is present.
        String value = intent.getStringExtra("registration_id");
        if (value == null) {
            value = intent.getStringExtra("unregistered");
        }
        boolean error = value == null;
        if (error) {
            value = intent.getStringExtra("error");
        }
        if (value == null) {
            return;
        }
        // The whole value must match idPattern. Group 1 goes to handleResponse as the request id,
        // and group 2 becomes the value the extras carry.
        Matcher matcher = CloudMessagingClient.idPattern.matcher(value);
        if (!matcher.matches()) {
            return;
        }
        Bundle extras = intent.getExtras();
        // A value found under "unregistered" is stored back as "registration_id", because only the
        // error case uses the "error" key.
        extras.putString(error ? "error" : "registration_id", matcher.group(2));
        this.client.handleResponse(extras, matcher.group(1));
    }
}
