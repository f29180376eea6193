package com.jalderia.rtcchat.service.aidlserver;

import android.app.Service;

import com.jalderia.rtcchat.service.aidlclient.LocalService;

/**
 * The other half of the keep-alive pair, run in its own process: it binds LocalService.
 */
public class RemoteService extends LocalService {

    /**
     * This points back at LocalService, closing the pair.
     */
    @Override
    public Class<? extends Service> peer() {
        return LocalService.class;
    }
}
