/*
 * Drives the My Town tab: the town hall popup and its long-press reset, building buttons that step
 * up to a cap set by the town hall and then wrap to 0, and laboratory items that step up to a cap
 * set by the laboratory and their building and then wrap to 1, each wrap raising a "Max Level at"
 * toast. It also checks that levels persist across a launch and reach the Calculator's labels.
 * Several tests set levels directly on GlobalValues and call updateTroopLevels or
 * updateTownHallLevel, to check the caps without tapping.
 */
package co.bradevo.clashofcalculators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyTownTest {
    App app;
    MyTownFragment town;

    @Before
    public void openMyTown() {
        app = new App();
        town = app.open(0);
    }

    /**
     * The popup lists eleven levels, and the item at index level-1 picks that level; the popup
     * closes once an item is picked.
     */
    void pickTownHall(int level) {
        app.click(R.id.btnTownHall);
        assertTrue(town.levelPopup.isShowing());
        assertEquals(11, town.levelPopup.getListView().getAdapter().getCount());
        town.levelPopup.performItemClick(level - 1);
        App.idle();
    }

    /** Taps the view and returns its level label. */
    String tap(int button, int label) {
        app.click(button);
        return app.text(label);
    }

    @Test
    public void firstLaunchShowsTownHallOneAndHelp() {
        assertEquals("Level 1", app.text(R.id.txtTownHall));
        assertEquals("Max. Unit 20", app.text(R.id.txtMaxUnit));
        assertEquals("Your Town's Name", app.text(R.id.txtTownName));
        assertEquals(View.VISIBLE, app.view(R.id.txtHELP1).getVisibility());
        assertEquals(View.VISIBLE, app.view(R.id.txtHELP2).getVisibility());
        for (int id : new int[]{R.id.btnLaboratory, R.id.btnSpellFactory, R.id.btnSpellFactoryDark, R.id.btnBarrackDark1}) {
            assertEquals(View.INVISIBLE, app.view(id).getVisibility());
        }
    }

    @Test
    public void townHallPopupPicksALevelAndLongPressResets() {
        pickTownHall(9);
        assertFalse(town.levelPopup.isShowing());
        assertEquals("Level 9", app.text(R.id.txtTownHall));
        assertEquals("Max. Unit 220", app.text(R.id.txtMaxUnit));
        for (int id : new int[]{R.id.btnLaboratory, R.id.btnSpellFactory, R.id.btnSpellFactoryDark, R.id.btnBarrackDark1}) {
            assertEquals(View.VISIBLE, app.view(id).getVisibility());
        }

        assertTrue(app.view(R.id.btnTownHall).performLongClick());
        assertEquals("Level 1", app.text(R.id.txtTownHall));
        assertEquals(1, town.globalValues.getTownHallLevel());
    }

    @Test
    public void buildingStepsToItsCapThenWrapsToZero() {
        assertEquals("Lv 1", tap(R.id.btnBarrack1, R.id.txtBarrack1));
        assertEquals("Lv 2", tap(R.id.btnBarrack1, R.id.txtBarrack1));
        assertEquals("Lv 3", tap(R.id.btnBarrack1, R.id.txtBarrack1));
        assertEquals("Lv 0", tap(R.id.btnBarrack1, R.id.txtBarrack1));
        assertEquals("Max Level at 3", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void spellFactoryAndDarkBarrackFollowTheirOwnCaps() {
        pickTownHall(5);
        assertEquals("Lv 1", tap(R.id.btnSpellFactory, R.id.txtSpellFactory));
        assertEquals("Lv 0", tap(R.id.btnSpellFactory, R.id.txtSpellFactory));
        assertEquals("Max Level at 1", ShadowToast.getTextOfLatestToast());

        pickTownHall(10);
        for (int level = 1; level <= 7; level++) {
            assertEquals("Lv " + level, tap(R.id.btnBarrackDark1, R.id.txtBarrackDark1));
        }
        assertEquals("Lv 0", tap(R.id.btnBarrackDark1, R.id.txtBarrackDark1));
        assertEquals("Max Level at 7", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void labItemStepsToTheLaboratoryCapThenWrapsToOne() {
        pickTownHall(3);
        tap(R.id.btnBarrack1, R.id.txtBarrack1);
        tap(R.id.btnLaboratory, R.id.txtLaboratory);
        ImageButton barbarian = app.view(R.id.btnLAB01);
        assertNotNull(barbarian.getColorFilter());

        assertEquals("Lv 1", tap(R.id.btnLAB01, R.id.txtLAB01));
        assertNull(barbarian.getColorFilter());
        assertEquals("Lv 2", tap(R.id.btnLAB01, R.id.txtLAB01));
        assertEquals("Lv 1", tap(R.id.btnLAB01, R.id.txtLAB01));
        assertEquals("Max Level at 2 (Laboratory)", ShadowToast.getTextOfLatestToast());

        // The pekka needs barracks level 10: its cap is 0, so it stays empty and grey.
        ShadowToast.reset();
        assertEquals("", tap(R.id.btnLAB10, R.id.txtLAB10));
        assertNotNull(((ImageButton) app.view(R.id.btnLAB10)).getColorFilter());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void townNameAndLevelsSurviveANewLaunch() {
        pickTownHall(7);
        app.<android.widget.EditText>view(R.id.txtTownName).setText("Bradford");
        tap(R.id.btnBarrack1, R.id.txtBarrack1);
        tap(R.id.btnLaboratory, R.id.txtLaboratory);
        tap(R.id.btnBarrackDark1, R.id.txtBarrackDark1);
        tap(R.id.btnLAB01, R.id.txtLAB01);
        tap(R.id.btnLAB16, R.id.txtLAB16);
        app.close();

        app = new App();
        app.open(0);
        assertEquals("Level 7", app.text(R.id.txtTownHall));
        assertEquals("Bradford", app.text(R.id.txtTownName));
        assertEquals("Lv 1", app.text(R.id.txtBarrack1));
        assertEquals("Lv 1", app.text(R.id.txtLaboratory));
        assertEquals("Lv 1", app.text(R.id.txtBarrackDark1));
        assertEquals("Lv 1", app.text(R.id.txtLAB01));
        assertEquals("Lv 1", app.text(R.id.txtLAB16));
        assertEquals(1, App.prefs().getInt("lvMINION", 0));
    }

    @Test
    public void levelsShowOnTheCalculatorButtons() {
        pickTownHall(7);
        tap(R.id.btnBarrack1, R.id.txtBarrack1);
        tap(R.id.btnBarrackDark1, R.id.txtBarrackDark1);
        tap(R.id.btnLAB01, R.id.txtLAB01);
        tap(R.id.btnLAB16, R.id.txtLAB16);

        app.open(1);
        assertEquals("Lv 1", app.text(R.id.txtT01));
        assertEquals("Lv 1", app.text(R.id.txtTD01));
        assertEquals("", app.text(R.id.txtT02));
    }

    @Test
    public void troopLevelCapsFollowTheLaboratoryAndBuildings() {
        GlobalValues values = town.globalValues;
        // Laboratory 0: each item opens with its building's level.
        values.setBarrackLevel(4);
        values.setSpellFactoryLevel(1);
        values.setDarkBarrackLevel(2);
        values.setDarkSpellFactoryLevel(3);
        values.setLaboratoryLevel(0);
        town.updateTroopLevels();
        assertEquals(1, town.goblinLevel);
        assertEquals(0, town.wallBreakerLevel);
        assertEquals(1, town.minionLevel);
        assertEquals(0, town.hogRiderLevel);
        assertEquals(1, town.healSpellLevel);
        assertEquals(0, town.rageSpellLevel);
        assertEquals(1, town.thirdTroopLevel);

        // Laboratory 9 gives each item its top level whatever the buildings.
        values.setLaboratoryLevel(9);
        town.updateTroopLevels();
        assertEquals(7, town.barbarianLevel);
        assertEquals(7, town.minionLevel);
        assertEquals(7, town.lightningLevel);
        assertEquals(3, town.hasteSpellLevel);

        // An unknown laboratory level keeps the last caps.
        values.setLaboratoryLevel(10);
        town.updateTroopLevels();
        assertEquals(7, town.barbarianLevel);

        // From town hall 9 the item capped by witchLevel opens at 1 even without its building.
        values.setLaboratoryLevel(0);
        values.setSpellFactoryLevel(0);
        values.setTownHallLevel(9);
        town.updateTroopLevels();
        assertEquals(1, town.witchLevel);
        values.setTownHallLevel(8);
        town.updateTroopLevels();
        assertEquals(0, town.witchLevel);
    }

    @Test
    public void levelsAboveTheirCapWrap() {
        // A building level above the count goes back to 0, a lab item above its cap back to 1.
        town.globalValues.setBarrackLevel(9);
        assertEquals("Lv 0", tap(R.id.btnBarrack1, R.id.txtBarrack1));
        town.globalValues.setBarrackLevel(1);
        town.updateTroopLevels();
        town.globalValues.setLab01Level(5);
        assertEquals("Lv 1", tap(R.id.btnLAB01, R.id.txtLAB01));
        assertEquals("Max Level at 1 (Laboratory)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void townHallLevelsOutsideOneToElevenChangeNothing() {
        // The dark spell factory's label hides and shows with its button.
        assertEquals(View.INVISIBLE, app.view(R.id.txtSpellFactoryDark).getVisibility());
        town.updateTownHallLevel(8);
        assertEquals(View.VISIBLE, app.view(R.id.txtSpellFactoryDark).getVisibility());
        assertEquals("Lv 0", app.text(R.id.txtSpellFactoryDark));
        town.updateTownHallLevel(12);
        town.updateTownHallLevel(0);
        assertEquals("Level 8", app.text(R.id.txtTownHall));
        assertEquals(200, town.globalValues.getMaxUnit());
        assertEquals(10, town.barracksCount);
        assertEquals(View.VISIBLE, app.view(R.id.btnSpellFactoryDark).getVisibility());

        // Lowering the level hides buildings again.
        town.updateTownHallLevel(4);
        assertEquals(View.INVISIBLE, app.view(R.id.btnSpellFactory).getVisibility());
        assertEquals(View.VISIBLE, app.view(R.id.btnLaboratory).getVisibility());
        assertEquals(0, town.spellFactoriesCount);
        assertEquals(2, town.laboratoriesCount);
    }
}
