/*
 * Shows a native express ad for Constants.nativeID2 in an overlay window and serves as the
 * fallback that the first native ad class calls when its load fails. The flow matches that class:
 * init attaches a hidden FrameLayout once, openAd stores the gravity and loads on the UI thread,
 * and the listener places the ad and swaps it with the banner. A failed load here ends the chain
 * by hiding the overlay and reopening the banner.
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

public class UnifiedNativeExpressActivity2 extends Activity {
    private static FrameLayout nativeAdContainer;
    private static UnifiedVivoNativeExpressAd nativeExpressAd;
    private static String TAG = "test UnifiedNativeExpressActivity2：";
    public static ViewManager mWindowManager;
    /**
     * Saved by openAd for the later onAdReady; when the call comes from the first class's failure,
     * it carries the gravity that class was given.
     */
    private static int gravity;

    /**
     * Needs to run before openAd or destroyAd, which use the container and window manager created
     * here.
     */
    public static void init() {
        initView();
    }

    private static void initView() {

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        nativeAdContainer = new FrameLayout(AppActivity.activity);
        nativeAdContainer.setLayoutParams(params);
        // Starts hidden, so the attached but empty window shows nothing.
        nativeAdContainer.setVisibility(View.GONE);
        WindowManager.LayoutParams mWindowParams = new WindowManager.LayoutParams();
        mWindowManager = (WindowManager) AppActivity.activity.getSystemService(Context.WINDOW_SERVICE);

        // Required before onAdReady, since updateViewLayout only works on a view already attached
        // to the window manager.
        mWindowManager.addView(nativeAdContainer, mWindowParams);
    }

    /**
     * requestedGravity is stored as window gravity for the next onAdReady. Work runs on the UI
     * thread because views change.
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
        initData();

        nativeExpressAd.loadAd();
    }



    private static void initData() {
        nativeAdContainer.removeAllViews();
        nativeAdContainer.setVisibility(View.GONE);

        // Apart from this id the request is built the same way as in the first class.
        AdParams.Builder builder = new AdParams.Builder(Constants.nativeID2);
        // 视频播放策略
        builder.setVideoPolicy(1);
        nativeExpressAd = new UnifiedVivoNativeExpressAd(AppActivity.activity, builder.build(), expressListener);
    }

    /**
     * Shared by every ad instance built in initData, so all callbacks touch the same static
     * container.
     */
    private static UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {

        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            DebugUtil.d(TAG, "onAdReady................");
            // A null view leaves the overlay hidden and the banner untouched.
            if (adView != null) {
                adView.setMediaListener(mediaListener);
                WindowManager.LayoutParams mWindowParams = new WindowManager.LayoutParams();
                mWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;

                mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // For example, Gravity.TOP places the ad along the top edge of the screen.
                mWindowParams.gravity = gravity;
                // Not focusable, so key input stays with the game window behind.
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
            // No further fallback: hideNative reopens the banner, so after both native loads fail
            // the banner is what remains.
            hideNative();
        }

        @Override
        public void onAdClick(VivoNativeExpressView adView) {
            DebugUtil.d(TAG, "onAdClick................");
            // Click and close both dismiss the ad and bring the banner back.
            hideNative();
        }

        @Override
        public void onAdShow(VivoNativeExpressView adView) {
            DebugUtil.d(TAG, "onAdShow................");
            // The banner goes away only once this ad is on screen.
            AppActivity.destroyBanner();
        }

        @Override
        public void onAdClose(VivoNativeExpressView adView) {
            DebugUtil.d(TAG, "onAdClose................");
            hideNative();
        }

    };

    /**
     * Logging only; playback events leave the overlay alone.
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

    /**
     * Posted to the UI thread because the teardown changes views.
     */
    public static void destroyAd() {
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideNative();
            }
        });
    }

    /**
     * Empties and hides the overlay but keeps its window attached for the next openAd, then
     * reopens the banner.
     */
    private static void hideNative() {
        nativeAdContainer.removeAllViews();
        nativeAdContainer.setVisibility(View.GONE);
        AppActivity.openBanner();
    }
}
