/*
 * Checks MainActivity's startup: five action bar tabs, each opening its own fragment into
 * fragmentContainer, and the tab restored on launch from the TabOnClose preference that closing
 * the activity writes. A second test seeds the preferences before launch, so the Calculator opens
 * first and still shows the stored levels without My Town having been opened.
 */
package co.bradevo.clashofcalculators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithFiveTabsAndRestoresTheTabOnClose() {
        // The application object is GlobalValues, which the fragments share for levels and memos.
        assertTrue(RuntimeEnvironment.getApplication() instanceof GlobalValues);
        App app = new App();
        ActionBar bar = app.activity.getActionBar();

        // Three tabs carry text; the last two, Gems and Help, show icons only.
        assertEquals(5, bar.getTabCount());
        assertEquals("MY TOWN", bar.getTabAt(0).getText());
        assertEquals("CALCULATOR", bar.getTabAt(1).getText());
        assertEquals("MEMO", bar.getTabAt(2).getText());
        assertNotNull(bar.getTabAt(3).getIcon());
        assertNotNull(bar.getTabAt(4).getIcon());
        // A first launch opens Help.
        assertEquals(4, bar.getSelectedNavigationIndex());
        assertTrue(app.current() instanceof HelpFragment);

        // Each of the first four tabs is opened in turn, and each check finds a view from that
        // fragment's layout in the activity.
        Class<?>[] fragments = {MyTownFragment.class, TroopsFragment.class, MemoFragment.class, GemsFragment.class};
        int[] views = {R.id.btnTownHall, R.id.pageHead, R.id.listMEMO, R.id.numGems};
        for (int i = 0; i < fragments.length; i++) {
            assertTrue(fragments[i].isInstance(app.open(i)));
            assertNotNull(app.view(views[i]));
        }

        // The Memo tab is selected on leaving, so the next launch opens it.
        app.open(2);
        app.close();
        assertEquals(2, App.prefs().getInt("TabOnClose", -1));

        App next = new App();
        assertEquals(2, next.activity.getActionBar().getSelectedNavigationIndex());
        assertTrue(next.current() instanceof MemoFragment);
    }

    @Test
    public void savedLevelsReachTheCalculatorWhenItOpensFirst() {
        App.prefs().edit().putInt("TabOnClose", 1).putInt("lvTOWNHALL", 5).putInt("lvBARRACK1", 3)
                .putInt("lvLABORATORY", 2).putInt("lvBARBARIAN", 2).commit();
        App app = new App();
        assertTrue(app.current() instanceof TroopsFragment);
        assertEquals("Troops of Laboratory Lv 2", app.text(R.id.pageHead));
        assertEquals("Lv 2", app.text(R.id.txtT01));
        app.press(R.id.imgBtnT01, 1);
        assertEquals("x1", app.text(R.id.numT01));
    }
}
