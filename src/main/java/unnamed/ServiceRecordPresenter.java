/*
 * Presenter that asks a repository for service records and hands the resulting list to the
 * attached view, a ValueConsumer, through an asynchronous callback.
 */
package unnamed;

import com.hihonor.remotedesktop.bean.ServiceRecordBean;
import com.hihonor.remotedesktop.dataservice.base.BaseMvpPresenter;

import java.util.List;

public class ServiceRecordPresenter extends BaseMvpPresenter<ValueConsumer> {
    private ServiceRecordRepository repository;

    public ServiceRecordPresenter(ServiceRecordRepository repository) {
        this.repository = repository;
    }

    public void loadRecords() {
        checkViewAttached();

        // The view is read once before the query, so the callback delivers to that instance
        // whenever the result arrives.
        ValueConsumer view = getView();
        repository.queryServiceRecords(new ResultCallback<List<ServiceRecordBean>>() {
            @Override
            public void onResult(List<ServiceRecordBean> list) {
                view.accept(list);
            }
        });
    }
}
