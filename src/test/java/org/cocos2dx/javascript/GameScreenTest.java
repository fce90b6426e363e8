/*
 * Robolectric tests of the game screen. Before each test, SplashActivity runs, then AppActivity is
 * built and its banner container is kept. Each test then calls the static ad entry points
 * directly. Native ad slots are found as the plain FrameLayout windows known to
 * WindowManagerGlobal. The assertions check each slot's visibility, child count and window
 * gravity, and that the banner is gone while a slot shows and back once it hides. Tests that blank
 * IDs in Constants rely on the @After method to restore them, because static fields outlive a
 * single test.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.FrameLayout;

import com.cx.mral.vivo.R;

import org.cocos2dx.javascript.splash.SplashActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The game screen's banner and the game's calls into the two native ad slots.
 */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    /**
     * Copied when the test instance is built, before the test body changes the static IDs, so
     * restoreConstants can put them back.
     */
    private final String nativeID = Constants.nativeID;
    private final String nativeID2 = Constants.nativeID2;
    private ViewGroup banner;

    @Before
    public void startGame() {
        // SplashActivity is set up first because LaunchTest checks that launching it logs a
        // successful SDK init. Without that init, every ad load in this test fails with
        // NOT_INITIALISED.
        Robolectric.buildActivity(SplashActivity.class).setup();
        banner = Robolectric.buildActivity(AppActivity.class).setup().get().findViewById(R.id.banner_container);
    }

    @After
    public void restoreConstants() {
        Constants.nativeID = nativeID;
        Constants.nativeID2 = nativeID2;
    }

    /**
     * The overlay window of slot 1 (index 0) or slot 2 (index 1): the plain FrameLayouts among
     * the windows, added in that order.
     */
    private static ViewGroup slot(int index) {
        // This runs the pending main-thread tasks first, so windows added by posted work are in
        // the list before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Matching the exact class skips FrameLayout subclasses, such as VivoNativeExpressView and
        // the activity's decor view. Index 0 is then the first plain FrameLayout window that was
        // added.
        return (ViewGroup) WindowManagerGlobal.getInstance().getWindowViews().stream()
                .filter(view -> view.getClass() == FrameLayout.class).toArray()[index];
    }

    private void assertShown(ViewGroup slot, int gravity) {
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(1, slot.getChildCount());
        assertEquals(gravity, ((WindowManager.LayoutParams) slot.getLayoutParams()).gravity);
        // A shown slot also requires the banner container to be empty.
        assertEquals(0, banner.getChildCount());
    }

    private void assertHidden(ViewGroup slot) {
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());
        // A hidden slot requires exactly one banner back in the container.
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void gameScreenShowsOneBanner() {
        // onCreate's own openBanner has already put one banner in place.
        assertEquals(1, banner.getChildCount());
        AppActivity.destroyBanner();
        assertEquals(0, banner.getChildCount());
        AppActivity.openBanner();
        AppActivity.openBanner();
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void slot1ShowsAtTheGravityAskedUntilTappedOrDestroyed() {
        UnifiedNativeExpressActivity.openAd(Gravity.TOP);
        ViewGroup slot = slot(0);
        assertShown(slot, Gravity.TOP);
        // Clicking child 0, the ad view itself, fires onAdClick. The test expects slot 1 to hide
        // after it, and to hide again after the second openAd and destroyAd.
        slot.getChildAt(0).performClick();
        assertHidden(slot);
        UnifiedNativeExpressActivity.openAd(Gravity.TOP);
        UnifiedNativeExpressActivity.destroyAd();
        assertHidden(slot);
    }

    @Test
    public void slot2ShowsUntilClosed() {
        UnifiedNativeExpressActivity2.openAd(Gravity.BOTTOM);
        ViewGroup slot = slot(1);
        // After this check, child 1 of the ad view is clicked. That child is the X mark that
        // VivoNativeExpressView adds second, so the click fires onAdClose.
        assertShown(slot, Gravity.BOTTOM);
        ((ViewGroup) slot.getChildAt(0)).getChildAt(1).performClick();
        assertHidden(slot);
    }

    @Test
    public void slot1FailingFallsBackToSlot2AtTheGravityAsked() {
        // An empty position ID makes AdParams.loadError return NO_POSITION_ID, so slot 1 fails.
        // Slot 2 is then expected to show at the gravity passed to slot 1.
        Constants.nativeID = "";
        UnifiedNativeExpressActivity.openAd(Gravity.TOP);
        assertEquals(View.GONE, slot(0).getVisibility());
        assertShown(slot(1), Gravity.TOP);
    }

    @Test
    public void bothSlotsFailingShowNothingAndKeepTheBanner() {
        Constants.nativeID = "";
        // With both IDs empty, both slots fail to load, and the banner has to stay where it was.
        Constants.nativeID2 = "";
        UnifiedNativeExpressActivity.openAd(Gravity.TOP);
        assertHidden(slot(0));
        assertHidden(slot(1));
    }
}
