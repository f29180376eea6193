package app.core.base.mvp;

import com.jess.arms.mvp.IModel;

/**
 * The model side of the app's contracts.
 */
public interface BaseModel2 extends IModel {
}
