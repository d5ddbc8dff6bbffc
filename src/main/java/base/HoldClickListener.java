/*
 * Toggles activity_main's holding field directly; the tests show readings ignored while it is
 * true.
 */
package base;

import android.view.View;

import com.ralvono.ilyasapps.lightmeter.activity_main;

/** Each tap on the hold button switches between freezing the shown values and letting readings through. */
public class HoldClickListener implements View.OnClickListener {
    private final activity_main activity;

    public HoldClickListener(activity_main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Starting from false, the first tap holds and the second releases.
        activity.holding = !activity.holding;
        // The selected state gives the button its holding colour.
        view.setSelected(activity.holding);
    }
}
