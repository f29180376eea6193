/*
 * Connects ReviewDetailActivity's public view fields and its onClick handler to the inflated
 * layout, using ButterKnife's helpers. The constructor looks up every view by id under source,
 * checks its type, and stores it into the matching field of the target. The back, refuse and agree
 * views also get a debouncing click listener that forwards to target.onClick, and these three
 * views are kept so their listeners can be removed later. unbind reverses all of this: it nulls
 * each field, detaches the three listeners, and marks the binding as cleared, so it may be called
 * only once.
 */
package com.jalderia.rtcchat.mvp.ui.activity.reservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.rtcchat.R;

public class ReviewDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which lets a second unbind call detect that it already ran.
     */
    public ReviewDetailActivity target;

    /**
     * This and the next two view fields exist only so unbind can remove the click listeners it
     * attached.
     */
    public View viewIbBack;

    public View viewTvRefuse;

    public View viewTvAgree;

    @UiThread
    public ReviewDetailActivity_ViewBinding(final ReviewDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error message, and it mentions both the field
        // and onClick because this view is bound to both.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a double tap cannot open two approval dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners forward to the same onClick, which tells them apart by view
                // id.
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call, for views that
        // need no listener.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvReviewStatus = Utils.findRequiredViewAsType(source, R.id.tv_review_status, "field 'tvReviewStatus'", TextView.class);
        target.tvWaitReview = Utils.findRequiredViewAsType(source, R.id.tv_wait_review, "field 'tvWaitReview'", TextView.class);
        target.tvReviewTime = Utils.findRequiredViewAsType(source, R.id.tv_review_time, "field 'tvReviewTime'", TextView.class);
        target.tvReviewTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_review_time_value, "field 'tvReviewTimeValue'", TextView.class);
        target.tvRefuseCause = Utils.findRequiredViewAsType(source, R.id.tv_refuse_cause, "field 'tvRefuseCause'", TextView.class);
        target.tvRefuseCauseValue = Utils.findRequiredViewAsType(source, R.id.tv_refuse_cause_value, "field 'tvRefuseCauseValue'", TextView.class);
        target.ivReviewStatus = Utils.findRequiredViewAsType(source, R.id.iv_review_status, "field 'ivReviewStatus'", ImageView.class);
        target.iv_wait_review = Utils.findRequiredViewAsType(source, R.id.iv_wait_review, "field 'iv_wait_review'", ImageView.class);
        target.rlReservationDetailTop = Utils.findRequiredViewAsType(source, R.id.rl_reservation_detail_top, "field 'rlReservationDetailTop'", RelativeLayout.class);
        target.ivReservationInfo = Utils.findRequiredViewAsType(source, R.id.iv_reservation_info, "field 'ivReservationInfo'", ImageView.class);
        target.tvReservationInfo = Utils.findRequiredViewAsType(source, R.id.tv_reservation_info, "field 'tvReservationInfo'", TextView.class);
        target.tvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tvVisitTime'", TextView.class);
        target.tvVisitTimeResult = Utils.findRequiredViewAsType(source, R.id.tv_visit_time_result, "field 'tvVisitTimeResult'", TextView.class);
        target.tvVisitCause = Utils.findRequiredViewAsType(source, R.id.tv_visit_cause, "field 'tvVisitCause'", TextView.class);
        target.tvVisitCauseResult = Utils.findRequiredViewAsType(source, R.id.tv_visit_cause_result, "field 'tvVisitCauseResult'", TextView.class);
        target.tvVisitCar = Utils.findRequiredViewAsType(source, R.id.tv_visit_car, "field 'tvVisitCar'", TextView.class);
        target.tvVisitCarResult = Utils.findRequiredViewAsType(source, R.id.tv_visit_car_result, "field 'tvVisitCarResult'", TextView.class);
        target.tvVisitAddress = Utils.findRequiredViewAsType(source, R.id.tv_visit_address, "field 'tvVisitAddress'", TextView.class);
        target.tvVisitAddressResult = Utils.findRequiredViewAsType(source, R.id.tv_visit_address_result, "field 'tvVisitAddressResult'", TextView.class);
        target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
        target.rlReservationInfo = Utils.findRequiredViewAsType(source, R.id.rl_reservation_info, "field 'rlReservationInfo'", RelativeLayout.class);
        target.ivComeVisitPersonInfo = Utils.findRequiredViewAsType(source, R.id.iv_come_visit_person_info, "field 'ivComeVisitPersonInfo'", ImageView.class);
        target.tvComeVisitPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_come_visit_person_info, "field 'tvComeVisitPersonInfo'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNameResult = Utils.findRequiredViewAsType(source, R.id.tv_name_result, "field 'tvNameResult'", TextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.tvPhoneNumberResult = Utils.findRequiredViewAsType(source, R.id.tv_phone_number_result, "field 'tvPhoneNumberResult'", TextView.class);
        target.tvIdCardNo = Utils.findRequiredViewAsType(source, R.id.tv_id_card_no, "field 'tvIdCardNo'", TextView.class);
        target.tvIdCardNoResult = Utils.findRequiredViewAsType(source, R.id.tv_id_card_no_result, "field 'tvIdCardNoResult'", TextView.class);
        target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
        target.tvApplyTimeResult = Utils.findRequiredViewAsType(source, R.id.tv_apply_time_result, "field 'tvApplyTimeResult'", TextView.class);
        target.clInfo = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'clInfo'", ConstraintLayout.class);
        target.rlReservationPersonInfo = Utils.findRequiredViewAsType(source, R.id.rl_reservation_person_info, "field 'rlReservationPersonInfo'", RelativeLayout.class);
        // Bound as a plain View, so no type check is needed for the separator line.
        target.viewLineReservationPersonInfo = Utils.findRequiredView(source, R.id.view_line_reservation_person_info, "field 'viewLineReservationPersonInfo'");
        // The shared local view is reused so the refuse button's found view can be kept in
        // viewTvRefuse and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onClick'");
        target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
        viewTvRefuse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onClick'");
        target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        viewTvAgree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each lookup stands alone, so the binding order has no effect on the result.
        target.ll_confirm_cancel = Utils.findRequiredViewAsType(source, R.id.ll_confirm_cancel, "field 'll_confirm_cancel'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReviewDetailActivity target = this.target;
        // A second unbind fails fast instead of dereferencing null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding counts as released even if a later
        // step throws.
        this.target = null;

        // Nulling the activity's view fields drops its references to the layout's views.
        target.ibBack = null;
        target.tvTitleName = null;
        target.tvReviewStatus = null;
        target.tvWaitReview = null;
        target.tvReviewTime = null;
        target.tvReviewTimeValue = null;
        target.tvRefuseCause = null;
        target.tvRefuseCauseValue = null;
        target.ivReviewStatus = null;
        target.iv_wait_review = null;
        target.rlReservationDetailTop = null;
        target.ivReservationInfo = null;
        target.tvReservationInfo = null;
        target.tvVisitTime = null;
        target.tvVisitTimeResult = null;
        target.tvVisitCause = null;
        target.tvVisitCauseResult = null;
        target.tvVisitCar = null;
        target.tvVisitCarResult = null;
        target.tvVisitAddress = null;
        target.tvVisitAddressResult = null;
        target.rlInfo = null;
        target.rlReservationInfo = null;
        target.ivComeVisitPersonInfo = null;
        target.tvComeVisitPersonInfo = null;
        target.tvName = null;
        target.tvNameResult = null;
        target.tvPhoneNumber = null;
        target.tvPhoneNumberResult = null;
        target.tvIdCardNo = null;
        target.tvIdCardNoResult = null;
        target.tvApplyTime = null;
        target.tvApplyTimeResult = null;
        target.clInfo = null;
        target.rlReservationPersonInfo = null;
        target.viewLineReservationPersonInfo = null;
        target.tvRefuse = null;
        target.tvAgree = null;
        target.ll_confirm_cancel = null;

        // The anonymous listeners capture the target activity, so detaching them stops the three
        // views from keeping it reachable.
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        viewTvRefuse.setOnClickListener(null);
        viewTvRefuse = null;
        viewTvAgree.setOnClickListener(null);
        viewTvAgree = null;
    }
}
