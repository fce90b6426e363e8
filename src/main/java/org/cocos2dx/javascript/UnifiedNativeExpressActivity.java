/*
 * Shows a native express ad for Constants.nativeID in its own overlay window above the game,
 * trading places with the banner. init attaches a hidden FrameLayout to the window manager once.
 * openAd stores the gravity and, on the UI thread, builds a fresh ad and loads it. The shared
 * listener places a ready ad at that gravity, destroys the banner once the ad shows, and restores
 * the banner on click, close or destroyAd. A failed load passes the same gravity on to
 * UnifiedNativeExpressActivity2.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.cocos2dx.javascript.util.DebugUtil;

public class UnifiedNativeExpressActivity extends Activity {
    private static FrameLayout nativeAdContainer;
    private static UnifiedVivoNativeExpressAd nativeExpressAd;
    private static String TAG = "test UnifiedNativeExpressActivity：";
    public static ViewManager mWindowManager;
    /**
     * Written by openAd and read later by onAdReady, so a second openAd before the first ad is
     * ready overwrites it and the earlier ad appears at the newer gravity.
     */
    private static int gravity;

    /**
     * Must run once before openAd or destroyAd, because both dereference the container and window
     * manager that stay null until initView sets them.
     */
    public static void init() {
        initView();
    }

    private static void initView() {

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        nativeAdContainer = new FrameLayout(AppActivity.activity);
        nativeAdContainer.setLayoutParams(params);
        nativeAdContainer.setVisibility(View.GONE);
        // Default parameters are enough while the overlay is empty; onAdReady replaces them with
        // size, gravity and flags.
        WindowManager.LayoutParams mWindowParams = new WindowManager.LayoutParams();

        mWindowManager = (WindowManager) AppActivity.activity.getSystemService(Context.WINDOW_SERVICE);
        // Attaching here creates the overlay window; updateViewLayout in onAdReady only works on a
        // view already added this way.
        mWindowManager.addView(nativeAdContainer, mWindowParams);
    }

    /**
     * requestedGravity is the WindowManager gravity used when the ad is ready. The work is
     * posted to the UI thread because it touches views.
     */
    public static void openAd(int requestedGravity) {
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                gravity = requestedGravity;
                loadAd();
            }
        });
    }

    private static void loadAd() {
        // initData must come first, since it creates the ad object the next line loads; without it
        // nativeExpressAd would be null or the previous instance.
        initData();

        nativeExpressAd.loadAd();
    }

    private static void initData() {
        nativeAdContainer.removeAllViews();
        nativeAdContainer.setVisibility(View.GONE);

        AdParams.Builder builder = new AdParams.Builder(Constants.nativeID);
        // 视频播放策略
        builder.setVideoPolicy(1);
        nativeExpressAd = new UnifiedVivoNativeExpressAd(AppActivity.activity, builder.build(), expressListener);
    }

    /**
     * One listener instance serves every ad built in initData, so callbacks from any load act on
     * the same static container.
     */
    private static UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {

        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            DebugUtil.d(TAG, "onAdReady................");
            if (adView != null) {
                adView.setMediaListener(mediaListener);
                WindowManager.LayoutParams mWindowParams = new WindowManager.LayoutParams();
                mWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;

                mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // For example, a caller passing Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL gets
                // the ad centered along the bottom edge.
                mWindowParams.gravity = gravity;
                // FLAG_NOT_FOCUSABLE keeps key input with the game window beneath the overlay.
                mWindowParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN |
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                mWindowManager.updateViewLayout(nativeAdContainer, mWindowParams);
                nativeAdContainer.addView(adView);
                nativeAdContainer.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            DebugUtil.d(TAG, "onAdFailed................");
            // Unlike hideNative, this does not reopen the banner; the second class's own failure
            // path does that if it fails too.
            nativeAdContainer.setVisibility(View.GONE);
            // Fall back to the second native ad slot at the requested gravity
            UnifiedNativeExpressActivity2.openAd(gravity);
        }

        @Override
        public void onAdClick(VivoNativeExpressView adView) {
            DebugUtil.d(TAG, "onAdClick................");
            hideNative();
        }

        @Override
        public void onAdShow(VivoNativeExpressView adView) {
            DebugUtil.d(TAG, "onAdShow................");
            // The banner is removed only once this ad is on screen, not when a load starts or
            // fails.
            AppActivity.destroyBanner();
        }

        @Override
        public void onAdClose(VivoNativeExpressView adView) {
            DebugUtil.d(TAG, "onAdClose................");
            hideNative();
        }

    };

    /**
     * Logging only; no playback event changes the overlay.
     */
    private static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            DebugUtil.d(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            DebugUtil.d(TAG, "onVideoPause................");
        }

        @Override
        public void onVideoPlay() {
            DebugUtil.d(TAG, "onVideoPlay................");
        }

        @Override
        public void onVideoError(VivoAdError error) {
            DebugUtil.d(TAG, "onVideoError:" + error.getCode() + "  " + error.toString());
        }

        @Override
        public void onVideoCompletion() {
            DebugUtil.d(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
            DebugUtil.d(TAG, "onVideoCached................");
        }
    };

    public static void destroyAd() {
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideNative();
            }
        });
    }

    /**
     * Shared teardown for click, close and destroyAd: the overlay window stays attached so the
     * next openAd can reuse it, and the banner comes back.
     */
    private static void hideNative() {
        nativeAdContainer.removeAllViews();
        nativeAdContainer.setVisibility(View.GONE);
        AppActivity.openBanner();
    }
}
