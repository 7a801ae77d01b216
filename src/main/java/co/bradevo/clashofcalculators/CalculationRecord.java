package co.bradevo.clashofcalculators;

/**
 * One saved calculation of TroopsFragment, shown as a card by CardAdapter: the count of each slot
 * and the totals as the calculator showed them. wallResId is a drawable id, or 0 for no wall.
 */
class CalculationRecord {
    int troop01, troop02, troop03, troop04, troop05;
    int troop06, troop07, troop08, troop09, troop10;
    int darkTroop01, darkTroop02, darkTroop03, darkTroop04, darkTroop05, darkTroop06, darkTroop07;
    int spell1, spell2, spell3, spell4, spell5;
    int darkSpell1, darkSpell2, darkSpell3;
    int dps, hitpoints, unitCount, elixir, darkElixir, wallResId;

    /**
     * Counts in slot order, then the totals in the order saveCalculation passes them.
     */
    CalculationRecord(
            int troop01, int troop02, int troop03, int troop04, int troop05,
            int troop06, int troop07, int troop08, int troop09, int troop10,
            int darkTroop01, int darkTroop02, int darkTroop03, int darkTroop04, int darkTroop05, int darkTroop06, int darkTroop07,
            int spell1, int spell2, int spell3, int spell4, int spell5,
            int darkSpell1, int darkSpell2, int darkSpell3,
            int elixir, int darkElixir, int dps, int hitpoints, int wallResId, int unitCount) {
        this.troop01 = troop01;
        this.troop02 = troop02;
        this.troop03 = troop03;
        this.troop04 = troop04;
        this.troop05 = troop05;
        this.troop06 = troop06;
        this.troop07 = troop07;
        this.troop08 = troop08;
        this.troop09 = troop09;
        this.troop10 = troop10;
        this.darkTroop01 = darkTroop01;
        this.darkTroop02 = darkTroop02;
        this.darkTroop03 = darkTroop03;
        this.darkTroop04 = darkTroop04;
        this.darkTroop05 = darkTroop05;
        this.darkTroop06 = darkTroop06;
        this.darkTroop07 = darkTroop07;
        this.spell1 = spell1;
        this.spell2 = spell2;
        this.spell3 = spell3;
        this.spell4 = spell4;
        this.spell5 = spell5;
        this.darkSpell1 = darkSpell1;
        this.darkSpell2 = darkSpell2;
        this.darkSpell3 = darkSpell3;
        this.elixir = elixir;
        this.darkElixir = darkElixir;
        this.dps = dps;
        this.hitpoints = hitpoints;
        this.wallResId = wallResId;
        this.unitCount = unitCount;
    }
}
