// Stand-in for the sessions SDK's lifecycle client: remembers whether the app was last foregrounded (1) or backgrounded (2).
package ipc;

public final class MessengerClient {
    public volatile int state;

    public void setState(int state) {
        this.state = state;
    }
}
