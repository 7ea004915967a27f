/*
 * Shows the detail list of one service record. It reads a JSON string from the "ServiceRecordBean"
 * intent extra, parses it into a ServiceRecordBean, and hands the record's detail beans to a
 * ServiceDetailAdapter shown in a vertical RecyclerView with dividers. The adapter is attached
 * empty before parsing, so the screen still shows an empty list when the extra is missing or
 * cannot be parsed.
 */
package com.hihonor.remotedesktop.ui.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.remotedesktop.bean.ServiceRecordBean;
import com.hihonor.remotedesktop.phone.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import java.util.Optional;

import unnamed.CommonUtils;
import unnamed.ListDividerDecoration;
import unnamed.ResourceUtils;
import unnamed.ServiceDetailAdapter;

public class ServiceDetailActivity extends BaseActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_service_detail;
    }

    @Override
    protected void initViews() {
        HwTextView headerTitle = findViewById(R.id.appbar_title);
        headerTitle.setText(R.string.service_detail_title);
        // The app bar's back view closes the screen.
        findViewById(R.id.back).setOnClickListener(this::onBackClick);

        RecyclerView detailListView = findViewById(R.id.rcv_service_record_detail);
        detailListView.setLayoutManager(new LinearLayoutManager(this));

        // The divider drawable comes from ResourceUtils, and the vertical orientation is given
        // both in the constructor and in the call below.
        ListDividerDecoration dividerDecoration = new ListDividerDecoration(
                this,
                LinearLayout.VERTICAL,
                ResourceUtils.getDrawable(this, R.drawable.list_divider_bg)
        );
        dividerDecoration.setOrientation(LinearLayout.VERTICAL);
        detailListView.addItemDecoration(dividerDecoration);

        // The adapter starts with null data, and bindDetails fills it later in this same method.
        ServiceDetailAdapter detailAdapter = new ServiceDetailAdapter(null);
        detailListView.setAdapter(detailAdapter);

        // A missing extra or a failed parse leaves an empty Optional, so bindDetails is not called
        // and the list stays empty.
        CommonUtils.getStringExtraOptional(getIntent(), "ServiceRecordBean")
                .flatMap(ServiceDetailActivity::parseRecord)
                .ifPresent(record -> bindDetails(detailAdapter, record));
    }

    private void onBackClick(View view) {
        finish();
    }

    private static Optional<ServiceRecordBean> parseRecord(String json) {
        // CommonUtils.parseJsonToClass returns an Optional, which is what lets the flatMap above
        // drop bad input.
        return CommonUtils.parseJsonToClass(json, ServiceRecordBean.class);
    }

    private static void bindDetails(ServiceDetailAdapter adapter,
                                    ServiceRecordBean record) {
        // Replaces the adapter's data with the record's detail list.
        adapter.setData(record.getServiceDetailBeans());
    }
}
