/*
 * Builds and runs a screen that counts troops and spells and adds up their costs and stats. It
 * reads saved research levels from the GlobalValues singleton, builds one Troop or Spell stats
 * object per slot, and marks each slot's button with its level. Per-slot counts live in int
 * fields, and the three listener objects each receive this fragment. updateTotals turns the counts
 * and the stats objects into totals for elixir, dark elixir, dps, summed trainingTime, housing and
 * wall, and shows them in text views. saveCalculation copies the counts and those totals into a
 * CalculationRecord kept in globals.memos, so updateTotals must run before it. onResume re-shows
 * icons for nonzero counts and resumes the banner ad, while onPause and onDestroy pause and
 * destroy it.
 */
package co.bradevo.clashofcalculators;

import android.app.Fragment;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.NumberFormat;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

/**
 * All view fields are bound in onCreateView. Every method that touches them, such as resetCounts,
 * showTroop and updateTotals, needs onCreateView to have run first, or the fields are still null
 * and the call throws NullPointerException. The int counts and totals are plain fields, so they
 * keep their values across a rebuilt view for as long as this fragment instance lives.
 */
public class TroopsFragment extends Fragment {

    /**
     * Banner view found in onCreateView. It can be null if the layout lacks that id, which is why
     * onPause, onResume and onDestroy test it before each use.
     */
    private AdView adView;
    /**
     * Ten troop buttons, bound in onCreateView to imgBtnT01 to imgBtnT10. setLevelButton tints
     * each one gray or attaches the repeating touch listener, using the matching getLab01Level to
     * getLab10Level.
     */
    ImageButton troopButton01;
    ImageButton troopButton02;
    ImageButton troopButton03;
    ImageButton troopButton04;
    ImageButton troopButton05;
    ImageButton troopButton06;
    ImageButton troopButton07;
    ImageButton troopButton08;
    ImageButton troopButton09;
    ImageButton troopButton10;
    /**
     * Seven dark troop buttons. Their levels come from getLab16Level to getLab22Level in order,
     * the same getters that build troop11, troop12, troop13, troop14, troop16, troop18 and
     * troop19.
     */
    ImageButton darkTroopButton01;
    ImageButton darkTroopButton02;
    ImageButton darkTroopButton03;
    ImageButton darkTroopButton04;
    ImageButton darkTroopButton05;
    ImageButton darkTroopButton06;
    ImageButton darkTroopButton07;
    /**
     * Five spell buttons, leveled from getLab11Level to getLab15Level, the same getters that build
     * the Spell objects darkTroop01 to darkTroop05.
     */
    ImageButton spellButton1;
    ImageButton spellButton2;
    ImageButton spellButton3;
    ImageButton spellButton4;
    ImageButton spellButton5;
    /**
     * Three dark spell buttons, leveled from getLabPoisonLevel, getLabEarthquakeLevel and
     * getLabHasteLevel, the getters that also build darkTroop06 to darkTroop08.
     */
    ImageButton darkSpellButton1;
    ImageButton darkSpellButton2;
    ImageButton darkSpellButton3;
    /**
     * Level labels beside each button. setLevelButton fills them with an empty string for level 0,
     * or with "Lv 1" to "Lv 8".
     */
    TextView troopLevelText01;
    TextView troopLevelText02;
    TextView troopLevelText03;
    TextView troopLevelText04;
    TextView troopLevelText05;
    TextView troopLevelText06;
    TextView troopLevelText07;
    TextView troopLevelText08;
    TextView troopLevelText09;
    TextView troopLevelText10;
    TextView darkTroopLevelText01;
    TextView darkTroopLevelText02;
    TextView darkTroopLevelText03;
    TextView darkTroopLevelText04;
    TextView darkTroopLevelText05;
    TextView darkTroopLevelText06;
    TextView darkTroopLevelText07;
    TextView spellLevelText1;
    TextView spellLevelText2;
    TextView spellLevelText3;
    TextView spellLevelText4;
    TextView spellLevelText5;
    TextView darkSpellLevelText1;
    TextView darkSpellLevelText2;
    TextView darkSpellLevelText3;
    /**
     * Output views for the five totals. Only updateTotals writes them, using the default locale's
     * integer format.
     */
    TextView calcElixir;
    TextView calcDark;
    TextView calcDps;
    TextView calcHp;
    TextView calcUnit;
    /**
     * calcWall and wallIcon are shown only while wallHitPoints is positive. The picture in
     * wallIcon is chosen by the thresholds in updateTotals.
     */
    TextView calcWall;
    ImageView wallIcon;

    // ゲーム中の時はこちらのテキストビューに情報を表示します
    TextView pageHeader;
    // トレーニングアイコンのイメージビュー置き場
    ImageView troopIcon01;
    /**
     * These icons and the count texts below start with whatever visibility the layout gives them.
     * showTroop, resetCounts and onResume then switch them between VISIBLE and GONE. Each one also
     * gets iconClickListener and iconLongClickListener in onCreateView.
     */
    ImageView troopIcon02;
    ImageView troopIcon03;
    ImageView troopIcon04;
    ImageView troopIcon05;
    ImageView troopIcon06;
    ImageView troopIcon07;
    ImageView troopIcon08;
    ImageView troopIcon09;
    ImageView troopIcon10;
    ImageView darkTroopIcon01;
    ImageView darkTroopIcon02;
    ImageView darkTroopIcon03;
    ImageView darkTroopIcon04;
    ImageView darkTroopIcon05;
    ImageView darkTroopIcon06;
    ImageView darkTroopIcon07;
    ImageView spellIcon1;
    ImageView spellIcon2;
    ImageView spellIcon3;
    ImageView spellIcon4;
    ImageView spellIcon5;
    ImageView darkSpellIcon1;
    ImageView darkSpellIcon2;
    ImageView darkSpellIcon3;
    // トレーニングアイコンの個数置き場
    TextView troopCountText01;
    /**
     * Each count text reads "x" followed by the count, for example "x3". showTroop writes it, and
     * onResume rewrites it for every slot.
     */
    TextView troopCountText02;
    TextView troopCountText03;
    TextView troopCountText04;
    TextView troopCountText05;
    TextView troopCountText06;
    TextView troopCountText07;
    TextView troopCountText08;
    TextView troopCountText09;
    TextView troopCountText10;
    TextView darkTroopCountText01;
    TextView darkTroopCountText02;
    TextView darkTroopCountText03;
    TextView darkTroopCountText04;
    TextView darkTroopCountText05;
    TextView darkTroopCountText06;
    TextView darkTroopCountText07;
    TextView spellCountText1;
    TextView spellCountText2;
    TextView spellCountText3;
    TextView spellCountText4;
    TextView spellCountText5;
    TextView darkSpellCountText1;
    TextView darkSpellCountText2;
    TextView darkSpellCountText3;
    // ゲーム中の個数置き場
    int troop01Count = 0;
    /**
     * Per-slot counts, each starting at 0. Apart from the stats objects, they are the only input
     * to updateTotals, and they are copied by position into each CalculationRecord. showTroop
     * hides a slot for any count of 0 or below.
     */
    int troop02Count = 0;
    int troop03Count = 0;
    int troop04Count = 0;
    int troop05Count = 0;
    int troop06Count = 0;
    int troop07Count = 0;
    int troop08Count = 0;
    int troop09Count = 0;
    int troop10Count = 0;
    /**
     * darkTroop01Count to darkTroop07Count pair with troop11, troop12, troop13, troop14, troop16,
     * troop18 and troop19 in updateTotals. They do not pair with the Spell fields named
     * darkTroop01 and onward.
     */
    int darkTroop01Count = 0;
    int darkTroop02Count = 0;
    int darkTroop03Count = 0;
    int darkTroop04Count = 0;
    int darkTroop05Count = 0;
    int darkTroop06Count = 0;
    int darkTroop07Count = 0;
    /**
     * spell1Count to spell5Count multiply the elixir of darkTroop01 to darkTroop05 in
     * updateTotals.
     */
    int spell1Count = 0;
    int spell2Count = 0;
    int spell3Count = 0;
    int spell4Count = 0;
    int spell5Count = 0;
    /**
     * Each of the three dark spell counts multiplies the darkElixir of darkTroop06, darkTroop07 or
     * darkTroop08 respectively.
     */
    int darkSpell1Count = 0;
    int darkSpell2Count = 0;
    int darkSpell3Count = 0;
    /**
     * Totals left by the last updateTotals run. saveCalculation reads them as they stand, so if
     * updateTotals has not run since the counts changed, the saved record holds the older totals.
     */
    int totalElixir = 0;
    int totalDarkElixir = 0;
    /**
     * Product of troop05.splitHitpoints and troop05Count. A value of zero hides both wall views.
     */
    int wallHitPoints = 0;
    /**
     * Drawable resource id of the wall picture chosen in updateTotals, or 0 when no wall is shown.
     * It is stored in each CalculationRecord.
     */
    int wallImageRes = 0;
    int totalDps = 0;
    int totalHitPoints = 0;
    int totalUnits = 0;

    // ゲーム中のグローバル変数へのインスタンスです
    GlobalValues globals;

    /**
     * Stats objects for the ten normal troop slots. onCreateView rebuilds them from saved levels
     * each time the view is created, so a level change takes effect on the next rebuilt view.
     */
    Troop troop01;
    Troop troop02;
    Troop troop03;
    Troop troop04;
    Troop troop05;
    Troop troop06;
    Troop troop07;
    Troop troop08;
    Troop troop09;
    Troop troop10;
    /**
     * troop11 to troop19 hold the dark troop stats, but only seven of them back a slot. troop15
     * and troop17 are built in onCreateView, but no button, count or total in this class reads
     * them.
     */
    Troop troop11;
    Troop troop12;
    Troop troop13;
    Troop troop14;
    Troop troop15;
    Troop troop16;
    /**
     * troop17 is built at a fixed level of 1 rather than from a saved level.
     */
    Troop troop17;
    Troop troop18;
    Troop troop19;
    /**
     * These fields hold Spell objects. darkTroop01 to darkTroop05 feed the elixir total, and
     * darkTroop06 to darkTroop08 feed the dark elixir total, as assigned in onCreateView.
     */
    Spell darkTroop01;
    Spell darkTroop02;
    Spell darkTroop03;
    Spell darkTroop04;
    Spell darkTroop05;
    Spell darkTroop06;
    Spell darkTroop07;
    Spell darkTroop08;

    // ボタン用のリスナー
    View.OnClickListener buttonClickListener = new TroopSpellClickListener(this);
    // アイコン・個数テキストのクリック用リスナー
    View.OnClickListener iconClickListener = new DecrementClickListener(this);
    // アイコン・個数テキストの長押し用リスナー
    View.OnLongClickListener iconLongClickListener = new ResetLongClickListener(this);


    // 履歴保存のコールバック
    public void saveCalculation() {
        // A record is kept only when at least one of totalUnits, totalElixir or totalDarkElixir is
        // nonzero. These are the values from the last updateTotals call, so that call must come
        // first.
        if (totalUnits != 0 || totalElixir != 0 || totalDarkElixir != 0) {
            // 既定個数を超えたら一番古いものを削除します
            if (globals.memos.size() >= 10) {
                // New records go to the end, so index 0 holds the earliest one added. Example:
                // with 10 memos, this removal leaves 9 and the add below brings the list back to
                // 10. One removal per call keeps the list at 10 as long as it started at 10 or
                // fewer.
                globals.memos.remove(0);
            }

            // Arguments are positional and must follow the CalculationRecord constructor order:
            // the 25 counts in slot order, then totalElixir, totalDarkElixir, totalDps,
            // totalHitPoints, wallImageRes and totalUnits. Swapping two of these ints still
            // compiles but stores each value in the other's field.
            CalculationRecord item = new CalculationRecord(
                    troop01Count, troop02Count, troop03Count, troop04Count, troop05Count,
                    troop06Count, troop07Count, troop08Count, troop09Count, troop10Count,
                    darkTroop01Count, darkTroop02Count, darkTroop03Count, darkTroop04Count, darkTroop05Count,
                    darkTroop06Count, darkTroop07Count,
                    spell1Count, spell2Count, spell3Count, spell4Count, spell5Count,
                    darkSpell1Count, darkSpell2Count, darkSpell3Count, totalElixir, totalDarkElixir,
                    totalDps, totalHitPoints, wallImageRes, totalUnits
            );

            // 新しい計算履歴を一番後ろに追加します。
            globals.memos.add(item);
        }
    }

    // 掲示されているデータを一括して消去します
    public void resetCounts() {
        // The counts are zeroed first so that updateTotals at the end computes every total as 0.
        // That also sets wallHitPoints to 0, which hides the wall views and clears wallImageRes.
        troop01Count = 0;
        troop02Count = 0;
        troop03Count = 0;
        troop04Count = 0;
        troop05Count = 0;
        troop06Count = 0;
        troop07Count = 0;
        troop08Count = 0;
        troop09Count = 0;
        troop10Count = 0;
        darkTroop01Count = 0;
        darkTroop02Count = 0;
        darkTroop03Count = 0;
        darkTroop04Count = 0;
        darkTroop05Count = 0;
        darkTroop06Count = 0;
        darkTroop07Count = 0;
        spell1Count = 0;
        spell2Count = 0;
        spell3Count = 0;
        spell4Count = 0;
        spell5Count = 0;
        darkSpell1Count = 0;
        darkSpell2Count = 0;
        darkSpell3Count = 0;
        // GONE removes these views from layout. darkSpellIcon3 and darkSpellCountText3 are set to
        // INVISIBLE instead, which hides them but keeps the space they take up.
        troopIcon01.setVisibility(GONE);
        troopIcon02.setVisibility(GONE);
        troopIcon03.setVisibility(GONE);
        troopIcon04.setVisibility(GONE);
        troopIcon05.setVisibility(GONE);
        troopIcon06.setVisibility(GONE);
        troopIcon07.setVisibility(GONE);
        troopIcon08.setVisibility(GONE);
        troopIcon09.setVisibility(GONE);
        troopIcon10.setVisibility(GONE);
        darkTroopIcon01.setVisibility(GONE);
        darkTroopIcon02.setVisibility(GONE);
        darkTroopIcon03.setVisibility(GONE);
        darkTroopIcon04.setVisibility(GONE);
        darkTroopIcon05.setVisibility(GONE);
        darkTroopIcon06.setVisibility(GONE);
        darkTroopIcon07.setVisibility(GONE);
        spellIcon1.setVisibility(GONE);
        spellIcon2.setVisibility(GONE);
        spellIcon3.setVisibility(GONE);
        spellIcon4.setVisibility(GONE);
        spellIcon5.setVisibility(GONE);
        darkSpellIcon1.setVisibility(GONE);
        darkSpellIcon2.setVisibility(GONE);
        darkSpellIcon3.setVisibility(INVISIBLE);
        troopCountText01.setVisibility(GONE);
        troopCountText02.setVisibility(GONE);
        troopCountText03.setVisibility(GONE);
        troopCountText04.setVisibility(GONE);
        troopCountText05.setVisibility(GONE);
        troopCountText06.setVisibility(GONE);
        troopCountText07.setVisibility(GONE);
        troopCountText08.setVisibility(GONE);
        troopCountText09.setVisibility(GONE);
        troopCountText10.setVisibility(GONE);
        darkTroopCountText01.setVisibility(GONE);
        darkTroopCountText02.setVisibility(GONE);
        darkTroopCountText03.setVisibility(GONE);
        darkTroopCountText04.setVisibility(GONE);
        darkTroopCountText05.setVisibility(GONE);
        darkTroopCountText06.setVisibility(GONE);
        darkTroopCountText07.setVisibility(GONE);
        spellCountText1.setVisibility(GONE);
        spellCountText2.setVisibility(GONE);
        spellCountText3.setVisibility(GONE);
        spellCountText4.setVisibility(GONE);
        spellCountText5.setVisibility(GONE);
        darkSpellCountText1.setVisibility(GONE);
        darkSpellCountText2.setVisibility(GONE);
        darkSpellCountText3.setVisibility(INVISIBLE);

        // This call must come after the counts are zeroed, because it reads them. It rewrites the
        // five total texts and the wall views.
        updateTotals();
    }

    // 各種ボタンのLv表示とOnTouchListenerの設定を行うメソッドです
    public void setLevelButton(ImageButton b, TextView t, int level) {
        // The array is indexed before any check, so level must be 0 to 8. Any other value throws
        // ArrayIndexOutOfBoundsException, so only level 0 actually reaches the gray branch below.
        // Example: level 3 shows "Lv 3", and level 0 shows an empty label.
        String[] strLevelList = {"", "Lv 1", "Lv 2", "Lv 3", "Lv 4", "Lv 5", "Lv 6", "Lv 7", "Lv 8"};
        t.setText(strLevelList[level]);
        if (level <= 0) {
            // 未解放のボタンはグレースケールにします
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            // This method attaches no touch listener to a locked button, so a button first set up
            // at level 0 gets no RepeatTouchListener from here.
            b.setColorFilter(filter);
        } else {
            // カラーフィルタをクリアして、長押しで繰り返すリスナーを設定します
            b.setColorFilter(null);
            // buttonClickListener is handed to RepeatTouchListener, so presses on an unlocked slot
            // button reach the same listener instance that btnAC and btnCalculate use. The two
            // numbers are passed through unchanged.
            b.setOnTouchListener(new RepeatTouchListener(350, 60, buttonClickListener));
        }
    }

    // 魔法アイコンの更新用メソッドです
    public void showTroop(ImageView icon, TextView text, int count, Spell troop) {
        // This overload takes a Spell, and Java picks it by the static type of the last argument.
        // A count of 0 or less hides both views and leaves pageHeader as it was. A positive count
        // shows the views and overwrites the header.
        if (count <= 0) {
            icon.setVisibility(GONE);
            text.setVisibility(GONE);
        } else {
            // When shown, the header reads the name and level, then elixir after "E:" and
            // darkElixir after "D:".
            icon.setVisibility(VISIBLE);
            text.setVisibility(VISIBLE);
            // Example: a count of 12 gives "x12".
            text.setText("x"+count);
            // これを設定することでヘッダーにその魔法の情報が出ます
            pageHeader.setText(troop.name+" Lv"+troop.level+", E:"+troop.elixir+", D:"+troop.darkElixir);
        }
    }

    // トレーニングアイコンの更新用メソッドです
    public void showTroop(ImageView icon, TextView text, int count, Troop troop) {
        // This Troop overload follows the same rules as the Spell one. Keeping the two bodies in
        // step keeps troop and spell slots displayed the same way.
        if (count <= 0) {
            icon.setVisibility(GONE);
            text.setVisibility(GONE);
        } else {
            // When shown, the header reads the name and level, then elixir after "E:" and
            // darkElixir after "D:".
            icon.setVisibility(VISIBLE);
            text.setVisibility(VISIBLE);
            text.setText("x"+count);
            // これを設定することでヘッダーにそのトレーニングの情報が出ます
            pageHeader.setText(troop.name+" Lv"+troop.level+", E:"+troop.elixir+", D:"+troop.darkElixir);
        }
    }

    // 各合計値を計算して表示します
    public void updateTotals() {
        // totalUnits sums housingSpace times count over the ten normal and seven dark troop
        // slots. Spells add nothing here. The dark slots map to troop11, troop12, troop13,
        // troop14, troop16, troop18 and troop19, so troop15 and troop17 feed none of these sums.
        // For example, housingSpace 5 with a count of 4 adds 20.
        totalUnits = (troop01.housingSpace * troop01Count) +
                (troop02.housingSpace * troop02Count) +
                (troop03.housingSpace * troop03Count) +
                (troop04.housingSpace * troop04Count) +
                (troop05.housingSpace * troop05Count) +
                (troop06.housingSpace * troop06Count) +
                (troop07.housingSpace * troop07Count) +
                (troop08.housingSpace * troop08Count) +
                (troop09.housingSpace * troop09Count) +
                (troop10.housingSpace * troop10Count) +
                (troop11.housingSpace * darkTroop01Count) +
                (troop12.housingSpace * darkTroop02Count) +
                (troop13.housingSpace * darkTroop03Count) +
                (troop14.housingSpace * darkTroop04Count) +
                (troop16.housingSpace * darkTroop05Count) +
                (troop18.housingSpace * darkTroop06Count) +
                (troop19.housingSpace * darkTroop07Count);
        // totalElixir adds each normal troop's elixir times its count, plus the elixir of the Spell
        // objects darkTroop01 to darkTroop05 times spell1Count to spell5Count. Dark troops and
        // dark spells have no term here.
        totalElixir = (troop01.elixir * troop01Count) +
                      (troop02.elixir * troop02Count) +
                      (troop03.elixir * troop03Count) +
                      (troop04.elixir * troop04Count) +
                      (troop05.elixir * troop05Count) +
                      (troop06.elixir * troop06Count) +
                      (troop07.elixir * troop07Count) +
                      (troop08.elixir * troop08Count) +
                      (troop09.elixir * troop09Count) +
                      (troop10.elixir * troop10Count) +
                      (darkTroop01.elixir * spell1Count) +
                      (darkTroop02.elixir * spell2Count) +
                      (darkTroop03.elixir * spell3Count) +
                      (darkTroop04.elixir * spell4Count) +
                      (darkTroop05.elixir * spell5Count);
        // totalDarkElixir multiplies each dark troop slot's count by that troop's darkElixir. It
        // multiplies the three dark spell counts by the darkElixir of darkTroop06 to darkTroop08.
        // Reordering the Spell assignments in onCreateView changes which cost each count
        // multiplies.
        totalDarkElixir = (troop11.darkElixir * darkTroop01Count) +
                          (troop12.darkElixir * darkTroop02Count) +
                          (troop13.darkElixir * darkTroop03Count) +
                          (troop14.darkElixir * darkTroop04Count) +
                          (troop16.darkElixir * darkTroop05Count) +
                          (troop18.darkElixir * darkTroop06Count) +
                          (troop19.darkElixir * darkTroop07Count) +
                          (darkTroop06.darkElixir * darkSpell1Count) +
                          (darkTroop07.darkElixir * darkSpell2Count) +
                          (darkTroop08.darkElixir * darkSpell3Count);
        // Terms are listed slot by slot. troop05 and troop08 have no term in this sum, so their
        // counts leave totalDps unchanged.
        totalDps = (troop01.dps * troop01Count) +
                   (troop02.dps * troop02Count) +
                   (troop03.dps * troop03Count) +
                   (troop04.dps * troop04Count) +
                   (troop06.dps * troop06Count) +
                   (troop07.dps * troop07Count) +
                   (troop09.dps * troop09Count) +
                   (troop10.dps * troop10Count) +
                   (troop11.dps * darkTroop01Count) +
                   (troop12.dps * darkTroop02Count) +
                   (troop13.dps * darkTroop03Count) +
                   (troop14.dps * darkTroop04Count) +
                   (troop16.dps * darkTroop05Count) +
                   (troop18.dps * darkTroop06Count) +
                   (troop19.dps * darkTroop07Count);
        // totalHitPoints sums trainingTime times count over all seventeen troop slots. Spells add
        // nothing here.
        totalHitPoints = (troop01.trainingTime * troop01Count) +
                     (troop02.trainingTime * troop02Count) +
                     (troop03.trainingTime * troop03Count) +
                     (troop04.trainingTime * troop04Count) +
                     (troop05.trainingTime * troop05Count) +
                     (troop06.trainingTime * troop06Count) +
                     (troop07.trainingTime * troop07Count) +
                     (troop08.trainingTime * troop08Count) +
                     (troop09.trainingTime * troop09Count) +
                     (troop10.trainingTime * troop10Count) +
                     (troop11.trainingTime * darkTroop01Count) +
                     (troop12.trainingTime * darkTroop02Count) +
                     (troop13.trainingTime * darkTroop03Count) +
                     (troop14.trainingTime * darkTroop04Count) +
                     (troop16.trainingTime * darkTroop05Count) +
                     (troop18.trainingTime * darkTroop06Count) +
                     (troop19.trainingTime * darkTroop07Count);
        // Only troop05's count drives the wall figure. Example: splitHitpoints of 1200 with a
        // count of 2 gives 2400.
        wallHitPoints = troop05.splitHitpoints * troop05Count;

        // getIntegerInstance uses the device's default locale, so grouping marks vary by device.
        // In an English locale, 12345 is shown as "12,345".
        NumberFormat format = NumberFormat.getIntegerInstance();
        calcElixir.setText(""+format.format(totalElixir));
        calcDark.setText(""+format.format(totalDarkElixir));
        calcDps.setText(""+format.format(totalDps));
        calcHp.setText(""+format.format(totalHitPoints));
        calcUnit.setText(""+format.format(totalUnits));

        // A positive wall value shows both wall views and picks a picture. Zero or less hides them
        // and clears wallImageRes to 0, so a record saved afterwards holds no picture.
        if (wallHitPoints > 0) {
            calcWall.setVisibility(VISIBLE);
            wallIcon.setVisibility(VISIBLE);

            // Thresholds are tested from the highest down, so the first match wins. Example: 2400
            // fails 7000, 5500, 4000, 3000 and 2500, then passes 2000 and selects wall06. Each
            // branch sets wallIcon and wallImageRes to the same drawable, so a saved record
            // matches what is shown.
            if (wallHitPoints >= 7000) {
                wallIcon.setImageResource(R.drawable.wall11);
                wallImageRes = R.drawable.wall11;
            } else if (wallHitPoints >= 5500) {
                wallIcon.setImageResource(R.drawable.wall10);
                wallImageRes = R.drawable.wall10;
            } else if (wallHitPoints >= 4000) {
                wallIcon.setImageResource(R.drawable.wall09);
                wallImageRes = R.drawable.wall09;
            } else if (wallHitPoints >= 3000) {
                wallIcon.setImageResource(R.drawable.wall08);
                wallImageRes = R.drawable.wall08;
            } else if (wallHitPoints >= 2500) {
                wallIcon.setImageResource(R.drawable.wall07);
                wallImageRes = R.drawable.wall07;
            } else if (wallHitPoints >= 2000) {
                wallIcon.setImageResource(R.drawable.wall06);
                wallImageRes = R.drawable.wall06;
            } else if (wallHitPoints >= 1400) {
                wallIcon.setImageResource(R.drawable.wall05);
                wallImageRes = R.drawable.wall05;
            } else if (wallHitPoints >= 900) {
                wallIcon.setImageResource(R.drawable.wall04);
                wallImageRes = R.drawable.wall04;
            } else if (wallHitPoints >= 700) {
                wallIcon.setImageResource(R.drawable.wall03);
                wallImageRes = R.drawable.wall03;

            } else if (wallHitPoints >= 500) {
                wallIcon.setImageResource(R.drawable.wall02);
                wallImageRes = R.drawable.wall02;

            } else if (wallHitPoints >= 300) {
                // 300 is the lowest threshold. A value from 1 to 299 matches no branch, so
                // wallIcon keeps the image it already had and wallImageRes keeps its previous
                // value.
                wallIcon.setImageResource(R.drawable.wall01);
                wallImageRes = R.drawable.wall01;
            }
        } else {
            // INVISIBLE keeps the space of the wall views in the layout, unlike the GONE used for
            // the slot icons.
            calcWall.setVisibility(INVISIBLE);
            wallIcon.setVisibility(INVISIBLE);
            wallImageRes = 0;
        }
    }

    /**
     * Builds the stats objects, binds every view, wires the listeners and levels, and then starts
     * the ad load. It never calls updateTotals, so the five total texts show the layout's text
     * until some other call runs it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.f_troops, container, false);

        // globals must be set before any getter below is called. saveCalculation also uses it
        // later to reach memos.
        globals = GlobalValues.getInstance();
        // Each slot reads its level from a numbered saved value, and setLevelButton below reads
        // the same getter. For example, getLab01Level feeds both troop01 and troopButton01, so
        // both calls must change together.
        troop01 = Troop.barbarian(globals.getLab01Level());
        troop02 = Troop.archer   (globals.getLab02Level());
        troop03 = Troop.goblin   (globals.getLab03Level());
        troop04 = Troop.giant    (globals.getLab04Level());
        troop05 = Troop.wallBreaker(globals.getLab05Level());
        troop06 = Troop.balloon(globals.getLab06Level());
        troop07 = Troop.wizard(globals.getLab07Level());
        troop08 = Troop.healer(globals.getLab08Level());
        troop09 = Troop.dragon(globals.getLab09Level());
        troop10 = Troop.pekka(globals.getLab10Level());
        // Dark troops read getLab16Level to getLab22Level, while the spells below read
        // getLab11Level to getLab15Level. The setLevelButton calls further down use the same
        // split, so both places must change together.
        troop11 = Troop.minion(globals.getLab16Level());
        troop12 = Troop.hogRider(globals.getLab17Level());
        troop13 = Troop.valkyrie(globals.getLab18Level());
        troop14 = Troop.golem(globals.getLab19Level());
        // troop15 reuses getLab19Level, so it always has the same level as troop14.
        troop15 = Troop.golemite(globals.getLab19Level());
        troop16 = Troop.witch(globals.getLab20Level());
        // Fixed level of 1, with no saved getter and no button of its own.
        troop17 = Troop.skeleton(1);
        troop18 = Troop.lavaHound(globals.getLab21Level());
        troop19 = Troop.bowler(globals.getLab22Level());
        // The order of these assignments decides which count each cost is multiplied by in
        // updateTotals. spell1Count goes with darkTroop01, and so on through spell5Count with
        // darkTroop05. darkSpell1Count to darkSpell3Count go with darkTroop06 to darkTroop08.
        darkTroop01 = Spell.createLightning(globals.getLab11Level());
        darkTroop02 = Spell.createHeal(globals.getLab12Level());
        darkTroop03 = Spell.createRage(globals.getLab13Level());
        darkTroop04 = Spell.createJump(globals.getLab14Level());
        darkTroop05 = Spell.createFreeze(globals.getLab15Level());
        darkTroop06 = Spell.createPoison(globals.getLabPoisonLevel());
        darkTroop07 = Spell.createEarthquake(globals.getLabEarthquakeLevel());
        darkTroop08 = Spell.createHaste(globals.getLabHasteLevel());


        // ヘッダーの表示用です
        pageHeader = (TextView) root.findViewById(R.id.pageHead);
        // This is the starting header text. Both showTroop methods overwrite it.
        pageHeader.setText("Troops of Laboratory Lv " + globals.getLaboratoryLevel());

        // findViewById returns null for an id missing from the inflated layout, and the
        // setOnClickListener calls below would then throw NullPointerException.
        troopIcon01 = (ImageView) root.findViewById(R.id.icoT01);
        troopIcon02 = (ImageView) root.findViewById(R.id.icoT02);
        troopIcon03 = (ImageView) root.findViewById(R.id.icoT03);
        troopIcon04 = (ImageView) root.findViewById(R.id.icoT04);
        troopIcon05 = (ImageView) root.findViewById(R.id.icoT05);
        troopIcon06 = (ImageView) root.findViewById(R.id.icoT06);
        troopIcon07 = (ImageView) root.findViewById(R.id.icoT07);
        troopIcon08 = (ImageView) root.findViewById(R.id.icoT08);
        troopIcon09 = (ImageView) root.findViewById(R.id.icoT09);
        troopIcon10 = (ImageView) root.findViewById(R.id.icoT10);
        darkTroopIcon01 = (ImageView) root.findViewById(R.id.icoTD01);
        darkTroopIcon02 = (ImageView) root.findViewById(R.id.icoTD02);
        darkTroopIcon03 = (ImageView) root.findViewById(R.id.icoTD03);
        darkTroopIcon04 = (ImageView) root.findViewById(R.id.icoTD04);
        darkTroopIcon05 = (ImageView) root.findViewById(R.id.icoTD05);
        darkTroopIcon06 = (ImageView) root.findViewById(R.id.icoTD06);
        darkTroopIcon07 = (ImageView) root.findViewById(R.id.icoTD07);
        spellIcon1 = (ImageView) root.findViewById(R.id.icoSPELL1);
        spellIcon2 = (ImageView) root.findViewById(R.id.icoSPELL2);
        spellIcon3 = (ImageView) root.findViewById(R.id.icoSPELL3);
        spellIcon4 = (ImageView) root.findViewById(R.id.icoSPELL4);
        spellIcon5 = (ImageView) root.findViewById(R.id.icoSPELL5);
        darkSpellIcon1 = (ImageView) root.findViewById(R.id.icoSPELLDARK1);
        darkSpellIcon2 = (ImageView) root.findViewById(R.id.icoSPELLDARK2);
        darkSpellIcon3 = (ImageView) root.findViewById(R.id.icoSPELLDARK3);
        // トレーニングアイコンのクリック設定は
        // トレーニングテキストと同じにしましょう
        troopIcon01.setOnClickListener(iconClickListener);
        // One shared iconClickListener instance serves all 25 icons and all 25 count texts. It
        // receives the tapped view along with the fragment it was built with.
        troopIcon02.setOnClickListener(iconClickListener);
        troopIcon03.setOnClickListener(iconClickListener);
        troopIcon04.setOnClickListener(iconClickListener);
        troopIcon05.setOnClickListener(iconClickListener);
        troopIcon06.setOnClickListener(iconClickListener);
        troopIcon07.setOnClickListener(iconClickListener);
        troopIcon08.setOnClickListener(iconClickListener);
        troopIcon09.setOnClickListener(iconClickListener);
        troopIcon10.setOnClickListener(iconClickListener);
        darkTroopIcon01.setOnClickListener(iconClickListener);
        darkTroopIcon02.setOnClickListener(iconClickListener);
        darkTroopIcon03.setOnClickListener(iconClickListener);
        darkTroopIcon04.setOnClickListener(iconClickListener);
        darkTroopIcon05.setOnClickListener(iconClickListener);
        darkTroopIcon06.setOnClickListener(iconClickListener);
        darkTroopIcon07.setOnClickListener(iconClickListener);
        spellIcon1.setOnClickListener(iconClickListener);
        spellIcon2.setOnClickListener(iconClickListener);
        spellIcon3.setOnClickListener(iconClickListener);
        spellIcon4.setOnClickListener(iconClickListener);
        spellIcon5.setOnClickListener(iconClickListener);
        darkSpellIcon1.setOnClickListener(iconClickListener);
        darkSpellIcon2.setOnClickListener(iconClickListener);
        darkSpellIcon3.setOnClickListener(iconClickListener);
        // 長押しの設定です
        troopIcon01.setOnLongClickListener(iconLongClickListener);
        // Long presses on every icon and count text likewise go to the one shared
        // iconLongClickListener.
        troopIcon02.setOnLongClickListener(iconLongClickListener);
        troopIcon03.setOnLongClickListener(iconLongClickListener);
        troopIcon04.setOnLongClickListener(iconLongClickListener);
        troopIcon05.setOnLongClickListener(iconLongClickListener);
        troopIcon06.setOnLongClickListener(iconLongClickListener);
        troopIcon07.setOnLongClickListener(iconLongClickListener);
        troopIcon08.setOnLongClickListener(iconLongClickListener);
        troopIcon09.setOnLongClickListener(iconLongClickListener);
        troopIcon10.setOnLongClickListener(iconLongClickListener);
        darkTroopIcon01.setOnLongClickListener(iconLongClickListener);
        darkTroopIcon02.setOnLongClickListener(iconLongClickListener);
        darkTroopIcon03.setOnLongClickListener(iconLongClickListener);
        darkTroopIcon04.setOnLongClickListener(iconLongClickListener);
        darkTroopIcon05.setOnLongClickListener(iconLongClickListener);
        darkTroopIcon06.setOnLongClickListener(iconLongClickListener);
        darkTroopIcon07.setOnLongClickListener(iconLongClickListener);
        spellIcon1.setOnLongClickListener(iconLongClickListener);
        spellIcon2.setOnLongClickListener(iconLongClickListener);
        spellIcon3.setOnLongClickListener(iconLongClickListener);
        spellIcon4.setOnLongClickListener(iconLongClickListener);
        spellIcon5.setOnLongClickListener(iconLongClickListener);
        darkSpellIcon1.setOnLongClickListener(iconLongClickListener);
        darkSpellIcon2.setOnLongClickListener(iconLongClickListener);
        darkSpellIcon3.setOnLongClickListener(iconLongClickListener);

        // ----- トレーニングテキストの設定 -----
        // トレーニング数表示のテキストオブジェクトです
        troopCountText01 = (TextView) root.findViewById(R.id.numT01);
        // The count texts must be bound here, before the first onResume, which writes the text of
        // every one of them.
        troopCountText02 = (TextView) root.findViewById(R.id.numT02);
        troopCountText03 = (TextView) root.findViewById(R.id.numT03);
        troopCountText04 = (TextView) root.findViewById(R.id.numT04);
        troopCountText05 = (TextView) root.findViewById(R.id.numT05);
        troopCountText06 = (TextView) root.findViewById(R.id.numT06);
        troopCountText07 = (TextView) root.findViewById(R.id.numT07);
        troopCountText08 = (TextView) root.findViewById(R.id.numT08);
        troopCountText09 = (TextView) root.findViewById(R.id.numT09);
        troopCountText10 = (TextView) root.findViewById(R.id.numT10);
        darkTroopCountText01 = (TextView) root.findViewById(R.id.numTD01);
        darkTroopCountText02 = (TextView) root.findViewById(R.id.numTD02);
        darkTroopCountText03 = (TextView) root.findViewById(R.id.numTD03);
        darkTroopCountText04 = (TextView) root.findViewById(R.id.numTD04);
        darkTroopCountText05 = (TextView) root.findViewById(R.id.numTD05);
        darkTroopCountText06 = (TextView) root.findViewById(R.id.numTD06);
        darkTroopCountText07 = (TextView) root.findViewById(R.id.numTD07);
        spellCountText1 = (TextView) root.findViewById(R.id.numSPELL1);
        spellCountText2 = (TextView) root.findViewById(R.id.numSPELL2);
        spellCountText3 = (TextView) root.findViewById(R.id.numSPELL3);
        spellCountText4 = (TextView) root.findViewById(R.id.numSPELL4);
        spellCountText5 = (TextView) root.findViewById(R.id.numSPELL5);
        darkSpellCountText1 = (TextView) root.findViewById(R.id.numSPELLDARK1);
        darkSpellCountText2 = (TextView) root.findViewById(R.id.numSPELLDARK2);
        darkSpellCountText3 = (TextView) root.findViewById(R.id.numSPELLDARK3);
        // テキストのクリック設定は
        // トレーニングアイコンと同じにしましょう
        troopCountText01.setOnClickListener(iconClickListener);
        // The count texts get the same iconClickListener as the icons, so a tap on a slot's number
        // and a tap on its picture reach the same handler.
        troopCountText02.setOnClickListener(iconClickListener);
        troopCountText03.setOnClickListener(iconClickListener);
        troopCountText04.setOnClickListener(iconClickListener);
        troopCountText05.setOnClickListener(iconClickListener);
        troopCountText06.setOnClickListener(iconClickListener);
        troopCountText07.setOnClickListener(iconClickListener);
        troopCountText08.setOnClickListener(iconClickListener);
        troopCountText09.setOnClickListener(iconClickListener);
        troopCountText10.setOnClickListener(iconClickListener);
        darkTroopCountText01.setOnClickListener(iconClickListener);
        darkTroopCountText02.setOnClickListener(iconClickListener);
        darkTroopCountText03.setOnClickListener(iconClickListener);
        darkTroopCountText04.setOnClickListener(iconClickListener);
        darkTroopCountText05.setOnClickListener(iconClickListener);
        darkTroopCountText06.setOnClickListener(iconClickListener);
        darkTroopCountText07.setOnClickListener(iconClickListener);
        spellCountText1.setOnClickListener(iconClickListener);
        spellCountText2.setOnClickListener(iconClickListener);
        spellCountText3.setOnClickListener(iconClickListener);
        spellCountText4.setOnClickListener(iconClickListener);
        spellCountText5.setOnClickListener(iconClickListener);
        darkSpellCountText1.setOnClickListener(iconClickListener);
        darkSpellCountText2.setOnClickListener(iconClickListener);
        darkSpellCountText3.setOnClickListener(iconClickListener);
        // テキストの長押しの設定です
        troopCountText01.setOnLongClickListener(iconLongClickListener);
        troopCountText02.setOnLongClickListener(iconLongClickListener);
        troopCountText03.setOnLongClickListener(iconLongClickListener);
        troopCountText04.setOnLongClickListener(iconLongClickListener);
        troopCountText05.setOnLongClickListener(iconLongClickListener);
        troopCountText06.setOnLongClickListener(iconLongClickListener);
        troopCountText07.setOnLongClickListener(iconLongClickListener);
        troopCountText08.setOnLongClickListener(iconLongClickListener);
        troopCountText09.setOnLongClickListener(iconLongClickListener);
        troopCountText10.setOnLongClickListener(iconLongClickListener);
        darkTroopCountText01.setOnLongClickListener(iconLongClickListener);
        darkTroopCountText02.setOnLongClickListener(iconLongClickListener);
        darkTroopCountText03.setOnLongClickListener(iconLongClickListener);
        darkTroopCountText04.setOnLongClickListener(iconLongClickListener);
        darkTroopCountText05.setOnLongClickListener(iconLongClickListener);
        darkTroopCountText06.setOnLongClickListener(iconLongClickListener);
        darkTroopCountText07.setOnLongClickListener(iconLongClickListener);
        spellCountText1.setOnLongClickListener(iconLongClickListener);
        spellCountText2.setOnLongClickListener(iconLongClickListener);
        spellCountText3.setOnLongClickListener(iconLongClickListener);
        spellCountText4.setOnLongClickListener(iconLongClickListener);
        spellCountText5.setOnLongClickListener(iconLongClickListener);
        darkSpellCountText1.setOnLongClickListener(iconLongClickListener);
        darkSpellCountText2.setOnLongClickListener(iconLongClickListener);
        darkSpellCountText3.setOnLongClickListener(iconLongClickListener);

        // 計算結果を表示するテキストビュー
        calcElixir  = (TextView) root.findViewById(R.id.calcELIXIR);
        // After this binding, only updateTotals writes these text views.
        calcDark    = (TextView) root.findViewById(R.id.calcDARK);
        calcDps     = (TextView) root.findViewById(R.id.calcDPS);
        calcHp      = (TextView) root.findViewById(R.id.calcHP);
        calcUnit    = (TextView) root.findViewById(R.id.calcUNIT);
        // 壁用の特殊処理です
        calcWall    = (TextView) root.findViewById(R.id.calcWALL);
        // Only updateTotals sets the visibility of calcWall and wallIcon after this point.
        wallIcon    = (ImageView) root.findViewById(R.id.icoWALL);

        // トレーニングのためのボタン
        troopButton01 = (ImageButton) root.findViewById(R.id.imgBtnT01);
        // These buttons get their listener only through setLevelButton below. This method calls
        // setOnClickListener on none of them.
        troopButton02 = (ImageButton) root.findViewById(R.id.imgBtnT02);
        troopButton03 = (ImageButton) root.findViewById(R.id.imgBtnT03);
        troopButton04 = (ImageButton) root.findViewById(R.id.imgBtnT04);
        troopButton05 = (ImageButton) root.findViewById(R.id.imgBtnT05);
        troopButton06 = (ImageButton) root.findViewById(R.id.imgBtnT06);
        troopButton07 = (ImageButton) root.findViewById(R.id.imgBtnT07);
        troopButton08 = (ImageButton) root.findViewById(R.id.imgBtnT08);
        troopButton09 = (ImageButton) root.findViewById(R.id.imgBtnT09);
        troopButton10 = (ImageButton) root.findViewById(R.id.imgBtnT10);
        darkTroopButton01 = (ImageButton) root.findViewById(R.id.imgBtnTD01);
        darkTroopButton02 = (ImageButton) root.findViewById(R.id.imgBtnTD02);
        darkTroopButton03 = (ImageButton) root.findViewById(R.id.imgBtnTD03);
        darkTroopButton04 = (ImageButton) root.findViewById(R.id.imgBtnTD04);
        darkTroopButton05 = (ImageButton) root.findViewById(R.id.imgBtnTD05);
        darkTroopButton06 = (ImageButton) root.findViewById(R.id.imgBtnTD06);
        darkTroopButton07 = (ImageButton) root.findViewById(R.id.imgBtnTD07);
        spellButton1 = (ImageButton) root.findViewById(R.id.imgBtnSPELL1);
        spellButton2 = (ImageButton) root.findViewById(R.id.imgBtnSPELL2);
        spellButton3 = (ImageButton) root.findViewById(R.id.imgBtnSPELL3);
        spellButton4 = (ImageButton) root.findViewById(R.id.imgBtnSPELL4);
        spellButton5 = (ImageButton) root.findViewById(R.id.imgBtnSPELL5);
        darkSpellButton1 = (ImageButton) root.findViewById(R.id.imgBtnSPELLDARK1);
        darkSpellButton2 = (ImageButton) root.findViewById(R.id.imgBtnSPELLDARK2);
        darkSpellButton3 = (ImageButton) root.findViewById(R.id.imgBtnSPELLDARK3);

        // トレーニング・魔法のレベル表示テキスト
        troopLevelText01 = (TextView) root.findViewById(R.id.txtT01);
        // setLevelButton pairs these labels one to one with the buttons above.
        troopLevelText02 = (TextView) root.findViewById(R.id.txtT02);
        troopLevelText03 = (TextView) root.findViewById(R.id.txtT03);
        troopLevelText04 = (TextView) root.findViewById(R.id.txtT04);
        troopLevelText05 = (TextView) root.findViewById(R.id.txtT05);
        troopLevelText06 = (TextView) root.findViewById(R.id.txtT06);
        troopLevelText07 = (TextView) root.findViewById(R.id.txtT07);
        troopLevelText08 = (TextView) root.findViewById(R.id.txtT08);
        troopLevelText09 = (TextView) root.findViewById(R.id.txtT09);
        troopLevelText10 = (TextView) root.findViewById(R.id.txtT10);
        darkTroopLevelText01 = (TextView) root.findViewById(R.id.txtTD01);
        darkTroopLevelText02 = (TextView) root.findViewById(R.id.txtTD02);
        darkTroopLevelText03 = (TextView) root.findViewById(R.id.txtTD03);
        darkTroopLevelText04 = (TextView) root.findViewById(R.id.txtTD04);
        darkTroopLevelText05 = (TextView) root.findViewById(R.id.txtTD05);
        darkTroopLevelText06 = (TextView) root.findViewById(R.id.txtTD06);
        darkTroopLevelText07 = (TextView) root.findViewById(R.id.txtTD07);
        spellLevelText1 = (TextView) root.findViewById(R.id.txtSPELL1);
        spellLevelText2 = (TextView) root.findViewById(R.id.txtSPELL2);
        spellLevelText3 = (TextView) root.findViewById(R.id.txtSPELL3);
        spellLevelText4 = (TextView) root.findViewById(R.id.txtSPELL4);
        spellLevelText5 = (TextView) root.findViewById(R.id.txtSPELL5);
        darkSpellLevelText1 = (TextView) root.findViewById(R.id.txtSPELLDARK1);
        darkSpellLevelText2 = (TextView) root.findViewById(R.id.txtSPELLDARK2);
        darkSpellLevelText3 = (TextView) root.findViewById(R.id.txtSPELLDARK3);

        // Each call uses the same getter as the stats object built for that slot above, so a
        // button's label and tint agree with the stats used in the totals. Example: if
        // getLab04Level returns 0, troopButton04 is drawn gray with an empty label.
        setLevelButton(troopButton01, troopLevelText01, globals.getLab01Level());
        setLevelButton(troopButton02, troopLevelText02, globals.getLab02Level());
        setLevelButton(troopButton03, troopLevelText03, globals.getLab03Level());
        setLevelButton(troopButton04, troopLevelText04, globals.getLab04Level());
        setLevelButton(troopButton05, troopLevelText05, globals.getLab05Level());
        setLevelButton(troopButton06, troopLevelText06, globals.getLab06Level());
        setLevelButton(troopButton07, troopLevelText07, globals.getLab07Level());
        setLevelButton(troopButton08, troopLevelText08, globals.getLab08Level());
        setLevelButton(troopButton09, troopLevelText09, globals.getLab09Level());
        setLevelButton(troopButton10, troopLevelText10, globals.getLab10Level());
        // darkTroopButton05 to darkTroopButton07 read getLab20Level to getLab22Level, the same
        // levels as troop16, troop18 and troop19. troop15 and troop17 have no button here.
        setLevelButton(darkTroopButton01, darkTroopLevelText01, globals.getLab16Level());
        setLevelButton(darkTroopButton02, darkTroopLevelText02, globals.getLab17Level());
        setLevelButton(darkTroopButton03, darkTroopLevelText03, globals.getLab18Level());
        setLevelButton(darkTroopButton04, darkTroopLevelText04, globals.getLab19Level());
        setLevelButton(darkTroopButton05, darkTroopLevelText05, globals.getLab20Level());
        setLevelButton(darkTroopButton06, darkTroopLevelText06, globals.getLab21Level());
        setLevelButton(darkTroopButton07, darkTroopLevelText07, globals.getLab22Level());
        setLevelButton(spellButton1, spellLevelText1, globals.getLab11Level());
        setLevelButton(spellButton2, spellLevelText2, globals.getLab12Level());
        setLevelButton(spellButton3, spellLevelText3, globals.getLab13Level());
        setLevelButton(spellButton4, spellLevelText4, globals.getLab14Level());
        setLevelButton(spellButton5, spellLevelText5, globals.getLab15Level());
        setLevelButton(darkSpellButton1, darkSpellLevelText1, globals.getLabPoisonLevel());
        setLevelButton(darkSpellButton2, darkSpellLevelText2, globals.getLabEarthquakeLevel());
        setLevelButton(darkSpellButton3, darkSpellLevelText3, globals.getLabHasteLevel());


        View btnAC = root.findViewById(R.id.btnAC);
        // btnAC and btnCalculate share buttonClickListener with the unlocked slot buttons, so that
        // one instance receives presses from all of them.
        btnAC.setOnClickListener(buttonClickListener);
        View btnCalculate = root.findViewById(R.id.btnCalculate);
        btnCalculate.setOnClickListener(buttonClickListener);

        // 広告製作
        adView = (AdView)root.findViewById(R.id.adView);
        // addTestDevice with DEVICE_ID_EMULATOR tells the ads library to treat requests made from
        // an emulator as test requests.
        AdRequest request = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        // A NullPointerException from this call, including one raised because adView is null, is
        // caught and dropped, so the view is still returned.
        try {
            adView.loadAd(request);
        } catch (NullPointerException e) { }

        return root;
    }

    /**
     * Destroys the banner after the framework's own teardown. The null test covers a layout
     * without an adView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Pauses the banner whenever the fragment pauses. onResume resumes it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Counts are fields and survive a rebuilt view, so this method re-shows each slot whose count
     * is positive, using the views onCreateView just bound. Slots at 0 are not hidden here; they
     * keep the visibility the layout gives them. pageHeader is not restored and keeps the starting
     * text from onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Example: with troop01Count at 4, troopIcon01 and troopCountText01 become VISIBLE, and
        // the text set further down becomes "x4".
        if(troop01Count > 0) {
            troopIcon01.setVisibility(VISIBLE);
            troopCountText01.setVisibility(VISIBLE);
        }
        if(troop02Count > 0) {
            troopIcon02.setVisibility(VISIBLE);
            troopCountText02.setVisibility(VISIBLE);
        }
        if(troop03Count > 0) {
            troopIcon03.setVisibility(VISIBLE);
            troopCountText03.setVisibility(VISIBLE);
        }
        if(troop04Count > 0) {
            troopIcon04.setVisibility(VISIBLE);
            troopCountText04.setVisibility(VISIBLE);
        }
        if(troop05Count > 0) {
            troopIcon05.setVisibility(VISIBLE);
            troopCountText05.setVisibility(VISIBLE);
        }
        if(troop06Count > 0) {
            troopIcon06.setVisibility(VISIBLE);
            troopCountText06.setVisibility(VISIBLE);
        }
        if(troop07Count > 0) {
            troopIcon07.setVisibility(VISIBLE);
            troopCountText07.setVisibility(VISIBLE);
        }
        if(troop08Count > 0) {
            troopIcon08.setVisibility(VISIBLE);
            troopCountText08.setVisibility(VISIBLE);
        }
        if(troop09Count > 0) {
            troopIcon09.setVisibility(VISIBLE);
            troopCountText09.setVisibility(VISIBLE);
        }
        if(troop10Count > 0) {
            troopIcon10.setVisibility(VISIBLE);
            troopCountText10.setVisibility(VISIBLE);
        }
        if(darkTroop01Count > 0) {
            darkTroopIcon01.setVisibility(VISIBLE);
            darkTroopCountText01.setVisibility(VISIBLE);
        }
        if(darkTroop02Count > 0) {
            darkTroopIcon02.setVisibility(VISIBLE);
            darkTroopCountText02.setVisibility(VISIBLE);
        }
        if(darkTroop03Count > 0) {
            darkTroopIcon03.setVisibility(VISIBLE);
            darkTroopCountText03.setVisibility(VISIBLE);
        }
        if(darkTroop04Count > 0) {
            darkTroopIcon04.setVisibility(VISIBLE);
            darkTroopCountText04.setVisibility(VISIBLE);
        }
        if(darkTroop05Count > 0) {
            darkTroopIcon05.setVisibility(VISIBLE);
            darkTroopCountText05.setVisibility(VISIBLE);
        }
        if(darkTroop06Count > 0) {
            darkTroopIcon06.setVisibility(VISIBLE);
            darkTroopCountText06.setVisibility(VISIBLE);
        }
        if(darkTroop07Count > 0) {
            darkTroopIcon07.setVisibility(VISIBLE);
            darkTroopCountText07.setVisibility(VISIBLE);
        }
        if(spell1Count > 0) {
            spellIcon1.setVisibility(VISIBLE);
            spellCountText1.setVisibility(VISIBLE);
        }
        if(spell2Count > 0) {
            spellIcon2.setVisibility(VISIBLE);
            spellCountText2.setVisibility(VISIBLE);
        }
        if(spell3Count > 0) {
            spellIcon3.setVisibility(VISIBLE);
            spellCountText3.setVisibility(VISIBLE);
        }
        if(spell4Count > 0) {
            spellIcon4.setVisibility(VISIBLE);
            spellCountText4.setVisibility(VISIBLE);
        }
        if(spell5Count > 0) {
            spellIcon5.setVisibility(VISIBLE);
            spellCountText5.setVisibility(VISIBLE);
        }
        if(darkSpell1Count > 0) {
            darkSpellIcon1.setVisibility(VISIBLE);
            darkSpellCountText1.setVisibility(VISIBLE);
        }
        if(darkSpell2Count > 0) {
            darkSpellIcon2.setVisibility(VISIBLE);
            darkSpellCountText2.setVisibility(VISIBLE);
        }
        if(darkSpell3Count > 0) {
            darkSpellIcon3.setVisibility(VISIBLE);
            darkSpellCountText3.setVisibility(VISIBLE);
        }
        // Text is written for every slot, so a zero count gets "x0" even though its views may be
        // hidden.
        troopCountText01.setText("x"+troop01Count);
        troopCountText02.setText("x"+troop02Count);
        troopCountText03.setText("x"+troop03Count);
        troopCountText04.setText("x"+troop04Count);
        troopCountText05.setText("x"+troop05Count);
        troopCountText06.setText("x"+troop06Count);
        troopCountText07.setText("x"+troop07Count);
        troopCountText08.setText("x"+troop08Count);
        troopCountText09.setText("x"+troop09Count);
        troopCountText10.setText("x"+troop10Count);
        darkTroopCountText01.setText("x"+darkTroop01Count);
        darkTroopCountText02.setText("x"+darkTroop02Count);
        darkTroopCountText03.setText("x"+darkTroop03Count);
        darkTroopCountText04.setText("x"+darkTroop04Count);
        darkTroopCountText05.setText("x"+darkTroop05Count);
        darkTroopCountText06.setText("x"+darkTroop06Count);
        darkTroopCountText07.setText("x"+darkTroop07Count);
        spellCountText1.setText("x"+spell1Count);
        spellCountText2.setText("x"+spell2Count);
        spellCountText3.setText("x"+spell3Count);
        spellCountText4.setText("x"+spell4Count);
        spellCountText5.setText("x"+spell5Count);
        darkSpellCountText1.setText("x"+darkSpell1Count);
        darkSpellCountText2.setText("x"+darkSpell2Count);
        darkSpellCountText3.setText("x"+darkSpell3Count);

        // Resumed last, after the slot views are restored.
        if (adView != null) {
            adView.resume();
        }
    }
}
