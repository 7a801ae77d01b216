/*
 * Drives the Calculator tab: button levels and locks, adding by press and by hold, taking off by
 * tap and long press, the totals and wall band that calculate shows, the memo list that calculate
 * feeds, and RepeatTouchListener's timing on its own. Setup stores a few levels and opens My Town
 * before the Calculator, so the buttons show those levels. Several tests set TroopsFragment's
 * count fields directly and call updateTotals, which checks the arithmetic without pressing
 * buttons.
 */
package co.bradevo.clashofcalculators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    App app;
    TroopsFragment calculator;

    @Before
    public void openCalculator() {
        // Levels as My Town stores them; its tab loads them.
        App.prefs().edit().putInt("lvLABORATORY", 3).putInt("lvBARBARIAN", 1).putInt("lvWALLBREAKER", 1)
                .putInt("lvWITCH", 1).putInt("lvLIGHTENING", 1).putInt("lvHASTE", 1).commit();
        app = new App();
        app.open(0);
        // open returns the fragment now in the container, here a TroopsFragment whose counts and
        // globals the tests read and set directly.
        calculator = app.open(1);
    }

    /**
     * Turns an absolute uptime into a wait from now. Math.max gives 0 when the target has already
     * passed, instead of a negative duration.
     */
    static void idleUntil(long uptime) {
        App.idleFor(Math.max(0, uptime - SystemClock.uptimeMillis()));
    }

    @Test
    public void buttonsShowMyTownLevelsAndLockedOnesDoNothing() {
        assertEquals("Troops of Laboratory Lv 3", app.text(R.id.pageHead));
        assertEquals("Lv 1", app.text(R.id.txtT01));
        assertNull(((ImageButton) app.view(R.id.imgBtnT01)).getColorFilter());
        assertEquals("", app.text(R.id.txtT02));
        assertNotNull(((ImageButton) app.view(R.id.imgBtnT02)).getColorFilter());

        app.press(R.id.imgBtnT02, 1);
        assertEquals(0, calculator.troop02Count);
        assertEquals(View.GONE, app.view(R.id.numT02).getVisibility());
    }

    @Test
    public void pressingAButtonAddsOneAndHoldingRepeats() {
        View barbarian = app.view(R.id.imgBtnT01);
        // The repeat runs on the time of the press.
        long pressed = SystemClock.uptimeMillis();
        App.touch(barbarian, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, app.view(R.id.numT01).getVisibility());
        assertEquals("x1", app.text(R.id.numT01));
        assertEquals("Barbarian Lv1, E:25, D:0", app.text(R.id.pageHead));
        idleUntil(pressed + 349);
        assertEquals("x1", app.text(R.id.numT01));
        idleUntil(pressed + 350);
        assertEquals("x2", app.text(R.id.numT01));
        idleUntil(pressed + 409);
        assertEquals("x2", app.text(R.id.numT01));
        idleUntil(pressed + 410);
        assertEquals("x3", app.text(R.id.numT01));
        App.touch(barbarian, MotionEvent.ACTION_UP);
        App.idleFor(1000);
        assertEquals("x3", app.text(R.id.numT01));

        // Spells show their cost under E and the dark troop and dark spell under D, each with its
        // own name and level in the header.
        app.press(R.id.imgBtnSPELL1, 1);
        assertEquals("Lightning Lv1, E:15000, D:0", app.text(R.id.pageHead));
        app.press(R.id.imgBtnTD05, 1);
        assertEquals("Witch Lv1, E:0, D:250", app.text(R.id.pageHead));
        app.press(R.id.imgBtnSPELLDARK3, 1);
        assertEquals("Haste Lv1, E:0, D:80", app.text(R.id.pageHead));
        assertEquals("x1", app.text(R.id.numSPELLDARK3));
    }

    @Test
    public void tappingASlotTakesOneOffAndLongPressClearsIt() {
        app.press(R.id.imgBtnT01, 3);
        app.click(R.id.icoT01);
        assertEquals("x2", app.text(R.id.numT01));
        app.click(R.id.numT01);
        app.click(R.id.numT01);
        assertEquals(0, calculator.troop01Count);
        assertEquals(View.GONE, app.view(R.id.icoT01).getVisibility());
        assertEquals(View.GONE, app.view(R.id.numT01).getVisibility());

        app.press(R.id.imgBtnT01, 2);
        app.press(R.id.imgBtnSPELLDARK3, 2);
        assertTrue(app.view(R.id.numT01).performLongClick());
        assertEquals(0, calculator.troop01Count);
        assertEquals(View.GONE, app.view(R.id.numT01).getVisibility());
        app.click(R.id.icoSPELLDARK3);
        assertEquals("x1", app.text(R.id.numSPELLDARK3));
        assertTrue(app.view(R.id.icoSPELLDARK3).performLongClick());
        assertEquals(View.INVISIBLE, app.view(R.id.numSPELLDARK3).getVisibility());
    }

    @Test
    public void calculateShowsTotalsKeepsTheMemoAndAcClears() {
        app.press(R.id.imgBtnT01, 50);
        app.click(R.id.btnCalculate);
        assertEquals("1,250", app.text(R.id.calcELIXIR));
        assertEquals("0", app.text(R.id.calcDARK));
        assertEquals("400", app.text(R.id.calcDPS));
        assertEquals("2,250", app.text(R.id.calcHP));
        assertEquals("50", app.text(R.id.calcUNIT));
        assertEquals(View.INVISIBLE, app.view(R.id.icoWALL).getVisibility());
        assertEquals(1, calculator.globals.memos.size());

        app.press(R.id.imgBtnT05, 1);
        app.click(R.id.btnCalculate);
        assertEquals(View.VISIBLE, app.view(R.id.icoWALL).getVisibility());
        assertEquals(View.VISIBLE, app.view(R.id.calcWALL).getVisibility());
        assertEquals(R.drawable.wall01, ((CalculationRecord) calculator.globals.memos.get(1)).wallResId);

        app.click(R.id.btnAC);
        assertEquals(0, calculator.troop01Count);
        assertEquals(0, calculator.troop05Count);
        assertEquals(View.GONE, app.view(R.id.numT01).getVisibility());
        assertEquals("0", app.text(R.id.calcELIXIR));
        assertEquals("0", app.text(R.id.calcUNIT));
        assertEquals(View.INVISIBLE, app.view(R.id.icoWALL).getVisibility());
    }

    @Test
    public void countsSurviveLeavingTheTab() {
        app.press(R.id.imgBtnT01, 2);
        app.open(0);
        app.open(1);
        assertEquals(View.VISIBLE, app.view(R.id.numT01).getVisibility());
        assertEquals("x2", app.text(R.id.numT01));
    }

    @Test
    public void totalsPairEachSlotWithItsOwnTroopOrSpell() {
        calculator.darkTroop05Count = 1;
        calculator.darkTroop06Count = 1;
        calculator.darkTroop07Count = 1;
        calculator.spell1Count = 1;
        calculator.darkSpell1Count = 1;
        calculator.updateTotals();
        // Witch, Lava Hound and Bowler, Lightning and Poison at level 1.
        assertEquals("15,000", app.text(R.id.calcELIXIR));
        assertEquals("865", app.text(R.id.calcDARK));
        assertEquals("100", app.text(R.id.calcDPS));
        assertEquals("6,095", app.text(R.id.calcHP));
        assertEquals("50", app.text(R.id.calcUNIT));
    }

    @Test
    public void wallBandsStartAtTheirThresholds() {
        calculator.troop05 = new Troop("Wall Breaker", false, true, false, 2, 120, 24, 1.0f, 5, 1.0f, 2.0f, 1, 12, 1, 20, 1000, 0, 0, 0, 0);
        int[][] bands = {{300, R.drawable.wall01}, {499, R.drawable.wall01}, {500, R.drawable.wall02}, {700, R.drawable.wall03},
                {900, R.drawable.wall04}, {1400, R.drawable.wall05}, {2000, R.drawable.wall06}, {2500, R.drawable.wall07},
                {3000, R.drawable.wall08}, {4000, R.drawable.wall09}, {6999, R.drawable.wall10}, {7000, R.drawable.wall11}};
        for (int[] band : bands) {
            calculator.troop05Count = band[0];
            calculator.updateTotals();
            assertEquals("split hitpoints " + band[0], band[1], calculator.wallImageRes);
        }
        calculator.troop05Count = 0;
        calculator.updateTotals();
        assertEquals(0, calculator.wallImageRes);
        assertEquals(View.INVISIBLE, app.view(R.id.calcWALL).getVisibility());
    }

    @Test
    public void onlyTheLastTenNonEmptyCalculationsAreKept() {
        app.click(R.id.btnCalculate);
        assertEquals(0, calculator.globals.memos.size());
        for (int i = 1; i <= 11; i++) {
            app.press(R.id.imgBtnT01, 1);
            app.click(R.id.btnCalculate);
        }
        assertEquals(10, calculator.globals.memos.size());
        assertEquals(2, ((CalculationRecord) calculator.globals.memos.get(0)).troop01);
        assertEquals(11, ((CalculationRecord) calculator.globals.memos.get(9)).troop01);
    }

    @Test
    public void repeatStopsWhenTheFingerLeavesOrTheTouchEnds() {
        int[] clicks = {0};
        View view = new View(app.activity);
        view.layout(0, 0, 100, 100);
        view.setOnTouchListener(new RepeatTouchListener(350, 60, v -> clicks[0]++));

        App.touch(view, MotionEvent.ACTION_DOWN);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, 50, 0));
        App.idleFor(410);
        assertEquals(3, clicks[0]);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 150, 50, 0));
        App.idleFor(1000);
        assertEquals(3, clicks[0]);

        App.touch(view, MotionEvent.ACTION_DOWN);
        App.touch(view, MotionEvent.ACTION_CANCEL);
        App.idleFor(1000);
        assertEquals(4, clicks[0]);

        assertThrows(IllegalArgumentException.class, () -> new RepeatTouchListener(350, 60, null));
        assertThrows(IllegalArgumentException.class, () -> new RepeatTouchListener(-1, 60, v -> { }));
    }
}
