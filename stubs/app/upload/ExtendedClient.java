// Stand-in for the Play services marker of clients that the service request flags (none here).
package app.upload;

public interface ExtendedClient {
}
