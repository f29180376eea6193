/*
 * Empty model contract that adds nothing beyond BaseModel2.
 */
package app.mvp.contract;

import app.core.base.mvp.BaseModel2;

public interface ExtraModel extends BaseModel2 {


}
