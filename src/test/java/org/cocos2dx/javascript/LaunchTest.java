/*
 * Robolectric tests of the launch path. launch builds SplashActivity, checks that it is finishing
 * and returns the intent it started. openSplashScreen passes that intent to the portrait splash
 * screen. The results are read from started intents, from the splash container's children and from
 * the SDKInit log tag. Tests change static Constants fields, and restoreConstants puts back the
 * values copied when the test instance was built.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.cx.mral.vivo.R;

import org.cocos2dx.javascript.splash.SplashActivity;
import org.cocos2dx.javascript.splash.SplashDetailsLandscapeActivity;
import org.cocos2dx.javascript.splash.SplashDetailsPortraitActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * SplashActivity starts the ad SDK and opens a splash screen, which shows the
 * splash ad, then opens the game.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final String adAppID = Constants.adAppID;
    private final String splashID = Constants.splashID;
    private final int hotSplash = Constants.hotSplash;

    @After
    public void restoreConstants() {
        Constants.adAppID = adAppID;
        Constants.splashID = splashID;
        Constants.hotSplash = hotSplash;
    }

    private static Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    private static Activity openSplashScreen() {
        // This always builds the portrait subclass, whatever the intent names; both subclasses
        // share all their code in SplashDetailsActivity.
        return Robolectric.buildActivity(SplashDetailsPortraitActivity.class, launch()).setup().get();
    }

    private static void assertOpensTheGame(Activity screen) {
        assertEquals(AppActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void launchInitialisesTheSdkAndOpensTheSplashScreenForHotSplash() {
        assertEquals(SplashDetailsPortraitActivity.class.getName(), launch().getComponent().getClassName());
        // ShadowLog collects Log output. The first SDKInit entry is expected to be the message
        // from the success callback.
        assertEquals("suceess", ShadowLog.getLogsForTag("SDKInit").get(0).msg);
        // A second launch with the value 2 is expected to target the landscape screen instead.
        Constants.hotSplash = 2;
        assertEquals(SplashDetailsLandscapeActivity.class.getName(), launch().getComponent().getClassName());
    }

    /**
     * The README's start command runs this one.
     */
    @Test
    public void splashScreenShowsTheAdThenOpensTheGame() {
        Activity screen = openSplashScreen();
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.splash_container)).getChildCount());
        // The countdown task is still queued, so the game must not have been opened yet.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Running every queued main-looper task fires the 3000 ms countdown posted in
        // UnifiedVivoSplashAd. That calls onAdTimeOver and then openGame.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertOpensTheGame(screen);
        // This sets up the game screen that the splash opened, and fails the test if its setup
        // throws.
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    @Test
    public void splashScreenWithoutAnAdOpensTheGameAtOnce() {
        // An empty app ID makes the SDK init fail. The splash ad then fails to load, and
        // onAdFailed opens the game straight away.
        Constants.adAppID = "";
        assertOpensTheGame(openSplashScreen());
        assertTrue(ShadowLog.getLogsForTag("SDKInit").get(0).msg.startsWith("failed: "));
        // The app ID is restored so that the next case fails only on the empty splash position ID.
        Constants.adAppID = adAppID;
        Constants.splashID = "";
        assertOpensTheGame(openSplashScreen());
    }
}
