package co.bradevo.clashofcalculators;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

/**
 * Cycles the stored building and laboratory levels on each tap and redraws the tapped button. All
 * state lives in the owning fragment and its globalValues. This listener keeps nothing of its own
 * beyond the owner reference.
 */
class BuildingUpgradeClickListener implements View.OnClickListener {
    final MyTownFragment owner;

    BuildingUpgradeClickListener(MyTownFragment myTownFragment) {
        this.owner = myTownFragment;
    }

    @Override
    public void onClick(View v) {
        // A new 500 ms fade-out is built on every click, so the field always holds a fresh
        // instance. Only the lab cases start it, and only when an item wraps at its cap. Building
        // it before the switch lets every lab case use it without a null check.
        this.owner.animation = new AlphaAnimation(1.0f, 0.0f);
        this.owner.animation.setDuration(500);
        // Every case ends in return or break, and nothing follows the switch, so the two behave
        // the same here. A view id with no case is ignored.
        switch (v.getId()) {
            case R.id.btnTownHall:
                // A town hall tap only toggles the level popup and changes no stored level. Long
                // press is handled by a separate listener.
                if (this.owner.levelPopup.isShowing()) {
                    this.owner.levelPopup.dismiss();
                    return;
                } else {
                    this.owner.levelPopup.show();
                    return;
                }
            case R.id.btnBarrackDark1:
                // Building levels run from 0 to darkBarracksCount and then wrap to 0. With a count
                // of 2, taps give 1, 2, then 0 plus a toast. Because the test is >=, a stored
                // level already above the count also resets to 0. A count of 0 keeps the level at
                // 0 and toasts on every tap.
                if (this.owner.globalValues.getSavedNumber24() >= this.owner.darkBarracksCount) {
                    this.owner.globalValues.setSavedNumber24(0);
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.darkBarracksCount, 0).show();
                } else {
                    this.owner.globalValues.setSavedNumber24(this.owner.globalValues.getSavedNumber24() + 1);
                }
                // The level is read back from globalValues after the write, so the view shows the
                // stored value whichever branch ran.
                owner.updateBarrackDarkView(this.owner.barrackDark1Button, this.owner.barrackDark1LevelText, this.owner.globalValues.getSavedNumber24());
                break;
            case R.id.btnBarrack1:
                // Same wrap-to-0 cycle as the dark barrack, bounded by barracksCount.
                if (this.owner.globalValues.getSavedNumber17() >= this.owner.barracksCount) {
                    this.owner.globalValues.setSavedNumber17(0);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.barracksCount, 0).show();
                } else {
                    this.owner.globalValues.setSavedNumber17(this.owner.globalValues.getSavedNumber17()+ 1);
                }
               owner.updateBarrackView(this.owner.barrack1Button, this.owner.barrack1LevelText, this.owner.globalValues.getSavedNumber17());
                break;
            case R.id.btnLaboratory:
                // Same wrap-to-0 cycle, bounded by laboratoriesCount.
                if (this.owner.globalValues.getSavedNumber21() >= this.owner.laboratoriesCount) {
                    this.owner.globalValues.setSavedNumber21(0);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.laboratoriesCount, 0).show();
                } else {
                    this.owner.globalValues.setSavedNumber21(this.owner.globalValues.getSavedNumber21() + 1);
                }
                owner.updateLaboratoryView(this.owner.laboratoryButton, this.owner.laboratoryLevelText, this.owner.globalValues.getSavedNumber21());
                break;
            case R.id.btnSpellFactory:
                // Same wrap-to-0 cycle, bounded by spellFactoriesCount.
                if (this.owner.globalValues.getSavedNumber22() >= this.owner.spellFactoriesCount) {
                    this.owner.globalValues.setSavedNumber22(0);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.spellFactoriesCount, 0).show();
                } else {
                    this.owner.globalValues.setSavedNumber22(this.owner.globalValues.getSavedNumber22() + 1);
                }
                owner.updateSpellFactoryView(this.owner.spellFactoryButton, this.owner.spellFactoryLevelText, this.owner.globalValues.getSavedNumber22());
                break;
            case R.id.btnSpellFactoryDark:
                // Same wrap-to-0 cycle, bounded by darkSpellFactoriesCount.
                if (this.owner.globalValues.getSavedNumber23() >= this.owner.darkSpellFactoriesCount) {
                    this.owner.globalValues.setSavedNumber23(0);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.darkSpellFactoriesCount, 0).show();
                } else {
                    this.owner.globalValues.setSavedNumber23(this.owner.globalValues.getSavedNumber23() + 1);
                }
                owner.updateSpellFactoryDarkView(this.owner.spellFactoryDarkButton, this.owner.spellFactoryDarkLevelText, this.owner.globalValues.getSavedNumber23());
                break;
            case R.id.btnLAB01:
                 // This is the lab item pattern shared by every lab case below. A cap of 0 locks
                 // the item: its level is forced to 0 and the view is redrawn with 0, with no
                 // toast or animation. Otherwise levels run from 1 to the cap and wrap to 1, not
                 // 0. With a cap of 3, taps give 2, 3, then 1 plus a toast and a fade on the
                 // laboratory button. A stored level of 0 with a nonzero cap steps to 1 on the
                 // next tap. The >= test also pulls a level above the cap back to 1.
                 if (this.owner.barbarianLevel == 0) {
                     this.owner.globalValues.setSavedNumber26(0);
                     // This branch returns early, so the shared update after the if chain is
                     // skipped. The literal 0 matches the value just stored.
                     owner.updateLabItemView(this.owner.lab01Button, this.owner.lab01LevelText, 0);
                     return;
                 } else if (this.owner.globalValues.getSavedNumber26() >= this.owner.barbarianLevel) {
                     this.owner.globalValues.setSavedNumber26(1);
                     Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.barbarianLevel + " (Laboratory)", 0).show();
                     // The fade plays on the laboratory button, not on the tapped item.
                     this.owner.laboratoryButton.startAnimation(this.owner.animation);
                 } else {
                     this.owner.globalValues.setSavedNumber26(this.owner.globalValues.getSavedNumber26() + 1);
                 }
                 owner.updateLabItemView(this.owner.lab01Button, this.owner.lab01LevelText, this.owner.globalValues.getSavedNumber26());
                 break;
            case R.id.btnLAB02:
                // Capped by archerLevel. Same lock-at-0 and wrap-to-1 rules as btnLAB01.
                if (this.owner.archerLevel == 0) {
                    this.owner.globalValues.setSavedNumber27(0);
                    owner.updateLabItemView(this.owner.lab02Button, this.owner.lab02LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getSavedNumber27() >= this.owner.archerLevel) {
                    this.owner.globalValues.setSavedNumber27(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.archerLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setSavedNumber27(this.owner.globalValues.getSavedNumber27() + 1);
                }
                owner.updateLabItemView(this.owner.lab02Button, this.owner.lab02LevelText, this.owner.globalValues.getSavedNumber27());
                break;
            case R.id.btnLAB03:
                // Capped by goblinLevel. Same rules as btnLAB01.
                if (this.owner.goblinLevel == 0) {
                    this.owner.globalValues.setSavedNumber28(0);
                    owner.updateLabItemView(this.owner.lab03Button, this.owner.lab03LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getSavedNumber28() >= this.owner.goblinLevel) {
                    this.owner.globalValues.setSavedNumber28(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.goblinLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setSavedNumber28(this.owner.globalValues.getSavedNumber28()+ 1);
                }
                owner.updateLabItemView(this.owner.lab03Button, this.owner.lab03LevelText, this.owner.globalValues.getSavedNumber28());
                break;
            case R.id.btnLAB04:
                // Capped by giantLevel. Same rules as btnLAB01.
                if (this.owner.giantLevel == 0) {
                    this.owner.globalValues.setSavedNumber29(0);
                    owner.updateLabItemView(this.owner.lab04Button, this.owner.lab04LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getSavedNumber29() >= this.owner.giantLevel) {
                    this.owner.globalValues.setSavedNumber29(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.giantLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setSavedNumber29(this.owner.globalValues.getSavedNumber29() + 1);
                }
                owner.updateLabItemView(this.owner.lab04Button, this.owner.lab04LevelText, this.owner.globalValues.getSavedNumber29());
                break;
            case R.id.btnLAB05:
                // Capped by wallBreakerLevel. Same rules as btnLAB01.
                if (this.owner.wallBreakerLevel == 0) {
                    this.owner.globalValues.setSavedNumber30(0);
                    owner.updateLabItemView(this.owner.lab05Button, this.owner.lab05LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getSavedNumber30() >= this.owner.wallBreakerLevel) {
                    this.owner.globalValues.setSavedNumber30(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.wallBreakerLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setSavedNumber30(this.owner.globalValues.getSavedNumber30() + 1);
                }
                owner.updateLabItemView(this.owner.lab05Button, this.owner.lab05LevelText, this.owner.globalValues.getSavedNumber30());
                break;
            case R.id.btnLAB06:
                // Capped by balloonLevel. Same rules as btnLAB01.
                if (this.owner.balloonLevel == 0) {
                    this.owner.globalValues.setSavedNumber31(0);
                    owner.updateLabItemView(this.owner.lab06Button, this.owner.lab06LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getSavedNumber31() >= this.owner.balloonLevel) {
                    this.owner.globalValues.setSavedNumber31(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.balloonLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setSavedNumber31(this.owner.globalValues.getSavedNumber31() + 1);
                }
                owner.updateLabItemView(this.owner.lab06Button, this.owner.lab06LevelText, this.owner.globalValues.getSavedNumber31());
                break;
            case R.id.btnLAB07:
                // Capped by wizardLevel. Same rules as btnLAB01.
                if (this.owner.wizardLevel == 0) {
                    this.owner.globalValues.setSavedNumber32(0);
                    owner.updateLabItemView(this.owner.lab07Button, this.owner.lab07LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getSavedNumber32() >= this.owner.wizardLevel) {
                    this.owner.globalValues.setSavedNumber32(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.wizardLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setSavedNumber32(this.owner.globalValues.getSavedNumber32() + 1);
                }
                owner.updateLabItemView(this.owner.lab07Button, this.owner.lab07LevelText, this.owner.globalValues.getSavedNumber32());
                break;
            case R.id.btnLAB08:
                // Capped by healerLevel. Same rules as btnLAB01.
                if (this.owner.healerLevel == 0) {
                    this.owner.globalValues.setSavedNumber33(0);
                    owner.updateLabItemView(this.owner.lab08Button, this.owner.lab08LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getSavedNumber33() >= this.owner.healerLevel) {
                    this.owner.globalValues.setSavedNumber33(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.healerLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setSavedNumber33(this.owner.globalValues.getSavedNumber33() + 1);
                }
                owner.updateLabItemView(this.owner.lab08Button, this.owner.lab08LevelText, this.owner.globalValues.getSavedNumber33());
                break;
            case R.id.btnLAB09:
                // Capped by dragonLevel. Same rules as btnLAB01.
                if (this.owner.dragonLevel == 0) {
                    this.owner.globalValues.setSavedNumber34(0);
                    owner.updateLabItemView(this.owner.lab09Button, this.owner.lab09LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getSavedNumber34() >= this.owner.dragonLevel) {
                    this.owner.globalValues.setSavedNumber34(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.dragonLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setSavedNumber34(this.owner.globalValues.getSavedNumber34() + 1);
                }
                owner.updateLabItemView(this.owner.lab09Button, this.owner.lab09LevelText, this.owner.globalValues.getSavedNumber34());
                break;
            case R.id.btnLAB10:
                // Capped by pekkaLevel. Same rules as btnLAB01.
                if (this.owner.pekkaLevel == 0) {
                    this.owner.globalValues.setSavedNumber35(0);
                    owner.updateLabItemView(this.owner.lab10Button, this.owner.lab10LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getSavedNumber35() >= this.owner.pekkaLevel) {
                    this.owner.globalValues.setSavedNumber35(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.pekkaLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setSavedNumber35(this.owner.globalValues.getSavedNumber35() + 1);
                }
                owner.updateLabItemView(this.owner.lab10Button, this.owner.lab10LevelText, this.owner.globalValues.getSavedNumber35());
                break;
            case R.id.btnLAB11:
                // Capped by minionLevel. Same rules as btnLAB01.
                if (this.owner.minionLevel == 0) {
                    this.owner.globalValues.setSavedNumber7(0);
                    owner.updateLabItemView(this.owner.lab11Button, this.owner.lab11LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getSavedNumber7() >= this.owner.minionLevel) {
                    this.owner.globalValues.setSavedNumber7(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.minionLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setSavedNumber7(this.owner.globalValues.getSavedNumber7() + 1);
                }
                owner.updateLabItemView(this.owner.lab11Button, this.owner.lab11LevelText, this.owner.globalValues.getSavedNumber7());
                break;
            case R.id.btnLAB12:
                // Capped by hogRiderLevel. Same rules as btnLAB01.
                if (this.owner.hogRiderLevel == 0) {
                    this.owner.globalValues.setSavedNumber8(0);
                    owner.updateLabItemView(this.owner.lab12Button, this.owner.lab12LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getSavedNumber8() >= this.owner.hogRiderLevel) {
                    this.owner.globalValues.setSavedNumber8(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.hogRiderLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setSavedNumber8(this.owner.globalValues.getSavedNumber8() + 1);
                }
                owner.updateLabItemView(this.owner.lab12Button, this.owner.lab12LevelText, this.owner.globalValues.getSavedNumber8());
                break;
            case R.id.btnLAB13:
                // Capped by valkyrieLevel. Same rules as btnLAB01.
                if (this.owner.valkyrieLevel == 0) {
                    this.owner.globalValues.setSavedNumber9(0);
                    owner.updateLabItemView(this.owner.lab13Button, this.owner.lab13LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getSavedNumber9() >= this.owner.valkyrieLevel) {
                    this.owner.globalValues.setSavedNumber9(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.valkyrieLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setSavedNumber9(this.owner.globalValues.getSavedNumber9() + 1);
                }
                owner.updateLabItemView(this.owner.lab13Button, this.owner.lab13LevelText, this.owner.globalValues.getSavedNumber9());
                break;
            case R.id.btnLAB14:
                // Capped by golemLevel. Same rules as btnLAB01.
                if (this.owner.golemLevel == 0) {
                    this.owner.globalValues.setSavedNumber10(0);
                    owner.updateLabItemView(this.owner.lab14Button, this.owner.lab14LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getSavedNumber10() >= this.owner.golemLevel) {
                    this.owner.globalValues.setSavedNumber10(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.golemLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setSavedNumber10(this.owner.globalValues.getSavedNumber10() + 1);
                }
                owner.updateLabItemView(this.owner.lab14Button, this.owner.lab14LevelText, this.owner.globalValues.getSavedNumber10());
                break;
            case R.id.btnLAB15:
                // Capped by witchLevel. Same rules as btnLAB01.
                if (this.owner.witchLevel == 0) {
                    this.owner.globalValues.setSavedNumber11(0);
                    owner.updateLabItemView(this.owner.lab15Button, this.owner.lab15LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getSavedNumber11() >= this.owner.witchLevel) {
                    this.owner.globalValues.setSavedNumber11(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.witchLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setSavedNumber11(this.owner.globalValues.getSavedNumber11() + 1);
                }
                owner.updateLabItemView(this.owner.lab15Button, this.owner.lab15LevelText, this.owner.globalValues.getSavedNumber11());
                break;
            case R.id.btnLAB16:
                // Capped by lightningLevel. Same rules as btnLAB01.
                if (this.owner.lightningLevel == 0) {
                    this.owner.globalValues.setSavedNumber36(0);
                    owner.updateLabItemView(this.owner.lab16Button, this.owner.lab16LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getSavedNumber36() >= this.owner.lightningLevel) {
                    this.owner.globalValues.setSavedNumber36(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.lightningLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setSavedNumber36(this.owner.globalValues.getSavedNumber36() + 1);
                }
                owner.updateLabItemView(this.owner.lab16Button, this.owner.lab16LevelText, this.owner.globalValues.getSavedNumber36());
                break;
            case R.id.btnLAB17:
                // Capped by healSpellLevel. Same rules as btnLAB01.
                if (this.owner.healSpellLevel == 0) {
                    this.owner.globalValues.setSavedNumber1(0);
                    owner.updateLabItemView(this.owner.lab17Button, this.owner.lab17LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getSavedNumber1() >= this.owner.healSpellLevel) {
                    this.owner.globalValues.setSavedNumber1(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.healSpellLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setSavedNumber1(this.owner.globalValues.getSavedNumber1() + 1);
                }
                owner.updateLabItemView(this.owner.lab17Button, this.owner.lab17LevelText, this.owner.globalValues.getSavedNumber1());
                break;
            case R.id.btnLAB18:
                // Capped by rageSpellLevel. Same rules as btnLAB01.
                if (this.owner.rageSpellLevel == 0) {
                    this.owner.globalValues.setSavedNumber2(0);
                    owner.updateLabItemView(this.owner.lab18Button, this.owner.lab18LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getSavedNumber2() >= this.owner.rageSpellLevel) {
                    this.owner.globalValues.setSavedNumber2(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.rageSpellLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setSavedNumber2(this.owner.globalValues.getSavedNumber2() + 1);
                }
                owner.updateLabItemView(this.owner.lab18Button, this.owner.lab18LevelText, this.owner.globalValues.getSavedNumber2());
                break;
            case R.id.btnLAB19:
                // Capped by jumpSpellLevel. Same rules as btnLAB01.
                if (this.owner.jumpSpellLevel == 0) {
                    this.owner.globalValues.setSavedNumber3(0);
                    owner.updateLabItemView(this.owner.lab19Button, this.owner.lab19LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getSavedNumber3() >= this.owner.jumpSpellLevel) {
                    this.owner.globalValues.setSavedNumber3(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.jumpSpellLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setSavedNumber3(this.owner.globalValues.getSavedNumber3() + 1);
                }
                owner.updateLabItemView(this.owner.lab19Button, this.owner.lab19LevelText, this.owner.globalValues.getSavedNumber3());
                break;
            case R.id.btnLAB20:
                // Capped by freezeSpellLevel. Same rules as btnLAB01.
                if (this.owner.freezeSpellLevel == 0) {
                    this.owner.globalValues.setSavedNumber4(0);
                    owner.updateLabItemView(this.owner.lab20Button, this.owner.lab20LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getSavedNumber4() >= this.owner.freezeSpellLevel) {
                    this.owner.globalValues.setSavedNumber4(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.freezeSpellLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setSavedNumber4(this.owner.globalValues.getSavedNumber4() + 1);
                }
                owner.updateLabItemView(this.owner.lab20Button, this.owner.lab20LevelText, this.owner.globalValues.getSavedNumber4());
                break;
            case R.id.btnLAB21:
                // Capped by poisonSpellLevel and stored as savedNumber5. This is separate from
                // btnLABpoison, which stores savedNumber12.
                if (this.owner.poisonSpellLevel == 0) {
                    this.owner.globalValues.setSavedNumber5(0);
                    owner.updateLabItemView(this.owner.lab21Button, this.owner.lab21LevelText, 0);
                    return;

                } else if (this.owner.globalValues.getSavedNumber5() >= this.owner.poisonSpellLevel) {
                    this.owner.globalValues.setSavedNumber5(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.poisonSpellLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setSavedNumber5(this.owner.globalValues.getSavedNumber5() + 1);
                }
                owner.updateLabItemView(this.owner.lab21Button, this.owner.lab21LevelText, this.owner.globalValues.getSavedNumber5());
                break;
            case R.id.btnLAB22:
                // Capped by hasteSpellLevel and stored as savedNumber6. This is separate from
                // btnLABhaste, which stores savedNumber14 under another cap.
                if (this.owner.hasteSpellLevel == 0) {
                    this.owner.globalValues.setSavedNumber6(0);
                    owner.updateLabItemView(this.owner.lab22Button, this.owner.lab22LevelText, 0);
                    return;
                } else if (this.owner.globalValues.getSavedNumber6() >= this.owner.hasteSpellLevel) {
                    this.owner.globalValues.setSavedNumber6(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.hasteSpellLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setSavedNumber6(this.owner.globalValues.getSavedNumber6() + 1);
                }
                owner.updateLabItemView(this.owner.lab22Button, this.owner.lab22LevelText, this.owner.globalValues.getSavedNumber6());
                break;
            case R.id.btnLABpoison:
                // The stored value is savedNumber12, but the cap comes from lavaHoundLevel.
                // Changing either field name means updating this pairing. Otherwise the same rules
                // as btnLAB01 apply.
                if (this.owner.lavaHoundLevel == 0) {
                    this.owner.globalValues.setSavedNumber12(0);
                    owner.updateLabItemView(this.owner.poisonButton, this.owner.poisonLevelText, 0);
                    return;
                } else if (this.owner.globalValues.getSavedNumber12() >= this.owner.lavaHoundLevel) {
                    this.owner.globalValues.setSavedNumber12(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.lavaHoundLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setSavedNumber12(this.owner.globalValues.getSavedNumber12() + 1);
                }
                owner.updateLabItemView(this.owner.poisonButton, this.owner.poisonLevelText, this.owner.globalValues.getSavedNumber12());
                break;
            case R.id.btnLABearthquake:
                // The stored value is savedNumber13, with its cap taken from bowlerLevel.
                // Same lock-at-0 and wrap-to-1 rules.
                if (this.owner.bowlerLevel == 0) {
                    this.owner.globalValues.setSavedNumber13(0);
                    owner.updateLabItemView(this.owner.earthquakeButton, this.owner.earthquakeLevelText, 0);
                    return;
                } else if (this.owner.globalValues.getSavedNumber13() >= this.owner.bowlerLevel) {
                    this.owner.globalValues.setSavedNumber13(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.bowlerLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setSavedNumber13(this.owner.globalValues.getSavedNumber13() + 1);
                }
                owner.updateLabItemView(this.owner.earthquakeButton, this.owner.earthquakeLevelText,this.owner.globalValues.getSavedNumber13());
                break;
            case R.id.btnLABhaste:
                // The stored value is savedNumber14, with its cap taken from thirdTroopLevel. Same
                // lock-at-0 and wrap-to-1 rules.
                if (this.owner.thirdTroopLevel == 0) {
                    this.owner.globalValues.setSavedNumber14(0);
                    owner.updateLabItemView(this.owner.hasteButton, this.owner.hasteLevelText, 0);
                    return;
                } else if (this.owner.globalValues.getSavedNumber14() >= this.owner.thirdTroopLevel) {
                    this.owner.globalValues.setSavedNumber14(1);
                    Toast.makeText(this.owner.getActivity(), "Max Level at " + this.owner.thirdTroopLevel + " (Laboratory)", 0).show();
                    this.owner.laboratoryButton.startAnimation(this.owner.animation);
                } else {
                    this.owner.globalValues.setSavedNumber14(this.owner.globalValues.getSavedNumber14() + 1);
                }
                owner.updateLabItemView(this.owner.hasteButton, this.owner.hasteLevelText,this.owner.globalValues.getSavedNumber14());
                break;
        }
    }
}
