/*
 * Shows live readings from the device light sensor in lux and foot-candles, with a progress bar
 * and a running minimum, maximum and midpoint. onCreate binds the views, shows a loading dialog
 * and posts delayedStart two seconds later. That task gets the SensorManager and sensor, dismisses
 * the dialog and calls initSensor, which registers this activity as listener or reports that no
 * sensor exists. Each reading goes through onSensorChanged to updateLightValue unless holding is
 * set, and onPause and onResume unregister and re-register the listener.
 */
package com.ralvono.ilyasapps.lightmeter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.Html;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class activity_main extends base.BaseActivity implements SensorEventListener {
    public static final int INITIAL_STATE = 0;
    public ProgressBar progressBar;
    public TextView valuesText;
    public FloatingActionButton holdButton;
    public FloatingActionButton resetButton;
    public String logTag = "activity_main";

    public TextView minText;
    public TextView maxText;
    public TextView averageText;

    public SensorManager sensorManager;
    public Sensor lightSensor;
    public String lineBreak = "<br/>";
    public String boldOpen = "<b>";
    public String boldClose = "</b>";

    public activity_main activity;
    public int maxValue;
    /**
     * The value -1 marks that no reading has arrived yet, and updateLightValue replaces it with
     * the first reading. maxValue starts at 0.
     */
    public int minValue = -1;
    /**
     * While this is true, onSensorChanged drops readings, so the display stays frozen.
     */
    public boolean holding = false;
    public ProgressDialog LoadingDialog;
    public Handler handler = new Handler();
    public PowerManager.WakeLock wakeLock;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so that initSensor can build its dialog from this activity.
        activity = this;
        setContentView(R.layout.activity_main);

        valuesText = findViewById(R.id.valuesCol);
        progressBar = findViewById(R.id.progressBar);
        progressBar.getProgressDrawable().setFilterBitmap(true);

        minText = findViewById(R.id.MinValue);
        maxText = findViewById(R.id.MaxValue);
        averageText = findViewById(R.id.AverageValue);

        holdButton = findViewById(R.id.btn_hold);
        resetButton = findViewById(R.id.btn_reset);

        // The fields stay blank until the first reading arrives.
        valuesText.setText("");
        minText.setText("");
        maxText.setText("");
        averageText.setText("");

        LoadingDialog = new ProgressDialog(this);
        LoadingDialog.setMessage("Initializing light sensor...");
        LoadingDialog.show();

        holdButton.setOnClickListener(new base.HoldClickListener(this));
        resetButton.setOnClickListener(new base.ResetClickListener(this));

        // The sensor is set up two seconds later so that the loading dialog is visible first.
        // onResume may cancel and re-post this task.
        handler.postDelayed(delayedStart, 2000);

        //Acquire lock such that it won't shut.
        try {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            @SuppressWarnings("deprecation")
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, logTag);
            // The timeout lets the lock lapse by itself after ten minutes. Nothing in this class
            // acquires it again.
            wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
            this.wakeLock = wakeLock;
        } catch (Exception e) {
            helpers.Helper.logError(logTag, e);
        }

        try {
            // adView, adsHelper, activityContext, loadAdTask and baseLogTag are not declared in
            // this class and come from base.BaseActivity. The ad task is posted rather than run
            // inline.
            adView = findViewById(R.id.ad);
            adsHelper = new helpers.AdsHelper(activityContext);
            new Handler().post(loadAdTask);
        } catch (Exception e) {
            helpers.Helper.logError(baseLogTag, e);
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (!this.holding) {
            try {
                int sensorType = event.sensor.getType();
                if (sensorType == Sensor.TYPE_LIGHT) {
                    // values[0] is the illuminance in lux. The cast truncates it, so 12.9 becomes
                    // 12.
                    int lightValue = (int) event.values[0];
                    updateLightValue(lightValue);
                }
            } catch (Exception e) {
                helpers.Helper.logError(logTag, e);
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public final void initSensor() {
        if (lightSensor != null) {
            float maxRange = lightSensor.getMaximumRange();
            // The bar's maximum is the sensor's reported range truncated to int, so a full bar
            // means the sensor's top reading.
            progressBar.setMax((int) maxRange);
            // SENSOR_DELAY_FASTEST delivers readings as quickly as the hardware allows.
            sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_FASTEST);
        } else {
            // Reached when getDefaultSensor found no light sensor and returned null.
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("Sensor not available in device.");
                builder.setTitle("Light Sensor");
                builder.setPositiveButton("OK", null);
                builder.setCancelable(true);
                builder.setPositiveButton("Ok", new helpers.DialogButtonListener(builder));
                builder.create().show();
            } catch (Exception e) {
                helpers.Helper.logError(" Helper : showMessageDialog", e);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // sensorManager stays null until delayedStart has run, so an earlier onResume
            // registers nothing; it restarts delayedStart's wait, and initSensor registers.
            if (sensorManager != null) {
                sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_FASTEST);
            } else {
                handler.removeCallbacks(delayedStart);
                handler.postDelayed(delayedStart, 2000);
            }
        } catch (Exception e) {
            helpers.Helper.logError(logTag, e);
        }
    }

    @Override
    public final void onPause() {
        try {
            // Cancels a pending delayedStart so it cannot register the listener while the activity
            // is paused.
            handler.removeCallbacks(delayedStart);
            if (sensorManager != null) {
                // Stops sensor delivery while paused, and onResume registers again.
                sensorManager.unregisterListener(this);
            }
        } catch (Exception e) {
            helpers.Helper.logError(logTag, e);
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        try {
            super.onDestroy();
            // The lock may already have lapsed through its ten-minute timeout, so it is released
            // only if it is still held.
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        } catch (Exception e) {
            helpers.Helper.logError(logTag, e);
        }
    }

    public final void updateLightValue(int lux) {
        // update text
        String textToShow = this.boldOpen + "LIGHT" + this.boldClose
                + this.lineBreak
                + lux + " lx" + this.boldClose
                + this.lineBreak + this.lineBreak
                + (int) (lux * 0.092903) + " fc";

        // Html.fromHtml renders the bold label. The foot-candle figure is lux times 0.092903,
        // truncated, so 500 lx shows 46 fc.
        valuesText.setText(Html.fromHtml(textToShow));
        progressBar.setProgress(lux);

        // Update max and min
        if (lux < minValue) {
            // On the first reading minValue is still -1, so no reading is below it and the else
            // branch may set the maximum. For example, a first reading of 300 sets max to 300, and
            // the check below then sets min to 300.
            minValue = lux;
        } else if (lux > maxValue) {
            maxValue = lux;
        }

        // Replaces the -1 marker with the first reading. After that min ≤ max holds, so a single
        // reading can change only one of them.
        if (minValue == -1) {
            minValue = lux;
        }

        minText.setText("" + minValue);
        maxText.setText("" + maxValue);

        // This is the midpoint of min and max using integer division, not the mean of all
        // readings; min 100 and max 501 give 300.
        int average = (maxValue + minValue) / 2;
        averageText.setText("" + average);
    }

    // Looks up the light sensor after the loading dialog has been shown, then starts measuring.
    public Runnable delayedStart = new Runnable() {
        @Override
        public void run() {
            // Assigning sensorManager here is what lets onResume tell whether setup has already
            // run.
            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            LoadingDialog.dismiss();
            // The dialog is dismissed first, so the no-sensor dialog from initSensor shows on its
            // own.
            initSensor();
        }
    };
}
