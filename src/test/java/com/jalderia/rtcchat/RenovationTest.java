/*
 * Exercises the renovation screens in Robolectric with native graphics, so QR images are drawn and
 * can be read back through drawn. Server state is set up and read through admin calls. call
 * unwraps the data object of an owner endpoint, applied creates an application, checkIn approves
 * it and registers the leader and one worker, and stored finds a renovation by id. Before each
 * test, every renovation of the owner is set to status 6. Screens are opened from the intent the
 * previous screen started. tap drains the main looper and row lays a list out, so that clicks and
 * rows take effect at once.
 */
package com.jalderia.rtcchat;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalderia.rtcchat.mvp.ui.activity.MainCommonActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.PassListActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.decoration.ApplyDetailActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.decoration.DecorationWorkerListActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.decoration.MineDecorationActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.decoration.MineDecorationMainListActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.decoration.MinePassCredentialsActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.decoration.ReviewFormDetailQrcodeActivity;
import com.jalderia.rtcchat.mvp.ui.fragment.MainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.time.LocalDate;

import static com.jalderia.rtcchat.DoorKeysTest.drawn;
import static com.jalderia.rtcchat.ElevatorTest.admin;
import static com.jalderia.rtcchat.ElevatorTest.waitForToast;
import static com.jalderia.rtcchat.TestServers.loginAs;
import static com.jalderia.rtcchat.TestServers.started;
import static com.jalderia.rtcchat.TestServers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An owner's renovation and its workers, a worker's pass, against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RenovationTest {
    static final String OWNER = "13800000001";
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Posts through admin to an owner endpoint and returns only the response's data object, or
     * null when the response has no data.
     */
    static JsonObject call(String path, String json) throws Exception {
        return JsonParser.parseString(admin("/owner/wechatApp/" + path, json)).getAsJsonObject().getAsJsonObject("data");
    }

    static Iterable<JsonElement> renovations(String phone) throws Exception {
        return call("queryRenovationListByOwner", "{\"ownerId\":\"" + phone + "\"}").getAsJsonArray("renovationList");
    }

    /** The owner's renovation as the gateway keeps it. */
    static JsonObject stored(int id) throws Exception {
        // Linear search over the owner's list. Returns null if no renovation has the id, and the
        // callers' chained get calls would then throw.
        for (JsonElement r : renovations(OWNER)) {
            if (r.getAsJsonObject().get("id").getAsInt() == id) {
                return r.getAsJsonObject();
            }
        }
        return null;
    }

    /** Every test starts with the owner's rooms free of renovations under way (the worker's pass alone uses room 301). */
    @Before
    public void cancelRenovations() throws Exception {
        // The gateway must be up before the admin calls below.
        TestServers.gateway();
        for (JsonElement r : renovations(OWNER)) {
            // Status 6 is what the cancel test expects after cancelling, so every earlier
            // renovation ends up cancelled.
            admin("/owner/wechatApp/updateRenovationStatusByOwner", "{\"status\":6,\"id\":" + r.getAsJsonObject().get("id") + "}");
        }
    }

    /** An application sent for the owner's room, under review. */
    static int applied(int ownerId) throws Exception {
        // The dates run from today to two months later, and the returned id is read from the
        // server's data.
        return call("addRenovationByOwner", "{\"ownerId\":" + ownerId + ",\"uid\":1,\"renovationName\":\"张三\",\"renovationTelephone\":\""
                + OWNER + "\",\"leaderName\":\"赵工\",\"leaderPhone\":\"13900000021\",\"startTime\":\"" + LocalDate.now()
                + "\",\"endTime\":\"" + LocalDate.now().plusMonths(2) + "\"}").get("id").getAsInt();
    }

    /** The property approves; the leader, then a worker, check in through the QR code. */
    static void checkIn(int id, String worker) throws Exception {
        // Status 2 is set before the registrations. The leader is registered first with isLeader
        // 1, then the worker with 0.
        admin("/admin/renovationStatus", "{\"id\":" + id + ",\"status\":2}");
        for (String phone : new String[]{"13900000021", worker}) {
            admin("/admin/renovationRegister", "{\"renovationId\":" + id + ",\"ownerName\":\"工人\",\"telephone\":\"" + phone
                    + "\",\"isLeader\":" + (phone.equals(worker) ? 0 : 1) + "}");
        }
    }

    <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Clicks, then runs every queued main-looper task, so posted work finishes before the next
     * line.
     */
    static void tap(View v) {
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView list, int position) {
        // Measures and lays the list out in a 480 by 3000 area so its view holders exist.
        // findViewHolderForAdapterPosition returns null for rows not laid out, and itemView would
        // then throw.
        list.measure(0, 0);
        list.layout(0, 0, 480, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens a screen from its entry on the mine tab, once the entry shows. */
    <T extends Activity> T fromMineTab(int entry, Class<T> screen) throws Exception {
        // A new main screen each call; pager position 2 is the mine tab.
        MainCommonActivity main = Robolectric.buildActivity(MainCommonActivity.class).setup().get();
        ((MainFragment) main.getSupportFragmentManager().findFragmentById(R.id.container)).viewPager.setCurrentItem(2);
        // The entry may be absent or hidden at first, so the click waits until it is visible.
        waitFor(() -> main.findViewById(entry) != null && main.findViewById(entry).getVisibility() == View.VISIBLE);
        main.findViewById(entry).performClick();
        return open(screen, started(screen));
    }

    /** Opens the owner's list as the mine tab does and taps the renovation, the newest. */
    void listed(int id) throws Exception {
        // Built with no intent, as the mine tab builds it. The wait requires this id to be at
        // position 0 before the row is tapped.
        MineDecorationMainListActivity list = open(MineDecorationMainListActivity.class, null);
        waitFor(() -> list.renovationList.size() > 0 && list.renovationList.get(0).getId() == id);
        row(list.rcvDecorationList, 0).performClick();
    }

    MineDecorationActivity form() throws Exception {
        tap(fromMineTab(R.id.rl_mine_decoration, MineDecorationMainListActivity.class).rlAddDecorationApply);
        MineDecorationActivity form = open(MineDecorationActivity.class, started(MineDecorationActivity.class));
        // Waits for the owner item and the company name to load before the contact field is
        // filled.
        waitFor(() -> form.ownerItem != null && !form.tvCompanyName.getText().toString().isEmpty());
        form.etInputContactMode.setText("13900000021");
        return form;
    }

    @Test
    public void ownerRegistersARenovationAndManagesItsWorkers() throws Exception {
        loginAs(OWNER);
        MineDecorationActivity form = form();
        tap(form.rl_owner_next);                // the applicant: the owner, under another name
        Dialog members = ShadowDialog.getLatestDialog();
        ((EditText) members.findViewById(R.id.clearableEdit)).setText("张小三");
        members.findViewById(R.id.getConfirmTV).performClick();
        assertEquals("张小三", form.etInputOwnerName.getText().toString());
        form.etInputDecorationPrincipalName.setText("赵工");
        tap(form.tvSubmitApply);
        int id = open(ApplyDetailActivity.class, started(ApplyDetailActivity.class)).decorationListItem.getId();
        // Applicant name, leader name and status 1 are joined so a single assert checks the stored
        // application.
        assertEquals("张小三 赵工 1", stored(id).get("renovationName").getAsString() + " " + stored(id).get("leaderName").getAsString()
                + " " + stored(id).get("status"));

        // Approval and check-in happen on the server, leaving two registered people.
        checkIn(id, "13800000003");
        listed(id);
        ReviewFormDetailQrcodeActivity qr = open(ReviewFormDetailQrcodeActivity.class, started(ReviewFormDetailQrcodeActivity.class));
        // The leader plus the worker give the count 2.
        assertEquals("2", qr.tvWorkerNumber.getText().toString());
        assertTrue(drawn(qr.ivQrCode).endsWith("checkin/main?decorationId=" + id));
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The next media insert gets id 1, and that URI's output stream is captured, so the saved
        // QR image lands in saved.
        shadowOf(app.getContentResolver()).setNextDatabaseIdForInserts(1);
        shadowOf(app.getContentResolver()).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved);
        qr.ivQrCode.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        waitForToast("图片已保存到相册");
        assertTrue(saved.size() > 0);

        tap(qr.tvWriteWorkerInfo);
        ShadowActivity.IntentForResult toWorkers = shadowOf(qr).getNextStartedActivityForResult();
        DecorationWorkerListActivity workers = open(DecorationWorkerListActivity.class, toWorkers.intent);
        waitFor(() -> workers.workerList.size() == 2);
        for (int i = 0; i < 2; i++) {       // the leader's row cannot be deleted, the worker's can
            ((ViewGroup) row(workers.swipeMenuRecyclerView, i).findViewById(R.id.swipe_right)).getChildAt(0).performClick();
        }
        // The leader's row is refused with this toast. Only the worker's deletion goes through,
        // leaving one person in the list and on the server.
        waitForToast("负责人的信息不可删除！");
        waitFor(() -> workers.workerList.size() == 1);
        assertEquals(1, call("queryRenovationRegisterList", "{\"renovationId\":" + id + "}").getAsJsonArray("registerList").size());
        tap(workers.ibBack);
        // The result is passed back by hand so the QR screen updates its worker count to 1.
        shadowOf(qr).receiveResult(toWorkers.intent, shadowOf(workers).getResultCode(), shadowOf(workers).getResultIntent());
        assertEquals("1", qr.tvWorkerNumber.getText().toString());
    }

    @Test
    public void anApplicationUnderReviewIsEditedThenCancelled() throws Exception {
        loginAs(OWNER);
        // A fresh application under review is reached through the list, and then through its
        // detail's edit action.
        int id = applied(1);
        listed(id);
        tap(open(ApplyDetailActivity.class, started(ApplyDetailActivity.class)).tvInfoEdit);
        MineDecorationActivity edit = open(MineDecorationActivity.class, started(MineDecorationActivity.class));
        waitFor(() -> edit.ownerItem != null);
        assertEquals("13900000021", edit.etInputContactMode.getText().toString());
        edit.etInputDecorationPrincipalName.setText("钱工");
        tap(edit.tvSubmitApply);
        ApplyDetailActivity edited = open(ApplyDetailActivity.class, started(ApplyDetailActivity.class));
        // The edited leader name must be saved on the server.
        assertEquals("钱工", stored(id).get("leaderName").getAsString());

        tap(edited.tvCancelApply);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        // After confirming, the cancel button hides; status 6 and a hidden edit action then mark
        // the application cancelled.
        waitFor(() -> edited.tvCancelApply.getVisibility() == View.GONE);
        assertEquals(6, stored(id).get("status").getAsInt());
        assertEquals(View.GONE, edited.tvInfoEdit.getVisibility());
    }

    @Test
    public void aWorkerShowsThePassOfTheRenovationHePicks() throws Exception {
        // Two applications, made with ownerId 4 and 2, each have the same worker checked in, so
        // that worker's pass list holds two entries.
        checkIn(applied(4), "13800000002");
        checkIn(applied(2), "13800000002");
        loginAs("13800000002");
        fromMineTab(R.id.rl_mine_pass_new, MinePassCredentialsActivity.class);
        PassListActivity passes = open(PassListActivity.class, started(PassListActivity.class));
        waitFor(() -> passes.passList.size() == 2);
        // Picks row 1, whose room name must end with 0502.
        row(passes.rcvList, 1).performClick();
        MinePassCredentialsActivity pass = open(MinePassCredentialsActivity.class, started(MinePassCredentialsActivity.class));
        // The pass QR is read back once it is drawn with text starting W:.
        waitFor(() -> drawn(pass.ivQrCode).startsWith("W:"));
        assertTrue(pass.tvRoomName.getText().toString().endsWith("0502"));
        // The drawn text is sent to the scan endpoint with deviceId 1, and the response must carry
        // code 0.
        assertTrue(admin("/admin/scanQr", "{\"secConten\":\"" + drawn(pass.ivQrCode) + "\",\"deviceId\":1}").contains("\"code\":0"));
    }

    @Test
    public void aFormWithoutTheLeaderIsNotSent() throws Exception {
        loginAs(OWNER);
        // The form is submitted with the leader name left empty.
        tap(form().tvSubmitApply);
        waitForToast("请输入装修负责人姓名！");
        // A refused form starts no screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
