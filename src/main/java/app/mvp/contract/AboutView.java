/*
 * View contract that receives a list of about entries to display.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.entity.AboutEntity;

import java.util.ArrayList;

import app.core.framework.mvp.BaseView;

public interface AboutView extends BaseView {
    void showAboutList(ArrayList<AboutEntity> list);
}
