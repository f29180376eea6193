/*
 * Stores and reads the logged-in user's profile and some app status values as key/value
 * preferences, through one shared instance. Each setter has a getter that uses the same key
 * string, so both names must stay identical. Keys differ only in which helper holds them:
 * PreferenceUtils for voice_type and white_list, PrefsUtils for the rest, and both for
 * login_response when it is cleared. Most methods skip a null context and fall back to a default:
 * an empty string, "0", 0, -1 or true, depending on the method. clearUserData resets the profile
 * keys together on logout.
 */
package app.notification;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.LoginResponse;

import app.util.PrefsUtils;
import app.util.PreferenceUtils;

/**
 * 用户缓存
 */
public class UserPrefs {
    public UserPrefs() {
    }

    public volatile static UserPrefs instance;

    /**
     * Same double-checked singleton pattern as elsewhere in this package. The instance itself
     * holds no state, and all data lives in the preference stores.
     */
    public static UserPrefs getInstance() {
        if (instance == null) {
            synchronized (UserPrefs.class) {
                if (instance == null) {
                    instance = new UserPrefs();
                }
            }
        }
        return instance;
    }

    /**
     * 设置用户id
     * @param context
     * @param deviceId
     */
    public void setUserId(Context context, String deviceId) {
        if (null != context) {
            try {
                PrefsUtils.putString(context, "user_id", deviceId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**用户手机号**/
    public void setUserPhone(Context context, String phone) {
        if (null != context) {
            try {
                PrefsUtils.putString(context, "user_phone", phone);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**设置等待应答状态**/
    public void setWaitAnswerStatus(Context context, int status){
        if (null != context) {
           PrefsUtils.putInt(context, "wait_answer_status", status);
        }
    }

    /**获取等待应答状态**/
    public int getWaitAnswerStatus(Context context){
        if (null != context) {
            return PrefsUtils.getInt(context, "wait_answer_status");
        }
        // A null context gives -1, which is also the value clearUserData stores. Callers cannot
        // tell the two cases apart.
        return -1;
    }

    /**获取播放提示音状态**/
    public int getPlayVoiceStatus(Context context){
        if (null != context) {
            // The key "paly_voice_status" must match setPlayVoiceStatus exactly.
            return PrefsUtils.getInt(context, "paly_voice_status");
        }
        return -1;
    }


    /**设置用户真实姓名**/
    public void setUserName(Context context, String userName) {
        if (null != context) {
            try {
                PrefsUtils.putString(context, "user_name", userName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 当前通话语音类型
     *
     * @param context
     * @return 语音类型选项的 id，默认为自动
     */
    public int getVoiceType(Context context) {
        try {
            // The stored value is a view id of a radio option. It defaults to R.id.rb_auto when
            // unset or when the read throws.
            return PreferenceUtils.getInt(context, "voice_type", R.id.rb_auto);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.id.rb_auto;
    }


    /**获取登陆用户手机号**/
    public String getLoginUserPhone(Context context) {
        try {
            return PrefsUtils.getString(context, "login_user_phone");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**获取登录信息**/
    public LoginResponse getLoginResponse(Context context) {
        try {
            // The stored object is cast to LoginResponse. A missing entry or a failed read or cast
            // yields null.
            return (LoginResponse) PrefsUtils.readObject2(context, "login_response");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getUserBirthday(Context context) {
        String birthday = "";
        if (null != context) {
            birthday = PrefsUtils.getString(context, "user_birthday");
            if (!TextUtils.isEmpty(birthday))
                return birthday;
        }
        return "";
    }

    public String getUserEmail(Context context) {
        String email = "";
        if (null != context) {
            email = PrefsUtils.getString(context, "user_email");
            if (!TextUtils.isEmpty(email))
                return email;
        }
        return "";
    }

    /**
     * 获取用户id
     * @param context
     * @return
     */
    public String getUserId(Context context) {
        try {
            String useId = PrefsUtils.getString(context, "user_id");
            if (TextUtils.isEmpty(useId)) {
                // An empty or missing id is reported as "0", never as an empty string.
                return "0";
            }
            return useId;
        }catch(Exception e){
            e.printStackTrace();
        }

        return "0";
    }

    public String getUserIcon(Context context) {
        String vSip = "";
        if (null != context) {
            vSip = PrefsUtils.getString(context, "user_icon");
            if (!TextUtils.isEmpty(vSip))
                return vSip;
        }
        return "";
    }

    public String getUserName(Context context) {
        String userName = "";
        if (null != context) {
            try {
                userName = PrefsUtils.getString(context, "user_name");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return userName;
    }


    public String getUserPhone(Context context) {
        String phone = "";
        try {
            // The preference is read twice: once for the emptiness test and once for the value
            // returned.
            phone = TextUtils.isEmpty(PrefsUtils.getString(context, "user_phone"))?"":PrefsUtils.getString(context, "user_phone");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return phone;
    }

    public String getUserSex(Context context) {
        String sex = "";
        if (null != context) {
            sex = PrefsUtils.getString(context, "user_sex");
            if (!TextUtils.isEmpty(sex))
                return sex;
        }
        return "";
    }

    /**服务白名单**/
    public boolean isWhiteList(Context context) {
        try {
            return PreferenceUtils.getBoolean(context, "white_list");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the read throws, the user is treated as whitelisted.
        return true;
    }

    /**是否有手机号**/
    public boolean hasUserPhone(Context context) {
        try {
            // getUserPhone already catches its own errors and returns "" in that case, so this
            // reduces to a non-empty check.
            if (!TextUtils.isEmpty(getUserPhone(context))){
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**获取身份信息状态**/
    public int getIdentificationCorrect(Context context) {
        if (null != context) {
            return PrefsUtils.getInt(context, "identification_correct");
        }
        return 0;
    }

    /**播放提示音**/
    public void setPlayVoiceStatus(Context context, int status){
        if (null != context) {
            PrefsUtils.putInt(context, "paly_voice_status", status);
        }
    }

    /**头像**/
    public void setUserIcon(Context context, String iconPath) {
        if (null != context) {
            PrefsUtils.putString(context, "user_icon", iconPath);
        }
    }

    public int getApplyId(Context context){
        // Unlike most accessors here, there is no null-context guard.
        return PrefsUtils.getInt(context, "apply_id");
    }

    /**设置身份信息状态**/
    public void setIdentificationCorrect(Context context, int status) {
        if (null != context) {
            PrefsUtils.putInt(context, "identification_correct", status);
        }
    }

    public void setUserBirthday(Context context, String birthday) {
        if (null != context) {
            PrefsUtils.putString(context, "user_birthday", birthday);
        }
    }

    public void setUserEmail(Context context, String email) {
        if (null != context) {
            PrefsUtils.putString(context, "user_email", email);
        }
    }
    /**设置APP版本升级提示状态**/
    public void setPromptUpgrade(Context context,int status){
        if(null != context){
            PrefsUtils.putInt(context,"prompt_upgrade",status);
        }
    }
    /**是否提示升级**/
    public int getPromptUpgrade(Context context){
        if(null != context){
            return PrefsUtils.getInt(context,"prompt_upgrade");
        }
        return 0;
    }

    public void setUserSex(Context context, String sex) {
        if (null != context) {
            PrefsUtils.putString(context, "user_sex", sex);
        }
    }

    /**人脸认证状态*/
    public void setFaceCorrect(Context context, int pass) {
        if (null != context) {
            // The key "face_orrect" is shared with getFaceCorrect and clearUserData, and all three
            // must stay in step.
            PrefsUtils.putInt(context, "face_orrect", pass);
        }
    }
    public int getFaceCorrect(Context context){
        if(null!= context){
            return PrefsUtils.getInt(context,"face_orrect");
        }
        return 0;
    }

    /**
     * 清空用户信息
     * @param context
     */
    public void clearUserData(Context context) {
        // No context null check is made here, unlike the individual setters.
        Log.v("","===clearSaveUserData==");
        PrefsUtils.putString(context, "user_id", "");

        PrefsUtils.putString(context, "user_phone", "");

        // login_response is cleared in both preference stores, while getLoginResponse reads it
        // only from PrefsUtils.
        PreferenceUtils.putObject(context, "login_response", null);
        PrefsUtils.putObject(context, "login_response", null);
        PrefsUtils.putString(context, "user_name", "");
        PrefsUtils.putString(context, "user_icon", "");
        PrefsUtils.putString(context, "user_email", "");
        PrefsUtils.putString(context, "user_birthday", "");
        PrefsUtils.putString(context, "user_sex", "");
        PrefsUtils.putInt(context, "identification_correct", 0);
        PrefsUtils.putInt(context, "face_orrect", 0);

        // Wait-answer status is reset to -1, not 0, matching the default of getWaitAnswerStatus.
        setWaitAnswerStatus(context,-1);
    }

    // 设置登陆用户手机号
    public void setLoginUserPhone(Context context, String phone) {
        if (null != context) {
            try {
                PrefsUtils.putString(context, "login_user_phone", phone);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 服务白名单
    public void setWhiteList(Context context, boolean isWhiteList) {
        try {
            PreferenceUtils.putBoolean(context,"white_list", isWhiteList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setApplyId(Context context, int applyId) {
        PrefsUtils.putInt(context,"apply_id", applyId);
    }
}
