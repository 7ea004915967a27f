/*
 * Lists service records in a vertical RecyclerView and opens a detail screen for a tapped record.
 * initViews attaches a presenter with this activity as its view, and onResume asks that presenter
 * to load records. accept, the ValueConsumer callback, hands a list to the adapter and shows or
 * hides the empty-state layout. The presenter is detached again in onDestroy.
 */
package com.hihonor.remotedesktop.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.remotedesktop.bean.ServiceRecordBean;
import com.hihonor.remotedesktop.phone.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

import unnamed.OnRecordClickListener;
import unnamed.ServiceRecordAdapter;
import unnamed.ServiceRecordModel;
import unnamed.ServiceRecordPresenter;
import unnamed.StatReporter;
import unnamed.ValueConsumer;

/**
 * Service record activity
 *
 */
public class ServiceRecordActivity extends BaseActivity
    implements ValueConsumer<List<ServiceRecordBean>>, OnRecordClickListener<ServiceRecordBean> {
    private ServiceRecordAdapter adapter;
    private ServiceRecordPresenter presenter;
    private LinearLayout noDataLayout;

    private void onBackClicked(View view) {
        this.finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_service_record;
    }

    @Override
    protected void initViews() {
        ((HwTextView) findViewById(R.id.appbar_title)).setText(R.string.service_record);
        findViewById(R.id.back).setOnClickListener(this::onBackClicked);
        noDataLayout = findViewById(R.id.no_data_layout);
        RecyclerView recyclerView = findViewById(R.id.rcv_service_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        presenter = new ServiceRecordPresenter(new ServiceRecordModel());
        presenter.attachView(this);
        // The adapter starts with no data; the first accept call fills it.
        adapter = new ServiceRecordAdapter(this, null);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume, not only once, refreshes the list each time the user returns
        // from the detail screen or from another activity.
        presenter.loadRecords();
    }

    @Override
    public void accept(List<ServiceRecordBean> records) {
        // Null and an empty list both show the no-data layout, while the adapter still receives
        // the value exactly as given, null included.
        noDataLayout.setVisibility(records == null || records.size() == 0 ? View.VISIBLE : View.GONE);
        adapter.setData(records);
    }

    @Override
    public void onItemClick(ServiceRecordBean data) {
        // The statistics event is reported before the detail screen is started.
        StatReporter.report(22);
        Intent intent = new Intent(this, ServiceDetailActivity.class);
        // The detail screen gets the record as a JSON string under the key "ServiceRecordBean", so
        // both sides depend on that exact key name.
        intent.putExtra("ServiceRecordBean", data.toJsonString());
        startActivity(intent);
    }
}
