/* Stand-in for the vivo ad SDK (not the real SDK, which no registry serves): see README.md. */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.text.TextUtils;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();
    private VAdConfig config;

    public static VivoAdManager getInstance() {
        return instance;
    }

    /**
     * Remembers the config when it has a media ID; without one the SDK stays uninitialised.
     */
    public void init(Application application, VAdConfig config, VInitCallback callback) {
        this.config = TextUtils.isEmpty(config.getMediaId()) ? null : config;
        if (isInitialized()) {
            callback.suceess();
        } else {
            callback.failed(new VivoAdError(VivoAdError.NO_MEDIA_ID, "empty media ID"));
        }
    }

    public boolean isInitialized() {
        return config != null;
    }
}
