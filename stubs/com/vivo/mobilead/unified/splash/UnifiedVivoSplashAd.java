/* Stand-in for the vivo ad SDK (not the real SDK, which no registry serves): see README.md. */
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * A splash ad ends once: when tapped, or when its countdown is over.
 */
public class UnifiedVivoSplashAd {
    private static final long COUNTDOWN_MS = 3000;
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoSplashAdListener listener;
    private boolean ended;

    public UnifiedVivoSplashAd(Activity activity, AdParams params, UnifiedVivoSplashAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdError error = params.loadError();
        if (error != null) {
            listener.onAdFailed(error);
            return;
        }
        View view = params.placeholder(activity, 0xFF6A1B9A);
        view.setOnClickListener(v -> {
            if (!ended) {
                ended = true;
                listener.onAdClick();
            }
        });
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!ended) {
                ended = true;
                listener.onAdTimeOver();
            }
        }, COUNTDOWN_MS);
        listener.onAdReady(view);
    }
}
