/*
 * Drives the splash screen after the remote-config fetch completes and after the
 * notification-permission request returns. A successful fetch lets it read update_app_data JSON
 * and possibly show an update dialog. It then reads showInterstitialTime from the active or
 * default config cache, and finally either requests POST_NOTIFICATIONS or calls
 * checkConnectionAndLoad. Any permission result also leads to checkConnectionAndLoad, so loading
 * goes on whether or not the user grants it.
 */
package activity.callbacks;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.activity.result.ActivityResultCallback;

import remoteconfig.RemoteConfig;

import configstore.ConfigCache;
import configstore.ParameterReader;
import configstore.PersonalizationPayload;

import androidx.core.content.ContextCompat;

import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.activity.SplashActivity;

public final class UpdateCheckListener implements OnCompleteListener, ActivityResultCallback
{
    public final SplashActivity activity;

    public UpdateCheckListener(SplashActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result)
    {
        Handler handler = SplashActivity.handler;
        SplashActivity activity = this.activity;
        // The result is cast to Boolean, so this callback must be registered with a
        // single-permission contract.
        if ((Boolean)result)
        {
            activity.checkConnectionAndLoad();
        }
        else
        {
            activity.checkConnectionAndLoad();
        }
    }

    @Override
    public void onComplete(Task task)
    {
        JSONObject json;
        Handler handler = SplashActivity.handler;
        SplashActivity activity = this.activity;
        if (task.isSuccessful())
        {
            try
            {
                // The JSON is parsed only when the key holds non-empty text.
                String string = activity.remoteConfig.getString("update_app_data");
                if (!string.equals(""))
                {
                    json = new JSONObject(string);
                    // The dialog path is entered only if at least one of the two flags is present
                    // and true.
                    if (!(json.has("NORMAL_UPDATE_FLAG") && json.getBoolean("NORMAL_UPDATE_FLAG")) && !(json.has("FORCE_UPDATE_FLAG") && json.getBoolean("FORCE_UPDATE_FLAG")))
                    {
                    }
                    else
                    {
                        boolean normal_flag = json.optBoolean("NORMAL_UPDATE_FLAG");
                        boolean force_flag = false;
                        // A flag counts only when its version is above 75, e.g.
                        // NORMAL_UPDATE_VERSION 80 with the flag true offers an update, while 75
                        // does not.
                        if (normal_flag && 75 < json.getInt("NORMAL_UPDATE_VERSION"))
                        {
                            normal_flag = true;
                        }
                        else
                        {
                            normal_flag = false;
                        }
                        if (json.optBoolean("FORCE_UPDATE_FLAG") &&  75 < json.getInt("FORCE_UPDATE_VERSION"))
                        {
                            force_flag = true;
                        }
                        if (normal_flag || force_flag)
                        {
                            // When both flags qualify, force_flag is true here.
                            activity.showMessegeDialog(json.getString("VERSION_TITLE"), json.getString("VERSION_MESSAGE"), json.getString("DOWNLOAD_URL"), force_flag);
                        }
                    }
                }
            }
            catch (Exception exception)
            {
                // Any JSON error, such as a missing key or a wrong type, only prints the trace;
                // the steps below still run.
                exception.printStackTrace();
            }
        }
        Long valueOf = null;
        RemoteConfig configManager = RemoteConfig.getInstance();
        SharedPreferences shared = App.preferences;
        ParameterReader parameterReader = configManager.parameterReader;
        ConfigCache activeCache = parameterReader.activeCache;
        // The active cache is tried first; a config without showInterstitialTime throws
        // JSONException and leaves abt_value null.
        PersonalizationPayload value = activeCache.getCurrent();
        Long abt_value = null;
        if (value != null) {
            try {
                abt_value = Long.valueOf(value.configs.getLong("showInterstitialTime"));
            } catch (JSONException unused) {
            }
        }
        if (abt_value != null) {
            // Listeners are notified only when the active cache supplies the value; a value found
            // only in the default cache is read but not reported.
            parameterReader.notifyListeners("showInterstitialTime", activeCache.getCurrent());
        } else {
            PersonalizationPayload newest_value = parameterReader.defaultCache.getCurrent();
            Long participant_value = valueOf;
            if (newest_value != null) {
                try {
                    participant_value = Long.valueOf(newest_value.configs.getLong("showInterstitialTime"));
                }
                catch (JSONException unused2)
                {
                }
            }
            valueOf = participant_value;
            if (valueOf != null) {

            }
            else
            {
                Pattern pattern = ParameterReader.valuePattern;
            }
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older systems start
        // loading directly.
        if (Build.VERSION.SDK_INT >= 33)
        {
            // 0 is PackageManager.PERMISSION_GRANTED, so any other value launches the request and
            // leaves loading to onActivityResult.
            if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0)
            {
                activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
            else
            {
                activity.checkConnectionAndLoad();
            }
        }
        else
        {
            activity.checkConnectionAndLoad();
        }
    }
}
