/*
 * Builds one card per renovation application. It joins the residential, building and room names
 * into an address, fills in the renovation name, housekeeper, apply time and a start–end range,
 * then maps the numeric status to a label and colour. Expired applications (status 7) turn the
 * five caption labels grey, and every other status sets them dark.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationListByOwnerResponse;

import app.module.common.utils.adapter.BaseAdapter;
import app.module.common.utils.adapter.BaseViewHolder;

import java.util.List;

public class RenovationAdapter extends BaseAdapter<QueryRenovationListByOwnerResponse.RenovationList> {
   public RenovationAdapter(Context context, List<QueryRenovationListByOwnerResponse.RenovationList> list, int id) {
       super(context, list, id);
   }

   @Override
   public void convert(BaseViewHolder holder, final QueryRenovationListByOwnerResponse.RenovationList item, int position) {
       if (item == null) {
           return;
       }
       // These are caption views whose colour follows the status; their values are set through
       // holder.setText on the matching ...Value ids.
       TextView txtAddress = holder.getView(R.id.txtAddress);
       TextView txtRenoName = holder.getView(R.id.txtRenoName);
       TextView txtHouseKeeper = holder.getView(R.id.txtHouseKeeper);
       TextView txtApplyTime = holder.getView(R.id.txtApplyTime);
       TextView txtRenoScope = holder.getView(R.id.txtRenoScope);
       TextView txtStatus = holder.getView(R.id.txtStatus);

       //地址
       StringBuilder address = new StringBuilder();
       // Parts are joined with no separator, and null or empty parts add nothing; residential
       // "Park", building "B2" and room "301" give "ParkB2301".
       address.append(TextUtils.isEmpty(item.getResidentialName()) ? "" : item.getResidentialName())
               .append(TextUtils.isEmpty(item.getBuildingName()) ? "" : item.getBuildingName())
               .append(TextUtils.isEmpty(item.getRoomName()) ? "" : item.getRoomName());
       holder.setText(R.id.txtAddress, address.toString());
 //装修名称
       holder.setText(R.id.txtRenoNameValue, TextUtils.isEmpty(item.getRenovationName()) ? "" : item.getRenovationName());
//装修管家
       holder.setText(R.id.txtHouseKeeperValue, TextUtils.isEmpty(item.getLeaderName()) ? "" : item.getLeaderName());
//申请时间
       holder.setText(R.id.txtApplyTimeValue, TextUtils.isEmpty(item.getCreateTime()) ? "" : item.getCreateTime());
//装修范围
       StringBuilder applyDate = new StringBuilder();
       // The ～ separator appears only when both ends exist: start S and end E give "S～E", while a
       // lone start gives just "S".
       String space = (TextUtils.isEmpty(item.getStartTime()) || TextUtils.isEmpty(item.getEndTime())) ? "" : "～";
       applyDate.append(TextUtils.isEmpty(item.getStartTime()) ? "" : item.getStartTime()).append(space)
               .append(TextUtils.isEmpty(item.getEndTime()) ? "" : item.getEndTime());
       holder.setText(R.id.txtRenoScopeValue, applyDate.toString());

       int status = item.getStatus(); //'状态 1.审核中;2.待装修;3.已拒绝;4.装修中;5.已完成;6.已取消;7已失效'
       // Grey is the default, so an unknown status keeps grey text but leaves txtStatus showing
       // its earlier label.
       int statusColor = Color.parseColor("#A3A3A3");
       switch (status) {
           // Statuses 2 and 4 share #47D4CB. Statuses 5, 6 and 7 set the same grey as the default,
           // so for those only the label changes.
           case 1:
               txtStatus.setText("审核中");
               statusColor = Color.parseColor("#65A7FB");
               break;
           case 2:
               txtStatus.setText("待装修");
               statusColor = Color.parseColor("#47D4CB");
               break;
           case 3:
               txtStatus.setText("已拒绝");
               statusColor = Color.parseColor("#EC6E6E");
               break;
           case 4:
               txtStatus.setText("装修中");
               statusColor = Color.parseColor("#47D4CB");
               break;
           case 5:
               txtStatus.setText("已完成");
               statusColor = Color.parseColor("#A3A3A3");
               break;
           case 6:
               txtStatus.setText("已取消");
               statusColor = Color.parseColor("#A3A3A3");
               break;
           case 7:
               txtStatus.setText("已失效");
               statusColor = Color.parseColor("#A3A3A3");
               break;
           default:
               break;
       }
       // Applied after the switch, so every status, unknown ones included, sets a colour.
       txtStatus.setTextColor(statusColor);

       if (status == 7) {  //已失效 字体变灰色
           txtAddress.setTextColor(Color.parseColor("#A3A3A3"));
           txtRenoName.setTextColor(Color.parseColor("#A3A3A3"));
           txtHouseKeeper.setTextColor(Color.parseColor("#A3A3A3"));
           txtApplyTime.setTextColor(Color.parseColor("#A3A3A3"));
           txtRenoScope.setTextColor(Color.parseColor("#A3A3A3"));

       } else {
           // Both branches set all five captions, so their colour always matches the current item.
           txtAddress.setTextColor(Color.parseColor("#353535"));
           txtRenoName.setTextColor(Color.parseColor("#353535"));
           txtHouseKeeper.setTextColor(Color.parseColor("#353535"));
           txtApplyTime.setTextColor(Color.parseColor("#353535"));
           txtRenoScope.setTextColor(Color.parseColor("#353535"));
       }

   }
}
