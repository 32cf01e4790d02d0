// Stand-in for the crash reporter's native session files of a session (none: no native crash handler runs here).
package app.session2;

public final class SessionData {
}
