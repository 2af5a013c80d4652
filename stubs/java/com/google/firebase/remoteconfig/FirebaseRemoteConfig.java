// Stand-in for the remote settings service (firebase-config is not served here). Its values come
// from stubs/remote_config.properties, each overridable by the system property "remoteconfig.<key>".
// Every fetch reads them anew (no cache); activateFetched() makes the last fetch the active values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.InputStream;
import java.util.Properties;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;
    private Properties fetched = new Properties();
    private Properties active = new Properties();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * The task is already complete on return, unlike the library's fetch, which completes it later
     * after a network call.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        Properties values = new Properties();
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("/remote_config.properties")) {
            values.load(in);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        for (String key : values.stringPropertyNames()) {
            values.setProperty(key, System.getProperty("remoteconfig." + key, values.getProperty(key)));
        }
        fetched = values;
        return Tasks.forResult(null);
    }

    public boolean activateFetched() {
        boolean changed = !fetched.equals(active);
        active = fetched;
        return changed;
    }

    public String getString(String key) {
        return active.getProperty(key, "");
    }
}
