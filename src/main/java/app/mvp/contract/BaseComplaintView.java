package app.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * Declares no methods of its own and only carries the IView supertype.
 */
public interface BaseComplaintView extends IView {

}
