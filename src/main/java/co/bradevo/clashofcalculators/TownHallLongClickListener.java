/*
 * Long-pressing the town hall button sets the stored town hall level to 1 and shows it as "Level
 * 1"; other views are not handled.
 */
package co.bradevo.clashofcalculators;

import android.view.View;

class TownHallLongClickListener implements View.OnLongClickListener {
    final MyTownFragment owner;

    TownHallLongClickListener(MyTownFragment myTownFragment) {
        this.owner = myTownFragment;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.btnTownHall:
                this.owner.globalValues.setTownHallLevel(1);
                this.owner.townHallLevelText.setText("Level " + this.owner.globalValues.getTownHallLevel());
                // Returning true consumes the long press, so no click follows it.
                return true;
            default:
                return false;
        }
    }
}
