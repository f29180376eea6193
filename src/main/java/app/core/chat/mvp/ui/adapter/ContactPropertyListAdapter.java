package app.core.chat.mvp.ui.adapter;

import android.content.Context;

import com.jalderia.rtcchat.mvp.model.entity.response.ResidentialListByPhoneResonse;

import app.ui.adapter.ResidentialListAdapter;

import java.util.List;

/**
 * The property offices to call: each residential's name and telephone.
 */
public class ContactPropertyListAdapter extends ResidentialListAdapter {

    /**
     * Rows are bound by ResidentialListAdapter; this class adds nothing to it.
     */
    public ContactPropertyListAdapter(Context context, List<ResidentialListByPhoneResonse.DataList> data, int layoutId) {
        super(context, data, layoutId);
    }
}
