/*
 * Binds a list of CameraItem rows to a RecyclerView. Each row inflates one item_camera layout and
 * shows the camera's facing text and its orientation with a degree sign.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beaconburst.voice.R;

import java.util.ArrayList;

import model.CameraItem;

/** One row per camera: its facing label and its orientation in degrees. */
public final class CameraAdapter extends RecyclerView.Adapter<CameraAdapter.Row> {
    /**
     * The list passed in is held, not copied, so later changes to it show up in rows bound
     * afterwards.
     */
    public final ArrayList<CameraItem> items;

    public CameraAdapter(ArrayList<CameraItem> items) {
        this.items = items;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row its layout params without attaching it, because
        // the RecyclerView attaches rows itself.
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_camera, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        CameraItem item = items.get(position);
        row.facing.setText(item.facing);
        // An orientation of "90" shows as "90°".
        row.orientation.setText(item.orientation + "°");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final TextView facing;
        public final TextView orientation;

        Row(View view) {
            super(view);
            facing = view.findViewById(R.id.camera_facing);
            orientation = view.findViewById(R.id.camera_orientation);
        }
    }
}
