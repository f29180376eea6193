/*
 * Binds a care-alert record to a message row. It shows the send time, an alert sentence built from
 * the creator's name and the residential name, and the residential name on its own. A fixed
 * default avatar is loaded through ImageLoader, using the context kept by the constructor.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryNewestMessageByTypeResponse.ConcernRecordList;

import common.util.ImageLoader;
import app.common.adapter.BaseListAdapter;
import app.common.adapter.ListViewHolder;

import java.util.List;

public class ConcernRecordAdapter extends BaseListAdapter<ConcernRecordList> {

      public Context context;

      public ConcernRecordAdapter(Context context, List<ConcernRecordList> list, int layoutId) {
            super(context, list, layoutId);
            this.context = context;
      }

      @Override
      public void convert(ListViewHolder holder, ConcernRecordList data, int position) {
            if (data == null) {
                  return;
            }

            ImageView imgUrl = holder.getView(R.id.img_head_url);
            TextView mSendTime = holder.getView(R.id.txt_send_time);//发送时间
            TextView mSendMsg = holder.getView(R.id.tv_msg);//消息信息
            TextView mAreaTxt = holder.getView(R.id.txt_area);//小区

            mSendTime.setText(TextUtils.isEmpty(data.getSendTime()) ? "" : data.getSendTime());


            // Null or empty names are replaced with "" so the concatenation never inserts the text
            // null. A tab separates the name from the rest of the sentence.
            String mStrMsg = "【示例平台】关爱预警，您的关爱对象" + (TextUtils.isEmpty(data.getCreateUserName()) ?
                    "" : data.getCreateUserName()) + "\t未在指定时间内进入" + (TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName()) +
                    "，请进入小程序或app查看详情";


            mSendMsg.setText(mStrMsg);

            mAreaTxt.setText(!TextUtils.isEmpty(data.getResidentialName()) ? data.getResidentialName() : "");

            // The avatar is always the bundled default image; no per-record picture is read.
            ImageLoader.with(context).load(R.drawable.ic_default_head).into(imgUrl);
      }


}
