// Stand-in for the analytics connector that Remote Config personalization logs to.
package app.analytics;

public interface PersonalizationListener {
}
