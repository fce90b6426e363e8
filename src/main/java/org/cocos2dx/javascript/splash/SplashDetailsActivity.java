/*
 * Runs the splash screen through BaseActivity's order: the layout, then AdParams for
 * Constants.splashID, then a splash ad whose view goes into splash_container. Every ending leads
 * to openGame, whether the load fails, the ad is tapped or the countdown runs out. openGame starts
 * AppActivity and finishes this screen, so this screen is no longer on the back stack.
 */
package org.cocos2dx.javascript.splash;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.cx.mral.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.BaseActivity;
import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.util.DebugUtil;

/**
 * Shows the splash ad, then opens the game screen. The two subclasses differ only in the
 * orientation that the manifest gives them.
 */
public abstract class SplashDetailsActivity extends BaseActivity {
    private static String TAG = "SplashDetails";
    /**
     * initAdParams sets this, and BaseActivity calls it before initView, so the value is never
     * null when the splash ad is created.
     */
    private AdParams adParams;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash_details;
    }

    @Override
    protected void initAdParams() {
        adParams = new AdParams.Builder(Constants.splashID).build();
    }

    @Override
    protected void initView() {
        new UnifiedVivoSplashAd(this, adParams, new UnifiedVivoSplashAdListener() {
            @Override
            public void onAdReady(View adView) {
                DebugUtil.d(TAG, "onAdReady");
                ((ViewGroup) findViewById(R.id.splash_container)).addView(adView);
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                DebugUtil.e(TAG, "onAdFailed: " + error.toString());
                // Without an ad, the game opens at once instead of leaving the player on an empty
                // screen.
                openGame();
            }

            @Override
            public void onAdClick() {
                DebugUtil.d(TAG, "onAdClick");
                openGame();
            }

            @Override
            public void onAdTimeOver() {
                DebugUtil.d(TAG, "onAdTimeOver");
                openGame();
            }
        }).loadAd();
    }

    private void openGame() {
        startActivity(new Intent(this, AppActivity.class));
        finish();
    }
}
