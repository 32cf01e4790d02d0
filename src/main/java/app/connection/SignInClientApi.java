package app.connection;

/**
 * Type of the sign-in service client (SignInClient); the client's calls come from its base class.
 */
public interface SignInClientApi {
}
