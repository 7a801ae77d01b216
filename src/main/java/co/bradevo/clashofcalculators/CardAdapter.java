/*
 * Builds one list row per CalculationRecord in the caller's cards list, with troop, spell and wall
 * icons, their counts and formatted totals. Each lookup reverses the position, so position 0 reads
 * the last element of the list. getItem uses that same mapping and returns the record's elixir
 * string through getElixirText. Each getView call inflates a new row from the layout id given to
 * the constructor and fills it from one record.
 */
package co.bradevo.clashofcalculators;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * BaseAdapter over a raw list whose elements are cast to CalculationRecord on every read, so any
 * other element type throws ClassCastException when its row or item is requested.
 */
class CardAdapter extends BaseAdapter {
	/**
	 * Held only so the constructor can fetch the inflater; nothing else in this class reads it.
	 */
	Context context;
	LayoutInflater inflater;
	/**
	 * Reference to the caller's list, not a copy, so the count and rows follow its current
	 * contents, with the last element shown at position 0.
	 */
	ArrayList cards;
	/**
	 * Row layout to inflate; it must contain every view id that getView looks up, or findViewById
	 * yields null and the later setVisibility or setText call throws.
	 */
	int layoutResId;
	
	/**
	 * Keeps references to the context and the list; the layout id decides which row layout every
	 * card uses.
	 */
	public CardAdapter(Context context, int layoutId,ArrayList cards){
		this.context = context;
	
		// Fetched once here so each getView call can inflate without another service lookup.
		inflater = (LayoutInflater)
				context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.cards = cards;
		this.layoutResId = layoutId;
	}
	/**
	 * Takes a raw list index, not a display position, and concatenates the value without digit
	 * grouping, so an elixir of 150000 gives "150000" here, while getView shows it with the
	 * locale's separators.
	 */
	public String getElixirText(int which){
		return "" + ((CalculationRecord)cards.get(which)).elixir;
	}
	@Override
	public int getCount() {
		
		return cards.size();
	}

	@Override
	public Object getItem(int position) {
		// Uses the same reversal as getView, so the item matches the row on screen: with 3
		// records, position 0 reads index 2. The returned object is the elixir string, not the
		// record.
		return getElixirText(getCount()-position-1);
	}

	@Override
	public long getItemId(int position) {
		// The id is the display position, so it does not stay with a record; adding a record to
		// the end of the list shifts every existing row down by one.
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// newest record is shown first
		int p = getCount()-position-1;
		CardViewHolder holder=null;
		holder = new CardViewHolder();
		View recordItems;
		// Because each call inflates a fresh row, no visibility or text carries over from another
		// record. attachToRoot is false because the list view adds the returned row itself; parent
		// is still passed so the layout's params are resolved against it.
		recordItems = inflater.inflate(layoutResId,parent,false);
		// Icons and count labels are looked up in pairs by matching suffix; each if block below
		// changes both members of a pair together.
		holder.troop01Icon= (ImageView) recordItems.findViewById(R.id.icoT01);
		holder.troop02Icon= (ImageView) recordItems.findViewById(R.id.icoT02);
		holder.troop03Icon= (ImageView) recordItems.findViewById(R.id.icoT03);
		holder.troop04Icon= (ImageView) recordItems.findViewById(R.id.icoT04);
		holder.troop05Icon= (ImageView) recordItems.findViewById(R.id.icoT05);
		holder.troop06Icon= (ImageView) recordItems.findViewById(R.id.icoT06);
		holder.troop07Icon= (ImageView) recordItems.findViewById(R.id.icoT07);
		holder.troop08Icon= (ImageView) recordItems.findViewById(R.id.icoT08);
		holder.troop09Icon= (ImageView) recordItems.findViewById(R.id.icoT09);
		holder.troop10Icon= (ImageView) recordItems.findViewById(R.id.icoT10);
		holder.darkTroop01Icon=(ImageView) recordItems.findViewById(R.id.icoTD01);
		holder.darkTroop02Icon=(ImageView) recordItems.findViewById(R.id.icoTD02);
		holder.darkTroop03Icon=(ImageView) recordItems.findViewById(R.id.icoTD03);
		holder.darkTroop04Icon=(ImageView) recordItems.findViewById(R.id.icoTD04);
		holder.darkTroop05Icon=(ImageView) recordItems.findViewById(R.id.icoTD05);
		holder.darkTroop06Icon=(ImageView) recordItems.findViewById(R.id.icoTD06);
		holder.darkTroop07Icon=(ImageView) recordItems.findViewById(R.id.icoTD07);
		holder.spell1Icon=(ImageView) recordItems.findViewById(R.id.icoSPELL1);
		holder.spell2Icon=(ImageView) recordItems.findViewById(R.id.icoSPELL2);
		holder.spell3Icon=(ImageView) recordItems.findViewById(R.id.icoSPELL3);
		holder.spell4Icon=(ImageView) recordItems.findViewById(R.id.icoSPELL4);
		holder.spell5Icon=(ImageView) recordItems.findViewById(R.id.icoSPELL5);
		holder.darkSpell1Icon=(ImageView) recordItems.findViewById(R.id.icoSPELLDARK1);
		holder.darkSpell2Icon=(ImageView) recordItems.findViewById(R.id.icoSPELLDARK2);
		holder.darkSpell3Icon=(ImageView) recordItems.findViewById(R.id.icoSPELLDARK3);
		holder.troop01Count= (TextView) recordItems.findViewById(R.id.numT01);
		holder.troop02Count= (TextView) recordItems.findViewById(R.id.numT02);
		holder.troop03Count= (TextView) recordItems.findViewById(R.id.numT03);
		holder.troop04Count= (TextView) recordItems.findViewById(R.id.numT04);
		holder.troop05Count= (TextView) recordItems.findViewById(R.id.numT05);
		holder.troop06Count= (TextView) recordItems.findViewById(R.id.numT06);
		holder.troop07Count= (TextView) recordItems.findViewById(R.id.numT07);
		holder.troop08Count= (TextView) recordItems.findViewById(R.id.numT08);
		holder.troop09Count= (TextView) recordItems.findViewById(R.id.numT09);
		holder.troop10Count= (TextView) recordItems.findViewById(R.id.numT10);
		holder.darkTroop01Count=(TextView) recordItems.findViewById(R.id.numTD01);
		holder.darkTroop02Count=(TextView) recordItems.findViewById(R.id.numTD02);
		holder.darkTroop03Count=(TextView) recordItems.findViewById(R.id.numTD03);
		holder.darkTroop04Count=(TextView) recordItems.findViewById(R.id.numTD04);
		holder.darkTroop05Count=(TextView) recordItems.findViewById(R.id.numTD05);
		holder.darkTroop06Count=(TextView) recordItems.findViewById(R.id.numTD06);
		holder.darkTroop07Count=(TextView) recordItems.findViewById(R.id.numTD07);
		holder.spell1Count=(TextView) recordItems.findViewById(R.id.numSPELL1);
		holder.spell2Count=(TextView) recordItems.findViewById(R.id.numSPELL2);
		holder.spell3Count=(TextView) recordItems.findViewById(R.id.numSPELL3);
		holder.spell4Count=(TextView) recordItems.findViewById(R.id.numSPELL4);
		holder.spell5Count=(TextView) recordItems.findViewById(R.id.numSPELL5);
		holder.darkSpell1Count=(TextView) recordItems.findViewById(R.id.numSPELLDARK1);
		holder.darkSpell2Count=(TextView) recordItems.findViewById(R.id.numSPELLDARK2);
		holder.darkSpell3Count=(TextView) recordItems.findViewById(R.id.numSPELLDARK3);
		holder.wallIcon = (ImageView) recordItems.findViewById(R.id.icoWALL);
		holder.dpsText = (TextView) recordItems.findViewById(R.id.calcDPS);
		holder.hpText = (TextView) recordItems.findViewById(R.id.calcHP);
		holder.unitText = (TextView) recordItems.findViewById(R.id.calcUNIT);
		holder.elixirText =(TextView) recordItems.findViewById(R.id.calcELIXIR);
		holder.darkText =(TextView) recordItems.findViewById(R.id.calcDARK);
		
		// Each troop, dark troop and spell slot is shown only when its count is positive, and its
		// label then reads "x" plus the count, e.g. x12. With zero or a negative count, the icon
		// and label keep the visibility set in the layout.
		if(((CalculationRecord)cards.get(p)).troop01 >0){
			holder.troop01Icon.setVisibility(View.VISIBLE);
			holder.troop01Count.setVisibility(View.VISIBLE);
			holder.troop01Count.setText("x"+((CalculationRecord)cards.get(p)).troop01);
		}
		if(((CalculationRecord)cards.get(p)).troop02 >0){
			holder.troop02Icon.setVisibility(View.VISIBLE);
			holder.troop02Count.setVisibility(View.VISIBLE);
			holder.troop02Count.setText("x"+((CalculationRecord)cards.get(p)).troop02);
		}
		if(((CalculationRecord)cards.get(p)).troop03 >0){
			holder.troop03Icon.setVisibility(View.VISIBLE);
			holder.troop03Count.setVisibility(View.VISIBLE);
			holder.troop03Count.setText("x"+((CalculationRecord)cards.get(p)).troop03);
		}
		if(((CalculationRecord)cards.get(p)).troop04 >0){
			holder.troop04Icon.setVisibility(View.VISIBLE);
			holder.troop04Count.setVisibility(View.VISIBLE);
			holder.troop04Count.setText("x"+((CalculationRecord)cards.get(p)).troop04);
		}
		if(((CalculationRecord)cards.get(p)).troop05 >0){
			holder.troop05Icon.setVisibility(View.VISIBLE);
			holder.troop05Count.setVisibility(View.VISIBLE);
			holder.troop05Count.setText("x"+((CalculationRecord)cards.get(p)).troop05);
		}
		if(((CalculationRecord)cards.get(p)).troop06 >0){
			holder.troop06Icon.setVisibility(View.VISIBLE);
			holder.troop06Count.setVisibility(View.VISIBLE);
			holder.troop06Count.setText("x"+((CalculationRecord)cards.get(p)).troop06);
		}
		if(((CalculationRecord)cards.get(p)).troop07 >0){
			holder.troop07Icon.setVisibility(View.VISIBLE);
			holder.troop07Count.setVisibility(View.VISIBLE);
			holder.troop07Count.setText("x"+((CalculationRecord)cards.get(p)).troop07);
		}
		if(((CalculationRecord)cards.get(p)).troop08 >0){
			holder.troop08Icon.setVisibility(View.VISIBLE);
			holder.troop08Count.setVisibility(View.VISIBLE);
			holder.troop08Count.setText("x"+((CalculationRecord)cards.get(p)).troop08);
		}
		if(((CalculationRecord)cards.get(p)).troop09 >0){
			holder.troop09Icon.setVisibility(View.VISIBLE);
			holder.troop09Count.setVisibility(View.VISIBLE);
			holder.troop09Count.setText("x"+((CalculationRecord)cards.get(p)).troop09);
		}
		if(((CalculationRecord)cards.get(p)).troop10 >0){
			holder.troop10Icon.setVisibility(View.VISIBLE);
			holder.troop10Count.setVisibility(View.VISIBLE);
			holder.troop10Count.setText("x"+((CalculationRecord)cards.get(p)).troop10);
		}
		if(((CalculationRecord)cards.get(p)).darkTroop01 >0){
			holder.darkTroop01Icon.setVisibility(View.VISIBLE);
			holder.darkTroop01Count.setVisibility(View.VISIBLE);
			holder.darkTroop01Count.setText("x"+((CalculationRecord)cards.get(p)).darkTroop01);
		}
		if(((CalculationRecord)cards.get(p)).darkTroop02 >0){
			holder.darkTroop02Icon.setVisibility(View.VISIBLE);
			holder.darkTroop02Count.setVisibility(View.VISIBLE);
			holder.darkTroop02Count.setText("x"+((CalculationRecord)cards.get(p)).darkTroop02);
		}
		if(((CalculationRecord)cards.get(p)).darkTroop03 >0){
			holder.darkTroop03Icon.setVisibility(View.VISIBLE);
			holder.darkTroop03Count.setVisibility(View.VISIBLE);
			holder.darkTroop03Count.setText("x"+((CalculationRecord)cards.get(p)).darkTroop03);
		}
		if(((CalculationRecord)cards.get(p)).darkTroop04 >0){
			holder.darkTroop04Icon.setVisibility(View.VISIBLE);
			holder.darkTroop04Count.setVisibility(View.VISIBLE);
			holder.darkTroop04Count.setText("x"+((CalculationRecord)cards.get(p)).darkTroop04);
		}
		if(((CalculationRecord)cards.get(p)).darkTroop05 >0){
			holder.darkTroop05Icon.setVisibility(View.VISIBLE);
			holder.darkTroop05Count.setVisibility(View.VISIBLE);
			holder.darkTroop05Count.setText("x"+((CalculationRecord)cards.get(p)).darkTroop05);
		}
		if(((CalculationRecord)cards.get(p)).darkTroop06 >0){
			holder.darkTroop06Icon.setVisibility(View.VISIBLE);
			holder.darkTroop06Count.setVisibility(View.VISIBLE);
			holder.darkTroop06Count.setText("x"+((CalculationRecord)cards.get(p)).darkTroop06);
		}
		if(((CalculationRecord)cards.get(p)).darkTroop07 >0){
			holder.darkTroop07Icon.setVisibility(View.VISIBLE);
			holder.darkTroop07Count.setVisibility(View.VISIBLE);
			holder.darkTroop07Count.setText("x"+((CalculationRecord)cards.get(p)).darkTroop07);
		}
		if(((CalculationRecord)cards.get(p)).spell1 >0){
			holder.spell1Icon.setVisibility(View.VISIBLE);
			holder.spell1Count.setVisibility(View.VISIBLE);
			holder.spell1Count.setText("x"+((CalculationRecord)cards.get(p)).spell1);
		}
		if(((CalculationRecord)cards.get(p)).spell2 >0){
			holder.spell2Icon.setVisibility(View.VISIBLE);
			holder.spell2Count.setVisibility(View.VISIBLE);
			holder.spell2Count.setText("x"+((CalculationRecord)cards.get(p)).spell2);
		}
		if(((CalculationRecord)cards.get(p)).spell3 >0){
			holder.spell3Icon.setVisibility(View.VISIBLE);
			holder.spell3Count.setVisibility(View.VISIBLE);
			holder.spell3Count.setText("x"+((CalculationRecord)cards.get(p)).spell3);
		}
		if(((CalculationRecord)cards.get(p)).spell4 >0){
			holder.spell4Icon.setVisibility(View.VISIBLE);
			holder.spell4Count.setVisibility(View.VISIBLE);
			holder.spell4Count.setText("x"+((CalculationRecord)cards.get(p)).spell4);
		}
		if(((CalculationRecord)cards.get(p)).spell5 >0){
			holder.spell5Icon.setVisibility(View.VISIBLE);
			holder.spell5Count.setVisibility(View.VISIBLE);
			holder.spell5Count.setText("x"+((CalculationRecord)cards.get(p)).spell5);
		}
		if(((CalculationRecord)cards.get(p)).darkSpell1 >0){
			holder.darkSpell1Icon.setVisibility(View.VISIBLE);
			holder.darkSpell1Count.setVisibility(View.VISIBLE);
			holder.darkSpell1Count.setText("x"+((CalculationRecord)cards.get(p)).darkSpell1);
		}
		if(((CalculationRecord)cards.get(p)).darkSpell2 >0){
			holder.darkSpell2Icon.setVisibility(View.VISIBLE);
			holder.darkSpell2Count.setVisibility(View.VISIBLE);
			holder.darkSpell2Count.setText("x"+((CalculationRecord)cards.get(p)).darkSpell2);
		}
		if(((CalculationRecord)cards.get(p)).darkSpell3 >0){
			holder.darkSpell3Icon.setVisibility(View.VISIBLE);
			holder.darkSpell3Count.setVisibility(View.VISIBLE);
			holder.darkSpell3Count.setText("x"+((CalculationRecord)cards.get(p)).darkSpell3);
		}
		// Zero means no wall was chosen; any other value is passed straight to setImageResource as
		// a drawable resource id.
		if(((CalculationRecord)cards.get(p)).wallResId!=0){
			holder.wallIcon.setVisibility(View.VISIBLE);
			holder.wallIcon.setImageResource(((CalculationRecord)cards.get(p)).wallResId);
		}
		// Integer instance for the default locale, so values print with that locale's digit
		// grouping and any fraction is rounded to a whole number.
		NumberFormat nf = NumberFormat.getIntegerInstance();
		// A total of zero or below leaves the label with its layout text rather than showing 0.
		if(((CalculationRecord)cards.get(p)).dps  >0){
			holder.dpsText.setText(""+nf.format(((CalculationRecord)cards.get(p)).dps));
		}
		if(((CalculationRecord)cards.get(p)).hitpoints  >0){
			holder.hpText.setText(""+nf.format(((CalculationRecord)cards.get(p)).hitpoints));
		}
		if(((CalculationRecord)cards.get(p)).unitCount  >0){
			holder.unitText.setText(""+nf.format(((CalculationRecord)cards.get(p)).unitCount));
		}
		// Elixir goes through the same formatter here, unlike getElixirText, which returns the raw
		// number used by getItem.
		if(((CalculationRecord)cards.get(p)).elixir>0){
			holder.elixirText.setText(""+nf.format(((CalculationRecord)cards.get(p)).elixir));
		}
		if(((CalculationRecord)cards.get(p)).darkElixir>0){
			holder.darkText.setText(""+nf.format(((CalculationRecord)cards.get(p)).darkElixir));
		}
			
        return recordItems;
	}

}
