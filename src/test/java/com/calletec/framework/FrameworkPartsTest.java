/*
 * Robolectric tests for the app-wide language choice kept by MultiLanguageUtils and for two
 * fragment base classes. The language tests store a choice, switch one screen to another locale,
 * and expect the activity-created callback to put the stored choice back. The fragment tests add
 * and remove fragments with commitNow, so each transaction completes before the assertions. They
 * then count lazy loads and resumes of ZgMapBaseFragment pages as their visibility changes.
 */
package com.calletec.framework;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.calletec.framework.base.fragment.ZgBaseFragment;
import com.calletec.framework.base.fragment.ZgMapBaseFragment;
import com.calletec.framework.base.view.IDelegate;
import com.calletec.framework.utils.language.ConstantLanguages;
import com.calletec.framework.utils.language.MultiLanguageUtils;
import com.calletec.framework.utils.language.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J80: the language choice kept for every screen, and ZgMapBaseFragment's lazy loading. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkPartsTest {

    @Test
    public void chosenLanguageIsPutBackOnEachNewScreenUntilCleared() {
        Application app = RuntimeEnvironment.getApplication();
        MultiLanguageUtils.changeLanguage(app, ConstantLanguages.FRANCE, "fr");
        // Storing FRANCE with country "fr" is expected to make the app locale French as spoken in
        // France.
        assertEquals(Locale.FRANCE, MultiLanguageUtils.getAppLocale(app));

        Activity screen = Robolectric.buildActivity(Activity.class).get();
        // Moving the screen to US English makes it differ from the stored choice, and
        // isSameWithSetting must report that.
        MultiLanguageUtils.changeAppLanguage(screen, Locale.US, false);
        assertFalse(MultiLanguageUtils.isSameWithSetting(screen));
        // The callback is invoked by hand, as the framework would invoke it when a screen is
        // created.
        MultiLanguageUtils.callbacks.onActivityCreated(screen, null);
        assertEquals(Locale.FRANCE, MultiLanguageUtils.getAppLocale(screen));

        // Empty language and country clear the choice; the stored value is expected to be "", not
        // absent, since the default passed here is null.
        MultiLanguageUtils.changeLanguage(app, "", "");
        assertEquals("", SPUtils.get(app, ConstantLanguages.SP_LANGUAGE, null));
    }

    @Test
    public void languageChosenWithoutCountryIsPutBackOnEachNewScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // With an empty country, the restored locale is expected to carry the language only, as
        // new Locale("en").
        MultiLanguageUtils.changeLanguage(app, ConstantLanguages.ENGLISH, "");

        Activity screen = Robolectric.buildActivity(Activity.class).get();
        MultiLanguageUtils.changeAppLanguage(screen, Locale.FRANCE, false);
        MultiLanguageUtils.callbacks.onActivityCreated(screen, null);
        assertEquals(new Locale("en"), MultiLanguageUtils.getAppLocale(screen));
    }

    /**
     * A minimal ZgBaseFragment with a real layout and empty init hooks.
     */
    public static class Plain extends ZgBaseFragment {
        @Override
        public int getLayoutResId() {
            return R.layout.web_error;
        }

        @Override
        public void initVariable() {
        }

        @Override
        public void initView() {
        }
    }

    @Test
    public void fragmentWithoutContainerIsRemovedWithoutCrash() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Plain plain = new Plain();
        // Added with no container id, so the fragment's view is placed nowhere; the test passes if
        // add and remove do not throw.
        activity.getSupportFragmentManager().beginTransaction().add(plain, "plain").commitNow();
        activity.getSupportFragmentManager().beginTransaction().remove(plain).commitNow();
        assertFalse(plain.isAdded());
    }

    @Test
    public void toastFromALateCallbackAfterTheFragmentLeftIsSkipped() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Plain plain = new Plain();
        // android.R.id.content is the activity's root content frame, so this fragment's view is
        // attached.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, plain).commitNow();
        activity.getSupportFragmentManager().beginTransaction().remove(plain).commitNow();
        // No assertion follows: the test passes if toasts shown after removal do not throw.
        plain.showErrToast("late");
        plain.showOkToast("late");
    }

    public static class Delegate implements IDelegate {
        @Override
        public View create(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A bare FrameLayout is enough as the page's view.
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void initWidget(Bundle savedInstanceState) {
        }
    }

    public static class Page extends ZgMapBaseFragment<Delegate> {
        /**
         * Counts how often the base class calls each hook.
         */
        int loads;
        int resumes;

        @Override
        protected void initVariable(Bundle savedInstanceState) {
        }

        @Override
        public void onLazyLoad() {
            loads++;
        }

        @Override
        protected void onFragmentResume() {
            resumes++;
        }
    }

    @Test
    public void homePageLoadsAtOnceOtherPagesWhenFirstShown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page home = new Page();
        Page other = new Page();
        Bundle args = new Bundle();
        // Marks other as not the home page; home has no arguments, so the test relies on the
        // default being the home page.
        args.putBoolean(ZgMapBaseFragment.HOME_FLAG, false);
        other.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, home).add(android.R.id.content, other).commitNow();
        // The home page is expected to load as soon as the transaction commits, and the other page
        // not until it is shown.
        assertEquals(1, home.loads);
        assertEquals(0, other.loads);

        // Shown, hidden and shown again: over these three changes the test expects a single lazy
        // load and a single onFragmentResume.
        other.setUserVisibleHint(true);
        other.setUserVisibleHint(false);
        other.setUserVisibleHint(true);

        assertEquals(1, other.loads);
        assertEquals(1, other.resumes);
    }
}
