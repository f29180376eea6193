/*
 * Shows one card per visit application with its date, owner, residential name, building plus room,
 * visit time and plate number, then loads a status logo chosen by the public iconMode field. Mode
 * 1 picks a refused or success logo from visitsStatus, mode 2 shows the checking logo, and any
 * other mode keeps receipt_logo.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.response.MyVisitsApplyResponse;

import common.integration.imageloader.glide.GlideRequestBuilder;
import common.util.ImageLoader;
import app.module.common.utils.adapter.BaseAdapter;
import app.module.common.utils.adapter.BaseViewHolder;

import java.util.List;

public class VisitApplyAdapter extends BaseAdapter<MyVisitsApplyResponse.Rows> {

    public Context context;
    /**
     * Read on each bind, so set it before binding or rebind after changing it; 0 keeps the receipt
     * logo.
     */
    public int iconMode = 0;


    public VisitApplyAdapter(Context context, List<MyVisitsApplyResponse.Rows> list, int id) {
        super(context, list, id);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, final MyVisitsApplyResponse.Rows item, int position) {
        if (item == null) {
            return;
        }

        TextView txtApplyDate = holder.getView(R.id.txtApplyDate);
        TextView txtApplyPer = holder.getView(R.id.txtApplyPer);
        TextView txtApplyCommunity = holder.getView(R.id.txtApplyCommunity);
        TextView txtApplyAddress = holder.getView(R.id.txtApplyAddress);
        TextView txtApplyTime = holder.getView(R.id.txtVisitTime);
        TextView txtLPN = holder.getView(R.id.txtLPN);
        ImageView ic = holder.getView(R.id.ic);

        // Null or empty fields become empty strings.
        txtApplyDate.setText(TextUtils.isEmpty(item.getCreateTime()) ? "" : item.getCreateTime());
        txtApplyPer.setText(TextUtils.isEmpty(item.getOwnerName()) ? "" : item.getOwnerName());
        txtApplyCommunity.setText(TextUtils.isEmpty(item.getResidentialName()) ? "" : item.getResidentialName());

        StringBuilder locationTxt = new StringBuilder();
        // Building and room names are joined without a separator.
        locationTxt.append(TextUtils.isEmpty(item.getBuildingName()) ? "" : item.getBuildingName()).append(TextUtils.isEmpty(item.getRoomName()) ? "" : item.getRoomName());
        txtApplyAddress.setText(locationTxt.toString());
        txtApplyTime.setText(TextUtils.isEmpty(item.getVisitsTime()) ? "" : item.getVisitsTime());

        txtLPN.setText(TextUtils.isEmpty(item.getCarNumber()) ? "" : item.getCarNumber());

        // Stays the logo for mode 0, for unknown modes, and for mode 1 when visitsStatus is
        // neither -1 nor 1.
        int resourceLogo = R.drawable.receipt_logo;
        switch (iconMode){
            case 1:
                //图标
                if(item.getVisitsStatus() == -1){
                    resourceLogo  = R.drawable.refuse_logo;
                }else if(item.getVisitsStatus() == 1){
                    resourceLogo  = R.drawable.success_logo;
                }
                break;
            case 2:
                resourceLogo  = R.drawable.checking_logo;

                break;
        }

        // Loaded through ImageLoader and centre-cropped into ic.
        GlideRequestBuilder<Drawable> request = ImageLoader.with(context).load(resourceLogo);
        request.centerCrop();
        request.into(ic);

    }
}
