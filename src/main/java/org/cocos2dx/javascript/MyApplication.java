/*
 * Keeps the Application in a static field that onCreate sets, so getApplication returns null if it
 * is called before that.
 */
package org.cocos2dx.javascript;

import android.app.Application;

public class MyApplication extends Application {
    private static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public static Application getApplication() {
        return application;
    }
}
