// Stand-in for the crash reporter's fetched session settings data (type only).
package session;

public class SessionData {
}
