package ke.marima.tenant.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Keeps the session on the device: the id of the signed-in account, and the device token behind
 * VisitorService.getToken().
 */
public class SharedPreferenceManager {
    private static final String SHARED_PREF_NAME = "tenant_shared_preferences";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_DEVICE_TOKEN = "device_token";

    private static SharedPreferenceManager instance;
    private final Context context;

    private SharedPreferenceManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized SharedPreferenceManager getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferenceManager(context);
        }
        return instance;
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the id of the account that has signed in.
     */
    public void authenticate(String userId) {
        getPreferences().edit().putString(KEY_USER_ID, userId).apply();
    }

    /**
     * The id of the signed-in account, or null when nobody is signed in.
     */
    public String getUserId() {
        return getPreferences().getString(KEY_USER_ID, null);
    }

    public void deauthenticate() {
        getPreferences().edit().remove(KEY_USER_ID).apply();
    }

    /**
     * A random token made once per install and kept in the preferences. It is a plain stand-in for
     * the token a push-messaging service would give the device; it stays across sign-outs.
     */
    public String getDeviceToken() {
        String token = getPreferences().getString(KEY_DEVICE_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            getPreferences().edit().putString(KEY_DEVICE_TOKEN, token).apply();
        }
        return token;
    }
}
