/*
 * Exercises the elevator-call features of the call-ladder page and of the key tab, acting as the
 * estate's reader through HTTP posts to the gateway. Every test logs in as the owner first. Each
 * page is attached to a bare FragmentActivity and then sent the slide event that its tab would
 * post. admin() posts JSON to the gateway and returns the reply, and /admin/events returns the
 * events the gateway has recorded. waitForToast and nextStarted wait for the results of
 * asynchronous replies; DoorKeysTest also imports admin and waitForToast.
 */
package com.jalderia.rtcchat;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.jalderia.rtcchat.mvp.ui.activity.QrCodeCallLadderActivity;
import com.jalderia.rtcchat.mvp.ui.activity.laddercontrol.RemoteCallElevatorActivity;
import com.jalderia.rtcchat.mvp.ui.fragment.CallLadderFragment;
import com.jalderia.rtcchat.mvp.ui.fragment.KeyFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import app.ui.dialog.CancelConfirmDialog;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static com.jalderia.rtcchat.TestServers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

/** Calling the elevator (call-ladder page, key tab), against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ElevatorTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() throws Exception {
        TestServers.loginAs("13800000001");
    }

    /** Shows the page as its tab does: attached, then told "slide_listener_call_ladder". */
    static CallLadderFragment showCallLadder() throws Exception {
        // A plain FragmentActivity hosts the page. commitNow attaches it at once, so its views
        // exist before the slide event asks it to load.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CallLadderFragment page = new CallLadderFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        EventBus.getDefault().post("slide_listener_call_ladder");
        // This owner's default house has two elevators.
        waitFor(() -> page.elevatorList.size() == 2);
        return page;
    }

    /** What the estate's side posts to the gateway (a reader scanning a code). */
    static String admin(String path, String json) throws IOException {
        // Uses the okhttp3 create(MediaType, String) form. execute() does not throw on an error
        // status, so the body is returned whatever the status, and try-with-resources closes the
        // response after the body has been read.
        Request request = new Request.Builder().url(TestServers.gateway.url() + path)
                .post(RequestBody.create(MediaType.get("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    static void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /**
     * Polls until a started activity is queued and consumes it; the one-element array lets the
     * lambda store the intent it found.
     */
    Intent nextStarted() throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The lift code, refreshed, is scanned by a reader; the floor choice lights a floor once. */
    @Test
    public void liftQrScannedByTheReaderOpensTheFloorChoiceWhichLightsAFloorOnce() throws Exception {
        CallLadderFragment page = showCallLadder();
        page.rlQrcodeCallLadder.performClick();
        waitFor(() -> page.qrCodeDialog != null && page.qrCodeDialog.isShowing() && !page.qrCodeContent.isEmpty());
        String first = page.qrCodeContent;
        // Calling the refresh action directly renews the code without waiting for the dialog's
        // timer.
        page.onAction(page.qrCodeDialog, null, page.qrCodeDialog.qrData, 1, 0);   // the dialog's one-minute refresh
        waitFor(() -> !first.equals(page.qrCodeContent));

        // The reply is ignored. The test only needs the app's confirm dialog, which it waits for
        // next.
        admin("/admin/scanQr", "{\"secConten\":\"" + page.qrCodeContent + "\",\"deviceId\":1}");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CancelConfirmDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        Intent intent = nextStarted();
        assertEquals(QrCodeCallLadderActivity.class.getName(), intent.getComponent().getClassName());

        QrCodeCallLadderActivity floors = Robolectric.buildActivity(QrCodeCallLadderActivity.class, intent).setup().get();
        assertEquals(2, floors.commonFloorList.size());
        // Floor 7 is not among the floors this owner may reach, so confirming it is refused with a
        // toast.
        floors.etInputFloor.setText("7");
        floors.tvConfirm.performClick();
        waitForToast("您的权限下暂无此楼层");

        // The first tap lights floor 0, and a second tap on the same floor is refused.
        floors.onItemClick(0);
        waitFor(() -> floors.commonFloorList.get(0).isSelectedFloor());
        floors.onItemClick(0);
        waitForToast("此楼层已点亮，无需重复操作！");

        page.rlQrcodeCallLadder.performClick();     // the confirm closed the code; shown again, it polls again
        // A non-null expireTimer shows that polling restarted; closeQr stops it before the test
        // ends.
        waitFor(() -> page.qrCodeDialog.isShowing() && page.qrCodeDialog.expireTimer != null);
        page.qrCodeDialog.closeQr();
    }

    /** Opens the remote call screen from the page's button: 1 remote, 2 reservation. */
    RemoteCallElevatorActivity openRemoteCall(CallLadderFragment page, int type) throws Exception {
        (type == 1 ? page.rlRemoteCallLadder : page.rlReservationCallLadder).performClick();
        // Both buttons must start the remote call screen; the type only chooses which button is
        // clicked.
        Intent intent = nextStarted();
        assertEquals(RemoteCallElevatorActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RemoteCallElevatorActivity.class, intent).setup().get();
    }

    /** The house picked on the page decides the lift and the floor of the remote call. */
    @Test
    public void remoteCallSendsTheLiftOfThePickedHouseToItsFloor() throws Exception {
        CallLadderFragment page = showCallLadder();
        page.tvHouse.performClick();
        // The popup list binds its rows only after the click, so the test waits for row 1 before
        // clicking it.
        waitFor(() -> page.popupRecyclerView.findViewHolderForAdapterPosition(1) != null);
        page.popupRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The house at row 1 is served by one elevator.
        waitFor(() -> page.elevatorList.size() == 1);

        RemoteCallElevatorActivity call = openRemoteCall(page, 1);
        waitFor(() -> call.elevatorDevices.size() == 1);
        // The target floor comes from the chosen house; the current floor is then set to the same
        // value, so the recorded call runs from floor 5 to floor 5.
        assertEquals("5层", call.tvAimsFloorValue.getText().toString());
        VisitTest.click(call.tvCurrentFloorValue);
        VisitTest.pick("5层");
        call.tvImmediatelyCallElevator.performClick();
        waitForToast("呼梯成功");
        assertTrue(admin("/admin/events", "{}").contains("\"from\":5,\"to\":5"));
    }

    /** A reservation needs a time, which the gateway keeps. */
    @Test
    public void reservationNeedsATimeLaterThanNow() throws Exception {
        // The test is skipped after 23:50, because adding five minutes can cross midnight. For
        // example, at 23:57 plus 5 minutes formats as 00:02, which is not later than the current
        // time.
        assumeTrue(LocalTime.now().isBefore(LocalTime.of(23, 50)));
        RemoteCallElevatorActivity call = openRemoteCall(showCallLadder(), 2);
        waitFor(() -> call.elevatorDevices.size() == 2);
        // With no time chosen yet, the call is refused with a toast.
        call.tvImmediatelyCallElevator.performClick();
        waitForToast("请选择呼梯时间！");

        // At 14:03, for example, this formats as "14:08", which the success toast must repeat.
        String later = LocalTime.now().plusMinutes(5).format(DateTimeFormatter.ofPattern("HH:mm"));
        call.showElevatorError(later);   // what the time picker hands back
        call.tvImmediatelyCallElevator.performClick();
        waitForToast("预约成功，电梯将于" + later + "到达");
    }

    /** The key tab's elevator page calls a lift to the floor of the house it serves. */
    @Test
    public void keyTabElevatorPageCallsTheLiftToTheHouseFloor() throws Exception {
        // Builds the key tab the same way as showCallLadder, but posts the call-ladder slide event
        // to a KeyFragment, which then lists three keys.
        android.support.v4.app.FragmentActivity host = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        KeyFragment page = new KeyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        org.greenrobot.eventbus.EventBus.getDefault().post("slide_listener_call_ladder");
        waitFor(() -> page.keyList.size() == 3);
        page.onItemClick(2);
        // Waits until the gateway has recorded a call on device 3 for member 2, from floor 1 to
        // floor 5; the success toast is checked after that.
        waitFor(() -> admin("/admin/events", "{}").contains("\"deviceId\":3,\"ownerId\":2,\"from\":1,\"to\":5"));
        waitForToast("呼梯成功！");
    }
}
