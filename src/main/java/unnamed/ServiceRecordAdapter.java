package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.remotedesktop.bean.ServiceRecordBean;
import com.hihonor.remotedesktop.phone.R;

import java.util.List;

/**
 * Lists service sessions: start time, duration and whether the session was completed.
 */
public class ServiceRecordAdapter extends RecyclerView.Adapter<ServiceRecordAdapter.RecordHolder> {
    // RECORD_STATE in the database: 1 completed, 0 still open
    private static final int STATE_COMPLETED = 1;

    private final Context context;

    private List<ServiceRecordBean> data;

    private OnRecordClickListener<ServiceRecordBean> listener;

    public ServiceRecordAdapter(Context context, List<ServiceRecordBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnRecordClickListener<ServiceRecordBean> listener) {
        this.listener = listener;
    }

    public void setData(List<ServiceRecordBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * An open session has no cost time yet and shows a placeholder instead.
     */
    private static String formatDuration(Context context, String costTime) {
        return context.getString(R.string.records_duration,
                TextUtils.isEmpty(costTime) ? context.getString(R.string.records_duration_none) : costTime);
    }

    private static String formatState(Context context, int state) {
        return context.getString(state == STATE_COMPLETED ? R.string.records_state_completed
                : R.string.records_state_uncompleted);
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordHolder(LayoutInflater.from(context).inflate(R.layout.item_service_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        ServiceRecordBean record = data.get(position);
        holder.startTime.setText(record.getStartTime());
        holder.duration.setText(formatDuration(context, record.getCostTime()));
        holder.state.setText(formatState(context, record.getState()));
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(record);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class RecordHolder extends RecyclerView.ViewHolder {
        private final TextView startTime;

        private final TextView duration;

        private final TextView state;

        RecordHolder(View itemView) {
            super(itemView);
            startTime = itemView.findViewById(R.id.record_start_time);
            duration = itemView.findViewById(R.id.record_duration);
            state = itemView.findViewById(R.id.record_state);
        }
    }
}
