/*
 * Drives the Gems tab: calculate reads six fields (days, hours, minutes, gold, elixir, dark
 * elixir), writes a grouped gem count to numGems and hides the soft keyboard, and AC resets every
 * field. The rating and contact views start intents that are captured from the shadow activity
 * rather than opened. computeGems is also called directly, to check each band on both sides of its
 * edges.
 */
package co.bradevo.clashofcalculators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GemsTest {
    App app;
    GemsFragment gems;

    @Before
    public void openGems() {
        app = new App();
        gems = app.open(3);
    }

    /**
     * Sets the field's text directly, with no typing events; calculate reads whatever text is
     * present.
     */
    void type(int id, String text) {
        app.<EditText>view(id).setText(text);
    }

    /**
     * Robolectric records started intents without running them; this takes the next one recorded
     * after the click.
     */
    Intent clickAndGetIntent(int id) {
        app.click(id);
        return shadowOf(app.activity).getNextStartedActivity();
    }

    @Test
    public void calculateShowsTheGemsAndClosesTheKeyboard() {
        InputMethodManager keyboard = (InputMethodManager) app.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(app.view(R.id.numDay), 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());

        type(R.id.numDay, "1");
        type(R.id.numHour, "2");
        type(R.id.numMinute, "3");
        type(R.id.numGold, "5000");
        type(R.id.numElixir, "0");
        type(R.id.numDark, "50");
        app.click(R.id.btnCalculate);
        assertEquals("296", app.text(R.id.numGems));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        // Empty fields and letters count as 0.
        type(R.id.numDay, "");
        type(R.id.numHour, "two");
        type(R.id.numMinute, "");
        type(R.id.numGold, "10000000");
        type(R.id.numDark, "");
        app.click(R.id.btnCalculate);
        assertEquals("3,000", app.text(R.id.numGems));
    }

    @Test
    public void acSetsEveryFieldToZero() {
        type(R.id.numDay, "4");
        type(R.id.numGold, "700");
        app.click(R.id.btnCalculate);
        app.click(R.id.btnAC);
        for (int id : new int[]{R.id.numDay, R.id.numHour, R.id.numMinute, R.id.numGold, R.id.numElixir, R.id.numDark, R.id.numGems}) {
            assertEquals("0", app.text(id));
        }
    }

    @Test
    public void ratingAndContactOpenTheirPages() {
        String market = "market://details?id=co.bradevo.clashofcalculators";
        assertEquals(market, clickAndGetIntent(R.id.imgRating).getDataString());
        Intent rating = clickAndGetIntent(R.id.txtRating);
        assertEquals(Intent.ACTION_VIEW, rating.getAction());
        assertEquals(market, rating.getDataString());

        Intent mail = clickAndGetIntent(R.id.imgEmail);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        Intent page = clickAndGetIntent(R.id.txtEmail);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https", page.getData().getScheme());

        App.onlyWebPagesOpen();
        String web = "https://play.google.com/store/apps/details?id=co.bradevo.clashofcalculators";
        assertEquals(web, clickAndGetIntent(R.id.imgRating).getDataString());
        assertEquals(web, clickAndGetIntent(R.id.txtRating).getDataString());
    }

    /** Gems for a time given in minutes. */
    long time(long minutes) {
        return gems.computeGems(0, 0, minutes, 0, 0, 0);
    }

    @Test
    public void timeBandsMeetAtTheirEdges() {
        assertEquals(0, time(0));
        assertEquals(0, time(-5));
        assertEquals(1, time(1));
        assertEquals(19, time(59));
        assertEquals(20, time(60));
        assertEquals(259, time(1439));
        assertEquals(260, time(1440));
        assertEquals(260, gems.computeGems(1, 0, 0, 0, 0, 0));
        assertEquals(20, gems.computeGems(0, 1, 0, 0, 0, 0));
        // Fields are summed before the bands: a negative field lowers the total.
        assertEquals(20, gems.computeGems(0, 2, -60, 0, 0, 0));
    }

    @Test
    public void resourceBandsMeetAtTheirEdges() {
        long[][] bands = {{-1, 0}, {0, 0}, {1, 1}, {99, 1}, {100, 1}, {999, 4}, {1000, 5}, {9999, 24}, {10000, 25},
                {99999, 124}, {100000, 125}, {999999, 600}, {1000000, 600}, {4750000, 1600}};
        for (long[] band : bands) {
            assertEquals("gold " + band[0], band[1], gems.computeGems(0, 0, 0, band[0], 0, 0));
            assertEquals("elixir " + band[0], band[1], gems.computeGems(0, 0, 0, 0, band[0], 0));
        }
        // Dark elixir counts a hundred times over.
        long[][] dark = {{-1, 0}, {0, 0}, {1, 1}, {9, 4}, {10, 5}, {99, 24}, {100, 25}, {999, 124}, {1000, 125},
                {9999, 600}, {10000, 600}};
        // Each dark amount maps to the gem count of a hundred times that amount in gold: 10 dark
        // gives 5, like 1,000 gold.
        for (long[] band : dark) {
            assertEquals("dark " + band[0], band[1], gems.computeGems(0, 0, 0, 0, 0, band[0]));
        }
    }
}
