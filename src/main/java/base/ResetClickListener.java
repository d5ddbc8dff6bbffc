/*
 * Writes starting values straight into activity_main's minValue and maxValue fields, the only
 * state it changes.
 */
package base;

import android.view.View;

import com.ralvono.ilyasapps.lightmeter.activity_main;

/** A tap on the reset button starts min and max afresh, so the next reading sets both. */
public class ResetClickListener implements View.OnClickListener {
    private final activity_main activity;

    public ResetClickListener(activity_main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.minValue = -1;
        activity.maxValue = activity_main.INITIAL_STATE;
    }
}
