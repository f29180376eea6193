/*
 * Presenter that extends BasePresenter with both type arguments as Object; onDestroy adds nothing
 * beyond the superclass teardown.
 */
package com.jalderia.common.downfile;

import com.jalderia.common.mvp.BasePresenter;

public class FilePresenter extends BasePresenter<Object, Object> {

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
