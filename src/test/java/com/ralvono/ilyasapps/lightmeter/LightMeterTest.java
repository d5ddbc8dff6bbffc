/*
 * Drives the launcher screen through Robolectric: launch adds a light sensor, startUp lets the
 * delayed sensor start run, feed sends lux readings, and shown collects the texts and any alert
 * dialog.
 */
package com.ralvono.ilyasapps.lightmeter;

import static com.ralvono.ilyasapps.lightmeter.Start.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.hardware.SensorManager;
import android.os.PowerManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class LightMeterTest {
    private static boolean listening(activity_main screen) {
        return shadowOf(screen.getSystemService(SensorManager.class)).hasListener(screen);
    }

    @Test
    public void openingShowsTheLoadingDialogThenStartsTheSensor() throws Exception {
        activity_main screen = launch(5000f).get();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Initializing light sensor...", shadowOf(loading).getMessage().toString());
        // Until the main looper has idled, the loading dialog shows and the screen has not
        // registered with the sensor.
        assertTrue(loading.isShowing() && !listening(screen));
        startUp();
        // The progress bar's maximum comes from the sensor's maximum range, 5000 here.
        assertTrue(!loading.isShowing() && listening(screen) && screen.progressBar.getMax() == 5000);
    }

    @Test
    public void readingsShowLuxFootCandlesAndMinMaxMidpoint() throws Exception {
        activity_main screen = started(10000f);
        feed(120, 80, 300.9f);
        // The last reading, 300.9, shows as 300 lx, and the average is the midpoint of min and
        // max, (80 + 300) / 2 = 190, not the mean of the three readings.
        assertEquals("LIGHT\n300 lx\n\n27 fc\nmin 80, max 300, average 190", shown(screen));
        assertEquals(300, screen.progressBar.getProgress());
    }

    @Test
    public void holdFreezesTheValuesUntilTappedAgain() throws Exception {
        activity_main screen = started(10000f);
        feed(120);
        screen.holdButton.performClick();
        feed(300);
        // The 300 fed during hold changed nothing, and the button stays selected while holding.
        assertTrue(shown(screen).endsWith("min 120, max 120, average 120") && screen.holdButton.isSelected());
        screen.holdButton.performClick();
        feed(300);
        // After release, 300 becomes max and the average is (120 + 300) / 2 = 210.
        assertTrue(shown(screen).endsWith("min 120, max 300, average 210"));
    }

    @Test
    public void resetLetsTheNextReadingSetMinAndMax() throws Exception {
        activity_main screen = started(10000f);
        feed(80, 300);
        screen.resetButton.performClick();
        feed(200);
        // The earlier 80 and 300 no longer count after reset.
        assertTrue(shown(screen).endsWith("min 200, max 200, average 200"));
    }

    @Test
    public void withoutALightSensorADialogSaysSo() throws Exception {
        assertTrue(shown(started(null)).endsWith("\nLight Sensor: Sensor not available in device."));
    }

    @Test
    public void aDimWakeLockHoldsForTenMinutes() throws Exception {
        PowerManager.WakeLock wakeLock = shadowOf(started(10000f).getSystemService(PowerManager.class)).getLatestWakeLock();
        assertTrue(wakeLock.isHeld());
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        // Ten minutes of main-looper time is enough for the lock to be released.
        assertFalse(wakeLock.isHeld());
    }

    @Test
    public void pauseStopsReadingsAndResumeStartsThemAgain() throws Exception {
        ActivityController<? extends activity_main> controller = launch(10000f);
        // Two rounds check that pausing and resuming work more than once.
        for (int round = 0; round < 2; round++) {
            controller.pause();
            startUp();
            // Fed while paused, 80 must be ignored; if it were counted, min would read 80.
            feed(80);
            controller.resume();
            startUp();
        }
        feed(120);
        assertTrue(shown(controller.get()).endsWith("min 120, max 120, average 120"));
    }

    @Test
    public void aBannerIsAskedForInTheAdView() throws Exception {
        // lastRequest is set by AdView.loadAd, so a non-null value shows that a banner was asked
        // for.
        assertNotNull(started(10000f).adView.lastRequest);
    }
}
