package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** The terms page is read from the locale's folder, or from the default one when it has none. */
@RunWith(RobolectricTestRunner.class)
public class HtmlUtilsTest {
    private final Locale saved = Locale.getDefault();

    @After
    public void restore() {
        Locale.setDefault(saved);
    }

    @Test
    public void termsPathFallsBackToDefaultLocaleFolder() {
        Context context = RuntimeEnvironment.getApplication();
        Locale.setDefault(Locale.FRENCH);
        assertEquals("terms/en/remote_privacy.html", HtmlUtils.getTermsUrl(context, "remote_privacy.html", false));
        Locale.setDefault(new Locale("bo"));
        assertEquals("terms/zh_cn/remote_privacy.html", HtmlUtils.getTermsUrl(context, "remote_privacy.html", false));
    }
}
