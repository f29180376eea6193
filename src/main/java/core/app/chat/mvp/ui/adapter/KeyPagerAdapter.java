package core.app.chat.mvp.ui.adapter;

import android.content.Context;

import app.ui.adapter.KeyListAdapter;
import app.ui.adapter.PlotPagerAdapter;

import java.util.ArrayList;

/**
 * The key screen's pages, one per call option; see PlotPagerAdapter.
 */
public class KeyPagerAdapter extends PlotPagerAdapter {

    public KeyPagerAdapter(Context context, ArrayList<String> titles, KeyListAdapter adapter) {
        // Nothing is added; titles and the list adapter pass straight to PlotPagerAdapter.
        super(context, titles, adapter);
    }
}
