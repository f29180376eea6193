/*
 * Shows concern records through ConcernRecordAdapter and wires a click listener onto its rows.
 */
package app.modules.main.mvp.ui.adapter;

import android.content.Context;

import com.jalderia.rtcchat.mvp.model.entity.response.QueryNewestMessageByTypeResponse.ConcernRecordList;

import app.ui.adapter.ConcernRecordAdapter;
import lib.core.common.view.callback.EventBusAware;

import java.util.List;

/**
 * The newest care alerts; tapping one reports its position.
 */
public class MessageNoticeAdapter extends ConcernRecordAdapter {

    public MessageNoticeAdapter(Context context, List<ConcernRecordList> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setListener(EventBusAware listener) {
        // The listener goes to the base adapter unwrapped, with no mapping of the position to a
        // field of the record.
        setOnItemClickListener(listener);
    }
}
