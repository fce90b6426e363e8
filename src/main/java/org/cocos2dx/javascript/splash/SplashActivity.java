/*
 * Sets up the launch window, starts the ad SDK and hands off to a splash detail screen. On Android
 * P and later it goes fullscreen and extends into the display cutout. It then builds an SDK config
 * from Constants.adAppID with a controller whose permission checks all return true and whose IMEI
 * and location are null, calls init, and immediately starts the landscape or portrait detail
 * activity before finishing itself.
 */
package org.cocos2dx.javascript.splash;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cx.mral.vivo.R;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;

import org.cocos2dx.javascript.BaseActivity;
import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.MyApplication;
import org.cocos2dx.javascript.util.DebugUtil;

public class SplashActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initAdParams() {
    }

    @Override
    protected void initView() {
        // layoutInDisplayCutoutMode exists only from API 28, so the whole block is skipped on
        // older versions, which keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;//延伸到刘海区
            window.setAttributes(lp);
        }

        VAdConfig config = new VAdConfig.Builder()
                .setMediaId(Constants.adAppID)
                .setDebug(false)//是否为debug版本
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }
                })
                .build();
        // Both callback outcomes only log; neither one changes the navigation that follows.
        VivoAdManager.getInstance().init(MyApplication.getApplication(), config, new VInitCallback() {
            @Override
            public void suceess() {
                DebugUtil.d("SDKInit", "suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError error) {
                DebugUtil.e("SDKInit", "failed: " + error.toString());
            }
        });
        // Runs straight after init without waiting for its callback; a hotSplash of 2 picks the
        // landscape screen, any other value picks portrait.
        if (Constants.hotSplash == 2) {
            startActivity(new Intent(SplashActivity.this, SplashDetailsLandscapeActivity.class));
            // finish removes the splash from the back stack, so Back does not return to it.
            finish();
        } else {
            startActivity(new Intent(SplashActivity.this, SplashDetailsPortraitActivity.class));
            finish();
        }
    }

}
