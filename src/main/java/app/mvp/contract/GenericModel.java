/*
 * Model contract that adds nothing beyond what BaseModel2 declares.
 */
package app.mvp.contract;

import app.core.base.mvp.BaseModel2;

public interface GenericModel extends BaseModel2 {
}
