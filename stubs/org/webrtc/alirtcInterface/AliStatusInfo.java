// Stand-in for the Aliyun RTC SDK (not served): a participant's status in a status notice (the stand-in sends none).
package org.webrtc.alirtcInterface;

public class AliStatusInfo {
}
