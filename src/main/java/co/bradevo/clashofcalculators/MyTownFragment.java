/*
 * Lets the user set a town hall level, five building levels, a town name and 25 item levels, and
 * derives per-unit troop and spell levels from them. onCreateView binds the layout views and calls
 * loadSavedLevels to fill the GlobalValues singleton. It then renders every value through the
 * update methods, and each building update method reruns updateTroopLevels from the stored levels
 * when its level is in range. Clicks and the town hall long click go to listener objects built
 * with this fragment, and a ListPopupWindow of level names is prepared for the town hall. onPause
 * copies the name field into GlobalValues and commits every value to its preferences, while the ad
 * view follows the pause, resume and destroy callbacks.
 */
package co.bradevo.clashofcalculators;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Screen for the user's town: town hall, five buildings and the lab item icons. State is read from
 * SharedPreferences into the GlobalValues singleton at start and when the view is created, and
 * written back on every pause. Nothing is restored from the Bundle.
 */
public class MyTownFragment extends Fragment {

    // Views
    ImageButton townHallButton;
    /**
     * View fields are assigned by findViewById in onCreateView and stay null until then.
     * updateTownHallLevel and the building update methods write to them, so those methods need a
     * created view, while updateTroopLevels touches no view at all.
     */
    ImageButton barrack1Button;
    ImageButton laboratoryButton;
    ImageButton spellFactoryButton;
    ImageButton spellFactoryDarkButton;
    ImageButton barrackDark1Button;
    TextView townHallLevelText;
    TextView barrack1LevelText;
    TextView laboratoryLevelText;
    TextView spellFactoryLevelText;
    TextView spellFactoryDarkLevelText;
    TextView barrackDark1LevelText;
    /**
     * The 25 item icons are lab01 to lab22 plus poison, earthquake and haste. onCreateView pairs
     * each with the level text of the same number and one GlobalValues getter, and each shares the
     * single clickListener.
     */
    ImageButton lab01Button;
    ImageButton lab02Button;
    ImageButton lab03Button;
    ImageButton lab04Button;
    ImageButton lab05Button;
    ImageButton lab06Button;
    ImageButton lab07Button;
    ImageButton lab08Button;
    ImageButton lab09Button;
    ImageButton lab10Button;
    ImageButton lab11Button;
    ImageButton lab12Button;
    ImageButton lab13Button;
    ImageButton lab14Button;
    ImageButton lab15Button;
    ImageButton lab16Button;
    ImageButton lab17Button;
    ImageButton lab18Button;
    ImageButton lab19Button;
    ImageButton lab20Button;
    ImageButton lab21Button;
    ImageButton lab22Button;
    ImageButton poisonButton;
    ImageButton earthquakeButton;
    ImageButton hasteButton;
    TextView lab01LevelText;
    TextView lab02LevelText;
    TextView lab03LevelText;
    TextView lab04LevelText;
    TextView lab05LevelText;
    TextView lab06LevelText;
    TextView lab07LevelText;
    TextView lab08LevelText;
    TextView lab09LevelText;
    TextView lab10LevelText;
    TextView lab11LevelText;
    TextView lab12LevelText;
    TextView lab13LevelText;
    TextView lab14LevelText;
    TextView lab15LevelText;
    TextView lab16LevelText;
    TextView lab17LevelText;
    TextView lab18LevelText;
    TextView lab19LevelText;
    TextView lab20LevelText;
    TextView lab21LevelText;
    TextView lab22LevelText;
    TextView poisonLevelText;
    TextView earthquakeLevelText;
    TextView hasteLevelText;

    /**
     * This stays null when the layout has no view with the adView id. onPause, onResume and
     * onDestroy check for null, and the load in onCreateView relies on a caught
     * NullPointerException instead.
     */
    private AdView adView;
    /**
     * Filled from the Levels11 string array in onCreateView and used as the rows of levelPopup,
     * one row per entry.
     */
    String[] levelNames;

    // Troops Level value
    int barbarianLevel = 7;
    /**
     * Derived levels, written only by updateTroopLevels. The initializers equal what case 9 of its
     * switch assigns, so before the first recompute they read as a fully upgraded laboratory. In
     * the cases that still use thresholds, 0 means the unlocking building is below the required
     * level and 1 means it reached it.
     */
    int archerLevel = 7;
    int goblinLevel = 7;
    int giantLevel = 7;
    int wallBreakerLevel = 6;
    int balloonLevel = 6;
    int wizardLevel = 6;
    int healerLevel = 4;
    int dragonLevel = 5;
    int pekkaLevel = 5;
    int lightningLevel = 7;
    int healSpellLevel = 6;
    int rageSpellLevel = 5;
    int jumpSpellLevel = 5;
    int freezeSpellLevel = 3;
    int poisonSpellLevel = 3;
    int hasteSpellLevel = 3;
    int minionLevel = 7;
    int hogRiderLevel = 6;
    int valkyrieLevel = 5;
    int golemLevel = 3;
    int witchLevel = 5;
    int lavaHoundLevel = 4;
    int bowlerLevel = 4;
    int thirdTroopLevel = 4;

    // Building Max Level
    int barracksCount = 10;
    /**
     * Highest level each building may be raised to. updateTownHallLevel resets all five for town
     * hall 1 to 11, and the initial values equal what it sets for town hall 11: 10, 5, 9, 7 and 3.
     */
    int spellFactoriesCount = 5;
    int laboratoriesCount = 9;
    int darkBarracksCount = 7;
    int darkSpellFactoriesCount = 3;

    /**
     * Created again in each onCreateView and anchored to that view's town hall button, so an older
     * popup keeps pointing at an older view.
     */
    ListPopupWindow levelPopup;

    /**
     * Stays null until loadSavedLevels runs. updateTroopLevels, updateTownHallLevel and onPause all
     * go through it, so none of them may be called earlier.
     */
    GlobalValues globalValues;
    /**
     * The typed text reaches GlobalValues only when onPause copies it into the label, so edits are
     * saved at the next pause and not before.
     */
    EditText townNameInput;
    Animation animation;
    /**
     * Shows "Max. Unit" followed by the value updateTownHallLevel has just stored for the current
     * town hall.
     */
    TextView maxUnitText;


    // OnClick Listener
    View.OnClickListener clickListener = new BuildingUpgradeClickListener(this);

    // OnLongClick Listener
    View.OnLongClickListener longClickListener = new TownHallLongClickListener(this);

    /**
     * Recomputes the 25 troop and spell level fields from the stored laboratory level
     * (laboratoryLevel) and building levels. It reads only from globalValues, never from the view
     * methods' level arguments. A caller must store a new building level there before calling, or
     * the old level is used. Before the first call the fields hold their initializers, which equal
     * what case 9 assigns.
     */
    public void updateTroopLevels() {
        // Highest level among the four Barracks.
        int savedBarrackLevel = Math.max(Math.max(globalValues.getBarrackLevel(), globalValues.getBarrack2Level()), Math.max(globalValues.getBarrack3Level(), globalValues.getBarrack4Level()));

        // Highest level among the two Dark Barracks
        int savedSpellLevel = Math.max(globalValues.getDarkBarrackLevel(), globalValues.getDarkBarrack2Level());

        // Spell Factory level
        int savedElixirLevel = globalValues.getSpellFactoryLevel();

        // Dark Spell Factory level
        int savedThirdTroopLevel = globalValues.getDarkSpellFactoryLevel();

        // Based on Laboratory Level
        switch (globalValues.getLaboratoryLevel()) {
            // With laboratory 0, every unit and spell is 0 or 1, decided only by whether its
            // building reached a threshold. Example: savedBarrackLevel 4 gives barbarian, archer,
            // giant and goblin 1 and wall breaker and above 0, because the barrack thresholds run
            // from 1 for barbarian to 10 for pekka.
            case 0:
                barbarianLevel = (savedBarrackLevel >= 1 ? 1 : 0);
                archerLevel = (savedBarrackLevel >= 2 ? 1 : 0);
                goblinLevel = (savedBarrackLevel >= 4 ? 1 : 0);
                giantLevel = (savedBarrackLevel >= 3 ? 1 : 0);
                wallBreakerLevel = (savedBarrackLevel >= 5 ? 1 : 0);
                balloonLevel = (savedBarrackLevel >= 6 ? 1 : 0);
                wizardLevel = (savedBarrackLevel >= 7 ? 1 : 0);
                healerLevel = (savedBarrackLevel >= 8 ? 1 : 0);
                dragonLevel = (savedBarrackLevel >= 9 ? 1 : 0);
                pekkaLevel = (savedBarrackLevel >= 10 ? 1 : 0);
                // Minion to witch are gated by savedElixirLevel, the spell factory level, at
                // thresholds 1 to 5. Spell factory 2 gives minion and hog rider 1 and valkyrie,
                // golem and witch 0.
                minionLevel = (savedElixirLevel >= 1 ? 1 : 0);
                hogRiderLevel = (savedElixirLevel >= 2 ? 1 : 0);
                valkyrieLevel = (savedElixirLevel >= 3 ? 1 : 0);
                golemLevel = (savedElixirLevel >= 4 ? 1 : 0);
                witchLevel = (savedElixirLevel >= 5 ? 1 : 0);
                // Lava hound, bowler and thirdTroopLevel are gated by savedThirdTroopLevel, the
                // dark spell factory level, at 1, 2 and 3. The top darkSpellFactoriesCount of 3 is
                // what unlocks the last one.
                lavaHoundLevel = (savedThirdTroopLevel >= 1 ? 1 : 0);
                bowlerLevel = (savedThirdTroopLevel >= 2 ? 1 : 0);
                thirdTroopLevel = (savedThirdTroopLevel >= 3 ? 1 : 0);
                // The seven spells are gated by savedSpellLevel, the highest dark barrack level,
                // at 1 to 7. For example, dark barrack 5 unlocks lightning through freeze and
                // leaves poison and haste at 0.
                lightningLevel = (savedSpellLevel >= 1 ? 1 : 0);
                healSpellLevel = (savedSpellLevel >= 2 ? 1 : 0);
                rageSpellLevel = (savedSpellLevel >= 3 ? 1 : 0);
                jumpSpellLevel = (savedSpellLevel >= 4 ? 1 : 0);
                freezeSpellLevel = (savedSpellLevel >= 5 ? 1 : 0);
                poisonSpellLevel = (savedSpellLevel >= 6 ? 1 : 0);
                hasteSpellLevel = (savedSpellLevel >= 7 ? 1 : 0);
                break;
            // From laboratory 1 on, a unit given a fixed number no longer depends on its building.
            // Here barbarian, archer, giant, goblin and minion are 2 even when savedBarrackLevel
            // and savedElixirLevel are 0.
            case 1:
                barbarianLevel = 2;
                archerLevel = 2;
                giantLevel = 2;
                goblinLevel = 2;
                // Wall breaker and the units above it keep the laboratory 0 thresholds. At
                // savedBarrackLevel 6, balloon is 1 and wizard 0.
                wallBreakerLevel = (savedBarrackLevel >= 5 ? 1 : 0);
                balloonLevel = (savedBarrackLevel >= 6 ? 1 : 0);
                wizardLevel = (savedBarrackLevel >= 7 ? 1 : 0);
                healerLevel = (savedBarrackLevel >= 8 ? 1 : 0);
                dragonLevel = (savedBarrackLevel >= 9 ? 1 : 0);
                pekkaLevel = (savedBarrackLevel >= 10 ? 1 : 0);
                minionLevel = 2;
                hogRiderLevel = (savedElixirLevel >= 2 ? 1 : 0);
                valkyrieLevel = (savedElixirLevel >= 3 ? 1 : 0);
                golemLevel = (savedElixirLevel >= 4 ? 1 : 0);
                witchLevel = (savedElixirLevel >= 5 ? 1 : 0);
                lavaHoundLevel = (savedThirdTroopLevel >= 1 ? 1 : 0);
                bowlerLevel = (savedThirdTroopLevel >= 2 ? 1 : 0);
                thirdTroopLevel = (savedThirdTroopLevel >= 3 ? 1 : 0);
                lightningLevel = (savedSpellLevel >= 1 ? 1 : 0);
                healSpellLevel = (savedSpellLevel >= 2 ? 1 : 0);
                rageSpellLevel = (savedSpellLevel >= 3 ? 1 : 0);
                jumpSpellLevel = (savedSpellLevel >= 4 ? 1 : 0);
                freezeSpellLevel = (savedSpellLevel >= 5 ? 1 : 0);
                poisonSpellLevel = (savedSpellLevel >= 6 ? 1 : 0);
                hasteSpellLevel = (savedSpellLevel >= 7 ? 1 : 0);
                break;
            // Laboratory 2 adds wall breaker and balloon at a fixed 2 and raises minion to 3.
            // Wizard and the units above it still follow the barrack thresholds.
            case 2:
                barbarianLevel = 2;
                archerLevel = 2;
                goblinLevel = 2;
                giantLevel = 2;
                wallBreakerLevel = 2;
                balloonLevel = 2;
                wizardLevel = (savedBarrackLevel >= 7 ? 1 : 0);
                healerLevel = (savedBarrackLevel >= 8 ? 1 : 0);
                dragonLevel = (savedBarrackLevel >= 9 ? 1 : 0);
                pekkaLevel = (savedBarrackLevel >= 10 ? 1 : 0);
                minionLevel = 3;
                hogRiderLevel = (savedElixirLevel >= 2 ? 1 : 0);
                valkyrieLevel = (savedElixirLevel >= 3 ? 1 : 0);
                golemLevel = (savedElixirLevel >= 4 ? 1 : 0);
                witchLevel = (savedElixirLevel >= 5 ? 1 : 0);
                lavaHoundLevel = (savedThirdTroopLevel >= 1 ? 1 : 0);
                bowlerLevel = (savedThirdTroopLevel >= 2 ? 1 : 0);
                thirdTroopLevel = (savedThirdTroopLevel >= 3 ? 1 : 0);
                lightningLevel = (savedSpellLevel >= 1 ? 1 : 0);
                healSpellLevel = (savedSpellLevel >= 2 ? 1 : 0);
                rageSpellLevel = (savedSpellLevel >= 3 ? 1 : 0);
                jumpSpellLevel = (savedSpellLevel >= 4 ? 1 : 0);
                freezeSpellLevel = (savedSpellLevel >= 5 ? 1 : 0);
                poisonSpellLevel = (savedSpellLevel >= 6 ? 1 : 0);
                hasteSpellLevel = (savedSpellLevel >= 7 ? 1 : 0);
                break;
            // Barbarian, archer and goblin move to 3 while giant stays at 2. Wizard becomes a
            // fixed 2 and minion 4, and healer, dragon and pekka still use thresholds.
            case 3:
                barbarianLevel = 3;
                archerLevel = 3;
                goblinLevel = 3;
                giantLevel = 2;
                wallBreakerLevel = 2;
                balloonLevel = 2;
                wizardLevel = 2;
                healerLevel = (savedBarrackLevel >= 8 ? 1 : 0);
                dragonLevel = (savedBarrackLevel >= 9 ? 1 : 0);
                pekkaLevel = (savedBarrackLevel >= 10 ? 1 : 0);
                minionLevel = 4;
                hogRiderLevel = (savedElixirLevel >= 2 ? 1 : 0);
                valkyrieLevel = (savedElixirLevel >= 3 ? 1 : 0);
                golemLevel = (savedElixirLevel >= 4 ? 1 : 0);
                witchLevel = (savedElixirLevel >= 5 ? 1 : 0);
                lavaHoundLevel = (savedThirdTroopLevel >= 1 ? 1 : 0);
                bowlerLevel = (savedThirdTroopLevel >= 2 ? 1 : 0);
                thirdTroopLevel = (savedThirdTroopLevel >= 3 ? 1 : 0);
                lightningLevel = (savedSpellLevel >= 1 ? 1 : 0);
                healSpellLevel = (savedSpellLevel >= 2 ? 1 : 0);
                rageSpellLevel = (savedSpellLevel >= 3 ? 1 : 0);
                jumpSpellLevel = (savedSpellLevel >= 4 ? 1 : 0);
                freezeSpellLevel = (savedSpellLevel >= 5 ? 1 : 0);
                poisonSpellLevel = (savedSpellLevel >= 6 ? 1 : 0);
                hasteSpellLevel = (savedSpellLevel >= 7 ? 1 : 0);
                break;
            // Every barrack unit up to wizard is 3, and hog rider becomes a fixed 3 regardless of
            // the spell factory. Healer, dragon, pekka, valkyrie, golem, witch, the dark spell
            // factory units and all spells still use thresholds.
            case 4:
                barbarianLevel = 3;
                archerLevel = 3;
                goblinLevel = 3;
                giantLevel = 3;
                wallBreakerLevel = 3;
                balloonLevel = 3;
                wizardLevel = 3;
                healerLevel = (savedBarrackLevel >= 8 ? 1 : 0);
                dragonLevel = (savedBarrackLevel >= 9 ? 1 : 0);
                pekkaLevel = (savedBarrackLevel >= 10 ? 1 : 0);
                minionLevel = 4;
                hogRiderLevel = 3;
                valkyrieLevel = (savedElixirLevel >= 3 ? 1 : 0);
                golemLevel = (savedElixirLevel >= 4 ? 1 : 0);
                witchLevel = (savedElixirLevel >= 5 ? 1 : 0);
                lavaHoundLevel = (savedThirdTroopLevel >= 1 ? 1 : 0);
                bowlerLevel = (savedThirdTroopLevel >= 2 ? 1 : 0);
                thirdTroopLevel = (savedThirdTroopLevel >= 3 ? 1 : 0);
                lightningLevel = (savedSpellLevel >= 1 ? 1 : 0);
                healSpellLevel = (savedSpellLevel >= 2 ? 1 : 0);
                rageSpellLevel = (savedSpellLevel >= 3 ? 1 : 0);
                jumpSpellLevel = (savedSpellLevel >= 4 ? 1 : 0);
                freezeSpellLevel = (savedSpellLevel >= 5 ? 1 : 0);
                poisonSpellLevel = (savedSpellLevel >= 6 ? 1 : 0);
                hasteSpellLevel = (savedSpellLevel >= 7 ? 1 : 0);
                break;
            // This is the first case that fixes spells: lightning and heal become 2 whatever
            // savedSpellLevel is. Healer and dragon become 2 and valkyrie 4.
            case 5:
                barbarianLevel = 4;
                archerLevel = 4;
                goblinLevel = 4;
                giantLevel = 4;
                wallBreakerLevel = 4;
                balloonLevel = 4;
                wizardLevel = 4;
                healerLevel = 2;
                dragonLevel = 2;
                // Pekka is the last barrack unit still on a threshold. At laboratory 5 it is 1
                // only when the highest barrack is at 10.
                pekkaLevel = (savedBarrackLevel >= 10 ? 1 : 0);
                minionLevel = 4;
                hogRiderLevel = 4;
                valkyrieLevel = 4;
                golemLevel = (savedElixirLevel >= 4 ? 1 : 0);
                witchLevel = (savedElixirLevel >= 5 ? 1 : 0);
                lavaHoundLevel = (savedThirdTroopLevel >= 1 ? 1 : 0);
                bowlerLevel = (savedThirdTroopLevel >= 2 ? 1 : 0);
                thirdTroopLevel = (savedThirdTroopLevel >= 3 ? 1 : 0);
                lightningLevel = 2;
                healSpellLevel = 2;
                rageSpellLevel = (savedSpellLevel >= 3 ? 1 : 0);
                jumpSpellLevel = (savedSpellLevel >= 4 ? 1 : 0);
                freezeSpellLevel = (savedSpellLevel >= 5 ? 1 : 0);
                poisonSpellLevel = (savedSpellLevel >= 6 ? 1 : 0);
                hasteSpellLevel = (savedSpellLevel >= 7 ? 1 : 0);
                break;
            // Pekka becomes a fixed 3 and lava hound and bowler 2. Golem, witch, thirdTroopLevel,
            // freeze, poison and haste remain gated by their buildings.
            case 6:
                barbarianLevel = 5;
                archerLevel = 5;
                goblinLevel = 5;
                giantLevel = 5;
                wallBreakerLevel = 5;
                balloonLevel = 5;
                wizardLevel = 5;
                healerLevel = 3;
                dragonLevel = 3;
                pekkaLevel = 3;
                minionLevel = 5;
                hogRiderLevel = 5;
                valkyrieLevel = 5;
                // Golem still needs spell factory 4 here; spell factory 3 gives 0.
                golemLevel = (savedElixirLevel >= 4 ? 1 : 0);
                witchLevel = (savedElixirLevel >= 5 ? 1 : 0);
                lavaHoundLevel = 2;
                bowlerLevel = 2;
                thirdTroopLevel = (savedThirdTroopLevel >= 3 ? 1 : 0);
                lightningLevel = 4;
                healSpellLevel = 4;
                rageSpellLevel = 2;
                jumpSpellLevel = 2;
                freezeSpellLevel = (savedSpellLevel >= 5 ? 1 : 0);
                poisonSpellLevel = (savedSpellLevel >= 6 ? 1 : 0);
                hasteSpellLevel = (savedSpellLevel >= 7 ? 1 : 0);
                break;
            // Only witch and haste still use thresholds at laboratory 7. Wall breaker, wizard,
            // pekka and valkyrie keep their case 6 values, while the other fixed values rise.
            case 7:
                barbarianLevel = 6;
                archerLevel = 6;
                goblinLevel = 6;
                giantLevel = 6;
                wallBreakerLevel = 5;
                balloonLevel = 6;
                wizardLevel = 5;
                healerLevel = 4;
                dragonLevel = 4;
                pekkaLevel = 3;
                minionLevel = 6;
                hogRiderLevel = 6;
                valkyrieLevel = 5;
                golemLevel = 2;
                // With spell factory below 5 this gives 0. The town hall rule after the switch
                // then turns it into 1 at town hall 9 or more.
                witchLevel = (savedElixirLevel >= 5 ? 1 : 0);
                lavaHoundLevel = 3;
                bowlerLevel = 3;
                thirdTroopLevel = 2;
                lightningLevel = 5;
                healSpellLevel = 5;
                rageSpellLevel = 4;
                jumpSpellLevel = 4;
                freezeSpellLevel = 2;
                poisonSpellLevel = 2;
                // Haste needs a dark barrack at 7, which is the highest darkBarracksCount and is
                // only allowed from town hall 10.
                hasteSpellLevel = (savedSpellLevel >= 7 ? 1 : 0);
                break;
            // No thresholds remain from laboratory 8 on, so building levels no longer affect any
            // field. Witch is a fixed 5, so the town hall rule below never fires for these two
            // cases.
            case 8:
                barbarianLevel = 7;
                archerLevel = 7;
                goblinLevel = 7;
                giantLevel = 7;
                wallBreakerLevel = 6;
                balloonLevel = 6;
                wizardLevel = 6;
                healerLevel = 4;
                dragonLevel = 5;
                pekkaLevel = 5;
                minionLevel = 7;
                hogRiderLevel = 6;
                valkyrieLevel = 5;
                golemLevel = 3;
                witchLevel = 5;
                lavaHoundLevel = 4;
                bowlerLevel = 4;
                thirdTroopLevel = 4;
                lightningLevel = 6;
                healSpellLevel = 6;
                rageSpellLevel = 5;
                jumpSpellLevel = 5;
                freezeSpellLevel = 2;
                poisonSpellLevel = 3;
                hasteSpellLevel = 2;
                break;
            // This case differs from case 8 only in lightning 7, freeze 3 and haste 3, and it is
            // the set of values the fields start with.
            case 9:
                barbarianLevel = 7;
                archerLevel = 7;
                goblinLevel = 7;
                giantLevel = 7;
                wallBreakerLevel = 6;
                balloonLevel = 6;
                wizardLevel = 6;
                healerLevel = 4;
                dragonLevel = 5;
                pekkaLevel = 5;
                minionLevel = 7;
                hogRiderLevel = 6;
                valkyrieLevel = 5;
                golemLevel = 3;
                witchLevel = 5;
                lavaHoundLevel = 4;
                bowlerLevel = 4;
                thirdTroopLevel = 4;
                lightningLevel = 7;
                healSpellLevel = 6;
                rageSpellLevel = 5;
                jumpSpellLevel = 5;
                freezeSpellLevel = 3;
                poisonSpellLevel = 3;
                hasteSpellLevel = 3;
                break;
            // A laboratory level below 0 or above 9 writes nothing, so every field keeps its
            // previous value. The witch rule below still runs.
            default:
                break;
        }

        // Must stay after the switch, because every case writes witchLevel. A town hall level of 9
        // or more (townHallLevel, key "lvTOWNHALL") gives the witch level 1 even when
        // savedElixirLevel is below 5. A witch level already above 0 is left alone.
        if(globalValues.getTownHallLevel()>=9 && witchLevel == 0) witchLevel = 1;
    }

    // Update Town Hall
    public void updateTownHallLevel(int level) {
        // Accepts town hall levels 1 to 11. Any other value changes no text, image, count,
        // visibility or stored max unit. Each case sets every building's visibility explicitly, so
        // lowering the level hides buildings again. The laboratory shows from 3, the spell factory
        // from 5, the dark barrack from 7 and the dark spell factory from 8. The counts are the
        // highest level each building may reach at this town hall. For example, town hall 5 allows
        // barracks up to 7 and a spell factory up to 1.
        switch (level) {
            // Town hall 1 hides the laboratory, spell factory, dark spell factory and dark barrack
            // together with their level texts. It allows barracks up to 3 and no other building.
            case 1:
                townHallLevelText.setText("Level 1");
                townHallButton.setImageResource(R.drawable.townhall01);
                globalValues.setMaxUnit(20);
                // The text reads the value back through getMaxUnit after the store, so it shows
                // what globalValues now holds, for example "Max. Unit 20".
                maxUnitText.setText("Max. Unit "+globalValues.getMaxUnit());
                barracksCount = 3;
                spellFactoriesCount = 0;
                laboratoriesCount = 0;
                darkBarracksCount = 0;
                darkSpellFactoriesCount = 0;
                laboratoryButton.setVisibility(View.INVISIBLE);
                spellFactoryButton.setVisibility(View.INVISIBLE);
                spellFactoryDarkButton.setVisibility(View.INVISIBLE);
                barrackDark1Button.setVisibility(View.INVISIBLE);
                laboratoryLevelText.setVisibility(View.INVISIBLE);
                spellFactoryLevelText.setVisibility(View.INVISIBLE);
                spellFactoryDarkLevelText.setVisibility(View.INVISIBLE);
                barrackDark1LevelText.setVisibility(View.INVISIBLE);

                break;
            // Visibility is the same as at town hall 1. Only the text, the image, maxUnit 30 and
            // barracksCount 4 change.
            case 2:
                townHallLevelText.setText("Level 2");
                townHallButton.setImageResource(R.drawable.townhall02);
                globalValues.setMaxUnit(30);
                maxUnitText.setText("Max. Unit "+globalValues.getMaxUnit());
                barracksCount = 4;
                spellFactoriesCount = 0;
                laboratoriesCount = 0;
                darkBarracksCount = 0;
                darkSpellFactoriesCount = 0;
                laboratoryButton.setVisibility(View.INVISIBLE);
                spellFactoryButton.setVisibility(View.INVISIBLE);
                spellFactoryDarkButton.setVisibility(View.INVISIBLE);
                barrackDark1Button.setVisibility(View.INVISIBLE);
                laboratoryLevelText.setVisibility(View.INVISIBLE);
                spellFactoryLevelText.setVisibility(View.INVISIBLE);
                spellFactoryDarkLevelText.setVisibility(View.INVISIBLE);
                barrackDark1LevelText.setVisibility(View.INVISIBLE);

                break;
            // The laboratory and its text become visible with laboratoriesCount 1, and maxUnit
            // jumps from 30 to 70.
            case 3:
                townHallLevelText.setText("Level 3");
                townHallButton.setImageResource(R.drawable.townhall03);
                globalValues.setMaxUnit(70);
                maxUnitText.setText("Max. Unit "+globalValues.getMaxUnit());
                barracksCount = 5;
                spellFactoriesCount = 0;
                laboratoriesCount = 1;
                darkBarracksCount = 0;
                darkSpellFactoriesCount = 0;
                laboratoryButton.setVisibility(View.VISIBLE);
                spellFactoryButton.setVisibility(View.INVISIBLE);
                spellFactoryDarkButton.setVisibility(View.INVISIBLE);
                barrackDark1Button.setVisibility(View.INVISIBLE);
                laboratoryLevelText.setVisibility(View.VISIBLE);
                spellFactoryLevelText.setVisibility(View.INVISIBLE);
                spellFactoryDarkLevelText.setVisibility(View.INVISIBLE);
                barrackDark1LevelText.setVisibility(View.INVISIBLE);

                break;
            case 4:
                townHallLevelText.setText("Level 4");
                townHallButton.setImageResource(R.drawable.townhall04);
                globalValues.setMaxUnit(80);
                maxUnitText.setText("Max. Unit "+globalValues.getMaxUnit());
                barracksCount = 6;
                spellFactoriesCount = 0;
                laboratoriesCount = 2;
                darkBarracksCount = 0;
                darkSpellFactoriesCount = 0;
                laboratoryButton.setVisibility(View.VISIBLE);
                spellFactoryButton.setVisibility(View.INVISIBLE);
                spellFactoryDarkButton.setVisibility(View.INVISIBLE);
                barrackDark1Button.setVisibility(View.INVISIBLE);
                laboratoryLevelText.setVisibility(View.VISIBLE);
                spellFactoryLevelText.setVisibility(View.INVISIBLE);
                spellFactoryDarkLevelText.setVisibility(View.INVISIBLE);
                barrackDark1LevelText.setVisibility(View.INVISIBLE);

                break;
            // Spell factory and its text appear here with spellFactoriesCount 1, maxUnit becomes
            // 135 and the laboratory may reach 3.
            case 5:
                townHallLevelText.setText("Level 5");
                townHallButton.setImageResource(R.drawable.townhall05);
                globalValues.setMaxUnit(135);
                maxUnitText.setText("Max. Unit "+globalValues.getMaxUnit());
                barracksCount = 7;
                spellFactoriesCount = 1;
                laboratoriesCount = 3;
                darkBarracksCount = 0;
                darkSpellFactoriesCount = 0;
                laboratoryButton.setVisibility(View.VISIBLE);
                spellFactoryButton.setVisibility(View.VISIBLE);
                spellFactoryDarkButton.setVisibility(View.INVISIBLE);
                barrackDark1Button.setVisibility(View.INVISIBLE);
                laboratoryLevelText.setVisibility(View.VISIBLE);
                spellFactoryLevelText.setVisibility(View.VISIBLE);
                spellFactoryDarkLevelText.setVisibility(View.INVISIBLE);
                barrackDark1LevelText.setVisibility(View.INVISIBLE);

                break;
            case 6:
                townHallLevelText.setText("Level 6");
                townHallButton.setImageResource(R.drawable.townhall06);
                globalValues.setMaxUnit(150);
                maxUnitText.setText("Max. Unit "+globalValues.getMaxUnit());
                barracksCount = 8;
                spellFactoriesCount = 2;
                laboratoriesCount = 4;
                darkBarracksCount = 0;
                darkSpellFactoriesCount = 0;
                laboratoryButton.setVisibility(View.VISIBLE);
                spellFactoryButton.setVisibility(View.VISIBLE);
                spellFactoryDarkButton.setVisibility(View.INVISIBLE);
                barrackDark1Button.setVisibility(View.INVISIBLE);
                laboratoryLevelText.setVisibility(View.VISIBLE);
                spellFactoryLevelText.setVisibility(View.VISIBLE);
                spellFactoryDarkLevelText.setVisibility(View.INVISIBLE);
                barrackDark1LevelText.setVisibility(View.INVISIBLE);

                break;
            // The dark barrack shows with darkBarracksCount 2 while the dark spell factory stays
            // hidden with a count of 0. maxUnit is 200.
            case 7:
                townHallLevelText.setText("Level 7");
                townHallButton.setImageResource(R.drawable.townhall07);
                globalValues.setMaxUnit(200);
                maxUnitText.setText("Max. Unit "+globalValues.getMaxUnit());
                barracksCount = 9;
                spellFactoriesCount = 3;
                laboratoriesCount = 5;
                darkBarracksCount = 2;
                darkSpellFactoriesCount = 0;
                laboratoryButton.setVisibility(View.VISIBLE);
                spellFactoryButton.setVisibility(View.VISIBLE);
                spellFactoryDarkButton.setVisibility(View.INVISIBLE);
                barrackDark1Button.setVisibility(View.VISIBLE);
                laboratoryLevelText.setVisibility(View.VISIBLE);
                spellFactoryLevelText.setVisibility(View.VISIBLE);
                spellFactoryDarkLevelText.setVisibility(View.INVISIBLE);
                barrackDark1LevelText.setVisibility(View.VISIBLE);

                break;
            // All five buildings are visible from town hall 8 on. maxUnit stays at 200 as at town
            // hall 7, and barracksCount reaches its top value of 10.
            case 8:
                townHallLevelText.setText("Level 8");
                townHallButton.setImageResource(R.drawable.townhall08);
                globalValues.setMaxUnit(200);
                maxUnitText.setText("Max. Unit "+globalValues.getMaxUnit());
                barracksCount = 10;
                spellFactoriesCount = 3;
                laboratoriesCount = 6;
                darkBarracksCount = 4;
                darkSpellFactoriesCount = 2;
                laboratoryButton.setVisibility(View.VISIBLE);
                spellFactoryButton.setVisibility(View.VISIBLE);
                spellFactoryDarkButton.setVisibility(View.VISIBLE);
                barrackDark1Button.setVisibility(View.VISIBLE);
                laboratoryLevelText.setVisibility(View.VISIBLE);
                spellFactoryLevelText.setVisibility(View.VISIBLE);
                spellFactoryDarkLevelText.setVisibility(View.VISIBLE);
                barrackDark1LevelText.setVisibility(View.VISIBLE);

                break;
            // Above town hall 8 only maxUnit and the counts change; visibility stays the same.
            // Town hall 9 gives 220, dark barracks up to 6 and dark spell factory up to 3.
            case 9:
                townHallLevelText.setText("Level 9");
                townHallButton.setImageResource(R.drawable.townhall09);
                globalValues.setMaxUnit(220);
                maxUnitText.setText("Max. Unit "+globalValues.getMaxUnit());
                barracksCount = 10;
                spellFactoriesCount = 4;
                laboratoriesCount = 7;
                darkBarracksCount = 6;
                darkSpellFactoriesCount = 3;
                laboratoryButton.setVisibility(View.VISIBLE);
                spellFactoryButton.setVisibility(View.VISIBLE);
                spellFactoryDarkButton.setVisibility(View.VISIBLE);
                barrackDark1Button.setVisibility(View.VISIBLE);
                laboratoryLevelText.setVisibility(View.VISIBLE);
                spellFactoryLevelText.setVisibility(View.VISIBLE);
                spellFactoryDarkLevelText.setVisibility(View.VISIBLE);
                barrackDark1LevelText.setVisibility(View.VISIBLE);

                break;
            // Town halls 10 and 11 set the same maxUnit of 240 and the same counts, except
            // laboratoriesCount, which is 8 here and 9 at town hall 11.
            case 10:
                townHallLevelText.setText("Level10");
                townHallButton.setImageResource(R.drawable.townhall10);
                globalValues.setMaxUnit(240);
                maxUnitText.setText("Max. Unit "+globalValues.getMaxUnit());
                barracksCount = 10;
                spellFactoriesCount = 5;
                laboratoriesCount = 8;
                darkBarracksCount = 7;
                darkSpellFactoriesCount = 3;
                laboratoryButton.setVisibility(View.VISIBLE);
                spellFactoryButton.setVisibility(View.VISIBLE);
                spellFactoryDarkButton.setVisibility(View.VISIBLE);
                barrackDark1Button.setVisibility(View.VISIBLE);
                laboratoryLevelText.setVisibility(View.VISIBLE);
                spellFactoryLevelText.setVisibility(View.VISIBLE);
                spellFactoryDarkLevelText.setVisibility(View.VISIBLE);
                barrackDark1LevelText.setVisibility(View.VISIBLE);

                break;
            case 11:
                townHallLevelText.setText("Level11");
                townHallButton.setImageResource(R.drawable.townhall11);
                globalValues.setMaxUnit(240);
                maxUnitText.setText("Max. Unit "+globalValues.getMaxUnit());
                barracksCount = 10;
                spellFactoriesCount = 5;
                laboratoriesCount = 9;
                darkBarracksCount = 7;
                darkSpellFactoriesCount = 3;
                laboratoryButton.setVisibility(View.VISIBLE);
                spellFactoryButton.setVisibility(View.VISIBLE);
                spellFactoryDarkButton.setVisibility(View.VISIBLE);
                barrackDark1Button.setVisibility(View.VISIBLE);
                laboratoryLevelText.setVisibility(View.VISIBLE);
                spellFactoryLevelText.setVisibility(View.VISIBLE);
                spellFactoryDarkLevelText.setVisibility(View.VISIBLE);
                barrackDark1LevelText.setVisibility(View.VISIBLE);

                break;
            default:
                break;
        }
    }

    // Update Barrack
    public void updateBarrackView(ImageButton id, TextView textView, int level) {
        // The label is written before the range check, so a level outside 0 to 10 still shows "Lv
        // n" while the image and troop levels stay as they were.
        textView.setText("Lv "+level);
        // Each case sets the matching image and then recomputes troop levels. The level argument
        // picks only the image, because updateTroopLevels reads the stored levels. Example: level
        // 3 shows barrack_03 and "Lv 3".
        switch (level) {
            case 0:
                id.setImageResource(R.drawable.barrack_00);
                updateTroopLevels();
                break;
            case 1:
                id.setImageResource(R.drawable.barrack_01);
                updateTroopLevels();
                break;
            case 2:
                id.setImageResource(R.drawable.barrack_02);
                updateTroopLevels();
                break;
            case 3:
                id.setImageResource(R.drawable.barrack_03);
                updateTroopLevels();
                break;
            case 4:
                id.setImageResource(R.drawable.barrack_04);
                updateTroopLevels();
                break;
            case 5:
                id.setImageResource(R.drawable.barrack_05);
                updateTroopLevels();
                break;
            case 6:
                id.setImageResource(R.drawable.barrack_06);
                updateTroopLevels();
                break;
            case 7:
                id.setImageResource(R.drawable.barrack_07);
                updateTroopLevels();
                break;
            case 8:
                id.setImageResource(R.drawable.barrack_08);
                updateTroopLevels();
                break;
            case 9:
                id.setImageResource(R.drawable.barrack_09);
                updateTroopLevels();
                break;
            case 10:
                id.setImageResource(R.drawable.barrack_10);
                updateTroopLevels();
                break;
            default:
                break;
        }
    }

    // Update Laboratory
    public void updateLaboratoryView(ImageButton id, TextView textView, int level) {
        // As in the barrack method, the text is set for any level, but only 0 to 9 change the
        // image and rerun updateTroopLevels.
        textView.setText("Lv "+level);
        // Laboratory 0 to 9 match the cases of the updateTroopLevels switch. If globalValues holds
        // a different laboratory level, the image follows the argument and the troop fields follow
        // the stored value.
        switch (level) {
            case 0:
                id.setImageResource(R.drawable.laboratory0);
                updateTroopLevels();
                break;
            case 1:
                id.setImageResource(R.drawable.laboratory1);
                updateTroopLevels();
                break;
            case 2:
                id.setImageResource(R.drawable.laboratory2);
                updateTroopLevels();
                break;
            case 3:
                id.setImageResource(R.drawable.laboratory3);
                updateTroopLevels();
                break;
            case 4:
                id.setImageResource(R.drawable.laboratory4);
                updateTroopLevels();
                break;
            case 5:
                id.setImageResource(R.drawable.laboratory5);
                updateTroopLevels();
                break;
            case 6:
                id.setImageResource(R.drawable.laboratory6);
                updateTroopLevels();
                break;
            case 7:
                id.setImageResource(R.drawable.laboratory7);
                updateTroopLevels();
                break;
            case 8:
                id.setImageResource(R.drawable.laboratory8);
                updateTroopLevels();
                break;
            case 9:
                id.setImageResource(R.drawable.laboratory9);
                updateTroopLevels();
                break;
            default:
                break;
        }
    }

    // Update SpellFactory
    public void updateSpellFactoryView(ImageButton id, TextView textView, int level) {
        textView.setText("Lv "+level);
        // Cases 0 to 5 cover every spellFactoriesCount that updateTownHallLevel sets. A level of 6
        // would change the text only.
        switch (level) {
            case 0:
                id.setImageResource(R.drawable.spellfactory0);
                updateTroopLevels();
                break;
            case 1:
                id.setImageResource(R.drawable.spellfactory1);
                updateTroopLevels();
                break;
            case 2:
                id.setImageResource(R.drawable.spellfactory2);
                updateTroopLevels();
                break;
            case 3:
                id.setImageResource(R.drawable.spellfactory3);
                updateTroopLevels();
                break;
            case 4:
                id.setImageResource(R.drawable.spellfactory4);
                updateTroopLevels();
                break;
            case 5:
                id.setImageResource(R.drawable.spellfactory5);
                updateTroopLevels();
                break;
            default:
                break;
        }
    }

    // Update Dark SpellFactory
    public void updateSpellFactoryDarkView(ImageButton id, TextView textView, int level) {
        textView.setText("Lv "+level);
        // Cases 0 to 3 cover every darkSpellFactoriesCount from 0 at the low town halls to 3 at
        // town hall 9 and above.
        switch (level) {
            case 0:
                id.setImageResource(R.drawable.spellfactory_dark0);
                updateTroopLevels();
                break;
            case 1:
                id.setImageResource(R.drawable.spellfactory_dark1);
                updateTroopLevels();
                break;
            case 2:
                id.setImageResource(R.drawable.spellfactory_dark2);
                updateTroopLevels();
                break;
            case 3:
                id.setImageResource(R.drawable.spellfactory_dark3);
                updateTroopLevels();
                break;
            default:
                break;
        }
    }

    // Update Dark Barrack
    public void updateBarrackDarkView(ImageButton id, TextView textView, int level) {
        textView.setText("Lv "+level);
        // Cases 0 to 7 cover every darkBarracksCount, whose highest value is 7 from town hall 10
        // on.
        switch (level) {
            case 0:
                id.setImageResource(R.drawable.barrack_dark_0);
                updateTroopLevels();
                break;
            case 1:
                id.setImageResource(R.drawable.barrack_dark_1);
                updateTroopLevels();
                break;
            case 2:
                id.setImageResource(R.drawable.barrack_dark_2);
                updateTroopLevels();
                break;
            case 3:
                id.setImageResource(R.drawable.barrack_dark_3);
                updateTroopLevels();
                break;
            case 4:
                id.setImageResource(R.drawable.barrack_dark_4);
                updateTroopLevels();
                break;
            case 5:
                id.setImageResource(R.drawable.barrack_dark_5);
                updateTroopLevels();
                break;
            case 6:
                id.setImageResource(R.drawable.barrack_dark_6);
                updateTroopLevels();
                break;
            case 7:
                id.setImageResource(R.drawable.barrack_dark_7);
                updateTroopLevels();
                break;
            default:
                break;
        }
    }

    // Shows the item's level; the icon is greyed out while the level is 0
    public void updateLabItemView(ImageButton id, TextView textView, int level) {
        // The index equals the level: level 0 gives an empty label and 5 gives "Lv 5". A level
        // below 0 or above 9 makes the array access throw ArrayIndexOutOfBoundsException before
        // the filter code runs.
        String[] troopLevel = {"", "Lv 1", "Lv 2", "Lv 3", "Lv 4", "Lv 5", "Lv 6", "Lv 7", "Lv 8", "Lv 9"};
        textView.setText(troopLevel[level]);
        // Because a negative level has already thrown above, only level 0 reaches this branch.
        if (level <= 0) {
            ColorMatrix matrix = new ColorMatrix();
            // Saturation 0 removes all colour, so the icon is drawn in greys.
            matrix.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            id.setColorFilter(filter);
        } else {
            // The same button may have been greyed by an earlier call, so the filter is cleared
            // explicitly. Without this, an item raised from 0 would stay grey.
            id.setColorFilter(null);
        }
    }

    /**
     * Reads the saved town hall, name, building and laboratory levels from the "pref"
     * preferences into GlobalValues. MainActivity calls it at start, so the levels reach the
     * Calculator whichever tab opens first; onCreateView calls it again for each view it makes.
     */
    public void loadSavedLevels() {
        // Assigning the singleton here is what makes globalValues non-null for updateTroopLevels,
        // updateTownHallLevel and onPause.
        globalValues = GlobalValues.getInstance();

        // Defaults apply when a key was never written: town hall 1, the placeholder name, and 0
        // for every other value. A first run therefore shows a town hall 1 town with every
        // building and item at level 0.
        globalValues.setTownHallLevel(globalValues.preferences.getInt("lvTOWNHALL", 1));
        globalValues.setLabel(globalValues.preferences.getString("nameTOWN", "Your Town's Name"));
        // On its own this load has little lasting effect. updateTownHallLevel overwrites
        // maxUnit whenever the town hall level is 1 to 11.
        globalValues.setMaxUnit(globalValues.preferences.getInt("maxUNIT", 0));
        // Only the first barrack and the first dark barrack are read here. updateTroopLevels also
        // reads Barrack2 to Barrack4 and DarkBarrack2 from globalValues, and this method does not
        // set them.
        globalValues.setBarrackLevel(globalValues.preferences.getInt("lvBARRACK1", 0));
        globalValues.setLaboratoryLevel(globalValues.preferences.getInt("lvLABORATORY", 0));
        globalValues.setSpellFactoryLevel(globalValues.preferences.getInt("lvSPELLFACTORY", 0));
        globalValues.setDarkSpellFactoryLevel(globalValues.preferences.getInt("lvSPELLFACTORYDARK", 0));
        globalValues.setDarkBarrackLevel(globalValues.preferences.getInt("lvBARRACK_DARK1", 0));

        // Keys are named by unit while the setters are numbered. The numbers go 01 to 10, then 16
        // to 22, then 11 to 15 with the three spell setters, the same grouping that onPause writes
        // in.
        globalValues.setLab01Level(globalValues.preferences.getInt("lvBARBARIAN", 0));
        globalValues.setLab02Level(globalValues.preferences.getInt("lvARCHER", 0));
        globalValues.setLab03Level(globalValues.preferences.getInt("lvGOBLIN", 0));
        globalValues.setLab04Level(globalValues.preferences.getInt("lvGIANT", 0));
        globalValues.setLab05Level(globalValues.preferences.getInt("lvWALLBREAKER", 0));
        globalValues.setLab06Level(globalValues.preferences.getInt("lvBALLOON", 0));
        globalValues.setLab07Level(globalValues.preferences.getInt("lvWIZARD", 0));
        globalValues.setLab08Level(globalValues.preferences.getInt("lvHEALER", 0));
        globalValues.setLab09Level(globalValues.preferences.getInt("lvDRAGON", 0));
        globalValues.setLab10Level(globalValues.preferences.getInt("lvPEKKA", 0));
        globalValues.setLab16Level(globalValues.preferences.getInt("lvMINION", 0));
        globalValues.setLab17Level(globalValues.preferences.getInt("lvHOGRIDER", 0));
        globalValues.setLab18Level(globalValues.preferences.getInt("lvVALKYRIE", 0));
        globalValues.setLab19Level(globalValues.preferences.getInt("lvGOLEM", 0));
        globalValues.setLab20Level(globalValues.preferences.getInt("lvWITCH", 0));
        globalValues.setLab21Level(globalValues.preferences.getInt("lvLAVAHOUND", 0));
        globalValues.setLab22Level(globalValues.preferences.getInt("lvBOWLER", 0));

        // The "lvLIGHTENING" spelling is the stored key. It must stay the same here and in
        // onPause, or a saved lightning level is read back as the default 0.
        globalValues.setLab11Level(globalValues.preferences.getInt("lvLIGHTENING", 0));
        globalValues.setLab12Level(globalValues.preferences.getInt("lvHEAL", 0));
        globalValues.setLab13Level(globalValues.preferences.getInt("lvRAGE", 0));
        globalValues.setLab14Level(globalValues.preferences.getInt("lvJUMP", 0));
        globalValues.setLab15Level(globalValues.preferences.getInt("lvFREEZE", 0));
        globalValues.setLabPoisonLevel(globalValues.preferences.getInt("lvPOISON", 0));
        globalValues.setLabEarthquakeLevel(globalValues.preferences.getInt("lvEARTHQUAKE", 0));
        globalValues.setLabHasteLevel(globalValues.preferences.getInt("lvHASTE", 0));
    }

    /**
     * Binds every view, loads the saved state, renders it, then wires up listeners and the ad, in
     * an order that matters as the comments below explain. It runs for each new view, so after it
     * returns every view field points into the latest rootView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself. Passing container still lets the root's layout parameters resolve.
        View rootView = inflater.inflate(R.layout.f_mytown, container, false);

        // Initiate Buttons
        townHallButton = (ImageButton) rootView.findViewById(R.id.btnTownHall);
        // Each cast assumes the id names an ImageButton or TextView in f_mytown. An id that is
        // missing leaves its field null, and the first update method that writes to it throws.
        barrack1Button = (ImageButton) rootView.findViewById(R.id.btnBarrack1);
        laboratoryButton = (ImageButton) rootView.findViewById(R.id.btnLaboratory);
        spellFactoryButton = (ImageButton) rootView.findViewById(R.id.btnSpellFactory);
        spellFactoryDarkButton = (ImageButton) rootView.findViewById(R.id.btnSpellFactoryDark);
        barrackDark1Button = (ImageButton) rootView.findViewById(R.id.btnBarrackDark1);

        townHallLevelText = (TextView) rootView.findViewById(R.id.txtTownHall);
        barrack1LevelText = (TextView) rootView.findViewById(R.id.txtBarrack1);
        laboratoryLevelText = (TextView) rootView.findViewById(R.id.txtLaboratory);
        spellFactoryLevelText = (TextView) rootView.findViewById(R.id.txtSpellFactory);
        spellFactoryDarkLevelText = (TextView) rootView.findViewById(R.id.txtSpellFactoryDark);
        barrackDark1LevelText = (TextView) rootView.findViewById(R.id.txtBarrackDark1);

        townNameInput = (EditText) rootView.findViewById(R.id.txtTownName);
        maxUnitText = (TextView) rootView.findViewById(R.id.txtMaxUnit);

        lab01Button = (ImageButton) rootView.findViewById(R.id.btnLAB01);
        lab02Button = (ImageButton) rootView.findViewById(R.id.btnLAB02);
        lab03Button = (ImageButton) rootView.findViewById(R.id.btnLAB03);
        lab04Button = (ImageButton) rootView.findViewById(R.id.btnLAB04);
        lab05Button = (ImageButton) rootView.findViewById(R.id.btnLAB05);
        lab06Button = (ImageButton) rootView.findViewById(R.id.btnLAB06);
        lab07Button = (ImageButton) rootView.findViewById(R.id.btnLAB07);
        lab08Button = (ImageButton) rootView.findViewById(R.id.btnLAB08);
        lab09Button = (ImageButton) rootView.findViewById(R.id.btnLAB09);
        lab10Button = (ImageButton) rootView.findViewById(R.id.btnLAB10);
        lab11Button = (ImageButton) rootView.findViewById(R.id.btnLAB11);
        lab12Button = (ImageButton) rootView.findViewById(R.id.btnLAB12);
        lab13Button = (ImageButton) rootView.findViewById(R.id.btnLAB13);
        lab14Button = (ImageButton) rootView.findViewById(R.id.btnLAB14);
        lab15Button = (ImageButton) rootView.findViewById(R.id.btnLAB15);
        lab16Button = (ImageButton) rootView.findViewById(R.id.btnLAB16);
        lab17Button = (ImageButton) rootView.findViewById(R.id.btnLAB17);
        lab18Button = (ImageButton) rootView.findViewById(R.id.btnLAB18);
        lab19Button = (ImageButton) rootView.findViewById(R.id.btnLAB19);
        lab20Button = (ImageButton) rootView.findViewById(R.id.btnLAB20);
        lab21Button = (ImageButton) rootView.findViewById(R.id.btnLAB21);
        lab22Button = (ImageButton) rootView.findViewById(R.id.btnLAB22);
        poisonButton = (ImageButton) rootView.findViewById(R.id.btnLABpoison);
        earthquakeButton = (ImageButton) rootView.findViewById(R.id.btnLABearthquake);
        hasteButton = (ImageButton) rootView.findViewById(R.id.btnLABhaste);

        lab01LevelText = (TextView) rootView.findViewById(R.id.txtLAB01);
        lab02LevelText = (TextView) rootView.findViewById(R.id.txtLAB02);
        lab03LevelText = (TextView) rootView.findViewById(R.id.txtLAB03);
        lab04LevelText = (TextView) rootView.findViewById(R.id.txtLAB04);
        lab05LevelText = (TextView) rootView.findViewById(R.id.txtLAB05);
        lab06LevelText = (TextView) rootView.findViewById(R.id.txtLAB06);
        lab07LevelText = (TextView) rootView.findViewById(R.id.txtLAB07);
        lab08LevelText = (TextView) rootView.findViewById(R.id.txtLAB08);
        lab09LevelText = (TextView) rootView.findViewById(R.id.txtLAB09);
        lab10LevelText = (TextView) rootView.findViewById(R.id.txtLAB10);
        lab11LevelText = (TextView) rootView.findViewById(R.id.txtLAB11);
        lab12LevelText = (TextView) rootView.findViewById(R.id.txtLAB12);
        lab13LevelText = (TextView) rootView.findViewById(R.id.txtLAB13);
        lab14LevelText = (TextView) rootView.findViewById(R.id.txtLAB14);
        lab15LevelText = (TextView) rootView.findViewById(R.id.txtLAB15);
        lab16LevelText = (TextView) rootView.findViewById(R.id.txtLAB16);
        lab17LevelText = (TextView) rootView.findViewById(R.id.txtLAB17);
        lab18LevelText = (TextView) rootView.findViewById(R.id.txtLAB18);
        lab19LevelText = (TextView) rootView.findViewById(R.id.txtLAB19);
        lab20LevelText = (TextView) rootView.findViewById(R.id.txtLAB20);
        lab21LevelText = (TextView) rootView.findViewById(R.id.txtLAB21);
        lab22LevelText = (TextView) rootView.findViewById(R.id.txtLAB22);
        poisonLevelText = (TextView) rootView.findViewById(R.id.txtLABpoison);
        earthquakeLevelText = (TextView) rootView.findViewById(R.id.txtLABearthquake);
        hasteLevelText = (TextView) rootView.findViewById(R.id.txtLABhaste);

        // getResources needs the fragment to be attached to an activity, which is the case while
        // onCreateView runs.
        levelNames = getResources().getStringArray(R.array.Levels11);

        // The popup is only configured here, as a list of levelNames anchored to the town hall
        // button; nothing in this method shows it.
        levelPopup = new ListPopupWindow(getActivity());
        levelPopup.setAnchorView(townHallButton);
        levelPopup.setAdapter(
                new ArrayAdapter<>(
                        getActivity(),
                        android.R.layout.simple_list_item_1,
                        levelNames));
        // A modal ListPopupWindow takes all touch and key input while open and is dismissed by a
        // touch outside its content.
        levelPopup.setModal(true);
        // Row clicks go to a PickerItemClickListener given this fragment, the same object the
        // update methods and fields belong to.
        levelPopup.setOnItemClickListener(new PickerItemClickListener(this));

        // Must come before any update method, all of which go through globalValues.
        loadSavedLevels();

        // Runs only after all loads, because the building methods below call updateTroopLevels.
        // That reads the town hall, barrack, laboratory, spell factory and dark barrack levels,
        // which must already hold the stored values.
        updateTownHallLevel(globalValues.getTownHallLevel());
        // Fills the name field from the label loaded above. onPause copies it the other way, so
        // the field's text is what gets saved.
        townNameInput.setText(globalValues.getLabel());
        // Each building call sets one image and text and, for an in-range level, recomputes troop
        // levels. updateTroopLevels therefore runs up to five times here, each time from the same
        // stored values.
        updateBarrackView(barrack1Button, barrack1LevelText, globalValues.getBarrackLevel());
        updateLaboratoryView(laboratoryButton, laboratoryLevelText, globalValues.getLaboratoryLevel());
        updateSpellFactoryView(spellFactoryButton, spellFactoryLevelText, globalValues.getSpellFactoryLevel());
        updateSpellFactoryDarkView(spellFactoryDarkButton, spellFactoryDarkLevelText, globalValues.getDarkSpellFactoryLevel());
        updateBarrackDarkView(barrackDark1Button, barrackDark1LevelText, globalValues.getDarkBarrackLevel());

        // Button-to-value mapping: lab01 to lab10 show barbarian to pekka, lab11 to lab15 show
        // lightning to freeze, lab16 shows minion, and lab17 to lab22 show hog rider to bowler.
        // The last three show poison, earthquake and haste. The onPause keys use
        // the same mapping.
        updateLabItemView(lab01Button, lab01LevelText, globalValues.getLab01Level());
        updateLabItemView(lab02Button, lab02LevelText, globalValues.getLab02Level());
        updateLabItemView(lab03Button, lab03LevelText, globalValues.getLab03Level());
        updateLabItemView(lab04Button, lab04LevelText, globalValues.getLab04Level());
        updateLabItemView(lab05Button, lab05LevelText, globalValues.getLab05Level());
        updateLabItemView(lab06Button, lab06LevelText, globalValues.getLab06Level());
        updateLabItemView(lab07Button, lab07LevelText, globalValues.getLab07Level());
        updateLabItemView(lab08Button, lab08LevelText, globalValues.getLab08Level());
        updateLabItemView(lab09Button, lab09LevelText, globalValues.getLab09Level());
        updateLabItemView(lab10Button, lab10LevelText, globalValues.getLab10Level());
        updateLabItemView(lab11Button, lab11LevelText, globalValues.getLab11Level());
        updateLabItemView(lab12Button, lab12LevelText, globalValues.getLab12Level());
        updateLabItemView(lab13Button, lab13LevelText, globalValues.getLab13Level());
        updateLabItemView(lab14Button, lab14LevelText, globalValues.getLab14Level());
        updateLabItemView(lab15Button, lab15LevelText, globalValues.getLab15Level());
        updateLabItemView(lab16Button, lab16LevelText, globalValues.getLab16Level());
        updateLabItemView(lab17Button, lab17LevelText, globalValues.getLab17Level());
        updateLabItemView(lab18Button, lab18LevelText, globalValues.getLab18Level());
        updateLabItemView(lab19Button, lab19LevelText, globalValues.getLab19Level());
        updateLabItemView(lab20Button, lab20LevelText, globalValues.getLab20Level());
        updateLabItemView(lab21Button, lab21LevelText, globalValues.getLab21Level());
        updateLabItemView(lab22Button, lab22LevelText, globalValues.getLab22Level());
        updateLabItemView(poisonButton, poisonLevelText, globalValues.getLabPoisonLevel());
        updateLabItemView(earthquakeButton, earthquakeLevelText, globalValues.getLabEarthquakeLevel());
        updateLabItemView(hasteButton, hasteLevelText, globalValues.getLabHasteLevel());

        // Both help texts are only switched on here, never off, so otherwise their visibility
        // comes from the layout. Town hall 1 shows the first, and a barbarian item level of 0
        // shows the second.
        if(globalValues.getTownHallLevel()==1) rootView.findViewById(R.id.txtHELP1).setVisibility(View.VISIBLE);
        if(globalValues.getLab01Level()==0) rootView.findViewById(R.id.txtHELP2).setVisibility(View.VISIBLE);

        // OnClickListener
        (rootView.findViewById(R.id.btnTownHall)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnBarrack1)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnLaboratory)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnSpellFactory)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnSpellFactoryDark)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnBarrackDark1)).setOnClickListener(clickListener);

        (rootView.findViewById(R.id.btnLAB01)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnLAB02)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnLAB03)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnLAB04)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnLAB05)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnLAB06)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnLAB07)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnLAB08)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnLAB09)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnLAB10)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnLAB11)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnLAB12)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnLAB13)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnLAB14)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnLAB15)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnLAB16)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnLAB17)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnLAB18)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnLAB19)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnLAB20)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnLAB21)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnLAB22)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnLABpoison)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnLABearthquake)).setOnClickListener(clickListener);
        (rootView.findViewById(R.id.btnLABhaste)).setOnClickListener(clickListener);

        // OnLongClickListener
        (rootView.findViewById(R.id.btnTownHall)).setOnLongClickListener(longClickListener);


        // findViewById returns null when the layout has no adView id, and the null checks in the
        // lifecycle methods cover that case.
        adView = (AdView) rootView.findViewById(R.id.adView);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Registers the emulator as a test device, so requests made from an emulator receive test
        // ads.
        adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
        AdRequest adRequest = adRequestBuilder.build();

        // A NullPointerException, such as the one a null adView causes, is caught and discarded,
        // so rootView is still returned and the screen works without an ad.
        try {
            adView.loadAd(adRequest);
        } catch (NullPointerException ignored) {
        }

        // A later onCreateView reassigns every view field, so only the most recently returned view
        // stays in sync with this fragment.
        return rootView;
    }

    /**
     * Destroys the ad view when the fragment itself is destroyed rather than when its view goes
     * away, so it acts on the adView of the last created view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Pauses the ad, then saves the full state. Saving needs globalValues and townNameInput, which
     * are set by loadSavedLevels and onCreateView, so it relies on a view having been created.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }

        // The name is copied into the label first, so the "nameTOWN" write below stores what is in
        // the field now rather than the value loaded at start.
        globalValues.setLabel(townNameInput.getText().toString());

        // Every key here must match the key read for the same value in loadSavedLevels.
        SharedPreferences.Editor preferenceEditor = globalValues.preferences.edit();
        // Every value read in loadSavedLevels is written back under the same key. maxUNIT is
        // stored too, although updateTownHallLevel recomputes it whenever a view is created for
        // town hall 1 to 11.
        preferenceEditor.putInt("lvTOWNHALL", globalValues.getTownHallLevel());
        preferenceEditor.putInt("lvTOWNHALL", globalValues.getTownHallLevel());
        preferenceEditor.putString("nameTOWN", globalValues.getLabel()); // Using the Label variable as the text for townNameInput's txt.
        preferenceEditor.putInt("maxUNIT", globalValues.getMaxUnit());
        preferenceEditor.putInt("lvBARRACK1", globalValues.getBarrackLevel());
        preferenceEditor.putInt("lvLABORATORY", globalValues.getLaboratoryLevel());
        preferenceEditor.putInt("lvSPELLFACTORY", globalValues.getSpellFactoryLevel());
        preferenceEditor.putInt("lvSPELLFACTORYDARK", globalValues.getDarkSpellFactoryLevel());
        preferenceEditor.putInt("lvBARRACK_DARK1", globalValues.getDarkBarrackLevel());

        // Item levels use the same unit-named keys and numbered getters as the load, for example
        // lab16 to "lvMINION" and lab11 to "lvLIGHTENING".
        preferenceEditor.putInt("lvBARBARIAN", globalValues.getLab01Level());
        preferenceEditor.putInt("lvARCHER", globalValues.getLab02Level());
        preferenceEditor.putInt("lvGOBLIN", globalValues.getLab03Level());
        preferenceEditor.putInt("lvGIANT", globalValues.getLab04Level());
        preferenceEditor.putInt("lvWALLBREAKER", globalValues.getLab05Level());
        preferenceEditor.putInt("lvBALLOON", globalValues.getLab06Level());
        preferenceEditor.putInt("lvWIZARD", globalValues.getLab07Level());
        preferenceEditor.putInt("lvHEALER", globalValues.getLab08Level());
        preferenceEditor.putInt("lvDRAGON", globalValues.getLab09Level());
        preferenceEditor.putInt("lvPEKKA", globalValues.getLab10Level());
        preferenceEditor.putInt("lvMINION", globalValues.getLab16Level());
        preferenceEditor.putInt("lvHOGRIDER", globalValues.getLab17Level());
        preferenceEditor.putInt("lvVALKYRIE", globalValues.getLab18Level());
        preferenceEditor.putInt("lvGOLEM", globalValues.getLab19Level());
        preferenceEditor.putInt("lvWITCH", globalValues.getLab20Level());
        preferenceEditor.putInt("lvLAVAHOUND", globalValues.getLab21Level());
        preferenceEditor.putInt("lvBOWLER", globalValues.getLab22Level());

        preferenceEditor.putInt("lvLIGHTENING", globalValues.getLab11Level());
        preferenceEditor.putInt("lvHEAL", globalValues.getLab12Level());
        preferenceEditor.putInt("lvRAGE", globalValues.getLab13Level());
        preferenceEditor.putInt("lvJUMP", globalValues.getLab14Level());
        preferenceEditor.putInt("lvFREEZE", globalValues.getLab15Level());
        preferenceEditor.putInt("lvPOISON", globalValues.getLabPoisonLevel());
        preferenceEditor.putInt("lvEARTHQUAKE", globalValues.getLabEarthquakeLevel());
        preferenceEditor.putInt("lvHASTE", globalValues.getLabHasteLevel());
        // commit writes synchronously on the calling thread and returns whether it succeeded, and
        // that result is not checked. Nothing reaches storage before this call, so all puts above
        // land together or not at all.
        preferenceEditor.commit();

    }

    /**
     * Resumes the ad that onPause paused. When the layout has no adView, the null check skips
     * this, matching the check in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
