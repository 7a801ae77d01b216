/*
 * Sets up the activity as five action-bar tabs, each backed by one fragment created here. It
 * reopens the tab that was selected when the activity last paused. onPause writes the selected tab
 * index to the shared preferences and onCreate reads it back, so the tab order and the stored
 * numbers must stay in step.
 */
package co.bradevo.clashofcalculators;

import android.app.ActionBar;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

public class MainActivity extends Activity {
    GlobalValues globalValues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_main);

        com.a.b.a.a(getApplicationContext(), "YOUR_API_KEY");

        // The application's onCreate has run by now, so this is the live instance with its
        // preferences opened.
        globalValues = GlobalValues.getInstance();

        ActionBar bar = getActionBar();

        if (bar != null) {
            bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        }

        assert bar != null;
        ActionBar.Tab fragmentTabMyTown = bar.newTab().setText("MY TOWN");
        ActionBar.Tab fragmentTabCalculator = bar.newTab().setText("CALCULATOR");
        ActionBar.Tab fragmentTabMemo = bar.newTab().setText("MEMO");
        ActionBar.Tab fragmentTabGems = bar.newTab().setIcon(R.drawable.icon_gem);
        ActionBar.Tab fragmentTabHelp = bar.newTab().setIcon(R.drawable.icon_help);

        MyTownFragment fragmentMyTown = new MyTownFragment();
        // Loaded here because My Town makes no view at start when another tab is restored.
        fragmentMyTown.loadSavedLevels();
        TroopsFragment fragmentTroops = new TroopsFragment();
        MemoFragment fragmentMemo = new MemoFragment();
        GemsFragment fragmentGems = new GemsFragment();
        HelpFragment fragmentHelp = new HelpFragment();

        fragmentTabMyTown.setTabListener(new FragmentTabListener(fragmentMyTown));
        fragmentTabCalculator.setTabListener(new FragmentTabListener(fragmentTroops));
        fragmentTabMemo.setTabListener(new FragmentTabListener(fragmentMemo));
        fragmentTabGems.setTabListener(new FragmentTabListener(fragmentGems));
        fragmentTabHelp.setTabListener(new FragmentTabListener(fragmentHelp));

        // The adding order fixes the navigation indexes 0 to 4 that onPause saves and that the
        // switch below maps back to tabs.
        bar.addTab(fragmentTabMyTown);
        bar.addTab(fragmentTabCalculator);
        bar.addTab(fragmentTabMemo);
        bar.addTab(fragmentTabGems);
        bar.addTab(fragmentTabHelp);

        // A missing key gives 4, so a first launch opens the help tab; any value outside 0 to 4
        // falls back to My Town.
        switch (globalValues.preferences.getInt("TabOnClose",4)){
            case 0: bar.selectTab(fragmentTabMyTown); break;
            case 1: bar.selectTab(fragmentTabCalculator); break;
            case 2: bar.selectTab(fragmentTabMemo); break;
            case 3: bar.selectTab(fragmentTabGems); break;
            case 4: bar.selectTab(fragmentTabHelp); break;
            default: bar.selectTab(fragmentTabMyTown); break;
        }

        // Hides the home icon, logo and title so the bar shows only the tabs.
        bar.setDisplayHomeAsUpEnabled(false);
        bar.setHomeButtonEnabled(false);
        bar.setDisplayUseLogoEnabled(false);
        bar.setDisplayShowTitleEnabled(false);
        bar.setDisplayShowHomeEnabled(false);

    }

    public void onPause() {

        super.onPause();
        SharedPreferences.Editor edit = globalValues.preferences.edit();
        // apply writes the index in the background without blocking the pause.
        edit.putInt("TabOnClose", getActionBar().getSelectedNavigationIndex());
        edit.apply();

    }

}
