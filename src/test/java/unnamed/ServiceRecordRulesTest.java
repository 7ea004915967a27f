package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.hihonor.remotedesktop.dataservice.base.BaseMvpPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Rules of the records and about screens: row texts, the presenter's attach check, the tap guard. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRecordRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void closedSessionShowsItsCostTimeAndOpenOneAPlaceholder() {
        assertEquals("Duration 07:18", ServiceRecordAdapter.formatDuration(context, "07:18"));
        assertEquals("Duration --:--", ServiceRecordAdapter.formatDuration(context, null));
        assertEquals("Completed", ServiceRecordAdapter.formatState(context, 1));
        assertEquals("Not completed", ServiceRecordAdapter.formatState(context, 0));
    }

    @Test(expected = BaseMvpPresenter.MvpViewNotAttachedException.class)
    public void loadingWithoutAViewFailsFast() {
        new ServiceRecordPresenter(callback -> { }).loadRecords();
    }

    @Test
    public void secondTapOnTheSameRowWithinHalfASecondIsDropped() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        assertFalse(ClickGuard.isFastClick(1));
        assertTrue(ClickGuard.isFastClick(1));
        assertFalse(ClickGuard.isFastClick(2));
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        assertFalse(ClickGuard.isFastClick(2));
    }
}
