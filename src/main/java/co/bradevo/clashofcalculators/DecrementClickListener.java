/*
 * Handles a tap on any troop, dark troop, spell or dark spell icon or its count label by lowering
 * that slot's counter on the shared TroopsFragment by one and redrawing the slot. Each case pairs
 * an icon id with its count label id, so either view acts on the same counter. Each case then
 * hands the slot's icon, label, new count and data object to the panel's showTroop. The counts
 * live as fields on the fragment, so this listener and ResetLongClickListener, which zeroes the
 * same fields, work on shared state.
 */
package co.bradevo.clashofcalculators;

import android.view.View;

class DecrementClickListener implements View.OnClickListener {
    /**
     * Keeps the fragment whose count fields and views are edited; nothing checks it for null, so a
     * null panel fails on the first tap that matches a case.
     */
    DecrementClickListener(final TroopsFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(final View selectedView) {
        // Dispatches on the tapped view's id; an id matching no case falls out of the switch and
        // changes nothing, as there is no default branch.
        switch (selectedView.getId()) {
            // trooptype1
            case R.id.icoT01:
            case R.id.numT01:
                // The counter has no lower bound here: a tap at 0 gives -1, and how a zero or
                // negative count is drawn is up to showTroop.
                panel.troop01Count--;
                // Arguments go in the order icon, count label, updated count, data object, and
                // every case below keeps that order.
                panel.showTroop(panel.troopIcon01, panel.troopCountText01, panel.troop01Count, panel.troop01);
                break;
            case R.id.icoT02:
            case R.id.numT02:
                panel.troop02Count--;
                panel.showTroop(panel.troopIcon02, panel.troopCountText02, panel.troop02Count, panel.troop02);
                break;
            case R.id.icoT03:
            case R.id.numT03:
                panel.troop03Count--;
                panel.showTroop(panel.troopIcon03, panel.troopCountText03, panel.troop03Count, panel.troop03);
                break;
            case R.id.icoT04:
            case R.id.numT04:
                panel.troop04Count--;
                panel.showTroop(panel.troopIcon04, panel.troopCountText04, panel.troop04Count, panel.troop04);
                break;
            case R.id.icoT05:
            case R.id.numT05:
                panel.troop05Count--;
                panel.showTroop(panel.troopIcon05, panel.troopCountText05, panel.troop05Count, panel.troop05);
                break;
            case R.id.icoT06:
            case R.id.numT06:
                panel.troop06Count--;
                panel.showTroop(panel.troopIcon06, panel.troopCountText06, panel.troop06Count, panel.troop06);
                break;
            case R.id.icoT07:
            case R.id.numT07:
                panel.troop07Count--;
                panel.showTroop(panel.troopIcon07, panel.troopCountText07, panel.troop07Count, panel.troop07);
                break;
            case R.id.icoT08:
            case R.id.numT08:
                panel.troop08Count--;
                panel.showTroop(panel.troopIcon08, panel.troopCountText08, panel.troop08Count, panel.troop08);
                break;
            case R.id.icoT09:
            case R.id.numT09:
                panel.troop09Count--;
                panel.showTroop(panel.troopIcon09, panel.troopCountText09, panel.troop09Count, panel.troop09);
                break;
            case R.id.icoT10:
            case R.id.numT10:
                panel.troop10Count--;
                panel.showTroop(panel.troopIcon10, panel.troopCountText10, panel.troop10Count, panel.troop10);
                break;

            //darktroop1
            case R.id.icoTD01:
            case R.id.numTD01:
                panel.darkTroop01Count--;
                // The dark troop slots take troop11 to troop19 as data objects, skipping troop15
                // and troop17, not the darkTroop fields; this pairing decides what each slot
                // displays.
                panel.showTroop(panel.darkTroopIcon01, panel.darkTroopCountText01, panel.darkTroop01Count, panel.troop11);
                break;
            case R.id.icoTD02:
            case R.id.numTD02:
                panel.darkTroop02Count--;
                panel.showTroop(panel.darkTroopIcon02, panel.darkTroopCountText02, panel.darkTroop02Count, panel.troop12);
                break;
            case R.id.icoTD03:
            case R.id.numTD03:
                panel.darkTroop03Count--;
                panel.showTroop(panel.darkTroopIcon03, panel.darkTroopCountText03, panel.darkTroop03Count, panel.troop13);
                break;
            case R.id.icoTD04:
            case R.id.numTD04:
                panel.darkTroop04Count--;
                panel.showTroop(panel.darkTroopIcon04, panel.darkTroopCountText04, panel.darkTroop04Count, panel.troop14);
                break;
            case R.id.icoTD05:
            case R.id.numTD05:
                panel.darkTroop05Count--;
                panel.showTroop(panel.darkTroopIcon05, panel.darkTroopCountText05, panel.darkTroop05Count, panel.troop16);
                break;
            case R.id.icoTD06:
            case R.id.numTD06:
                panel.darkTroop06Count--;
                panel.showTroop(panel.darkTroopIcon06, panel.darkTroopCountText06, panel.darkTroop06Count, panel.troop18);
                break;
            case R.id.icoTD07:
            case R.id.numTD07:
                panel.darkTroop07Count--;
                panel.showTroop(panel.darkTroopIcon07, panel.darkTroopCountText07, panel.darkTroop07Count, panel.troop19);
                break;

            //regspell
            case R.id.icoSPELL1:
            case R.id.numSPELL1:
                panel.spell1Count--;
                // Spell slots 1 to 5 take darkTroop01 to darkTroop05 as data objects, and dark
                // spell slots 1 and 2 continue with darkTroop06 and darkTroop07.
                panel.showTroop(panel.spellIcon1, panel.spellCountText1, panel.spell1Count, panel.darkTroop01);
                break;

            case R.id.icoSPELL2:
            case R.id.numSPELL2:
                panel.spell2Count--;
                panel.showTroop(panel.spellIcon2, panel.spellCountText2, panel.spell2Count, panel.darkTroop02);
                break;

            case R.id.icoSPELL3:
            case R.id.numSPELL3:
                panel.spell3Count--;
                panel.showTroop(panel.spellIcon3, panel.spellCountText3, panel.spell3Count, panel.darkTroop03);
                break;

            case R.id.icoSPELL4:
            case R.id.numSPELL4:
                panel.spell4Count--;
                panel.showTroop(panel.spellIcon4, panel.spellCountText4, panel.spell4Count, panel.darkTroop04);
                break;

            case R.id.icoSPELL5:
            case R.id.numSPELL5:
                panel.spell5Count--;
                panel.showTroop(panel.spellIcon5, panel.spellCountText5, panel.spell5Count, panel.darkTroop05);
                break;

            //darkspell
            case R.id.icoSPELLDARK1:
            case R.id.numSPELLDARK1:
                panel.darkSpell1Count--;
                panel.showTroop(panel.darkSpellIcon1, panel.darkSpellCountText1, panel.darkSpell1Count, panel.darkTroop06);
                break;

            case R.id.icoSPELLDARK2:
            case R.id.numSPELLDARK2:
                panel.darkSpell2Count--;
                panel.showTroop(panel.darkSpellIcon2, panel.darkSpellCountText2, panel.darkSpell2Count, panel.darkTroop07);
                break;

            case R.id.icoSPELLDARK3:
            case R.id.numSPELLDARK3:
                panel.darkSpell3Count--;
                // This slot redraws inline instead of calling showTroop: a count of zero or below
                // hides both views, and further taps keep them hidden while the count keeps
                // falling.
                if (panel.darkSpell3Count <= 0) {
                    panel.darkSpellIcon3.setVisibility(View.INVISIBLE);
                    panel.darkSpellCountText3.setVisibility(View.INVISIBLE);
                } else {
                    // For a positive count both views are shown and the label reads x followed by
                    // the count, so 3 becomes "x3".
                    panel.darkSpellIcon3.setVisibility(View.VISIBLE);
                    panel.darkSpellCountText3.setVisibility(View.VISIBLE);
                    panel.darkSpellCountText3.setText("x" + panel.darkSpell3Count);
                    // The header is built from darkTroop08's fields, e.g. name Name, level 2,
                    // elixir 0 and dark elixir 30 gives "Name Lv2, E:0, D:30".
                    panel.pageHeader.setText(panel.darkTroop08.name + " Lv" + panel.darkTroop08.level + ", E:" + panel.darkTroop08.elixir + ", D:" + panel.darkTroop08.darkElixir);
                }
                break;
        }
    }

    /**
     * Set once in the constructor; the fragment owns every counter, view and data object this
     * listener reads or writes.
     */
    private final TroopsFragment panel;
}
