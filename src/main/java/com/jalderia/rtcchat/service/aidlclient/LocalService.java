/*
 * Binds to a peer service chosen by peer(); a subclass overrides peer() so that the two services
 * point at each other. Every start command binds again.
 */
package com.jalderia.rtcchat.service.aidlclient;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

import com.jalderia.rtcchat.service.aidlserver.RemoteService;

/**
 * One of the two services that keep each other alive: it binds its peer (RemoteService) and starts it
 * again when the binding is lost.
 */
public class LocalService extends Service {
    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The disconnect callback fires when the peer's process is gone. The peer is started
            // first so it runs as a started service, and then it is bound again.
            startService(new Intent(LocalService.this, peer()));
            bindPeer();
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        bindPeer();
        return START_STICKY;
    }

    public void bindPeer() {
        bindService(new Intent(this, peer()), connection, Context.BIND_IMPORTANT);
    }

    /**
     * Overridable hook; RemoteService returns LocalService here.
     */
    public Class<? extends Service> peer() {
        return RemoteService.class;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A non-null binder is needed for the peer's onServiceConnected to be called; this one
        // carries no methods.
        return new Binder();
    }
}
