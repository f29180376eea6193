/*
 * Robolectric tests that walk the room-key application screens end to end: the plot picker and
 * search, the one-page application, the three-fragment wizard, the licence code screen and the
 * list of the user's applications. Each test first calls loginAs with a phone number. It then
 * builds screens through open or start, which record their controllers in screens so closeScreens
 * can destroy them. Server-backed steps run asynchronously, so tests poll with waitFor until a
 * list fills, a token arrives or a dialog appears. Dialogs are read through ShadowDialog's latest
 * dialog, SMS codes come from the gateway, and image pickers are answered with small JPEG-headed
 * files written to the cache directory.
 */
package com.jalderia.rtcchat;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jalderia.common.model.Image;
import com.jalderia.rtcchat.mvp.ui.activity.IdCardCertificationActivity;
import com.jalderia.rtcchat.mvp.ui.activity.SelectPlotActivity;
import com.jalderia.rtcchat.mvp.ui.activity.UploadFacePhotoActivity;
import com.jalderia.rtcchat.mvp.ui.activity.applykey.ApplyKeyActivity;
import com.jalderia.rtcchat.mvp.ui.activity.applykey.ApplyKeyInfoFillInActivity;
import com.jalderia.rtcchat.mvp.ui.activity.applykey.ApplyKeyNewActivityActivity;
import com.jalderia.rtcchat.mvp.ui.activity.applykey.GetKeyActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.MineApplyActivity;
import com.jalderia.rtcchat.mvp.ui.activity.search.SearchActivity;
import com.jalderia.rtcchat.mvp.ui.fragment.applykey.FaceDiscernFragment;
import com.jalderia.rtcchat.mvp.ui.fragment.applykey.IdCardFragment;
import com.jalderia.rtcchat.mvp.ui.fragment.applykey.ResideInfoFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.dialog.MessageDialog;

import static com.jalderia.rtcchat.TestServers.gateway;
import static com.jalderia.rtcchat.TestServers.loginAs;
import static com.jalderia.rtcchat.TestServers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Applying for a room key, the three-step wizard, a licence code, my applications. */
@RunWith(RobolectricTestRunner.class)
public class KeyApplicationTest {
    /**
     * Used only to reach the LocationManager system service in plotWithoutGps.
     */
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every controller built by open lands here. JUnit makes a fresh instance for each test, so
     * the list holds only the current test's screens.
     */
    final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Runs once for the class, before its first test, not once per test.
     */
    @BeforeClass
    public static void servers() {
        TestServers.gateway();
    }

    /** Lets the taps' posted work run (ButterKnife re-enables clicks there), then closes the screens. */
    @After
    public void closeScreens() {
        // Idling first lets work already posted to the main looper run while the activities are
        // still alive.
        shadowOf(Looper.getMainLooper()).idle();
        // Destroys the screens in the order they were opened.
        screens.forEach(ActivityController::destroy);
    }

    /** 王五 (ID card on file, no face yet) applies for room 0101, which has no owner. */
    @Test
    public void pickedRoomSmsCodeAndFacePhotoGiveAnApprovedApplication() throws Exception {
        loginAs("13800000003");
        SelectPlotActivity plot = plotWithoutGps();
        tap(plot.rlvSelectCity, 0);                 // 深圳市, 南山区, 阳光花园, 1栋, 0101
        waitFor(() -> plot.areaList.size() == 2);
        tap(plot.areaRecycler, 0);
        waitFor(() -> plot.residentialList.size() == 1);
        tap(plot.residentialRecycler, 0);
        waitFor(() -> plot.buildingList.size() == 2);
        tap(plot.buildingRecycler, 0);
        waitFor(() -> plot.roomList.size() == 2);
        tap(plot.roomRecycler, 0);
        // The activity is built with the intent the picker started it with, so whatever the picker
        // passed along arrives as its extras.
        ApplyKeyNewActivityActivity apply = start(ApplyKeyNewActivityActivity.class);
        // The expected text begins with a tab and separates each part with a tab, and the picked
        // city does not appear in it.
        assertEquals("\t南山区\t阳光花园\t1栋\t0101", apply.tvShowSelCity.getText().toString());
        apply.etInputUserName.setText("王五");
        tap(apply.tv_get_authCode);
        // The tap on the code button makes the gateway record a code for this phone, and sms waits
        // until that code is there.
        apply.etInputVerificationCode.setText(sms("13800000003"));
        tap(apply.tvConfirmSubmit);
        // Submitting is asynchronous, so this polls until the confirm dialog with a yes button is
        // the latest dialog.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes) != null);
        click(R.id.btn_yes);                        // record the face now
        UploadFacePhotoActivity face = start(UploadFacePhotoActivity.class);
        // Waits for the token fetched when the screen opened before handing it a photo.
        waitFor(() -> !face.baiduAccessToken.isEmpty());
        // The photo path is passed straight to the capture callback, so no camera is involved.
        face.onPhotoCaptured(photo("face").getPath());
        tap(face.tvSaveSubmit);
        waitFor(() -> "提交成功，等待审核".equals(message()));

        // The intent is null because this screen is opened directly rather than started by an
        // earlier one.
        MineApplyActivity mine = open(MineApplyActivity.class, null);
        waitFor(() -> mine.dataList.size() == 1);
        assertEquals(4, mine.dataList.get(0).getStatus());  // approved
        assertEquals("1栋0101", ((TextView) row(mine.rlMineApplyList, 0).findViewById(R.id.txt_room)).getText().toString());
    }

    /** A residential found by name asks for an ID card, which an unchecked applicant gives from a photo. */
    @Test
    public void aSearchedResidentialAsksAnUncheckedApplicantForHisIdCard() throws Exception {
        loginAs("13800000005");
        SelectPlotActivity plot = plotWithoutGps();
        tap(plot.tvSearch);
        // Takes the intent the picker started for a result. The same intent is used to build the
        // search screen and to hand its result back.
        Intent toSearch = shadowOf(plot).getNextStartedActivityForResult().intent;
        SearchActivity search = open(SearchActivity.class, toSearch);
        search.etSearchName.setText("阳光");
        tap(search.tvSearchConfirm);
        waitFor(() -> search.rows.size() == 1);
        tap(search.rvSearchList, 0);
        // The two activities were built separately, so the search screen's result code and intent
        // are delivered to the picker here by hand.
        shadowOf(plot).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        waitFor(() -> plot.buildingList.size() == 2);  // its district and residential are picked by id
        tap(plot.buildingRecycler, 1);              // 2栋, 0502
        waitFor(() -> plot.roomList.size() == 1);
        tap(plot.roomRecycler, 0);
        ApplyKeyNewActivityActivity apply = start(ApplyKeyNewActivityActivity.class);
        tap(apply.tvConfirmSubmit);
        // Submitting with no name stops at a toast before any server call, so no waiting is
        // needed.
        assertEquals("请输入真实姓名！", ShadowToast.getTextOfLatestToast());
        apply.etInputUserName.setText("赵六");
        tap(apply.tv_get_authCode);
        apply.etInputVerificationCode.setText(sms("13800000005"));
        tap(apply.tvConfirmSubmit);
        IdCardCertificationActivity id = start(IdCardCertificationActivity.class);
        // The ID card screen fetches its token asynchronously, and the photo is handed over only
        // once the token is there.
        waitFor(() -> !id.accessToken.isEmpty());
        tap(id.ivTakeIdcard);
        pick(id, "card");
        // The number field is filled from the OCR answer, and 18 characters means a whole ID
        // number has been read.
        waitFor(() -> id.etInputIdcardNo.getText().length() == 18);
        id.etInputUserName.setText("赵六");
        tap(id.tvConfirmSubmit);
        waitFor(() -> "提交成功，等待审核".equals(message()));
    }

    /** The wizard takes the ID card, then the room with an SMS code, then the face. */
    @Test
    public void theWizardTakesIdCardRoomAndFaceInTurn() throws Exception {
        loginAs("13800000004");
        ApplyKeyActivity keys = open(ApplyKeyActivity.class, null);
        tap(keys.rvList, 0);
        ApplyKeyInfoFillInActivity wizard = start(ApplyKeyInfoFillInActivity.class);
        // All three fragments are fields of the wizard. Each later one is read only after the
        // previous step's Next, once it becomes visible.
        IdCardFragment card = wizard.idCardFragment;
        waitFor(() -> !card.baiduAccessToken.isEmpty());
        tap(card.rlIdcardFront);
        pick(wizard, "front");
        waitFor(() -> card.frontUrl != null);
        tap(card.rlIdcardReverse);
        pick(wizard, "back");
        waitFor(() -> card.backUrl != null);
        tap(card.btnIdcardNext);

        ResideInfoFragment reside = wizard.residenceFragment;
        // After Next, the residence step must be showing and its districts loaded before the
        // community picker can be opened.
        waitFor(() -> reside.isVisible() && reside.districtList.size() > 0);  // provinces, cities, districts
        tap(reside.rlSelCommunity);
        // choose works on whichever option picker dialog the tap just opened.
        choose(0);                                  // 阳光花园, 1栋, 1201 (which has an owner)
        waitFor(() -> reside.buildingNames.size() == 2);
        tap(reside.rlSelBuilding);
        choose(0);
        waitFor(() -> reside.roomNames.size() == 2);
        tap(reside.rlSelRoom);
        choose(1);
        tap(reside.btnGetAuthCode);
        reside.etInputAuthCode.setText(sms("13800000004"));
        tap(reside.btnResideInfoNext);

        FaceDiscernFragment face = wizard.faceDiscernFragment;
        waitFor(() -> face.isVisible() && !face.accessToken.isEmpty());
        tap(face.rlTakePhotoUpload);
        // The picker result is delivered through the wizard activity, because pick takes an
        // Activity.
        pick(wizard, "face4");
        waitFor(() -> face.faceCollected);
        tap(face.btnFaceConfirmSubmit);
        waitFor(() -> "提交成功，等待审核".equals(message()));
        tap(wizard.ibBack);                         // back closes each screen
        tap(keys.ibBack);
        // isFinishing turns true once a back tap has called finish, without destroying the
        // activity.
        assertTrue(wizard.isFinishing() && keys.isFinishing());
    }

    /** A wrong licence code is refused; 李四's code activates his key and asks for ID card and face. */
    @Test
    public void aLicenceCodeActivatesTheKeyAndLeadsToTheMissingSteps() throws Exception {
        loginAs("13800000002");
        GetKeyActivity get = open(GetKeyActivity.class, null);
        get.numberCodeView.input.setText("000000");
        tap(get.btnConfirmAuthorization);
        // The code is checked by the server, so this polls for the refusal toast instead of
        // reading it right away.
        waitFor(() -> "授权码无效".equals(ShadowToast.getTextOfLatestToast()));
        get.numberCodeView.input.setText("520131");
        tap(get.btnConfirmAuthorization);
        waitFor(() -> "授权已通过，欢迎入住".equals(message()));
        // Accepts the success dialog, which starts the wizard for the missing ID card and face
        // steps.
        click(R.id.button_positive);
        // getIntExtra falls back to 0 when the extra is absent, so a missing skip_type fails the
        // check as well as a wrong one.
        assertEquals(100, start(ApplyKeyInfoFillInActivity.class).getIntent().getIntExtra("skip_type", 0));
    }

    /** The plot picker with GPS off, where the user declines the settings and gets the city list. */
    SelectPlotActivity plotWithoutGps() throws Exception {
        // GPS must be off before the picker opens, so it asks to open the location settings;
        // button_cancel then declines that prompt.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        SelectPlotActivity plot = open(SelectPlotActivity.class, null);
        click(R.id.button_cancel);
        waitFor(() -> plot.cityList.size() == 2);
        return plot;
    }

    /** Builds the screen the last one started, with its intent. */
    <T extends Activity> T start(Class<T> screen) throws Exception {
        // TestServers.started gives the intent recorded for this screen class, and open builds the
        // screen with it.
        return open(screen, TestServers.started(screen));
    }

    <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup drives the activity through create, start, postCreate, resume and visible, so its
        // views and first requests are ready on return.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    static String sms(String phone) throws Exception {
        // Polls until the gateway holds a code for the phone, then reads it once more to return
        // it.
        waitFor(() -> gateway.smsCode(phone) != null);
        return gateway.smsCode(phone);
    }

    static void tap(RecyclerView list, int position) {
        tap(row(list, position));
    }

    static void tap(View view) {
        view.performClick();
        // Running the looper after each click lets handlers and posted work finish before the next
        // step inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out and returns its row. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView creates no view holders until it is measured and laid out. Without this,
        // findViewHolderForAdapterPosition gives null, and so does a row lying beyond the
        // 1080×1920 area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void click(int id) {
        // Taps the view with this id in the latest dialog. It throws if no dialog has been shown
        // or the dialog has no such view.
        tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    static String message() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog has been shown, since instanceof is false for null, and also
        // when the latest dialog is of another kind.
        return dialog instanceof MessageDialog ? ((MessageDialog) dialog).message : null;
    }

    /** Turns the open option picker to row i and submits it. */
    static void choose(int i) {
        // Expects the dialog's content to hold one root. In that root, the last child wraps the
        // NumberPicker as its first child, and the third child of the first child is the submit
        // button.
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) ((ViewGroup) root.getChildAt(root.getChildCount() - 1)).getChildAt(0)).setValue(i);
        // setValue does not fire the picker's own listeners, so the submit button reads the new
        // value instead.
        tap(((ViewGroup) root.getChildAt(0)).getChildAt(2));
    }

    /** Answers the image picker that the activity (or its fragment) opened with one photo. */
    static void pick(Activity activity, String photo) throws Exception {
        Image image = new Image();
        // The picked image is passed as a file path stored in the Image's name.
        image.setName(photo(photo).getPath());
        ArrayList<Image> images = new ArrayList<>();
        images.add(image);
        // getNextStartedActivity takes the picker's intent from the activity's queue, so each pick
        // answers the latest unanswered start.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("EXTRA_RESULT", images));
    }

    /** A small file with a JPEG header; the name makes each picture differ. */
    static File photo(String name) throws Exception {
        // The file is rewritten on each call, so repeating a name gives identical bytes.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content opens with the JPEG start marker and is longer than eight bytes, which
            // is what the gateway's image check looks for.
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 0, 16, 'J', 'F', 'I', 'F', 0});
            // Appending the name gives each picture a different SHA-256 digest. Different names
            // therefore get different face tokens and OCR fields, and two different photos never
            // reach the match score of 100.
            out.write(name.getBytes());
        }
        return file;
    }
}
