package app.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * Declares no methods of its own and only carries the IModel supertype.
 */
public interface BaseComplaintApi extends IModel {

}
