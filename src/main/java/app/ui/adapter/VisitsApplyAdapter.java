/*
 * Binds visit request rows with the apply time, visitor name, phone, reason, visit time and car
 * number, plus accept, deny and delete buttons and a status icon. tabType, set by the owner before
 * binding, decides which buttons show and the default icon, and the item's visits status can then
 * override that icon. Each button passes its item and an action code to the VisitsActionListener
 * through notifyListener: 0 for accept, 1 for deny and 2 for delete.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.response.MyVisitsApplyResponse;

import common.integration.imageloader.glide.GlideRequestBuilder;
import common.util.ImageLoader;
import app.core.common.view.adapter.CommonAdapter;
import app.core.common.view.adapter.CommonViewHolder;

import java.util.List;

public class VisitsApplyAdapter extends CommonAdapter<MyVisitsApplyResponse.Rows> {

    public Context context;
    /**
     * Read during each convert, so a change shows only after the rows are bound again.
     */
    public int tabType=0;//tab的类型

    public VisitsApplyAdapter(Context context, List<MyVisitsApplyResponse.Rows> data, int layoutId) {
        super(context, data, layoutId);
        this.context=context;
    }

    public interface VisitsActionListener{
        void onAction(MyVisitsApplyResponse.Rows item,int action);
    }
    public VisitsActionListener listener;

    public void setListener(VisitsActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(CommonViewHolder holder, MyVisitsApplyResponse.Rows item, int position) {

        if (item==null){
            return;
        }
        TextView createTimeView = holder.getView(R.id.tv_apply_time);
        TextView visitsNameView = holder.getView(R.id.tv_visitor_name);
        TextView phoneView = holder.getView(R.id.tv_visitor_phone);
        TextView remarkView = holder.getView(R.id.tv_remark);
        TextView visitsTimeView = holder.getView(R.id.tv_visits_time);
        TextView carNumberView = holder.getView(R.id.tv_car_number);
        ImageView statusView = holder.getView(R.id.iv_visits_status);

        TextView btnAccept = holder.getView(R.id.tv_view_accept);
        TextView btnDeny = holder.getView(R.id.tv_view_deny);
        TextView btnDel = holder.getView(R.id.tv_view_del);

        // The listeners are set on every bind and capture this item, so a recycled row reports the
        // item it now shows.
        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyListener(0,item);
            }
        });

        btnDeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyListener(1,item);
            }
        });

        btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyListener(2,item);
            }
        });

        createTimeView.setText(TextUtils.isEmpty(item.getCreateTime())?"":item.getCreateTime());
        visitsNameView.setText(TextUtils.isEmpty(item.getVisitsName())?"":item.getVisitsName());
        remarkView.setText(TextUtils.isEmpty(item.getVisitsCause())?"":item.getVisitsCause());
        visitsTimeView.setText(TextUtils.isEmpty(item.getVisitsTime())?"":item.getVisitsTime());
        carNumberView.setText(TextUtils.isEmpty(item.getCarNumber())?"":item.getCarNumber());
        phoneView.setText(TextUtils.isEmpty(item.getTelephone())?"":item.getTelephone());

        // The reviewing icon stays only when tabType is outside 0 to 2. Tab 0 shows all three
        // buttons and tabs 1 and 2 show only accept; tabs 0 and 1 reset the icon id to 0, and tab
        // 2 sets the expired icon.
        int statusResource=R.drawable.ic_reviewing;
        //按tab类型设置操作按钮显示
        switch (tabType){
            case 0:
                setViewVisible(btnAccept,true);
                setViewVisible(btnDeny,true);
                setViewVisible(btnDel,true);
                statusResource=0;
                break;
            case 1:
                setViewVisible(btnAccept,true);
                setViewVisible(btnDeny,false);
                setViewVisible(btnDel,false);
                statusResource=0;
                break;
            case 2:
                setViewVisible(btnAccept,true);
                setViewVisible(btnDeny,false);
                setViewVisible(btnDel,false);
                statusResource=R.drawable.ic_then_expired;
                break;
        }

        //设置状态图标显示
        switch (item.getVisitsStatus()){
            // Status -1 and status 1 replace the tab's icon with the refused or passed icon, and 0
            // or any other value keeps it. Example: tab 1 with status 1 ends with ic_then_pass,
            // while tab 1 with status 0 ends with 0.
            case -1:
                statusResource=R.drawable.ic_refuse;
                break;
            case 0:
                break;
            case 1:
                statusResource=R.drawable.ic_then_pass;
                break;
        }

        // The chosen id is loaded through Glide rather than set directly, so the icon is
        // centre-cropped into statusView.
        GlideRequestBuilder<Drawable> request = ImageLoader.with(context).load(statusResource);
        request.centerCrop();
        request.into(statusView);
    }

    /**
     * Skips a null view. GONE, unlike INVISIBLE, also removes the button's space from the layout.
     */
    public final void setViewVisible(TextView textView,boolean isVisible){
        if (textView!=null){
            if (isVisible){
                textView.setVisibility(View.VISIBLE);
            }else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Logs the item at verbose level on every tap, then forwards it only when a listener is set;
     * with no listener the tap does nothing more.
     */
    public final void notifyListener(int action,MyVisitsApplyResponse.Rows item){
        Log.v("==tv_view_detail==","===="+item);
        if (listener!=null){
            listener.onAction(item,action);
        }
    }
}
