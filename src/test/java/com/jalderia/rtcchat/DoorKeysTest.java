package com.jalderia.rtcchat;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.jalderia.rtcchat.mvp.ui.activity.MainCommonActivity;
import com.jalderia.rtcchat.mvp.ui.activity.RemoteKeyOpenDoorActivity;
import com.jalderia.rtcchat.mvp.ui.activity.often.OftenKeySettingActivity;
import com.jalderia.rtcchat.mvp.ui.activity.scan.ScanOpenDoorActivity;
import com.jalderia.rtcchat.mvp.ui.activity.scan.ScanerCodeActivity;
import com.jalderia.rtcchat.mvp.ui.fragment.DoorBearFragment;
import com.jalderia.rtcchat.mvp.ui.fragment.KeyFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;

import app.core.common.view.qrcode.scan.camera.core.CameraManager;
import app.core.common.view.qrcode.scan.decode.BitmapDecoder;
import app.ui.dialog.MessageDialog;
import app.util.QrCodeUtils;

import static com.jalderia.rtcchat.ElevatorTest.admin;
import static com.jalderia.rtcchat.ElevatorTest.waitForToast;
import static com.jalderia.rtcchat.TestServers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Door keys, my QR code, scanning a code, a gate channel for several people, favourite keys. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoorKeysTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() throws Exception {
        TestServers.loginAs("13800000001");
    }

    /** Shows a key page as its tab does: attached, then told the tab slid in. */
    static <F extends Fragment> F show(F page, String slideEvent) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        EventBus.getDefault().post(slideEvent);
        return page;
    }

    static KeyFragment showKeys() throws Exception {
        KeyFragment page = show(new KeyFragment(), "slide_listener_key");
        waitFor(() -> page.keyList.size() == 4);
        return page;
    }

    <A extends Activity> A start(Class<A> screen) throws Exception {
        return Robolectric.buildActivity(screen, TestServers.started(screen)).setup().get();
    }

    static void confirm(String toast) throws Exception {
        ((MessageDialog) ShadowDialog.getLatestDialog()).positiveButton.performClick();
        waitForToast(toast);
    }

    /**
     * A door and a gate channel open after the confirm, from the key list and from the house's
     * key screen, which a house of 7 doors reaches by its "更多" tile; the tab's code opens a door of the estate.
     */
    @Test
    public void doorsOpenFromTheKeyListAndTheHouseKeyScreen() throws Exception {
        KeyFragment list = showKeys();
        list.onItemClick(0);
        confirm("门已打开，请尽快通过！");
        list.onItemClick(3);                        // 东门人行通道, sent by its device id
        confirm("验证通过，请 1 人依次通行");

        TestServers.loginAs("13800000003");         // 王五: uid 3, membership 4, a house of 7 doors
        KeyFragment more = show(new KeyFragment(), "slide_listener_key");
        waitFor(() -> more.keyList.size() == 6 && more.keyList.get(5).isAddKey());
        more.rlQrcodeOpenDoor.performClick();
        waitFor(() -> more.qrCodeDialog != null && !more.qrCodeContent.isEmpty());
        more.qrCodeDialog.close();
        String reply = admin("/admin/scanQr", "{\"secConten\":\"" + more.qrCodeContent + "\",\"deviceId\":5,\"reader\":\"door\"}");
        assertTrue(reply, reply.contains("门已打开") && admin("/admin/events", "{}")
                .contains("\"deviceId\":5,\"deviceName\":\"湖畔雅苑大门\",\"telephone\":\"13800000003\",\"ownerId\":4"));
        more.onItemClick(5);
        RemoteKeyOpenDoorActivity keys = start(RemoteKeyOpenDoorActivity.class);
        waitFor(() -> keys.keys.size() == 7);
        keys.onItemClick(2);                        // 湖畔雅苑南门 is offline: no confirm, no request
        waitForToast("设备网络未连接！");
        keys.onItemClick(1);
        confirm("门已打开，请尽快通过！");
        keys.tabLayout.getTabAt(1).select();        // the gate channels
        waitFor(() -> keys.keys.size() == 1);
        keys.onItemClick(0);
        confirm("验证通过，请 1 人依次通行");
    }

    static String drawn(ImageView image) {
        return image.getDrawable() instanceof BitmapDrawable
                ? String.valueOf(BitmapDecoder.decode(((BitmapDrawable) image.getDrawable()).getBitmap())) : "";
    }

    /** The dialog draws the gateway's code and a new one on refresh; the owner code opens a door at its reader. */
    @Test
    public void myQrCodeIsDrawnRefreshedAndOpensTheDoorAtItsReader() throws Exception {
        KeyFragment keys = showKeys();
        keys.rlQrcodeOpenDoor.performClick();
        waitFor(() -> keys.qrCodeDialog != null && drawn(keys.qrCodeDialog.qrImage).equals(keys.qrCodeContent));
        String first = keys.qrCodeContent;
        keys.qrCodeDialog.findViewById(R.id.refresh_button).performClick();
        waitFor(() -> !first.equals(keys.qrCodeContent) && drawn(keys.qrCodeDialog.qrImage).equals(keys.qrCodeContent));
        keys.qrCodeDialog.close();

        MainCommonActivity main = Robolectric.buildActivity(MainCommonActivity.class).setup().get();
        EventBus.getDefault().post("doorBear");     // as help's remote unlock posts it
        DoorBearFragment door = (DoorBearFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> door.keyList.size() == 2);
        door.rlQrcodeOpenDoor.performClick();
        waitFor(() -> door.keyDialog != null && door.keyDialog.isShowing() && !door.qrCodeContent.isEmpty());
        door.keyDialog.cancel();                    // a touch outside stops the refresh, showing again restarts it
        assertNull(door.keyDialog.refreshTimer);
        door.rlQrcodeOpenDoor.performClick();
        waitFor(() -> door.keyDialog.isShowing() && door.keyDialog.refreshTimer != null);
        door.keyDialog.stopRefreshTimer();
        String reply = admin("/admin/scanQr", "{\"secConten\":\"" + door.qrCodeContent + "\",\"deviceId\":2}");
        assertTrue(reply, reply.contains("门已打开"));
    }

    /** A multipass code seen by the camera opens the channel screen, which lets two people through on the user's key. */
    @Test
    public void scannedMultipassCodeLetsTwoPeopleThroughTheChannel() throws Exception {
        Robolectric.buildActivity(MainCommonActivity.class).setup();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        showKeys().ivScan.performClick();
        ScanerCodeActivity scan = start(ScanerCodeActivity.class);
        shadowOf(Looper.getMainLooper()).idle();    // laid out before the surface comes
        var holder = shadowOf(scan.capturePreview).getFakeSurfaceHolder();
        holder.getCallbacks().forEach(callback -> callback.surfaceCreated(holder));
        Point size = CameraManager.getInstance().getCameraResolution();
        Bitmap code = QrCodeUtils.createQrCode("https://x/?action=multipass&id=1&channelPosition=东门&direction=1", size.x, size.y);
        byte[] frame = new byte[size.x * size.y * 3 / 2];
        for (int i = 0; i < size.x * size.y; i++) {
            frame[i] = (byte) code.getPixel(i % size.x, i / size.x);
        }
        Field camera = CameraManager.class.getDeclaredField("camera");
        camera.setAccessible(true);                 // the frame comes from Robolectric's camera
        shadowOf((Camera) camera.get(CameraManager.getInstance())).invokePreviewCallback(frame);

        Intent toPass = TestServers.started(ScanOpenDoorActivity.class);
        ScanOpenDoorActivity pass = Robolectric.buildActivity(ScanOpenDoorActivity.class, toPass).setup().get();
        assertEquals("东门", pass.tvLocationChannelValue.getText().toString());
        pass.tvShowSelectPersonCount.performClick();
        KeyApplicationTest.choose(2);
        pass.tv_confirm_submit.performClick();
        waitFor(() -> pass.resultDialog.isShowing());
        assertEquals("验证通过，请 2 人依次通行", pass.resultDialog.messageView.getText().toString());

        // 王五 (uid 3, membership 4) passes his estate's channel as himself, and has no key at 东门
        TestServers.loginAs("13800000003");
        for (String channel : new String[]{"2", "1"}) {
            ScanOpenDoorActivity own = Robolectric.buildActivity(ScanOpenDoorActivity.class,
                    new Intent(toPass).putExtra("channel_id", channel)).setup().get();
            own.tv_confirm_submit.performClick();
            waitFor(() -> own.resultDialog.isShowing());
            assertEquals("2".equals(channel) ? "验证通过，请 1 人依次通行" : "您没有该设备的开门权限", own.resultDialog.messageView.getText().toString());
        }
        assertTrue(admin("/admin/events", "{}")
                .contains("\"deviceId\":11,\"deviceName\":\"大门人行通道\",\"telephone\":\"13800000003\",\"ownerId\":4"));
    }

    /** MediaStore as on a device: the picture is read from its file (Robolectric's is blank). */
    @Implements(MediaStore.Images.Media.class)
    public static class PicturesFromFiles {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws Exception {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    static Uri picture(Bitmap bitmap) throws Exception {
        File file = File.createTempFile("scan", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** A picture from the gallery without a code is reported; one with a code is read and the page closes. */
    @Test
    @Config(shadows = PicturesFromFiles.class)
    public void galleryPictureIsDecoded() throws Exception {
        ScanerCodeActivity scan = Robolectric.buildActivity(ScanerCodeActivity.class).setup().get();
        scan.topOpenpicture.performClick();
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        shadowOf(scan).receiveResult(pick, -1, new Intent().setData(picture(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888))));
        waitForToast("图片识别失败.");
        shadowOf(scan).receiveResult(pick, -1, new Intent().setData(picture(QrCodeUtils.createQrCode("action=reserve", 200, 200))));
        assertTrue(scan.isFinishing());
    }

    /** Ticked and reordered door keys are saved and come back first in that order. */
    @Test
    public void favouriteKeysAreSavedInTheirOrder() throws Exception {
        KeyFragment page = showKeys();
        page.tvOftenSetting.performClick();
        OftenKeySettingActivity often = start(OftenKeySettingActivity.class);
        waitFor(() -> often.keyList.size() == 4);
        RecyclerView list = often.rcvKeyList;
        KeyApplicationTest.row(list, 1).performClick();       // 1栋单元门
        KeyApplicationTest.row(list, 3).performClick();       // 东门人行通道, then dragged to the top
        often.adapter.onItemMove(list.findViewHolderForAdapterPosition(3), list.findViewHolderForAdapterPosition(0));
        often.tvSave.performClick();
        waitForToast("设置成功");
        waitFor(() -> page.keyList.size() == 2 && page.keyList.get(0).getDeviceId() == 4 && page.keyList.get(1).getDeviceId() == 2);
        admin("/owner/wechatApp/updateComKeys", "{\"telephone\":\"13800000001\",\"comkeys\":\"\"}");
    }
}
