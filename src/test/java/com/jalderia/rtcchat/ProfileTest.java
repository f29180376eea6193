/*
 * Runs the mine tab's screens and the parking page in Robolectric after logging in as one of the
 * test phones. CameraWithPicture replaces the camera so it hands a preset byte array to the JPEG
 * callback. Gallery replaces the media provider with one that lists a row per picture path. show
 * hosts a fragment in a bare activity, and open taps a MineFragment entry and builds the activity
 * that tap started. shoot and firstPhoto chain these helpers through the face screen and the
 * camera screen, passing the camera's result back by hand. Outcomes are checked in the screens'
 * fields, in UserPrefs and through admin calls to the server.
 */
package com.jalderia.rtcchat;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.model.Image;
import com.jalderia.rtcchat.mvp.ui.activity.MainCommonActivity;
import com.jalderia.rtcchat.mvp.ui.activity.UploadFacePhotoActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.DoorPasswordActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.EditInfoActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.recording.FaceRecordingActivity;
import com.jalderia.rtcchat.mvp.ui.fragment.MainFragment;
import com.jalderia.rtcchat.mvp.ui.fragment.MineFragment;
import com.jalderia.rtcchat.mvp.ui.fragment.ParkingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.notification.UserPrefs;
import app.ui.dialog.ChangePasswordDialog;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;

import static com.jalderia.rtcchat.ComplaintTest.item;
import static com.jalderia.rtcchat.ComplaintTest.tap;
import static com.jalderia.rtcchat.ElevatorTest.admin;
import static com.jalderia.rtcchat.ElevatorTest.waitForToast;
import static com.jalderia.rtcchat.TestServers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Parking, face photos, door password, profile: the parking page and the mine tab's screens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Robolectric application of the test, used for system services and for the prefs lookups.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /** Robolectric's camera; its JPEG is the picture set here (the stand-in takes any JPEG for a face). */
    @Implements(Camera.class)
    public static class CameraWithPicture extends ShadowCamera {
        /**
         * Static, so the shadow that Robolectric creates reads what shoot stored; it must be set
         * before takePicture runs.
         */
        static byte[] picture;

        /**
         * Calls only the JPEG callback, at once and on the caller's thread. The shutter and raw
         * callbacks are never invoked, and the Camera argument passed back is null.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            jpeg.onPictureTaken(picture, null);
        }
    }

    /** A gallery as before Android 10, taking the picture's file (_data), and listing the pictures it holds; Robolectric's refuses that. */
    public static class Gallery extends ContentProvider {
        /**
         * Paths the queries list. shoot registers a Gallery with none, so its queries return empty
         * cursors.
         */
        final String[] pictures;
        Gallery(String... pictures) { this.pictures = pictures; }
        public boolean onCreate() { return true; }
        /**
         * Builds the cursor from the requested projection p and puts the full path and the name
         * after the last slash into each row, so /sdcard/DCIM/me.jpg gives me.jpg. MatrixCursor
         * rejects a row whose length differs from the column count, so the projection must have
         * exactly two columns.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(p);
            for (String f : pictures) c.addRow(new Object[]{f, f.substring(f.lastIndexOf('/') + 1)});
            return c;
        }
        public String getType(Uri u) { return null; }
        /**
         * Accepts an insert by returning the given URI and keeping nothing.
         */
        public Uri insert(Uri u, ContentValues v) { return u; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * commitNow adds the fragment synchronously, so its view exists as soon as this returns.
     */
    static <F extends Fragment> F show(F page) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /** Taps the mine tab's entry and opens the screen it starts. */
    static <A extends Activity> A open(int entry, Class<A> screen) throws Exception {
        // A fresh MineFragment on its own host. Its click must start the screen, because the
        // activity is then built from TestServers.started(screen).
        show(new MineFragment()).getView().findViewById(entry).performClick();
        return Robolectric.buildActivity(screen, TestServers.started(screen)).setup().get();
    }

    /** A tapped parking notification opens the page in place of the tabs with the car and the history; back returns. */
    @Test
    public void parkingPushShowsTheCarAndTheFeeHistoryNewestFirst() throws Exception {
        TestServers.loginAs("13800000001");
        CustomMessage parking = new CustomMessage();
        parking.message = "{\"licenseLateSn\":\"粤B12345\",\"startTime\":\"2024-05-06 09:00:00\",\"money\":8.5,\"billingRules\":\"首小时5元\"}";
        // Hands the push to the app as a custom message. The car, the cost and the billing rule in
        // its JSON are asserted on the page below.
        JPushInterface.deliverMessage(app, parking);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The push should raise exactly one notification; sending its content intent acts as the
        // user's tap.
        waitFor(() -> shadowOf(manager).getAllNotifications().size() == 1);
        shadowOf(manager).getAllNotifications().get(0).contentIntent.send();        // tapped
        ActivityController<MainCommonActivity> main = Robolectric.buildActivity(MainCommonActivity.class,
                TestServers.started(MainCommonActivity.class)).setup();
        // After the tap, the container holds ParkingFragment in place of the tabs.
        ParkingFragment page = (ParkingFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.container);
        // Two history entries are expected. Entry 0 must be the later one, and its row shows the
        // price as ￥, a space, then 6.0.
        waitFor(() -> page.parkingFeeList.size() == 2);
        assertEquals("2024-05-05 19:00:00", page.parkingFeeList.get(0).getStartTime());
        assertEquals("￥ 6.0", ((TextView) item(page.rlParkingList, 0).findViewById(R.id.tv_price)).getText().toString());
        assertEquals("粤B12345", page.tvCarNoValue.getText().toString());
        assertEquals("￥ 8.5", page.tvCurrentCostValue.getText().toString());
        page.tvBillingRule.performClick();
        // The billing rule from the push must appear in the dialog that the rule text opens.
        assertTrue(shadowOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).innerText().contains("首小时5元"));
        ShadowDialog.getLatestDialog().dismiss();

        // the system ended the app: the page comes back without the push (no parked car) and shows the history
        MainCommonActivity.pendingMessage = null;
        ParkingFragment restored = (ParkingFragment) main.recreate().get().getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> restored.parkingFeeList.size() == 2);
        // Without a car, the history alone keeps the scroll view shown and the empty-data view
        // hidden.
        assertEquals(View.VISIBLE, restored.scrollView.getVisibility());
        assertEquals(View.GONE, restored.rlNotData.getVisibility());
        // Back on the parking page must bring the tabs back, checked through MainFragment being
        // the visible content of the container.
        main.get().onBackPressed();
        Fragment tabs = main.get().getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(tabs instanceof MainFragment && tabs.isVisible());
    }

    /** Takes a photo on the camera screen the face page opened and hands it back. */
    static void shoot(FaceRecordingActivity face, int picture) throws Exception {
        // Only the last byte varies, taken from picture. The tests use equal numbers for photos
        // expected to match, and a different number for the photo expected to be refused.
        CameraWithPicture.picture = new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16, 'J', 'F', 'I', 'F', (byte) picture};
        // Registers camera 0 so the camera screen finds a camera to open.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        // The screen's MediaStore queries and inserts go to an empty Gallery.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Gallery());
        shadowOf(face.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = TestServers.started(UploadFacePhotoActivity.class);
        // The camera screen is built from the intent that the face screen started. The same intent
        // is passed to receiveResult below, so the face screen takes the result as the answer to
        // that request.
        UploadFacePhotoActivity camera = Robolectric.buildActivity(UploadFacePhotoActivity.class, intent).setup().get();
        tap(camera.cameraIvTake);
        // photoPath is set only once the picture is stored, so saving waits for it.
        waitFor(() -> camera.photoPath != null);
        tap(camera.tvSaveSubmit);
        // Robolectric does not route results between activities, so the camera's result code and
        // result intent are delivered to the face screen by hand.
        shadowOf(face).receiveResult(intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    /**
     * Opens the face screen, takes one photo and waits until that photo is listed. It then taps
     * the add tile in the row that item returns for -1, so the caller's next shoot answers the new
     * camera request.
     */
    static FaceRecordingActivity firstPhoto(int picture) throws Exception {
        FaceRecordingActivity face = open(R.id.rl_face_photos, FaceRecordingActivity.class);
        tap(face.btnTakePhoto);
        shoot(face, picture);
        waitFor(() -> face.recordUrls.size() == 1);
        item(face.mSelectedImageRv, -1).findViewById(R.id.item_add_square_photo_layout).performClick();
        return face;
    }

    /** Two photos of one face pass detection and the match, and are saved as the user's faces. */
    @Test
    @Config(shadows = CameraWithPicture.class)
    public void twoPhotosOfOneFaceAreSaved() throws Exception {
        TestServers.loginAs("13800000003");
        // This user starts with no face recorded.
        assertEquals(0, UserPrefs.getInstance().getFaceCorrect(app));
        FaceRecordingActivity face = firstPhoto(1);
        shoot(face, 1);
        waitFor(() -> face.recordUrls.size() == 2);
        // With two photos listed, the button submits them, and the screen finishes once they are
        // saved.
        tap(face.btnTakePhoto);
        waitFor(face::isFinishing);
        assertEquals(1, UserPrefs.getInstance().getFaceCorrect(app));
        // The server's face list for the phone; its second row must hold the URL of the second
        // photo.
        String rows = JSON.parseObject(admin("/terminal/app/getFaceUrl", "{\"phone\":\"13800000003\"}")).getJSONObject("data").getString("rows");
        assertEquals(face.recordUrls.get(1).getPicUrl(), JSON.parseArray(rows).getJSONObject(1).getString("picUrl"));
    }

    @Test
    @Config(shadows = CameraWithPicture.class)
    public void photoOfAnotherFaceIsRefused() throws Exception {
        TestServers.loginAs("13800000002");
        FaceRecordingActivity face = firstPhoto(2);
        // The second photo differs from the first. The refusal is read from the toast's custom
        // view, because that toast has a view rather than plain text.
        shoot(face, 3);
        waitFor(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                && shadowOf(ShadowToast.getLatestToast().getView()).innerText().contains("不属于同 一个人"));
        // The refused photo is not added, so only the first photo stays.
        assertEquals(1, face.recordUrls.size());
    }

    /**
     * Taps the action in the given room row, fills both fields of the dialog it opens and presses
     * confirm. Returns the dialog so callers can check whether it stayed open.
     */
    static ChangePasswordDialog changePassword(DoorPasswordActivity page, int row, String password, String confirm) {
        item(page.rcvList, row).findViewById(R.id.tv_action).performClick();
        ChangePasswordDialog dialog = (ChangePasswordDialog) ShadowDialog.getLatestDialog();
        dialog.passwordInput.setText(password);
        dialog.confirmInput.setText(confirm);
        dialog.findViewById(R.id.sureBtn).performClick();
        return dialog;
    }

    /** The new password is kept for the chosen room. */
    @Test
    public void doorPasswordOfTheChosenRoomIsChanged() throws Exception {
        TestServers.loginAs("13800000001");
        DoorPasswordActivity page = open(R.id.rl_door_password, DoorPasswordActivity.class);
        // The test phone has two rooms, and row 0 is the one changed.
        waitFor(() -> page.roomList.size() == 2);
        changePassword(page, 0, "246810", "246810");
        waitForToast("密码设置成功");
        assertEquals("246810", page.roomList.get(0).getPASSWORD());
        // The password is read back from the server, where entry 0 is expected to be the same room
        // as row 0 on the page.
        String rooms = admin("/owner/wechatApp/queryRoomListByPhone", "{\"telephone\":\"13800000001\"}");
        assertEquals("246810", JSON.parseObject(rooms).getJSONObject("data").getJSONArray("dataList").getJSONObject(0).getString("PASSWORD"));
    }

    @Test
    public void doorPasswordMustBeConfirmedAndDigits() throws Exception {
        TestServers.loginAs("13800000001");
        DoorPasswordActivity page = open(R.id.rl_door_password, DoorPasswordActivity.class);
        waitFor(() -> page.roomList.size() == 2);
        String before = page.roomList.get(1).getPASSWORD();
        // Mismatched entries keep the dialog showing and raise the mismatch toast.
        assertTrue(changePassword(page, 1, "135790", "135791").isShowing());
        assertEquals("两次输入的密码不一致！", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Letters pass the match check but fail the 4-8 digit rule, and the room's password stays
        // as before.
        changePassword(page, 1, "abcdef", "abcdef");
        waitForToast("密码须为4-8位数字");
        assertEquals(before, page.roomList.get(1).getPASSWORD());
    }

    /**
     * Depth-first search that tries the children before the view itself and returns the first
     * NumberPicker found, or null if the tree has none.
     */
    static NumberPicker wheel(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof NumberPicker ? (NumberPicker) view : null;
    }

    /** Name, sex, birthday, avatar and email are kept on the phone; a wrong email is not. */
    @Test
    public void profileIsEditedThroughThePickers() throws Exception {
        TestServers.loginAs("13800000001");
        EditInfoActivity page = open(R.id.iv_edit, EditInfoActivity.class);
        page.etNicknameValue.setText("张小三");
        tap(page.tvSelSex);
        page.sexDialog.yesRadioBtn.performClick();
        tap(page.tvSelBirthday);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The date dialog's wheels share one parent and are taken in child order as year, month
        // and day.
        ViewGroup wheels = (ViewGroup) wheel(picker).getParent();
        // The month wheel counts from 0, so 4 is shown as 5月 in the label checked below.
        int[] birthday = {1990, 4, 15};
        for (int i = 0; i < 3; i++) {
            ((NumberPicker) wheels.getChildAt(i)).setValue(birthday[i]);
        }
        ArrayList<View> submit = new ArrayList<>();
        // The confirm button is found by its text.
        picker.findViewsWithText(submit, "确定", View.FIND_VIEWS_WITH_TEXT);
        submit.get(0).performClick();
        assertEquals("1990年5月15日", page.tvSelBirthday.getText().toString());

        tap(page.ivMineIcon);
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        Image image = new Image();
        image.setName("/sdcard/DCIM/me.jpg");
        // Answers the picker's request with one Image whose name is the file path, inside the
        // EXTRA_RESULT list.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_RESULT", new ArrayList<>(List.of(image))));
        // Once an avatar is chosen, the take-photo view is hidden.
        assertEquals(View.GONE, page.ivTakePhoto.getVisibility());
        page.etInputEmail.setText("zs@");
        tap(page.tvSave);
        // An address without a domain is refused with a toast, and the page stays open.
        assertEquals("请输入正确的邮箱！", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
        page.etInputEmail.setText("zs@example.com");
        tap(page.tvSave);
        assertTrue(page.isFinishing());
        UserPrefs prefs = UserPrefs.getInstance();
        // All five saved fields are joined with spaces, so a single assert checks them together.
        assertEquals("张小三 男 1990年5月15日 zs@example.com /sdcard/DCIM/me.jpg", String.join(" ", prefs.getUserName(app),
                prefs.getUserSex(app), prefs.getUserBirthday(app), prefs.getUserEmail(app), prefs.getUserIcon(app)));
    }
}
