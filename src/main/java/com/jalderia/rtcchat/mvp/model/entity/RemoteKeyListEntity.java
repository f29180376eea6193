/*
 * Holds one key or device record for a residential site. It is filled from JSON through the
 * @SerializedName keys on the first fields, and through plain field names on the rest. It is then
 * changed through getters, setters and several partial constructors. It travels between Android
 * components as a Parcelable: writeToParcel writes all 32 fields in a fixed order, the Parcel
 * constructor reads them back in that same order, and CREATOR rebuilds objects on the receiving
 * side. Fields that a constructor leaves unset keep Java defaults, except locationFlag, keyDevice
 * and selRoomName, which have initialisers.
 */
package com.jalderia.rtcchat.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RemoteKeyListEntity implements Parcelable {
    /**
     * Only the eight annotated fields are bound to JSON keys that differ from their Java names,
     * such as production_name for communityDoorName; under Gson's default naming the unannotated
     * fields below match keys spelled like the fields themselves.
     */
    @SerializedName("connect_status")
    public int connectStatus;//设备连接状态 0 未连接  1 连接中  2 已连接 3 错误
    @SerializedName("production_name")
    public String communityDoorName;
    @SerializedName("production_status")
    public String productionStatus;
    @SerializedName("production_sn")
    public String deviceCode;
    /**
     * Takes the JSON key id as a String; it is a different field from the int id declared further
     * down, which has no annotation.
     */
    @SerializedName("id")
    public String deviceId;
    @SerializedName("residential_name")
    public String residentialName;
    @SerializedName("residential_id")
    public String residentialId;
    @SerializedName("device_status")
    public int deviceStatus;//物理开关，（0:锁 1:开） 梯控不用管这个字段
    public String locationName;
    public String phone;
    public boolean locationFlag = false;//定位所在住宅小区和添加的是否一致 true  一致  false 不一致
 
    /**
     * Starts false and no constructor sets it, so it changes only through setKeyDevice, direct
     * assignment or the Parcel constructor.
     */
    public boolean keyDevice = false;
    public String classificationName;
    public int classificationId;//0  一般用户  5 临时用户 6 管理员  7 访客  8储藏室
    public String channelName;
    public int channelStatus;//门禁通道在线状态1在线，0离线
    public int channelId;//门禁通道id
    public int key_type;//0 密码钥匙  1 钥匙  2 第三方钥匙
    public int roomId;//房间id
    public int id;//住户钥匙id
    public String userType;//''----普通用户  '00'----管理员  '11'---临时用户
    public String building_name;
    public String room_name;
    public int category;//物业用户身份（1-住户 2-物业人员 3-设备维护人员)
    /**
     * Starts as an empty string rather than null for objects built by the non-Parcel constructors;
     * only the four-argument String constructor replaces it with an argument.
     */
    public String selRoomName = "";
    public int building_id;
    public int one_button_elevator;//是否支持一键呼梯
    public int appointment_call_ladder;//是否支持预约呼梯
    /**
     * Kept apart from connectStatus; setConnectStatus does not write this field, only setStatus
     * and the Parcel constructor do.
     */
    public int status;//访客在指定范围内7  不在是8  等待放行9  放行中12  已离开13
    public int ownerId;//业主id
    public String ownerDefaultLayer;//业主默认楼层
    public String accessLayer;//可访问楼层

    public String getAccessLayer() {
        return accessLayer;
    }

    public void setAccessLayer(String accessLayer) {
        this.accessLayer = accessLayer;
    }

    public int getAppointment_call_ladder() {
        return appointment_call_ladder;
    }

    public void setAppointment_call_ladder(int appointment_call_ladder) {
        this.appointment_call_ladder = appointment_call_ladder;
    }

    public String getOwnerDefaultLayer() {
        return ownerDefaultLayer;
    }

    public void setOwnerDefaultLayer(String ownerDefaultLayer) {
        this.ownerDefaultLayer = ownerDefaultLayer;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public int getOne_button_elevator() {
        return one_button_elevator;

    }

    public void setOne_button_elevator(int one_button_elevator) {
        this.one_button_elevator = one_button_elevator;
    }

    public int getBuilding_id() {
        return building_id;
    }

    public void setBuilding_id(int building_id) {
        this.building_id = building_id;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getSelRoomName() {
        return selRoomName;
    }

    public void setSelRoomName(String selRoomName) {
        this.selRoomName = selRoomName;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public int getKey_type() {
        return key_type;
    }

    public void setKey_type(int key_type) {
        this.key_type = key_type;
    }

    public String getBuilding_name() {
        return building_name;
    }

    public void setBuilding_name(String building_name) {
        this.building_name = building_name;
    }

    public boolean isKeyDevice() {
        return keyDevice;
    }

    public void setKeyDevice(boolean keyDevice) {
        this.keyDevice = keyDevice;
    }

    public boolean isLocationFlag() {
        return locationFlag;
    }

    public void setLocationFlag(boolean locationFlag) {
        this.locationFlag = locationFlag;
    }

    /**
     * Each of the following constructors sets only the fields named by its parameters; every other
     * field keeps 0, null or its initialiser, so callers must fill the rest through setters.
     */
    public RemoteKeyListEntity(String residentialName, String classificationName, int classificationId) {
        this.residentialName = residentialName;
        this.classificationName = classificationName;
        this.classificationId = classificationId;
    }

    public RemoteKeyListEntity(String classificationName, int classificationId) {
        this.classificationName = classificationName;
        this.classificationId = classificationId;
    }

    public RemoteKeyListEntity(String residentialName) {
        this.residentialName = residentialName;
    }

    public RemoteKeyListEntity() {
    }

    /**
     * The first argument goes to the String deviceId, not to the int id.
     */
    public RemoteKeyListEntity(String deviceId, String residentialName, String residentialId) {
        this.deviceId = deviceId;
        this.residentialName = residentialName;
        this.residentialId = residentialId;
    }

    /**
     * Parameter order is not field order: selRoomName is the third argument and classificationId
     * the fourth.
     */
    public RemoteKeyListEntity(String residentialName, String classificationName, String selRoomName, int classificationId) {
        this.residentialName = residentialName;
        this.classificationName = classificationName;
        this.classificationId = classificationId;
        this.selRoomName = selRoomName;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public int getClassificationId() {
        return classificationId;
    }

    public void setClassificationId(int classificationId) {
        this.classificationId = classificationId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getResidentialName() {
        return residentialName;
    }

    public void setResidentialName(String residentialName) {
        this.residentialName = residentialName;
    }

    public String getResidentialId() {
        return residentialId;
    }

    public void setResidentialId(String residentialId) {
        this.residentialId = residentialId;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getConnectStatus() {
        return connectStatus;
    }

    /**
     * The parameter is named status, but the value goes to connectStatus; the separate status
     * field is untouched.
     */
    public void setConnectStatus(int status) {
        this.connectStatus = status;
    }

    public String getCommunityDoorName() {
        return communityDoorName;
    }

    public void setCommunityDoorName(String communityDoorName) {
        this.communityDoorName = communityDoorName;
    }

    public String getProductionStatus() {
        return productionStatus;
    }

    public void setProductionStatus(String productionStatus) {
        this.productionStatus = productionStatus;
    }

    /**
     * Android uses this to rebuild instances and typed arrays; createFromParcel passes the Parcel
     * straight to the Parcel constructor, so both rely on the field order set by writeToParcel.
     */
    public static final Creator<RemoteKeyListEntity> CREATOR = new Creator<RemoteKeyListEntity>() {
        @Override
        public RemoteKeyListEntity createFromParcel(Parcel in) {
            return new RemoteKeyListEntity(in);
        }

        @Override
        public RemoteKeyListEntity[] newArray(int size) {
            return new RemoteKeyListEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the written data holds no file descriptors.
        return 0;
    }



    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getChannelStatus() {
        return channelStatus;
    }

    public void setChannelStatus(int channelStatus) {
        this.channelStatus = channelStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Writes every field in a fixed sequence that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a write without the matching read shifts every later value.
     * For example, dropping writeString(phone) would make the read meant for locationFlag consume
     * the data written for it instead.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(connectStatus);
        dest.writeString(communityDoorName);
        dest.writeString(productionStatus);
        dest.writeString(deviceCode);
        dest.writeString(deviceId);
        dest.writeString(residentialName);
        dest.writeString(residentialId);
        dest.writeInt(deviceStatus);
        dest.writeString(locationName);
        dest.writeString(phone);
        // Booleans go out as a single byte, 1 for true and 0 for false, which the reads turn back
        // by comparing with 0.
        dest.writeByte((byte) (locationFlag ? 1 : 0));
        dest.writeByte((byte) (keyDevice ? 1 : 0));
        dest.writeString(classificationName);
        dest.writeInt(classificationId);
        dest.writeString(channelName);
        dest.writeInt(channelStatus);
        dest.writeInt(channelId);
        dest.writeInt(key_type);
        dest.writeInt(roomId);
        dest.writeInt(this.id);
        dest.writeString(this.userType);
        dest.writeString(this.building_name);
        dest.writeString(this.room_name);
        dest.writeInt(this.category);
        // selRoomName can be null here if a caller set it so; writeString accepts null and
        // readString returns it as null.
        dest.writeString(this.selRoomName);
        dest.writeInt(this.building_id);
        dest.writeInt(this.one_button_elevator);
        dest.writeInt(this.appointment_call_ladder);//是否支持预约呼梯 0 不支持 1 支持
        // These last four values must be read at the end of the Parcel constructor in this same
        // order.
        dest.writeInt(status);
        dest.writeInt(ownerId);//业主id
        dest.writeString(ownerDefaultLayer);//业主默认楼层
        dest.writeString(accessLayer);//可访问楼层

    }

    /**
     * Mirrors writeToParcel: each read takes the next value in written order, so the type and
     * position of every read must match its write. An int read where a String was written
     * misaligns this field and all later ones.
     */
    public RemoteKeyListEntity(Parcel in) {
        connectStatus = in.readInt();
        communityDoorName = in.readString();
        productionStatus = in.readString();
        deviceCode = in.readString();
        deviceId = in.readString();
        residentialName = in.readString();
        residentialId = in.readString();
        deviceStatus = in.readInt();
        locationName = in.readString();
        phone = in.readString();
        // Any non-zero byte counts as true, so the 1 or 0 written above comes back as the original
        // boolean.
        locationFlag = in.readByte() != 0;
        keyDevice = in.readByte() != 0;
        classificationName = in.readString();
        classificationId = in.readInt();
        channelName = in.readString();
        channelStatus = in.readInt();
        channelId = in.readInt();
        key_type = in.readInt();
        roomId = in.readInt();
        this.id = in.readInt();
        this.userType = in.readString();
        this.building_name = in.readString();
        this.room_name = in.readString();
        this.category = in.readInt();
        // Replaces the empty-string initialiser with whatever was written, which may be null.
        this.selRoomName = in.readString();
        this.building_id = in.readInt();
        this.one_button_elevator = in.readInt();
        this.appointment_call_ladder = in.readInt();
        this.status = in.readInt();
        ownerId = in.readInt();
        ownerDefaultLayer = in.readString();
        accessLayer = in.readString();
    }
}
