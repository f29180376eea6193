/*
 * Renders a complaint's message thread as chat bubbles. convert reads each DataList entry, picks
 * the sender label, label colour and left or right bubble from complaint_user_type, then fills in
 * the message text and its time.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryComplaintByIdResponse;

import app.module.common.utils.adapter.BaseAdapter;
import app.module.common.utils.adapter.BaseViewHolder;

import java.util.List;

public class ComplaintAdapter extends BaseAdapter<QueryComplaintByIdResponse.DataList> {

    /**
     * Kept from the constructor so convert can resolve colour resources.
     */
    public Context context;

    public ComplaintAdapter(Context context, List<QueryComplaintByIdResponse.DataList> list, int id) {
        super(context, list, id);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, final QueryComplaintByIdResponse.DataList item, int position) {
        // Null entries are skipped and leave the row's views as they were.
        if (item == null) {
            return;
        }
        RelativeLayout rlContent  = holder.getView(R.id.rlContent );
        TextView txtUser = holder.getView(R.id.txtUser);
        TextView txtUserMsg = holder.getView(R.id.txtUserMsg);
        TextView txtMsgTime = holder.getView(R.id.txtMsgTime);

        // An empty or missing user type maps to 0, which matches no case below; a non-numeric
        // value makes Integer.valueOf throw NumberFormatException.
        int ownerOrProperty = TextUtils.isEmpty(item.getComplaint_user_type()) ? 0 :Integer.valueOf(item.getComplaint_user_type());
        // Type 1 is the owner's own message on a right bubble with a blue label. Types 2 and 3 are
        // property replies on the left and differ only in the label text. Any other value leaves
        // the label, its colour and the background unchanged.
        switch (ownerOrProperty) {
            case 1:
                //业主提交 自己回复
                txtUser .setText("我回复");
                txtUser .setTextColor(context.getResources().getColor(R.color.color_3d86f7));
                rlContent.setBackgroundResource(R.drawable.chat_right);

                break;
            case 2:
                //2表示物业回复 app
                txtUser .setText("物业回复(app)");
                txtUser .setTextColor(context.getResources().getColor(R.color.color_9d9d9d));
                rlContent.setBackgroundResource(R.drawable.chat_left);

                break;
            case 3:
                txtUser .setText("物业回复");
                txtUser .setTextColor(context.getResources().getColor(R.color.color_9d9d9d));
                rlContent.setBackgroundResource(R.drawable.chat_left);

                break;



        }
        // Null or empty message and time fields are shown as empty strings.
        txtUserMsg.setText(TextUtils.isEmpty(item.getComplaint_message()) ? "" : item.getComplaint_message());
        txtMsgTime.setText(TextUtils.isEmpty(item.getComplaint_message_time()) ? "" : item.getComplaint_message_time());

    }


}
