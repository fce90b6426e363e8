package org.cocos2dx.javascript.splash;

/**
 * The splash ad in landscape; the manifest sets the orientation.
 */
public class SplashDetailsLandscapeActivity extends SplashDetailsActivity {
}
