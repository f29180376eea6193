// Stand-in for the MobPush SDK (not served): a pass-through (custom) message, shown to nobody.
package com.mob.pushsdk;

import java.util.HashMap;

public class MobPushCustomMessage {
    private String content;
    private HashMap<String, String> extrasMap = new HashMap<>();

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }

    public void setExtrasMap(HashMap<String, String> extrasMap) {
        this.extrasMap = extrasMap;
    }

    @Override
    public String toString() {
        return "MobPushCustomMessage{content='" + content + "', extrasMap=" + extrasMap + "}";
    }
}
