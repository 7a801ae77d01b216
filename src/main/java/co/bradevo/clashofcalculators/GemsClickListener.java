/*
 * Handles clicks for the gem calculator's views, switching on the clicked view's id. The calculate
 * branch reads six text fields from the owning GemsFragment and turns each into a long, using zero
 * when a field can't be read. It passes the six values to the fragment's computeGems, shows the
 * formatted result and hides the keyboard. Other branches clear the fields, open the app's store
 * listing, start an email or open a web page. The fragment's widget fields must already be set by
 * its onCreateView before any click arrives.
 */
package co.bradevo.clashofcalculators;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.text.NumberFormat;

class GemsClickListener implements View.OnClickListener {

    /**
     * Owning fragment; this class reads its package-visible widget fields and calls its methods
     * directly.
     */
    final GemsFragment gemsFragment;

    GemsClickListener(GemsFragment gemsFragment) {
        this.gemsFragment = gemsFragment;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAC:
                gemsFragment.clearFields();
                break;

            case R.id.btnCalculate:
                long days, hours, minutes, totalGold, totalElixir, totalDarkElixir, gems;
                // Integer formatting uses the device locale's digit grouping, so 1234 gems may
                // show as "1,234".
                NumberFormat nf =NumberFormat.getIntegerInstance();
                try {
                    // An empty, non-numeric or out-of-range field makes parseLong throw, and the
                    // catch reads it as zero. Each field is handled on its own, so a partly filled
                    // form still computes.
                    days = Long.parseLong(gemsFragment.dayInput.getText().toString());
                } catch (Exception e) {
                    days = 0L;
                }
                try {
                    hours = Long.parseLong(gemsFragment.hourInput.getText().toString());
                } catch (Exception e) {
                    hours = 0L;
                }
                try {
                    minutes = Long.parseLong(gemsFragment.minuteInput.getText().toString());
                } catch (Exception e) {
                    minutes = 0L;
                }
                try {
                    totalGold = Long.parseLong(gemsFragment.goldInput.getText().toString());
                } catch (Exception e) {
                    totalGold = 0L;
                }
                try {
                    totalElixir = Long.parseLong(gemsFragment.elixirInput.getText().toString());
                } catch (Exception e) {
                    totalElixir = 0L;
                }
                try {
                    totalDarkElixir = Long.parseLong(gemsFragment.darkInput.getText().toString());
                } catch (Exception e) {
                    totalDarkElixir = 0L;
                }

                gems = gemsFragment.computeGems(days, hours, minutes, totalGold, totalElixir, totalDarkElixir);
                gemsFragment.gemsView.setText(String.valueOf("" + nf.format(gems)));
                // Closes the soft keyboard so it does not cover the result; the calculate button's
                // window token identifies which window to act on.
                gemsFragment.inputMethodManager.hideSoftInputFromWindow(gemsFragment.calculateButton.getWindowToken(), 0);
                break;

            case R.id.imgRating:
                try {
                    // The market scheme opens the store app; if no app handles it, the same
                    // listing is opened as a web page instead.
                    gemsFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + gemsFragment.getActivity().getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    gemsFragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + gemsFragment.getActivity().getPackageName())));
                }
                break;

            case R.id.txtRating:
                try {
                    gemsFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + gemsFragment.getActivity().getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    gemsFragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + gemsFragment.getActivity().getPackageName())));
                }
                break;

            case R.id.imgEmail:
                gemsFragment.startActivity(new Intent(Intent.ACTION_SENDTO, Uri
                        .parse("mailto:support@developer.example")));
                break;

            case R.id.txtEmail:
                gemsFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://www.facebook.com/example.page/")));
                break;

            // Clicks from any other view are ignored.
            default:
                break;

        }
    }
}
