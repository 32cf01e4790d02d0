// Stand-in for the messaging SDK's intent service base: subclasses handle each intent.
package app.tasks;

import android.content.Intent;

public abstract class TaskGate {
    public abstract void handleIntent(Intent intent);
}
