/*
 * Adapter that renders SonPolicyBean entries as rows of widget_spinner_item_layout, showing each
 * policy name and its activity rule followed by 元. Rows are recycled through a ViewHolder kept in
 * the view tag, and the row at position 0 always hides its price.
 */
package agent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yf.module_app_agent.R;
import com.yf.module_bean.agent.home.SonPolicyBean;

import java.util.List;

public class SonPolicyAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Read live by getCount and getView, so it must be non-null; edits appear only after the
     * adapter is notified.
     */
    public List<SonPolicyBean> policies;

    public SonPolicyAdapter(Context context, List<SonPolicyBean> policies) {
        this.policies = policies;
        this.context = context;
    }

    @Override
    public int getCount() {
        return policies.size();
    }

    @Override
    public SonPolicyBean getItem(int position) {
        return policies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and tagged only when nothing is recycled; otherwise the saved
        // ViewHolder is reused, sparing repeated findViewById lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.widget_spinner_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ViewHolder.getNameView(viewHolder).setText(policies.get(position).getPolicyName());
        // Visibility is set in both branches because a recycled row may arrive from position 0
        // with its price still hidden.
        if (position == 0) {
            ViewHolder.getPriceView(viewHolder).setVisibility(View.GONE);
        }else{
            ViewHolder.getPriceView(viewHolder).setVisibility(View.VISIBLE);
        }
        ViewHolder.getPriceView(viewHolder).setText(policies.get(position).getActivityRule() + "元");
        return convertView;
    }

    public static class ViewHolder{
        public final TextView nameView;
        public final TextView priceView;

        public ViewHolder(View rootView) {
            nameView = (TextView) rootView.findViewById(R.id.item);
            priceView = (TextView) rootView.findViewById(R.id.item_active_price);
        }

        public static TextView getNameView(ViewHolder viewHolder) {
            return viewHolder.nameView;
        }

        public static TextView getPriceView(ViewHolder viewHolder) {
            return viewHolder.priceView;
        }
    }

}
