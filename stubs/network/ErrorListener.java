// Stand-in for the ads SDK's network error listener type (Volley's Response.ErrorListener).
package network;

public interface ErrorListener {
}
