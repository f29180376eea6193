package app.mvp.contract;

import app.modules.common.mvp.BaseModel2;

/**
 * Declares nothing beyond BaseModel2.
 */
public interface SimpleModel extends BaseModel2 {
}
