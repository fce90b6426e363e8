/*
 * Fixes the setup order for subclass screens: first the layout is set, then the ad parameters are
 * built, then initView runs. initView can therefore rely on both the views and the parameters.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

/**
 * A screen with its own layout that sets up its ad parameters, then its views.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        initAdParams();
        initView();
    }

    protected abstract int getLayoutRes();

    protected abstract void initAdParams();

    protected abstract void initView();
}
