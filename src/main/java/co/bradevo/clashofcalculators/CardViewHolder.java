/*
 * Groups the views of one memo card: an icon and a count label for each of the 25 slots, in the
 * same slot order as CalculationRecord's counts (ten troops, seven dark troops, five spells, three
 * dark spells), then the wall icon and the five total labels. MemoTest reads these labels as text
 * such as x50 and checks that empty slots are hidden.
 */
package co.bradevo.clashofcalculators;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one memo card that CardAdapter.getView fills.
 */
class CardViewHolder {
    ImageView troop01Icon, troop02Icon, troop03Icon, troop04Icon, troop05Icon;
    ImageView troop06Icon, troop07Icon, troop08Icon, troop09Icon, troop10Icon;
    ImageView darkTroop01Icon, darkTroop02Icon, darkTroop03Icon, darkTroop04Icon, darkTroop05Icon, darkTroop06Icon, darkTroop07Icon;
    ImageView spell1Icon, spell2Icon, spell3Icon, spell4Icon, spell5Icon;
    ImageView darkSpell1Icon, darkSpell2Icon, darkSpell3Icon;
    TextView troop01Count, troop02Count, troop03Count, troop04Count, troop05Count;
    TextView troop06Count, troop07Count, troop08Count, troop09Count, troop10Count;
    TextView darkTroop01Count, darkTroop02Count, darkTroop03Count, darkTroop04Count, darkTroop05Count, darkTroop06Count, darkTroop07Count;
    TextView spell1Count, spell2Count, spell3Count, spell4Count, spell5Count;
    TextView darkSpell1Count, darkSpell2Count, darkSpell3Count;
    ImageView wallIcon;
    /**
     * Labels for the totals row; the numbers appear grouped, e.g. 2,250 elixir on a card.
     */
    TextView dpsText, hpText, unitText, elixirText, darkText;
}
