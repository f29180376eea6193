/*
 * View contract that receives a list of names to display.
 */
package app.mvp.contract;

import java.util.ArrayList;

import app.core.framework.mvp.BaseView;

public interface StringListView extends BaseView {
    void showNames(ArrayList<String> names);
}
