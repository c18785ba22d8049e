/*
 * Checks that the splash screen starts PlayerActivity within a few seconds and finishes itself
 * once it is paused.
 */
package id.delta.takbiran.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {
    @Test
    public void opensThePlayerAfterASecondAndFinishesOnPause() throws Exception {
        ActivityController<StartupActivity> splash = Robolectric.buildActivity(StartupActivity.class).setup();
        Intent next = null;
        // Polls in real time, up to 50 turns of 100 ms each (5 seconds), idling the main looper
        // every turn until an activity start has been recorded.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        // Pausing the splash screen must make it finish.
        splash.pause();
        assertTrue(splash.get().isFinishing());
    }
}
