package app.measurement;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Service configuration helpers for the measurement component.
 */
public final class ServiceConfig extends ServiceAccessor {

  public ServiceConfig(ServiceState service) {
    super(service);
  }

  /**
   * Check whether an app id is in the configured, comma separated block list.
   */
  public static boolean isBlocked(String appId) {
    // A missing or empty list blocks nothing; entries are trimmed and compared ignoring case, so "
    // Foo" in the list blocks "foo".
    String blockedAppIds = (String) Keys.blockedAppIds.resolve(null);
    if (TextUtils.isEmpty(blockedAppIds)) {
      return false;
    }

    for (String value : blockedAppIds.split(",")) {
      if (appId.equalsIgnoreCase(value.trim())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Check whether an app is sampled in.
   */
  public final boolean shouldSample(String appId, String userId) {
    com.google.android.gms.internal.measurement.cOM8_2 clientConfig =
        getUserStore().getAppConfig(appId);
    if (clientConfig == null) {
      return false;
    }
    AppRecord cardConfig = getEventStore().lookup(appId);
    if (cardConfig == null) {
      return false;
    }
    // A sample rate of exactly 100 takes every app with this setting, before any filter or user
    // check.
    if (clientConfig.volatile_() && clientConfig.throws_().super_() == 100) {
      return true;
    }
    // Check filters.
    if (getMainComponent().matchesFilter(appId, cardConfig.getFilterValue())) {
      return true;
    }
    // Check sampling.
    return !TextUtils.isEmpty(userId)
        && Math.abs(userId.hashCode() % 100) < clientConfig.throws_().super_();
  }

  public final String buildServiceUrl(String appId) {
    String dynamicDomain = getUserStore().getDynamicDomain(appId);
    if (!TextUtils.isEmpty(dynamicDomain)) {
      // Incorporate the dynamic per-client id if app is using it.
      Uri originalUri = Uri.parse((String) Keys.uploadUrl.resolve(null));
      Uri.Builder builder = originalUri.buildUpon();
      // The dynamic domain becomes a subdomain of the configured upload host, e.g. "abc" on
      // "x.com" gives "abc.x.com"; path and query stay unchanged.
      builder.authority(dynamicDomain + "." + originalUri.getAuthority());
      return builder.build().toString();
    } else {
      return (String) Keys.uploadUrl.resolve(null);
    }
  }
}
