/*
 * Runs on the UI thread and passes the task's action to createLiftQrCode as the command.
 */
package com.jalderia.rtcchat.mvp.ui.fragment;

public class UiThreadRunnable implements Runnable {
    public final DelayedCallTask task;

    public UiThreadRunnable(DelayedCallTask task) {
        this.task = task;
    }
    @Override
    public void run(){
       int action = task.action;
        task.fragment.createLiftQrCode(action);
    }
}
