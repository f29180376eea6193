/*
 * Robolectric tests for the account side of the app: phone change, contacting the property office,
 * settings and logout, a Bluetooth printer, and screens with little logic. Each test logs in
 * through TestServers, drives screens by clicks, and checks toasts, started intents and what the
 * servers hold, read back with admin. Replies arrive asynchronously, so results are polled with
 * waitFor.
 */
package com.jalderia.rtcchat;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.jalderia.rtcchat.mvp.ui.activity.InvisibleActivity;
import com.jalderia.rtcchat.mvp.ui.activity.MainActivity;
import com.jalderia.rtcchat.mvp.ui.activity.MvpTemplateTestActivityActivity;
import com.jalderia.rtcchat.mvp.ui.activity.ReplaceMobilePhoneNumberActivity;
import com.jalderia.rtcchat.mvp.ui.activity.UpgradeActivity;
import com.jalderia.rtcchat.mvp.ui.activity.UserActivity;
import com.jalderia.rtcchat.mvp.ui.activity.bluetooth.ScanListActivity;
import com.jalderia.rtcchat.mvp.ui.activity.bluetooth.SendDataActivity;
import com.jalderia.rtcchat.mvp.ui.activity.care.CareSettingActivity;
import com.jalderia.rtcchat.mvp.ui.activity.login.LoginActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.ElectronicIdPhotoActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.RecommendDownloadActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.about.AboutAppActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.contact.ContactPropertyActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.contact.ContactPropertyListActivity;
import com.jalderia.rtcchat.mvp.ui.fragment.MineFragment;
import com.jalderia.rtcchat.mvp.ui.fragment.SendFragment;
import com.jalderia.rtcchat.mvp.ui.fragment.TestNewFragment;
import com.jalderia.rtcchat.mvp.ui.receiver.PushMessageReceiver;
import com.jalderia.rtcchat.service.BSGMqttService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Collections;
import java.util.UUID;

import app.notification.UserPrefs;
import app.ui.dialog.MessageDialog;

import static com.jalderia.rtcchat.ElevatorTest.admin;
import static com.jalderia.rtcchat.TestServers.started;
import static com.jalderia.rtcchat.TestServers.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phone change, contacting the property, settings and logout, and the side screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds, creates and resumes the screen from the intent that TestServers.started returns for
     * it, so it gets the extras the previous tap put there.
     */
    static <T extends Activity> T open(Class<T> screen) throws Exception {
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    /** The mine tab, whose menu rows start the screens. */
    static MineFragment mine() {
        // A bare FragmentActivity hosts the tab. commitNow attaches the fragment before returning,
        // so getView and its menu rows are ready at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment page = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    static void tap(View v) {
        v.performClick();
        // Runs the main looper so posted work, such as toasts and started screens, has happened
        // before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        // String.valueOf turns the absence of any toast into the text null, so the helper always
        // returns a string.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static View row(RecyclerView list, int i) {
        // The list has no child views until it is measured and laid out; 1000 by 2000 pixels
        // leaves room for the first rows. getChildAt counts visible children, which match adapter
        // positions only while the list is unscrolled.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(i);
    }

    /** Settings -> change phone; the code goes to the new number, the rooms move, and login opens. */
    @Test
    public void phoneChangeMovesTheAccountAndLogsOut() throws Exception {
        // Logs in before any screen is built, so every screen reads this user.
        TestServers.loginAs("13800000003");
        tap(mine().getView().findViewById(R.id.rl_setting));
        tap(open(AboutAppActivity.class).rlUpdatePhone);
        ReplaceMobilePhoneNumberActivity a = open(ReplaceMobilePhoneNumberActivity.class);
        a.etInputPhone.setText("13700000033");
        tap(a.tvGetAuthCode);
        // The code is read back from the gateway once it has sent one for the new number, so the
        // test enters a code the gateway issued.
        waitFor(() -> TestServers.gateway.smsCode("13700000033") != null);
        a.etInputAuthCode.setText(TestServers.gateway.smsCode("13700000033"));
        tap(a.btnConfirm);
        started(LoginActivity.class);
        assertEquals("手机号已更换，请重新登录", toast());
        assertFalse(UserPrefs.getInstance().hasUserPhone(app));
        // Asks the server which estates each number holds: the estate has moved from the old
        // number to the new one.
        assertTrue(admin("/owner/wechatApp/getResidentialListByPhone", "{\"telephone\":\"13700000033\"}").contains("湖畔雅苑"));
        assertFalse(admin("/owner/wechatApp/getResidentialListByPhone", "{\"telephone\":\"13800000003\"}").contains("湖畔雅苑"));
    }

    /** The phone change checks number and code first; the gateway refuses a code never sent, and the account stays. */
    @Test
    public void phoneChangeRefusesAMissingNumberOrCodeAndAWrongCode() throws Exception {
        TestServers.loginAs("13800000001");
        // Built directly because no earlier screen started it; the checks below run in the app
        // before any request is made.
        ReplaceMobilePhoneNumberActivity a = Robolectric.buildActivity(ReplaceMobilePhoneNumberActivity.class).setup().get();
        tap(a.tvGetAuthCode);
        assertEquals("请您先输入手机号码！", toast());
        a.etInputPhone.setText("1370000");
        tap(a.tvGetAuthCode);
        assertEquals("请输入正确的手机号码！", toast());
        tap(a.btnConfirm);
        assertEquals("请输入验证码！", toast());
        a.etInputPhone.setText("13700000011");
        // Both fields now pass the local checks, so the request goes out. The refusal comes from
        // the gateway, which never sent a code to this number, hence the wait.
        a.etInputAuthCode.setText("000000");
        tap(a.btnConfirm);
        waitFor(() -> "请先获取验证码".equals(toast()));
        assertEquals("13800000001", UserPrefs.getInstance().getUserPhone(app));
    }

    /** Mine -> contact the property; the offices of the owner's estates, a tap opens the dialler. */
    @Test
    public void contactPropertyListsTheEstatesAndDials() throws Exception {
        TestServers.loginAs("13800000001");
        MineFragment mine = mine();
        tap(mine.rlContactProperty);
        ContactPropertyListActivity list = open(ContactPropertyListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rcv_list);
        // The list fills only after the request returns; this owner has one estate.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        View first = row(rows, 0);
        assertEquals("阳光花园", ((TextView) first.findViewById(R.id.tv_item_title)).getText().toString());
        // Tapping the row starts the dialler with the office's number, checked as the next started
        // intent.
        first.performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0755-26000001", dial.getDataString());
        // Both the title bar's back button and the system back finish the screen; the list is
        // reopened so the second can be checked.
        list.findViewById(R.id.ib_back).performClick();
        assertTrue(list.isFinishing());
        tap(mine.rlContactProperty);
        ContactPropertyListActivity again = open(ContactPropertyListActivity.class);
        again.onBackPressed();
        assertTrue(again.isFinishing());

        // Menu position 5 is called directly and opens the other contact screen, which is built
        // below from its intent.
        mine.onItemClick(5);
        ContactPropertyActivity other = open(ContactPropertyActivity.class);
        waitFor(() -> other.dataList.size() == 1);
        assertEquals(View.GONE, other.rl_not_contact_property.getVisibility());
    }

    /** An owner with no estate sees the empty page instead of a list. */
    @Test
    public void contactPropertyWithoutAnEstateShowsTheEmptyPage() throws Exception {
        TestServers.loginAs("13700000017");
        ContactPropertyListActivity list = Robolectric.buildActivity(ContactPropertyListActivity.class).setup().get();
        // The list is hidden once the empty reply arrives, and the empty page is shown in its
        // place.
        waitFor(() -> list.findViewById(R.id.rcv_list).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ic_not_contact_property).getVisibility());
    }

    /** Mine -> settings: version, no upgrade known, recommend page; logout stops push and MQTT, clears prefs, opens login. */
    @Test
    public void settingsRecommendAndLogOut() throws Exception {
        TestServers.loginAs("13800000001");
        tap(mine().getView().findViewById(R.id.rl_setting));
        AboutAppActivity about = open(AboutAppActivity.class);
        assertTrue(about.tvVersionNo.getText().toString().startsWith("V-"));
        tap(about.rl_check_update);
        assertEquals("当前已是最新版本！", toast());
        tap(about.rlRecommendDownload);
        RecommendDownloadActivity share = open(RecommendDownloadActivity.class);
        assertEquals("推荐下载", share.tvTitleName.getText().toString());
        // The upgrade screen, built with no intent, finishes itself during setup.
        assertTrue(Robolectric.buildActivity(UpgradeActivity.class).setup().get().isFinishing());

        tap(about.tvExitLogin);
        ((MessageDialog) ShadowDialog.getLatestDialog()).positiveButton.performClick();
        started(LoginActivity.class);
        // The first service stopped is the MQTT one.
        assertEquals(BSGMqttService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(UserPrefs.getInstance().hasUserPhone(app));
        assertFalse(PushMessageReceiver.enabled);
    }

    /** The side pages: no caller, no work of their own; each opens with its presenter or layout. */
    @Test
    public void sidePagesOpen() {
        assertNotNull(Robolectric.buildActivity(CareSettingActivity.class).setup().get().mPresenter);
        assertNotNull(Robolectric.buildActivity(ElectronicIdPhotoActivity.class).setup().get().mPresenter);
        assertNotNull(Robolectric.buildActivity(MvpTemplateTestActivityActivity.class).setup().get().mPresenter);
        // This screen's window is one pixel wide.
        assertEquals(1, Robolectric.buildActivity(InvisibleActivity.class).setup().get().getWindow().getAttributes().width);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SendFragment())
                .add(android.R.id.content, new TestNewFragment()).commitNow();
        // Both fragments go into the same container in one commit; two children show that both
        // views were attached.
        assertEquals(2, ((ViewGroup) host.findViewById(android.R.id.content)).getChildCount());
    }

    /** A paired printer is listed, a tap connects it and the typed text goes out as GBK with two line feeds. */
    @Test
    public void bluetoothPrinterGetsTheTypedText() throws Exception {
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        // The adapter reports this one device as paired, so the scan list needs no real discovery.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        ScanListActivity scan = Robolectric.buildActivity(ScanListActivity.class).setup().get();
        waitFor(() -> scan.adapter.getItemCount() == 1);
        row(scan.mRv, 0).performClick();
        // The tap connects and starts the send screen, which is built from that intent below.
        Intent next = started(SendDataActivity.class);
        assertEquals("连接成功！", toast());
        SendDataActivity send = Robolectric.buildActivity(SendDataActivity.class, next).setup().get();
        send.mData.setText("取件码 42");
        tap(send.mSend);
        // The bytes the app wrote on the printer's RFCOMM socket are read from the shadow's output
        // sink.
        InputStream sink = shadowOf(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())).getOutputStreamSink();
        // In GBK each of the three Chinese characters takes two bytes. That gives 6, plus a space,
        // two digits and two line feeds: 11 bytes, all read once that many are available.
        byte[] expected = "取件码 42\n\n".getBytes("GBK");
        waitFor(() -> sink.available() == expected.length);
        byte[] got = new byte[expected.length];
        sink.read(got);
        assertArrayEquals(expected, got);
    }

    /** The old main screen lists the estates after a location fix and the doors of the located one; the user list loads as it opens. */
    @Test
    public void oldMainScreenAndUserList() throws Exception {
        TestServers.loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AMapLocation fix = new AMapLocation("lbs"); // what the location SDK reports
        fix.setProvince("广东省");
        fix.setCity("深圳市");
        fix.setDistrict("南山区");
        fix.setStreet("阳光花园");
        // The fix goes straight to the presenter's listener, in place of a callback from the
        // location client.
        main.mPresenter.locationListener.onLocationChanged(fix);
        // The estate list loads after the fix, and the located estate is its second entry.
        waitFor(() -> main.residentialList.size() == 2);
        assertEquals("阳光花园", main.residentialList.get(1).getResidentialName());
        // The doors of the located estate load next, and the list shows once they have.
        waitFor(() -> main.deviceList.size() > 0 && main.rlListData.getVisibility() == View.VISIBLE);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserActivity users = Robolectric.buildActivity(UserActivity.class).setup().get();
        waitFor(() -> users.adapter.getItemCount() == 3);     // loaded as the screen is created
        assertEquals("bob", users.mPresenter.users.get(0).getLogin());
    }
}
