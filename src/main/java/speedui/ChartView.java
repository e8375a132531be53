/*
 * Draws the values as connected line segments across the full width, with the largest value at the
 * top edge and zero at the bottom. setValues swaps in a whole list and asks for a redraw.
 */
package speedui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A line chart of one test phase's values, scaled to the largest value. */
public final class ChartView extends View {
    public List<Double> values = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(21, 101, 192));
        paint.setStrokeWidth(4f);
    }

    public void setValues(List<Double> values) {
        this.values = values;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        double max = 0.0d;
        for (double value : values) {
            max = Math.max(max, value);
        }
        // Fewer than two points make no segment, and a zero maximum would divide by zero in y.
        if (values.size() < 2 || max == 0.0d) {
            return;
        }
        // With 5 values on a 400-pixel-wide view, step is 100, so points sit at x 0, 100, 200, 300
        // and 400.
        float step = getWidth() / (float) (values.size() - 1);
        for (int i = 1; i < values.size(); i++) {
            canvas.drawLine((i - 1) * step, y(values.get(i - 1), max), i * step, y(values.get(i), max), paint);
        }
    }

    private float y(double value, double max) {
        // A height of 200 and a max of 10 put a value of 5 at y 100, halfway down.
        return (float) (getHeight() * (1.0d - value / max));
    }
}
