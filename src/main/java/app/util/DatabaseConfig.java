/*
 * Holds fixed folder paths under the external storage root for the owner and property user
 * databases and for registration pictures. Each path is built once, when the class loads, and ends
 * with a slash.
 */
package app.util;

import android.os.Environment;

import java.io.Serializable;

public class DatabaseConfig implements Serializable {

	// 业主信息用户数据库存放路径
	public static final String DatabasePathOwner = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/bsg_owner_user_db/";
	// 物业信息用户数据库存放路径
	public static final String DatabasePathProperty = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/bsg_property_user_db/";

	// 注册图片存放路径
	public static final String RegistPath = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/bsg_property_rtcchat_register_pic/";

}
