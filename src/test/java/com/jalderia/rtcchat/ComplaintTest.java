/*
 * Robolectric tests for the complaint and suggestion screens and for app feedback, run as a
 * logged-in owner against TestServers. Photos come from a temp file served through a gallery
 * provider and are picked in the real picker. The estate's side of a complaint is played by
 * posting straight to the gateway, and checks after a request wait with waitFor.
 */
package com.jalderia.rtcchat;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.rtcchat.mvp.ui.activity.complaintsuggest.ComplaintOpinionReplyActivity;
import com.jalderia.rtcchat.mvp.ui.activity.complaintsuggest.ComplaintSuggestActivity;
import com.jalderia.rtcchat.mvp.ui.activity.opinion.OpinionFeedbackActivity;
import com.jalderia.rtcchat.mvp.ui.fragment.complaintsuggest.ComplaintOpinionFragment;
import com.jalderia.rtcchat.mvp.ui.fragment.complaintsuggest.MineComplaintOpinionFragment;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryComplaintByUserIdResponse;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static com.jalderia.rtcchat.TestServers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Complaints and suggestions with their follow-up, app feedback, against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static <T extends Fragment> T page(ComplaintSuggestActivity a, Class<T> type) {
        // Finds the first attached fragment of that type in the activity; get throws if the pager
        // has not attached one.
        return type.cast(a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Taps, then runs the main looper so ButterKnife's click guard lets the next tap through. */
    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View item(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // A negative index counts from the end: with 3 children, -1 gives child 2, the add tile at
        // the end of a photo grid.
        return list.getChildAt(i < 0 ? list.getChildCount() + i : i);
    }

    /** Taps the add tile and, in the picker it opens, picks the one picture the device holds. */
    static void pickPhoto(Activity host, RecyclerView photos) throws Exception {
        File file = File.createTempFile("pic", ".jpg");
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2});
        // Registers ProfileTest.Gallery as the MediaStore provider, so the picker finds this file.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ProfileTest.Gallery(file.getPath()));
        item(photos, -1).findViewById(R.id.item_add_photo_layout).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        SelImageActivity picker = Robolectric.buildActivity(SelImageActivity.class, intent).setup().get();
        // Selects the first image, then confirms with the count button.
        item(picker.mRvImage, 0).performClick();
        tap(picker.mTvSelectCount);
        // The picker's result names the picked file by its path.
        assertEquals(file.getPath(), shadowOf(picker).getResultIntent().<Image>getParcelableArrayListExtra("EXTRA_RESULT").get(0).getName());
        // Hands the picker's result back to the host, as onActivityResult would receive it.
        shadowOf(host).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** A call on the gateway from the estate's side, or a look at what it keeps. */
    static String gateway(String path, String json) throws Exception {
        // A plain OkHttpClient without the app's interceptors, so the call carries none of the
        // user's headers or params. The try closes the response.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(TestServers.gateway.url() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute()) {
            return r.body().string();
        }
    }

    @Test
    public void suggestionWithPhotoIsListedRepliedToAndClosed() throws Exception {
        TestServers.loginAs("13800000001");
        Application app = RuntimeEnvironment.getApplication();
        ComplaintSuggestActivity a = Robolectric.buildActivity(ComplaintSuggestActivity.class).setup().get();
        ComplaintOpinionFragment form = page(a, ComplaintOpinionFragment.class);
        MineComplaintOpinionFragment mine = page(a, MineComplaintOpinionFragment.class);
        // The form is ready once the owner's estate name has loaded.
        waitFor(() -> "阳光花园".equals(form.tvCompanyName.getText().toString()));

        tap(form.tv_send);
        assertTrue(ShadowToast.showedToast("请输入问题描述！"));   // the list below may toast as it loads

        tap(form.tvOpinion);
        tap(form.tv_dropdown_name);
        // Picks the third row of the type dropdown, which is then shown as the chosen type.
        item(form.dropdownList, 2).performClick();
        assertEquals("电梯", form.tv_dropdown_name.getText().toString());
        pickPhoto(a, form.rl_upload_img_list);
        // The photo uploads as soon as it is picked; its URL is kept to match against the saved
        // complaint.
        waitFor(() -> form.uploadedImages.size() == 1);
        String picUrl = form.uploadedImages.get(0).getPicUrl();
        form.etDescriptionDetail.setText("  楼道灯坏了  ");
        tap(form.tv_send);
        // Sending switches the pager to the user's own list, which then holds the new complaint,
        // and clears the form.
        waitFor(() -> a.viewPager.getCurrentItem() == 1 && mine.dataList.size() == 1);
        assertEquals("", form.etDescriptionDetail.getText().toString());
        QueryComplaintByUserIdResponse.DataList c = mine.dataList.get(0);
        // The description was saved with its surrounding spaces trimmed.
        assertEquals("楼道灯坏了", c.getComplaint_description());
        assertEquals(2, c.getComplaint_type());
        assertEquals("阳光花园", c.getComplaint_dept_name());
        assertEquals(picUrl, c.getComplaint_picture());
        int id = c.getId();

        // Reads the gateway's own record of the complaint, then posts a reply as the estate.
        assertTrue(gateway("/complaint/wxOwnerComplaint/queryComplaintById", "{\"id\":" + id + "}").contains("\"complaint_class\":3"));
        gateway("/admin/complaintReply", "{\"complaintId\":" + id + ",\"message\":\"已安排电工\"}");
        // The list reloads on this event; status 2 then shows as being handled.
        EventBus.getDefault().post("refresh_data");
        waitFor(() -> mine.dataList.get(0).getComplaint_status() == 2);
        View row = item(mine.rvList, 0);
        assertEquals("正在处理", ((TextView) row.findViewById(R.id.tv_handler_status)).getText().toString());
        row.findViewById(R.id.cl_list_item).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        // The row opens the detail screen with the complaint id as an extra.
        assertEquals(id, detail.getIntExtra("complaint_id", 0));

        ComplaintOpinionReplyActivity r = Robolectric.buildActivity(ComplaintOpinionReplyActivity.class, detail).setup().get();
        waitFor(() -> r.rlReplyContentList.size() == 1 && r.pictureList.size() == 1);
        assertEquals("楼道灯坏了", r.tvTxtContent.getText().toString());
        item(r.rvItemImgList, 0).performClick();
        // Tapping the picture opens a preview whose counter reads 1/1, one picture of one.
        assertTrue(shadowOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).innerText().contains("1/1"));

        tap(r.tvConfirmReply);
        assertEquals("请输入回复内容！", toast());
        r.etDescriptionDetail.setText("谢谢");
        tap(r.tvConfirmReply);
        waitFor(() -> r.rlReplyContentList.size() == 2);
        // Marking it solved shows the end banner and hides the reply bar; a fresh screen from the
        // same intent loads that closed state.
        tap(r.tvSolve);
        waitFor(() -> r.rlEndComplaintOpinion.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, r.rlBottom.getVisibility());

        ComplaintOpinionReplyActivity again = Robolectric.buildActivity(ComplaintOpinionReplyActivity.class, detail).setup().get();
        waitFor(() -> again.rlReplyContentList.size() == 2);
        assertEquals(View.VISIBLE, again.rlEndComplaintOpinion.getVisibility());
        assertEquals(View.GONE, again.rlReplyContent.getVisibility());
    }

    @Test
    public void feedbackWithPhotoNeedsFifteenCharacters() throws Exception {
        TestServers.loginAs("13800000001");
        OpinionFeedbackActivity f = Robolectric.buildActivity(OpinionFeedbackActivity.class).setup().get();
        tap(f.tvSubmit);
        assertEquals("内容不能为空！", toast());
        f.etContent.setText(" 按钮太小 ");
        // The counter counts the trimmed text: the six characters typed include two spaces,
        // leaving 4 of 300, still under the minimum of 15.
        assertEquals("4/300字", f.tvInputTextSize.getText().toString());
        tap(f.tvSubmit);
        assertEquals("内容至少15个字！", toast());

        pickPhoto(f, f.rvUploadImgList);
        waitFor(() -> f.uploadedList.size() == 1);
        // This text is 21 characters with punctuation, above the minimum, so the send goes
        // through. The screen then finishes and clears its uploads.
        f.etContent.setText("开门按钮太小，老人不容易点到，希望放大一些");
        tap(f.tvSubmit);
        assertEquals("发送成功！", toast());
        assertTrue(f.isFinishing());
        assertEquals(0, f.uploadedList.size());
    }
}
