/*
 * View contract that receives an ArrayList of ApplyKeyListEntity items for display.
 */
package app.mvp.contract;

import app.core.framework.mvp.BaseView;

import com.jalderia.rtcchat.entity.ApplyKeyListEntity;

import java.util.ArrayList;

public interface ApplyKeyView extends BaseView {
    void showApplyKeys(ArrayList<ApplyKeyListEntity> keys);
}
