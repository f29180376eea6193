/*
 * Tinker entry application that enables all patch types and hands app logic to the
 * SampleApplicationLike delegate through TinkerLoader.
 */
package com.jalderia.rtcchat.app;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

public class SampleApplication extends TinkerApplication
{
    public SampleApplication()
    {
        super(ShareConstants.TINKER_ENABLE_ALL, "com.jalderia.rtcchat.app.SampleApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
