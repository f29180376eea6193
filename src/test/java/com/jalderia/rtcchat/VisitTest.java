/*
 * Tests the visit-booking screens against the in-process gateway. Bookings and refusals from
 * "another phone" are made directly over HTTP with call, booked and refused. A test then logs in
 * with TestServers.loginAs, drives the screens with click and pick, and checks either the views or
 * the state the gateway reports. The gateway lives for the whole JVM, so bookings pile up between
 * tests; each test picks out its own rows by a distinct car number. Bookings are made before the
 * list screen is built so that its first load includes them.
 */
package com.jalderia.rtcchat;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalderia.rtcchat.mvp.model.entity.response.MyVisitsApplyResponse;
import com.jalderia.rtcchat.mvp.ui.activity.reservation.MineReservationActivity;
import com.jalderia.rtcchat.mvp.ui.activity.reservation.ReservationDetailActivity;
import com.jalderia.rtcchat.mvp.ui.activity.reservation.ReservationReviewActivity;
import com.jalderia.rtcchat.mvp.ui.activity.reservation.ReviewDetailActivity;
import com.jalderia.rtcchat.mvp.ui.activity.reservation.VisitorReservationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static com.jalderia.rtcchat.TestServers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Visit bookings, from the visitor's form to the owner's decision. A tall screen shows every row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class VisitTest {

    /** A call to the gateway as another phone makes it; returns the reply's data. */
    static JsonObject call(String path, String json) throws IOException {
        // Posts the JSON body to the gateway's /owner/wechatApp/ path as a direct request, with no
        // screen involved.
        Request request = new Request.Builder().url(TestServers.gateway().url() + "/owner/wechatApp/" + path)
                .post(RequestBody.create(MediaType.get("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // For a reply such as {"data":{"applyId":7}} this returns {"applyId":7}. When data is
            // not an object, the whole reply is returned instead.
            return reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : reply;
        }
    }

    /** 王五 books a visit to 张三 (room 1201) today from another phone; returns the booking id. */
    static int booked(String car) throws IOException {
        // The car number is placed inside single quotes, so it must not itself contain a quote.
        return call("addVisitsApply", "{telephone:'13800000003',userName:'王五',uid:3,ownerId:1,carNumber:'" + car
                + "',visitsTime:'" + LocalDate.now() + "',visitsCause:'拜访'}").get("applyId").getAsInt();
    }

    /** The owner refuses the booking from another phone. */
    static void refused(int id, String cause) throws IOException {
        // A visitsStatus of -1 marks a refusal; the owner test reads back -1 after refusing and 1
        // after agreeing.
        call("doApprovalVisitsApply", "{id:" + id + ",visitsStatus:-1,refuseCause:'" + cause + "'}");
    }

    static boolean listed(List<MyVisitsApplyResponse.Rows> rows, String car) {
        return rows.stream().anyMatch(r -> car.equals(r.getCarNumber()));
    }

    /** Lays the list out and returns the row of the booking with this car number. */
    static View row(Activity screen, int list, List<MyVisitsApplyResponse.Rows> rows, String car) {
        // The row is picked by its position in the data list, which assumes list children match
        // data rows one for one. For example, with rows [CAR-C, CAR-D], CAR-D is child 1. get()
        // throws if no row has the car number.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((ViewGroup) screen.findViewById(list)).getChildAt(rows.indexOf(rows.stream()
                .filter(r -> car.equals(r.getCarNumber())).findFirst().get()));
    }

    /** Clicks, then runs the main looper so that ButterKnife takes the next click. */
    static void click(View view) {
        view.performClick();
        // The re-enable of ButterKnife's debounced clicks is posted to the main looper, so without
        // this idle the next click would be dropped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the open picker's first wheel to the row showing text (null keeps it) and submits. */
    static void pick(String text) {
        // The indices assume the picker layout: the last child of the dialog's root holds the
        // wheels, and the root's first child holds the submit view at index 2.
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        NumberPicker wheel = (NumberPicker) ((ViewGroup) root.getChildAt(root.getChildCount() - 1)).getChildAt(0);
        if (text != null) {
            // setValue takes an index into the displayed values, which lines up with the wheel's
            // values only when its minimum is 0.
            wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(text));
        }
        click(((ViewGroup) root.getChildAt(0)).getChildAt(2));
    }

    static Intent nextStarted() throws Exception {
        Intent[] next = new Intent[1];
        // Takes the next started screen of any kind.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void visitorBooksAVisitAndSeesItPending() throws Exception {
        TestServers.loginAs("13800000003");
        VisitorReservationActivity form = Robolectric.buildActivity(VisitorReservationActivity.class).setup().get();
        // Each list is filled asynchronously from the gateway, so every choice waits for the list
        // the previous one loads.
        waitFor(() -> form.residentialList.size() == 2);
        click(form.tvReservationDateSelect);
        // Submits the date wheel as it stands.
        pick(null);
        click(form.tvVisitAddressSelect);
        pick("阳光花园");
        waitFor(() -> form.buildingList.size() == 2);
        click(form.tvVisitBuildingSelect);
        pick("1栋");
        waitFor(() -> form.roomList.size() == 2);
        click(form.tvVisitRoomSelect);
        pick("1201");
        waitFor(() -> !form.personList.isEmpty());
        click(form.tvVisitPersonSelect);
        pick("张三");
        form.etInputVisitCause.setText("送文件");
        click(form.btnConfirmReservation);

        // Built from the intent the form started, so the detail shows the booking just sent.
        ReservationDetailActivity detail = Robolectric.buildActivity(ReservationDetailActivity.class, nextStarted()).setup().get();
        // The cause text is the signal that the detail has loaded; the other fields are checked
        // only after it.
        waitFor(() -> "送文件".equals(detail.tvVisitCauseResult.getText().toString()));
        assertEquals("审核中", detail.tvReservationResult.getText().toString());
        assertEquals("张三", detail.tvVisitPersonResult.getText().toString());
        assertEquals("王五", detail.tvComeVisitPersonResult.getText().toString());
    }

    @Test
    public void aBookingWithoutADateIsNotSent() throws Exception {
        TestServers.loginAs("13800000003");
        VisitorReservationActivity form = Robolectric.buildActivity(VisitorReservationActivity.class).setup().get();
        click(form.btnConfirmReservation);
        assertEquals("请选择预约日期！", ShadowToast.getTextOfLatestToast());
        // No screen started shows the form stopped before sending.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void visitorSeesPendingThenReviewedBookingsWithTheRefusal() throws Exception {
        booked("CAR-A");
        // CAR-B is refused before the visitor opens the list, so it should appear only among
        // reviewed bookings.
        refused(booked("CAR-B"), "不在家");
        TestServers.loginAs("13800000003");
        MineReservationActivity mine = Robolectric.buildActivity(MineReservationActivity.class).setup().get();
        waitFor(() -> listed(mine.reservations, "CAR-A"));
        assertTrue(!listed(mine.reservations, "CAR-B"));

        // The tab layout's first child is the strip of tabs; index 1 is the second tab.
        click(((ViewGroup) mine.tabLayout.getChildAt(0)).getChildAt(1));
        waitFor(() -> listed(mine.reservations, "CAR-B"));
        click(row(mine, R.id.rv_visits_room, mine.reservations, "CAR-B"));
        ReservationDetailActivity detail = Robolectric.buildActivity(ReservationDetailActivity.class, nextStarted()).setup().get();
        assertEquals("预约失败！", detail.tvReservationResult.getText().toString());
        assertEquals("拒绝原因：不在家", detail.tv_refuse_cause.getText().toString());
    }

    @Test
    public void ownerAgreesFromTheListAndRefusesFromTheDetail() throws Exception {
        int agreed = booked("CAR-C");
        int refused = booked("CAR-D");
        TestServers.loginAs("13800000001");
        ReservationReviewActivity review = Robolectric.buildActivity(ReservationReviewActivity.class).setup().get();
        waitFor(() -> listed(review.visitsApplyRows, "CAR-C") && listed(review.visitsApplyRows, "CAR-D"));

        // The CAR-C row's tv_view_del opens the approval dialog; choosing the count "四次" is
        // checked below as openNumber 4.
        click(row(review, R.id.rv_visits_apply, review.visitsApplyRows, "CAR-C").findViewById(R.id.tv_view_del));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.select_count));
        pick("四次");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.approval_button));
        waitFor(() -> !listed(review.visitsApplyRows, "CAR-C"));
        // The result is read back from the gateway, not from the screen.
        JsonObject c = call("getVisitsApplyDetail", "{id:" + agreed + "}");
        assertEquals(1, c.get("visitsStatus").getAsInt());
        assertEquals(4, c.get("openNumber").getAsInt());

        // The CAR-D row's tv_view_accept opens ReviewDetailActivity, where the refusal is entered.
        click(row(review, R.id.rv_visits_apply, review.visitsApplyRows, "CAR-D").findViewById(R.id.tv_view_accept));
        ReviewDetailActivity detail = Robolectric.buildActivity(ReviewDetailActivity.class, nextStarted()).setup().get();
        waitFor(() -> "CAR-D".equals(detail.tvVisitCarResult.getText().toString()));
        click(detail.tvRefuse);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.input)).setText("没空");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.approval_button));
        // The detail finishing marks the refusal as sent.
        waitFor(detail::isFinishing);
        JsonObject d = call("getVisitsApplyDetail", "{id:" + refused + "}");
        assertEquals(-1, d.get("visitsStatus").getAsInt());
        assertEquals("没空", d.get("refuseCause").getAsString());
    }

    @Test
    public void aBookingDecidedElsewhereIsRefusedAndTappingTheTabAgainReloads() throws Exception {
        int id = booked("CAR-E");
        TestServers.loginAs("13800000001");
        ReservationReviewActivity review = Robolectric.buildActivity(ReservationReviewActivity.class).setup().get();
        waitFor(() -> listed(review.visitsApplyRows, "CAR-E"));
        // The booking is refused after the list has loaded, so the screen still shows it as
        // pending.
        refused(id, "另一台手机");

        click(row(review, R.id.rv_visits_apply, review.visitsApplyRows, "CAR-E").findViewById(R.id.tv_view_deny));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.approval_button));
        // The gateway rejects the second decision, and the screen reports that with this toast.
        waitFor(() -> "该预约已处理".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After the rejection the stale row is still listed.
        assertTrue(listed(review.visitsApplyRows, "CAR-E"));
        // Tapping the first tab again reloads the list from the gateway, which drops CAR-E.
        click(((ViewGroup) review.tabLayout.getChildAt(0)).getChildAt(0));
        waitFor(() -> !listed(review.visitsApplyRows, "CAR-E"));
    }
}
