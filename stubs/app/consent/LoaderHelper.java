// Stand-in for the consent SDK's form loader helper (type only).
package app.consent;

public class LoaderHelper {
}
