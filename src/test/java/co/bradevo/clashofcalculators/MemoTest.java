/*
 * Checks the Memo tab's list of saved calculations. Each test makes calculations on the
 * Calculator, then opens Memo and lays the ListView out by hand so its cards exist as child views
 * to read. Cards run newest first. A card shows only the slots that have a count, shows the wall
 * icon only for a calculation with a wall, and the list holds at most ten. The promo image's store
 * link, with its https fallback, is checked as well.
 */
package co.bradevo.clashofcalculators;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemoTest {
    App app;

    @Before
    public void openCalculator() {
        // Only the Barbarian and Wall Breaker levels are stored, so their two buttons are the ones
        // that count presses.
        App.prefs().edit().putInt("lvBARBARIAN", 1).putInt("lvWALLBREAKER", 1).commit();
        app = new App();
        app.open(0);
        app.open(1);
    }

    /** Adds to a slot on the Calculator, then calculates. */
    void pressAndCalculate(int button, int times) {
        app.press(button, times);
        app.click(R.id.btnCalculate);
    }

    /**
     * A ListView creates its child views only while laid out, so it is measured and laid out here;
     * the height of 20,000 is enough for all ten cards to be children at once.
     */
    ListView openMemo() {
        app.open(2);
        ListView list = app.view(R.id.listMEMO);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    static int visibility(View card, int id) {
        return card.findViewById(id).getVisibility();
    }

    @Test
    public void listsCalculationsAsCardsNewestFirst() {
        pressAndCalculate(R.id.imgBtnT01, 50);
        pressAndCalculate(R.id.imgBtnT05, 1);

        ListView list = openMemo();
        assertEquals(2, list.getChildCount());
        View newest = list.getChildAt(0);
        assertEquals("x50", text(newest, R.id.numT01));
        assertEquals("x1", text(newest, R.id.numT05));
        assertEquals(View.VISIBLE, visibility(newest, R.id.icoT05));
        assertEquals(View.VISIBLE, visibility(newest, R.id.icoWALL));
        assertEquals("2,250", text(newest, R.id.calcELIXIR));
        assertEquals("2,270", text(newest, R.id.calcHP));
        assertEquals("0", text(newest, R.id.calcDARK));

        View oldest = list.getChildAt(1);
        assertEquals("x50", text(oldest, R.id.numT01));
        assertEquals(View.GONE, visibility(oldest, R.id.icoT05));
        assertEquals(View.GONE, visibility(oldest, R.id.numT05));
        assertEquals(View.GONE, visibility(oldest, R.id.icoWALL));
        assertEquals("1,250", text(oldest, R.id.calcELIXIR));
        assertEquals("400", text(oldest, R.id.calcDPS));
        assertEquals("50", text(oldest, R.id.calcUNIT));
        // The list's item at a position is the elixir of the card shown there.
        assertEquals("2250", list.getItemAtPosition(0));
        assertEquals("1250", list.getItemAtPosition(1));
    }

    @Test
    public void keepsTheLastTenCards() {
        for (int i = 1; i <= 11; i++) {
            pressAndCalculate(R.id.imgBtnT01, 1);
        }
        ListView list = openMemo();
        assertEquals(10, list.getChildCount());
        assertEquals("x11", text(list.getChildAt(0), R.id.numT01));
        assertEquals("x2", text(list.getChildAt(9), R.id.numT01));
    }

    @Test
    public void promoOpensTheStorePage() {
        openMemo();
        app.click(R.id.imgPromo);
        Intent intent = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=co.bradevo.clashofcalculators", intent.getDataString());

        // With no store app, the https page opens instead.
        App.onlyWebPagesOpen();
        app.click(R.id.imgPromo);
        assertEquals("https://play.google.com/store/apps/details?id=co.bradevo.clashofcalculators",
                shadowOf(app.activity).getNextStartedActivity().getDataString());
    }
}
