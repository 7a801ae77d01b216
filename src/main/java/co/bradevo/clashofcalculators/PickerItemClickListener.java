/*
 * Applies a town hall choice from a picker list: closes the popup, then stores and shows the
 * chosen level on the My Town fragment.
 */
package co.bradevo.clashofcalculators;

import android.view.View;
import android.widget.AdapterView;

class PickerItemClickListener implements AdapterView.OnItemClickListener {

    final MyTownFragment townFragment;

    PickerItemClickListener(MyTownFragment townFragment) {
        this.townFragment = townFragment;
    }

    public void onItemClick(AdapterView parent, View v, int position, long id) {
        townFragment.levelPopup.dismiss();
        // Rows are zero-based and levels one-based, so the first row sets level 1.
        townFragment.globalValues.setTownHallLevel(position + 1);
        townFragment.updateTownHallLevel(position + 1);
    }

}
