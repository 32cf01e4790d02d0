/*
 * Caches advertising-ID lookups per package name and turns the ID into a hex digest.
 * fetchAdvertisingId serves a cached entry until its expiry, which is measured on the
 * elapsed-realtime clock. Otherwise it asks Google Play Services, stores the result with a fresh
 * expiry and returns the ID with its limit-ad-tracking flag. hashAdvertisingId uses that lookup
 * only when enabled. The class also holds six preference-backed long values under fixed keys, each
 * defaulting to 0.
 */
package app.measurement;

import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Pair;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;

/**
 * Advertising ID collection and caching.
 */
public final class AdvertisingIdStore extends InitializingAccessor {
  /**
   * Keyed by package name; each TimedFlag holds the ID, the limit-ad-tracking flag and an absolute
   * expiry on the elapsedRealtime clock.
   */
  public final HashMap<String, TimedFlag> cache;

  public final PreferenceValue lastDeleteStale;
  public final PreferenceValue lastDeleteStaleBatch;
  public final PreferenceValue backoff;
  public final PreferenceValue lastUpload;
  public final PreferenceValue lastUploadAttempt;
  public final PreferenceValue midnightOffset;

  public AdvertisingIdStore(ServiceState service) {
    super(service);
    cache = new HashMap<>();
    lastDeleteStale =
        new PreferenceValue(owner.service.preferenceStore, "last_delete_stale", 0L);
    lastDeleteStaleBatch =
        new PreferenceValue(owner.service.preferenceStore, "last_delete_stale_batch", 0L);
    backoff = new PreferenceValue(owner.service.preferenceStore, "backoff", 0L);
    lastUpload = new PreferenceValue(owner.service.preferenceStore, "last_upload", 0L);
    lastUploadAttempt = new PreferenceValue(owner.service.preferenceStore, "last_upload_attempt", 0L);
    midnightOffset = new PreferenceValue(owner.service.preferenceStore, "midnight_offset", 0L);
  }

  @Override
  public final boolean onInitialize() {
    return false;
  }

  /**
   * Return a digest of the advertising ID - or all zeroes if disabled.
   */
  public final String hashAdvertisingId(String packageName, boolean enabled) {
    checkInitialized();
    String diagnosticZeros = "00000000-0000-0000-0000-000000000000";
    // When disabled, the digest is taken over the placeholder string, so the real ID is never
    // fetched.
    String identifier = enabled ? (String) fetchAdvertisingId(packageName).first : diagnosticZeros;
    MessageDigest algorithm = BundleUtils.getMessageDigest();
    // With no digest algorithm available the caller gets null rather than a string.
    if (algorithm == null) {
      return null;
    }
    // BigInteger with signum 1 is never negative, so %032X prints uppercase hex padded to at least
    // 32 digits; for example a one-byte digest 0x0A becomes 30 zeros followed by 0A.
    return String.format(
        Locale.US, "%032X", new BigInteger(1, algorithm.digest(identifier.getBytes())));
  }

  /**
   * Fetch the advertising ID, caching the result per package.
   */
  public final Pair<String, Boolean> fetchAdvertisingId(String packageName) {
    checkInitialized();

    AppMeasurementService service = owner.service;
    service.clock.getClass();
    // elapsedRealtime does not jump when the wall clock is changed, so cache expiries stay
    // comparable.
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // Check the cache first.
    HashMap map = cache;
    TimedFlag entry = (TimedFlag) map.get(packageName);
    // A cached entry counts only while the current time is strictly before its stored expiry.
    if (entry != null
        && elapsedRealtime < entry.time) {
      return new Pair<>(entry.name, entry.active);
    }
    AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(true);
    MetadataStore metaData = service.metadata;
    metaData.getClass();
    long duration = metaData.getLong(packageName, Keys.adIdTtl);
    // Fetch the advertising ID from Google Play Services.
    AdvertisingIdClient.Info id;
    // Expiry is now plus the package's TTL; for example now 5000 ms and TTL 30000 ms give an entry
    // valid until 35000 ms.
    long startTime = elapsedRealtime + duration;
    try {
      try {
        if (false) {
          throw (PackageManager.NameNotFoundException) null;
        }
        AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(service.appContext);
        id = info;
      } catch (PackageManager.NameNotFoundException e) {
        // On a lookup failure an older entry is still returned if it is within its expiry plus the
        // extra error TTL.
        if (entry != null
            && elapsedRealtime < (entry.time + (metaData.getLong(packageName, Keys.adIdErrorTtl)))) {
          return new Pair<>(entry.name, entry.active);
        }
        id = null;
      }
      if (id == null) {
        // A missing result returns the placeholder with false and leaves the cache untouched.
        return new Pair<>("00000000-0000-0000-0000-000000000000", Boolean.FALSE);
      }
      TimedFlag data;
      String adId = id.getId();
      if (adId != null) {
        data = new TimedFlag(id.isLimitAdTrackingEnabled(), adId, startTime);
      } else {
        // A null ID is stored as an empty string, so cached names are never null.
        data = new TimedFlag(id.isLimitAdTrackingEnabled(), "", startTime);
      }
      entry = data;
    } catch (Exception e) {
      getLogger().warnLogger.log("Unable to get advertising id", e);
      entry = new TimedFlag(false, "", startTime);
    }
    map.put(packageName, entry);
    AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(false);
    return new Pair<>(entry.name, entry.active);
  }
}
