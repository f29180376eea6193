/*
 * Exercises the room, member and authorization screens end to end under Robolectric against the
 * test servers. Each test logs in by phone number, builds a screen with open(), follows each
 * screen it starts by taking the next started intent with next(), and uses waitFor because server
 * replies arrive after the call that asks for them. The row helper lays out a RecyclerView so that
 * its view holders exist and can be clicked. The toast helper waits until the latest toast shows
 * the given text. Some tests chain several screens and pass each started intent into the next
 * open().
 */
package com.jalderia.rtcchat;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalderia.common.model.Image;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyInviteByVisitorResponse;
import com.jalderia.rtcchat.mvp.ui.activity.RoomPersonInfoActivity;
import com.jalderia.rtcchat.mvp.ui.activity.TenantAuthorizationActivity;
import com.jalderia.rtcchat.mvp.ui.activity.authorization.AuthorizationAreaActivity;
import com.jalderia.rtcchat.mvp.ui.activity.authorization.AuthorizationSuccessActivity;
import com.jalderia.rtcchat.mvp.ui.activity.authorization.FamilyPersonActivity;
import com.jalderia.rtcchat.mvp.ui.activity.authorization.KeyAuthorizationActivity;
import com.jalderia.rtcchat.mvp.ui.activity.authorization.MineAuthorizationActivity;
import com.jalderia.rtcchat.mvp.ui.activity.authorization.RenterAndVisitorActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.MineRoomActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.RoomPersonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BiPredicate;

import static com.jalderia.rtcchat.TestServers.loginAs;
import static com.jalderia.rtcchat.TestServers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My rooms and their members, authorizing tenants, family and visitors, and managing them. */
@RunWith(RobolectricTestRunner.class)
public class AuthorizationTest {
    /**
     * Phone number of the room owner; onlyAnOwnerMayAuthorize logs in with a different number and
     * is refused.
     */
    static final String OWNER = "13800000001";
    /**
     * Robolectric's application; its shadow queues the activities started during a test, which
     * next() takes one at a time.
     */
    final Application app = RuntimeEnvironment.getApplication();

    <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views and initial requests exist before the test touches them; screens that need no
        // extras are given a null intent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Polls until a started activity is queued and consumes it, so each call must match one start,
     * in order; the one-element array lets the lambda store what it found.
     */
    Intent next() throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The row at position, laid out as on a screen. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView binds no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition returns null without this; the fixed 480 by 3000 size
        // leaves room for every row these tests click.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void toast(String text) throws Exception {
        // String.valueOf turns the null reported before any toast into the text "null", so equals
        // does not throw while waiting.
        waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /**
     * Makes the second room the default, then attaches a face photo to one of that room's members
     * and checks that the photo persists and also shows on the family record.
     */
    @Test
    public void ownerSetsADefaultRoomAndRecordsAMembersFace() throws Exception {
        loginAs(OWNER);
        MineRoomActivity rooms = open(MineRoomActivity.class, null);
        waitFor(() -> rooms.roomList.size() == 2);
        // Picks the room that is not currently key_type 1; for types [1, 2] other is 1, and for
        // [2, 1] it is 0. The wait that follows checks that the click swapped the two types.
        int other = rooms.roomList.get(0).getKey_type() == 1 ? 1 : 0;
        row(rooms.rlRoomList, other).findViewById(R.id.rlContainer).performClick();
        waitFor(() -> rooms.roomList.get(other).getKey_type() == 1 && rooms.roomList.get(1 - other).getKey_type() == 2);

        // Index 1 - other is the room that had key_type 1 before the swap.
        row(rooms.rlRoomList, 1 - other).performClick();
        RoomPersonActivity members = open(RoomPersonActivity.class, next());
        waitFor(() -> members.myInfo != null && members.roomPeople.stream().anyMatch(p -> "李四".equals(p.getUser_name())));
        // A linear search for the named member; it ends because the wait above guaranteed a match.
        int li = 0;
        while (!"李四".equals(members.roomPeople.get(li).getUser_name())) {
            li++;
        }
        row(members.rlRoomPersonList, li).performClick();
        // This intent is kept so the same member screen can be opened again later to read back the
        // saved photo.
        Intent toInfo = next();
        RoomPersonInfoActivity info = open(RoomPersonInfoActivity.class, toInfo);
        // Waits for both the member's name and a non-empty access token before the photo flow
        // starts.
        waitFor(() -> "李四".equals(info.tvName.getText().toString()) && !info.accessToken.isEmpty());

        // The picker hands back a photo; it is uploaded, checked for one face and kept.
        info.onTakePhotoClick(null);
        Intent pick = next();
        File photo = File.createTempFile("face", ".jpg");
        // Only the file's path reaches the screen, through the Image name, so a few bytes are
        // enough content.
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 0, 16, 'J', 'F', 'I', 'F'});
        Image image = new Image();
        image.setName(photo.getPath());
        // Answers the picker's request with an EXTRA_RESULT list that holds one Image.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("EXTRA_RESULT", new ArrayList<>(Arrays.asList(image))));
        waitFor(() -> info.ossUrls.size() == 1);
        // The first click switches the screen into editing; the second click, once editing is set,
        // submits the photo and produces the success toast.
        info.editSave.performClick();
        waitFor(() -> info.editing);
        info.editSave.performClick();
        toast("图片已成功提交！");

        // A fresh screen built from the same intent loads the photo from the server, so matching
        // URLs show the upload was stored.
        RoomPersonInfoActivity again = open(RoomPersonInfoActivity.class, toInfo);
        waitFor(() -> again.ossUrls.size() == 1);
        assertEquals(info.ossUrls.get(0).getPicUrl(), again.ossUrls.get(0).getPicUrl());

        // the family record, edited from my authorizations, shows the face too
        MineAuthorizationActivity granted = open(MineAuthorizationActivity.class, null);
        // The second tab lists family authorizations, whose rows carry an owner map.
        granted.viewPager.setCurrentItem(1);
        waitFor(() -> granted.invites.stream().anyMatch(i -> i.getOwnerMap() != null && "李四".equals(i.getOwnerMap().getUserName())));
        int row = 0;
        // Skips rows without an owner map before comparing names.
        while (granted.invites.get(row).getOwnerMap() == null || !"李四".equals(granted.invites.get(row).getOwnerMap().getUserName())) {
            row++;
        }
        granted.onEdit(row, 1);
        FamilyPersonActivity family = open(FamilyPersonActivity.class, next());
        assertEquals(info.ossUrls.get(0).getPicUrl(), family.faceUrls.get(0).getPicUrl());
    }

    /**
     * Row 1 of the key list opens the tenant form and row 0 the family form. Each confirmed form
     * starts a success screen that carries an authorization code.
     */
    @Test
    public void ownerAuthorizesATenantAndAFamilyMember() throws Exception {
        loginAs(OWNER);
        KeyAuthorizationActivity keys = open(KeyAuthorizationActivity.class, null);
        waitFor(() -> keys.roomList.size() > 0);
        row(keys.rvList, 1).performClick();
        TenantAuthorizationActivity tenant = open(TenantAuthorizationActivity.class, next());
        // Waits until a room is chosen and the area label shows the default that covers every
        // door.
        waitFor(() -> tenant.selectedRoom != null && "全部".equals(tenant.tvSelectArea.getText().toString()));
        // Confirming with an empty name must fail with the name-required toast and start nothing.
        tenant.btnConfirmAuthorization.performClick();
        toast("请输入姓名！");
        tenant.etInputTenantName.setText("赵六");
        tenant.etInputPhone.setText("13900000018");
        tenant.btnConfirmAuthorization.performClick();
        Intent success = next();
        AuthorizationSuccessActivity page = open(AuthorizationSuccessActivity.class, success);
        assertEquals(View.VISIBLE, page.tvAuthorizationCode.getVisibility());
        // The success page shows exactly the code passed in its intent extra.
        assertEquals(success.getStringExtra("authorization_code"), page.tvAuthorizationCode.getText().toString());
        page.rlWechat.performClick();
        // Sharing to WeChat must not leave a loading dialog on screen.
        assertFalse(page.loadingDialog != null && page.loadingDialog.isShowing());

        // The key list screen built earlier is still in use, so its rows can be clicked again for
        // the family form.
        row(keys.rvList, 0).performClick();
        FamilyPersonActivity family = open(FamilyPersonActivity.class, next());
        waitFor(() -> family.selectedRoom != null);
        family.etInputFamilyName.setText("钱七");
        family.etInputPhone.setText("13900000019");
        family.btnConfirmAuthorization.performClick();
        assertEquals(6, next().getStringExtra("authorization_code").length());
    }

    @Test
    public void onlyAnOwnerMayAuthorize() throws Exception {
        loginAs("13800000002");
        KeyAuthorizationActivity keys = open(KeyAuthorizationActivity.class, null);
        waitFor(() -> keys.roomList.size() > 0);
        row(keys.rvList, 1).performClick();
        toast("只有业主才可进行此授权！");
        // A refused tap starts no screen, so the started-activity queue stays empty.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The owner's visitor invitation form, once its doors are loaded (all chosen). */
    RenterAndVisitorActivity visitorForm() throws Exception {
        loginAs(OWNER);
        // Extra authorization_type 2 selects the visitor form.
        RenterAndVisitorActivity visitor = open(RenterAndVisitorActivity.class,
                new Intent(app, RenterAndVisitorActivity.class).putExtra("authorization_type", 2));
        waitFor(() -> visitor.dataList != null && "全部".equals(visitor.tvSelectArea.getText().toString()));
        return visitor;
    }

    /** Opens the form's door picker, unticks the rows untick names, confirms and hands the choice back. */
    AuthorizationAreaActivity chooseDoors(RenterAndVisitorActivity visitor, BiPredicate<AuthorizationAreaActivity, Integer> untick) throws Exception {
        visitor.rlAuthorizationArea.performClick();
        Intent toArea = next();
        AuthorizationAreaActivity area = open(AuthorizationAreaActivity.class, toArea);
        // Waits for more than two doors, which lets the callers untick some doors and still keep
        // at least one.
        waitFor(() -> area.devices.size() > 2);
        for (int i = 0; i < area.devices.size(); i++) {
            if (untick.test(area, i)) {
                row(area.rvList, i).performClick();
            }
        }
        area.btnConfirmAuthorization.performClick();
        waitFor(area::isFinishing);
        // The two activities were built separately, so the picker's result code and intent are
        // passed to the form by hand, as the framework would deliver them.
        shadowOf(visitor).receiveResult(toArea, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        return area;
    }

    /** One door picked from all is the one door the invitation sends. */
    @Test
    public void aVisitorInvitedToOneDoorIsSentThatDoorAlone() throws Exception {
        RenterAndVisitorActivity visitor = visitorForm();
        AuthorizationAreaActivity area = chooseDoors(visitor, (doors, i) -> i > 0);
        // With one door left, deviceId is exactly that door's id as a string.
        assertEquals(String.valueOf(area.devices.get(0).getId()), visitor.deviceId);
    }

    static QueryMyInviteByVisitorResponse.DataList find(MineAuthorizationActivity mine, String code) {
        // Returns the first invitation whose visitor licence code equals code, or null while the
        // list does not contain it yet.
        return mine.invites.stream().filter(i -> code.equals(i.getVisitorMap().getLicenceCode())).findFirst().orElse(null);
    }

    @Test
    public void ownerInvitesAVisitorToSomeDoorsThenCancels() throws Exception {
        RenterAndVisitorActivity visitor = visitorForm();
        AuthorizationAreaActivity area = chooseDoors(visitor, (doors, i) -> i == doors.devices.size() - 1);
        // Checks that the unticked last door's id does not appear anywhere in the deviceId string.
        assertFalse(visitor.deviceId.contains(String.valueOf(area.devices.get(area.devices.size() - 1).getId())));
        visitor.etInputCarno.setText("粤B12345");
        visitor.et_input_user_name.setText("王五");
        // a custom validity: start and end date, open and close time, each from its picker
        VisitTest.click(visitor.rlAuthorizationTimeDate);
        VisitTest.pick("自定义");
        for (View field : new View[]{visitor.rlSelectCalendarTwo, visitor.rlSelectStartTimeInterval,
                visitor.rlSelectTimeTwo, visitor.rlSelectEndTimeInterval}) {
            VisitTest.click(field);
            VisitTest.pick(null);
        }
        visitor.btnConfirmAuthorization.performClick();
        // The code on the success intent identifies the new invitation in the list below.
        String code = next().getStringExtra("authorization_code");

        // The invitation is listed in force, with its window, and cancelled from the list.
        MineAuthorizationActivity mine = open(MineAuthorizationActivity.class, null);
        waitFor(() -> find(mine, code) != null);
        QueryMyInviteByVisitorResponse.VisitorMap kept = find(mine, code).getVisitorMap();
        assertEquals(1, kept.getVisitsStatus());
        assertEquals("王五", kept.getVisitsName());
        // The four values shown on the form must come back in this order: start date, end date,
        // open time, close time.
        assertEquals(Arrays.asList(visitor.tvSelectCalendar.getText().toString(), visitor.tv_select_end_calendar.getText().toString(),
                visitor.tvSelectDateTime.getText().toString(), visitor.tvSelectEndTime.getText().toString()),
                Arrays.asList(kept.getStartTime(), kept.getEndTime(), kept.getOpenTime(), kept.getCloseTime()));
        mine.inviteAdapter.cancelInvite(mine.invites.indexOf(find(mine, code)), 4);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        // find is run again on each poll, because cancelling reloads the list and replaces its
        // items.
        waitFor(() -> find(mine, code) != null && find(mine, code).getVisitorMap().getVisitsStatus() == 6);

        // The family tab still lists the named member recorded in the first test's data.
        mine.viewPager.setCurrentItem(1);
        waitFor(() -> mine.invites.stream().anyMatch(i -> i.getOwnerMap() != null && "李四".equals(i.getOwnerMap().getUserName())));
    }
}
