/*
 * Plain JSONObject subclass with nothing added, used for the user-id file.
 */
package app.metadata;

import org.json.JSONObject;

public final class UserDataJson extends JSONObject {

    public UserDataJson() {}
}
