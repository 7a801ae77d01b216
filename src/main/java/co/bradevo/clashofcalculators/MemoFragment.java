/*
 * Shows the saved memos from the shared GlobalValues list in a ListView through a CardAdapter.
 * Taps on the promo image go to a PromoClickListener. The adapter is built anew each time the view
 * is created.
 */
package co.bradevo.clashofcalculators;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

public class MemoFragment extends Fragment {
    View.OnClickListener promoClickListener = new PromoClickListener(this);

    GlobalValues globalValues;
    CardAdapter memoAdapter;
    ListView memoList;
    ImageView promoImage;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.f_memo, container, false);

        globalValues = GlobalValues.getInstance();
        // Passes the list object held in GlobalValues itself, so the memo list is owned there.
        memoAdapter = new CardAdapter(getActivity(), R.layout.memo, globalValues.memos);
        memoList = (ListView) view.findViewById(R.id.listMEMO);
        memoList.setAdapter(memoAdapter);
        memoAdapter.notifyDataSetChanged();

        promoImage = (ImageView) view.findViewById(R.id.imgPromo);
        promoImage.setOnClickListener(promoClickListener);

        return view;
    }

    /**
     * These overrides only call through to the framework.
     */
    public void onDestroy() {
        super.onDestroy();
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }
}
