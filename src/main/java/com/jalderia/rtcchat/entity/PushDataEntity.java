package com.jalderia.rtcchat.entity;

/**
 * A parking push message: the car, when it came in and what it costs so far.
 */
public class PushDataEntity {

    /**
     * There are no setters, so these public fields are the only way values get in. The getters use
     * the same spelling, prakingTime included.
     */
    public String licenseLateSn;
    public String phone;
    public String startTime;
    public String prakingTime;
    /**
     * This is a double, so sums carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004. Round
     * it before display.
     */
    public double money;
    public String billingRules;

    public String getLicenseLateSn() {
        return licenseLateSn;
    }

    public String getPhone() {
        return phone;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getPrakingTime() {
        return prakingTime;
    }

    public double getMoney() {
        return money;
    }

    public String getBillingRules() {
        return billingRules;
    }
}
