/*
 * Asks the user to approve or refuse a visit request and returns the decision through
 * ApprovalListener. showApproval inflates the layout on every call and switches it between approve
 * mode, with a count selector, and refuse mode, with an optional reason field. Choosing a count
 * hides the dialog and opens a wheel picker; a selection stores the count and reopens the dialog
 * in approve mode. The confirm button dismisses the dialog and reports 0 with the count, or 1 with
 * the trimmed reason.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.common.view.ClearableEditText;
import com.jalderia.rtcchat.entity.RefuseAgreeEntity;
import com.jalderia.rtcchat.mvp.model.entity.response.MyVisitsApplyResponse;

import com.jalderia.rtcchat.R;

import java.util.ArrayList;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * 审批
 */
public class VisitApprovalDialog extends Dialog  implements View.OnClickListener{

    /**
     * When this is null, the confirm button does nothing at all, not even dismiss.
     */
    public ApprovalListener callback;

    // 标记当前是同意还是拒绝
    public boolean agree = false;

    public TextView countView;

    public ClearableEditText reasonInput;

    public Context context;

    public Window window = null;

    /**
     * Stays 0 until a count is picked, and an approval reports whatever value it holds.
     */
    public int selectedCount;

    /**
     * Handed back unchanged in onResult.
     */
    public MyVisitsApplyResponse.Rows visitRecord;

    /**
     * 构造方法
     */
    public VisitApprovalDialog(Context context) {
        super(context);

        this.context = context;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.approval_button:

                if(callback != null){

                    dismissDialog();;
                    if(agree){

                        RefuseAgreeEntity refuseAgreeEntity = new RefuseAgreeEntity();
                        refuseAgreeEntity.setSelCount(selectedCount);
                        callback.onResult(0, refuseAgreeEntity, visitRecord);;
                    }else{

                        // A refusal always reports a count of 0, and the reason may be empty
                        // because the field is optional.
                        RefuseAgreeEntity refuseAgreeEntity = new RefuseAgreeEntity();
                        refuseAgreeEntity.setSelCount(0);
                        refuseAgreeEntity.setRefuseCause(reasonInput.getText().toString().trim());
                        callback.onResult(1, refuseAgreeEntity, visitRecord);;
                    }
                }

                break;

            case R.id.close_icon:

               dismissDialog();
                break;

            case R.id.select_count_icon:
            case R.id.select_count:

                // The dialog stays hidden while the picker is up, and a selection brings it back
                // through showApproval.
                dismissDialog();
                showCountPicker(context, buildCountOptions());

                break;
        }
    }

    public void setCallback(ApprovalListener callback) {
        this.callback = callback;
    }

    /**
     * The label order must match countForIndex, which turns the picked index into the count.
     */
    public final ArrayList<String> buildCountOptions() {

        ArrayList<String> countOptions = new ArrayList<>();
        countOptions.add("一次");
        countOptions.add("两次");
        countOptions.add("四次");
        countOptions.add("六次");
        countOptions.add("八次");
        countOptions.add("十次");
        return countOptions;
    }

    public void showApproval( int x, int y, boolean agree, MyVisitsApplyResponse.Rows visitRecord) {

        this.visitRecord = visitRecord;
        this.agree = agree;

        // Content is replaced on every call, so views and listeners are fresh, and countView shows
        // the layout's default text until a pick sets it.
        setContentView(R.layout.approval_free_count);
        setWindowPosition(x, y);
        setCanceledOnTouchOutside(true);

        TextView tipLabel = (TextView) findViewById(R.id.tip_label);
        ImageView closeIcon = (ImageView) findViewById(R.id.close_icon);
        ImageView selectCountIcon = (ImageView) findViewById(R.id.select_count_icon);
        TextView freeCountLabel = (TextView) findViewById(R.id.free_count_label);
        countView = (TextView) findViewById(R.id.select_count);
        View viewFirst = (View) findViewById(R.id.view_first);
        View viewSecond= (View) findViewById(R.id.view_second);

        reasonInput = (ClearableEditText) findViewById(R.id.input);

        Button approvalButton = (Button) findViewById(R.id.approval_button);

        closeIcon.setOnClickListener(this);
        approvalButton.setOnClickListener(this);
        countView.setOnClickListener(this);
        selectCountIcon.setOnClickListener(this);

        if (agree) {

            tipLabel.setText("确定同意此次预约？");
            freeCountLabel.setText("授权进出次数");
            approvalButton.setText("确定同意");

            reasonInput.setHint("");
            reasonInput.setVisibility(View.GONE);

            countView.setVisibility(View.VISIBLE);
            viewFirst.setVisibility(View.VISIBLE);
            selectCountIcon.setVisibility(View.VISIBLE);
            viewSecond.setVisibility(View.GONE);

        } else {

            tipLabel.setText("确定拒绝此次预约？");
            freeCountLabel.setText("拒绝原因（可跳过）");
            reasonInput.setHint("可输入");

            approvalButton.setText("确定拒绝");

            viewSecond.setVisibility(View.VISIBLE);
            reasonInput.setVisibility(View.VISIBLE);

            selectCountIcon.setVisibility(View.GONE);

            countView.setVisibility(View.GONE);
            viewFirst.setVisibility(View.GONE);
        }

        show();
    }

    public void setWindowPosition(int x, int y) {

        try {

            if (null == window) {
                window = getWindow();
            }

            window.setWindowAnimations(R.style.AnimRightBottomDialog);
            window.setBackgroundDrawableResource(R.drawable.defalut_bg);

            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = x;
            wl.y = y;
            window.setAttributes(wl);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public final void dismissDialog() {

        dismiss();
    }

    public void showCountPicker(Context context, ArrayList<String> options){

        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(final int options1, int options2, int options3, View v) {

                // Guards against a null or empty list before indexing it with the picked position.
                if(options == null || options.size() <= 0){

                    return;
                }

                final String optionString = options.get(options1);

                // The rebuild runs later on the main thread rather than inside the selection
                // callback.
                new  Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {


                        selectedCount = countForIndex(options1);

                        // Always reopens in approve mode at offset (0, 20), whatever offset was
                        // used before. showApproval resets countView, so its label is set only
                        // afterwards.
                        showApproval( 0,
                                20,
                                true,
                                visitRecord);

                        countView.setText(optionString);
                    }
                });

            }
        });

        optionsPickerBuilder.setLineSpacingMultiplier(2f);
        optionsPickerBuilder.setContentTextSize(16);
        // The wheel starts on the first option.
        optionsPickerBuilder.setSelectOptions(0);
        optionsPickerBuilder.isDialog(false);

        OptionsPickerView pickerView = optionsPickerBuilder.build();

        pickerView.setPicker(options);
        pickerView.show();
    }

    public final int countForIndex(int index) {



        // For example, index 2 (四次) gives 4, and any index outside 0 to 5 gives 0.
        switch(index) {

            // 一次
            case 0:return 1;

            case 1:return 2;

            case 2:return 4;

            case 3:return 6;

            case 4:return 8;

            case 5:return 10;
        }

        return 0;
    }

    /**
     * 回调接口
     */
    public interface ApprovalListener {

        /**
         * agree is 0 for an approval and 1 for a refusal.
         */
        void onResult(int agree, RefuseAgreeEntity refuseAgreeEntity, MyVisitsApplyResponse.Rows visitRecord);
    }
}
