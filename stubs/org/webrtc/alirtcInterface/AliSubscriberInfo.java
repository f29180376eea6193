// Stand-in for the Aliyun RTC SDK (not served): a subscriber in a subscription notice (the stand-in sends none).
package org.webrtc.alirtcInterface;

public class AliSubscriberInfo {
}
