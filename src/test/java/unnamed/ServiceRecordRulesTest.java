package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hihonor.remotedesktop.dataservice.base.BaseMvpPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Rules of the records and about screens: the presenter's attach check, the tap guard. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRecordRulesTest {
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
