/*
 * Shows the user's current parking state and a list of past parking fees. initData reads the user
 * id and asks the presenter for fees, then sets up the list and title bar. The presenter answers
 * through showParkingFee or refreshParkingFee. The current car's data comes from the static
 * MainCommonActivity.pendingMessage, a JSON string that is parsed into PushDataEntity and bound
 * into the detail views. An EventBus post of "update_parking_data" rebinds that data and requests
 * the fees again, and which panels are visible depends on both pendingMessage and parkingFeeList.
 */
package com.jalderia.rtcchat.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.base.BaseFragment;
import com.jalderia.rtcchat.entity.PushDataEntity;
import com.jalderia.rtcchat.mvp.model.entity.request.ParkingFeeRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.ParkingFeeResponse;
import com.jalderia.rtcchat.mvp.presenter.ParkingFragmentPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.MainCommonActivity;

import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import lib.core.common.view.callback.EventBusAware;
import app.util.ToastUtils;
import app.di.component.DaggerParkingFragmentComponent;
import app.di.component.ParkingComponent;
import app.mvp.contract.ParkingFeeView;
import app.ui.adapter.ParkingFeeAdapter;
import app.ui.dialog.TipDialog;
import app.notification.UserPrefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import com.jalderia.rtcchat.R;

/**
 * Implements ParkingFeeView so the presenter can report results back here, and EventBusAware so it
 * can be hooked onto the event bus.
 */
public class ParkingFragment extends BaseFragment<ParkingFragmentPresenter> implements ParkingFeeView,EventBusAware {

    @BindView(R.id.ibBack)
    public ImageButton ibBack;
    @BindView(R.id.tvTitleName)
    public TextView tvTitleName;
    @BindView(R.id.rlCurrentCost)
    public RelativeLayout rlCurrentCost;
    @BindView(R.id.rlCurrentParkingInfo)
    public RelativeLayout rlCurrentParkingInfo;
    @BindView(R.id.rlParkingList)
    public RecyclerView rlParkingList;
    @BindView(R.id.tvBillingRule)
    public TextView tvBillingRule;
    @BindView(R.id.ivState)
    public ImageView ivState;
    @BindView(R.id.tvCarNoValue)
    public TextView tvCarNoValue;
    @BindView(R.id.rlCarNo)
    public RelativeLayout rlCarNo;
    @BindView(R.id.tvPhoneValue)
    public TextView tvPhoneValue;
    @BindView(R.id.rlPhone)
    public RelativeLayout rlPhone;
    @BindView(R.id.tvAdmissionTime)
    public TextView tvAdmissionTime;
    @BindView(R.id.tvAdmissionValue)
    public TextView tvAdmissionValue;
    @BindView(R.id.rlAdmissionTime)
    public RelativeLayout rlAdmissionTime;
    @BindView(R.id.tvParkingTime)
    public TextView tvParkingTime;
    @BindView(R.id.tvParkingTimeValue)
    public TextView tvParkingTimeValue;
    @BindView(R.id.rlStartParkingTime)
    public RelativeLayout rlStartParkingTime;
    @BindView(R.id.tvCurrentCost)
    public TextView tvCurrentCost;
    @BindView(R.id.tvCurrentCostValue)
    public TextView tvCurrentCostValue;
    @BindView(R.id.tvHistoryParkingRecording)
    public TextView tvHistoryParkingRecording;
    @BindView(R.id.rlNotData)
    public RelativeLayout rlNotData;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.tv_not_settlement_data)
    public TextView tv_not_settlement_data;
    @BindView(R.id.rl_current_parking)
    public RelativeLayout rl_current_parking;
    @BindView(R.id.tv_no_history_parking_recording)
    public TextView tv_no_history_parking_recording;
    public ParkingFeeAdapter parkingAdapter;
    /**
     * The same list instance is passed to the adapter and is refilled in place rather than
     * reassigned, so notifyDataSetChanged shows the new rows.
     */
    public List<ParkingFeeResponse.Data> parkingFeeList = new ArrayList<>();

    /**
     * Read once in initData and reused for the repeat request in receiveMessage.
     */
    public String userId = "";

    /**
     * Set only by bindParkingData and read by showBillingRule, so it stays empty until some push
     * data has been bound.
     */
    public String billingRules = "";
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_parking, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userId = UserPrefs.getInstance().getUserId(getActivity());
        // The request is sent before initRecyclerView runs, which is why refreshAdapter checks the
        // adapter for null.
        presenter.requestParkingFee(new ParkingFeeRequest(userId));
        initRecyclerView();
        initTitleBar();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ParkingComponent.Builder builder = DaggerParkingFragmentComponent.builder();
        builder.appComponent(appComponent);
        // Passing this to the module lets it supply this fragment as the ParkingFeeView;
        // injectInto then injects the fragment.
        builder.parkingModule(this);
        builder.build().injectInto(this);
    }

    @Override
    public void showParkingFee(ParkingFeeResponse parkingFeeResponse) {
        // Pending push data is bound before the response is examined, so the current-parking
        // details appear even when the fee request failed or returned null.
        if(!TextUtils.isEmpty(MainCommonActivity.pendingMessage)){
            PushDataEntity entity= JSON.parseObject(MainCommonActivity.pendingMessage, PushDataEntity.class);
            bindParkingData(entity);
        }
        String errorInfo="未查询到历史记录！";
        // A null response shows the empty state and the fixed default message in errorInfo.
        if(parkingFeeResponse==null){
            updateContentVisibility(false);
            ToastUtils.showShort(errorInfo);
            return;
        }
        // Code 0 is taken as success; any other code goes to the error branch below.
        if(parkingFeeResponse.getCode()==0){
            if(parkingFeeResponse.getData()!=null&&parkingFeeResponse.getData().size()>0){
                // Clearing first keeps a repeat response, such as the one requested by
                // receiveMessage, from adding duplicate rows.
                parkingFeeList.clear();
                for (int i = 0; i < parkingFeeResponse.getData().size(); i++) {
                    ParkingFeeResponse.Data data=parkingFeeResponse.getData().get(i);
                    parkingFeeList.add(data);
                }
                updateContentVisibility(true);

                // Arguments are compared in reverse: if obj1 starts before obj2,
                // obj2.compareTo(obj1) is positive, so obj1 sorts after obj2 and the newest record
                // comes first.
                Collections.sort(parkingFeeList, new Comparator<ParkingFeeResponse.Data>() {
                    public int compare(ParkingFeeResponse.Data obj1, ParkingFeeResponse.Data obj2) {
                        // 降序
                        return obj2.getStartTime().compareTo(obj1.getStartTime());
                    }
                });
                refreshAdapter();
            }else{
                // A successful but empty response does not clear parkingFeeList, so earlier rows
                // stay and still count in updateContentVisibility.
                updateContentVisibility(false);
            }

        }else{
            updateContentVisibility(false);
            // A non-empty server message replaces the default text in the toast.
            if(!TextUtils.isEmpty(parkingFeeResponse.getMessage())){
                errorInfo=parkingFeeResponse.getMessage();
            }
            ToastUtils.showShort(errorInfo);
        }
    }

    @Override
    public void refreshParkingFee() {
        // This acts only when a push message is pending: history is marked absent and the current
        // data is bound. With nothing pending it does nothing.
        if(!TextUtils.isEmpty(MainCommonActivity.pendingMessage)){
            Log.v("handlerHttpException","====handlerHttpException===");
            updateContentVisibility(false);
            PushDataEntity entity= JSON.parseObject(MainCommonActivity.pendingMessage, PushDataEntity.class);
            bindParkingData(entity);
        }
    }

    @Override
    public void clearParkingFee() {

    }

    @Override
    public void onItemClick(int value) {

    }

    @Override
    public void onLoadFinished(boolean value, String message) {

    }

    public final void initTitleBar(){
        ibBack.setVisibility(View.GONE);
        tvTitleName.setText("智慧停车");
    }
    public final void initRecyclerView() {
        // A vertical list that is not reversed; the adapter reports item clicks to this fragment's
        // onItemClick.
        rlParkingList.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        parkingAdapter = new ParkingFeeAdapter(getActivity(), parkingFeeList, R.layout.layout_parking_fee_item);
        parkingAdapter.setOnItemClickListener(this);
        rlParkingList.setAdapter(parkingAdapter);

        rlParkingList.setHasFixedSize(true);
    }
    public final void refreshAdapter() {
        // The adapter is null if a response arrives before initRecyclerView has run.
        if (parkingAdapter != null) {
            parkingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Chooses between the current-parking details and the no-settlement text using pendingMessage
     * alone. rl_current_parking is made visible in both branches, and view errors are logged and
     * swallowed.
     */
    public final void updateParkingStateViews(){
        try{
            if(TextUtils.isEmpty(MainCommonActivity.pendingMessage)){//当前无车停
                rl_current_parking.setVisibility(View.VISIBLE);
                rlCurrentParkingInfo.setVisibility(View.GONE);
                tv_not_settlement_data.setVisibility(View.VISIBLE);
            }else{//当前有车停入
                rl_current_parking.setVisibility(View.VISIBLE);
                rlCurrentParkingInfo.setVisibility(View.VISIBLE);
                tv_not_settlement_data.setVisibility(View.GONE);
            }
        }catch(Exception e){
            e.printStackTrace();
        }


    }

    public final void updateContentVisibility(boolean hasContent) {
        try{
            // Example: nothing pending and an empty list shows only rlNotData. With data pending,
            // an empty list and hasContent false, the current panel is shown together with the
            // no-history label.
            if (TextUtils.isEmpty(MainCommonActivity.pendingMessage) && parkingFeeList.size()<=0) {
                rlNotData.setVisibility(View.VISIBLE);
                rl_current_parking.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
            }else {
                //当前有车停入或历史记录
                updateParkingStateViews();
                // hasContent switches only the history header and the no-history label; the scroll
                // view is shown either way.
                if (hasContent) {
                    rlNotData.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                    tvHistoryParkingRecording.setVisibility(View.VISIBLE);
                    tv_no_history_parking_recording.setVisibility(View.GONE);
                } else {
                    rlNotData.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                    tvHistoryParkingRecording.setVisibility(View.GONE);
                    tv_no_history_parking_recording.setVisibility(View.VISIBLE);
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }


    }

    public final void bindParkingData(PushDataEntity entity) {
        // A null entity leaves every view holding its previous text.
        if (entity == null){
            return;
        }
        try{
            // Missing rules become an empty string, so showBillingRule never passes null to the
            // dialog.
            billingRules=TextUtils.isEmpty(entity.getBillingRules())?"":entity.getBillingRules();
            // An empty phone in the push data falls back to the phone stored in UserPrefs.
            tvPhoneValue.setText(TextUtils.isEmpty(entity.getPhone())? UserPrefs.getInstance().getUserPhone(getActivity()):entity.getPhone());
            tvAdmissionValue.setText(TextUtils.isEmpty(entity.getStartTime())?"":entity.getStartTime());
            tvCarNoValue.setText(TextUtils.isEmpty(entity.getLicenseLateSn())?"":entity.getLicenseLateSn());
            tvParkingTimeValue.setText(TextUtils.isEmpty(entity.getPrakingTime())?"":entity.getPrakingTime());
            StringBuilder stringBuilder=new StringBuilder();
            // A fee is shown only when it is positive: 12.5 becomes "￥ 12.5", while zero or a
            // negative amount leaves the field empty.
            if(entity.getMoney()>0.0||entity.getMoney()>0.0){
                stringBuilder.append("￥ ");
                stringBuilder.append(String.valueOf(entity.getMoney()));
            }else{
                stringBuilder.append("");
            }
            tvCurrentCostValue.setText(stringBuilder.toString());

        }catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Tapping either the rule text or the state icon opens the same billing-rule dialog.
     */
    @OnClick({R.id.tvBillingRule, R.id.ivState})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBillingRule:
            case R.id.ivState:
                showBillingRule();
                break;
        }
    }
    public final void showBillingRule(){
        // The dialog shows whatever billingRules holds at the moment of the click.
        String message=billingRules;
        TipDialog tipDialog = new TipDialog(getActivity(),message);
        tipDialog.showTip(R.layout.dialog_parking_billing_rule, 0,20);
    }

    @Override
    public void registerEventBus() {
        // Paired with unregisterEventBus; receiveMessage gets posts only while the fragment is
        // registered.
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }
    /**
     * ThreadMode.MAIN delivers the post on the main thread, so the views can be touched directly
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(String message){
        String MOBILE_PARKING_MESSAGE="update_parking_data";
        // Any other string posted to the bus is ignored.
        if(MOBILE_PARKING_MESSAGE.equals(message)){
            Log.v("=receiveMessage=","=11="+MainCommonActivity.pendingMessage);
            // With nothing pending, only the panel switches to the no-settlement text; the old
            // detail text stays in its views.
            if(TextUtils.isEmpty(MainCommonActivity.pendingMessage)){
                updateParkingStateViews();
            }else{
                // A malformed JSON message is caught here, so the fee request below still runs.
                try{
                    Log.v("=receiveMessage=","=22="+MainCommonActivity.pendingMessage);
                    PushDataEntity entity= JSON.parseObject(MainCommonActivity.pendingMessage, PushDataEntity.class);
                    Log.v("=receiveMessage=","=33="+MainCommonActivity.pendingMessage);
                    updateParkingStateViews();
                    bindParkingData(entity);
                }catch(Exception e){
                    e.printStackTrace();
                }

            }
            // Fees are requested again in both cases, and showParkingFee then binds the pending
            // data a second time.
            presenter.requestParkingFee(new ParkingFeeRequest(userId));
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
