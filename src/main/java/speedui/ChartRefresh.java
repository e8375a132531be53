package speedui;

import com.beaconburst.voice.InternetSpeed.Speed_test_MainActivity;

import java.util.ArrayList;
import java.util.List;

/** Redraws chart 1 (ping), 2 (download) or 0 (upload) from the values taken when it was made. */
public final class ChartRefresh implements Runnable {
    public final List<Double> values;
    public final int chart;

    /**
     * A raw List: elements are taken as Double only when the chart reads them.
     */
    public ChartRefresh(List values, int chart) {
        // A copy, because the test thread keeps adding to the list while this waits for the UI.
        this.values = new ArrayList<Double>(values);
        this.chart = chart;
    }

    @Override
    public void run() {
        // Must run on the UI thread, since setValues invalidates the view; onCreate must already
        // have filled charts.
        Speed_test_MainActivity.charts[chart].setValues(values);
    }
}
