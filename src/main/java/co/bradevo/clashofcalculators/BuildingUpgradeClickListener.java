/*
 * Handles taps on the town view's building and laboratory buttons, where each tap moves one stored
 * level forward and wraps it at a cap. Levels live in owner.globalValues and caps live in fields
 * of the owning MyTownFragment. After each change, the matching update...View method on the owner
 * redraws that button and its level text from the value just stored. Building counters wrap back
 * to 0 past their cap, while laboratory counters wrap to 1 and are held at 0 when their cap is 0.
 * Every tap also rebuilds the fade animation on the owner, which only the laboratory cap branches
 * play.
 */
package co.bradevo.clashofcalculators;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

/**
 * One listener can serve every button below because it picks the action from the clicked view's
 * id; a view whose id matches no case is ignored.
 */
class BuildingUpgradeClickListener implements View.OnClickListener {
    /**
     * Fragment whose fields hold the levels, caps, buttons and texts read and written here; being
     * final, it stays the same fragment for the listener's whole life.
     */
    final MyTownFragment owner;

    BuildingUpgradeClickListener(MyTownFragment myTownFragment) {
        this.owner = myTownFragment;
    }

    @Override
    public void onClick(View v) {
        // A new fade from fully opaque to transparent is built on each tap and stored on
        // owner.animation, so the laboratory cap branches below start this tap's own animation
        // object.
        this.owner.animation = new AlphaAnimation(1.0f, 0.0f);
        this.owner.animation.setDuration(500);
        // Dispatch is by view id. The returns inside cases end the method just as the breaks do,
        // since nothing follows the switch.
        switch (v.getId()) {
            // The town hall button changes no level here; it toggles the level popup, dismissing
            // it when showing and showing it otherwise.
            case R.id.btnTownHall:
                if (this.owner.levelPopup.isShowing()) {
                    this.owner.levelPopup.dismiss();
                    return;
                } else {
                    this.owner.levelPopup.show();
                    return;
                }
            // Building rule: at or above the cap the level wraps to 0 with a short toast naming
            // the cap, otherwise it rises by one. With darkBarracksCount 2 the taps run 0, 1, 2,
            // then 0 with the toast; a stored level already above a lowered cap also drops to 0.
            case R.id.btnBarrackDark1:
                if (this.owner.globalValues.getDarkBarrackLevel() >= this.owner.darkBarracksCount) {
                    this.owner.globalValues.setDarkBarrackLevel(0);
                    // Duration 0 is Toast.LENGTH_SHORT; with a cap of 2 the text reads "Max Level
                    // at 2".
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.darkBarracksCount, 0).show();
                } else {
                    this.owner.globalValues.setDarkBarrackLevel(this.owner.globalValues.getDarkBarrackLevel() + 1);
                }
                // The view is redrawn from the value read back out of globalValues after the
                // write, so it shows whatever was stored, whether wrapped or incremented.
                owner.updateBarrackDarkView(this.owner.barrackDark1Button, this.owner.barrackDark1LevelText, this.owner.globalValues.getDarkBarrackLevel());
                break;
            // Same wrap-to-0 rule capped by barracksCount; with a cap of 0 every tap lands on 0
            // and shows the toast, because 0 >= 0 is true.
            case R.id.btnBarrack1:
                if (this.owner.globalValues.getBarrackLevel() >= this.owner.barracksCount) {
                    this.owner.globalValues.setBarrackLevel(0);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.barracksCount, 0).show();
                } else {
                    this.owner.globalValues.setBarrackLevel(this.owner.globalValues.getBarrackLevel()+ 1);
                }
               owner.updateBarrackView(this.owner.barrack1Button, this.owner.barrack1LevelText, this.owner.globalValues.getBarrackLevel());
                break;
            // Only the laboratory level changes here, cycling 0 to laboratoriesCount; the per-item
            // caps used by the btnLAB cases are separate owner fields this branch leaves as they
            // are.
            case R.id.btnLaboratory:
                if (this.owner.globalValues.getLaboratoryLevel() >= this.owner.laboratoriesCount) {
                    this.owner.globalValues.setLaboratoryLevel(0);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.laboratoriesCount, 0).show();
                } else {
                    this.owner.globalValues.setLaboratoryLevel(this.owner.globalValues.getLaboratoryLevel() + 1);
                }
                owner.updateLaboratoryView(this.owner.laboratoryButton, this.owner.laboratoryLevelText, this.owner.globalValues.getLaboratoryLevel());
                break;
            // Spell factory level follows the same 0-to-cap cycle with spellFactoriesCount as the
            // cap, e.g. a cap of 1 gives 0, 1, 0.
            case R.id.btnSpellFactory:
                if (this.owner.globalValues.getSpellFactoryLevel() >= this.owner.spellFactoriesCount) {
                    this.owner.globalValues.setSpellFactoryLevel(0);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.spellFactoriesCount, 0).show();
                } else {
                    this.owner.globalValues.setSpellFactoryLevel(this.owner.globalValues.getSpellFactoryLevel() + 1);
                }
                owner.updateSpellFactoryView(this.owner.spellFactoryButton, this.owner.spellFactoryLevelText, this.owner.globalValues.getSpellFactoryLevel());
                break;
            // Dark spell factory level cycles the same way, capped by darkSpellFactoriesCount.
            case R.id.btnSpellFactoryDark:
                if (this.owner.globalValues.getDarkSpellFactoryLevel() >= this.owner.darkSpellFactoriesCount) {
                    this.owner.globalValues.setDarkSpellFactoryLevel(0);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.darkSpellFactoriesCount, 0).show();
                } else {
                    this.owner.globalValues.setDarkSpellFactoryLevel(this.owner.globalValues.getDarkSpellFactoryLevel() + 1);
                }
                owner.updateSpellFactoryDarkView(this.owner.spellFactoryDarkButton, this.owner.spellFactoryDarkLevelText, this.owner.globalValues.getDarkSpellFactoryLevel());
                break;
            // Lab item rule, shared by every btnLAB case below: a cap of 0 pins the item to 0 and
            // returns early with no toast or animation; at or above a nonzero cap the level wraps
            // to 1, not 0, with a toast and a fade of the laboratory button; otherwise it rises by
            // one. With barbarianLevel 3 the taps run 0, 1, 2, 3, then 1.
            case R.id.btnLAB01:
                 if (this.owner.barbarianLevel == 0) {
                     this.owner.globalValues.setLab01Level(0);
                     // The view is redrawn here before the early return because the shared redraw
                     // at the end of the case is skipped.
                     owner.updateLabItemView(this.owner.lab01Button, this.owner.lab01LevelText, 0);
                     return;
                 } else if (this.owner.globalValues.getLab01Level() >= this.owner.barbarianLevel) {
                     // Wrapping to 1 keeps a tapped item with a nonzero cap from going back to 0;
                     // a stored value above the cap, such as 5 with a cap of 3, also lands on 1.
                     this.owner.globalValues.setLab01Level(1);
                     Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.barbarianLevel + " (Laboratory)", 0).show();
                     // Fades the laboratory button, not the tapped item, using the animation built
                     // at the top of onClick.
                     this.owner.laboratoryButton.startAnimation(this.owner.animation);
                 } else {
                     this.owner.globalValues.setLab01Level(this.owner.globalValues.getLab01Level() + 1);
                 }
                 // Redraws from the stored value, so after a wrap the item shows 1.
                 owner.updateLabItemView(this.owner.lab01Button, this.owner.lab01LevelText, this.owner.globalValues.getLab01Level());
                 break;
            // Same rule with archerLevel as the cap. Each case repeats its setter, getter, button,
            // text and cap field by hand, so all five must stay matched when a case is edited.
            case R.id.btnLAB02:
                if (this.owner.archerLevel == 0) {
                    this.owner.globalValues.setLab02Level(0);
                    owner.updateLabItemView(this.owner.lab02Button, this.owner.lab02LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getLab02Level() >= this.owner.archerLevel) {
                    this.owner.globalValues.setLab02Level(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.archerLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setLab02Level(this.owner.globalValues.getLab02Level() + 1);
                }
                owner.updateLabItemView(this.owner.lab02Button, this.owner.lab02LevelText, this.owner.globalValues.getLab02Level());
                break;
            // Capped by goblinLevel; with a cap of 1 every tap after the first lands on 1 and
            // shows the toast, since 1 >= 1.
            case R.id.btnLAB03:
                if (this.owner.goblinLevel == 0) {
                    this.owner.globalValues.setLab03Level(0);
                    owner.updateLabItemView(this.owner.lab03Button, this.owner.lab03LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getLab03Level() >= this.owner.goblinLevel) {
                    this.owner.globalValues.setLab03Level(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.goblinLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setLab03Level(this.owner.globalValues.getLab03Level()+ 1);
                }
                owner.updateLabItemView(this.owner.lab03Button, this.owner.lab03LevelText, this.owner.globalValues.getLab03Level());
                break;
            // Capped by giantLevel, with the same 0, then 1 up to the cap, then back to 1 cycle.
            case R.id.btnLAB04:
                if (this.owner.giantLevel == 0) {
                    this.owner.globalValues.setLab04Level(0);
                    owner.updateLabItemView(this.owner.lab04Button, this.owner.lab04LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getLab04Level() >= this.owner.giantLevel) {
                    this.owner.globalValues.setLab04Level(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.giantLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setLab04Level(this.owner.globalValues.getLab04Level() + 1);
                }
                owner.updateLabItemView(this.owner.lab04Button, this.owner.lab04LevelText, this.owner.globalValues.getLab04Level());
                break;
            // Capped by wallBreakerLevel; if that cap drops to 0 later, the next tap forces the
            // stored level back to 0.
            case R.id.btnLAB05:
                if (this.owner.wallBreakerLevel == 0) {
                    this.owner.globalValues.setLab05Level(0);
                    owner.updateLabItemView(this.owner.lab05Button, this.owner.lab05LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getLab05Level() >= this.owner.wallBreakerLevel) {
                    this.owner.globalValues.setLab05Level(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.wallBreakerLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setLab05Level(this.owner.globalValues.getLab05Level() + 1);
                }
                owner.updateLabItemView(this.owner.lab05Button, this.owner.lab05LevelText, this.owner.globalValues.getLab05Level());
                break;
            // Capped by balloonLevel under the shared lab item rule.
            case R.id.btnLAB06:
                if (this.owner.balloonLevel == 0) {
                    this.owner.globalValues.setLab06Level(0);
                    owner.updateLabItemView(this.owner.lab06Button, this.owner.lab06LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getLab06Level() >= this.owner.balloonLevel) {
                    this.owner.globalValues.setLab06Level(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.balloonLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setLab06Level(this.owner.globalValues.getLab06Level() + 1);
                }
                owner.updateLabItemView(this.owner.lab06Button, this.owner.lab06LevelText, this.owner.globalValues.getLab06Level());
                break;
            // Capped by wizardLevel; with a cap of 2 the taps run 0, 1, 2, 1, 2, 1.
            case R.id.btnLAB07:
                if (this.owner.wizardLevel == 0) {
                    this.owner.globalValues.setLab07Level(0);
                    owner.updateLabItemView(this.owner.lab07Button, this.owner.lab07LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getLab07Level() >= this.owner.wizardLevel) {
                    this.owner.globalValues.setLab07Level(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.wizardLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setLab07Level(this.owner.globalValues.getLab07Level() + 1);
                }
                owner.updateLabItemView(this.owner.lab07Button, this.owner.lab07LevelText, this.owner.globalValues.getLab07Level());
                break;
            // Capped by healerLevel under the shared lab item rule.
            case R.id.btnLAB08:
                if (this.owner.healerLevel == 0) {
                    this.owner.globalValues.setLab08Level(0);
                    owner.updateLabItemView(this.owner.lab08Button, this.owner.lab08LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getLab08Level() >= this.owner.healerLevel) {
                    this.owner.globalValues.setLab08Level(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.healerLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setLab08Level(this.owner.globalValues.getLab08Level() + 1);
                }
                owner.updateLabItemView(this.owner.lab08Button, this.owner.lab08LevelText, this.owner.globalValues.getLab08Level());
                break;
            // Capped by dragonLevel under the shared lab item rule.
            case R.id.btnLAB09:
                if (this.owner.dragonLevel == 0) {
                    this.owner.globalValues.setLab09Level(0);
                    owner.updateLabItemView(this.owner.lab09Button, this.owner.lab09LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getLab09Level() >= this.owner.dragonLevel) {
                    this.owner.globalValues.setLab09Level(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.dragonLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setLab09Level(this.owner.globalValues.getLab09Level() + 1);
                }
                owner.updateLabItemView(this.owner.lab09Button, this.owner.lab09LevelText, this.owner.globalValues.getLab09Level());
                break;
            // Capped by pekkaLevel under the shared lab item rule.
            case R.id.btnLAB10:
                if (this.owner.pekkaLevel == 0) {
                    this.owner.globalValues.setLab10Level(0);
                    owner.updateLabItemView(this.owner.lab10Button, this.owner.lab10LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getLab10Level() >= this.owner.pekkaLevel) {
                    this.owner.globalValues.setLab10Level(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.pekkaLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setLab10Level(this.owner.globalValues.getLab10Level() + 1);
                }
                owner.updateLabItemView(this.owner.lab10Button, this.owner.lab10LevelText, this.owner.globalValues.getLab10Level());
                break;
            // Capped by minionLevel under the shared lab item rule.
            case R.id.btnLAB11:
                if (this.owner.minionLevel == 0) {
                    this.owner.globalValues.setLab11Level(0);
                    owner.updateLabItemView(this.owner.lab11Button, this.owner.lab11LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getLab11Level() >= this.owner.minionLevel) {
                    this.owner.globalValues.setLab11Level(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.minionLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setLab11Level(this.owner.globalValues.getLab11Level() + 1);
                }
                owner.updateLabItemView(this.owner.lab11Button, this.owner.lab11LevelText, this.owner.globalValues.getLab11Level());
                break;
            // Capped by hogRiderLevel under the shared lab item rule.
            case R.id.btnLAB12:
                if (this.owner.hogRiderLevel == 0) {
                    this.owner.globalValues.setLab12Level(0);
                    owner.updateLabItemView(this.owner.lab12Button, this.owner.lab12LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getLab12Level() >= this.owner.hogRiderLevel) {
                    this.owner.globalValues.setLab12Level(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.hogRiderLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setLab12Level(this.owner.globalValues.getLab12Level() + 1);
                }
                owner.updateLabItemView(this.owner.lab12Button, this.owner.lab12LevelText, this.owner.globalValues.getLab12Level());
                break;
            // Capped by valkyrieLevel under the shared lab item rule.
            case R.id.btnLAB13:
                if (this.owner.valkyrieLevel == 0) {
                    this.owner.globalValues.setLab13Level(0);
                    owner.updateLabItemView(this.owner.lab13Button, this.owner.lab13LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getLab13Level() >= this.owner.valkyrieLevel) {
                    this.owner.globalValues.setLab13Level(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.valkyrieLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setLab13Level(this.owner.globalValues.getLab13Level() + 1);
                }
                owner.updateLabItemView(this.owner.lab13Button, this.owner.lab13LevelText, this.owner.globalValues.getLab13Level());
                break;
            // Capped by golemLevel under the shared lab item rule.
            case R.id.btnLAB14:
                if (this.owner.golemLevel == 0) {
                    this.owner.globalValues.setLab14Level(0);
                    owner.updateLabItemView(this.owner.lab14Button, this.owner.lab14LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getLab14Level() >= this.owner.golemLevel) {
                    this.owner.globalValues.setLab14Level(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.golemLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setLab14Level(this.owner.globalValues.getLab14Level() + 1);
                }
                owner.updateLabItemView(this.owner.lab14Button, this.owner.lab14LevelText, this.owner.globalValues.getLab14Level());
                break;
            // Capped by witchLevel under the shared lab item rule.
            case R.id.btnLAB15:
                if (this.owner.witchLevel == 0) {
                    this.owner.globalValues.setLab15Level(0);
                    owner.updateLabItemView(this.owner.lab15Button, this.owner.lab15LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getLab15Level() >= this.owner.witchLevel) {
                    this.owner.globalValues.setLab15Level(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.witchLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setLab15Level(this.owner.globalValues.getLab15Level() + 1);
                }
                owner.updateLabItemView(this.owner.lab15Button, this.owner.lab15LevelText, this.owner.globalValues.getLab15Level());
                break;
            // Capped by lightningLevel; the same cap-0, wrap-to-1 and increment branches apply.
            case R.id.btnLAB16:
                if (this.owner.lightningLevel == 0) {
                    this.owner.globalValues.setLab16Level(0);
                    owner.updateLabItemView(this.owner.lab16Button, this.owner.lab16LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getLab16Level() >= this.owner.lightningLevel) {
                    this.owner.globalValues.setLab16Level(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.lightningLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setLab16Level(this.owner.globalValues.getLab16Level() + 1);
                }
                owner.updateLabItemView(this.owner.lab16Button, this.owner.lab16LevelText, this.owner.globalValues.getLab16Level());
                break;
            // Capped by healSpellLevel under the shared lab item rule.
            case R.id.btnLAB17:
                if (this.owner.healSpellLevel == 0) {
                    this.owner.globalValues.setLab17Level(0);
                    owner.updateLabItemView(this.owner.lab17Button, this.owner.lab17LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getLab17Level() >= this.owner.healSpellLevel) {
                    this.owner.globalValues.setLab17Level(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.healSpellLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setLab17Level(this.owner.globalValues.getLab17Level() + 1);
                }
                owner.updateLabItemView(this.owner.lab17Button, this.owner.lab17LevelText, this.owner.globalValues.getLab17Level());
                break;
            // Capped by rageSpellLevel under the shared lab item rule.
            case R.id.btnLAB18:
                if (this.owner.rageSpellLevel == 0) {
                    this.owner.globalValues.setLab18Level(0);
                    owner.updateLabItemView(this.owner.lab18Button, this.owner.lab18LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getLab18Level() >= this.owner.rageSpellLevel) {
                    this.owner.globalValues.setLab18Level(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.rageSpellLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setLab18Level(this.owner.globalValues.getLab18Level() + 1);
                }
                owner.updateLabItemView(this.owner.lab18Button, this.owner.lab18LevelText, this.owner.globalValues.getLab18Level());
                break;
            // Capped by jumpSpellLevel under the shared lab item rule.
            case R.id.btnLAB19:
                if (this.owner.jumpSpellLevel == 0) {
                    this.owner.globalValues.setLab19Level(0);
                    owner.updateLabItemView(this.owner.lab19Button, this.owner.lab19LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getLab19Level() >= this.owner.jumpSpellLevel) {
                    this.owner.globalValues.setLab19Level(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.jumpSpellLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setLab19Level(this.owner.globalValues.getLab19Level() + 1);
                }
                owner.updateLabItemView(this.owner.lab19Button, this.owner.lab19LevelText, this.owner.globalValues.getLab19Level());
                break;
            // Capped by freezeSpellLevel under the shared lab item rule.
            case R.id.btnLAB20:
                if (this.owner.freezeSpellLevel == 0) {
                    this.owner.globalValues.setLab20Level(0);
                    owner.updateLabItemView(this.owner.lab20Button, this.owner.lab20LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getLab20Level() >= this.owner.freezeSpellLevel) {
                    this.owner.globalValues.setLab20Level(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.freezeSpellLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setLab20Level(this.owner.globalValues.getLab20Level() + 1);
                }
                owner.updateLabItemView(this.owner.lab20Button, this.owner.lab20LevelText, this.owner.globalValues.getLab20Level());
                break;
            // Capped by poisonSpellLevel and stored through the Lab21 accessors.
            case R.id.btnLAB21:
                if (this.owner.poisonSpellLevel == 0) {
                    this.owner.globalValues.setLab21Level(0);
                    owner.updateLabItemView(this.owner.lab21Button, this.owner.lab21LevelText, 0);
                    return;

                } else if (this.owner.globalValues.getLab21Level() >= this.owner.poisonSpellLevel) {
                    this.owner.globalValues.setLab21Level(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.poisonSpellLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setLab21Level(this.owner.globalValues.getLab21Level() + 1);
                }
                owner.updateLabItemView(this.owner.lab21Button, this.owner.lab21LevelText, this.owner.globalValues.getLab21Level());
                break;
            // Capped by hasteSpellLevel and stored through the Lab22 accessors.
            case R.id.btnLAB22:
                if (this.owner.hasteSpellLevel == 0) {
                    this.owner.globalValues.setLab22Level(0);
                    owner.updateLabItemView(this.owner.lab22Button, this.owner.lab22LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getLab22Level() >= this.owner.hasteSpellLevel) {
                    this.owner.globalValues.setLab22Level(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.hasteSpellLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setLab22Level(this.owner.globalValues.getLab22Level() + 1);
                }
                owner.updateLabItemView(this.owner.lab22Button, this.owner.lab22LevelText, this.owner.globalValues.getLab22Level());
                break;
            // This slot stores through the LabPoison accessors and draws poisonButton, but its cap
            // is read from lavaHoundLevel; the cap field is tied to the slot only by its place in
            // this case.
            case R.id.btnLABpoison:
                if (this.owner.lavaHoundLevel == 0) {
                    this.owner.globalValues.setLabPoisonLevel(0);
                    owner.updateLabItemView(this.owner.poisonButton, this.owner.poisonLevelText, 0);
                    return;
                } else if (this.owner.globalValues.getLabPoisonLevel() >= this.owner.lavaHoundLevel) {
                    this.owner.globalValues.setLabPoisonLevel(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.lavaHoundLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setLabPoisonLevel(this.owner.globalValues.getLabPoisonLevel() + 1);
                }
                owner.updateLabItemView(this.owner.poisonButton, this.owner.poisonLevelText, this.owner.globalValues.getLabPoisonLevel());
                break;
            // This slot stores through the LabEarthquake accessors and draws earthquakeButton,
            // with bowlerLevel as its cap.
            case R.id.btnLABearthquake:
                if (this.owner.bowlerLevel == 0) {
                    this.owner.globalValues.setLabEarthquakeLevel(0);
                    owner.updateLabItemView(this.owner.earthquakeButton, this.owner.earthquakeLevelText, 0);
                    return;
                } else if (this.owner.globalValues.getLabEarthquakeLevel() >= this.owner.bowlerLevel) {
                    this.owner.globalValues.setLabEarthquakeLevel(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.bowlerLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setLabEarthquakeLevel(this.owner.globalValues.getLabEarthquakeLevel() + 1);
                }
                owner.updateLabItemView(this.owner.earthquakeButton, this.owner.earthquakeLevelText,this.owner.globalValues.getLabEarthquakeLevel());
                break;
            // This slot stores through the LabHaste accessors and draws hasteButton, with
            // thirdTroopLevel as its cap; with a cap of 4 the taps run 0, 1, 2, 3, 4, then 1.
            case R.id.btnLABhaste:
                if (this.owner.thirdTroopLevel == 0) {
                    this.owner.globalValues.setLabHasteLevel(0);
                    owner.updateLabItemView(this.owner.hasteButton, this.owner.hasteLevelText, 0);
                    return;
                } else if (this.owner.globalValues.getLabHasteLevel() >= this.owner.thirdTroopLevel) {
                    this.owner.globalValues.setLabHasteLevel(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.thirdTroopLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setLabHasteLevel(this.owner.globalValues.getLabHasteLevel() + 1);
                }
                owner.updateLabItemView(this.owner.hasteButton, this.owner.hasteLevelText,this.owner.globalValues.getLabHasteLevel());
                break;
        }
    }
}
