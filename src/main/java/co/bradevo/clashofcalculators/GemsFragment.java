/*
 * Builds the gem calculator screen. onCreateView inflates the layout, keeps its widgets in
 * package-visible fields and hooks the calculate, clear, rating and email views to one shared
 * GemsClickListener. That listener reads those fields and calls back into computeGems and
 * clearFields. computeGems converts a build time and three resource amounts into a gem count with
 * stepped formulas and adds the four parts. A banner ad is loaded when the view is created and is
 * paused, resumed and destroyed along with the fragment.
 */
package co.bradevo.clashofcalculators;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GemsFragment extends Fragment {
    EditText dayInput, hourInput, minuteInput, goldInput, elixirInput, darkInput;
    TextView gemsView;
    Button calculateButton, clearButton;
    ImageView ratingImage, emailImage;
    TextView ratingText, emailText;
    InputMethodManager inputMethodManager;

    /**
     * Created when the fragment is constructed, so the same listener instance serves every view
     * wired below.
     */
    View.OnClickListener clickListener = new GemsClickListener(this);

    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.f_gems, container,
                false);

        // Kept for the listener, which uses it to hide the keyboard after a calculation.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        dayInput = (EditText) view.findViewById(R.id.numDay);
        hourInput = (EditText) view.findViewById(R.id.numHour);
        minuteInput = (EditText) view.findViewById(R.id.numMinute);
        goldInput = (EditText) view.findViewById(R.id.numGold);
        elixirInput= (EditText) view.findViewById(R.id.numElixir);
        darkInput = (EditText) view.findViewById(R.id.numDark);
        gemsView = (TextView) view.findViewById(R.id.numGems);
        calculateButton = (Button) view.findViewById(R.id.btnCalculate);
        clearButton = (Button) view.findViewById(R.id.btnAC);
        calculateButton.setOnClickListener(clickListener);
        clearButton.setOnClickListener(clickListener);

        ratingImage = (ImageView) view.findViewById(R.id.imgRating);
        emailImage = (ImageView) view.findViewById(R.id.imgEmail);
        ratingText = (TextView) view.findViewById(R.id.txtRating);
        emailText = (TextView) view.findViewById(R.id.txtEmail);
        ratingImage.setOnClickListener(clickListener);
        emailImage.setOnClickListener(clickListener);
        ratingText.setOnClickListener(clickListener);
        emailText.setOnClickListener(clickListener);

        adView = (AdView) view.findViewById(R.id.adView);
        // Emulators get test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();

        // If the layout has no ad view, findViewById returns null and the resulting exception is
        // swallowed here. The lifecycle methods below check for null for the same reason.
        try {
            adView.loadAd(adRequest);
        } catch (NullPointerException npe) {
        }

        return view;
    }

    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    public long computeGems(long days, long hours, long minutes, long gold, long elixir, long darkElixir) {

        // Total time in seconds; for example, 1 day 2 hours 30 minutes gives 60 × (30 + 60 × (2 +
        // 24)) = 95400.
        long seconds = 60 * (minutes + (60 * (hours + (24 * days))));
        // Dark elixir is scaled by 100 and then priced on the same tiers as gold and elixir, so 50
        // dark elixir counts like 5000 gold.
        long dark = darkElixir * 100;
        long totalGems;

        long gold10 = 0, elixir10 = 0, dElixir10 = 0, minutes10 = 0;

        //Convert time (in seconds) to gems
        if (seconds <= 0) {
            minutes10 = 0;
        } else if (seconds < 60) {
            minutes10 = 1;
        } else if (seconds < 3600) {
            // Within each time band the cost grows linearly from the band's starting value. For 30
            // minutes (1800 s): floor((1800 − 60) / 186.3158 + 1) = floor(10.34) = 10. Exactly one
            // hour starts the next band at 20.
            minutes10 = (long) Math.floor((seconds - 60.0F) / 186.3158F + 1.0F);
        } else if (seconds < 86400) {
            minutes10 = (long) Math.floor((seconds - 3600.0F) / 345.0F + 20.0F);
        } else {
            // From one day upward the count starts at 260 and keeps growing with no upper limit.
            minutes10 = (long) Math.floor((seconds - 86400.0F) / 700.5405F + 260.0F);
        }

        //Convert gold to gems
        if (gold <= 0) {
            // Zero or negative amounts cost nothing, and any positive amount below 100 costs one
            // gem.
            gold10 = 0;
        } else if (gold < 100) {
            gold10 = 1;
        } else if (gold < 1000) {
            // Integer division rounds down inside each tier: gold 5000 gives (5000 − 1000) / 450 +
            // 5 = 8 + 5 = 13. Each tier starts where the one below ends, so 999 gives 4 and 1000
            // gives 5.
            gold10 = ((gold - 100) / 225) + 1;
        } else if (gold < 10000) {
            gold10 = ((gold - 1000) / 450) + 5;
        } else if (gold < 100000) {
            gold10 = ((gold - 10000) / 900) + 25;
        } else if (gold < 1000000) {
            gold10 = ((gold - 100000) / 1894) + 125;
        } else {
            gold10 = ((gold - 1000000) / 3750) + 600;
        }

        //Convert elixir to gems
        if (elixir <= 0) {
            elixir10 = 0;
        } else if (elixir < 100) {
            elixir10 = 1;
        } else if (elixir < 1000) {
            elixir10 = ((elixir - 100) / 225) + 1;
        } else if (elixir < 10000) {
            elixir10 = ((elixir - 1000) / 450) + 5;
        } else if (elixir < 100000) {
            elixir10 = ((elixir - 10000) / 900) + 25;
        } else if (elixir < 1000000) {
            elixir10 = ((elixir - 100000) / 1894) + 125;
        } else {
            elixir10 = ((elixir - 1000000) / 3750) + 600;
        }

        //Convert dark elixir to gems
        if (dark <= 0) {
            dElixir10 = 0;
        } else if (dark < 100) {
            dElixir10 = 1;
        } else if (dark < 1000) {
            dElixir10 = ((dark - 100) / 225) + 1;
        } else if (dark < 10000) {
            dElixir10 = ((dark - 1000) / 450) + 5;
        } else if (dark < 100000) {
            dElixir10 = ((dark - 10000) / 900) + 25;
        } else if (dark < 1000000) {
            dElixir10 = ((dark - 100000) / 1894) + 125;
        } else {
            dElixir10 = ((dark - 1000000) / 3750) + 600;
        }

        // The four parts are simply added; a non-positive total time, like any non-positive
        // resource, adds nothing.
        totalGems = minutes10 + gold10 + elixir10 + dElixir10;

        return totalGems;

    }

    /**
     * Resets every input and the result to the text "0" rather than leaving them empty; parsing
     * "0" gives zero either way.
     */
    public void clearFields() {

        dayInput.setText("0");
        hourInput.setText("0");
        minuteInput.setText("0");
        goldInput.setText("0");
        elixirInput.setText("0");
        darkInput.setText("0");

        gemsView.setText("0");
    }
}
