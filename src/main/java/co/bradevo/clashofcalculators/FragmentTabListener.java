package co.bradevo.clashofcalculators;

import android.app.ActionBar;
import android.app.Fragment;
import android.app.FragmentTransaction;

/**
 * Shows one tab's fragment in a_main's container while the tab is selected. The same fragment
 * object is added again on every selection, so its fields outlive its view, which it makes anew.
 */
class FragmentTabListener implements ActionBar.TabListener {
    final Fragment fragment;

    FragmentTabListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        ft.add(R.id.fragmentContainer, fragment);
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
        ft.remove(fragment);
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }
}
