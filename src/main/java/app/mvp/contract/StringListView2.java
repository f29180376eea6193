/*
 * View contract that receives a plain ArrayList of strings to display.
 */
package app.mvp.contract;

import app.core.framework.mvp.BaseView;

import java.util.ArrayList;

public interface StringListView2 extends BaseView {
    void showStringList(ArrayList<String> list);
}
