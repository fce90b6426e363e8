/*
 * Sets up the game screen and owns its banner ad. onCreate must run first: it stores the instance
 * in the static activity field and the container in bannerContainer, and every static method
 * dereferences both. openBanner and destroyBanner post their work to the UI thread through that
 * activity. removeBanner and the shared listener then read and write the static bannerAd and the
 * container, so the banner view is only ever changed on the UI thread.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.cx.mral.vivo.R;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import org.cocos2dx.javascript.util.DebugUtil;

/**
 * The game screen. It starts both native ad slots and keeps a banner ad at the bottom; the
 * game's scripts call openBanner and destroyBanner from their own thread.
 */
public class AppActivity extends Activity {
    public static AppActivity activity;
    private static String TAG = "AppActivity";
    private static FrameLayout bannerContainer;
    private static UnifiedVivoBannerAd bannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app);
        bannerContainer = findViewById(R.id.banner_container);
        // openBanner below calls activity.runOnUiThread, so this assignment has to come before
        // that call or it throws a NullPointerException.
        activity = this;
        UnifiedNativeExpressActivity.init();
        UnifiedNativeExpressActivity2.init();
        openBanner();
    }

    /**
     * Replaces the banner shown, if any, with a newly loaded one.
     */
    public static void openBanner() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing first keeps at most one banner. Two openBanner calls in a row leave one
                // child in the container, which GameScreenTest checks.
                removeBanner();
                bannerAd = new UnifiedVivoBannerAd(activity, new AdParams.Builder(Constants.bannerID).build(), bannerListener);
                bannerAd.loadAd();
            }
        });
    }

    public static void destroyBanner() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                removeBanner();
            }
        });
    }

    private static void removeBanner() {
        // The container is emptied even when bannerAd is already null, so any view that onAdReady
        // added is always taken down here.
        bannerContainer.removeAllViews();
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }

    private static UnifiedVivoBannerAdListener bannerListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdReady(View adView) {
            DebugUtil.d(TAG, "banner onAdReady");
            // Views are only added here. After a failed load the container stays as removeBanner
            // left it, which is empty.
            bannerContainer.addView(adView);
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            DebugUtil.e(TAG, "banner onAdFailed: " + error.toString());
        }
    };
}
