/*
 * Spinner adapter over SpinnerData that leaves out the last item unless mode is "activity", and
 * colours each row black or grey by the sign of its numeric value. The three-argument constructor
 * leaves mode null, so lists built with it are trimmed.
 */
package agent.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.yf.module_app_agent.R;
import com.yf.module_bean.agent.SpinnerData;

import java.util.List;

public class SpinnerDataAdapter<T extends SpinnerData> extends ArrayAdapter {

    public List<T> items;
    public String mode;

    public SpinnerDataAdapter(@NonNull Context context, int resource, @NonNull List items) {
        super(context, resource, items);
        this.items = items;
    }

    public SpinnerDataAdapter(@NonNull Context context, int resource, @NonNull List<T> items, @NonNull String mode) {
        super(context, resource, items);
        this.items = items;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        // Without "activity" the count drops by one, e.g. 3 items show 2, so the last item is
        // never offered; 1 or 0 items stay as they are.
        if ("activity".equals(mode)) {
            return count;
        }else
        return count > 1 ? count - 1 : count;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        TextView tv = (TextView) view;
        SpinnerData spinnerData = items.get(position);
        // An empty value is treated as 0 and stays black; a non-numeric one makes parseInt throw
        // NumberFormatException.
        int value = !spinnerData.getValue().isEmpty() ? Integer.parseInt(spinnerData.getValue()) : 0;
        if (value >= 0) {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        } else {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_b2b2b2));
        }
        return view;
    }
}
