/*
 * Counts taps on troop and spell icons. Each tap raises one counter field on the owning
 * TroopsFragment and then asks the fragment to show that icon with its new count and data object.
 * Two buttons act on the whole set: one clears every count through resetCounts, and the other
 * updates the totals and then saves the calculation. Counters only go up here; this listener never
 * lowers or caps them.
 */
package co.bradevo.clashofcalculators;

import android.view.View;

class TroopSpellClickListener implements View.OnClickListener {
    /**
     * Fragment holding every counter, icon, count text and data object used below; being final, it
     * keeps the listener bound to one fragment.
     */
    final TroopsFragment owner;

    TroopSpellClickListener(TroopsFragment troopsFragment) {
        owner = troopsFragment;
    }

    /**
     * Each counter is incremented before showTroop is called, so the value passed is already the
     * new count, and a first tap on an icon passes 1.
     */
    @Override
    public void onClick(View v) {
        // Every case returns, and an id with no case changes nothing.
        switch (v.getId()) {
            case R.id.imgBtnT01:
                owner.troop01Count++;
                owner.showTroop(owner.troopIcon01, owner.troopCountText01, owner.troop01Count, owner.troop01);
                return;
            // Clearing is delegated to resetCounts, since this listener holds no counts of its
            // own.
            case R.id.btnAC:
                owner.resetCounts();
                return;
            // Totals are updated first and the calculation is saved second; keep that order when
            // editing.
            case R.id.btnCalculate:
                owner.updateTotals();
                owner.saveCalculation();
                return;
            case R.id.imgBtnT02:
                owner.troop02Count++;
                owner.showTroop(owner.troopIcon02, owner.troopCountText02, owner.troop02Count, owner.troop02);
                return;
            case R.id.imgBtnT03:
               owner.troop03Count++;
                owner.showTroop(owner.troopIcon03, owner.troopCountText03, owner.troop03Count, owner.troop03);
                return;
            case R.id.imgBtnT04:
                owner.troop04Count++;
                owner.showTroop(owner.troopIcon04, owner.troopCountText04, owner.troop04Count, owner.troop04);
                return;
            case R.id.imgBtnT05:
                owner.troop05Count++;
                owner.showTroop(owner.troopIcon05, owner.troopCountText05, owner.troop05Count, owner.troop05);
                return;
            case R.id.imgBtnT06:
                owner.troop06Count++;
                owner.showTroop(owner.troopIcon06, owner.troopCountText06, owner.troop06Count, owner.troop06);
                return;
            case R.id.imgBtnT07:
                owner.troop07Count++;
                owner.showTroop(owner.troopIcon07, owner.troopCountText07, owner.troop07Count, owner.troop07);
                return;
            case R.id.imgBtnT08:
                owner.troop08Count++;
                owner.showTroop(owner.troopIcon08, owner.troopCountText08, owner.troop08Count, owner.troop08);
                return;
            case R.id.imgBtnT09:
                owner.troop09Count++;
                owner.showTroop(owner.troopIcon09, owner.troopCountText09, owner.troop09Count, owner.troop09);
                return;
            case R.id.imgBtnT10:
                owner.troop10Count++;
                owner.showTroop(owner.troopIcon10, owner.troopCountText10, owner.troop10Count, owner.troop10);
                return;
            case R.id.imgBtnTD01:
                owner.darkTroop01Count++;
                // The data objects are paired by position, not by name. Dark troop slots pass
                // troop11 to troop14, troop16, troop18 and troop19, and spell slots pass
                // darkTroop01 to darkTroop08. When reordering, move the icon, count text, counter
                // and data object together.
                owner.showTroop(owner.darkTroopIcon01, owner.darkTroopCountText01, owner.darkTroop01Count, owner.troop11);
                return;
            case R.id.imgBtnTD02:
                owner.darkTroop02Count++;
                owner.showTroop(owner.darkTroopIcon02, owner.darkTroopCountText02, owner.darkTroop02Count, owner.troop12);
                return;
            case R.id.imgBtnTD03:
                owner.darkTroop03Count++;
                owner.showTroop(owner.darkTroopIcon03, owner.darkTroopCountText03, owner.darkTroop03Count, owner.troop13);
                return;
            case R.id.imgBtnTD04:
                owner.darkTroop04Count++;
                owner.showTroop(owner.darkTroopIcon04, owner.darkTroopCountText04, owner.darkTroop04Count, owner.troop14);
                return;
            case R.id.imgBtnTD05:
                owner.darkTroop05Count++;
                owner.showTroop(owner.darkTroopIcon05, owner.darkTroopCountText05, owner.darkTroop05Count, owner.troop16);
                return;
            case R.id.imgBtnTD06:
                owner.darkTroop06Count++;
                owner.showTroop(owner.darkTroopIcon06, owner.darkTroopCountText06, owner.darkTroop06Count, owner.troop18);
                return;
            case R.id.imgBtnTD07:
                owner.darkTroop07Count++;
                owner.showTroop(owner.darkTroopIcon07, owner.darkTroopCountText07, owner.darkTroop07Count, owner.troop19);
                return;
            case R.id.imgBtnSPELL1:
                owner.spell1Count++;
                owner.showTroop( owner.spellIcon1, owner.spellCountText1, owner.spell1Count, owner.darkTroop01);
                return;
            case R.id.imgBtnSPELL2:
                owner.spell2Count++;
                owner.showTroop(owner.spellIcon2, owner.spellCountText2, owner.spell2Count, owner.darkTroop02);
                return;
            case R.id.imgBtnSPELL3:
               owner.spell3Count++;
                owner.showTroop(owner.spellIcon3, owner.spellCountText3, owner.spell3Count, owner.darkTroop03);
                return;
            case R.id.imgBtnSPELL4:
                owner.spell4Count++;
                owner.showTroop( owner.spellIcon4, owner.spellCountText4, owner.spell4Count, owner.darkTroop04);
                return;
            case R.id.imgBtnSPELL5:
                owner.spell5Count++;
                owner.showTroop( owner.spellIcon5, owner.spellCountText5, owner.spell5Count, owner.darkTroop05);
                return;
            // Dark spell counters are separate fields, yet they pass darkTroop06 and darkTroop07
            // as their data.
            case R.id.imgBtnSPELLDARK1:
              owner.darkSpell1Count++;
                owner.showTroop(owner.darkSpellIcon1, owner.darkSpellCountText1, owner.darkSpell1Count, owner.darkTroop06);
                return;
            case R.id.imgBtnSPELLDARK2:
               owner.darkSpell2Count++;
                owner.showTroop(owner.darkSpellIcon2, owner.darkSpellCountText2, owner.darkSpell2Count, owner.darkTroop07);
                return;
            // The third dark spell is drawn inline instead of through showTroop, with darkTroop08
            // as its data.
            case R.id.imgBtnSPELLDARK3:
               owner.darkSpell3Count++;
                // Right after an increment the count is at most 0 only if it was already negative
                // or wrapped past Integer.MAX_VALUE; in that case the icon and text are hidden and
                // the header is left unchanged.
                if (owner.darkSpell3Count <= 0) {
                    owner.darkSpellIcon3.setVisibility(View.INVISIBLE);
                    owner.darkSpellCountText3.setVisibility(View.INVISIBLE);
                    return;
                }
                owner.darkSpellIcon3.setVisibility(View.VISIBLE);
                owner.darkSpellCountText3.setVisibility(View.VISIBLE);
                // Shows the count with an x prefix, so a count of 3 reads "x3".
                owner.darkSpellCountText3.setText("x" + owner.darkSpell3Count);
                // The header is built from darkTroop08's name, level, elixir and darkElixir; for a
                // name N at level 2 with 150 and 0 it reads "N Lv2, E:150, D:0".
                owner.pageHeader.setText(owner.darkTroop08.name + " Lv" + owner.darkTroop08.level + ", E:" + owner.darkTroop08.elixir + ", D:" + owner.darkTroop08.darkElixir);
                return;
        }
    }
}
