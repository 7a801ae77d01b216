package co.bradevo.clashofcalculators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithFiveTabsAndRestoresTheTabOnClose() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GlobalValues);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = controller.get();
        ActionBar bar = activity.getActionBar();

        assertEquals(5, bar.getTabCount());
        assertEquals("MY TOWN", bar.getTabAt(0).getText());
        assertEquals("CALCULATOR", bar.getTabAt(1).getText());
        assertEquals("MEMO", bar.getTabAt(2).getText());
        assertNotNull(bar.getTabAt(3).getIcon());
        assertNotNull(bar.getTabAt(4).getIcon());
        // A first launch opens Help.
        assertEquals(4, bar.getSelectedNavigationIndex());
        assertTrue(current(activity) instanceof HelpFragment);

        Class<?>[] fragments = {MyTownFragment.class, TroopsFragment.class, MemoFragment.class, GemsFragment.class};
        int[] views = {R.id.btnTownHall, R.id.pageHead, R.id.listMEMO, R.id.numGems};
        for (int i = 0; i < fragments.length; i++) {
            bar.selectTab(bar.getTabAt(i));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(fragments[i].isInstance(current(activity)));
            assertNotNull(activity.findViewById(views[i]));
        }

        // The Memo tab is selected on leaving, so the next launch opens it.
        bar.selectTab(bar.getTabAt(2));
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
        assertEquals(2, ((GlobalValues) RuntimeEnvironment.getApplication()).preferences.getInt("TabOnClose", -1));

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, next.getActionBar().getSelectedNavigationIndex());
        assertTrue(current(next) instanceof MemoFragment);
    }

    static android.app.Fragment current(MainActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.fragmentContainer);
    }
}
