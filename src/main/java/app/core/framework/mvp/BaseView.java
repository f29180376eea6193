package app.core.framework.mvp;

import com.jess.arms.mvp.IView;

/**
 * The view side of the app's contracts.
 */
public interface BaseView extends IView {
}
