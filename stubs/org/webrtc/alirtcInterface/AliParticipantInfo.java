// Stand-in for the Aliyun RTC SDK (not served): a participant of a subscription notice (the stand-in sends none).
package org.webrtc.alirtcInterface;

public class AliParticipantInfo {
}
