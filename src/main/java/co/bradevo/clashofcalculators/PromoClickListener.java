package co.bradevo.clashofcalculators;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the app's store page from the Memo tab's promo image, through the market: scheme, or over
 * https when no app handles it.
 */
class PromoClickListener implements View.OnClickListener {
    final MemoFragment memoFragment;

    PromoClickListener(MemoFragment memoFragment) {
        this.memoFragment = memoFragment;
    }

    @Override
    public void onClick(View v) {
        String packageName = memoFragment.getActivity().getPackageName();
        try {
            memoFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            memoFragment.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
