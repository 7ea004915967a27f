package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.remotedesktop.bean.ServiceDetailBean;
import com.hihonor.remotedesktop.phone.R;

import java.util.List;

/**
 * Lists the timestamped steps of one service session.
 */
public class ServiceDetailAdapter extends RecyclerView.Adapter<ServiceDetailAdapter.DetailHolder> {
    private List<ServiceDetailBean> data;

    public ServiceDetailAdapter(List<ServiceDetailBean> data) {
        this.data = data;
    }

    public void setData(List<ServiceDetailBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public DetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DetailHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_service_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(DetailHolder holder, int position) {
        ServiceDetailBean detail = data.get(position);
        holder.time.setText(detail.getCurrentTime());
        holder.message.setText(detail.getRecordMsg());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class DetailHolder extends RecyclerView.ViewHolder {
        private final TextView time;

        private final TextView message;

        DetailHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.detail_time);
            message = itemView.findViewById(R.id.detail_message);
        }
    }
}
