/*
 * Launches the app's launcher activity under Robolectric and gives the tests helpers to start the
 * sensor, feed readings and read the screen; its own start test runs the app once with readings
 * from the lux property and prints what it shows.
 */
package com.ralvono.ilyasapps.lightmeter;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

/** The start (README); the tests launch through it too. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** Launches the launcher activity with a light sensor of that range, or with none if null. */
    static ActivityController<? extends activity_main> launch(Float lightRange) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        if (lightRange != null) {
            Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
            // The maximum range set here is what the progress bar takes as its maximum.
            shadowOf(light).setMaximumRange(lightRange);
            shadowOf(app.getSystemService(SensorManager.class)).addSensor(light);
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent names the launcher class; asSubclass throws ClassCastException if it
        // is not an activity_main.
        Class<?> screen = Class.forName(launch.getComponent().getClassName());
        // setup runs create, start, resume and the remaining steps until the screen is visible.
        return Robolectric.buildActivity(screen.asSubclass(activity_main.class), launch).setup();
    }

    static void startUp() {
        // Two seconds of main-looper time lets the posted sensor start run; the tests show no
        // listener before it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    static activity_main started(Float lightRange) throws Exception {
        activity_main screen = launch(lightRange).get();
        startUp();
        return screen;
    }

    static void feed(float... readings) {
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        Sensor light = sensors.getDefaultSensor(Sensor.TYPE_LIGHT);
        for (float lux : readings) {
            // Each event carries the lux value as values[0] and reaches every listener registered
            // on the light sensor.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, new float[] {lux}).build());
        }
    }

    static String shown(activity_main screen) {
        String text = screen.valuesText.getText() + "\nmin " + screen.minText.getText() + ", max "
                + screen.maxText.getText() + ", average " + screen.averageText.getText();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Only a dialog that is still showing is added, so a dismissed one leaves the text
        // unchanged.
        if (dialog != null && dialog.isShowing()) {
            text += "\n" + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage();
        }
        return text;
    }

    @Test
    public void start() throws Exception {
        activity_main screen = started(10000f);
        // For example, -Dlux=120,80 feeds two readings; with no property, the single empty string
        // is skipped as blank.
        for (String lux : System.getProperty("lux", "").split(",")) {
            if (!lux.isBlank()) {
                feed(Float.parseFloat(lux.trim()));
            }
        }
        System.out.println(shown(screen));
    }
}
