/*
 * String-only holder for commandCode, deviceCode, data and type, with public fields, getters,
 * setters and a toString that labels every field.
 */
package com.jalderia.common.entity;

/**
 * Mqtt消息实体类
 */
public class MqttMsgEntity {

    public String commandCode;
    public String deviceCode;
    /**
     * data stays a plain string; any nested structure inside it is not parsed by this class.
     */
    public String data;
    public String type;

    public String getCommandCode() {
        return commandCode;
    }

    public String getData() {
        return data;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getType() {
        return type;
    }

    public void setCommandCode(String commandCode) {
        this.commandCode = commandCode;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prefixes the class name and single-quotes every field, so a null field prints as 'null'.
        return "MqttMsgEntity{" +
                "commandCode='" + commandCode + '\'' +
                ", deviceCode='" + deviceCode + '\'' +
                ", data='" + data + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
